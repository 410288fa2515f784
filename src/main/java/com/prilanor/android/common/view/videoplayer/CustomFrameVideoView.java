package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.R;

import java.util.HashMap;

import kotlin.Metadata;

import res.R2;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0010\t\n\u0002\b!\u0018\u00002\u00020\u0001B\u0011\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004B\u001b\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\"\u001a\u00020\u000fJ\b\u0010#\u001a\u00020$H\u0016J\b\u0010%\u001a\u00020$H\u0016J\b\u0010&\u001a\u00020$H\u0014J\b\u0010\'\u001a\u00020(H\u0016J\u000e\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020*J\u000e\u0010,\u001a\u00020$2\u0006\u0010+\u001a\u00020*J\u0010\u0010-\u001a\u00020$2\u0006\u0010+\u001a\u00020*H\u0002J\u0006\u0010.\u001a\u00020$J\u0006\u0010/\u001a\u00020$J\u0006\u00100\u001a\u00020\u000fJ\u0006\u00101\u001a\u00020\u000fJ \u00102\u001a\u00020$2\u0006\u00103\u001a\u00020(2\u0006\u00104\u001a\u00020*2\u0006\u00105\u001a\u00020*H\u0016J\b\u00106\u001a\u00020$H\u0016J\u0010\u00107\u001a\u00020$2\u0006\u0010+\u001a\u00020*H\u0002J\u000e\u00108\u001a\u00020$2\u0006\u0010+\u001a\u00020*J\u0012\u00109\u001a\u00020$2\b\u0010:\u001a\u0004\u0018\u00010\tH\u0016J\u0006\u0010;\u001a\u00020$J\u000e\u0010<\u001a\u00020$2\u0006\u0010=\u001a\u00020*J@\u0010>\u001a\u00020$2\u0006\u0010?\u001a\u00020(2\u0006\u0010@\u001a\u00020(2\u0006\u0010A\u001a\u00020(2\u0006\u0010B\u001a\u00020(2\u0006\u0010C\u001a\u00020(2\u0006\u0010D\u001a\u00020(2\u0006\u0010E\u001a\u00020(H\u0016J\u0006\u0010F\u001a\u00020$J\b\u0010G\u001a\u00020$H\u0016J\u0006\u0010H\u001a\u00020$J\u0006\u0010I\u001a\u00020$J\b\u0010J\u001a\u00020$H\u0016R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0016\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0011\"\u0004\b\u0018\u0010\u0013R\u001c\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001c\u0010\u001f\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010\u001c\"\u0004\b!\u0010\u001e\u00a8\u0006K"}, d2 = {"Lcom/prilanor/android/common/view/videoplayer/CustomFrameVideoView;", "Lcn/jzvd/JzvdStd;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "bottomSeekProgress", "Landroid/widget/SeekBar;", "getBottomSeekProgress", "()Landroid/widget/SeekBar;", "setBottomSeekProgress", "(Landroid/widget/SeekBar;)V", "first", "", "getFirst", "()Z", "setFirst", "(Z)V", "handler", "Landroid/os/Handler;", "ignorePause", "getIgnorePause", "setIgnorePause", "layoutBottom", "Landroid/view/View;", "getLayoutBottom", "()Landroid/view/View;", "setLayoutBottom", "(Landroid/view/View;)V", "startLayout", "getStartLayout", "setStartLayout", "canSelect", "changeUiToPauseShow", "", "changeUiToPlayingShow", "clickStart", "getLayoutId", "", "getNextTime", "", "time", "goForwardByTime", "goTime", "hideStartImg", "init", "isCompleteVideo", "isPlaying", "onProgress", "progress", "position", "duration", "onSeekComplete", "onStatePlaying2", "onStatePlaying3", "onStopTrackingTouch", "seekBar", "resumeVideo", "seekTo", "nextTime", "setAllControlsVisiblity", "topCon", "bottomCon", "startBtn", "loadingPro", "posterImg", "bottomPro", "retryLayout", "showStartImg", "startVideo", "stop", "stopVideo", "updateStartImage", "common_release"}, k = 1, mv = {1, 4, 2})
public final class CustomFrameVideoView extends cn.jzvd.JzvdStd {
    @org.jetbrains.annotations.Nullable
    public android.widget.SeekBar bottomSeekProgress;
    @org.jetbrains.annotations.Nullable
    public android.view.View layoutBottom;
    @org.jetbrains.annotations.Nullable
    public android.view.View startLayout;
    public boolean ignorePause;
    public boolean first = true;
    public final android.os.Handler handler = new Handler();
    public java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.Nullable
    public final android.widget.SeekBar getBottomSeekProgress() {
        return bottomSeekProgress;
    }
    
    public final void setBottomSeekProgress(@org.jetbrains.annotations.Nullable
    android.widget.SeekBar seekBar) {
        bottomSeekProgress = seekBar;
    }
    
    @org.jetbrains.annotations.Nullable
    public final android.view.View getStartLayout() {
        return startLayout;
    }
    
    public final void setStartLayout(@org.jetbrains.annotations.Nullable
    android.view.View view) {
        startLayout = view;
    }
    
    public final boolean getIgnorePause() {
        return ignorePause;
    }
    
    public final void setIgnorePause(boolean ignore) {
        ignorePause = ignore;
    }
    
    @org.jetbrains.annotations.Nullable
    public final android.view.View getLayoutBottom() {
        return layoutBottom;
    }
    
    public final void setLayoutBottom(@org.jetbrains.annotations.Nullable
    android.view.View view) {
        layoutBottom = view;
    }
    
    public final boolean getFirst() {
        return first;
    }
    
    public final void setFirst(boolean isFirst) {
        first = isFirst;
    }
    
    @java.lang.Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (bottomSeekProgress == null) {
            bottomSeekProgress = (SeekBar) findViewById(R2.IdRes.bottom_seek_progress);
        }
        if (state == 7) {
            startVideo();
        }
    }
    
    @java.lang.Override
    public void updateStartImage() {
        super.updateStartImage();
    }
    
    @java.lang.Override
    public void startVideo() {
        super.startVideo();
    }
    
    @java.lang.Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }
    
    @java.lang.Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }
    
    @java.lang.Override
    public void clickStart() {
        super.clickStart();
    }
    
    @java.lang.Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // the first progress callback pauses playback right away
        if (first) {
            first = false;
            mediaInterface.pause();
            onStatePause();
        }
    }
    
    @java.lang.Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
    }
    
    @java.lang.Override
    public void onStopTrackingTouch(@org.jetbrains.annotations.Nullable
    android.widget.SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }
    
    private final void playForDuration(long time) {
        playWithDuration(time);
    }
    
    private final void playWithDuration(long time) {
        startProgressTimer();
        if (time > 0L) {
            handler.removeCallbacksAndMessages(null);
            mediaInterface.start();
            onStatePlaying();
            if (!ignorePause) {
                // pause again once the given time has passed
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        CustomFrameVideoView.this.mediaInterface.pause();
                        CustomFrameVideoView.this.onStatePause();
                    }
                }, time);
            } else {
                mediaInterface.pause();
                onStatePause();
                mediaInterface.seekTo(mCurrentPosition + time);
                mediaInterface.start();
                seekTo(time);
            }
        } else {
            mediaInterface.seekTo(mCurrentPosition + time);
        }
    }
    
    @java.lang.Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
    
    public final boolean isPlayingOrPaused() {
        int state = this.state;
        return state == 5 || state == 6;
    }
    
    public final boolean isCompleteState() {
        return state == 7;
    }
    
    public final boolean isPlayingState() {
        return state == 5;
    }
    
    public final void hideStartButton() {
        startButton.setVisibility(View.GONE);
        View bottom = layoutBottom;
        if (bottom != null) {
            bottom.setVisibility(View.GONE);
        }
    }
    
    public final void clickStartButton() {
        startButton.performClick();
    }
    
    public final void pauseVideo() {
        mediaInterface.pause();
        onStatePause();
    }
    
    public final void startTimedPlay(long duration) {
        playForDuration(duration);
    }
    
    public final void performStartClick() {
        startButton.performClick();
    }
    
    public final void seekTo(long nextTime) {
        if (state == 4) {
            long seekInAdvance = seekToInAdvance;
            long target = 0L;
            if (seekInAdvance != 0L) {
                this.mediaInterface.seekTo(seekInAdvance);
                seekToInAdvance = 0L;
            } else {
                Context context = getContext();
                JZDataSource dataSource = jzDataSource;
                long savedProgress = JZUtils.getSavedProgress(context, dataSource.getCurrentUrl());
                long position = nextTime + savedProgress;
                if (savedProgress != 0L) {
                    JZMediaInterface mediaInterface = this.mediaInterface;
                    if (position > getDuration()) {
                        target = getDuration();
                    } else if (position >= 0L) {
                        target = position;
                    }
                    mediaInterface.seekTo(target);
                } else {
                    this.mediaInterface.seekTo(clampProgress(nextTime + this.mCurrentPosition));
                }
            }
        }
        state = 5;
        startProgressTimer();
        changeUiToPlayingClear();
    }
    
    public final void startTimedPlayFrom(long duration) {
        startTimedPlay(duration);
    }
    
    public final long clampProgress(long progress) {
        if (progress > getDuration()) {
            progress = getDuration();
        } else if (progress < 0L) {
            progress = 0L;
        }
        return progress;
    }
    
    @java.lang.Override
    public int getLayoutId() {
        return R2.LayoutRes2.jz_ocr_video;
    }
    
    public View _$_findCachedViewById(int id) {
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
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public final void initViews() {
        startLayout = findViewById(R2.IdRes.start_layout);
        layoutBottom = findViewById(R2.IdRes.layout_bottom);
        first = true;
        JZMediaInterface mediaInterface = this.mediaInterface;
        if (mediaInterface != null) {
            mediaInterface.setVolume(0.0F, 0.0F);
        }
        if (bottomSeekProgress == null) {
            bottomSeekProgress = (SeekBar) findViewById(R2.IdRes.bottom_seek_progress);
        }
        Jzvd.SAVE_PROGRESS = false;
    }
    
    public final void showStartButton() {
        startButton.setVisibility(View.VISIBLE);
        View bottom = layoutBottom;
        if (bottom != null) {
            bottom.setVisibility(View.VISIBLE);
        }
        startButton.setImageResource(R.drawable.jz_click_play_selector);
    }
    
    public CustomFrameVideoView(@org.jetbrains.annotations.Nullable
    android.content.Context context) {
        super(context);
    }
    
    public CustomFrameVideoView(@org.jetbrains.annotations.Nullable
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
