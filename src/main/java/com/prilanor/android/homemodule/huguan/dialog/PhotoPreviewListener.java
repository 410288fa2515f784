/*
 * Opens the shared photo viewer for the verification image when the image in
 * AccountVerifyStatusDialog is tapped. openPhotoPreview wraps the bean's single image URL in a
 * one-element list, puts it in a PhotoPreviewBean under "photo_preview_key" and navigates to
 * "/common/photoView" through AppRouter.
 */
package com.prilanor.android.homemodule.huguan.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.common.bean.PhotoPreviewBean;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import router.AppRouter;

public final class PhotoPreviewListener extends Lambda implements Function1 {
    public final AuthInfoBean $bean;

    public final void openPhotoPreview(@Nullable View it) {
        AppRouter.Companion companion = AppRouter.Companion;
        Pair[] pairArr = new Pair[1];
        ArrayList<String> images = new ArrayList<>();
        images.add(this.$bean.getAuthImageUrl());
        Unit unit = Unit.INSTANCE;
        // Start index 0 selects the only image in the one-element list.
        pairArr[0] = TuplesKt.to("photo_preview_key", new PhotoPreviewBean(images, 0));
        Bundle bundleOf = BundleKt.bundleOf(pairArr);
        companion.navigate("/common/photoView", bundleOf);
    }

    @Override
    public Object invoke(Object obj) {
        openPhotoPreview((View) obj);
        return Unit.INSTANCE;
    }

    public PhotoPreviewListener(AuthInfoBean bean) {
        // An arity of 1 matches Function1; invoke casts the clicked view and returns Unit.
        super(1);
        this.$bean = bean;
    }
}
