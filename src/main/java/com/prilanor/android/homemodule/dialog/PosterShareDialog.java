/*
 * Shows a poster in a bottom dialog with buttons to share it to the WX_CHAT, WX_TIME_LINE or QQ
 * platforms, save it, or open a link-sharing dialog. Callers supply the data through setShareData
 * before inflation, after which afterInflateView calls initView to load the poster and wire each
 * button. A bitmap passed in is shown in place of the share data's image, but sharing and saving
 * always use the image share from mShareData. Dismissing drops the bitmap reference and keeps the
 * share data.
 */
package com.prilanor.android.homemodule.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.home.core.R2;

import app.share.core.ShareCallbackAdapter;
import app.share.core.ShareManager;
import app.share.core.SharePlatform;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareData;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import download.DownloadListener;
import download.DownloadUtils;

import image.ImageLoader;

import java.io.File;

import toast.ToastManager;

public final class PosterShareDialog extends com.prilanor.android.uikit.dialog.QDBaseBottomDialog {
    /**
     * Overrides the base width property and starts at the full screen width.
     */
    public int windowWidth = ScreenUtil.getScreenWidth(IBaseApp.Companion.getInstance());
    @org.jetbrains.annotations.NotNull()
    public static final com.prilanor.android.homemodule.dialog.PosterShareDialog.Companion Companion = new Companion();
    /**
     * Ratio handed to the base dialog through getHeightRatio.
     */
    public float heightRatio = 1.0F;
    /**
     * Set only through setShareData; while it is null, shares carry no image share, the link
     * button opens nothing, and the poster shows the placeholder unless shareImage is set.
     */
    public com.prilanor.android.share.bean.ShareData mShareData;
    /**
     * Optional bitmap used only for display; onDismiss clears it.
     */
    public android.graphics.Bitmap shareImage;
    
    @java.lang.Override()
    public int getWindowWidth() {
        return windowWidth;
    }
    
    @java.lang.Override()
    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }
    
    @java.lang.Override()
    public float getHeightRatio() {
        return heightRatio;
    }
    
    @java.lang.Override()
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }
    
    public final void initView(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        ImageView ivPoster = (ImageView) rootView.findViewById(R2.id.ivPoster);
        // A bitmap handed in directly wins over the image of the share data
        Object poster = shareImage;
        if (poster == null) {
            ShareData data = mShareData;
            if (data != null) {
                ImageShareData imageShare = data.getImageShare();
                if (imageShare != null) {
                    poster = imageShare.getImage();
                } else {
                    poster = null;
                }
            } else {
                poster = null;
            }
        }
        // When both sources are null, ImageLoader receives null and the place_560_856_px drawable
        // serves as the placeholder.
        ImageLoader.load(ivPoster, poster, R2.drawable.place_560_856_px, requireContext());
        ((ConstraintLayout) rootView.findViewById(R2.id.mask)).setOnClickListener(new View.OnClickListener() {
            // Tapping the mask dismisses the dialog; the poster is given NoOpClickListener so that
            // it consumes its own taps.
            @java.lang.Override()
            public final void onClick(View view) {
                PosterShareDialog.this.dismiss();
            }
        });
        ((ImageView) rootView.findViewById(R2.id.ivPoster)).setOnClickListener(NoOpClickListener.INSTANCE);
        ((LinearLayout) rootView.findViewById(R2.id.llShareWinFriend)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                // The three share buttons differ only in the platform they pass to
                // shareToPlatform.
                shareToPlatform(SharePlatform.WX_CHAT);
            }
        });
        ((LinearLayout) rootView.findViewById(R2.id.llShareWinCircle)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                shareToPlatform(SharePlatform.WX_TIME_LINE);
            }
        });
        ((LinearLayout) rootView.findViewById(R2.id.llShareQq)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                shareToPlatform(SharePlatform.QQ);
            }
        });
        ((LinearLayout) rootView.findViewById(R2.id.llSavePic)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                // Saves the share data's image, not shareImage; String.valueOf turns that image
                // object into the string handed to the downloader.
                ShareData data = mShareData;
                ImageShareData imageShare;
                Object image;
                if (data != null && (imageShare = data.getImageShare()) != null) {
                    image = imageShare.getImage();
                } else {
                    image = null;
                }
                savePoster(String.valueOf(image));
            }
        });
        ((LinearLayout) rootView.findViewById(R2.id.llShareLink)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                // The link dialog opens only when share data exists, but this dialog is dismissed
                // in either case.
                ShareData data = mShareData;
                if (data != null) {
                    PosterShareLinkDialog dialog = PosterShareLinkDialog.setShareData(PosterShareLinkDialog.Companion.newInstance(), data, null, 2,
                            null);
                    FragmentActivity activity = PosterShareDialog.this.requireActivity();
                    QDBaseDialog.show(dialog, activity, null, 2, null);
                }
                PosterShareDialog.this.dismiss();
            }
        });
    }
    
    /**
     * Returns this so the call chains after newInstance; call it before inflation, because
     * initView reads both fields only then.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.prilanor.android.homemodule.dialog.PosterShareDialog setShareData(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.share.bean.ShareData shareData, @org.jetbrains.annotations.Nullable()
    android.graphics.Bitmap bitmap) {
        mShareData = shareData;
        shareImage = bitmap;
        return this;
    }
    
    /**
     * On success a toast is shown; errors fall back to the listener's default handling, and
     * progress is ignored.
     */
    private final void savePoster(java.lang.String url) {
        DownloadUtils.INSTANCE.download(url, DownloadUtils.TYPE_IMAGE, new DownloadListener() {
            @java.lang.Override()
            public void onError(@org.jetbrains.annotations.Nullable() Throwable throwable) {
                DownloadListener.DefaultImpls.onError(this, throwable);
            }
            
            @java.lang.Override()
            public void onSuccess(@org.jetbrains.annotations.Nullable() File file) {
                ToastManager.INSTANCE.showToast("\u6d77\u62a5\u4fdd\u5b58\u6210\u529f", 80);
            }
            
            @java.lang.Override()
            public void onProgress(int progress) {}
        });
    }
    
    private final void shareToPlatform(SharePlatform platformType) {
        // The new ShareData takes only the image share from mShareData, or null when there is no
        // data; its other object arguments are null.
        ShareData data = mShareData;
        // 22 marks the arguments left at their defaults
        ShareData imageData = new ShareData(4, null, null, data != null ? data.getImageShare() : null, null, 22, null);
        FragmentActivity activity = requireActivity();
        // The adapter overrides nothing, so share results are not acted on here.
        ShareManager.INSTANCE.share(activity, new ShareConfig(platformType.getType(), imageData), new ShareCallbackAdapter() {});
    }
    
    @java.lang.Override()
    public int getLayoutRes() {
        return R2.layout.dialog_poster_share;
    }
    
    @java.lang.Override()
    public void afterInflateView(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // Inflation is the point where the views are wired, so the share data must already be set.
        initView(rootView);
    }
    
    @java.lang.Override()
    public void onDismiss(@org.jetbrains.annotations.NotNull()
    android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Once the bitmap is released, a reopened instance shows the image from mShareData unless
        // setShareData supplies a new bitmap.
        shareImage = null;
    }
    
    public PosterShareDialog() {
        super();
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final com.prilanor.android.homemodule.dialog.PosterShareDialog newInstance() {
            // The returned dialog has no share data yet; follow it with setShareData.
            return new PosterShareDialog();
        }
        
        public Companion() {
            super();
        }
    }
}
