package com.prilanor.android.homemodule.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

// Stops the parent from intercepting touches so the text view can scroll itself.
public final class ParentDisallowTouchListener implements View.OnTouchListener {
    /**
     * Returns false so the TextView still handles the event and its movement method scrolls. The
     * view must have a parent, because getParent() is not checked.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TextView textView = this.view;
        textView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public ParentDisallowTouchListener(TextView view) {
        this.view = view;
    }

    public final TextView view;
}
