// Stand-in for the gzuliyujiang AndroidPicker modal dialog (not served): a header with cancel, title
// and ok, a divider line, and the body the subclass creates.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends BaseDialog {
    protected View headerView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    protected View topLineView;
    protected View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(15);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setPadding(pad, pad, pad, pad);
        header.addView(cancelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView = header;

        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);

        bodyView = createBodyView(activity);

        root.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(topLineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        root.addView(bodyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        cancelView.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        return root;
    }

    protected abstract View createBodyView(Activity activity);

    protected abstract void onCancel();

    protected abstract void onOk();

    public View getHeaderView() {
        return headerView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public View getTopLineView() {
        return topLineView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
