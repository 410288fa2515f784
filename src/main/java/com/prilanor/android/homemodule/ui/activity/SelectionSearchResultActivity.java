package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;

import app.home.core.R2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsBean;
import com.prilanor.android.homemodule.ui.viewmodel.SelectionHomeVM;
import com.prilanor.android.homemodule.view.SelectionHomeFilterView;
import com.prilanor.android.homemodule.view.SelfBuySearchTitle;
import com.prilanor.android.ibase.mvvm.JetPackListActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Metadata;

import net.AdapterUtils;

import router.AppRouter;

import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u0012\u0012\b\u0012\u00060\u0002R\u00020\0\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0016J\b\u0010\b\u001a\u00020\tH\u0016J\u000e\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u000bH\u0016J\f\u0010\f\u001a\u00060\u0002R\u00020\0H\u0016J\n\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u00062\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014J\b\u0010\u0014\u001a\u00020\u0006H\u0016J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u001a\u0010\u0017\u001a\u00020\u00062\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u0016H\u0002J\n\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016\u00a8\u0006\u001e"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/activity/SelectionSearchResultActivity;", "Lcom/prilanor/android/ibase/mvvm/JetPackListActivity;", "Lcom/prilanor/android/homemodule/ui/activity/SelectionSearchResultActivity$GoodItemAdapter;", "Lcom/prilanor/android/homemodule/ui/viewmodel/SelectionHomeVM;", "()V", "afterOnCreate", "", "finish", "getContentViewLayoutRes", "", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "registerDataObservers", "returnActionBarTitle", "", "setupTitle", "tvTitle", "Landroid/widget/TextView;", "title", "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "GoodItemAdapter", "homeModule_release"}
)
@Route(path = "/selection/searchResult")
public final class SelectionSearchResultActivity extends JetPackListActivity<SelectionSearchResultActivity.GoodItemAdapter, SelectionHomeVM> {
    // Views already looked up, keyed by id
    public HashMap viewCache;

    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.activity_selection_search_result;
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        ((SafeAreaLayout) this.findViewCached(R2.id.safeLayout)).setStatusBarBackgroundColor(ContextCompat.getColor(this, R2.ColorIds.color_18192f));
        SelectionHomeVM viewModel = this.getViewModel();
        String keyWordExtra = getIntent().getStringExtra("keyWord");

        String keyWord;
        if (keyWordExtra == null) keyWord = "";
        else keyWord = keyWordExtra;

        viewModel.setKeyWord(keyWord);
        EditText searchEdit = (EditText) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getSearchEdit();
        if (searchEdit != null) searchEdit.setFocusable(false);

        EditText touchSearchEdit = (EditText) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getSearchEdit();
        if (touchSearchEdit != null) touchSearchEdit.setFocusableInTouchMode(false);

        EditText textSearchEdit = ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getSearchEdit();
        if (textSearchEdit != null) textSearchEdit.setText((CharSequence) this.getViewModel().getKeyWord());

        ImageView clearIcon = (ImageView) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getIvClear();
        if (clearIcon != null) clearIcon.setOnClickListener((OnClickListener) (new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SelectionSearchResultActivity.this.finish();
            }
        }));

        searchEdit = (EditText) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getSearchEdit();
        if (searchEdit != null) searchEdit.setOnClickListener((OnClickListener) (new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SelectionSearchResultActivity.this.finish();
            }
        }));

        ImageView ivClear = ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getIvClear();
        if (ivClear != null) ViewExtensionsKt.onSafeClickOnly(ivClear, (Function1) (new ClearClickLambda()));


        ImageView back = (ImageView) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getBack();
        if (back != null) back.setOnClickListener((OnClickListener) (new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SelectionSearchResultActivity.this.finish();
            }
        }));


        TextView textView = (TextView) ((SelfBuySearchTitle) this.findViewCached(R2.id.title_bar)).getTvSearch();
        if (textView != null) textView.setOnClickListener((OnClickListener) (new OnClickListener() {
            @Override
            public final void onClick(View v) {
                SelectionSearchResultActivity.this.getViewModel().onRefresh();
            }
        }));

        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R2.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        AdapterUtils.initRecyclerView(recyclerView, this);
        this.getAdapter().getLoadMoreModule().setPreLoadNumber(4);
        RecyclerView recyclerView2 = (RecyclerView) this.findViewCached(R2.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        recyclerView2.setAdapter(this.getAdapter());
        this.getAdapter().setEmptyView(R2.layout.empty_self_buy_search_list);
        ((SelectionHomeFilterView) this.findViewCached(R2.id.filterView)).setCheckedChangeListener((Function1) (new SortTypeChangeLambda()));
        this.getViewModel().onRefresh();
    }

    @Override
    @NotNull
    public GoodItemAdapter createAdapter() {
        GoodItemAdapter adapter = new GoodItemAdapter(R2.layout.item_home_search_selection_good, ((SelectionHomeVM) this.getViewModel()).getDataList());
        adapter.setOnItemClickListener(new GoodItemClickListener(adapter, this));
        return adapter;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return null;
    }

    @Override
    @Nullable
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        return null;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    @Override
    @NotNull
    public Class<SelectionHomeVM> getViewModelClass() {
        return SelectionHomeVM.class;
    }

    @Override
    public void registerDataObservers() {
        ((SelectionHomeVM) this.getViewModel()).getHasDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean haveData) {
                Intrinsics.checkNotNullExpressionValue(haveData, "haveData");
                if (haveData.booleanValue()) {
                    FrameLayout filterView = (SelectionHomeFilterView) findViewCached(R2.id.filterView);
                    Intrinsics.checkNotNullExpressionValue(filterView, "filterView");
                    filterView.setVisibility(View.VISIBLE);
                } else {
                    FrameLayout filterView = (SelectionHomeFilterView) findViewCached(R2.id.filterView);
                    Intrinsics.checkNotNullExpressionValue(filterView, "filterView");
                    filterView.setVisibility(View.GONE);
                }

                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(0, 0);
    }

    // Indents the first line of the text by 32dp
    private final void setIndentedText(TextView textView, String text) {
        SpannableString spannableString = new SpannableString((CharSequence)(text != null ? text : ""));
        spannableString.setSpan(new LeadingMarginSpan.Standard(IntFormatKt.dpToPx(32), 0), 0, spannableString.length(), 18);
        textView.setText((CharSequence)spannableString);
    }

    @Metadata(
            mv = {1, 4, 2},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0086\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u001f\u0012\b\b\u0001\u0010\u0005\u001a\u00020\u0006\u0012\u000e\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u0002H\u0014\u00a8\u0006\u000e"},
            d2 = {"Lcom/prilanor/android/homemodule/ui/activity/SelectionSearchResultActivity$GoodItemAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/prilanor/android/homemodule/ui/bean/SelectionGoodsBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "Lcom/chad/library/adapter/base/module/LoadMoreModule;", "layoutResId", "", "dataList", "", "(Lcom/prilanor/android/homemodule/ui/activity/SelectionSearchResultActivity;ILjava/util/List;)V", "convert", "", "holder", "item", "homeModule_release"}
    )
    public final class GoodItemAdapter extends BaseQuickAdapter<SelectionGoodsBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
        public GoodItemAdapter(@LayoutRes int layoutResId, @Nullable List<SelectionGoodsBean> dataList) {
            super(layoutResId, dataList);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull SelectionGoodsBean item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            ImageView ivGood = (ImageView) holder.getView(R2.id.ivGood);

            ((RequestBuilder) Glide.with(SelectionSearchResultActivity.this).load(item.getCoverImg()).placeholder(R2.ColorIds.color_F0F0F0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(IntFormatKt.dpToPx(4)))).transition(DrawableTransitionOptions.withCrossFade()).into(ivGood);


            ImageView tvLabel = (ImageView) holder.getView(R2.id.tvLabel);

            ((RequestBuilder) Glide.with(SelectionSearchResultActivity.this)
                    .load(item.getTab())
                    .placeholder(R2.ColorIds.color_F0F0F0)).transition(DrawableTransitionOptions.withCrossFade())
                    .into(tvLabel);


            TextView tvTitle = (TextView) holder.getView(R2.id.tvTitle);

            SelectionSearchResultActivity.this.setIndentedText(tvTitle, item.getTitle());


            holder.setText(R2.id.tvGain, "¥ " + item.getFee() + "/单");
            holder.setText(R2.id.tvHighCommission, String.valueOf(item.getRatio()));
            holder.setText(R2.id.tvComeHand, "¥ " + item.getPrice());
            holder.setText(R2.id.tvSales, "已有" + item.getSales() + "人抢购");
            TextView platformSubsidy = (ShapeTextView) holder.getView(R2.id.platformSubsidy);
            Integer hasSxt = item.getHasSxt();
            if (hasSxt == null || hasSxt.intValue() != 1) {
                platformSubsidy.setVisibility(View.GONE);
            } else {
                platformSubsidy.setVisibility(View.VISIBLE);
                platformSubsidy.setText((CharSequence)("平台补贴" + item.getSubsidyRatio()));
            }
        }
    }

    // Scrolls back to the top and reloads the list sorted by the chosen sort type
    final class SortTypeChangeLambda extends Lambda implements Function1 {
        SortTypeChangeLambda() {
            super(1);
        }

        public final void onSortTypeChanged(int it) {
            Log.d("@@##", "sortType : " + it);
            ((RecyclerView)findViewCached(R2.id.list)).scrollToPosition(0);
            getViewModel().setSortType(it);
            getViewModel().onRefresh();
        }

        @Override
        public Object invoke(Object value) {
            this.onSortTypeChanged(((Number)value).intValue());
            return Unit.INSTANCE;
        }
    }

    // Clears the shared search input, then closes this screen
    final class ClearClickLambda extends Lambda implements Function1 {
        ClearClickLambda() {
            super(1);
        }

        public final void onClickView(@Nullable View it) {
            LiveEventBus.get("clear_search_content", String.class).post("");
            SelectionSearchResultActivity.this.finish();
        }

        @Override
        public Object invoke(Object value) {
            this.onClickView((View)value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for search result items; keeps the adapter it reads items from and the activity
     * links open in.
     */
    private static final class GoodItemClickListener implements OnItemClickListener {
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

        public GoodItemClickListener(SelectionSearchResultActivity.GoodItemAdapter adapter, SelectionSearchResultActivity activity) {
            this.adapter = adapter;
            this.activity = activity;
        }
    }
}
