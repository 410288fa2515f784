/*
 * Opens a monitor-reminder settings screen from route extras. On create it copies monitorId,
 * bizType and bizId from the intent into public fields, then pushes them into the view model's
 * observable fields. Only after all three are set does it ask the view model to load data. Every
 * start re-applies the action-bar title. Views looked up by id are kept in a lazily created map
 * until clearViewCache empties it.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActStarRemindBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import java.util.HashMap;

@Route(path = "/bigGunRemind/index", extras = 10000)
public final class MonitorSettingActivity
            extends BaseMvvmActivity<ActStarRemindBinding, MonitorActVM> {

    /**
     * Each field starts as an empty string, so with no extras bundle the view model receives ""
     * for the ids and 1 for the type.
     */
    public String monitorId = "";
    public String bizType = "";
    public String bizId = "";


    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String monitorId = bundle.getString("monitorId", "");
            this.monitorId = monitorId;
            // The "1" default only applies when the key is absent or null; an extra explicitly set
            // to "" stays "" here and is handled by the fallback below.
            String bizType = bundle.getString("bizType", "1");
            this.bizType = bizType;
            String bizId = bundle.getString("bizId", "");
            this.bizId = bizId;
        }
        MonitorActVM viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<String> monitorIdField = viewModel.getMonitorIdField();
            if (monitorIdField != null) {
                // The locals declared inside the bundle block are out of scope here, so this reads
                // the field.
                monitorIdField.set(monitorId);
            }
        }
        MonitorActVM viewModel2 = getViewModel();
        if (viewModel2 != null) {
            ObservableField<Integer> bizTypeField = viewModel2.getBizTypeField();
            if (bizTypeField != null) {
                ObservableField<Integer> observableField = bizTypeField;
                // An empty type falls back to 1
                observableField.set(Integer.valueOf(bizType.length() > 0 ? Integer.parseInt(bizType) : 1));
            }
        }
        MonitorActVM viewModel3 = getViewModel();
        if (viewModel3 != null) {
            ObservableField<String> bizIdField = viewModel3.getBizIdField();
            if (bizIdField != null) {
                bizIdField.set(bizId);
            }
        }
        MonitorActVM viewModel4 = getViewModel();
        if (viewModel4 != null) {
            // Called last so the view model already holds all three values when it loads.
            viewModel4.loadData();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.act_star_remind;
    }


    @Override
    public Class<MonitorActVM> getViewModelClass() {
        return MonitorActVM.class;
    }


    public final String getBizId() {
        return bizId;
    }


    public final String getBizType() {
        return bizType;
    }


    public final String getMonitorId() {
        return monitorId;
    }


    public final void setBizId(String str) {
        bizId = str;
    }


    public final void setBizType(String str) {
        bizType = str;
    }


    public final void setMonitorId(String str) {
        monitorId = str;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reads the string resource on every onStart, so the title is set again after the activity
        // returns to the foreground.
        String string = getResources().getString(R.string.star_remind_title);
        setActionBarTitle(string);
    }


    // Views already looked up, keyed by id
    public HashMap _$_findViewCache;


    @Override
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Only empties the map; the next lookup refills it from findViewById.
            hashMap.clear();
        }
    }
}
