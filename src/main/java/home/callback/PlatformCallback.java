/*
 * Callback pairing selectPlatform, which receives a possibly null platform name, with
 * findPlatform, which may return no item for a name.
 */
package home.callback;

import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem;

import org.jetbrains.annotations.Nullable;

public interface PlatformCallback {
    void selectPlatform(@Nullable String platform);

    /**
     * 返回指定的平台数据
     */
    @Nullable
    HuguanPlatformBeanItem findPlatform(@Nullable String platform);
}
