/*
 * Single-method callback that is notified through onShow.
 */
package app.home.core;

public interface ShowListener {
    void onShow();
}
