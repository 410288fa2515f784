/*
 * Lets a banner view accept a ViewPager page-change listener for banner position changes.
 */
package app.home.core;

import androidx.viewpager.widget.ViewPager;

public interface BannerView2 {
    void setBannerPositionChangedListener(@org.jetbrains.annotations.NotNull ViewPager.OnPageChangeListener pageChangeListener);
}
