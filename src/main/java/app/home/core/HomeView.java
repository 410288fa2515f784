package app.home.core;

import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;

/**
 * onRetry and refresh take no data, so an implementation reloads from its own state.
 */
public interface HomeView {
    void setData(@bl.e_2 HomeDataBeanV2 bean);

    void onRetry();

    void refresh();
}
