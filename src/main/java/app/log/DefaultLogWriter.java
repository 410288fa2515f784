package app.log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 \t2\u00020\u0001:\u0001\tB\u0007\b\u0012¢\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016¨\u0006\n", d2 = {"Lcom/prilanor/android/common/log/DefaultLogSaveProvider;", "Lcom/prilanor/android/common/log/ILogSaveProvider;", "()V", "save", "", "qdLogBean", "Lcom/prilanor/android/common/log/QdLogBean;", "qdConfig", "Lcom/prilanor/android/common/log/QdLog$Config;", "Companion", "common_release"}, k = 1, mv = {1, 4, 2})
public final class DefaultLogWriter implements LogWriteProvider {
    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final Lazy lazyInstance$delegate = LazyKt.lazy(InstanceFactory.INSTANCE);

    public DefaultLogWriter(DefaultConstructorMarker marker) {
        this();
    }

    public DefaultLogWriter() {
    }

    @NotNull
    public static final Lazy getLazyInstance() {
        return lazyInstance$delegate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final DefaultLogWriter getInstance() {
            return (DefaultLogWriter) DefaultLogWriter.getLazyInstance().getValue();
        }
    }

    @Override
    public void write(@NotNull LogRecord qdLogBean, @NotNull QdLog.Config qdConfig) {
        Intrinsics.checkNotNullParameter(qdLogBean, "qdLogBean");
        Intrinsics.checkNotNullParameter(qdConfig, "qdConfig");
        if (qdConfig.isSaveDirectly()) {
            LogCacheManager.INSTANCE.getStore().add(qdLogBean);
        } else {
            LogMemoryCache cache = LogCacheManager.INSTANCE.getCache(qdConfig);
            cache.add(qdLogBean);
            cache.setEvictionListener(CacheEvictionListener.INSTANCE);
        }
    }
}
