/*
 * Holds the registry that maps command names to WebViewCommand instances and sends each page call
 * to the matching one. loadCommands fills the shared static map once from ServiceLoader providers,
 * and dispatch reads it, so loadCommands must run first or every dispatch finds nothing.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import java.util.HashMap;
import java.util.ServiceLoader;

import util.LogUtils;
import wendu.dsbridge.CompletionHandler;

public final class WebViewCommandsManager {
    public static final HashMap<String, WebViewCommand> commands = new HashMap<>();
    /**
     * Set only after a full scan, so later loadCommands calls do nothing.
     */
    public static boolean loaded;
    public static final Companion Companion = new Companion();

    public static final HashMap<String, WebViewCommand> getCommands() {
        return commands;
    }

    public static final boolean isLoaded() {
        return loaded;
    }

    public static final void setLoaded(boolean loaded) {
        WebViewCommandsManager.loaded = loaded;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void loadCommands() {
            Thread currentThread = Thread.currentThread();
            // Logs which thread runs the load.
            LogUtils.log("WebViewCommandsManager", currentThread.getName());
            if (!WebViewCommandsManager.isLoaded()) {
                Iterable load = ServiceLoader.load(WebViewCommand.class);
                for (Object obj : load) {
                    WebViewCommand it = (WebViewCommand) obj;
                    HashMap commands = WebViewCommandsManager.getCommands();
                    // The first provider found for a name wins; later ones with the same name are
                    // skipped.
                    if (!commands.containsKey(it.name())) {
                        commands.put(it.name(), it);
                    }
                }
                WebViewCommandsManager.setLoaded(true);
            }
        }

        public final void dispatch(String commandName, JsBean jsBean, Context context, CompletionHandler<String> handler) {
            HashMap<String, WebViewCommand> commands = WebViewCommandsManager.getCommands();
            if (commands != null) {
                WebViewCommand webViewCommand = (WebViewCommand) commands.get(commandName);
                // An unknown name is ignored, and that handler is never completed.
                if (webViewCommand != null) {
                    webViewCommand.execute(jsBean, context, handler);
                }
            }
        }
    }
}
