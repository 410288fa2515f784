package loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.R;

/**
 * A load-more footer whose "no more" state is a view the subclass builds (createLayout) inside the
 * footer's viewCustomContainer; loading and failure show the footer's own views.
 */
public abstract class Component extends BaseLoadMoreView {
    private View endView;

    /** Builds the "no more" view in the holder's viewCustomContainer and returns it. */
    public abstract View createLayout(BaseViewHolder holder);

    @Override
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_component, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreLoading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreComplete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        if (endView == null || endView != holder.getView(R.id.viewCustomContainer)) {
            endView = createLayout(holder);
        }
        return endView;
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreFail);
    }
}
