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
    /** The key the parent list selects this page by. */
    @org.jetbrains.annotations.NotNull
    String getKey();
    /** Reloads when next shown (used for all pages at once). */
    void reload();
    /** Reloads now. */
    void refresh();
    void setOnAdapterChanged(@org.jetbrains.annotations.NotNull Function1<? super BaseQuickAdapter<?, BaseViewHolder>, Unit> callback);
}
