package com.prilanor.android.uikit.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

/**
 * A tip bubble with an arrow, shown below its anchor, pointing up at it, holding one text.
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
}
