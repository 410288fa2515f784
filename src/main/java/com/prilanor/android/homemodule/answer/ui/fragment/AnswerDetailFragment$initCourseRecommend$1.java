package com.prilanor.android.homemodule.answer.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.IntFormatKt;

/** Spaces the recommended albums apart: a gap above every album but the first. */
final class AnswerDetailFragment$initCourseRecommend$1 extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : IntFormatKt.dpToPx(12);
    }
}
