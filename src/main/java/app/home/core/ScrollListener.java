/*
 * Receives tab scroll progress: the tab position, a fractional offset and a pixel offset.
 */
package app.home.core;

public interface ScrollListener {
    void onProgress(int tabPosition, float positionOffset, int positionOffsetPixels);
}
