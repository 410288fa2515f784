package com.prilanor.android.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/** Puts marginTop pixels above every item of a list but the first. */
public class DecorationItemMarginTop extends RecyclerView.ItemDecoration {
    private final int marginTop;

    public DecorationItemMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? marginTop : 0;
    }
}
