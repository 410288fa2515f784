/*
 * Callback for the Base64 image share; it keeps every ShareCallbackAdapter behavior unchanged.
 */
package app.webcommand;

import app.share.core.ShareCallbackAdapter;

public final class ShareBase64FileCallback extends ShareCallbackAdapter {
}
