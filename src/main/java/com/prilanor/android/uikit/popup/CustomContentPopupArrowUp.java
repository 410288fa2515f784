package com.prilanor.android.uikit.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

/**
 * A tip bubble with an arrow, shown below its anchor, pointing up at it, holding one text. The short methods are the
 * names callers use for the BasePopupWindow calls.
 */
public class CustomContentPopupArrowUp extends BasePopupWindow {
    private final TextView contentView;

    public CustomContentPopupArrowUp(@NotNull Context context) {
        super(context);
        setContentView(R.layout.qd_popup_arrow_up);
        setBackgroundColor(Color.TRANSPARENT);
        contentView = findViewById(R.id.tvPopupContent);
    }

    public void setContent(@Nullable CharSequence content) {
        contentView.setText(content);
    }

    /** setPopupGravity(gravity). */
    public BasePopupWindow u(int gravity) {
        return setPopupGravity(gravity);
    }

    /** setPopupGravity(mode, gravity). */
    public BasePopupWindow a(@NotNull GravityMode mode, int gravity) {
        return setPopupGravity(mode, gravity);
    }

    /** showPopupWindow(x, y). */
    public void g(int x, int y) {
        showPopupWindow(x, y);
    }

    /** showPopupWindow(anchor). */
    public void f(@NotNull View anchor) {
        showPopupWindow(anchor);
    }
}
