/*
 * Keeps one selection among a list of Tab views. initTabs loads the tabs, selects index 0 and
 * wires each view's click to innerCheck, which updates tab states, remembers the last checked tab
 * and reports the change to the optional callback. Tabs of type THREE cycle between checked and
 * unchecked states on repeated taps, while other types only move from UNCHECKED to checked.
 * lastCheckedTab is the shared state that lets a new selection reset the previous one. Set the
 * listener before initTabs if the first selection should be reported.
 */
package app.home.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabGroup {
    /**
     * Null until the first check and not reset by initTabs.
     */
    public Tab lastCheckedTab;

    public Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> checkedCallback;

    @NotNull
    public List<Tab> innerTabs = new ArrayList<>();

    public TabGroup() {
    }

    public static final Tab getLastCheckedTab(TabGroup group) {
        return group.lastCheckedTab;
    }

    public static final void setLastCheckedTab(TabGroup group, Tab tab) {
        group.lastCheckedTab = tab;
    }

    public final void initTabs(@NotNull List<Tab> tabs) {
        // Copies the given tabs, so later changes to the caller's list do not alter the group; an
        // empty list makes setChecked(0) throw IndexOutOfBoundsException.
        innerTabs.clear();
        innerTabs.addAll(tabs);
        // 默认第一个tab为选中状态
        setChecked(0);

        int index = 0;
        for (final Tab tab : innerTabs) {
            // Captured per tab so each listener reports its own position; for example, the third
            // tab always reports 2.
            final int tabIndex = index;
            tab.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    TabGroup.this.innerCheck(tab, tabIndex);
                }
            });
            index++;
        }

    }

    public final void setCheckedChangedListener(
            @Nullable Function3<? super Tab, ? super Integer, ? super Tab.State, Unit> checkedCallback) {
        this.checkedCallback = checkedCallback;
    }

    public final void setChecked(int index) {
        // Goes through the same path as a click, so the callback fires and a THREE tab toggles;
        // index must be within innerTabs.
        innerCheck(innerTabs.get(index), index);
    }

    private final void innerCheck(Tab tab, int index) {
        // THREE 类型在未选中、选中、去选中之间切换
        if (tab.getType() == Tab.Type.THREE) {
            if (tab.getState() == Tab.State.UNCHECKED) {

                tab.setState(tab.getCheckedState());

                // 上一个选中的tab取消选中
                if (this.lastCheckedTab != null) {
                    this.lastCheckedTab.setState(Tab.State.UNCHECKED);
                }


            } else {
                // Example: a THREE tab tapped three times goes from UNCHECKED to its checked
                // state, then its unchecked state, then its checked state again, and the callback
                // fires each time.
                if (tab.getState() == tab.getCheckedState()) {
                    tab.setState(tab.getUncheckedState());

                } else {
                    tab.setState(tab.getCheckedState());
                }
            }

            // Set even on a toggle, so a later tap on another tab resets this one to UNCHECKED.
            this.lastCheckedTab = tab;

            if (this.checkedCallback != null) {
                this.checkedCallback.invoke(tab, index, tab.getState());
            }

        } else {
            // 其他类型只支持选中
            if (tab.getState() == Tab.State.UNCHECKED) {
                // Reached only from UNCHECKED, so tapping the tab that is already checked changes
                // nothing and fires no callback.
                tab.setState(tab.getCheckedState());

                // 上一个选中的tab取消选中
                if (this.lastCheckedTab != null) {
                    this.lastCheckedTab.setState(Tab.State.UNCHECKED);
                }

                this.lastCheckedTab = tab;

                if (this.checkedCallback != null) {
                    this.checkedCallback.invoke(tab, index, tab.getState());
                }
            }
        }

    }
}
