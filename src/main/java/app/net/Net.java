package app.net;

import util.AppConfig;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0002J\n\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0002J\u001f\u0010\r\u001a\u0002H\u000e\"\u0004\b\0\u0010\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u0010\u00a2\u0006\u0002\u0010\u0011J\u001c\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
        d2 = {"Lcom/prilanor/android/ibase/network/interceptor/Net;", "", "()V", "defaultRetrofit", "Lretrofit2/Retrofit;", "internalInterceptors", "", "Lokhttp3/Interceptor;", "buildClient", "Lokhttp3/OkHttpClient;", "interceptors", "getSSLSocketFactory", "Ljavax/net/ssl/SSLSocketFactory;", "getService", "T", "clazz", "Ljava/lang/Class;", "(Ljava/lang/Class;)Ljava/lang/Object;", "initialize", "", "baseUrl", "", "Companion", "ibase_release"},
        k = 1,
        mv = {1, 4, 2}
)

public final class Net {
    public Retrofit defaultRetrofit;
    public final List<Interceptor> internalInterceptors;
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final Lazy lazyInstance$delegate;

    @NotNull
    public static final Net getInstance() {
        return companion.getInstance();
    }

    private final SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory factory = null;

        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null trust managers keep the platform's certificate validation
            sslContext.init(null, null, new SecureRandom());
            Intrinsics.checkNotNullExpressionValue(sslContext, "sslContext");
            factory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return factory;
    }

    public final void initialize(@NotNull String baseUrl, @NotNull List<Interceptor> interceptors) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create());
        List<Interceptor> readOnlyInterceptors = Collections.unmodifiableList(interceptors);
        Intrinsics.checkNotNullExpressionValue(readOnlyInterceptors, "Collections.unmodifiableList(interceptors)");
        Retrofit retrofit = builder.client(this.buildClient(readOnlyInterceptors)).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026s)))\n            .build()");
        this.defaultRetrofit = retrofit;
    }

    public final <T> T getService(@NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Retrofit retrofit = this.defaultRetrofit;
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofit");
        }

        return retrofit.create(clazz);
    }

    private final OkHttpClient buildClient(List<Interceptor> interceptors) {
        this.internalInterceptors.clear();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory factory = this.getSSLSocketFactory();
        if (factory != null) {
            builder.sslSocketFactory(factory);
        }

        if (AppConfig.instance.isDebug()) {
            List<Interceptor> targetList = this.internalInterceptors;
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Unit unit = Unit.INSTANCE;
            targetList.add(loggingInterceptor);
        }

        this.internalInterceptors.add(InterceptorFactory.instance.create("Header"));
        this.internalInterceptors.add(InterceptorFactory.instance.create("Sign"));
        this.internalInterceptors.addAll(interceptors);
        this.internalInterceptors.add(charles.CharlesProxyManager.Companion.getInstance().getInterceptor());
        Iterator<Interceptor> iterator = this.internalInterceptors.iterator();

        while (iterator.hasNext()) {
            Interceptor interceptor = iterator.next();
            builder.addInterceptor(interceptor);
        }

        OkHttpClient client = builder.readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).build();
        Intrinsics.checkNotNullExpressionValue(client, "builder.readTimeout(60, \u2026TimeUnit.SECONDS).build()");
        return client;
    }

    public Net() {
        super();
        this.internalInterceptors = new ArrayList<>();
    }

    public Net(DefaultConstructorMarker constructorMarker) {
        this();
    }

    static {
        Lazy lazy = LazyKt.lazy(InstanceFactory.INSTANCE);
        lazyInstance$delegate = lazy;
    }

    public static final Lazy getLazyInstance$delegate() {
        return lazyInstance$delegate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final Net getInstance() {
            Lazy lazy = Net.getLazyInstance$delegate();
            Companion owner = Net.companion;
            return (Net) lazy.getValue();
        }
    }
}
