/*
 * Follows device tilt and switches the activity's requested orientation when the device is held
 * near one of four angles. A switch happens only while the listener is enabled, a switch is
 * allowed and the system auto-rotate setting is on. onOrientationChanged reads and writes
 * autoRotateAllowed and consults isAccelerometerRotationOn before each switch. refreshListening
 * starts or stops the angle callbacks.
 */
package orientation;

import android.app.Activity;
import android.provider.Settings;
import android.view.OrientationEventListener;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 自动横竖屏切换
 */
public final class AutoRotateListener extends OrientationEventListener implements ScreenOrientationListener {
    /**
     * onOrientationChanged sets this to true again when the requested orientation already fits the
     * current angle band; it can also be set through setAutoRotateAllowed. While it is false, no
     * switch happens.
     */
    public boolean autoRotateAllowed;
    public boolean enabled;
    @NotNull
    public final Activity context;

    // A failed settings lookup counts as auto-rotation being on
    private final boolean isAccelerometerRotationOn() {
        boolean rotationOn = false;
        boolean fallback = true;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Only a stored value of exactly 1 counts as on; any other value returns false.
            if (Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation") == 1) {
                rotationOn = true;
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        return (result instanceof Result.Failure ? ((Result.Failure) result).exception : null) == null ? rotationOn : fallback;
    }

    public final void setAutoRotateAllowed(boolean allowed) {
        this.autoRotateAllowed = allowed;
    }

    public final boolean getAutoRotateAllowed() {
        return this.autoRotateAllowed;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NotNull
    public final Activity getContext() {
        return this.context;
    }

    // Only angles near 270, 0, 90 and 180 degrees switch the requested orientation
    @Override
    public void onOrientationChanged(int orientation) {
        if (this.enabled) {
            // Angles outside 0..359 are ignored, such as the negative value reported when tilt
            // cannot be read. Angles between the bands, such as 45, change nothing.
            if (orientation >= 0 && orientation <= 359) {
                // Example: at 270 with requested orientation 0, the flag is set to true and
                // nothing else changes. With requested orientation 1, and with the flag and the
                // setting both on, orientation 0 is requested.
                if (261 <= orientation && 279 >= orientation) {
                    if (this.context.getRequestedOrientation() == 0) {
                        this.autoRotateAllowed = true;
                    } else {
                        if (this.autoRotateAllowed && this.isAccelerometerRotationOn()) {
                            this.context.setRequestedOrientation(0);
                        }
                    }
                } else if ((orientation >= 0 && 10 >= orientation) || (350 <= orientation && 359 >= orientation)) {
                    if (this.context.getRequestedOrientation() == 1) {
                        this.autoRotateAllowed = true;
                    } else {
                        if (this.autoRotateAllowed && this.isAccelerometerRotationOn()) {
                            this.context.setRequestedOrientation(1);
                        }
                    }
                } else if (81 <= orientation && 99 >= orientation) {
                    if (this.context.getRequestedOrientation() == 0) {
                        this.autoRotateAllowed = true;
                    }

                    // Here, setting the flag does not stop the switch. With requested orientation
                    // 0, the flag turns true, and if the setting is on, 8 is requested at once.
                    if (this.autoRotateAllowed && this.context.getRequestedOrientation() != 8 && this.isAccelerometerRotationOn()) {
                        this.context.setRequestedOrientation(8);
                    }
                } else if (171 <= orientation && 189 >= orientation) {
                    if (this.context.getRequestedOrientation() == 1) {
                        this.autoRotateAllowed = true;
                    }

                    if (this.autoRotateAllowed && this.context.getRequestedOrientation() != 9 && this.isAccelerometerRotationOn()) {
                        this.context.setRequestedOrientation(9);
                    }
                }

            }
        }
    }

    /**
     * Callbacks arrive only after enable, so the listener stays silent until this method or enable
     * is called.
     */
    public final void refreshListening() {
        if (this.canDetectOrientation()) {
            this.enable();
        } else {
            this.disable();
        }

    }

    public AutoRotateListener(@NotNull Activity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.autoRotateAllowed = true;
        this.enabled = true;
    }
}
