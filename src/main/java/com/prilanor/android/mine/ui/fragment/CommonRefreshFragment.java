package com.prilanor.android.mine.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.mine.ui.viewmodel.CommonRefreshVM;

import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import mine.PagedAdapterHost;
import mine.ResourceIds;

@Metadata(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\b&\u0018\u00002\u0016\u0012\f\u0012\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u00013B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001e\u001a\u00020\u001fH\u0016J\u0018\u0010 \u001a\u0012\u0012\u0004\u0012\u00020\f0\u0012j\b\u0012\u0004\u0012\u00020\f`\u0013H&J\u0016\u0010!\u001a\u00020\u001f2\u0006\u0010\"\u001a\u00020\f2\u0006\u0010#\u001a\u00020\u0019J\b\u0010$\u001a\u00020\u001fH\u0002J\b\u0010%\u001a\u00020&H&J\b\u0010'\u001a\u00020\u0019H\u0016J\u000e\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00030)H\u0016J\u0010\u0010*\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002H\u0016J\n\u0010+\u001a\u0004\u0018\u00010,H\u0016J\b\u0010-\u001a\u00020.H\u0016J\b\u0010/\u001a\u00020\u001fH\u0002J\b\u00100\u001a\u00020\u001fH\u0016J\b\u00101\u001a\u00020\u001fH\u0016J\b\u00102\u001a\u00020\u001fH\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001c\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R*\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\f0\u0012j\b\u0012\u0004\u0012\u00020\f`\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0018\u001a\u00020\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR\u0011\u0010\u001c\u001a\u00020\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u001b\u00a8\u00064", d2 = {"Lcom/prilanor/android/mine/ui/fragment/CommonRefreshFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackListFragment;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/prilanor/android/mine/ui/viewmodel/CommonRefreshVM;", "()V", "beforeView", "Landroid/view/View;", "getBeforeView", "()Landroid/view/View;", "setBeforeView", "(Landroid/view/View;)V", "curFragment", "Lcom/prilanor/android/mine/CommonRefreshInterface;", "getCurFragment", "()Lcom/prilanor/android/mine/CommonRefreshInterface;", "setCurFragment", "(Lcom/prilanor/android/mine/CommonRefreshInterface;)V", "fragmentList", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "getFragmentList", "()Ljava/util/ArrayList;", "setFragmentList", "(Ljava/util/ArrayList;)V", "highBg", "", "getHighBg", "()I", "lowBg", "getLowBg", "afterOnCreateView", "", "createAllFragment", "createSelectButton", "fm", "index", "delayRefresh", "getFirstKey", "", "getRootViewLayout", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "notifyCurFragment", "onPause", "onResume", "registerDataObservers", "EmptyAdapter", "mine_release"}, k = 1, mv = {1, 4, 2})
public abstract class CommonRefreshFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.chad.library.adapter.base.BaseQuickAdapter<?, ?>, com.prilanor.android.mine.ui.viewmodel.CommonRefreshVM> {
    @org.jetbrains.annotations.NotNull
    public java.util.ArrayList<mine.PagedAdapterHost> fragmentList = new ArrayList<>();
    @org.jetbrains.annotations.Nullable
    public mine.PagedAdapterHost curFragment;
    public final int lowBg = ResourceIds.DrawableRes2.bg_message_low_bn;
    public final int highBg = ResourceIds.DrawableRes2.bg_message_high_bn;
    @org.jetbrains.annotations.Nullable
    public android.view.View beforeView;
    public java.util.HashMap _$_findViewCache;
    
    // Hides the shown child fragment and shows the one whose key matches the view model's current key
    private final void selectFragment() {
        PagedAdapterHost current = curFragment;
        Fragment currentFragment = (JetPackBaseVMFragment) (!(current instanceof JetPackBaseVMFragment) ? null : current);
        for (PagedAdapterHost host : fragmentList) {
            Fragment hostFragment = (JetPackBaseVMFragment) (!(host instanceof JetPackBaseVMFragment) ? null : host);
            String key = host.getKey();
            CommonRefreshVM vm = getViewModel();
            if (Intrinsics.areEqual((Object) key, vm != null ? (Object) vm.getCurrentKey() : (Object) null)) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (currentFragment != null && currentFragment.isAdded()) {
                    getChildFragmentManager().beginTransaction().hide(currentFragment).commitNow();
                }
                curFragment = host;
                if (hostFragment != null) {
                    if (!hostFragment.isAdded()) {
                        transaction.add(ResourceIds.Id.flContainer, (Fragment) host);
                    }
                    transaction.show((Fragment) host);
                    transaction.commitNow();
                    setAdapter(host.getAdapter());
                }
            }
        }
    }
    
    private final void refreshAllFragments() {
        Iterator<PagedAdapterHost> iterator = fragmentList.iterator();
        while (iterator.hasNext()) {
            iterator.next().reload();
        }
    }
    
    public static final void access$refreshAllFragments(CommonRefreshFragment fragment) {
        fragment.refreshAllFragments();
    }
    
    public static final void access$selectFragment(CommonRefreshFragment fragment) {
        fragment.selectFragment();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<com.prilanor.android.mine.ui.viewmodel.CommonRefreshVM> getViewModelClass() {
        return CommonRefreshVM.class;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        CommonRefreshVM vm = getViewModel();
        if (vm != null) {
            LiveData data = vm.getLoadMoreEvent();
            if (data != null) {
                data.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean value) {
                        PagedAdapterHost host = CommonRefreshFragment.this.getCurFragment();
                        if (host != null) {
                            host.loadMore();
                        }
                    }
                });
            }
        }
        CommonRefreshVM refreshVm = getViewModel();
        if (refreshVm != null) {
            LiveData data = refreshVm.getRefreshEvent();
            if (data != null) {
                data.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean value) {
                        PagedAdapterHost host = CommonRefreshFragment.this.getCurFragment();
                        if (host != null) {
                            host.refresh();
                        }
                    }
                });
            }
        }
        CommonRefreshVM refreshAllVm = getViewModel();
        if (refreshAllVm != null) {
            LiveData data = refreshAllVm.getRefreshAllEvent();
            if (data != null) {
                data.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean value) {
                        for (PagedAdapterHost host : CommonRefreshFragment.this.getFragmentList()) {
                            PagedAdapterHost current = host;
                            if (current != null) {
                                current.refresh();
                            }
                        }
                    }
                });
            }
        }
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN()).observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                for (PagedAdapterHost host : CommonRefreshFragment.this.getFragmentList()) {
                    CommonRefreshFragment.access$refreshAllFragments(CommonRefreshFragment.this);
                }
            }
        });
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.chad.library.adapter.base.BaseQuickAdapter<?, ?> initAdapter() {
        return new EmptyAdapter(ResourceIds.Layout.base_normal_empty_view);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(ResourceIds.Id.mySmartRefreshLayout);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<mine.PagedAdapterHost> getFragmentList() {
        return fragmentList;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final mine.PagedAdapterHost getCurFragment() {
        return curFragment;
    }
    
    public final int getLowBg() {
        return lowBg;
    }
    
    public final int getHighBg() {
        return highBg;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final android.view.View getBeforeView() {
        return beforeView;
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        CommonRefreshVM vm = getViewModel();
        if (vm != null) {
            vm.setCurrentKey(getFirstKey());
        }
        ArrayList<PagedAdapterHost> list = fragmentList = createAllFragment();
        int index = 0;
        for (PagedAdapterHost host : list) {
            host.setOnAdapterChanged(new NotifyCurFragment(host, this));
            createSelectButton(host, index);
            index++;
        }
        selectFragment();
    }
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.ArrayList<mine.PagedAdapterHost> createAllFragment();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getFirstKey();
    
    @java.lang.Override()
    public int getRootViewLayout() {
        return ResourceIds.Layout.fm_common_refresh;
    }
    
    public final void setFragmentList(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<mine.PagedAdapterHost> fragmentList) {
        this.fragmentList = fragmentList;
    }
    
    public final void setCurFragment(@org.jetbrains.annotations.Nullable()
    mine.PagedAdapterHost curFragment) {
        this.curFragment = curFragment;
    }
    
    public final void setBeforeView(@org.jetbrains.annotations.Nullable()
    android.view.View beforeView) {
        this.beforeView = beforeView;
    }
    
    public final void createSelectButton(@org.jetbrains.annotations.NotNull()
    mine.PagedAdapterHost fm, int index) {
        String title = fm.getTitle();
        TextView view = new TextView(requireContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        view.setPadding(IntFormatKt.dpToPx(8), IntFormatKt.dpToPx(4), IntFormatKt.dpToPx(8), IntFormatKt.dpToPx(4));
        if (index != 0) {
            params.setMargins(IntFormatKt.dpToPx(20), 0, 0, 0);
        }
        view.setLayoutParams(params);
        CommonRefreshVM vm = getViewModel();
        int background;
        // The button of the currently selected page is highlighted and remembered
        if (Intrinsics.areEqual(vm != null ? (Object) vm.getCurrentKey() : (Object) null, (Object) fm.getKey())) {
            beforeView = view;
            background = highBg;
        } else {
            background = lowBg;
        }
        view.setBackgroundResource(background);
        view.setTextColor(-1);
        view.setText(title);
        ViewExtensionsKt.onSafeClickOnly(view, new TabClickListener(view, this, index, fm, title));
        ((LinearLayout) getRootView().findViewById(ResourceIds.Id.llTitleContainer)).addView(view);
    }
    
    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        return true;
    }
    
    public CommonRefreshFragment() {
        super();
    }
    
    @java.lang.Override()
    public android.view.View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    /**
     * 空的占位适配器
     */
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\u000b", d2 = {"Lcom/prilanor/android/mine/ui/fragment/CommonRefreshFragment$EmptyAdapter;", "Lcom/prilanor/android/ibase/mvvm/BaseJetPackRVAdapter;", "", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "layoutResId", "", "(I)V", "convert", "", "holder", "item", "mine_release"}, k = 1, mv = {1, 4, 2})
    public static final class EmptyAdapter extends com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter<java.lang.Object, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        
        @java.lang.Override()
        public void convert(@org.jetbrains.annotations.NotNull()
        com.chad.library.adapter.base.viewholder.BaseViewHolder holder, @org.jetbrains.annotations.Nullable()
        java.lang.Object item) {
        }
        
        public EmptyAdapter(int layoutResId) {
            super(layoutResId);
        }
    }
}
