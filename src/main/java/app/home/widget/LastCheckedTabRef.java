/*
 * Kotlin mutable property reference bound to one TabGroup that exposes its lastCheckedTab field,
 * with get and set going through TabGroup's static accessors on the bound receiver.
 */
package app.home.widget;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

public final class LastCheckedTabRef extends MutablePropertyReference0Impl {

    @Override
    @Nullable
    public Object get() {
        return TabGroup.getLastCheckedTab((TabGroup) receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // A null value is allowed and clears the field; any non-Tab value fails the cast with
        // ClassCastException.
        TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
    }

    public LastCheckedTabRef(TabGroup group) {
        super(group, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/huguan/widget/Tab;",
                0);
    }

}
