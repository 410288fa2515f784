/*
 * Callback that each page host receives through setOnAdapterChanged. When a host hands it a new
 * adapter, it logs the host's title and the adapter the host holds, then installs the new adapter
 * on the owning CommonRefreshFragment.
 */
package com.prilanor.android.mine.ui.fragment;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;

public final class NotifyCurFragment extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final mine.PagedAdapterHost $host;
    public final com.prilanor.android.mine.ui.fragment.CommonRefreshFragment this$0;
    
    public final void notifyAdapter(@org.jetbrains.annotations.NotNull()
    com.chad.library.adapter.base.BaseQuickAdapter<?, com.chad.library.adapter.base.viewholder.BaseViewHolder> it) {
        Log.i("msg2", "notifyCurFragment " + $host.getTitle() + " " + $host.getAdapter());
        this$0.setAdapter(it);
    }
    
    @java.lang.Override()
    public Object invoke(Object value) {
        // The argument is cast to BaseQuickAdapter, so any other type throws ClassCastException;
        // Unit satisfies the Kotlin function type.
        notifyAdapter((BaseQuickAdapter) value);
        return Unit.INSTANCE;
    }
    
    public NotifyCurFragment(mine.PagedAdapterHost host, com.prilanor.android.mine.ui.fragment.CommonRefreshFragment fragment) {
        super(1);
        $host = host;
        this$0 = fragment;
    }
}
