package ya;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.dialog.bean.QdPermissionConfig;

import org.aspectj.lang.ProceedingJoinPoint;

import permission.RequiresPermissions;
import util.Foreground;

/**
 * The permission aspect: a method marked {@link RequiresPermissions} runs once the screen in front
 * holds its permissions, asking the user for them first (app.common2.PermissionRequester's dialog)
 * when they are missing. Without a screen in front, or when the user refuses, it does not run.
 */
public final class PermissionRequester {
    private static final PermissionRequester INSTANCE = new PermissionRequester();

    public static PermissionRequester aspectOf() {
        return INSTANCE;
    }

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(ProceedingJoinPoint joinPoint, RequiresPermissions annotation) {
        Activity activity = Foreground.get().getCurActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        String[] permissions = annotation != null ? annotation.value() : new String[0];
        String reason = annotation != null ? annotation.permissionScopeDesc() : null;
        app.common2.PermissionRequester.INSTANCE.requestPermissions((FragmentActivity) activity,
                new QdPermissionConfig(permissions, null, reason, null), granted -> {
                    if (granted) {
                        proceed(joinPoint);
                    }
                });
    }

    public void request(ProceedingJoinPoint joinPoint, RequiresPermissions annotation) {
        requestPermissions(joinPoint, annotation);
    }

    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
