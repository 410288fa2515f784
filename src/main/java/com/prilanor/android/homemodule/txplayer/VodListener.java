package com.prilanor.android.homemodule.txplayer;

/** Playback events a player sends to the view that shows them. */
public interface VodListener {
    void onPlayBegin();

    /** Position and length in milliseconds. */
    void onPlayProgress(int position, int duration);

    void onPlayPause();

    void onPlayEnd();

    void onPlayError(String message);
}
