package com.prilanor.android.common.view.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.HashMap;

import kotlin.Metadata;

import res.R2;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\u0007"}, d2 = {"Lcom/prilanor/android/common/view/videoplayer/VideoPlayerActivity;", "Lcom/prilanor/android/ibase/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "common_release"}, k = 1, mv = {1, 4, 2})
@com.alibaba.android.arouter.facade.annotation.Route(path = "/video/videoActivity")
public final class VideoPlayerActivity extends com.prilanor.android.ibase.base.BaseActivity {
    public java.util.HashMap _$_findViewCache;
    
    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.LayoutRes2.activity_video_player);
        JzvdStd jzvdStd = (JzvdStd) findViewById(R2.IdRes.jz_video);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            jzvdStd.setUp(extras.getString("videoUrl", ""), extras.getString("title", ""));
        }
        jzvdStd.fullscreenButton.setVisibility(View.GONE);
        jzvdStd.backButton.setVisibility(View.VISIBLE);
        jzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPlayerActivity.this.finish();
            }
        });
    }
    
    @java.lang.Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }
    
    @java.lang.Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
    
    @java.lang.Override
    public void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
    
    public android.view.View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public VideoPlayerActivity() {
        super();
    }
}
