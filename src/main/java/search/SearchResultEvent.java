package search;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;
import com.prilanor.android.module_search.bean.SEARCH_TYPE;
import com.prilanor.android.module_search.bean.SearchResultBean;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import com.prilanor.android.ibase.mvvm.BaseViewModelEvent;

@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 !2\u00020\u0001:\u0001!B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u001a\u001a\u00020\u001b2\u000e\u0010\u001c\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u001dJ \u0010\u001e\u001a\u00020\u001b2\u000e\u0010\u001c\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u001d2\u0006\u0010\u001f\u001a\u00020 H\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006\"", d2 = {"Lcom/prilanor/android/module_search/fragment/search_result/SearchResultViewModelEvent;", "Lcom/prilanor/android/ibase/mvvm/BaseViewModelEvent;", "()V", "data", "Lcom/prilanor/android/module_search/bean/SearchResultBean;", "getData", "()Lcom/prilanor/android/module_search/bean/SearchResultBean;", "setData", "(Lcom/prilanor/android/module_search/bean/SearchResultBean;)V", "dataIndex", "", "getDataIndex", "()I", "setDataIndex", "(I)V", "emptyType", "Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;", "getEmptyType", "()Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;", "setEmptyType", "(Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;)V", "isShowEmpty", "", "()Z", "setShowEmpty", "(Z)V", "createTabFagment", "", "baseMvvmFragment", "Lcom/prilanor/android/ibase/mvvm/BaseMvvmFragment;", "handleEvent", "type", "", "Companion", "module_search_release"}, k = 1, mv = {1, 4, 2})
public final class SearchResultEvent extends BaseViewModelEvent {
    public int dataIndex;
    @Nullable
    public SearchResultBean data;
    public boolean isShowEmpty;
    @Nullable
    public SEARCH_TYPE emptyType;
    @NotNull
    public static final String CREATE_TAB_FRAGMENT = "create_tab_fragment";
    @NotNull
    public static final String IS_EMPTY_SHOW = "isEmptyShow";
    @NotNull
    public static final SearchResultEvent.Companion COMPANION = new SearchResultEvent.Companion((DefaultConstructorMarker) null);

    public final int getDataIndex() {
        return this.dataIndex;
    }

    public final void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    @Nullable
    public final SearchResultBean getData() {
        return this.data;
    }

    public final void setData(@Nullable SearchResultBean data) {
        this.data = data;
    }

    public final boolean isShowEmpty() {
        return this.isShowEmpty;
    }

    public final void setShowEmpty(boolean showEmpty) {
        this.isShowEmpty = showEmpty;
    }

    @Nullable
    public final SEARCH_TYPE getEmptyType() {
        return this.emptyType;
    }

    public final void setEmptyType(@Nullable SEARCH_TYPE emptyType) {
        this.emptyType = emptyType;
    }

    public final void createTabFagment(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        if (baseMvvmFragment instanceof SearchResultFragment) {
            ((SearchResultFragment)baseMvvmFragment).createTabFragment(this.dataIndex, this.data);
        }

    }

    @Override
    public void handleEvent(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment, @NotNull String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleEvent(baseMvvmFragment, type);
        switch(type.hashCode()) {
            case -1040429539:
                if (type.equals("create_tab_fragment")) {
                    this.createTabFagment(baseMvvmFragment);
                }
                break;
            case -241588256:
                if (type.equals("isEmptyShow") && baseMvvmFragment instanceof SearchResultFragment) {
                    ((SearchResultFragment)baseMvvmFragment).showEmpty(this.isShowEmpty, this.emptyType);
                }
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
