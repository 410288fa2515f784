/*
 * Click handler that dismisses the dialog, opens the task link from a CommercePublishBean through
 * AppRouter, and then finishes the host activity. Unlike the stateless handlers, it holds the bean
 * it was built with. invoke delegates to openTaskLinkAndFinish.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.homemodule.ui.bean.CommercePublishBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

/**
 * 关闭弹窗，跳转到任务链接并结束当前页面
 */
public final class TaskLinkClick extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    /**
     * Its task link is read at click time, not at construction.
     */
    public final CommercePublishBean bean;


    public final void openTaskLinkAndFinish(DialogFragment dialog, View it) {
        dialog.dismiss();
        Context context = dialog.getContext();
        // The bean is only read when a context exists. A null bean therefore throws only in that
        // case, and a detached dialog skips the link.
        if (context != null) {
            AppRouter.Companion.navigate(context, bean.getTaskLink());
        }
        // The activity is finished even when navigation was skipped, as long as the fragment still
        // has one.
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public TaskLinkClick(CommercePublishBean bean) {
        super(2);
        this.bean = bean;
    }


    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        openTaskLinkAndFinish(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
