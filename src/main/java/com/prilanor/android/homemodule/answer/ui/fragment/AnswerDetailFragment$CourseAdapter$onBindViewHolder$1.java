package com.prilanor.android.homemodule.answer.ui.fragment;

import android.view.View;

import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import router.AppRouter;

/** A tap on a recommended album opens it. */
final class AnswerDetailFragment$CourseAdapter$onBindViewHolder$1 extends Lambda<Unit> implements Function1<View, Unit> {
    private final RecommendAlbumBean bean;

    AnswerDetailFragment$CourseAdapter$onBindViewHolder$1(RecommendAlbumBean bean) {
        super(1);
        this.bean = bean;
    }

    @Override
    public Unit invoke(View view) {
        AppRouter.INSTANCE.open(view == null ? null : view.getContext(), bean.getLink());
        return Unit.INSTANCE;
    }
}
