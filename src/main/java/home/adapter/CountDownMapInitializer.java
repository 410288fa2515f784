/*
 * Builds a new, empty SparseArray of CountDownTimer on each invoke call, as a zero-argument Kotlin
 * function whose shared INSTANCE serves as a lazy initializer for a timer map.
 */
package home.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CountDownMapInitializer extends Lambda<SparseArray<CountDownTimer>> implements Function0<SparseArray<CountDownTimer>> {
    public static final CountDownMapInitializer INSTANCE = new CountDownMapInitializer();
    
    public CountDownMapInitializer() {
        // The arity passed to Lambda is zero, matching Function0, whose invoke takes no arguments.
        super(0);
    }
    
    @NotNull
    @Override
    public final SparseArray<CountDownTimer> invoke() {
        return new SparseArray<>();
    }
}
