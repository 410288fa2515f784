package home.view;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0002%&B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010#\u001a\u00020 2\u0012\u0010$\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020 0\u001fR\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R$\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0017\u001a\u00020\u0012@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0014\"\u0004\b\u001a\u0010\u0016R\u001a\u0010\u001b\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0014\"\u0004\b\u001d\u0010\u0016R\u001c\u0010\u001e\u001a\u0010\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020 \u0018\u00010\u001fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"\u00a8\u0006'"}, d2 = {"Lcom/prilanor/android/homemodule/view/Tab;", "", "tabView", "Landroid/view/View;", "(Landroid/view/View;)V", "checkedId", "", "getCheckedId", "()I", "setCheckedId", "(I)V", "checkedType", "Lcom/prilanor/android/homemodule/view/Tab$CheckedType;", "getCheckedType", "()Lcom/prilanor/android/homemodule/view/Tab$CheckedType;", "setCheckedType", "(Lcom/prilanor/android/homemodule/view/Tab$CheckedType;)V", "firstStep", "Lcom/prilanor/android/homemodule/view/Tab$State;", "getFirstStep", "()Lcom/prilanor/android/homemodule/view/Tab$State;", "setFirstStep", "(Lcom/prilanor/android/homemodule/view/Tab$State;)V", "value", "nowState", "getNowState", "setNowState", "secondStep", "getSecondStep", "setSecondStep", "stateChange", "Lkotlin/Function1;", "", "getTabView", "()Landroid/view/View;", "setStateChangeCallback", "block", "CheckedType", "State", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class Tab {
    public kotlin.jvm.functions.Function1<? super Tab.CheckedType, kotlin.Unit> stateChange;
    @NotNull()
    public final android.view.View tabView;
    @NotNull()
    public Tab.State nowState = Tab.State.THREE;
    @NotNull()
    public Tab.CheckedType checkedType = Tab.CheckedType.UNCHECKED;
    @NotNull()
    public Tab.CheckedType descType = Tab.CheckedType.DES;
    @NotNull()
    public Tab.CheckedType ascType = Tab.CheckedType.ASC;
    public int checkedId = -1;

    /**
     * 当前Tab的状态
     */
    @NotNull()
    public final Tab.State getNowState() {
        return nowState;
    }

    /**
     * 当前Tab的状态
     */
    public final void setNowState(@NotNull()
                                  Tab.State value) {
        this.nowState = value;
    }

    @NotNull()
    public final Tab.CheckedType getDescType() {
        return descType;
    }

    public final void setDescType(@NotNull()
                                  Tab.CheckedType descType) {
        this.descType = descType;
    }

    @NotNull()
    public final Tab.CheckedType getCheckedType() {
        return checkedType;
    }

    public final void setCheckedType(@NotNull()
                                     Tab.CheckedType value) {
        this.checkedType = value;
        kotlin.jvm.functions.Function1<? super Tab.CheckedType, kotlin.Unit> stateChange = this.stateChange;
        if (stateChange != null) {
            stateChange.invoke(value);
        }
    }

    @NotNull()
    public final Tab.CheckedType getAscType() {
        return ascType;
    }

    public final void setAscType(@NotNull()
                                 Tab.CheckedType ascType) {
        this.ascType = ascType;
    }

    public final int getCheckedId() {
        return checkedId;
    }

    public final void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public final void setStateChangeCallback(@NotNull()
                                             kotlin.jvm.functions.Function1<? super Tab.CheckedType, kotlin.Unit> block) {
        this.stateChange = block;
    }

    public Tab(@NotNull()
               android.view.View tabView) {
        super();
        this.tabView = tabView;
    }

    @NotNull()
    public final android.view.View getTabView() {
        return tabView;
    }

    public static enum State {
        TWO,
        THREE;

        private State() {
        }
    }

    public static enum CheckedType {
        UNCHECKED,
        SINGLE_CHECKED,
        ASC,
        DES;

        private CheckedType() {
        }
    }
}
