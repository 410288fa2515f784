/*
 * Shows a paged list of wallet records for one tab. The fragment maps its "type" argument to a
 * record type and asks the view model for that type's data on every resume. Refresh results are
 * bound through AdapterUtils, and load-more results are appended to the adapter. Each row shows
 * the date, a signed amount and a description, plus an arrow when the record has a page link. A
 * footer shows a fixed notice, and an id-to-view cache is emptied when the view is destroyed.
 */
package com.prilanor.android.mine.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.mine.ui.bean.RecordsBean;
import com.prilanor.android.mine.ui.viewmodel.QDWalletListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ViewExtensionsKt;

import net.AdapterUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;

import router.AppRouter;
import util.DebugLog;

import loadmore.Component;

import mine.R;

/**
 * 钱包
 */
public final class WalletListFragment extends JetPackListFragment<BaseJetPackRVAdapter<RecordsBean, BaseViewHolder>, QDWalletListVM> {

    public static final Companion companion = new Companion();

    /**
     * Builds the fragment through the companion, which stores i under the "type" key for
     * afterOnCreateView to read.
     */
    public static final WalletListFragment newInstance(int i) {
        return companion.createFragment(i);
    }

    @Override
    public Class<QDWalletListVM> getViewModelClass() {
        return QDWalletListVM.class;
    }

    @Override
    public void registerDataObservers() {
        LiveData refreshList;
        LiveData moreList;
        QDWalletListVM qDWalletListVM = getViewModel();
        // If the view model or its LiveData is null, no observer is attached and refresh results
        // never reach the adapter.
        if (!(qDWalletListVM == null || (refreshList = qDWalletListVM.getRefreshList()) == null)) {
            refreshList.observe(this, new Observer<List<RecordsBean>>() {
                @Override
                public void onChanged(List<RecordsBean> list) {
                    // Refresh results go through AdapterUtils.bindData, while load-more results
                    // below are appended with addData, so later pages extend the earlier ones.
                    AdapterUtils.bindData(getAdapter(), list);
                }
            });
        }
        QDWalletListVM qDWalletListVM2 = getViewModel();
        if (!(qDWalletListVM2 == null || (moreList = qDWalletListVM2.getLoadMoreList()) == null)) {
            moreList.observe(this, new Observer<List<RecordsBean>>() {
                @Override
                public void onChanged(List<RecordsBean> list) {
                    getAdapter().addData(list);
                }
            });
        }
        // Observation is tied to this fragment's lifecycle, so events on this key are only handled
        // while the fragment is active.
        LiveEventBus.get("mine_refresh_wallet").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                lazyRequestData();
            }
        });
    }

    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // The cast requires the layout's refreshLayout view to be a MySmartRefreshLayout,
        // otherwise a ClassCastException is thrown.
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.INSTANCE.log("@@XX", "onPause,type:" + this.type);
    }

    @Override
    public void onResume() {
        super.onResume();
        QDWalletListVM qDWalletListVM = getViewModel();
        if (qDWalletListVM != null) {
            // Requests data on every resume, not only the first one, using this.type, which keeps
            // its default of 1 until afterOnCreateView sets it.
            qDWalletListVM.requestData(this.type);
        }
        DebugLog.INSTANCE.log("@@XX", "onResume,type:" + this.type);
    }

    @Override
    public void afterOnCreateView() {
        Bundle arguments = getArguments();
        // A missing Bundle leaves typeArg null, and the chain below treats null like any unmapped
        // value, giving type 1.
        Integer typeArg = arguments != null ? Integer.valueOf(arguments.getInt("type")) : null;
        // Tab argument 0/1/2 maps to record type 1/2/3; anything else falls back to 1
        if (typeArg == null || typeArg != 0) {
            if (typeArg == null || typeArg != 1) {
                this.type = (typeArg == null || typeArg != 2) ? 1 : 3;
            } else {
                this.type = 2;
            }
        } else {
            this.type = 1;
        }
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        // The adapter is attached to the RecyclerView before AdapterUtils.initRecyclerView
        // configures that same view.
        recyclerView.setAdapter(getAdapter());
        RecyclerView recyclerView2 = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        Context requireContext = requireContext();
        AdapterUtils.initRecyclerView(recyclerView2, requireContext);
        // The adapter shows this layout whenever it has no records.
        getAdapter().setEmptyView(R.layout.wallet_no_detail);
        getLoadMoreModule().setLoadMoreView(new WalletLoadMoreView());
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.mine_fragment_wallet_list;
    }

    @Override
    public BaseJetPackRVAdapter<RecordsBean, BaseViewHolder> initAdapter() {
        // The adapter starts with a null list, and rows arrive only through the observers in
        // registerDataObservers.
        return new WalletListAdapterJetPack(R.layout.mine_item_wallet, null);
    }

    @Override
    public void lazyRequestData() {
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    public final class WalletLoadMoreView extends Component {
        @Override
        public View createLayout(BaseViewHolder baseViewHolder) {
            // Fills the container found in the holder with a centred grey notice and returns that
            // container. -2 is WRAP_CONTENT and gravity 17 is CENTER.
            FrameLayout frameLayout = (FrameLayout) baseViewHolder.getView(R.id.viewCustomContainer);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setText("系统仅展示最近90天的收益");
            textView.setTextSize(12.0f);
            textView.setTextColor(Color.parseColor("#cacaca"));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 17;
            frameLayout.addView(textView, layoutParams);
            return frameLayout;
        }
    }

    public final class WalletListAdapterJetPack extends BaseJetPackRVAdapter<RecordsBean, BaseViewHolder> {
        public WalletListAdapterJetPack(int i, List<RecordsBean> list) {
            super(i, list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, RecordsBean recordsBean) {
            baseViewHolder.setText(R.id.tvTime, recordsBean.getDate());
            StringBuilder sb = new StringBuilder();
            // A record of type 1 gets '+' and any other type gets '-', so value 20 shows as "+20"
            // for type 1 and "-20" for type 2.
            sb.append(recordsBean.getType() == 1 ? '+' : '-');
            sb.append(recordsBean.getValue());
            baseViewHolder.setText(R.id.tvChangeNum, sb.toString());
            CharSequence pageLink = recordsBean.getPageLink();
            boolean z = false;
            // A null or zero-length page link counts as no link, so the title is shown plain and
            // any arrow left from a recycled row is removed.
            if (pageLink == null || pageLink.length() == 0) {
                z = true;
            }
            if (z) {
                baseViewHolder.setText(R.id.tvTitle, recordsBean.getDesc());
                ((TextView) baseViewHolder.getView(R.id.tvTitle)).setCompoundDrawables(null, null, null, null);
            } else {
                baseViewHolder.setText(R.id.tvTitle, String.valueOf(recordsBean.getDesc()));
                Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.mine_qb_deal_arrow);
                if (drawable2 != null) {
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to the drawable's minimum size here.
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                }
                ((TextView) baseViewHolder.getView(R.id.tvTitle)).setCompoundDrawables(null, null, drawable2, null);
            }
            View view = baseViewHolder.itemView;
            // The click handler is set on every row and passes the record's page link to
            // AppRouter.
            ViewExtensionsKt.onSafeClickOnly(view, clicked -> {
                AppRouter.INSTANCE.open(getContext(), recordsBean.getPageLink());
                return Unit.INSTANCE;
            });
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final WalletListFragment createFragment(int i) {
            WalletListFragment walletListFragment = new WalletListFragment();
            // Stores the tab index under "type", the key that afterOnCreateView reads back.
            walletListFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("type", Integer.valueOf(i))));
            return walletListFragment;
        }
    }

    /**
     * Record type sent with each data request: 1, 2 or 3 after afterOnCreateView.
     */
    public int type = 1;
    /**
     * Maps view ids to views for findViewCached. It is created on first use and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Returns null when the fragment has no view. A lookup that finds nothing caches null, so the
     * next call searches the view again.
     */
    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(Integer.valueOf(i));
        if (cached == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cached = view.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), cached);
        }
        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops cached views from a destroyed view hierarchy being returned after
        // the fragment's view is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
