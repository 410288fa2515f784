package app.home.core;

import androidx.viewpager.widget.ViewPager;

public interface BannerView2 {
    /**
     * Lets the caller observe banner page changes through the standard ViewPager listener.
     */
    void setBannerPositionChangedListener(@bl.d_2 ViewPager.OnPageChangeListener pageChangeListener);
}
