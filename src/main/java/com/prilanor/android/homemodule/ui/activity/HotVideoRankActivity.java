package com.prilanor.android.homemodule.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.common.ViewExtensionsKt;
import app.home.core.R2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActivityHotVideoRankBinding;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00030\nH\u0016J\b\u0010\u000b\u001a\u00020\u0006H\u0014\u00a8\u0006\f"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/activity/HotVideoRankActivity;", "Lcom/prilanor/android/ibase/mvvm/BaseListMvvmActivity;", "Lcom/prilanor/android/homemodule/databinding/ActivityHotVideoRankBinding;", "Lcom/prilanor/android/homemodule/ui/viewmodel/HotVideoRankViewModel;", "()V", "afterOnCreate", "", "getLayout", "", "getViewModelClass", "Ljava/lang/Class;", "onStart", "homeModule_release"},
        k = 1,
        mv = {1, 4, 2}
)
@Route(
        path = "/videoRank/index",
        extras = 10000
)
public final class HotVideoRankActivity extends BaseListMvvmActivity<ActivityHotVideoRankBinding, HotVideoRankViewModel> {
    public HashMap _$_findViewCache;

    @Override
    public int getLayout() {
        return R2.layout.activity_hot_video_rank;
    }

    @Override
    @NotNull
    public Class<HotVideoRankViewModel> getViewModelClass() {
        return HotVideoRankViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        ActivityHotVideoRankBinding binding = (ActivityHotVideoRankBinding)this.getBinding();
        if (binding != null) {
            ImageView rankIcon = binding.rankIcon;
            if (rankIcon != null) {
                ViewExtensionsKt.onSafeClickOnly(rankIcon, new Function1() {
                    public final void invoke(@Nullable View it) {
                        HotVideoRankActivity.this.finish();
                    }

                    public Object invoke(Object view) {
                        this.invoke((View)view);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        ConstraintLayout actionBar = (ConstraintLayout)this.findViewById(R2.id.action_bar);
        if (actionBar != null) {
            actionBar.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R2.ColorIds.color_5657F0));
        }

    }

    @Override
    public void clearFindViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
