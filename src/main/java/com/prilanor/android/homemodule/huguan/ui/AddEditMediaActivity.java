/*
 * Hosts the add-or-edit screen for one media account by putting a single fragment into its
 * container, built from a media id and a platform id. The two ids come from the launching intent,
 * with a missing extra read as empty. They are saved and restored under the same keys the intent
 * uses. An empty media id selects the adding title and a non-empty one the editing title. Calling
 * fire rebuilds the fragment from whatever ids the fields hold at that moment.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import home.callback.ActionListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import app.home.core.R2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Route(path = "/huguanhall/addEditMedia", extras = 10000)
public final class AddEditMediaActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> implements ActionListener {
    /**
     * An empty string, never null, stands for "no media id", which is what puts the screen in add
     * mode.
     */
    @NotNull
    public String mediaId = "";
    @NotNull
    public String platformId = "";

    /**
     * Lazily created map from view id to the view found for it, filled by findViewCached and
     * emptied by clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.act_add_edit_media;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return resolveTitle();
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar)findViewCached(R2.id.qdActionBar);
    }

    /**
     * Only the length of the media id decides the title: "" gives the adding title, while any id
     * such as "42" gives the editing title.
     */
    private String resolveTitle() {
        if (mediaId.length() > 0) {
            return "编辑自媒体账号";
        }else{
            return "添加自媒体账号";
        }
    }

    @Override
    public void afterOnCreate() {
        String mediaId = getIntent().getStringExtra("key_media_id");
        // A missing extra becomes "", so the fields keep their non-null contract and resolveTitle
        // falls back to add mode.
        this.mediaId = mediaId == null ? "" : mediaId;
        String platformId = getIntent().getStringExtra("platform_id");
        this.platformId = platformId != null ? platformId : "";
        // commitNow applies the replace at once, so the fragment is in the container when this
        // method returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R2.id.flContainer,
                        AddEditMediaFragment.Companion.newInstance(this.mediaId, this.platformId)
                )
                .commitNow();
    }

    @NotNull
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }


    @NotNull
    public final String getMediaId() {
        return this.mediaId;
    }

    @NotNull
    public final String getPlatformId() {
        return this.platformId;
    }

    public final void setMediaId(@NotNull String mediaId) {
        // checkNotNullParameter throws on a null argument, which keeps the field non-null.
        Intrinsics.checkNotNullParameter(mediaId, "<set-?>");
        this.mediaId = mediaId;
    }

    public final void setPlatformId(@NotNull String platformId) {
        Intrinsics.checkNotNullParameter(platformId, "<set-?>");
        this.platformId = platformId;
    }

    /**
     * Swaps in a fresh fragment built from the current field values, discarding the one previously
     * shown.
     */
    @Override
    public void fire() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R2.id.flContainer,
                        AddEditMediaFragment.Companion.newInstance(mediaId, platformId)
                )
                .commitNow();
    }

    @Override
    public void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // A key missing from the bundle leaves the current field value in place, so restoring
        // never clears an id already read from the intent.
        String mediaId = savedInstanceState.getString("key_media_id");
        if (mediaId == null) {
            mediaId = this.mediaId;
        }
        this.mediaId = mediaId;
        String platformId = savedInstanceState.getString("platform_id");
        if (platformId == null) {
            platformId = this.platformId;
        }
        this.platformId = platformId;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The same keys as the intent extras are used, so onRestoreInstanceState reads back
        // exactly what is written here.
        outState.putString("key_media_id", this.mediaId);
        outState.putString("platform_id", this.platformId);
    }

    @Override
    public void registerDataObservers() {

    }

    @Override
    public View findViewCached(int id) {
        if (viewCache == null) viewCache = new HashMap();

        // A null result from findViewById is also stored, but reads back as null and is looked up
        // again on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
