package com.prilanor.android.homemodule.ui.activity;

import android.view.View;

import app.home.core.R2;

import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007"}, d2 = {"Lcom/prilanor/android/homemodule/ui/activity/ExamineResultFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseFragment;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class ExamineResultFragment extends JetPackBaseFragment {
    public HashMap _$_findViewCache;

    @Override
    public int getRootViewLayout() {
        return R2.layout.fg_examine_commit_result;
    }

    @Override
    public void afterOnCreateView() {
    }

    @Override
    public void clearFindViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        View rootView;
        if (view == null) {
            rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewCache();
    }
}
