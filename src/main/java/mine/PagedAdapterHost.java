package mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Host for a paged list: exposes its adapter and titles, plus load-more, stop and reset controls.
 */
public interface PagedAdapterHost {
    @org.jetbrains.annotations.NotNull
    String getTitle();
    @org.jetbrains.annotations.NotNull
    String getSubtitle();
    void stopLoading();
    void reset();
    @org.jetbrains.annotations.NotNull
    BaseQuickAdapter<?, ?> getAdapter();
    void setAdapterCallback(@org.jetbrains.annotations.NotNull Function1<? super BaseQuickAdapter<?, BaseViewHolder>, Unit> callback);
    void loadMore();
}
