/*
 * Callback that receives loaded home data, which may arrive as null.
 */
package app.home.core;

import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;

public interface HomeDataCallback {
    void onDataLoaded(@org.jetbrains.annotations.Nullable HomeDataBeanV2 dataV2);
}
