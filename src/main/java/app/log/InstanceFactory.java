/*
 * Zero-argument factory behind DefaultLogWriter's lazy holder; invoke builds a new writer on every
 * call, so a single shared instance depends on the Lazy wrapper.
 */
package app.log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InstanceFactory extends Lambda<DefaultLogWriter> implements Function0<DefaultLogWriter> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final DefaultLogWriter invoke() {
        return new DefaultLogWriter((DefaultConstructorMarker) null);
    }
}
