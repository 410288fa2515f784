package com.prilanor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;

/** The "network unavailable" placeholder of a screen, with a button to try loading again. */
public class NetErrorView extends FrameLayout {
    private final View retryView;

    public NetErrorView(@NotNull Context context) {
        this(context, null);
    }

    public NetErrorView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetErrorView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_net_error_view, this, true);
        retryView = findViewById(R.id.tvNetErrorRetry);
    }

    public void setOnRetryClickListener(@Nullable View.OnClickListener listener) {
        retryView.setOnClickListener(listener);
    }
}
