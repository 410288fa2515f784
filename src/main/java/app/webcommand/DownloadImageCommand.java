/*
 * Handles the web command download_resource by saving the image at the request's data URL. When
 * the calling activity's page URL contains "suggestion", method b builds a join point and a
 * DownloadImageClosure and hands them, with b's RequiresPermissions annotation, to
 * PermissionRequester. Running that closure calls downloadImageAdvice. Every other call downloads
 * at once through DownloadUtils.Companion.a. Both paths turn a missing request, data or URL into
 * an empty URL.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import java.lang.annotation.Annotation;
import permission.RequiresPermissions;
import download.DownloadUtils;
import ya.PermissionRequester;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class DownloadImageCommand implements WebViewCommand {
    /**
     * Set by ajc$preClinit from the static initializer, so it is filled before any instance method
     * reads it.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Null until the first permission-gated call looks up b's annotation; cached after that.
     */
    public static Annotation ajc$anno$0;

    public static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DownloadImageCommand.kt", DownloadImageCommand.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "downloadWithoutPermissionAnnotation", "com.prilanor.android.common.view.web.webcommand.DownloadImageCommand", "com.prilanor.android.common.bean.JsBean", "parameters", "", "void"), 46);
    }

    /**
     * Downloads through downloadWithoutPermission and reports through ImageSaveCallbackAlt; the
     * join point argument is not read.
     */
    public static final void downloadImageAdvice(DownloadImageCommand this$0, JsBean parameters, org.aspectj.lang.JoinPoint point$iv) {
        Data data;
        String url;
        if (parameters == null || (data = parameters.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }
        DownloadUtils.Companion.downloadWithoutPermission(url, DownloadUtils.TYPE_IMAGE, new ImageSaveCallbackAlt());
    }

    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    static {
        ajc$preClinit();
    }

    @RequiresPermissions(permissionScopeDesc = "用于保存联系客服微信图片到手机储存卡", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private final void b(JsBean jsBean) {
        try {
            org.aspectj.lang.JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, jsBean);
            PermissionRequester requester = PermissionRequester.getInstance();
            Object[] state = {this, jsBean, point};
            // The state order this, bean, join point must match the indexes
            // DownloadImageClosure.run reads.
            org.aspectj.lang.ProceedingJoinPoint proceedingPoint = new DownloadImageClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The permission annotation is read from this method, found by its name
                annotation = DownloadImageCommand.class.getDeclaredMethod("b", JsBean.class).getAnnotation(RequiresPermissions.class);
                ajc$anno$0 = annotation;
            }
            requester.request(proceedingPoint, (RequiresPermissions) annotation);
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        // A context that is not a WebViewActivity becomes null and falls through to the direct
        // download.
        WebViewActivity webViewActivity = (WebViewActivity) (!(context instanceof WebViewActivity) ? null : context);
        if (webViewActivity != null) {
            String url = webViewActivity.getUrl();
            // Case-sensitive test: a page URL ".../suggestion?id=1" takes the permission path,
            // while ".../Suggestion" does not.
            if (url != null && kotlin.text.StringsKt.contains((CharSequence) url, (CharSequence) "suggestion", false)) {
                b(parameters);
                return;
            }
        }
        downloadImage(parameters);
    }

    private final void downloadImage(JsBean parameters) {
        Data data;
        String url;
        if (parameters == null || (data = parameters.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }
        DownloadUtils.Companion.a(url, DownloadUtils.TYPE_IMAGE, new ImageSaveCallback());
    }

    @Override
    public String name() {
        return "download_resource";
    }

    /**
     * The cast to the inferred type lets a checked throwable escape without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
