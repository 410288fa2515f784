package com.prilanor.android.homemodule.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.home.core.R2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.IndexRankFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0010\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016J\n\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016\u00a8\u0006\u000f"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/activity/IndexRankActivity;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMActivity;", "Lcom/prilanor/android/ibase/mvvm/EmptyJetPackViewModel;", "()V", "afterOnCreate", "", "getContentViewLayoutRes", "", "getViewModelClass", "Ljava/lang/Class;", "registerDataObservers", "returnActionBarTitle", "", "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"},
        k = 1,
        mv = {1, 4, 2}
)
@Route(
        path = "/dataRank/index"
)
public final class IndexRankActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.act_index_rank;
    }

    @Override
    public void afterOnCreate() {
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "榜单";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this.findCachedView(R2.id.adActionBar);
    }

    @Override
    public void registerDataObservers() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R2.id.flContainer, new IndexRankFragment());
        transaction.commit();
    }

    @Override
    @Nullable
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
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
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
