package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemPickListener;

/**
 * A bottom picker of one list: each row shows its item's text (toString); a tap marks the row, and
 * "确定" hands the marked row (the first by default) to the OnItemPickListener.
 */
public class PickerDialog extends ModalDialog {
    private LinearLayout rowsView;
    private List<?> items;
    private int selectedIndex;
    private OnItemPickListener onItemPickListener;

    public PickerDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        ScrollView scrollView = new ScrollView(activity);
        rowsView = new LinearLayout(activity);
        rowsView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rowsView);
        return scrollView;
    }

    public void setData(List<?> data) {
        items = data != null ? new ArrayList<>(data) : new ArrayList<>();
        selectedIndex = 0;
        rowsView.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(activity);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setText(String.valueOf(items.get(i)));
            final int index = i;
            row.setOnClickListener(v -> select(index));
            rowsView.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        select(0);
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < rowsView.getChildCount(); i++) {
            TextView row = (TextView) rowsView.getChildAt(i);
            row.setSelected(i == index);
            row.setTextColor(i == index ? Color.parseColor("#1DD1FC") : Color.parseColor("#333333"));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        onItemPickListener = listener;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void onOk() {
        if (onItemPickListener != null && items != null && selectedIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
