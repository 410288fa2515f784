/*
 * Click handler that ties one Tab view to its TabGroup. Each click forwards the tab and its list
 * position to TabGroup.onTabClicked, which runs innerCheck to update the checked state.
 */
package home.view;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final Tab tab;
    public final TabGroup tabGroup;

    @Override
    public final void onClick(View view) {
        TabGroup.onTabClicked(this.tabGroup, this.tab, this.index);
    }

    public TabClickListener(Tab tab, int index, TabGroup tabGroup) {
        this.tab = tab;
        this.index = index;
        this.tabGroup = tabGroup;
    }
}
