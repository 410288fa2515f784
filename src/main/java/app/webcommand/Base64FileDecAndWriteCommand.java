/*
 * Decodes a base64 payload sent by the web page and writes it as a PNG named after the current
 * time under external storage, then shows a toast and, for album saves, asks DownloadUtils to
 * update media for the file. execute writes nothing itself. It builds an AspectJ join point and
 * wraps this command, the call arguments and that join point in a Base64FileDecAndWriteCall
 * closure. It then passes the closure and the storage-permission annotation to the permission
 * requester. The static join-point descriptor is set by the class initialiser before any execute
 * call, and the annotation lookup is cached in a static field.
 */
package app.webcommand;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import ya.PermissionRequester;
import util.DebugLog;
import app.common.StorageConfig;
import toast.ToastManager;
import permission.RequiresPermissions;
import download.DownloadUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;
import java.util.List;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class Base64FileDecAndWriteCommand implements WebViewCommand {

    /**
     * 保存图片到手机
     *
     * @param parameters 参数
     * @param context    context
     * @param handler    handler
     */
    @RequiresPermissions(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionScopeDesc = "用于保存分享海报和二维码图片信息到手机")
    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        try {
            // The actual work in decodeAndSave runs through the permission aspect
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(executeJoinPoint, this, this, new Object[]{parameters, context, handler});
            PermissionRequester requester = PermissionRequester.aspectOf();
            // The element order matches decodeAndSave's parameter order: command first, join point
            // last.
            Object[] args = new Object[]{this, parameters, context, handler, joinPoint};
            org.aspectj.lang.ProceedingJoinPoint invocation = (new Base64FileDecAndWriteCall(args)).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on first use and then reused. The lookup finds
            // execute by its exact parameter types, so changing that signature without changing
            // this call makes getDeclaredMethod throw NoSuchMethodException, which is rethrown
            // below.
            Annotation annotation = permissionAnnotationCache;
            if (annotation == null) {
                annotation = Base64FileDecAndWriteCommand.class.getDeclaredMethod("execute", JsBean.class, Context.class, wendu.dsbridge.CompletionHandler.class)
                        .getAnnotation(RequiresPermissions.class);
                permissionAnnotationCache = annotation;
            }
            requester.requestPermissions(invocation, (RequiresPermissions) annotation);
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves execute unchanged through sneakyThrow, so
            // execute needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * context and handler must be non-null and are checked first. parameters may be null, and then
     * no payload is found and the method returns early. Any failure after the checks is captured
     * as a Result failure and only logged, so nothing reaches the caller.
     */
    public static final void decodeAndSave(Base64FileDecAndWriteCommand command, JsBean parameters, Context context, wendu.dsbridge.CompletionHandler handler, org.aspectj.lang.JoinPoint joinPoint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");

        // This is the toast text shown on success. It stays empty unless a save target is chosen.
        String message = "";

        Object result;
        try {
            // imageUrl has the form "<header>,<base64 data>"
            String base64 = null;
            List list;
            if (parameters != null) {
                Data data = parameters.getData();
                if (data != null) {
                    String imageUrl = data.getImageUrl();
                    // The string is split on every comma with no limit, and the second piece is
                    // kept. For "data:image/png;base64,AAAA" that piece is "AAAA". An imageUrl
                    // with no comma gives a one-element list, so get(1) throws and the outer catch
                    // turns that into a logged failure.
                    if (imageUrl != null && (list = kotlin.text.StringsKt.split(imageUrl, new String[]{","}, false, 0)) != null) {
                        base64 = (String) list.get(1);
                    }
                }
            }

            DebugLog.Companion.log("Base64FileDecAndWriteCommand", String.valueOf(base64));
            // With no payload the method leaves here, so nothing is written, shown or logged as an
            // error.
            if (base64 == null || base64.length() == 0) {
                return;
            }

            File file;
            String path;
            File dir;
            // parameters and its data are non-null here because base64 can only be set through
            // them. Type 1 is the album save, which later updates media; any other type writes to
            // the storage root.
            if (parameters.getData().getType() == 1) {
                message = "已成功保存到相册";
                // For album saves, StorageConfig picks between the storage root and the
                // DCIM/Camera folder.
                if (StorageConfig.Companion.useRootStorage()) {
                    path = Environment.getExternalStorageDirectory() + "";
                    dir = new File(path);
                    // The result of mkdirs is not checked; if the folder is still missing, opening
                    // the stream below throws and that is logged as a failure.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    file = new File(dir, System.currentTimeMillis() + ".png");
                } else {
                    path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
                    dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    file = new File(dir, System.currentTimeMillis() + ".png");
                }
            } else {
                message = "已成功保存在示例/file目录下";
                path = Environment.getExternalStorageDirectory() + "";
                dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                file = new File(dir, System.currentTimeMillis() + ".png");
            }

            // Decodes with default flags. Malformed base64 makes decode throw
            // IllegalArgumentException, which the outer catch records.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream outputStream = new FileOutputStream(file);
            // If the write fails, the stream is closed with the error attached and the error is
            // rethrown, so the outer catch still records it. On success the stream is closed once,
            // with no error.
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(outputStream, (Throwable) null);
            // The written File becomes the success value checked after the try.
            result = file;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            File file = (File) result;
            if (parameters != null) {
                Data data = parameters.getData();
                // Only type 1 saves ask DownloadUtils to update media for the file's URI.
                if (data != null && data.getType() == 1) {
                    DownloadUtils.Companion downloadUtils = DownloadUtils.Companion;
                    Uri uri = Uri.fromFile(file);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(it)");
                    downloadUtils.updateMedia(uri);
                }
            }

            ToastManager.Companion.show(message);
        }

        // For a success this is null, and nothing is logged.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            error.printStackTrace();
            DebugLog.Companion.log("Base64FileDecAndWriteCommand", String.valueOf(error.getMessage()));
        }
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This is the bridge name the web page calls to reach this command.
        return "decode_base64_file";
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    /**
     * Null until the first execute call fills it.
     */
    public static Annotation permissionAnnotationCache;

    /**
     * Set once by initJoinPoints from the static initialiser; execute reads it to build each join
     * point.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("Base64FileDecAndWriteCommand.kt", Base64FileDecAndWriteCommand.class);
        executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.prilanor.android.common.view.web.webcommand.Base64FileDecAndWriteCommand", "com.prilanor.android.common.bean.JsBean:android.content.Context:wendu.dsbridge.CompletionHandler", "parameters:context:handler", "", "void"), 0);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // this method never returns normally. The return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
