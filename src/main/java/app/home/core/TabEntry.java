/*
 * Pairs a tab title that can change with a key that is fixed at construction; the constructor and
 * the title setter reject null.
 */
package app.home.core;

import kotlin.jvm.internal.Intrinsics;

public final class TabEntry {
    @org.jetbrains.annotations.NotNull
    public String title;
    /**
     * Final, so the key set at construction stays with the tab while its title changes.
     */
    @org.jetbrains.annotations.NotNull
    public final String key;

    @org.jetbrains.annotations.NotNull
    public String getTitle() {
        return this.title;
    }

    public void setTitle(@org.jetbrains.annotations.NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    @org.jetbrains.annotations.NotNull
    public String getKey() {
        return this.key;
    }

    /**
     * Kotlin parameter checks throw, naming the parameter, if either title or key is null.
     */
    public TabEntry(@org.jetbrains.annotations.NotNull String title, @org.jetbrains.annotations.NotNull String key) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(key, "key");
        this.title = title;
        this.key = key;
    }
}
