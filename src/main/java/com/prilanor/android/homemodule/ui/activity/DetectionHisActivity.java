/*
 * Shows the detection history screen: it binds act_detection_history to DetectionHistoryVM and
 * sets the history title each time the activity starts, with no extra work in afterOnCreate.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActDetectionHistoryBinding;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import java.util.HashMap;

@Route(extras = 10000, path = "/diagnosisHistory/index")
public final class DetectionHisActivity extends BaseMvvmActivity<ActDetectionHistoryBinding, DetectionHistoryVM> {
    public DetectionHisActivity() {
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
    }

    @Override
    @NotNull
    public Class<DetectionHistoryVM> getViewModelClass() {
        return DetectionHistoryVM.class;
    }

    @Override
    public int getLayout() {
        return R.layout.act_detection_history;
    }

    @Override
    public void onStart() {
        super.onStart();
        String title = this.getString(R.string.detection_history_title);
        this.setActionBarTitle(title);
    }


    /**
     * Looks the view up once and keeps it in viewCache, keyed by id. A null result is stored but
     * reads back as null, so that id is searched again next time.
     */
    @Override
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Empties the cache but keeps the map, so a later lookup calls findViewById again.
     */
    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public HashMap viewCache;
}
