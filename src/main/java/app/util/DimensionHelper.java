package app.util;

import android.content.res.Resources;

import com.prilanor.android.ibase.IBaseApp;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DimensionHelper {

    @NotNull
    public static final DimensionHelper INSTANCE = new DimensionHelper();

    /** The same instance under the name Kotlin callers use. */
    @NotNull
    public static final DimensionHelper instance = INSTANCE;


    /**
     * Density is rounded before multiplying: at 2.75 it becomes 3, so 10 dp gives 30 px.
     */
    public final int dpToPx(int dp) {
        Resources resources = IBaseApp.getInstance().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "IBaseApp.getInstance().resources");
        return dp * (int) ((resources.getDisplayMetrics().density) + 0.5f);
    }

}
