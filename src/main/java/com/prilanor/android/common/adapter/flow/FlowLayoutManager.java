package com.prilanor.android.common.adapter.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Lays items out left to right, starting a new row when the next item does not fit the width,
 * like words in a paragraph. The list scrolls vertically when the rows are taller than it.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(@NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + fullW > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin - scrollOffset;
            layoutDecorated(child, left, top, left + w, top + h);
            x += fullW;
            rowHeight = Math.max(rowHeight, fullH);
        }
        contentHeight = y + rowHeight;
        int clamped = Math.max(0, Math.min(scrollOffset, maxScroll()));
        offsetChildrenVertical(scrollOffset - clamped);
        scrollOffset = clamped;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, @NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
