/*
 * Supplies the display height for DisplayHeightProvider by asking the shared CutoutHelper, after a
 * null context is rejected.
 */
package renrotec;

import android.content.Context;

import display.DisplayHeightProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CutoutHeightProvider implements DisplayHeightProvider {

    @Override
    public int getDisplayHeight(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CutoutHelper.helper.getHeight(context);
    }
}
