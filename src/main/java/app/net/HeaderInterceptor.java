/*
 * Adds headers to each outgoing OkHttp request: a fixed User-Agent, then every entry of the shared
 * common-parameter map. intercept builds these headers through requestBuilder, calls proceed once
 * with the rebuilt request, and returns the downstream response unchanged.
 */
package app.net;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class HeaderInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = requestBuilder(chain);
        Response response = chain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }

    private final Request.Builder requestBuilder(Chain chain) {
        // addHeader appends rather than replaces, so a User-Agent already on the request stays
        // beside this one.
        Request.Builder builder = chain.request().newBuilder().addHeader("User-Agent", "newexampleapp4Android");
        // The common parameters are refreshed before they are read, on every request.
        synchronized (HeaderInterceptor.class) {
            AddParameter.Companion.addCommonParams();

            // Locking on the class keeps one request's refresh and read together, so another
            // thread cannot refresh the map between them.
            Map<String, String> headers = AddParameter.Companion.getParams();

            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }
}
