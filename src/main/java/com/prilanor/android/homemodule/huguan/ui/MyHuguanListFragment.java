/*
 * Shows the user's rooms in a two-column grid that can be refreshed and paged, backed by
 * MyHuguanListFgVM. The two filter widgets write their selections into the view model and then ask
 * it to refresh. The view model's refreshData LiveData replaces the adapter contents, and its
 * loadMoreData LiveData appends one more page. afterOnCreateView wires the listeners, grid, empty
 * view and create button, then requests the first load. The overridden hooks give
 * JetPackListFragment its layout, adapter, view-model class and refresh layout.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.huguan.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.huguan.viewmodel.MyHuguanListFgVM;
import com.prilanor.android.homemodule.huguan.widget.HuguanCheckedGroupLayout;
import com.prilanor.android.homemodule.huguan.widget.HuguanJoinedFilterView;
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.AdapterUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.Metadata;

import router.AppRouter;

/**
 * 我的伙关
 */
@Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/prilanor/android/homemodule/huguan/ui/MyHuguanListFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackListFragment;", "Lcom/prilanor/android/ibase/mvvm/BaseJetPackRVAdapter;", "Lcom/prilanor/android/homemodule/ui/bean/HuguanMallItemBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "Lcom/prilanor/android/homemodule/huguan/viewmodel/MyHuguanListFgVM;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "registerDataObservers", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class MyHuguanListFragment extends JetPackListFragment<BaseJetPackRVAdapter<HuguanMallItemBean, BaseViewHolder>, MyHuguanListFgVM> {
   // Maps a view id to its view; _$_findCachedViewById creates it on first use and onDestroyView
   // empties it, so no views from a destroyed hierarchy are kept.
   public HashMap _$_findViewCache;

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void afterOnCreateView() {
      ((HuguanCheckedGroupLayout) this.getRootView().findViewById(R.id.cbGroup)).setCheckedChangeListener(new Function1() {
         @Override
         public Object invoke(Object value) {
            // The group reports the checked index as a boxed Object, so it is unboxed through
            // Number before use.
            this.onChecked(((Number) value).intValue());
            return Unit.INSTANCE;
         }

         // The index must be stored before onRefresh so the reload uses the new tab; if there is
         // no view model, both steps are skipped.
         public final void onChecked(int index) {
            MyHuguanListFgVM viewModel = MyHuguanListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.setCheckedGroupIndex(index);
            }

            viewModel = MyHuguanListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.onRefresh();
            }

         }
      });
      ((HuguanJoinedFilterView) this.getRootView().findViewById(R.id.filterBar)).setCheckedChangeListener(new Function2() {
         @Override
         public Object invoke(Object first, Object second) {
            this.onFilterChanged(((Number) first).intValue(), ((Number) second).intValue());
            return Unit.INSTANCE;
         }

         // Both filter values are written before the refresh, so the reload sees the pair together
         // rather than one old and one new value.
         public final void onFilterChanged(int first, int second) {
            MyHuguanListFgVM viewModel = MyHuguanListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.setJoinedFilterFirst(first);
            }

            viewModel = MyHuguanListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.setJoinedFilterSecond(second);
            }

            viewModel = MyHuguanListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.onRefresh();
            }

         }
      });
      RecyclerView recyclerView = (RecyclerView) this.getRootView().findViewById(R.id.recyclerView);
      recyclerView.setAdapter(this.getAdapter());
      // setupGridLayout is given 2 spans, and the span lookup set on its result must use that same
      // count.
      RecyclerView gridRecyclerView = (RecyclerView) this.getRootView().findViewById(R.id.recyclerView);
      Context context = this.requireContext();
      // the item at position == data size (the footer) spans the full row
      AdapterUtils.setupGridLayout(gridRecyclerView, context, 2).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            int spanSize;
            // With 6 rooms, positions 0 to 5 take one span each, giving three rows of two;
            // position 6 equals the data size and takes both spans.
            if (MyHuguanListFragment.this.getAdapter().getData().size() == position) {
               spanSize = 2;
            } else {
               spanSize = 1;
            }

            return spanSize;
         }
      });
      BaseJetPackRVAdapter<HuguanMallItemBean, BaseViewHolder> adapter = this.getAdapter();
      context = this.requireContext();
      // The empty view uses this drawable and a prompt that reads "No rooms yet, go create one".
      AdapterUtils.setEmptyView(adapter, context, R.drawable.list_empty_huguanfang, "暂无房间,去创建一个吧");
      ShapeTextView createButton = (ShapeTextView) this.getRootView().findViewById(R.id.btnCreate);
      createButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AppRouter.Companion.navigate(MyHuguanListFragment.this.requireContext(), "/huguanhall/create");
         }
      });
      // The first load is requested only after the adapter, grid and listeners exist, so the first
      // result lands in a fully set-up list.
      MyHuguanListFgVM viewModel = this.getViewModel();
      if (viewModel != null) {
         viewModel.onRefresh();
      }

   }

   @Override
   @NotNull
   public BaseJetPackRVAdapter<HuguanMallItemBean, BaseViewHolder> initAdapter() {
      // Builds the room adapter with the item_huguan_hall row layout and null for the initial
      // data.
      return new RoomListAdapter(R.layout.item_huguan_hall, null, 1);
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         // Before the fragment has a view, or after it is destroyed, this returns null and caches
         // nothing.
         if (rootView == null) {
            return null;
         }
         // A null result is cached too, but the null check above makes the next call search again.
         view = rootView.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int getRootViewLayout() {
      return R.layout.fg_my_huguanlist;
   }

   @Override
   @NotNull
   public Class<MyHuguanListFgVM> getViewModelClass() {
      return MyHuguanListFgVM.class;
   }

   @Override
   @Nullable
   public SmartRefreshLayout initRefreshLayoutOrNull() {
      // The refresh layout declared in the XML is a MySmartRefreshLayout, returned under its
      // SmartRefreshLayout type.
      return (MySmartRefreshLayout) this.getRootView().findViewById(R.id.refreshLayout);
   }

   @Override
   public boolean isLoadMoreEnable() {
      // Turns on paging, which the loadMoreData observer below handles.
      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after the view hierarchy is torn down.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void registerDataObservers() {
      MyHuguanListFgVM viewModel = this.getViewModel();
      if (viewModel != null) {
         LiveData<List<HuguanMallItemBean>> refreshData = viewModel.getRefreshData();
         if (refreshData != null) {
            // The fragment is the lifecycle owner, so updates arrive only while it is started and
            // stop when it is destroyed.
            refreshData.observe(this, new Observer<List<HuguanMallItemBean>>() {
               @Override
               public final void onChanged(@Nullable List<HuguanMallItemBean> list) {
                  // Replaces the whole list; a null list is passed through to setNewList as it is.
                  AdapterUtils.setNewList(MyHuguanListFragment.this.getAdapter(), list);
               }
            });
         }
      }

      viewModel = this.getViewModel();
      if (viewModel != null) {
         LiveData<List<HuguanMallItemBean>> loadMoreData = viewModel.getLoadMoreData();
         if (loadMoreData != null) {
            loadMoreData.observe(this, new Observer<List<HuguanMallItemBean>>() {
               @Override
               public final void onChanged(@Nullable List<HuguanMallItemBean> list) {
                  // A null page is ignored; a non-null page is added after the items already
                  // shown.
                  if (list != null) {
                     MyHuguanListFragment.this.getAdapter().appendList(list);
                  }

               }
            });
         }
      }

   }
}
