/*
 * Hosts VideoFrameTextFragment and passes it the intent's "video_source_link", "video_target_link"
 * and "task_id" extras as fragment arguments. onCreate turns on immersive mode before the base
 * creation runs. afterOnCreate then paints the status bar and the inner action bar with
 * color_F5F7F9, applies the status bar style and attaches the fragment synchronously. Views looked
 * up by id are cached in a lazily built map that clearFindViewCache empties.
 */
package com.prilanor.android.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.fragment.VideoFrameTextFragment;
import com.prilanor.android.mine.ui.viewmodel.VideoFrameTextVM;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 视频识别文字
 */
@Route(path = "/videoframe/frame/text")
public final class VideoFrameTextActivity extends JetPackBaseVMActivity<VideoFrameTextVM> {

    public HashMap _$_findViewCache;


    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_video_frame;
    }

    @Override
    public void afterOnCreate() {
        // The status bar and the action bar get the same color_F5F7F9, so the top of the screen
        // looks like one surface.
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_F5F7F9));

        VideoFrameTextVM viewModel = this.getViewModel();
        int color = ContextCompat.getColor(this, R.color.color_F5F7F9);

        // Searches inside the QDActionBar for its inner action_bar view; the background is set
        // only if that view exists.
        View actionBar = ((QDActionBar) this.findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar);
        if (actionBar != null) {
            actionBar.setBackgroundColor(color);
        }
        this.applyStatusBarStyle();


        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        int containerId = R.id.flContainer;
        Fragment fragment = (Fragment) (new VideoFrameTextFragment());
        // The arguments bundle is set before the fragment is committed so the three extras below
        // go in before the fragment reads them.
        fragment.setArguments(new Bundle());
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            Bundle mapping = bundle;
            // Each value is null when there is no intent or the extra is absent, and that null is
            // stored under the key as it is.
            mapping.putString("video_source_link", this.getIntent() != null ? this.getIntent().getStringExtra("video_source_link") : null);
            mapping.putString("video_target_link", this.getIntent() != null ? this.getIntent().getStringExtra("video_target_link") : null);
            mapping.putString("task_id", this.getIntent() != null ? this.getIntent().getStringExtra("task_id") : null);
        }

        // commitNow attaches the fragment synchronously, replacing anything already in
        // flContainer.
        transaction.replace(containerId, fragment).commitNow();
    }

    @Nullable
    @Override
    public Class<VideoFrameTextVM> getViewModelClass() {
        return VideoFrameTextVM.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the immersive setting is already in place while the base
        // class's creation runs.
        this.setImmersive(true);
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "视频识别文字";
    }

    @Override
    public void registerDataObservers() {
    }

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    @Override
    public void clearFindViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    // 缓存 findViewById 的结果
    @Override
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A null result is cached but counts as a miss, so the next call for that id searches
        // again.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // The same QDActionBar whose inner action_bar was recolored in afterOnCreate.
        return (QDActionBar) this.findCachedViewById(R.id.qdActionBar);
    }
}
