package com.prilanor.android.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Gaps between the cells of a grid: horizontalSpace between columns (shared evenly, none at the
 * outer edges) and verticalSpace between rows (none above the first), painted in dividerColor.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint = new Paint();

    public GridItemDecoration(@NotNull Context context, int horizontalSpace, int verticalSpace, @ColorRes int dividerColor) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        paint.setColor(ContextCompat.getColor(context, dividerColor));
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount(parent);
        int column = position % spans;
        outRect.left = column * horizontalSpace / spans;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
        outRect.top = position >= spans ? verticalSpace : 0;
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.left > 0) {
                c.drawRect(left - offsets.left, top, left, bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
            if (offsets.top > 0) {
                c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            }
        }
    }
}
