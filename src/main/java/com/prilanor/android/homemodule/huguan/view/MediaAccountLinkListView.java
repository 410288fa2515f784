package com.prilanor.android.homemodule.huguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem;

import java.util.List;

/** The works of an account, one MediaAccountLinkView row each, at most [maxCount] of them. */
public class MediaAccountLinkListView extends LinearLayout {
    /** How many rows an account row shows unless told otherwise. */
    public static final int DEFAULT_COUNT = 3;

    public MediaAccountLinkListView(Context context) {
        this(context, null);
    }

    public MediaAccountLinkListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(@Nullable List<HGMediaAccountLinkItem> list, int maxCount) {
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size() && i < maxCount; i++) {
            MediaAccountLinkView row = new MediaAccountLinkView(getContext());
            row.setData(list.get(i), i);
            addView(row);
        }
    }

    /** setData with maxCount left out (bit 2 of [mask]) meaning DEFAULT_COUNT. */
    public static void setData(MediaAccountLinkListView view, @Nullable List<HGMediaAccountLinkItem> list, int maxCount, int mask, Object marker) {
        view.setData(list, (mask & 2) != 0 ? DEFAULT_COUNT : maxCount);
    }
}
