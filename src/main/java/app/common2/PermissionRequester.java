/*
 * Checks a linked chain of permission configs. It either reports success to the listener or shows
 * a request dialog for the first config that is not fully granted. Configs are walked through
 * getNextConfig until the chain ends or a denial is found.
 */
package app.common2;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.dialog.QdPermissionRequestDialog;
import com.prilanor.android.common.dialog.bean.QdPermissionConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc 权限请求的统一入口
 */
public final class PermissionRequester {

    @NotNull
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    /**
     * Default-argument bridge: when bit 4 of mask is set, the listener counts as omitted and null
     * is passed on.
     */
    public static /* synthetic */ void requestPermissions$default(
            PermissionRequester permissionRequester,
            FragmentActivity fragmentActivity,
            QdPermissionConfig qdPermissionConfig,
            QdPermissionRequestDialog.PermissionResultListener listener,
            int mask,
            Object obj) {
        if ((mask & 4) != 0) {
            listener = null;
        }
        permissionRequester.requestPermissions(fragmentActivity, qdPermissionConfig, listener);
    }

    /**
     * 权限请求的统一入口
     * @param activity 当前的 activity
     * @param permissionConfig 动态申请的权限
     * @param permissionGrantedListener
     */
    public final void requestPermissions(@NotNull FragmentActivity activity, @NotNull QdPermissionConfig permissionConfig, @Nullable QdPermissionRequestDialog.PermissionResultListener permissionGrantedListener) {
        Intrinsics.checkNotNullParameter(activity, "fmActivity");
        Intrinsics.checkNotNullParameter(permissionConfig, "config");

        boolean permissionGranted = true;
        QdPermissionConfig nextPermissionConfig = permissionConfig;

        while (nextPermissionConfig != null) {
            boolean permissionHasGranted = true;
            // Every permission in a config must be granted. An empty list counts as granted, and
            // after the first denial the && skips the remaining checks.
            for (String permission : nextPermissionConfig.getPermissions()) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                permissionHasGranted = permissionHasGranted && ContextCompat.checkSelfPermission(activity, permission) == 0;
            }
            permissionGranted = permissionHasGranted;
            // Breaking here keeps nextPermissionConfig on the failing config, so the dialog starts
            // there instead of at the head of the chain.
            if (!permissionHasGranted) {
                break;
            }
            nextPermissionConfig = nextPermissionConfig.getNextConfig();
        }

        if (permissionGranted) {
            // With no listener, a fully granted chain produces no callback at all.
            if (permissionGrantedListener != null) {
                permissionGrantedListener.onResult(permissionGranted);
            }
        } else {
            QdPermissionRequestDialog.Companion.newInstance(permissionGrantedListener, nextPermissionConfig != null ? nextPermissionConfig : permissionConfig).show(activity.getSupportFragmentManager(), "request_tag");
        }
    }
}
