// Stand-in for the DSBridge library (not served): an X5 WebView with a JS bridge. The page calls
// _dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":"cb"}'); the call reaches the public
// @JavascriptInterface method of the object added under that namespace, (Object arg) returning the
// result or (Object arg, CompletionHandler handler) answering through window.cb(...). callHandler runs
// window._handleMessageFromNative({...}) in the page.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        com.tencent.smtt.sdk.WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Adds the object's @JavascriptInterface methods under the namespace (null: the default one). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the handler the page registered under this name, with these arguments. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callId);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        evaluate("window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** The object the page reaches as window._dsbridge. */
    public class Bridge {
        /** Runs "namespace.method" (or "method") with the JSON argument; answers {"code":0,"data":...}. */
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                String name = methodName == null ? "" : methodName;
                int dot = name.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = name.substring(0, dot);
                    name = name.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return ret.toString();
                }
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object arg = args.opt("data");
                if (arg == JSONObject.NULL) {
                    arg = null;
                }
                String callback = args.optString("_dscbstub", null);
                Class<?> type = target.getClass();
                Method async = find(type, name, Object.class, CompletionHandler.class);
                if (async != null) {
                    async.invoke(target, arg, new PageCompletionHandler(callback));
                    ret.put("code", 0);
                    return ret.toString();
                }
                Method sync = find(type, name, Object.class);
                if (sync != null) {
                    Object result = sync.invoke(target, arg);
                    ret.put("code", 0);
                    ret.put("data", result == null ? JSONObject.NULL : result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        }
    }

    private static Method find(Class<?> type, String name, Class<?>... params) {
        try {
            Method method = type.getMethod(name, params);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Answers one async call through the page's callback function window[cb]. */
    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        PageCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (callback == null) {
                return;
            }
            JSONObject message = new JSONObject();
            try {
                message.put("code", 0);
                message.put("data", value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            String quoted = JSONObject.quote(callback);
            String script = "(function(){var f=window[" + quoted + "];if(f){f(" + message + ".data);}"
                    + (done ? "delete window[" + quoted + "];" : "") + "})()";
            evaluate(script);
        }
    }
}
