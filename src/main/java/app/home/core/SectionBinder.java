/*
 * Contract for a view that takes the data of one section, which may be null.
 */
package app.home.core;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

public interface SectionBinder {
    void setSectionData(@org.jetbrains.annotations.Nullable HomeSectionData data);
}
