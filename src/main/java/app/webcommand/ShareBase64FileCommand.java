/*
 * Handles the web command share_base_64_image. It takes a data URL from the request's imageUrl,
 * decodes the Base64 part and shares the bytes as an image through ShareManager. execute is gated
 * by its RequiresPermissions annotation: it builds a join point and a closure over this, the
 * parameters, the context and the handler, and hands them to PermissionRequester. executeShare
 * takes the same values plus the join point and does the decoding and sharing. Failures are
 * logged, nothing is shared, and the handler never gets a reply.
 */
package app.webcommand;

import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareData;
import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import permission.RequiresPermissions;
import util.DebugLog;
import ya.PermissionRequester;
import app.share.core.ShareManager;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ShareBase64FileCommand implements WebViewCommand {
    /**
     * Set by ajc$preClinit from the static initializer before execute can read it.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cached RequiresPermissions annotation of execute, looked up by reflection on first use.
     */
    public static Annotation ajc$anno$0;

    public static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShareBase64FileCommand.kt", ShareBase64FileCommand.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.prilanor.android.common.view.web.webcommand.ShareBase64FileCommand", "com.prilanor.android.common.bean.JsBean:android.content.Context:wendu.dsbridge.CompletionHandler", "parameters:context:handler", "", "void"), 0);
    }

    /**
     * The whole extraction and decode run inside one try, so any throwable becomes a kotlin Result
     * failure instead of escaping.
     */
    public static final void executeShare(ShareBase64FileCommand this$0, JsBean parameters, Context context, wendu.dsbridge.CompletionHandler handler, org.aspectj.lang.JoinPoint joinPoint) {
        Object result;
        try {
            DebugLog debugLog = DebugLog.INSTANCE;
            StringBuilder builder = new StringBuilder().append("execute:");
            String base64 = null;
            Data data;
            String imageUrl;
            if (parameters != null && (data = parameters.getData()) != null) {
                imageUrl = data.getImageUrl();
            } else {
                imageUrl = null;
            }
            debugLog.log(builder.append(imageUrl).toString());
            if (parameters != null) {
                Data imageData = parameters.getData();
                if (imageData != null) {
                    String dataUrl = imageData.getImageUrl();
                    if (dataUrl != null) {
                        // The Base64 payload is the part after the first comma
                        List parts = kotlin.text.StringsKt.split(dataUrl, new String[]{","}, false, 0);
                        if (parts != null) {
                            // Only the second part is kept: "head,AAAA" gives "AAAA" and "x,y,z"
                            // gives "y". A string with no comma splits into one part, so get(1)
                            // throws IndexOutOfBoundsException and the catch turns it into a
                            // failure.
                            base64 = (String) parts.get(1);
                        }
                    }
                }
            }
            DebugLog.INSTANCE.log(String.valueOf(base64));
            // An empty or missing payload returns here without sharing and without logging an
            // error.
            if (base64 == null || base64.length() == 0) {
                return;
            }
            // Flag 0 is Base64.DEFAULT; invalid input throws IllegalArgumentException, which the
            // catch below records as a failure.
            result = Base64.decode(base64, 0);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (!(result instanceof Result.Failure)) {
            byte[] bytes = (byte[]) result;
            Data data;
            String type;
            // With no sub type in the request, the share target defaults to WxChat.
            if (parameters == null || (data = parameters.getData()) == null || (type = data.getSubType()) == null) {
                type = "WxChat";
            }
            // The context must be a FragmentActivity; this cast sits outside the try, so a
            // ClassCastException here escapes the method.
            ShareManager.instance.share((FragmentActivity) context, new ShareConfig(type, new ShareData(4, null, null, new ImageShareData(bytes, ""), null)), new ShareBase64FileCallback());
        }
        // Covers every failure from the try, including a missing comma or invalid Base64; after a
        // successful decode, error is null.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            error.printStackTrace();
            DebugLog.INSTANCE.log(String.valueOf(error.getMessage()));
        }
    }

    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    static {
        ajc$preClinit();
    }

    @Override
    @RequiresPermissions(permissionScopeDesc = "用于保存图片到手机相册并且分享到微信,QQ三方应用", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        try {
            org.aspectj.lang.JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, new Object[]{parameters, context, handler});
            PermissionRequester requester = PermissionRequester.getInstance();
            Object[] state = {this, parameters, context, handler, point};
            // The state array holds the same values executeShare takes, in the order of its
            // arguments.
            org.aspectj.lang.ProceedingJoinPoint proceedingPoint = new ShareBase64FileCall(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The permission annotation is read from this method, found by its name
                annotation = ShareBase64FileCommand.class.getDeclaredMethod("execute", JsBean.class, Context.class, wendu.dsbridge.CompletionHandler.class).getAnnotation(RequiresPermissions.class);
                ajc$anno$0 = annotation;
            }
            requester.request(proceedingPoint, (RequiresPermissions) annotation);
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String name() {
        return "share_base_64_image";
    }

    /**
     * The cast to the inferred type lets a checked throwable escape without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
