/*
 * Shows a centred dialog listing how an integrity score is made up. It reads the rows from a
 * Parcelable list bean stored under KEY. The top-level items go into a tree adapter, and each item
 * that has a non-empty child list is expanded right away. A close icon dismisses the dialog.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import home.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.prilanor.android.homemodule.ui.adapter.IntegrityConstituteTreeAdapter;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Description：诚信分构成
 */
public final class IntegrityConstituteDialog extends QDBaseCenterDialog {

    public HashMap viewCache;

    /**
     * Empty holder object with no members.
     */
    public static final Companion companion = new Companion();

    /**
     * Argument key under which the caller must put the IntegrityConstituteListBean.
     */
    @NotNull
    public static final String KEY = "key";

    @Override
    public void afterInflateView(@NotNull View rootView) {
        // listBean ends up null when there are no arguments or nothing is stored under KEY; the
        // list is then filled with null and no node is expanded.
        Bundle arguments = getArguments();
        IntegrityConstituteListBean listBean;
        if (arguments != null) {
            listBean = (IntegrityConstituteListBean) arguments.getParcelable(KEY);
        } else {
            listBean = null;
        }
        if (!(listBean instanceof IntegrityConstituteListBean)) {
            listBean = null;
        }
        RecyclerView list = rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        IntegrityConstituteTreeAdapter adapter = new IntegrityConstituteTreeAdapter();
        // Same R.id.list view as above, so the adapter goes onto the list that was just given its
        // layout manager.
        RecyclerView list2 = rootView.findViewById(R.id.list);
        list2.setAdapter(adapter);
        adapter.setList(listBean != null ? (Collection) listBean.getList() : null);
        // Expansion must come after setList, since getItemPosition looks items up in the adapter's
        // current data.
        Iterable<IntegrityConstituteBean> list1 = listBean == null ? null : listBean.getList();
        if (list1 != null) {
            // Positions are looked up afresh for each item, so rows inserted by expanding an
            // earlier item are already counted when a later item's position is found. For example,
            // if the first item expands with two children, the second item's position moves from 1
            // to 3 before it is expanded.
            for (Object item : list1) {
                IntegrityConstituteBean data = (IntegrityConstituteBean) item;
                data.getChildNode();
                Collection childList = data.getChildList();
                if (childList != null) {
                    if (!childList.isEmpty()) {
                        // 有子节点时展开该节点
                        adapter.expand(adapter.getItemPosition(data));
                    }
                }
            }
        }
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        // Only dismisses the dialog; no callback is reported.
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

        ViewExtensionsKt.onSafeClickOnly(ivClose, new CloseClickListener());

    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_integrity_constitute;
    }


    /**
     * Returns the view for the id from the cache, or looks it up in the current root view and
     * caches it. It returns null before a view exists.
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
     * The cache is emptied once the view is gone so stale views are not reused.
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
