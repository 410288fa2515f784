package home.view;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0011\u001a\u00020\r2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fJ\u0018\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\tH\u0002J\u000e\u0010\u0015\u001a\u00020\r2\u0006\u0010\n\u001a\u00020\tJU\u0010\u0016\u001a\u00020\r2M\u0010\u0003\u001aI\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\u0017\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\r\u0018\u00010\u0004RU\u0010\u0003\u001aI\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\n\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\r\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/prilanor/android/homemodule/view/TabGroup;", "", "()V", "checkedCallback", "Lkotlin/Function3;", "Lcom/prilanor/android/homemodule/view/Tab;", "Lkotlin/ParameterName;", "name", "checked", "", "index", "Lcom/prilanor/android/homemodule/view/Tab$State;", "nowState", "", "innerTabs", "", "lastCheckedTab", "initTabs", "tabs", "innerCheck", "tab", "setChecked", "setCheckedChangedListener", "checkedId", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class TabGroup {
    public kotlin.jvm.functions.Function3<? super Tab, ? super java.lang.Integer, ? super Tab.CheckedType, kotlin.Unit> checkedCallback;
    public List<Tab> innerTabs = new ArrayList<>();
    public Tab lastCheckedTab;

    // Accessors used by TabClickListener and the lastCheckedTab property references
    public static final Tab getLastCheckedTab(TabGroup tabGroup) {
        return tabGroup.lastCheckedTab;
    }

    public static final void onTabClicked(TabGroup tabGroup, Tab tab, int index) {
        tabGroup.innerCheck(tab, index);
    }

    public static final void setLastCheckedTab(TabGroup tabGroup, Tab tab) {
        tabGroup.lastCheckedTab = tab;
    }

    /**
     * Init tab for clicked group
     *
     * @param tabs The group of list
     */
    public final void initTabs(@NotNull()
                               List<Tab> tabs) {
        innerTabs.clear();
        innerTabs.addAll(tabs);
        int index = 0;
        setChecked(0);
        for (Tab tab : innerTabs) {
            tab.getTabView().setOnClickListener(new TabClickListener(tab, index, this));
            index++;
        }
    }

    /**
     * Callback for checked change
     */
    public final void setCheckedChangedListener(@Nullable()
                                                kotlin.jvm.functions.Function3<? super Tab, ? super java.lang.Integer, ? super Tab.CheckedType, kotlin.Unit> checkedId) {
        this.checkedCallback = checkedId;
    }

    public final void setChecked(int index) {
        innerCheck(innerTabs.get(index), index);
    }

    private final void innerCheck(Tab tab, int index) {
        if (tab.getNowState() == Tab.State.THREE) {
            Tab.CheckedType checkedType = tab.getCheckedType();
            if (checkedType == Tab.CheckedType.UNCHECKED) {
                tab.setCheckedType(tab.getDescType());
                if (lastCheckedTab != null) {
                    lastCheckedTab.setCheckedType(Tab.CheckedType.UNCHECKED);
                }
            } else if (checkedType == tab.getDescType()) {
                tab.setCheckedType(tab.getAscType());
            } else {
                tab.setCheckedType(tab.getDescType());
            }
            lastCheckedTab = tab;
            kotlin.jvm.functions.Function3<? super Tab, ? super java.lang.Integer, ? super Tab.CheckedType, kotlin.Unit> callback = this.checkedCallback;
            if (callback != null) {
                callback.invoke(tab, index, tab.getCheckedType());
            }
        } else {
            switch (tab.getCheckedType()) {
                case UNCHECKED: {
                    tab.setCheckedType(Tab.CheckedType.SINGLE_CHECKED);
                    if (lastCheckedTab != null) {
                        lastCheckedTab.setCheckedType(Tab.CheckedType.UNCHECKED);
                    }
                    lastCheckedTab = tab;
                    kotlin.jvm.functions.Function3<? super Tab, ? super java.lang.Integer, ? super Tab.CheckedType, kotlin.Unit> callback = this.checkedCallback;
                    if (callback != null) {
                        callback.invoke(tab, index, tab.getCheckedType());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public TabGroup() {
        super();
    }
}
