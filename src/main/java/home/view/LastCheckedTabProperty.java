/*
 * Bound Kotlin property reference for one TabGroup's lastCheckedTab, which reads and writes the
 * field through TabGroup's static helpers.
 */
package home.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

// Property reference to TabGroup.lastCheckedTab
public final class LastCheckedTabProperty extends MutablePropertyReference0Impl {
    public LastCheckedTabProperty(TabGroup tabGroup) {
        super(tabGroup, TabGroup.class, "lastCheckedTab", "getLastCheckedTab()Lcom/prilanor/android/homemodule/view/Tab;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return TabGroup.getLastCheckedTab((TabGroup) this.receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // The cast throws ClassCastException for a value that is not a Tab, while null passes and
        // clears the field.
        TabGroup.setLastCheckedTab((TabGroup) this.receiver, (Tab) value);
    }
}
