/*
 * Declares a callback with two methods, each receiving an int position.
 */
package app.callback;

public interface IndexListener {

    void onIndexSelected(int position);

    void onIndexCleared(int position);
}
