package com.prilanor.android.common.dialog;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.common.bean.ChargeBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Metadata;
import kotlin.Unit;

import router.AppRouter;
import util.Foreground;

import app.charge.ChargeCallback;
import app.charge.ChargeManager;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005"}, d2 = {"<anonymous>", "", "view", "Landroid/view/View;", "invoke", "com/prilanor/android/common/dialog/CampaignFreeCouponDialog$afterInflateView$2$1"}, k = 3, mv = {1, 4, 2})
public final class FreeExperienceClick extends Lambda implements Function1 {
    public final ChargeBean fansCar;
    public final CampaignFreeCouponDialog dialog;
    public final View rootView;

    public FreeExperienceClick(ChargeBean chargeBean, CampaignFreeCouponDialog campaignFreeCouponDialog, View view) {
        super(1);
        this.fansCar = chargeBean;
        this.dialog = campaignFreeCouponDialog;
        this.rootView = view;
    }

    public final void onClick(@Nullable View view) {
        this.dialog.dismiss();
        ChargeManager.Companion.charge(new ChargeCallback() {
            @Override
            public void onSuccess() {
                AppRouter.Companion companion = AppRouter.Companion;
                Foreground foreground = Foreground.get();
                Activity activity = foreground.getCurActivity();
                companion.navigate(activity, FreeExperienceClick.this.fansCar.getContent());
            }
        });
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
