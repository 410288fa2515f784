package app.home.core;

import fi.k0_2;

/**
 * Pairs a tab label with its key. The title can be changed later, but the key is fixed at
 * construction.
 */
public final class TabEntry {
    @bl.d_2
    public String title;
    @bl.d_2
    public final String key;

    @bl.d_2
    public String getTitle() {
        return this.title;
    }

    public void setTitle(@bl.d_2 String value) {
        k0_2.e(value, "<set-?>");
        this.title = value;
    }

    @bl.d_2
    public String getKey() {
        return this.key;
    }

    public TabEntry(@bl.d_2 String title, @bl.d_2 String key) {
        k0_2.e(title, "title");
        k0_2.e(key, "key");
        this.title = title;
        this.key = key;
    }
}
