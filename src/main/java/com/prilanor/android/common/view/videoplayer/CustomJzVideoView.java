package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The app's video player view: the library's standard player. */
public class CustomJzVideoView extends JzvdStd {
    public CustomJzVideoView(Context context) {
        super(context);
    }

    public CustomJzVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
