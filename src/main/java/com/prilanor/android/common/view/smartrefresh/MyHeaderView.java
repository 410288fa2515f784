/*
 * A pull-to-refresh header that maps state changes onto one text view and one progress view.
 * onStateChanged shows the pull and release prompts, and the spinner while refreshing. onFinish
 * then hides the spinner and shows a success or failure message. The texts come from static
 * fields, so every header instance shares them.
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

public class MyHeaderView extends SimpleComponent {

    public TextView textView;
    public View progressBar;
    /**
     * These are static and mutable, so assigning one changes it for all headers; a header on
     * screen shows the new text at its next state change.
     */
    public static String releaseText = "释放刷新";
    public static String completeText = "更新完成";
    public static String failText = "刷新失败";
    public static String pullDownText = "下拉";
    public static String loadingText = "加载中...";

    public Animation animation;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R2.LayoutRes2.qd_refresh_head,this);
        textView = (TextView) view.findViewById(R2.IdRes.txt);
        progressBar = view.findViewById(R2.IdRes.progressbar);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {

        // Only three states are handled; any other new state leaves the views unchanged, so the
        // message set by onFinish stays until the next pull.
        switch (newState) {
            case PullDownToRefresh:// 正在下拉的过程,回滚的过程
                //改变View至下拉刷新效果
                progressBar.setVisibility(View.GONE);
                textView.setText(pullDownText);
                break;
            case ReleaseToRefresh:// 下拉过程,进行刷新
                //改变View至释放刷新效果
                progressBar.setVisibility(View.GONE);
                textView.setText(releaseText);
                break;
            case Refreshing:// 正在刷新
                //改变View至刷新过程效果
                progressBar.setVisibility(View.VISIBLE);
                textView.setText(loadingText);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        progressBar.clearAnimation();
        if(success){
            textView.setText(completeText);
        }else{
            textView.setText(failText);
        }
        super.onFinish(refreshLayout, success);
        // Returns 1, the delay in milliseconds the layout waits after finishing before it springs
        // back.
        return 1;
    }

    /**设置字体颜色*/
    public void setTextColor(int color){
        // Expects a color resource id, resolved through the view's resources.
        textView.setTextColor(getResources().getColor(color));
    }
}
