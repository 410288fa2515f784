package com.prilanor.android.homemodule.commerce.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.fragment.DaiHuoListFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.TuplesKt;

/***
 * 我的收藏页面
 */
@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0010\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tH\u0016J\u0012\u0010\n\u001a\u00020\u00052\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014J\b\u0010\r\u001a\u00020\u0005H\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\n\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016\u00a8\u0006\u0012", d2 = {"Lcom/prilanor/android/homemodule/commerce/activity/MyFavoriteActivity;",
        "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMActivity;",
        "Lcom/prilanor/android/ibase/mvvm/EmptyJetPackViewModel;", "()V", "afterOnCreate", "", "getContentViewLayoutRes",
        "", "getViewModelClass", "Ljava/lang/Class;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;",
        "registerDataObservers", "returnActionBarTitle", "", "useQDActionBar",
        "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
@Route(extras = 10000, path = "/publish/takeGoodsMineCollection")
public final class MyFavoriteActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_my_favorite;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    @Nullable
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int flContainer = R.id.flContainer;
        Fragment fragment = new DaiHuoListFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from", Integer.valueOf(2))));
        transaction.replace(flContainer, fragment).commitNow();
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "\u6211\u7684\u6536\u85cf";
    }

    @Override
    public void afterOnCreate() {}

    @Override
    public void registerDataObservers() {}

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
}
