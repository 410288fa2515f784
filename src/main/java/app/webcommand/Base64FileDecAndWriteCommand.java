package app.webcommand;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.aspect.PermissionRequester;
import app.common.DebugLog;
import app.common.StorageConfig;
import app.common.ToastManager;
import app.permission.RequiresPermissions;
import download.DownloadUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;
import java.util.List;

@t4.a(WebViewCommand.class)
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
    public void execute(@bl.e_2 JsBean parameters, @bl.d_2 Context context, @bl.d_2 wl.c_2<String> handler) {
        try {
            // The actual work in decodeAndSave runs through the permission aspect
            nj.c_2 joinPoint = vj.e_2.a(executeJoinPoint, this, this, new Object[]{parameters, context, handler});
            PermissionRequester requester = PermissionRequester.aspectOf();
            Object[] args = new Object[]{this, parameters, context, handler, joinPoint};
            nj.e_2 invocation = (new Base64FileDecAndWriteCall(args)).a(69648);
            Annotation annotation = permissionAnnotationCache;
            if (annotation == null) {
                annotation = Base64FileDecAndWriteCommand.class.getDeclaredMethod("", JsBean.class, Context.class, wl.c_2.class)
                        .getAnnotation(RequiresPermissions.class);
                permissionAnnotationCache = annotation;
            }
            requester.requestPermissions(invocation, (RequiresPermissions) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void decodeAndSave(Base64FileDecAndWriteCommand command, JsBean parameters, Context context, wl.c_2 handler, nj.c_2 joinPoint) {
        fi.k0_2.e(context, "context");
        fi.k0_2.e(handler, "handler");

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
                    if (imageUrl != null && (list = pi.c0_2.a(imageUrl, new String[]{","}, false, 0, 6, null)) != null) {
                        base64 = (String) list.get(1);
                    }
                }
            }

            DebugLog.Companion.log("Base64FileDecAndWriteCommand", String.valueOf(base64));
            if (base64 == null || base64.length() == 0) {
                return;
            }

            File file;
            String path;
            File dir;
            if (parameters.getData().getType() == 1) {
                message = "已成功保存到相册";
                if (StorageConfig.Companion.useRootStorage()) {
                    path = Environment.getExternalStorageDirectory() + "";
                    dir = new File(path);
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

            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } catch (Throwable e) {
                zh.b.a(outputStream, e);
                throw e;
            }
            zh.b.a(outputStream, (Throwable) null);
            result = kh.x0_2.b(file);
        } catch (Throwable e) {
            result = kh.x0_2.b(kh.y0_2.a(e));
        }
        if (kh.x0_2.g(result)) {
            File file = (File) result;
            if (parameters != null) {
                Data data = parameters.getData();
                if (data != null && data.getType() == 1) {
                    DownloadUtils.Companion downloadUtils = DownloadUtils.Companion;
                    Uri uri = Uri.fromFile(file);
                    fi.k0_2.d(uri, "Uri.fromFile(it)");
                    downloadUtils.updateMedia(uri);
                }
            }

            ToastManager.Companion.show(message);
        }

        Throwable error = kh.x0_2.c(result);
        if (error != null) {
            error.printStackTrace();
            DebugLog.Companion.log("Base64FileDecAndWriteCommand", String.valueOf(error.getMessage()));
        }
    }

    @bl.d_2
    @Override
    public String name() {
        return "decode_base64_file";
    }

    @Override
    @bl.e_2
    public String toJsonString(@bl.e_2 JsBean bean, @bl.e_2 Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    public static Annotation permissionAnnotationCache;

    public static nj.c_2.b executeJoinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        vj.e_2 factory = new vj.e_2("Base64FileDecAndWriteCommand.kt", Base64FileDecAndWriteCommand.class);
        executeJoinPoint = factory.b("method-execution", factory.b("1", "execute", "com.prilanor.android.common.view.web.webcommand.Base64FileDecAndWriteCommand", "com.prilanor.android.common.bean.JsBean:android.content.Context:wendu.dsbridge.CompletionHandler", "parameters:context:handler", "", "void"), 0);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
