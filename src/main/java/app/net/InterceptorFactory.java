/*
 * Maps an interceptor type name to a new interceptor: "Header" gives a HeaderInterceptor and
 * "Sign" gives a SignInterceptor, with a fresh object on every call.
 */
package app.net;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class InterceptorFactory {
    @NotNull
    public static final String TYPE_HEADER = "Header";
    @NotNull
    public static final String TYPE_SIGN = "Sign";
    @NotNull
    public static final InterceptorFactory instance = new InterceptorFactory();

    @NotNull
    @JvmStatic
    public static final Interceptor create(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Switch on the string's hash, confirmed by equals
        int hashCode = type.hashCode();
        Interceptor interceptor;
        // A matching hash is not enough by itself, because each branch also checks equals; a
        // colliding string falls through to the exception.
        if (hashCode != -2137403731) {
            if (hashCode == 2576861 && type.equals("Sign")) {
                interceptor = new SignInterceptor();
                return interceptor;
            }
        } else if (type.equals("Header")) {
            interceptor = new HeaderInterceptor();
            return interceptor;
        }
        // Any other string, including a different letter case, reaches this
        // IllegalArgumentException, and its message includes the given type.
        throw new IllegalArgumentException("\u94c1\u6c41,\u4f60\u6ca1\u5b9e\u73b0 " + type
                + " \u7c7b\u578b\u62e6\u622a\u5668!!!");
    }
}
