/*
 * Describes a selectable entry with a required title, an optional description, icon and key, and a
 * selection hook.
 */
package app.home.core;

public interface SelectableItem {
    @org.jetbrains.annotations.NotNull
    String getTitle();

    @org.jetbrains.annotations.Nullable
    String getDesc();

    @org.jetbrains.annotations.Nullable
    String getIcon();

    @org.jetbrains.annotations.Nullable
    String getKey();

    void onSelected();
}
