package picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom sheet picker: a bar with cancel, title and confirm over a wheel of text items. Confirm
 * hands the wheel's position and item to the listener and dismisses; cancel cancels the dialog.
 */
public class OptionPickerDialog extends Dialog {
    protected final LinearLayout contentView;
    protected final LinearLayout titleBar;
    protected final TextView cancelView;
    protected final TextView titleView;
    protected final TextView okView;
    protected final View lineView;
    protected final WheelView wheelView;
    private OnItemSelectedListener onItemSelectedListener;

    public OptionPickerDialog(Activity activity) {
        this(activity, 0);
    }

    public OptionPickerDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        titleBar = new LinearLayout(activity);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setPadding(pad, pad, pad, pad);
        titleBar.addView(cancelView);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(okView);
        lineView = new View(activity);
        wheelView = new WheelView(activity);
        contentView.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentView.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 14));
        setContentView(contentView);
        cancelView.setOnClickListener(v -> cancel());
        okView.setOnClickListener(v -> {
            int position = wheelView.getCurrentPosition();
            List<String> items = wheelView.getItems();
            if (onItemSelectedListener != null && position >= 0 && position < items.size()) {
                onItemSelectedListener.onItemSelected(position, items.get(position));
            }
            dismiss();
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setContentBackground(int drawableRes) {
        contentView.setBackgroundResource(drawableRes);
    }

    public void setItems(List<String> items) {
        wheelView.setItems(items);
    }

    public void setSelectedIndex(int index) {
        wheelView.setCurrentPosition(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
