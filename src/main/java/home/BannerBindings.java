package home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import app.common.IntFormatKt;

import res.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Metadata;

import com.lany.banner.BannerAdapter;

import router.AppRouter;
import util.Foreground;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u001a \u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005H\u0007\u00a8\u0006\u0007", d2 = {"bindBannerData", "", "banner", "Lcom/lany/banner/BannerView;", "bannerInfos", "", "Lcom/prilanor/android/homemodule/ui/bean/BannerInfo;", "homeModule_release"}, k = 2, mv = {1, 4, 2})
public final class BannerBindings {
    @BindingAdapter({"bindBannerData"})
    public static final void bindBannerData(@NotNull final BannerView banner, @Nullable final List<BannerInfo> bannerInfos) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        if (bannerInfos != null) {
            final Drawable placeholder = ContextCompat.getDrawable(banner.getContext(), R.drawable.place_726_260_6dp);
            banner.setAdapter(new BannerAdapter<BannerInfo>(bannerInfos) {
                @Override
                public void bindImage(@Nullable ImageView imageView, @Nullable BannerInfo bean) {
                    super.bindImage(imageView, bean);
                    ImageLoader.load(imageView, bean != null ? bean.getCover() : null, -1, -1, IntFormatKt.dpToPx(2), 5, placeholder, banner.getContext());
                }

                @Override
                public void onItemClicked(int position, @Nullable BannerInfo bean) {
                    super.onItemClicked(position, bean);
                    if (bean != null) {
                        CharSequence charSequence = bean.getLink();
                        if (charSequence != null) {
                            boolean notEmpty;
                            if (charSequence.length() > 0) {
                                notEmpty = true;
                            } else {
                                notEmpty = false;
                            }

                            if (notEmpty) {
                                AppRouter.companion.router(Foreground.get().getCurActivity(), bean.getLink());
                                return;
                            }
                        }
                    }

                }
            });
        }

    }
}
