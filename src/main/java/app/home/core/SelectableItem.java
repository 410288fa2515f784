package app.home.core;

/**
 * One choosable entry with text, icon and key. onSelected runs when this entry is chosen.
 */
public interface SelectableItem {
    @bl.d_2
    String getTitle();

    @bl.e_2
    String getDesc();

    @bl.e_2
    String getIcon();

    @bl.e_2
    String getKey();

    void onSelected();
}
