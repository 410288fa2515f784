package com.prilanor.android.homemodule.huguan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.JvmOverloads;

import image.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.IntFormatKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0016\u0010\n\u001a\u00020\u000b2\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\rR\u000e\u0010\t\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/prilanor/android/homemodule/huguan/widget/HuguanItemAvatarLayout;",
        "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;",
        "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "size", "setAvatars", "",
        "avtars", "", "", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class HuguanItemAvatarLayout extends LinearLayout {
    public HashMap _$_findViewCache;
    public int size = IntFormatKt.dpToPx(18);

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void setAvatars(@Nullable List<String> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        int index = 0;
        for (Object next : kotlin.collections.CollectionsKt.take((Iterable) list, 6)) {
            int nextIndex = index + 1;
            String str = (String) next;
            RoundedImageView avatarView = new RoundedImageView(getContext());
            avatarView.setBorderColor(-1);
            avatarView.setBorderWidth(0.5f);
            avatarView.setOval(true);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load((ImageView) avatarView, str, getContext());
            LayoutParams layoutParams = new LayoutParams(this.size, this.size);
            avatarView.setLayoutParams(layoutParams);
            // Every avatar after the first overlaps the previous one
            if (index != 0) {
                layoutParams.setMarginStart(IntFormatKt.dpToPx(-6));
            }
            addView(avatarView);
            index = nextIndex;
        }
    }

    public HuguanItemAvatarLayout(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public HuguanItemAvatarLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @JvmOverloads
    public HuguanItemAvatarLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public HuguanItemAvatarLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }
}
