/*
 * One-argument callback that captures an activity and a refresh value, and when invoked with true
 * starts the real Douyin authorization with them; false does nothing.
 */
package app.douyin;

public final class AuthResultCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> {
    public final android.app.Activity $activity;
    public final int $refresh;
    
    public AuthResultCallback(android.app.Activity $activity, int $refresh) {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
        this.$activity = $activity;
        this.$refresh = $refresh;
    }
    
    @java.lang.Override()
    public kotlin.Unit invoke(java.lang.Boolean it) {
        if (it) {
            DouYinUtils.INSTANCE.realAuth($activity, $refresh);
        }
        return kotlin.Unit.INSTANCE;
    }
}
