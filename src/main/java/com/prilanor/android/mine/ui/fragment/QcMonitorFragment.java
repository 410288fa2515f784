package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import mine.PagedAdapterHost;

/**
 * 监控页面，包含 QcMasterMonitorFragment 与 QcVideoMonitorFragment 两个子页面
 */
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lcom/prilanor/android/mine/ui/fragment/QcMonitorFragment;", "Lcom/prilanor/android/mine/ui/fragment/CommonRefreshFragment;", "()V", "createAllFragment", "Ljava/util/ArrayList;", "Lcom/prilanor/android/mine/CommonRefreshInterface;", "Lkotlin/collections/ArrayList;", "getFirstKey", "", "mine_release"}, k = 1, mv = {1, 4, 2})
public final class QcMonitorFragment extends com.prilanor.android.mine.ui.fragment.CommonRefreshFragment {
    public java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.util.ArrayList<mine.PagedAdapterHost> createAllFragment() {
        ArrayList<PagedAdapterHost> list = new ArrayList<>();
        JetPackBaseViewModel masterViewModel;
        list.add(new QcMasterMonitorFragment((JetPackListViewModel) (!((masterViewModel = getViewModel()) instanceof JetPackListViewModel)
                ? null : masterViewModel)));
        JetPackBaseViewModel videoViewModel;
        list.add(new QcVideoMonitorFragment((JetPackListViewModel) ((videoViewModel = getViewModel()) instanceof JetPackListViewModel
                ? videoViewModel : null)));
        return list;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String getFirstKey() {
        return "master_monitor_key";
    }
    
    public QcMonitorFragment() {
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
}
