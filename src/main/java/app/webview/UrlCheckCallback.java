/*
 * Callback receiving a checked URL and the category it was sorted into.
 */
package app.webview;

public interface UrlCheckCallback {

    enum UrlCategory {
        HTTP_URL,
        URL_NOT_IN_WHITE_LIST,
        OTHER
    }

    void onUrlChecked(String url, UrlCategory urlCategory);
}
