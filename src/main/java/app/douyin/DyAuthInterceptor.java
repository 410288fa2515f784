/*
 * Hook run before real Douyin authorization; an implementation passes true to the callback to let
 * authorization proceed.
 */
package app.douyin;

public abstract interface DyAuthInterceptor {
    
    /**
     * 真正授权时的拦截
     * @param callback 授权拦截
     */
    public abstract void intercept(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> callback);
}
