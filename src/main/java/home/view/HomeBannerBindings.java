/*
 * Data-binding adapter that feeds a banner list into a HomeBannerView from layout XML. A null list
 * hides the view's banner container. Any non-null list, even an empty one, shows the container and
 * hands the list to setBannerData. A missing binding or container is skipped without error.
 */
package home.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.prilanor.android.homemodule.databinding.ViewHomeBannerBinding;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.view.HomeBannerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerBindings {

    @BindingAdapter("bindBannerData")
    public static final void bindBannerData(@NotNull HomeBannerView bannerView,
                                            @Nullable List<BannerInfo> list) {
        // Null means no data, so only the visibility changes and setBannerData is not called.
        if (list == null) {
            //数据为null
            ViewHomeBannerBinding mBinding = bannerView.getMBinding();
            if (mBinding != null) {
                FrameLayout bannerContainer = mBinding.bannerContainer;
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        } else {
            ViewHomeBannerBinding mBinding = bannerView.getMBinding();
            if (mBinding != null) {
                FrameLayout bannerContainer = mBinding.bannerContainer;
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }
            // Called whether or not the binding was found, so only the container's visibility
            // depends on the binding.
            bannerView.setBannerData(list);
        }
    }
}
