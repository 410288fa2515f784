package ld;

/**
 * What a video player view reports to its page: its buttons (back, full screen, orientation), the
 * playback state it shows, and when its controls appear or hide.
 */
public interface UiEventCallback {
    void onBackClick();

    void onStartPlay();

    void onProgress(int progress);

    void onStopPlay();

    void onFullScreenClick();

    void onOrientationClick();

    void onControlsVisibilityChanged(boolean visible);
}
