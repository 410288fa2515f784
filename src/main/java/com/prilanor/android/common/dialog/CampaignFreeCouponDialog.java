package com.prilanor.android.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.common.bean.CampaignChargeBean;
import com.prilanor.android.common.bean.ChargeBean;
import com.prilanor.android.common.bean.IconImageBean;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.HmsDuration;
import app.common.IntFormatKt;
import app.common.TimeUtilsKt;
import app.common.ViewExtensionsKt;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;

import util.DebugLog;

import app.res.R2;

@Metadata(bv = {1, 0, 3}, d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 #2\u00020\u0001:\u0001#B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0002J\b\u0010\u001a\u001a\u00020\u0010H\u0016J\b\u0010\u001b\u001a\u00020\bH\u0016J\b\u0010\u001c\u001a\u00020\u000eH\u0016J\u0010\u0010\u001d\u001a\u00020\u000e2\u0006\u0010\u001e\u001a\u00020\u001fH\u0016J\u0014\u0010 \u001a\u00020\u000e2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rJ\u000e\u0010!\u001a\u00020\u000e2\u0006\u0010\"\u001a\u00020\u0019R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u00020\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\t\"\u0004\b\n\u0010\u000bR\u0016\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000f\u001a\u00020\u0010X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006$"}, d2 = {"Lcom/prilanor/android/common/dialog/CampaignFreeCouponDialog;", "Lcom/prilanor/android/uikit/dialog/QDBaseCenterDialog;", "()V", "campaignChargeBean", "Lcom/prilanor/android/common/bean/CampaignChargeBean;", "countDownTimer", "Landroid/os/CountDownTimer;", "isCanceledOnTouchOutside", "", "()Z", "setCanceledOnTouchOutside", "(Z)V", "listener", "Lkotlin/Function0;", "", "windowAnimationStyle", "", "getWindowAnimationStyle", "()I", "setWindowAnimationStyle", "(I)V", "afterInflateView", "rootView", "Landroid/view/View;", "getCountDown", "", "getLayoutRes", "isCancelable", "onDestroyView", "onDismiss", "dialog", "Landroid/content/DialogInterface;", "setOnCloseListener", "startCountDown", "countdown", "Companion", "common_release"}, k = 1, mv = {1, 4, 2})
public final class CampaignFreeCouponDialog extends QDBaseCenterDialog {
    @NotNull
    public static final String ARG_CHARGE_BEAN = "key";
    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    public HashMap _$_findViewCache;
    public CampaignChargeBean campaignChargeBean;
    public CountDownTimer countDownTimer;
    public boolean isCanceledOnTouchOutside;
    public Function0<Unit> listener;
    public int windowAnimationStyle = R2.AnimRes.scaleAndTransAnimation;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return this.isCanceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean z) {
        this.isCanceledOnTouchOutside = z;
    }

    @Override
    public int getWindowAnimationStyle() {
        return this.windowAnimationStyle;
    }

    @Override
    public void setWindowAnimationStyle(int i) {
        this.windowAnimationStyle = i;
    }

    public final void setOnCloseListener(@NotNull Function0<Unit> function0) {
        this.listener = function0;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        Function0<Unit> function0 = this.listener;
        if (function0 != null) {
            function0.invoke();
        }
        super.onDismiss(dialogInterface);
    }

    private final long getCountDown() {
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        instance.add(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis2 = instance.getTimeInMillis() - timeInMillis;
        Log.d("JZVD", "当前时间距离24点还剩多少毫秒 " + timeInMillis2);
        return timeInMillis2;
    }

    public static final long access$getCountDown(CampaignFreeCouponDialog campaignFreeCouponDialog) {
        return campaignFreeCouponDialog.getCountDown();
    }

    @Override
    public int getLayoutRes() {
        return R2.LayoutRes2.dialog_campaign_free_coupon;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void afterInflateView(@NotNull View view) {
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("key") : null;
        if (!(serializable instanceof CampaignChargeBean)) {
            serializable = null;
        }
        this.campaignChargeBean = (CampaignChargeBean) serializable;
        ImageView imageView = (ImageView) view.findViewById(R2.IdRes.iv_close);
        ViewExtensionsKt.onSafeClickOnly(imageView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View clicked) {
                CampaignFreeCouponDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
        CampaignChargeBean campaignChargeBean3 = this.campaignChargeBean;
        ChargeBean fansCar = campaignChargeBean3 != null ? campaignChargeBean3.getFansCar() : null;
        if (fansCar != null) {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.ic_free_content);
            ImageView imageView2 = (ImageView) view.findViewById(R2.IdRes.iv_free_content);
            IconImageBean textImage = fansCar.getTextImage();
            ImageLoader.load(imageView2, textImage != null ? textImage.getUrl() : null, drawable, requireContext());
            Drawable drawable2 = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.ic_label_free);
            ImageView imageView3 = (ImageView) view.findViewById(R2.IdRes.iv_label_free);
            IconImageBean iconImage = fansCar.getIconImage();
            ImageLoader.load(imageView3, iconImage != null ? iconImage.getUrl() : null, drawable2, requireContext());
            Drawable drawable3 = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.iv_free_experience);
            ImageView imageView4 = (ImageView) view.findViewById(R2.IdRes.iv_free_experience);
            IconImageBean clickImage = fansCar.getClickImage();
            ImageLoader.load(imageView4, clickImage != null ? clickImage.getUrl() : null, drawable3, requireContext());
            ImageView imageView5 = (ImageView) view.findViewById(R2.IdRes.iv_free_experience);
            ViewExtensionsKt.onSafeClickOnly(imageView5, new FreeExperienceClick(fansCar, this, view));
        }
        CampaignChargeBean campaignChargeBean4 = this.campaignChargeBean;
        ChargeBean fansInc = campaignChargeBean4 != null ? campaignChargeBean4.getFansInc() : null;
        if (fansInc != null) {
            Drawable drawable4 = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.ic_campaign_free_content);
            ImageView imageView6 = (ImageView) view.findViewById(R2.IdRes.iv_campaign_content);
            IconImageBean textImage2 = fansInc.getTextImage();
            ImageLoader.load(imageView6, textImage2 != null ? textImage2.getUrl() : null, drawable4, requireContext());
            startCountDown(getCountDown());
            Drawable drawable5 = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.ic_label_campaign);
            ImageView imageView7 = (ImageView) view.findViewById(R2.IdRes.iv_label_campaign);
            IconImageBean iconImage2 = fansInc.getIconImage();
            ImageLoader.load(imageView7, iconImage2 != null ? iconImage2.getUrl() : null, drawable5, requireContext());
            Drawable drawable6 = ContextCompat.getDrawable(requireContext(), R2.DrawableRes2.ic_campaign_free_attention);
            ImageView imageView8 = (ImageView) view.findViewById(R2.IdRes.iv_campaign_attention);
            IconImageBean clickImage2 = fansInc.getClickImage();
            ImageLoader.load(imageView8, clickImage2 != null ? clickImage2.getUrl() : null, drawable6, requireContext());
            ImageView imageView9 = (ImageView) view.findViewById(R2.IdRes.iv_campaign_attention);
            ViewExtensionsKt.onSafeClickOnly(imageView9, new CampaignAttentionClick(fansInc, this, view));
        }
    }

    public final void startCountDown(long j) {
        if (j <= 0) {
            TextView textView = (TextView) getRootView().findViewById(R2.IdRes.tv_count);
            textView.setText("00:00:00");
            return;
        }
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = new CountDownTimer(j, 1000L) {
            @Override
            public void onFinish() {
                DebugLog.Companion.debug("@@XX", "\u5012\u8ba1\u65f6\u7ed3\u675f \u53d1\u9001\u5237\u65b0\u4e8b\u4ef6");
                // restart the countdown towards the next midnight
                CampaignFreeCouponDialog dialog = CampaignFreeCouponDialog.this;
                dialog.startCountDown(CampaignFreeCouponDialog.access$getCountDown(dialog));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                HmsDuration duration = TimeUtilsKt.toHmsDuration(millisUntilFinished / 1000L);
                int hours = duration.getHours();
                int minutes = duration.getMinutes();
                int seconds = duration.getSeconds();
                TextView textView = (TextView) CampaignFreeCouponDialog.this.getRootView().findViewById(R2.IdRes.tv_count);
                textView.setText(IntFormatKt.padTwoDigits(hours) + ":" + IntFormatKt.padTwoDigits(minutes) + ":" + IntFormatKt.padTwoDigits(seconds));
            }
        };
        CountDownTimer countDownTimer3 = this.countDownTimer;
        if (countDownTimer3 != null) {
            countDownTimer3.start();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
