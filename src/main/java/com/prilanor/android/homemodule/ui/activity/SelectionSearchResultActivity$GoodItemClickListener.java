package com.prilanor.android.homemodule.ui.activity;

import a4.g_2;

import android.view.View;

import bl.d_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsBean;

import fi.k0_2;

import router.AppRouter;

/**
 * Click handler for search result items; keeps the adapter it reads items from and the activity
 * links open in.
 */
public final class SelectionSearchResultActivity$GoodItemClickListener implements g_2 {
    public final SelectionSearchResultActivity.GoodItemAdapter adapter;
    public final SelectionSearchResultActivity activity;

    // Opens the link of the clicked goods item
    @Override
    public final void a(@d_2 BaseQuickAdapter<?, ?> adapter, @d_2 View view, int position) {
        k0_2.e(adapter, "<anonymous parameter 0>");
        k0_2.e(view, "<anonymous parameter 1>");
        // The item comes from the stored adapter, not the callback argument, so position must
        // index that adapter's current data.
        AppRouter.INSTANCE.openLink(this.activity, ((SelectionGoodsBean)this.adapter.getData().get(position)).getLink());
    }

    public SelectionSearchResultActivity$GoodItemClickListener(SelectionSearchResultActivity.GoodItemAdapter adapter, SelectionSearchResultActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}
