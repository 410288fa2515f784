/*
 * Shows a page whose share action renders part of its layout into an image and passes it on for
 * sharing. openShare first attaches the rendered image to the view model's share content, then
 * hands that same content to WeiXinUtils.share. Views looked up by id are cached the same way as
 * in the other activities.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.view.View;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActOfficialBinding;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.wx.WeiXinUtils;

import java.util.HashMap;

import share.ShareContentBuilder;

import util.ScreenUtils;
import utils.ShareImageUtils;

/**
 * 微信公众号页面
 */
@Route(path = "/officialAccount/index", extras = 10000)
public final class OfficialActivity extends BaseMvvmActivity<ActOfficialBinding, OfficialVM> {


    @Override
    public int getLayout() {
        return R.layout.act_official;
    }


    @Override
    public Class<OfficialVM> getViewModelClass() {
        return OfficialVM.class;
    }

    /**
     * Both steps read the share content from the view model again, so the image must be set before
     * sharing. If the view model or its share content is null, that step is skipped.
     */
    public final void openShare() {
        OfficialVM viewModel = getViewModel();
        if (viewModel != null) {
            ShareContentBuilder shareContent = viewModel.getShareContent();
            if (shareContent != null) {
                ShareImageUtils.Companion companion = ShareImageUtils.Companion;
                // When the binding is null, createImage receives a null view.
                ActOfficialBinding binding = getBinding();
                // Render the layout into an image of screen width on both sides
                shareContent.setImage(companion.createImage(binding != null ? binding.rlShareContent : null, ScreenUtils.instance(this).getWidth(), ScreenUtils.instance(this).getWidth(), true));
            }
        }
        OfficialVM viewModel2 = getViewModel();
        if (viewModel2 != null) {
            ShareContentBuilder shareContent2 = viewModel2.getShareContent();
            if (shareContent2 != null) {
                // This runs even if the image step was skipped, so the content may be shared
                // without an image.
                WeiXinUtils.Companion.share(shareContent2);
            }
        }
    }


    // Views already looked up, keyed by id
    public HashMap _$_findViewCache;


    @Override
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // A null result from findViewById is stored, but it reads as a miss, so the lookup repeats
        // on the next call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
