package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.IHomeSection;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import image.ImageLoader;

import kotlin.jvm.JvmOverloads;

import java.util.HashMap;

import kotlin.Metadata;

import app.common2.DiversionDownloadUtils;

@Metadata(bv = {1, 0, 3}, k = 1, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016\u00a8\u0006\u000e"}, d2 = {"Lcom/prilanor/android/homemodule/view/home_section/HomeHuGuanHallImageSection;", "Landroidx/appcompat/widget/AppCompatImageView;", "Lcom/prilanor/android/homemodule/IHomeSection;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "setSectionData", "", "homeSectionData", "Lcom/prilanor/android/homemodule/ui/bean/HomeSectionData;", "homeModule_release"}, mv = {1, 4, 2})
public final class HomeHuGuanHallImageSection extends AppCompatImageView implements IHomeSection {
    public HashMap _$_findViewCache;
    
    @java.lang.Override
    public void setSectionData(@Nullable
    com.prilanor.android.homemodule.ui.bean.HomeSectionData homeSectionData) {
        if (homeSectionData != null) {
            ImageLoader.loadImage(this, homeSectionData.getIcon(), getContext());
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DiversionDownloadUtils downloadUtils = DiversionDownloadUtils.INSTANCE;
                    String link = homeSectionData.getLink();
                    Context context = HomeHuGuanHallImageSection.this.getContext();
                    downloadUtils.openLink(link, context,
                            "\u767e\u4eba\u4e92\u5173\u5c3d\u5728\u793a\u4f8bAPP\uff0c\u4e0b\u8f7d\u5b8c\u6210\u81ea\u52a8\u5b89\u88c5\u201d");
                }
            });
        }
    }
    
    @JvmOverloads
    public HomeHuGuanHallImageSection(@NotNull
    android.content.Context context) {
        this(context, null, 0);
    }
    
    @JvmOverloads
    public HomeHuGuanHallImageSection(@NotNull
    android.content.Context context, @Nullable
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @JvmOverloads
    public HomeHuGuanHallImageSection(@NotNull
    android.content.Context context, @Nullable
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setAdjustViewBounds(true);
    }
    
    // Looks up a child view by id and caches it for later lookups
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
