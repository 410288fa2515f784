/*
 * Shows a list of linked media accounts in a centered dialog whose single confirm button closes
 * it. newInstance puts the list into the arguments only when it is non-empty. afterInflateView
 * reads the list back, using an empty list when the arguments or the entry are missing, and passes
 * it with its size to MediaAccountLinkListView. The window width is a mutable field that the base
 * class reads and writes through the overridden getter and setter. A lazily built view cache is
 * emptied in onDestroyView.
 */
package com.prilanor.android.homemodule.huguan.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R2;

import com.prilanor.android.homemodule.huguan.view.MediaAccountLinkListView;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public final class MediaAccountDialog extends QDBaseCenterDialog {

    public static final String KEY = "media_account_list_key";

    public int windowWidth;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public HashMap viewCache;

    public MediaAccountDialog() {
        // The width starts at -1 until setWindowWidth assigns another value; getWindowWidth
        // returns it unchanged.
        this.windowWidth = -1;
    }

    @Override
    public int getLayoutRes() {
        return R2.layout.dialog_media_account;
    }

    @Override
    public int getWindowWidth() {
        return this.windowWidth;
    }

    @Override
    public void setWindowWidth(int value) {
        this.windowWidth = value;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The root is given the full screen width in pixels and a height of -2, which is
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, -2));
        View view = rootView;
        Bundle arguments = getArguments();
        List mediaLinkList = arguments == null ? null : arguments.getParcelableArrayList(KEY);
        // Missing arguments, which is the case when newInstance got a null or empty list, end up
        // here; setData then receives an empty list and a size of 0, so it never gets null.
        if (mediaLinkList == null) {
            mediaLinkList = new ArrayList();
        }
        ((MediaAccountLinkListView) view.findViewById(R2.id.mediaListView)).setData(mediaLinkList, mediaLinkList.size());

        // Closes the dialog when the confirm button is clicked
        final class DismissAction extends Lambda implements Function1 {
            /**
             * The lambda's argument, the clicked view, is ignored; the dialog is dismissed through
             * the enclosing instance.
             */
            public final void dismissDialog(@Nullable View it) {
                MediaAccountDialog.this.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                dismissDialog((View) obj);
                return Unit.INSTANCE;
            }

            public DismissAction() {
                // An arity of 1 matches Function1; invoke casts its argument to View and returns
                // Unit.
                super(1);
            }
        }
        // The confirm button must be a ShapeTextView in dialog_media_account, or this cast fails.
        ViewExtensionsKt.onSafeClickOnly((ShapeTextView) rootView.findViewById(R2.id.confirmBn), new DismissAction());
    }

    // Looks up a view under the fragment's root view and caches it by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // The cache is created on first lookup; a null found view is cached but is looked up again
        // next time, because get returns null.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no view yet, or after it is destroyed, this returns null and caches nothing.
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
        // Cleared after the view is destroyed so that stale views are not returned after
        // recreation.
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
        public final MediaAccountDialog newInstance(@Nullable ArrayList<HGMediaAccountLinkItem> mediaLinkList) {
            MediaAccountDialog dialog = new MediaAccountDialog();
            // For a null or empty list, no arguments are set at all.
            if (mediaLinkList != null && !mediaLinkList.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(MediaAccountDialog.KEY, mediaLinkList);
                Unit unit = Unit.INSTANCE;
                dialog.setArguments(bundle);
            }
            return dialog;
        }
    }
}
