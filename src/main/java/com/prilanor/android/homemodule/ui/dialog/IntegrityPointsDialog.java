/*
 * Shows a centred dialog that explains integrity points. The text comes from the string argument
 * stored under KEY and is placed in the content field. The "understand" button dismisses the
 * dialog. findCachedView memoises views by id until onDestroyView clears them.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import home.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

/**
 * Description：积分说明
 */
public final class IntegrityPointsDialog extends QDBaseCenterDialog {

    public HashMap viewCache;

    /**
     * Empty holder object with no members.
     */
    public static final Companion companion = new Companion();

    /**
     * Argument key for the explanation text to show.
     */
    @NotNull
    public static final String KEY = "key";

    @Override
    public void afterInflateView(@NotNull View rootView) {
        Bundle arguments = getArguments();
        // A missing bundle or missing value becomes "", so the field shows empty text instead of
        // failing.
        String title = arguments == null ? null : arguments.getString(KEY);
        if (title == null) {
            title = "";
        }
        EditText eContent = rootView.findViewById(R.id.et_content);
        eContent.setText(title);
        ShapeTextView tvUnderstand = rootView.findViewById(R.id.tv_understand);
        // Only dismisses the dialog; nothing is reported back to the caller.
        final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            public final void onClick(@Nullable View it) {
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
        ViewExtensionsKt.onSafeClickOnly(tvUnderstand, new CloseClickListener());

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_integrity_points;
    }


    /**
     * Looks the id up in the cache first; on a miss it searches the current root view and stores
     * the result, returning null when no view exists yet.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object cachedView = this.viewCache.get(i);
        if (cachedView != null) {
            return (View) cachedView;
        } else {
            View view = getView();
            if (view == null) {
                return null;
            }
            View findViewById = view.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
    }

    /**
     * Clearing after view destruction keeps cached references from pointing at a discarded view
     * tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
