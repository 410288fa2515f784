package com.prilanor.android.homemodule.txplayer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilanor.android.homemodule.txplayer.ControllerEventCallback;
import com.prilanor.android.homemodule.txplayer.VodListener;

import java.util.HashMap;
import java.util.Locale;

import app.home.core.R;
import image.ImageLoader;
import ld.UiEventCallback;
import toast.ToastManager;

/**
 * The course video: a cover with a play button before playback, the picture while playing, and
 * controls (back, play/pause, time, orientation) that show and hide with a tap. Player events come
 * in as a {@link VodListener}; the controls go to the player's {@link ControllerEventCallback} and
 * to the page's {@link UiEventCallback}.
 */
public class ClassVideoPlayerView extends FrameLayout implements VodListener {
    /** Mode 1 plays inline only; mode 2 also offers switching to landscape. */
    private int playerMode = 1;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private boolean playing;
    private boolean controlsVisible = true;
    private ControllerEventCallback controllerEventCallback;
    private UiEventCallback uiEventCallBack;
    private HashMap<Integer, View> cache;

    public ClassVideoPlayerView(Context context) {
        this(context, null);
    }

    public ClassVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_class_video_player, this, true);
        _$_findCachedViewById(R.id.ivPlay).setOnClickListener(v -> {
            if (controllerEventCallback == null) {
                return;
            }
            if (playing) {
                controllerEventCallback.onPauseClick();
            } else {
                controllerEventCallback.onPlayClick();
            }
        });
        _$_findCachedViewById(R.id.ivVideoBack).setOnClickListener(v -> {
            if (uiEventCallBack != null) {
                uiEventCallBack.onBackClick();
            }
        });
        _$_findCachedViewById(R.id.ivOrientation).setOnClickListener(v -> {
            if (uiEventCallBack != null) {
                uiEventCallBack.onOrientationClick();
            }
        });
        setOnClickListener(v -> setControlsVisible(!controlsVisible));
        setPlayerMode(playerMode, 0);
    }

    public static void setPlayerMode$default(ClassVideoPlayerView view, int mode, int startPosition, int mask, Object marker) {
        view.setPlayerMode(mode, (mask & 2) != 0 ? 0 : startPosition);
    }

    /** Sets the mode (see {@link #playerMode}) and, for later plays, nothing else is kept from the position. */
    public void setPlayerMode(int mode, int startPosition) {
        this.playerMode = mode;
        _$_findCachedViewById(R.id.ivOrientation).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        if (startPosition > 0 && controllerEventCallback != null) {
            controllerEventCallback.onSeek(startPosition);
        }
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public void setControllerEventCallback(ControllerEventCallback callback) {
        this.controllerEventCallback = callback;
    }

    public void setUiEventCallBack(UiEventCallback callback) {
        this.uiEventCallBack = callback;
    }

    public static void showCover$default(ClassVideoPlayerView view, String url, int placeholder, int mask, Object marker) {
        view.showCover(url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public void showCover(String url, int placeholder) {
        ImageView cover = (ImageView) _$_findCachedViewById(R.id.ivCover);
        cover.setVisibility(View.VISIBLE);
        ImageLoader.INSTANCE.load(cover, url, placeholder, getContext());
    }

    /** Shows the play button over the cover, ready to start. */
    public void showPlayView() {
        playing = false;
        ImageView play = (ImageView) _$_findCachedViewById(R.id.ivPlay);
        play.setSelected(false);
        play.setVisibility(View.VISIBLE);
    }

    /** Back to the empty look: no cover, no time, no play button. */
    public void resetView() {
        playing = false;
        _$_findCachedViewById(R.id.ivCover).setVisibility(View.GONE);
        _$_findCachedViewById(R.id.ivPlay).setVisibility(View.GONE);
        ((TextView) _$_findCachedViewById(R.id.tvVideoTime)).setText("");
    }

    /** A Configuration orientation value; the orientation button shows which way it will turn. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        _$_findCachedViewById(R.id.ivOrientation).setSelected(orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public int getOrientation() {
        return orientation;
    }

    private void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        _$_findCachedViewById(R.id.llControls).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (uiEventCallBack != null) {
            uiEventCallBack.onControlsVisibilityChanged(visible);
        }
    }

    @Override
    public void onPlayBegin() {
        playing = true;
        _$_findCachedViewById(R.id.ivCover).setVisibility(View.GONE);
        _$_findCachedViewById(R.id.ivPlay).setSelected(true);
        if (uiEventCallBack != null) {
            uiEventCallBack.onStartPlay();
        }
    }

    @Override
    public void onPlayProgress(int position, int duration) {
        ((TextView) _$_findCachedViewById(R.id.tvVideoTime)).setText(time(position) + "/" + time(duration));
        if (uiEventCallBack != null) {
            uiEventCallBack.onProgress(duration > 0 ? position * 100 / duration : 0);
        }
    }

    @Override
    public void onPlayPause() {
        playing = false;
        _$_findCachedViewById(R.id.ivPlay).setSelected(false);
        if (uiEventCallBack != null) {
            uiEventCallBack.onStopPlay();
        }
    }

    @Override
    public void onPlayEnd() {
        onPlayPause();
        _$_findCachedViewById(R.id.ivCover).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayError(String message) {
        onPlayPause();
        ToastManager.Companion.showToast(message);
    }

    private static String time(int ms) {
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public View _$_findCachedViewById(int id) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            cache.put(id, view);
        }
        return view;
    }
}
