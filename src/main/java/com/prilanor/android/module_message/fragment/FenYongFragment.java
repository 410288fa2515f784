package com.prilanor.android.module_message.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;
import com.prilanor.android.module_message.viewmodel.FenYongVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import image.ImageLoader;

import app.common.ViewExtensionsKt;

import net.AdapterUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;

import message.R;

import router.AppRouter;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u0012\u0012\b\u0012\u00060\u0002R\u00020\0\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00030\nH\u0016J\f\u0010\u000b\u001a\u00060\u0002R\u00020\0H\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0006H\u0016\u00a8\u0006\u0012", d2 = {"Lcom/prilanor/android/module_message/fragment/FenYongFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackListFragment;", "Lcom/prilanor/android/module_message/fragment/FenYongFragment$FenYongMessageAdapter;", "Lcom/prilanor/android/module_message/viewmodel/FenYongVm;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "registerDataObservers", "FenYongMessageAdapter", "module_message_release"}, k = 1, mv = {1, 4, 2})
public final class FenYongFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.prilanor.android.module_message.fragment.FenYongFragment.FenYongMessageAdapter, com.prilanor.android.module_message.viewmodel.FenYongVm> {
    public HashMap _$_findViewCache;

    @java.lang.Override()
    @NotNull
    public java.lang.Class<com.prilanor.android.module_message.viewmodel.FenYongVm> getViewModelClass() {
        return FenYongVm.class;
    }

    @java.lang.Override()
    public void registerDataObservers() {
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREAD_CLEAR_FENYONG_TYPE())
                .observe(this, event -> {
                    FenYongVm viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.refresh();
                    }
                });
        FenYongVm vm = getViewModel();
        if (vm != null) {
            LiveData data = vm.getMessageList();
            if (data != null) {
                data.observe(this, new Observer<List<MessageItemBean>>() {
                    @Override
                    public void onChanged(List<MessageItemBean> list) {
                        if (!getAdapter().hasEmptyView()) {
                            getAdapter().setEmptyView(R.layout.message_no_fenyong);
                        }
                        AdapterUtils.setListData(getAdapter(), list);
                    }
                });
            }
        }
        FenYongVm moreVm = getViewModel();
        if (moreVm != null) {
            LiveData data = moreVm.getMoreMessageList();
            if (data != null) {
                data.observe(this, new Observer<List<MessageItemBean>>() {
                    @Override
                    public void onChanged(List<MessageItemBean> list) {
                        FenYongMessageAdapter adapter = getAdapter();
                        adapter.addData(list);
                    }
                });
            }
        }
        FenYongVm deleteVm = getViewModel();
        if (deleteVm != null) {
            LiveData data = deleteVm.getDeletedMessage();
            if (data != null) {
                data.observe(this, new Observer<MessageItemBean>() {
                    @Override
                    public void onChanged(MessageItemBean bean) {
                        int indexOf = getAdapter().getData().indexOf(bean);
                        if (indexOf != -1) {
                            getAdapter().removeAt(indexOf);
                        }
                    }
                });
            }
        }
    }

    @java.lang.Override()
    @Nullable
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.srlRefresh);
    }

    @java.lang.Override()
    public void afterOnCreateView() {
        FenYongVm vm = getViewModel();
        if (vm != null) {
            vm.refresh();
        }
        RecyclerView recyclerView = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvFenyongMessage);
        recyclerView.setAdapter(getAdapter());
        SwipeMenuRecyclerView swipeRecyclerView = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvFenyongMessage);
        Context context = requireContext();
        AdapterUtils.initRecyclerView(swipeRecyclerView, context);
    }

    @java.lang.Override()
    public int getRootViewLayout() {
        return R.layout.message_fm_fenyong;
    }

    @java.lang.Override()
    @NotNull
    public com.prilanor.android.module_message.fragment.FenYongFragment.FenYongMessageAdapter initAdapter() {
        return new FenYongMessageAdapter(R.layout.message_item_task);
    }

    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        return true;
    }

    public FenYongFragment() {
        super();
    }

    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }

    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0086\u0004\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\u000b", d2 = {"Lcom/prilanor/android/module_message/fragment/FenYongFragment$FenYongMessageAdapter;", "Lcom/prilanor/android/ibase/mvvm/BaseJetPackRVAdapter;", "Lcom/prilanor/android/module_message/bean/MessageItemBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "layoutResId", "", "(Lcom/prilanor/android/module_message/fragment/FenYongFragment;I)V", "convert", "", "holder", "item", "module_message_release"}, k = 1, mv = {1, 4, 2})
    public final class FenYongMessageAdapter extends com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter<com.prilanor.android.module_message.bean.MessageItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        public FenYongMessageAdapter(int layoutResId) {
            super(layoutResId, null);
        }

        @java.lang.Override()
        public void convert(@NotNull
        com.chad.library.adapter.base.viewholder.BaseViewHolder holder, @Nullable
        com.prilanor.android.module_message.bean.MessageItemBean item) {
            if (item == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage((ImageView) holder.getView(R.id.ivImg), item.getImage(), true,
                    FenYongFragment.this.requireContext());
            holder.setText(R.id.tvTitle, item.getTitle());
            holder.setText(R.id.tvContent, item.getContent());
            holder.setText(R.id.tvTime, item.getMessageTime());
            holder.getView(R.id.vDot).setVisibility(item.isRead() == 0 ? View.VISIBLE : View.GONE);
            // Marks the message as read, then opens its link
            ViewExtensionsKt.onSafeClickOnly((View) holder.getView(R.id.llContainer), clicked -> {
                if (item.isRead() != 1) {
                    FenYongVm vm = FenYongFragment.this.getViewModel();
                    if (vm != null) {
                        vm.readMessage(item.getMessageType(), item.getId());
                    }
                    item.setRead(1);
                    notifyItemChanged(getItemPosition(item));
                }
                AppRouter.Companion router = AppRouter.Companion;
                Context context = FenYongFragment.this.requireContext();
                router.openLink(context, item.getLink());
                return Unit.INSTANCE;
            });
            ViewExtensionsKt.onSafeClickOnly((View) holder.getView(R.id.llDelete), clicked -> {
                FenYongVm vm = FenYongFragment.this.getViewModel();
                if (vm != null) {
                    vm.deleteMessage(item.getId(), item);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
