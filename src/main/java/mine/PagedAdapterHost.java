package mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ei.Function1;

import kh.Unit;

/**
 * Host for a paged list: exposes its adapter and titles, plus load-more, stop and reset controls.
 */
public interface PagedAdapterHost {
    @bl.NotNull
    String getTitle();
    @bl.NotNull
    String getSubtitle();
    void stopLoading();
    void reset();
    @bl.NotNull
    BaseQuickAdapter<?, ?> getAdapter();
    void setAdapterCallback(@bl.NotNull Function1<? super BaseQuickAdapter<?, BaseViewHolder>, Unit> callback);
    void loadMore();
}
