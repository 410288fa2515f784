package com.prilanor.android.homemodule;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

/**
 * A home section view that shows one section of the home data.
 */
public interface IHomeSection {
    void setSectionData(HomeSectionData homeSectionData);
}
