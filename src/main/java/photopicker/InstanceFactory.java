/*
 * A no-argument function object whose invoke builds a new GlideEngine; GlideEngine's lazy holder
 * runs it once to create its shared instance.
 */
package photopicker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<GlideEngine> implements Function0<GlideEngine> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final GlideEngine invoke() {
        return new GlideEngine(null);
    }
}
