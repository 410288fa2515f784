/*
 * A refresh layout that creates a MyHeaderView in code in each constructor, inserts it as its
 * first child and paints a fixed background color; callers reach the header through the public
 * field.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.R2;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MyHeaderView headerView;

    public MySmartRefreshLayout(Context context) {
        super(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView =  new MyHeaderView(context);
        headerView.setLayoutParams(params);
        // Index 0 keeps the header ahead of children added later, such as XML children, which are
        // appended after the constructor runs.
        addView(headerView,0);
        setBackgroundColor(context.getResources().getColor(R2.ColorRes.color_18192f));
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView =  new MyHeaderView(context);
        headerView.setLayoutParams(params);
        // These are the same steps as the one-argument constructor, so a change to one must be
        // made in both.
        addView(headerView,0);
        setBackgroundColor(context.getResources().getColor(R2.ColorRes.color_18192f));
    }

}
