package app.util;

import android.content.res.Resources;

import com.prilanor.android.ibase.IBaseApp;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DimensionHelper {

    @NotNull
    public static final DimensionHelper INSTANCE = new DimensionHelper();

    /** Kotlin call form (DimensionHelper.instance). */
    public static final DimensionHelper instance = INSTANCE;


    /**
     * The result is rounded after multiplying by density: at 2.75, 10 dp gives 28 px.
     */
    public final int dpToPx(int dp) {
        Resources resources = IBaseApp.getInstance().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "IBaseApp.getInstance().resources");
        return (int) ((dp * resources.getDisplayMetrics().density) + 0.5f);
    }

}
