package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.home.core.R2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.view.ExamineRankFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.TuplesKt;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0002J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014J\b\u0010\n\u001a\u00020\u000bH\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0016\u00a8\u0006\u000e"}, d2 = {"Lcom/prilanor/android/homemodule/ui/activity/ExamineRankActivity;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseActivity;", "()V", "getContentViewLayoutRes", "", "getFrom", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "returnActionBarTitle", "", "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
@Route(
        path = "/examine/rank"
)
public final class ExamineRankActivity extends JetPackBaseActivity {
    public HashMap _$_findViewCache;

    /** A link's "from" reaches the page as the number it reads. */
    @Autowired(name = "from")
    int from;

    private final int getFrom() {
        return this.getIntent().getIntExtra("from", 0);
    }

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.act_examine_rank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        Fragment fragment = new ExamineRankFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from", this.getFrom())));
        transaction.replace(R2.id.flContainer, fragment);
        transaction.commit();
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        String title;
        switch(this.getFrom()) {
        case 1:
            title = "热门达人";
            break;
        case 2:
            title = "热门视频";
            break;
        default:
            title = "更多视频";
        }

        return title;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this.findCachedView(R2.id.qdActionBar);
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
