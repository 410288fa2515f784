package com.prilanor.android.homemodule.huguan.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.huguan.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.huguan.viewmodel.HuguanHallListFgVM;
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import net.AdapterUtils;

@Metadata(bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u000e\u0018\u00002\u001a\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0002\u0012\u0004\u0012\u00020\u00050\u00012\u00020\u0006B\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\r\u001a\u00020\u000eH\u0016J\u0016\u0010\u000f\u001a\u00020\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00030\u0012H\u0002J\u0018\u0010\u0013\u001a\u00020\u000e2\u000e\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0015H\u0002J\b\u0010\u0016\u001a\u00020\tH\u0016J\u000e\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00050\u0018H\u0016J\u0014\u0010\u0019\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0002H\u0016J\n\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u000eH\u0016J\b\u0010\u001f\u001a\u00020\u000eH\u0016J\b\u0010 \u001a\u00020\u000eH\u0016J\b\u0010!\u001a\u00020\u000eH\u0016J\b\u0010\"\u001a\u00020\u000eH\u0002J\u0010\u0010#\u001a\u00020\u000e2\u0006\u0010$\u001a\u00020\tH\u0016J\u0018\u0010%\u001a\u00020\u000e2\u0006\u0010&\u001a\u00020\t2\u0006\u0010'\u001a\u00020\tH\u0016J.\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00030\u00122\u0006\u0010)\u001a\u00020\t2\u0006\u0010*\u001a\u00020\t2\u000e\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0012H\u0002R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lcom/prilanor/android/homemodule/huguan/ui/HuguanHallListFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackListFragment;", "Lcom/prilanor/android/ibase/mvvm/BaseJetPackRVAdapter;", "Lcom/prilanor/android/homemodule/ui/bean/HuguanMallItemBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "Lcom/prilanor/android/homemodule/huguan/viewmodel/HuguanHallListFgVM;", "Lcom/prilanor/android/homemodule/huguan/ui/FilterSetter;", "()V", "firstP", "", "lastP", "looper", "Lcom/prilanor/android/homemodule/huguan/ui/HuguanLooper;", "afterOnCreateView", "", "assembleId", "", "data", "", "diffAndNotify", "loopData", "", "getRootViewLayout", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "onPause", "onResume", "reTrigger", "registerDataObservers", "resetRange", "setCheckedPlatformId", "id", "setOrderAndSortType", "orderType", "sortType", "takeRange", "start", "end", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class HuguanHallListFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>, com.prilanor.android.homemodule.huguan.viewmodel.HuguanHallListFgVM> implements com.prilanor.android.homemodule.huguan.ui.FilterSetter {
    public com.prilanor.android.homemodule.huguan.ui.HuguanLooper looper;
    public int lastPosition = 5;
    public int firstPosition = 0;
    public java.util.HashMap viewCache;
    
    // Restores the default visible range.
    private final void resetRange() {
        firstPosition = 0;
        lastPosition = 5;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.huguan.viewmodel.HuguanHallListFgVM> getViewModelClass() {
        return HuguanHallListFgVM.class;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        HuguanHallListFgVM vm = getViewModel();
        if (vm != null) {
            LiveData data = vm.getRefreshData();
            if (data != null) {
                data.observe(this, new Observer() {
                    public final void onChanged(@Nullable List<HuguanMallItemBean> list) {
                        resetRange();
                        AdapterUtils.setListData(getAdapter(), list);
                        HuguanLooper currentLooper = looper;
                        if (currentLooper != null) {
                            currentLooper.startLoop(assembleId(takeRange(firstPosition, lastPosition,
                                    !TypeIntrinsics.isMutableList(list) ? null : list)));
                        }
                    }

                    @java.lang.Override()
                    public void onChanged(Object value) {
                        onChanged((List) value);
                    }
                });
            }
        }
        HuguanHallListFgVM loadMoreVm = getViewModel();
        if (loadMoreVm != null) {
            LiveData data = loadMoreVm.getLoadMoreData();
            if (data != null) {
                data.observe(this, new Observer() {
                    public final void onChanged(@Nullable List<HuguanMallItemBean> list) {
                        if (list != null) {
                            ((BaseJetPackRVAdapter) getAdapter()).appendData(list);
                        }
                    }

                    @java.lang.Override()
                    public void onChanged(Object value) {
                        onChanged((List) value);
                    }
                });
            }
        }
        HuguanHallListFgVM loopVm = getViewModel();
        if (loopVm != null) {
            LiveData data = loopVm.getLoopData();
            if (data != null) {
                data.observe(this, new Observer() {
                    public final void onChanged(@Nullable List<HuguanMallItemBean> list) {
                        diffAndNotify(list);
                    }

                    @java.lang.Override()
                    public void onChanged(Object value) {
                        onChanged((List) value);
                    }
                });
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        HuguanLooper currentLooper = looper;
        if (currentLooper != null) {
            currentLooper.stopLoop();
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        List<HuguanMallItemBean> list = takeRange(firstPosition, lastPosition, ((BaseJetPackRVAdapter) getAdapter()).getData());
        HuguanLooper currentLooper = looper;
        if (currentLooper != null) {
            currentLooper.startLoop(assembleId(list));
        }
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        JetPackBaseViewModel model = getViewModel();
        Intrinsics.checkNotNull(model);
        HuguanHallListFgVM vm = (HuguanHallListFgVM) model;
        looper = new HuguanLooper(vm);
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        recyclerView.setAdapter(getAdapter());
        RecyclerView gridRecyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        Context context = requireContext();
        final SafeGridLayoutManager layoutManager = AdapterUtils.setGridLayoutManager(gridRecyclerView, context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @java.lang.Override()
            public int getSpanSize(int position) {
                // The item right after the data takes the whole row.
                if (((BaseJetPackRVAdapter) getAdapter()).getData().size() == position) {
                    return 2;
                }
                return 1;
            }
        });
        BaseQuickAdapter adapter = getAdapter();
        Context emptyContext = requireContext();
        AdapterUtils.setEmptyView(adapter, emptyContext, R.drawable.list_empty_huguanfang,
                "\u6682\u65e0\u623f\u95f4,\u53bb\u521b\u5efa\u4e00\u4e2a\u5427");
        ((RecyclerView) getRootView().findViewById(R.id.recyclerView))
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
            @java.lang.Override()
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, loop over the visible items; stop while scrolling.
                if (newState == 0) {
                    firstPosition = layoutManager.findFirstVisibleItemPosition();
                    lastPosition = layoutManager.findLastVisibleItemPosition();
                    List list = takeRange(firstPosition, lastPosition,
                            ((BaseJetPackRVAdapter) getAdapter()).getData());
                    HuguanLooper currentLooper = looper;
                    if (currentLooper != null) {
                        currentLooper.startLoop(assembleId(list));
                    }
                } else {
                    HuguanLooper currentLooper = looper;
                    if (currentLooper != null) {
                        currentLooper.stopLoop();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @java.lang.Override()
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    
    @java.lang.Override()
    public int getRootViewLayout() {
        return R.layout.fg_huguan_list;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> initAdapter() {
        return new RoomListAdapter(R.layout.item_huguan_hall, null, 0, 4, null);
    }
    
    // Copies the looped counts onto the matching items and refreshes the visible range.
    private final void diffAndNotify(java.util.List<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean> loopData) {
        if (loopData != null) {
            Iterable data = ((BaseJetPackRVAdapter) getAdapter()).getData();
            for (HuguanMallItemBean bean : loopData) {
                HuguanMallItemBean current = null;
                for (Object item : data) {
                    if (((HuguanMallItemBean) item).getId() == bean.getId()) {
                        current = (HuguanMallItemBean) item;
                        break;
                    }
                }
                if (current != null) {
                    int difference = bean.getJoinNum() - current.getJoinNum();
                    current.setJoinNum(bean.getJoinNum());
                    current.setAnimationNum(difference);
                    current.setSurplusFreeNum(bean.getSurplusFreeNum());
                }
            }
            getAdapter().notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, Integer.valueOf(1));
        }
    }
    
    private final java.util.List<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean> takeRange(int start, int end, java.util.List<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean> data) {
        List<HuguanMallItemBean> result = new ArrayList<>();
        if (data != null && start <= end) {
            while (true) {
                HuguanMallItemBean bean = CollectionsKt.getOrNull(data, start);
                if (bean != null) {
                    result.add(bean);
                }
                if (start == end) {
                    return result;
                }
                start++;
            }
        }
        return result;
    }
    
    // Joins the item ids with commas.
    private final java.lang.String assembleId(java.util.List<com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean> data) {
        StringBuilder sb = new StringBuilder();
        int size = data.size();
        int index = 0;
        for (HuguanMallItemBean bean : data) {
            if (index == size - 1) {
                sb.append(bean.getId());
            } else {
                sb.append(bean.getId());
                sb.append(",");
            }
            index++;
        }
        return sb.toString();
    }
    
    @java.lang.Override()
    public void setCheckedPlatformId(int id) {
        HuguanHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.setPlatformId(id);
        }
    }
    
    @java.lang.Override()
    public void setOrderAndSortType(int orderType, int sortType) {
        HuguanHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.setOrderType(orderType);
        }
        HuguanHallListFgVM sortVm = getViewModel();
        if (sortVm != null) {
            sortVm.setSortType(sortType);
        }
    }
    
    @java.lang.Override()
    public void reTrigger() {
        HuguanLooper currentLooper = looper;
        if (currentLooper != null) {
            currentLooper.stopLoop();
        }
        HuguanHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.onRefresh();
        }
    }
    
    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        return true;
    }
    
    @java.lang.Override()
    public android.view.View findViewCached(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(resourceId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resourceId);
            viewCache.put(resourceId, view);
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
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    public HuguanHallListFragment() {
        super();
    }
}
