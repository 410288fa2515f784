package com.prilanor.android.homemodule.dialog;

import android.view.View;

/**
 * Shared stateless instance for views that must swallow clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Takes the click without doing anything
    @Override
    public final void onClick(View view) {}
}
