/*
 * Dispatches view-model events to the splash screen. The parent class handles each event first,
 * and then the after_init type calls afterInit on the activity.
 */
package splash;

import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.prilanor.android.ibase.mvvm.BaseViewModelEvent;

public final class SplashEvent extends BaseViewModelEvent {
    @NotNull
    public static final String AFTER_INIT = "after_init";
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final String REQUEST_PERMISSION = "request_permission";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // com.prilanor.android.ibase.mvvm.BaseViewModelEvent
    public void handleEvent(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity, @NotNull String str) {
        Intrinsics.checkNotNullParameter(baseMvvmActivity, "baseMvvmActivity");
        Intrinsics.checkNotNullParameter(str, "type");
        super.handleEvent(baseMvvmActivity, str);
        // areEqual compares with equals and tolerates null, so only an exact "after_init" match
        // proceeds. The cast that follows throws ClassCastException if the activity is not a
        // SplashActivity.
        if (Intrinsics.areEqual((Object) str, (Object) AFTER_INIT)) {
            ((SplashActivity) baseMvvmActivity).afterInit();
        }
    }
}
