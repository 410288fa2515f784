/*
 * Shows the "my monitoring" screen by placing a QcMonitorFragment into the layout's
 * flMonitorContainer, while the base activity takes the layout, view model class, title and action
 * bar from the overridden hooks. afterOnCreate attaches the fragment synchronously. Views looked
 * up by id are kept in a lazily built map that clearFindViewCache empties.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.fragment.QcMonitorFragment;
import com.prilanor.android.mine.ui.viewmodel.QcActMonitorVM;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的监控 界面层
 */
@Route(path = "/my/qcmonitor", extras = 10000)
public final class QcMonitorActivity extends JetPackBaseVMActivity<QcActMonitorVM> {

    /**
     * Maps view ids to the View found for them; created on the first lookup, so it stays null
     * until findCachedViewById runs.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_qc_monitor;
    }

    @Override
    public void afterOnCreate() {
        // replace drops any fragment already in the container, and commitNow runs the transaction
        // at once, so the fragment is attached before afterOnCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMonitorContainer, new QcMonitorFragment()).commitNow();
    }

    @Nullable
    @Override
    public Class<QcActMonitorVM> getViewModelClass() {
        return QcActMonitorVM.class;
    }

    @Override
    public void registerDataObservers() {
    }

    @Override
    public void clearFindViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    // 缓存 findViewById 的结果
    @Override
    public View findCachedViewById(int id) {
        // Once a lookup has returned null, the next call for that id searches the view hierarchy
        // again, because a null entry counts as a miss.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "我的监控";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // The cast throws ClassCastException if the view with this id is not a QDActionBar.
        return (QDActionBar) findCachedViewById(R.id.qdActionBar);
    }
}
