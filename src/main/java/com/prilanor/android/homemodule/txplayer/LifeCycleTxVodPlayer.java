package com.prilanor.android.homemodule.txplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A video-on-demand player bound to a page's lifecycle: it pauses when the page pauses, resumes
 * what it paused when the page comes back, and is released when the page is destroyed. It draws
 * into the given render view and reports playback to its listener; the listener's controls drive
 * it back through {@link ControllerEventCallback}.
 */
public final class LifeCycleTxVodPlayer implements ControllerEventCallback, DefaultLifecycleObserver {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SurfaceView surface;
    private VodListener vodListener;
    private String playUrl;
    private boolean playing;
    private boolean pausedByLifecycle;
    private boolean prepared;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && playing) {
                if (vodListener != null) {
                    vodListener.onPlayProgress(player.getCurrentPosition(), player.getDuration());
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public LifeCycleTxVodPlayer(Context context, LifecycleOwner owner) {
        this.context = context;
        owner.getLifecycle().addObserver(this);
    }

    public void setVodListener(VodListener listener) {
        this.vodListener = listener;
    }

    /** Adds a drawing surface filling the render view; the picture goes there. */
    public void setRenderView(TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        surface = new SurfaceView(context);
        view.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /** Plays the url from the given position (milliseconds), replacing whatever was playing. */
    public void startPlay(String url, int startPosition) {
        stopPlay();
        playUrl = url;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        if (surface != null && surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
            mp.setDisplay(surface.getHolder());
        }
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (startPosition > 0) {
                p.seekTo(startPosition);
            }
            resume();
        });
        mp.setOnCompletionListener(p -> {
            playing = false;
            if (vodListener != null) {
                vodListener.onPlayEnd();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            playing = false;
            if (vodListener != null) {
                vodListener.onPlayError("播放失败(" + what + ")");
            }
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            playing = false;
            if (vodListener != null) {
                vodListener.onPlayError(e.getMessage());
            }
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(progress);
        playing = false;
        pausedByLifecycle = false;
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void resume() {
        if (player == null) {
            return;
        }
        player.start();
        playing = true;
        if (vodListener != null) {
            vodListener.onPlayBegin();
        }
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void pause() {
        if (player != null && playing) {
            player.pause();
            playing = false;
            handler.removeCallbacks(progress);
            if (vodListener != null) {
                vodListener.onPlayPause();
            }
        }
    }

    @Override
    public void onPlayClick() {
        if (player != null) {
            if (prepared) {
                resume();
            }
        } else if (playUrl != null) {
            startPlay(playUrl, 0);
        }
    }

    @Override
    public void onPauseClick() {
        pause();
    }

    @Override
    public void onSeek(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pausedByLifecycle = playing;
        pause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            resume();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopPlay();
        owner.getLifecycle().removeObserver(this);
    }
}
