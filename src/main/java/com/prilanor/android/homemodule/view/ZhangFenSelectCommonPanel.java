package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.annotations.SerializedName;
import com.prilanor.android.homemodule.commerce.view.SelectBoxV2;
import com.prilanor.android.homemodule.ui.bean.SelfMediaPlatformBeanItem;

import com.prilanor.android.homemodule.filter.IFilterViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import json.GsonProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid of selectable platform boxes used as a filter panel; the selected ids are exchanged as JSON.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010\u0007\n\u0002\b\r\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 A2\u00020\u00012\u00020\u0002:\u0003ABCB\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0019\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bB!\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\n\u0010;\u001a\u0004\u0018\u00010<H\u0016J\u0016\u0010=\u001a\u00020>2\u000e\u0010*\u001a\n\u0012\u0004\u0012\u00020,\u0018\u00010+J\u0012\u0010?\u001a\u00020>2\b\u0010@\u001a\u0004\u0018\u00010<H\u0016R\u001f\u0010\f\u001a\u00060\rR\u00020\08BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0012\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0011\u001a\u0004\b\u0013\u0010\u0014R\u001b\u0010\u0016\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0011\u001a\u0004\b\u0017\u0010\u0014R\u001b\u0010\u0019\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0011\u001a\u0004\b\u001a\u0010\u0014R\u001b\u0010\u001c\u001a\u00020\u001d8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\u0011\u001a\u0004\b\u001e\u0010\u001fR\u001b\u0010!\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\u0011\u001a\u0004\b\"\u0010\u0014R\u001b\u0010$\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\u0011\u001a\u0004\b%\u0010\u0014R\u001b\u0010'\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\u0011\u001a\u0004\b(\u0010\u0014R\u0014\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010-\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\u0011\u001a\u0004\b.\u0010\u0014R\"\u00100\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\n01j\n\u0012\u0006\u0012\u0004\u0018\u00010\n`2X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u00103\u001a\u0002048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010\u0011\u001a\u0004\b5\u00106R\u001b\u00108\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b:\u0010\u0011\u001a\u0004\b9\u0010\u0014\u00a8\u0006D", d2 = {"Lcom/prilanor/android/homemodule/view/ZhangFenSelectCommonPanel;",
        "Landroidx/recyclerview/widget/RecyclerView;", "Lcom/prilanor/android/homemodule/filter/IFilterViewBinding;",
        "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "innerAdapter",
        "Lcom/prilanor/android/homemodule/view/ZhangFenSelectCommonPanel$SelectCommonPanelAdapter;", "getInnerAdapter",
        "()Lcom/prilanor/android/homemodule/view/ZhangFenSelectCommonPanel$SelectCommonPanelAdapter;",
        "innerAdapter$delegate", "Lkotlin/Lazy;", "itemHeight", "getItemHeight", "()I", "itemHeight$delegate",
        "itemMargin", "getItemMargin", "itemMargin$delegate", "itemPaddingVertical", "getItemPaddingVertical",
        "itemPaddingVertical$delegate", "itemRadius", "", "getItemRadius", "()F", "itemRadius$delegate",
        "itemRectColor", "getItemRectColor", "itemRectColor$delegate", "itemRectSelectColor", "getItemRectSelectColor",
        "itemRectSelectColor$delegate", "itemWidth", "getItemWidth", "itemWidth$delegate", "list", "",
        "Lcom/prilanor/android/homemodule/ui/bean/SelfMediaPlatformBeanItem;", "selectItemTvColor",
        "getSelectItemTvColor", "selectItemTvColor$delegate", "selectMap", "Ljava/util/HashSet;",
        "Lkotlin/collections/HashSet;", "selectedStatusSparse", "Landroid/util/SparseBooleanArray;",
        "getSelectedStatusSparse", "()Landroid/util/SparseBooleanArray;", "selectedStatusSparse$delegate",
        "unSelectItemTvColor", "getUnSelectItemTvColor", "unSelectItemTvColor$delegate", "getViewData", "", "initData",
        "", "setViewData", "extra", "Companion", "SelectCommonPanelAdapter", "SelectListBean", "homeModule_release"}, k = 1, mv = {1,
        4, 2})
public final class ZhangFenSelectCommonPanel extends RecyclerView implements IFilterViewBinding {
    
    public static final int spanCount = 4;
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    public HashMap<Integer, View> viewCache;
    
    @NotNull
    public final Lazy itemMargin$delegate = LazyKt.lazy(() -> (int) dpToPx(5));
    @NotNull
    public final Lazy itemPaddingVertical$delegate = LazyKt.lazy(() -> (int) dpToPx(2));
    @NotNull
    public final Lazy itemWidth$delegate = LazyKt.lazy(
            () -> (int) (Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(32 + 6 * 32 + 36)) / 4);
    @NotNull
    public final Lazy itemRadius$delegate = LazyKt.lazy(() -> dpToPx(2));
    @NotNull
    public final Lazy itemHeight$delegate = LazyKt.lazy(() -> (int) dpToPx(6));
    @NotNull
    public final Lazy unSelectItemTvColor$delegate = LazyKt.lazy(() -> ContextCompat.getColor(getContext(), 2131034468));
    @NotNull
    public final Lazy selectItemTvColor$delegate = LazyKt.lazy(() -> ContextCompat.getColor(getContext(), 2131034169));
    @NotNull
    public final Lazy itemRectColor$delegate = LazyKt.lazy(() -> ContextCompat.getColor(getContext(), 2131034442));
    @NotNull
    public final Lazy itemRectSelectColor$delegate = LazyKt.lazy(() -> ContextCompat.getColor(getContext(), 2131034267));
    
    @NotNull
    public final HashSet<Integer> selectMap = new HashSet<>();
    
    @NotNull
    public List<SelfMediaPlatformBeanItem> list = new ArrayList<>();
    
    @NotNull
    public final Lazy innerAdapter$delegate = LazyKt.lazy(() -> new SelectCommonPanelAdapter());
    
    @NotNull
    public final Lazy selectedStatusSparse$delegate = LazyKt.lazy(() -> new SparseBooleanArray());
    
    @Override
    @Nullable
    public String getViewData() {
        ArrayList<Integer> intList = new ArrayList<Integer>();
        SparseBooleanArray sparseArray = getSelectedStatusSparse();
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            int key = sparseArray.keyAt(i);
            if (sparseArray.valueAt(i)) {
                intList.add(key);
            }
        }
        if (intList.isEmpty()) {
            return null;
        }
        SelectListBean selectListBean = new SelectListBean(intList);
        String json = GsonProvider.getGson().toJson(selectListBean);
        return json;
    }
    
    @Override
    public void setViewData(@Nullable String extra) {
        if (extra == null) {
            clearSelection();
        } else {
            try {
                SelectListBean data = GsonProvider.getGson().fromJson(extra, SelectListBean.class);
                if (data != null) {
                    clearSelection();
                    List ids = data.getIds();
                    if (ids != null) {
                        Iterator iterator = ids.iterator();
                        while (iterator.hasNext()) {
                            Integer id = (Integer) iterator.next();
                            if (id != null) {
                                int idNum = id.intValue();
                                boolean containsSelect = getSelectedStatusSparse().indexOfKey(idNum) >= 0;
                                if (containsSelect) {
                                    getSelectedStatusSparse().put(idNum, true);
                                }
                            }
                            this.selectMap.add(id);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    private void clearSelection() {
        this.selectMap.clear();
        SparseBooleanArray sparseArray = getSelectedStatusSparse();
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.put(sparseArray.keyAt(i), false);
        }
    }
    
    public final void setItems(@Nullable List<SelfMediaPlatformBeanItem> items) {
        if (items == null) {
            return;
        }
        getSelectedStatusSparse().clear();
        this.list = items;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Number itemId = ((SelfMediaPlatformBeanItem) iterator.next()).getId();
            if (itemId != null) {
                int itemIdNum = itemId.intValue();
                getSelectedStatusSparse().put(itemIdNum, false);
            }
        }
        iterator = this.selectMap.iterator();
        while (iterator.hasNext()) {
            Integer id = (Integer) iterator.next();
            if (id != null) {
                int idNum = id.intValue();
                boolean containsSelect = getSelectedStatusSparse().indexOfKey(idNum) >= 0;
                if (containsSelect) {
                    getSelectedStatusSparse().put(idNum, true);
                }
            }
        }
        getInnerAdapter().notifyDataSetChanged();
    }
    
    public ZhangFenSelectCommonPanel(@NotNull Context context, @Nullable AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
    
        setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
        this.addItemDecoration(
                new ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        int column = position % spanCount;
                        int padding = getItemMargin();
                        outRect.left = padding - (column * padding) / spanCount;
                        outRect.right = (column + 1) * padding / spanCount;
                        if (position < spanCount) {
                            outRect.top = padding;
                        }
                        outRect.bottom = padding;
                    }
                });
    
        setItemAnimator(null);
        this.setAdapter(getInnerAdapter());
    }
    
    public ZhangFenSelectCommonPanel(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
    
        setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
        this.addItemDecoration(
                new ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        int column = position % spanCount;
                        int padding = getItemMargin();
                        outRect.left = padding - (column * padding) / spanCount;
                        outRect.right = (column + 1) * padding / spanCount;
                        if (position < spanCount) {
                            outRect.top = padding;
                        }
                        outRect.bottom = padding;
                    }
                });
    
        setItemAnimator(null);
        this.setAdapter(getInnerAdapter());
    }
    
    public ZhangFenSelectCommonPanel(@NotNull Context context) {
        super(context);
    
        setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
        this.addItemDecoration(
                new ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        int column = position % spanCount;
                        int padding = getItemMargin();
                        outRect.left = padding - (column * padding) / spanCount;
                        outRect.right = (column + 1) * padding / spanCount;
                        if (position < spanCount) {
                            outRect.top = padding;
                        }
                        outRect.bottom = padding;
                    }
                });
    
        setItemAnimator(null);
        this.setAdapter(getInnerAdapter());
    }
    
    private final int getItemMargin() {
        Lazy delegate = this.itemMargin$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getItemPaddingVertical() {
        Lazy delegate = this.itemPaddingVertical$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getItemWidth() {
        Lazy delegate = this.itemWidth$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final float getItemRadius() {
        Lazy delegate = this.itemRadius$delegate;
        return ((Number) delegate.getValue()).floatValue();
    }
    
    private final int getItemHeight() {
        Lazy delegate = this.itemHeight$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getUnSelectItemTvColor() {
        Lazy delegate = this.unSelectItemTvColor$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getSelectItemTvColor() {
        Lazy delegate = this.selectItemTvColor$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getItemRectColor() {
        Lazy delegate = this.itemRectColor$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final int getItemRectSelectColor() {
        Lazy delegate = this.itemRectSelectColor$delegate;
        return ((Number) delegate.getValue()).intValue();
    }
    
    private final SelectCommonPanelAdapter getInnerAdapter() {
        Lazy delegate = this.innerAdapter$delegate;
        return (SelectCommonPanelAdapter) delegate.getValue();
    }
    
    private final SparseBooleanArray getSelectedStatusSparse() {
        Lazy delegate = this.selectedStatusSparse$delegate;
        return (SparseBooleanArray) delegate.getValue();
    }
    
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
    
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        if (this.viewCache == null) {
            return;
        }
    
        this.viewCache.clear();
    }
    
    @Metadata(
            bv = {1, 0, 3},
            d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\u0005H\u0016J\u0018\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0005H\u0016J \u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\u0005H\u0002\u00a8\u0006\u0011",
            d2 = {"Lcom/prilanor/android/homemodule/view/ZhangFenSelectCommonPanel$SelectCommonPanelAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "(Lcom/prilanor/android/homemodule/view/ZhangFenSelectCommonPanel;)V", "getItemCount", "", "onBindViewHolder", "", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "selectPosition", "itemData", "Lcom/prilanor/android/homemodule/ui/bean/SelfMediaPlatformBeanItem;", "homeModule_release"},
            k = 1,
            mv = {1, 4, 2}
    )
    public final class SelectCommonPanelAdapter extends Adapter<BaseViewHolder> {
        @Override
        public int getItemCount() {
            return ZhangFenSelectCommonPanel.this.list.size();
        }
        
        @Override
        @NotNull
        public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SelectBoxV2 itemView = new SelectBoxV2(context);
            int height = ZhangFenSelectCommonPanel.this.getItemHeight();
            LayoutParams layoutParam = new LayoutParams(-1, height);
            itemView.setLayoutParams(layoutParam);
            SelectBoxV2.Builder uncheckStyle = itemView.getUnSelectConfig();
            uncheckStyle.setTextColor(Integer.valueOf(ZhangFenSelectCommonPanel.this.getUnSelectItemTvColor()));
            uncheckStyle.setTopRightRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            uncheckStyle.setTopLeftRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            uncheckStyle.setBottomLeftRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            uncheckStyle.setBottomRightRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            uncheckStyle.setBackgroundColor(ZhangFenSelectCommonPanel.this.getItemRectColor());
            SelectBoxV2.Builder checkStyle = itemView.getSelectConfig();
            checkStyle.setTextColor(Integer.valueOf(ZhangFenSelectCommonPanel.this.getSelectItemTvColor()));
            checkStyle.setTopRightRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            checkStyle.setTopLeftRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            checkStyle.setBottomLeftRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            checkStyle.setBottomRightRadius(ZhangFenSelectCommonPanel.this.getItemRadius());
            checkStyle.setBackgroundColor(ZhangFenSelectCommonPanel.this.getItemRectSelectColor());
            return new BaseViewHolder(itemView);
        }
        
        @Override
        public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
            SelfMediaPlatformBeanItem item = (SelfMediaPlatformBeanItem) ZhangFenSelectCommonPanel.this.list.get(position);
            SelectBoxV2 itemView = (SelectBoxV2) (holder.itemView instanceof SelectBoxV2 ? holder.itemView : null);
            if (itemView != null) {
                Number id = item.getId();
                boolean selected = id != null && ZhangFenSelectCommonPanel.this.selectMap.contains(item.getId());
                itemView.setSelected(selected);
                itemView.setText(item.getPlatformName());
                itemView.setCount(item.getTaskCount());
            }
            holder.itemView.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            SelectCommonPanelAdapter.this.toggleSelection(item, holder, position);
                        }
                    });
        }
        
        private final void toggleSelection(SelfMediaPlatformBeanItem itemData, BaseViewHolder holder, int selectPosition) {
            if (itemData.getId() == null) {
                return;
            }
            boolean nextSelectStatus;
            if (ZhangFenSelectCommonPanel.this.selectMap.contains(itemData.getId())) {
                ZhangFenSelectCommonPanel.this.selectMap.remove(itemData.getId());
                nextSelectStatus = false;
            } else {
                ZhangFenSelectCommonPanel.this.selectMap.add(itemData.getId());
                nextSelectStatus = true;
            }
    
            ZhangFenSelectCommonPanel.this.getSelectedStatusSparse().put(itemData.getId(), nextSelectStatus);
            SelectBoxV2 itemView = (SelectBoxV2) (holder.itemView instanceof SelectBoxV2 ? holder.itemView : null);
            if (itemView != null) {
                itemView.setSelected(nextSelectStatus);
            }
    
            this.notifyItemChanged(selectPosition);
        }
    }

    public static final class SelectListBean {
        @SerializedName("a")
        @Nullable
        public final List<Integer> ids;

        public SelectListBean(@Nullable List<Integer> ids) {
            this.ids = ids;
        }

        @Nullable
        public final List<Integer> getIds() {
            return this.ids;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Converts a dp value to pixels with the system display metrics. */
    private static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
