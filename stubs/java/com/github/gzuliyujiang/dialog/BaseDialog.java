// Stand-in for the gzuliyujiang AndroidPicker dialog base (not served): a bottom dialog whose content
// view is built by the subclass when the dialog is created.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog extends Dialog {
    protected Activity activity;
    private View contentView;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = createContentView();
        contentView.setBackgroundColor(Color.WHITE);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract View createContentView();

    public View getContentView() {
        return contentView;
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setBackgroundResource(int resId) {
        contentView.setBackgroundResource(resId);
    }

    public void setAnimationStyle(int animRes) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animRes);
        }
    }
}
