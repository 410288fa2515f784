/*
 * A minimal footer for the refresh layout: it inflates a text-and-progress layout into itself and
 * reacts to no load state, so its text and progress views keep whatever the layout resource or
 * callers set on them.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import res.R2;

public class MyFooterView extends SimpleComponent {

    public TextView textView;
    public View progressBar;
    public Animation animation;
    public boolean loadingFlag = false;



    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to the component and returns the
        // component itself, so the lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R2.LayoutRes2.qd_refresh_footer,this);
        textView = (TextView) view.findViewById(R2.IdRes.txt);
        progressBar = view.findViewById(R2.IdRes.progressbar);

    }


    @Override
    public boolean setNoMoreData(boolean isNoMoreData) {
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // Zero means the layout waits no extra milliseconds before finishing the load.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
    }

    /**设置字体颜色*/
    public void setTextColor(int color){
        // The argument must be a color resource id, not an ARGB value; getColor looks it up and
        // throws on an unknown id.
        textView.setTextColor(getResources().getColor(color));
    }
}
