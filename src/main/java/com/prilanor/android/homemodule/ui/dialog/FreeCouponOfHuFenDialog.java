/*
 * Shows a centred promotional dialog whose image, button text and target link all come from the
 * fragment arguments "bg", "title" and "link". The action button and the close icon both run the
 * optional close listener and dismiss the dialog. The action button then also starts a charge
 * request, and only its success callback opens the link, in whichever activity is in the
 * foreground at that moment. Views looked up through findCachedView are memoised by id until
 * onDestroyView clears the cache.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.common.ViewExtensionsKt;
import home.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.Unit;

import router.AppRouter;
import util.Foreground;

import app.charge.ChargeCallback;
import app.charge.ChargeManager;

/**
 * 描述：免费优惠券弹窗
 */
public final class FreeCouponOfHuFenDialog extends QDBaseCenterDialog {
    /**
     * Starts as the scale-and-translate style and is returned by getWindowAnimationStyle, so a
     * caller must set it before the window is configured for it to apply.
     */
    public int windowAnimationStyle = R.style.scaleAndTransAnimation;
    /**
     * Defaults to false and is only read back through isCanceledOnTouchOutside.
     */
    public boolean isCanceledOnTouchOutside;
    /**
     * Optional callback run by both the action and the close handlers, always before dismiss; it
     * stays null unless setOnCloseListener was called.
     */
    public Function0<Unit> listener;

    public final void setOnCloseListener(@NotNull Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void setWindowAnimationStyle(int windowAnimationStyle) {
        this.windowAnimationStyle = windowAnimationStyle;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Returns false unconditionally, whatever isCanceledOnTouchOutside holds.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dl_free_coupon_of_hufen;
    }

    @Override
    public int getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return isCanceledOnTouchOutside;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        // Each of the three arguments falls back to "" when there is no argument bundle or the
        // stored value is null, so the later steps never see null strings.
        Bundle arguments = getArguments();
        String bg = arguments == null ? null : arguments.getString("bg", "");
        String link;
        String title;
        if (bg == null) {
            bg = "";
        }
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            link = "";
        } else {
            String link2 = arguments2.getString("link", "");
            link = link2 == null ? "" : link2;
        }
        Bundle arguments3 = getArguments();
        if (arguments3 == null) {
            title = "";
        } else {
            String title2 = arguments3.getString("title", "");
            title = title2 == null ? "" : title2;
        }
        ImageLoader.load(rootView.findViewById(R.id.ivMain), bg, getContext());
        ShapeTextView tvAction = rootView.findViewById(R.id.tvAction);
        tvAction.setText(title);
        // Looks up the same tvAction id as above, so the click handler is attached to the view
        // that shows the title.
        ShapeTextView tvActionButton = rootView.findViewById(R.id.tvAction);

        // Copied into a final local so the nested listener and the charge callback can capture it.
        final String url = link;

        final class ConfirmClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            /**
             * The dialog is dismissed before the charge request starts, so the request outlives
             * this dialog.
             */
            public final void onClick(@Nullable View it) {
                Function0<Unit> unit = FreeCouponOfHuFenDialog.this.listener;
                if (unit != null) {
                    unit.invoke();
                }
                dismiss();
                ChargeManager.Companion.request(new ChargeCallback() {

                    @Override
                    public void onSuccess() {
                        AppRouter.Companion companion = AppRouter.Companion;
                        // The activity is fetched when the callback fires, not when it was
                        // created, because this dialog is no longer showing by then.
                        Activity activity = Foreground.get().getCurActivity();
                        companion.openLink(activity, url);
                    }
                });
            }

            /**
             * Adapts the Kotlin Function1 call to onClick and returns Unit as Kotlin expects.
             */
            @Override
            public Unit invoke(View o) {
                onClick(o);
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 matches the single View parameter of Function1.
             */
            public ConfirmClickListener() {
                super(1);
            }
        }

        ViewExtensionsKt.onSafeClickOnly(tvActionButton, new ConfirmClickListener());
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            /**
             * Same listener-then-dismiss order as the action button, but no charge request
             * follows.
             */
            public final void onClick(@Nullable View it) {
                Function0<Unit> unit = FreeCouponOfHuFenDialog.this.listener;
                if (unit != null) {
                    unit.invoke();
                }
                dismiss();
            }

            @Override
            public Unit invoke(View o) {
                onClick(o);
                return Unit.INSTANCE;
            }

            public CloseClickListener() {
                super(1);
            }
        }

        ViewExtensionsKt.onSafeClickOnly(ivClose, new CloseClickListener());
    }

    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for the id. On a miss it searches the fragment's current root view
     * and stores the result. It returns null when there is no root view yet. A null lookup is
     * stored but reads back as a miss, so it is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        Object cachedView = viewCache.get(i);
        if (cachedView != null) {
            return (View) cachedView;
        } else {
            View view = getView();
            if (view == null) {
                return null;
            }
            View findViewById = view.findViewById(i);
            viewCache.put(i, findViewById);
            return findViewById;
        }
    }

    /**
     * Clearing after the view is destroyed stops a recreated view from getting references to the
     * old view tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
