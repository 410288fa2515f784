/*
 * Click handler that dismisses the dialog, opens the /publish/takeGoods route and then finishes
 * the host activity. invoke delegates to openTakeGoodsAndFinish. The class has no fields, so one
 * INSTANCE is shared.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.AppRouter;

/**
 * 关闭弹窗，跳转到 /publish/takeGoods 并结束当前页面
 */
public final class TakeGoodsClick extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final TakeGoodsClick INSTANCE = new TakeGoodsClick();

    public final void openTakeGoodsAndFinish(DialogFragment dialog, View it) {
        dialog.dismiss();
        // getContext returns null when the fragment is not attached; then the navigation is
        // skipped.
        Context context = dialog.getContext();
        if (context != null) {
            AppRouter.Companion.navigate(context, "/publish/takeGoods");
        }
        // Finishing does not depend on the navigation step, so the activity still closes even when
        // the context was null.
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public TakeGoodsClick() {
        super(2);
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        openTakeGoodsAndFinish(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
