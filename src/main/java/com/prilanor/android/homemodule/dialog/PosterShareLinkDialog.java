package com.prilanor.android.homemodule.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import app.home.core.R2;
import app.share.core.ShareCallbackAdapter;
import app.share.core.ShareManager;
import app.share.core.SharePlatform;

import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareData;

/**
 * Bottom dialog that shares the link of the poster's share data (title, description, url) to a
 * platform.
 */
public final class PosterShareLinkDialog extends com.prilanor.android.uikit.dialog.QDBaseBottomDialog {
    public static final Companion Companion = new Companion();
    public ShareData mShareData;
    public Bitmap thumb;

    /** Java form of setShareData with the bitmap left out (mask 2). */
    public static PosterShareLinkDialog setShareData(PosterShareLinkDialog dialog, ShareData shareData, Bitmap bitmap, int mask, Object marker) {
        return dialog.setShareData(shareData, (mask & 2) != 0 ? null : bitmap);
    }

    public PosterShareLinkDialog setShareData(ShareData shareData, Bitmap bitmap) {
        mShareData = shareData;
        thumb = bitmap;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R2.layout.dialog_poster_share_link;
    }

    @Override
    public void afterInflateView(View rootView) {
        ShareData data = mShareData;
        ((TextView) rootView.findViewById(R2.id.tvTitle)).setText(data != null ? data.getTitle() : null);
        ((TextView) rootView.findViewById(R2.id.tvLink)).setText(data != null ? data.getUrl() : null);
        rootView.findViewById(R2.id.llShareWinFriend).setOnClickListener(v -> share(SharePlatform.WX_CHAT));
        rootView.findViewById(R2.id.llShareWinCircle).setOnClickListener(v -> share(SharePlatform.WX_TIME_LINE));
        rootView.findViewById(R2.id.llShareQq).setOnClickListener(v -> share(SharePlatform.QQ));
    }

    private void share(SharePlatform platform) {
        ShareData data = mShareData;
        if (data == null) return;
        ShareData linkData = new ShareData(1, data.getTitle(), data.getDescription(), null, data.getUrl());
        ShareManager.INSTANCE.share(requireActivity(), new ShareConfig(platform.getType(), linkData), new ShareCallbackAdapter() {});
        dismiss();
    }

    public static final class Companion {
        public PosterShareLinkDialog newInstance() {
            return new PosterShareLinkDialog();
        }
    }
}
