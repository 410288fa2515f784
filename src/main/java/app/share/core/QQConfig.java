/*
 * Holds the QQ application id and key as public string constants, together with a companion
 * instance that has no members of its own.
 */
package app.share.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class QQConfig {
    /**
     * QQ分享相关配置
     */
    @NotNull
    public static final String appId = "YOUR_QQ_APP_ID";
    @NotNull
    public static final String appKey = "YOUR_QQ_APP_KEY";

    @NotNull
    public static final QQConfig.Companion companion = new QQConfig.Companion((DefaultConstructorMarker) null);

    public QQConfig() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is unused; this constructor just delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
