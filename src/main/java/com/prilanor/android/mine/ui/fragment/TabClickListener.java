/*
 * Click handler for one title button made by CommonRefreshFragment.createSelectButton. On a click
 * on another page's button, it sets the view model's current key to its page's key and asks the
 * fragment to show that page. It then moves the highlight: its own button gets the high
 * background, the button held in beforeView gets the low one, and its button becomes the new
 * beforeView.
 */
package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import com.prilanor.android.mine.ui.viewmodel.CommonRefreshVM;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final mine.PagedAdapterHost $host;
    public final int $index;
    public final android.widget.TextView $view;
    public final java.lang.String $title;
    public final com.prilanor.android.mine.ui.fragment.CommonRefreshFragment this$0;
    
    public final void onTabClick(@org.jetbrains.annotations.Nullable()
    android.view.View it) {
        CommonRefreshVM vm = this$0.getViewModel();
        // Only switch when a different page than the current one is clicked
        if (!Intrinsics.areEqual(vm != null ? (Object) vm.getCurrentKey() : (Object) null, (Object) $host.getKey())) {
            CommonRefreshVM selectedVm = this$0.getViewModel();
            if (selectedVm != null) {
                selectedVm.setCurrentKey($host.getKey());
            }
            // selectFragment must run after the key is set, because it picks the page by comparing
            // each host's key with the view model's current key.
            CommonRefreshFragment.access$selectFragment(this$0);
            $view.setBackgroundResource(this$0.getHighBg());
            View previous = this$0.getBeforeView();
            if (previous != null) {
                previous.setBackgroundResource(this$0.getLowBg());
            }
            this$0.setBeforeView($view);
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object value) {
        // The clicked view is cast to View; Unit satisfies the Kotlin function type.
        onTabClick((View) value);
        return Unit.INSTANCE;
    }
    
    public TabClickListener(android.widget.TextView view, com.prilanor.android.mine.ui.fragment.CommonRefreshFragment fragment, int index, mine.PagedAdapterHost host, java.lang.String title) {
        super(1);
        $view = view;
        this$0 = fragment;
        $index = index;
        $host = host;
        $title = title;
    }
}
