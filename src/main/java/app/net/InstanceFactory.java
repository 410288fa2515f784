/*
 * Zero-argument function that builds a new Net on every invoke; Net's static initializer hands its
 * single INSTANCE to a lazy holder.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InstanceFactory extends Lambda<Net> implements Function0<Net> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    @NotNull
    public final Net invoke() {
        return new Net((DefaultConstructorMarker) null);
    }

    public InstanceFactory() {
        super(0);
    }
}
