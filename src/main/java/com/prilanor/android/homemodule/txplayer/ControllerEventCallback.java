package com.prilanor.android.homemodule.txplayer;

/** What a player view's controls ask of the player. */
public interface ControllerEventCallback {
    void onPlayClick();

    void onPauseClick();

    void onSeek(int position);
}
