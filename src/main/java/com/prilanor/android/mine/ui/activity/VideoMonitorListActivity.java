/*
 * Supplies the layout, view-model class and action-bar title to a routed list screen whose list
 * behaviour lives in the base class. It also keeps a per-activity cache of views looked up by id.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.mine.databinding.ActivityVideoMonitorListBinding;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import java.util.HashMap;

import mine.R;

/**
 * description ： 视频监控页面
 */
@Route(path = "/videoRemindList/index", extras = 10000)
public final class VideoMonitorListActivity extends BaseListMvvmActivity<ActivityVideoMonitorListBinding, VideoMonitorVM> {

    @Override
    public int getLayout() {
        return R.layout.activity_video_monitor_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base onStart, so the title is applied again each time the screen becomes
        // visible.
        setActionBarTitle("视频监控");
    }

    @Override
    public Class<VideoMonitorVM> getViewModelClass() {
        return VideoMonitorVM.class;
    }

    /**
     * Created lazily on the first lookup and emptied by the clear method below.
     */
    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        // A missing id is stored as null, so the next call finds null again and repeats
        // findViewById.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }
}
