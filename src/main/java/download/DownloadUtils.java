package download;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import ya.PermissionRequester;

import com.prilanor.android.ibase.IBaseApp;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;

import permission.RequiresPermissions;

import kotlin.text.StringsKt;

import util.DebugLog;
import utils.FileNameUtils;
import util.LogUtils;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/prilanor/android/ibase/uitls/download/DownLoadUtils;", "", "()V", "Companion", "ibase_release"}, k = 1, mv = {1, 4, 2})
public final class DownloadUtils {
    public static final int TYPE_APK = 3;
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** One instance for callers that download through an object rather than the companion. */
    public static final DownloadUtils INSTANCE = new DownloadUtils();

    /** Downloads [url] as the given TYPE_*, reporting to the listener. */
    public final void download(@org.jetbrains.annotations.NotNull String url, int type, @org.jetbrains.annotations.NotNull DownloadListener listener) {
        Companion.a(url, type, listener);
    }
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    @Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0007J\"\u0010\u000e\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0003J\"\u0010\u000f\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0003J \u0010\u0010\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rJ\"\u0010\u0011\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0003J \u0010\u0012\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rJ\u0016\u0010\u0013\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0004J\u0006\u0010\u0014\u001a\u00020\u0015J\u0010\u0010\u0016\u001a\u00020\u00152\b\u0010\u0017\u001a\u0004\u0018\u00010\nJ\"\u0010\u0018\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0002J\u000e\u0010\u0019\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u001bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/prilanor/android/ibase/uitls/download/DownLoadUtils$Companion;", "", "()V", "TYPE_APK", "", "TYPE_IMAGE", "TYPE_VIDEO", "download", "", "url", "", "type", "downloadListener", "Lcom/prilanor/android/ibase/uitls/download/DownloadListener;", "downloadApk", "downloadImage", "downloadPermissionByType", "downloadVideo", "downloadWithoutPermissionAnnotation", "getFileName", "getQDDir", "Ljava/io/File;", "makeSureFileDir", "path", "startDownload", "updateMedia", "uri", "Landroid/net/Uri;", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        // Join point data and cached permission annotations of the permission-checked entry points
        public static org.aspectj.lang.JoinPoint.StaticPart downloadJoinPoint;
        public static Annotation downloadAnnotation;
        public static org.aspectj.lang.JoinPoint.StaticPart downloadImageJoinPoint;
        public static Annotation downloadImageAnnotation;
        public static org.aspectj.lang.JoinPoint.StaticPart downloadVideoJoinPoint;
        public static Annotation downloadVideoAnnotation;
        public static org.aspectj.lang.JoinPoint.StaticPart downloadApkJoinPoint;
        public static Annotation downloadApkAnnotation;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DownLoadUtils.kt", Companion.class);
            downloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "download", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion", "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener", "url:type:downloadListener", "", "void"), 0);
            downloadImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "downloadImage", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion", "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener", "url:type:downloadListener", "", "void"), 95);
            downloadVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "downloadVideo", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion", "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener", "url:type:downloadListener", "", "void"), 103);
            downloadApkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "downloadApk", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion", "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener", "url:type:downloadListener", "", "void"), 111);
        }

        public static void downloadImage$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.e(str, i, downloadListener);
        }

        public static final void downloadAdvised(Companion companion, String url, int type, DownloadListener downloadListener, org.aspectj.lang.JoinPoint joinPoint) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
            companion.startDownload(url, type, downloadListener);
        }

        @RequiresPermissions(permissionScopeDesc = "用于下载并保存图片到手机存储卡场景", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        public final void a(@org.jetbrains.annotations.NotNull String str, int i, @org.jetbrains.annotations.NotNull DownloadListener downloadListener) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadJoinPoint, this, this, new Object[]{str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener});
                PermissionRequester requester = PermissionRequester.aspectOf();
                Object[] closureArgs = new Object[]{this, str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new DownloadInvoker(closureArgs).linkClosureAndJoinPoint(69648);
                Annotation annotation = downloadAnnotation;
                if (annotation == null) {
                    // The advice reads the required permissions from this method's annotation
                    annotation = Companion.class.getDeclaredMethod("a", new Class[]{String.class, Integer.TYPE, DownloadListener.class}).getAnnotation(RequiresPermissions.class);
                    downloadAnnotation = annotation;
                }
                requester.requestPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @RequiresPermissions(permissionScopeDesc = "用于下载并保存图片到手机存储卡场景", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        private final void e(String str, int i, DownloadListener downloadListener) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadImageJoinPoint, this, this, new Object[]{str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener});
                PermissionRequester requester = PermissionRequester.aspectOf();
                Object[] closureArgs = new Object[]{this, str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new DownloadTypeInvoker(closureArgs).linkClosureAndJoinPoint(69648);
                Annotation annotation = downloadImageAnnotation;
                if (annotation == null) {
                    annotation = Companion.class.getDeclaredMethod("e", new Class[]{String.class, Integer.TYPE, DownloadListener.class}).getAnnotation(RequiresPermissions.class);
                    downloadImageAnnotation = annotation;
                }
                requester.requestPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @RequiresPermissions(permissionScopeDesc = "用于下载并保存视频文件到手机存储卡场景", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        private final void f(String str, int i, DownloadListener downloadListener) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadVideoJoinPoint, this, this, new Object[]{str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener});
                PermissionRequester requester = PermissionRequester.aspectOf();
                Object[] closureArgs = new Object[]{this, str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new WithoutPermissionInvoker(closureArgs).linkClosureAndJoinPoint(69648);
                Annotation annotation = downloadVideoAnnotation;
                if (annotation == null) {
                    annotation = Companion.class.getDeclaredMethod("f", new Class[]{String.class, Integer.TYPE, DownloadListener.class}).getAnnotation(RequiresPermissions.class);
                    downloadVideoAnnotation = annotation;
                }
                requester.requestPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static void downloadVideo$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.f(str, i, downloadListener);
        }

        public static void downloadWithoutPermission$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.downloadWithoutPermission(str, i, downloadListener);
        }

        public static void startDownload$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.startDownload(str, i, downloadListener);
        }

        public static void downloadByType$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.downloadByType(str, i, downloadListener);
        }

        private final void startDownload(final String str, final int i, final DownloadListener downloadListener) {
            File file;
            if (i == DownloadUtils.TYPE_IMAGE || i == DownloadUtils.TYPE_VIDEO) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                file = new File(externalStorageDirectory.getPath() + "/DCIM/Camera/");
            } else if (StringsKt.endsWith(str, ".mp4", true)) {
                File externalStorageDirectory2 = Environment.getExternalStorageDirectory();
                Intrinsics.checkNotNullExpressionValue(externalStorageDirectory2, "Environment.getExternalStorageDirectory()");
                file = new File(externalStorageDirectory2.getPath() + "/DCIM/Camera/");
            } else {
                File externalFilesDir = IBaseApp.Companion.getInstance().getExternalFilesDir("/轻草/file/");
                Intrinsics.checkNotNull((Object) externalFilesDir);
                Intrinsics.checkNotNullExpressionValue(externalFilesDir, "IBaseApp.getInstance().g…alFilesDir(\"/轻草/file/\")!!");
                file = new File(externalFilesDir.getAbsolutePath());
            }
            DebugLog.Companion.log("videoDirectory", file.toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            DownloadTask.Builder builder = new DownloadTask.Builder(str, file);
            if (!Intrinsics.areEqual(getFileName(str, i), "-1")) {
                builder.setFilename(getFileName(str, i));
            }
            builder.setMinIntervalMillisCallbackProcess(30).setAutoCallbackToUIThread(true).setPassIfAlreadyCompleted(true).setConnectionCount(1);
            DownloadTask task = builder.build();
            final Ref.LongRef onePercentBytes = new Ref.LongRef();
            onePercentBytes.element = 0;
            task.enqueue(new com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed() {

                @Override
                public void progressBlock(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, int blockIndex, long currentBlockOffset, @org.jetbrains.annotations.NotNull SpeedCalculator blockSpeed) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
                    Thread currentThread = Thread.currentThread();
                    Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
                    LogUtils.log("DownLoadUtils_progressBlock", currentThread.getName());
                }

                @Override
                public void connectEnd(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, int blockIndex, int responseCode, @org.jetbrains.annotations.NotNull Map<String, List<String>> map) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(map, "responseHeaderFields");
                }

                @Override
                public void connectStart(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, int blockIndex, @org.jetbrains.annotations.NotNull Map<String, List<String>> map) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(map, "requestHeaderFields");
                }

                @Override
                public void taskStart(@org.jetbrains.annotations.NotNull DownloadTask downloadTask) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                }

                @Override
                public void infoReady(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, @org.jetbrains.annotations.NotNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo fileInfo, boolean z, @org.jetbrains.annotations.NotNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(fileInfo, "info");
                    Intrinsics.checkNotNullParameter(model, "model");
                    onePercentBytes.element = fileInfo.getTotalLength() / 100;
                    LogUtils.log("DownLoadUtils_infoReady", String.valueOf(fileInfo.getTotalLength()));
                }

                @Override
                public void progress(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, long currentOffset, @org.jetbrains.annotations.NotNull SpeedCalculator taskSpeed) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
                    // Unknown or very small total length leaves no percent step to divide by
                    if (onePercentBytes.element <= 0) {
                        return;
                    }
                    downloadListener.onDownloadProgress((int) (currentOffset / onePercentBytes.element));
                    LogUtils.log("DownLoadUtils_progress", String.valueOf(currentOffset / onePercentBytes.element));
                }

                @Override
                public void blockEnd(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, int blockIndex, @org.jetbrains.annotations.Nullable com.liulishuo.okdownload.core.breakpoint.BlockInfo blockInfo, @org.jetbrains.annotations.NotNull SpeedCalculator blockSpeed) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
                }

                @Override
                public void taskEnd(@org.jetbrains.annotations.NotNull DownloadTask downloadTask, @org.jetbrains.annotations.NotNull com.liulishuo.okdownload.core.cause.EndCause endCause, @org.jetbrains.annotations.Nullable Exception excep, @org.jetbrains.annotations.NotNull SpeedCalculator taskSpeed) {
                    Intrinsics.checkNotNullParameter(downloadTask, "task");
                    Intrinsics.checkNotNullParameter(endCause, "cause");
                    Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
                    LogUtils.log("DownLoadUtils_taskEnd", "endCause=" + endCause + " exception =" + (excep != null ? excep.getMessage() : null));
                    try {
                        if (endCause != com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                            downloadListener.onFail(excep);
                            return;
                        }
                        downloadListener.onDownloadSuccess(downloadTask.getFile());
                        if (i == DownloadUtils.TYPE_IMAGE || i == DownloadUtils.TYPE_VIDEO) {
                            Companion companion = DownloadUtils.Companion;
                            Uri fromFile = Uri.fromFile(downloadTask.getFile());
                            Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(task.file)");
                            companion.updateMedia(fromFile);
                            return;
                        }
                        File file = downloadTask.getFile();
                        if (file != null) {
                            String name = file.getName();
                            if (name != null) {
                                if (StringsKt.endsWith(name, ".mp4", true)) {
                                    DownloadUtils.Companion companion2 = DownloadUtils.Companion;
                                    Uri fromFile2 = Uri.fromFile(downloadTask.getFile());
                                    Intrinsics.checkNotNullExpressionValue(fromFile2, "Uri.fromFile(task.file)");
                                    companion2.updateMedia(fromFile2);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        LogUtils.log("DownLoadUtils_taskEnd", th.getMessage());
                        downloadListener.onFail(th);
                    }
                }
            });
        }

        public static void downloadApk$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.d(str, i, downloadListener);
        }

        public final void updateMedia(@org.jetbrains.annotations.NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            IBaseApp.Companion.getInstance().sendBroadcast(intent);
        }

        public final void downloadByType(@org.jetbrains.annotations.NotNull String str, int i, @org.jetbrains.annotations.NotNull DownloadListener downloadListener) {
            Intrinsics.checkNotNullParameter(str, "url");
            Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
            if (i != DownloadUtils.TYPE_IMAGE) {
                if (i != DownloadUtils.TYPE_VIDEO) {
                    if (i != DownloadUtils.TYPE_APK) {
                        a(str, i, downloadListener);
                    } else {
                        d(str, i, downloadListener);
                    }
                } else {
                    f(str, i, downloadListener);
                }
            } else {
                e(str, i, downloadListener);
            }
        }

        @RequiresPermissions(permissionScopeDesc = "用于下载并保存安装包到手机存储卡场景", value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        private final void d(String str, int i, DownloadListener downloadListener) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(downloadApkJoinPoint, this, this, new Object[]{str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener});
                PermissionRequester requester = PermissionRequester.aspectOf();
                Object[] closureArgs = new Object[]{this, str, org.aspectj.runtime.internal.Conversions.intObject(i), downloadListener, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new DownloadSimpleInvoker(closureArgs).linkClosureAndJoinPoint(69648);
                Annotation annotation = downloadApkAnnotation;
                if (annotation == null) {
                    annotation = Companion.class.getDeclaredMethod("d", new Class[]{String.class, Integer.TYPE, DownloadListener.class}).getAnnotation(RequiresPermissions.class);
                    downloadApkAnnotation = annotation;
                }
                requester.requestPermissions(proceedingJoinPoint, (RequiresPermissions) annotation);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public final void downloadWithoutPermission(@org.jetbrains.annotations.NotNull String str, int i, @org.jetbrains.annotations.NotNull DownloadListener downloadListener) {
            Intrinsics.checkNotNullParameter(str, "url");
            Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
            startDownload(str, i, downloadListener);
        }

        @org.jetbrains.annotations.NotNull
        public final File getQDDir() {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
            return makeSureFileDir(externalStorageDirectory.getPath() + "/轻草/file/");
        }

        @org.jetbrains.annotations.NotNull
        public final File makeSureFileDir(@org.jetbrains.annotations.Nullable String str) {
            File file = new File(str);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }

        @org.jetbrains.annotations.NotNull
        public final String getFileName(@org.jetbrains.annotations.NotNull String str, int i) {
            Intrinsics.checkNotNullParameter(str, "url");
            if (i != DownloadUtils.TYPE_IMAGE) {
                if (i != DownloadUtils.TYPE_VIDEO) {
                    if (i != DownloadUtils.TYPE_APK) {
                        return "-1";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(FileNameUtils.fromUrl(str));
                    sb.append(".apk");
                    return sb.toString();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(FileNameUtils.fromUrl(str));
                sb2.append(".mp4");
                return sb2.toString();
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(FileNameUtils.fromUrl(str));
            sb3.append('_');
            sb3.append(System.currentTimeMillis());
            sb3.append(".png");
            return sb3.toString();
        }

        public static final void downloadByTypeAdvised(Companion companion, String url, int type, DownloadListener downloadListener, org.aspectj.lang.JoinPoint joinPoint) {
            companion.downloadWithoutPermission(url, type, downloadListener);
        }

        public static void download$default(Companion companion, String str, int i, DownloadListener downloadListener, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = -1;
            }
            companion.a(str, i, downloadListener);
        }

        static {
            initJoinPoints();
        }

        public static final void downloadWithoutPermissionAdvised(Companion companion, String url, int type, DownloadListener downloadListener, org.aspectj.lang.JoinPoint joinPoint) {
            companion.downloadWithoutPermission(url, type, downloadListener);
        }

        public static final void downloadSimpleAdvised(Companion companion, String url, int type, DownloadListener downloadListener, org.aspectj.lang.JoinPoint joinPoint) {
            companion.downloadWithoutPermission(url, type, downloadListener);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
