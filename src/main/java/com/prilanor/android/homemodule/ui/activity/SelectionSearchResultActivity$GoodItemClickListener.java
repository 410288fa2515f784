package com.prilanor.android.homemodule.ui.activity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsBean;

import kotlin.jvm.internal.Intrinsics;

import router.AppRouter;

/**
 * Click handler for search result items; keeps the adapter it reads items from and the activity
 * links open in.
 */
public final class SelectionSearchResultActivity$GoodItemClickListener implements OnItemClickListener {
    public final SelectionSearchResultActivity.GoodItemAdapter adapter;
    public final SelectionSearchResultActivity activity;

    // Opens the link of the clicked goods item
    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item comes from the stored adapter, not the callback argument, so position must
        // index that adapter's current data.
        AppRouter.INSTANCE.openLink(this.activity, ((SelectionGoodsBean)this.adapter.getData().get(position)).getLink());
    }

    public SelectionSearchResultActivity$GoodItemClickListener(SelectionSearchResultActivity.GoodItemAdapter adapter, SelectionSearchResultActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}
