/*
 * Contract for a home screen that shows possibly null data, retries and refreshes.
 */
package app.home.core;

import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;

public interface HomeView {
    void setData(@org.jetbrains.annotations.Nullable HomeDataBeanV2 bean);

    void onRetry();

    void refresh();
}
