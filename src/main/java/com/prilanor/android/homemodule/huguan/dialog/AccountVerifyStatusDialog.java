/*
 * Shows an account verification status in a fixed-width centered dialog, driven by an AuthInfoBean
 * passed through the fragment arguments. The Companion's newInstance stores the bean in a Bundle
 * and the re-verify callback on the instance; afterInflateView reads the bean back, fills the
 * title, subtitle, buttons and image, and attaches the click listeners. Status 4 keeps the
 * subtitle and both buttons, while any other status hides the subtitle, the divider and the right
 * button. A lazily built view cache is emptied in onDestroyView.
 */
package com.prilanor.android.homemodule.huguan.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import org.jetbrains.annotations.NotNull;

import app.home.core.R2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.ViewExtensionsKt;

import app.util.DimensionHelper;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class AccountVerifyStatusDialog extends QDBaseCenterDialog {

    /**
     * Bundle keys written by newInstance; only AUTH_INFO_KEY is read back in afterInflateView.
     */
    public static final String AUTH_INFO_KEY = "authInfo";
    public static final String ID_KEY = "id";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Read by ReVerifyClickListener after it dismisses the dialog; it may be null, and that
     * listener checks for null before calling it.
     */
    public Function0<Unit> onReVerifyClick;

    /**
     * Maps view ids to views for findCachedViewById; it stays null until the first lookup.
     */
    public HashMap viewCache;

    public AccountVerifyStatusDialog() {}

    public AccountVerifyStatusDialog(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public int getLayoutRes() {
        return R2.layout.dialog_account_verify;
    }

    @Override
    public int getWindowWidth() {
        // The width is fixed at 282 dp, converted to pixels for the current screen density.
        return DimensionHelper.INSTANCE.dpToPx(282);
    }

    @Override
    public void setWindowWidth(int value) {}

    @Override
    public void afterInflateView(@NotNull View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Bundle arguments = getArguments();
        AuthInfoBean authInfo = null;
        if (arguments != null) {
            authInfo = arguments.getParcelable(AUTH_INFO_KEY);
        }
        // If the arguments or the parcelable are missing, nothing is bound and no click listeners
        // are attached.
        if (authInfo != null) {
            View view = rootView;
            AuthInfoBean bean = authInfo;
            ((TextView) view.findViewById(R2.id.tvTitle)).setText(authInfo.getAuthStatusDesc());
            // Status 4 shows the reject reason and a re-verify action
            if (authInfo.getAuthStatus() == 4) {
                ((TextView) view.findViewById(R2.id.tvSubTitle)).setText(authInfo.getRejectReason());
                ((TextView) view.findViewById(R2.id.tvLeft)).setText("关闭");
                ((TextView) view.findViewById(R2.id.tvRight)).setText("重新认证");
            } else {
                ((TextView) view.findViewById(R2.id.tvSubTitle)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R2.id.tvLeft)).setText("好的");
                view.findViewById(R2.id.midDivider).setVisibility(View.GONE);
                ((TextView) view.findViewById(R2.id.tvRight)).setVisibility(View.GONE);
            }
            // requireContext throws if the fragment is no longer attached when this runs.
            Glide.with(requireContext()).load(authInfo.getAuthImageUrl()).into((RoundedImageView) view.findViewById(R2.id.ivImage));
            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R2.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "ivImage");
            // PhotoPreviewListener gets the same bean, so the preview opens the same image URL
            // loaded above.
            ViewExtensionsKt.onSafeClickOnly(roundedImageView, new PhotoPreviewListener(bean));
            ((TextView) view.findViewById(R2.id.tvLeft)).setOnClickListener(new DismissClickListener(view, this, bean));
            ((TextView) view.findViewById(R2.id.tvRight)).setOnClickListener(new ReVerifyClickListener(view, this, bean));
        }
    }

    // Looks up a view under the fragment's root view and caches it by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is stored too, but because get then returns null, the
        // lookup is repeated on the next call.
        if (view == null) {
            View root = getView();
            // Before the view is created or after it is destroyed, this returns null without
            // caching anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from a destroyed hierarchy from being returned once the view
        // is recreated.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AccountVerifyStatusDialog newInstance(@NotNull AuthInfoBean authInfoBean, @NotNull Function0<Unit> onReVerifyClick) {
            Intrinsics.checkNotNullParameter(authInfoBean, "authInfoBean");
            Intrinsics.checkNotNullParameter(onReVerifyClick, "onReVerifyClick");
            AccountVerifyStatusDialog dialog = new AccountVerifyStatusDialog(null);
            // The callback is held on this instance only, not in the Bundle.
            dialog.onReVerifyClick = onReVerifyClick;
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(AUTH_INFO_KEY, authInfoBean), TuplesKt.to(ID_KEY, Integer.valueOf(dialog.getId()))));
            return dialog;
        }
    }
}
