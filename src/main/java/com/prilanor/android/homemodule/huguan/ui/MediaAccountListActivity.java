package com.prilanor.android.homemodule.huguan.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import res.R;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0010\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016J\n\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016\u00a8\u0006\u000f"}, d2 = {"Lcom/prilanor/android/homemodule/huguan/ui/MediaAccountListActivity;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMActivity;", "Lcom/prilanor/android/ibase/mvvm/EmptyJetPackViewModel;", "()V", "afterOnCreate", "", "getContentViewLayoutRes", "", "getViewModelClass", "Ljava/lang/Class;", "registerDataObservers", "returnActionBarTitle", "", "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mediaAccount/listPage", extras = 10000)
public final class MediaAccountListActivity extends com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity<com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel> {
    public java.util.HashMap viewCache;
    
    @java.lang.Override()
    public int getContentViewLayoutRes() {
        return R.layout.act_media_account_list;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        String platformId = getIntent().getStringExtra("platformId");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int fmContainer = R.id.fmContainer;
        Fragment fragment = new MediaAccountListContainerFragment();
        if (platformId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("platformId", platformId);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
        }
        Unit unit = Unit.INSTANCE;
        transaction.replace(fmContainer, fragment).commitNow();
        ImageView backView = (ImageView) findCachedViewById(R.id.ivBack);
        final class BackClickAction extends Lambda implements Function1 {
            public final void invoke(@Nullable View view) {
                MediaAccountListActivity.this.finish();
            }

            @java.lang.Override()
            public Object invoke(Object value) {
                invoke((View) value);
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        ViewExtensionsKt.setOnClick(backView, new BackClickAction());
        TextView titleView = (TextView) findCachedViewById(R.id.tvTitle);
        ViewExtensionsKt.setOnClick(titleView, PlatformAccountHintListener.INSTANCE);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel> getViewModelClass() {
        return com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel.class;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String returnActionBarTitle() {
        return "";
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.prilanor.android.uikit.common.QDActionBar useQDActionBar() {
        return null;
    }
    
    @java.lang.Override()
    public android.view.View findCachedViewById(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(resourceId);
        if (view == null) {
            view = findViewById(resourceId);
            viewCache.put(resourceId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    public MediaAccountListActivity() {
        super();
    }
}
