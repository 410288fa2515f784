/*
 * Works the same as LastCheckedTabRef: a Kotlin mutable property reference bound to one TabGroup
 * whose get and set read and write its lastCheckedTab through the static accessors.
 */
package app.home.widget;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

public final class LastCheckedTabRefCopy extends MutablePropertyReference0Impl {

    @Override
    @Nullable
    public Object get() {
        return TabGroup.getLastCheckedTab((TabGroup) receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        TabGroup.setLastCheckedTab((TabGroup) receiver, (Tab) value);
    }

    /**
     * Passes the group as receiver, the owner class, the property name, the getter signature
     * string and flags 0 to the base class.
     */
    public LastCheckedTabRefCopy(TabGroup group) {
        super(group, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/huguan/widget/Tab;",
                0);
    }

}
