/*
 * Starts the system package installer for a downloaded APK file. The install method first checks
 * that the file exists and that its MD5 matches the expected value. On either failure it shows a
 * toast, reports the reason to StatsReporter and returns false. Otherwise it builds a view intent
 * and starts it. The intent builder makes the same intent but does no checks and does not launch
 * it.
 */
package app.common2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.StatsReporter;
import toast.ToastManager;

public final class ApkInstaller {
    @NotNull
    public static final ApkInstaller INSTANCE = new ApkInstaller();

    public final boolean installApk(@NotNull File file, @NotNull Context context, @Nullable String md5) {
        if (!file.exists()) {
            ToastManager.INSTANCE.showToast("\u5b89\u88c5\u5305\u4e0b\u8f7d\u5f02\u5e38~");
            StatsReporter.Companion.getInstance().report(TuplesKt.to("installApkFail", "\u5b89\u88c5\u5305\u4e0d\u5b58\u5728"));
            return false;
        }
        // Reject the package when its MD5 differs from the one the update check gave
        if (!Intrinsics.areEqual(FileUtils.getFileMd5(file.getAbsolutePath()), md5)) {
            StatsReporter.Companion.getInstance().report(TuplesKt.to("installApkFail", "md5\u6821\u9a8c\u4e0d\u901a\u8fc7"));
            ToastManager.INSTANCE.showToast("\u5b89\u88c5\u5305\u4e0d\u5b8c\u6574,\u8bf7\u91cd\u65b0\u4e0b\u8f7d");
            // The mismatched file is deleted so the next attempt downloads it again instead of
            // reusing it.
            file.delete();
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags replaces all flags, so it must come before addFlags or the read grant would
            // be lost.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive");
        }
        // NEW_TASK lets this launch work from a non-activity context such as an application
        // context.
        context.startActivity(intent);
        return true;
    }

    /**
     * Never returns null in the code shown; both branches return the intent that was built.
     */
    @Nullable
    public final Intent createInstallIntent(@NotNull File file, @NotNull Context context) {
        Intent intent;
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            intent = installIntent;
        } else {
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            StringBuilder sb = new StringBuilder();
            sb.append("file://");
            sb.append(file);
            intent = installIntent;
            installIntent.setDataAndType(Uri.parse(sb.toString()), "application/vnd.android.package-archive");
        }
        return intent;
    }
}
