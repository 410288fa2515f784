// Stand-in for the gzuliyujiang wheel picker (not served): a modal dialog around a LinkageWheelLayout;
// ok hands the selected values to the OnLinkagePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePicker extends ModalDialog {
    // assigned by createBodyView inside the super constructor: no field initializers here
    protected LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener onLinkagePickedListener;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void onOk() {
        if (onLinkagePickedListener != null) {
            Object[] values = wheelLayout.getSelectedValues();
            onLinkagePickedListener.onLinkagePicked(values[0], values[1], values[2]);
        }
    }

    public void setData(LinkageProvider data) {
        wheelLayout.setData(data);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        wheelLayout.setDefaultValue(first, second, third);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener onLinkagePickedListener) {
        this.onLinkagePickedListener = onLinkagePickedListener;
    }

    public final LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public final TextView getFirstLabelView() {
        return wheelLayout.getFirstLabelView();
    }

    public final TextView getSecondLabelView() {
        return wheelLayout.getSecondLabelView();
    }
}
