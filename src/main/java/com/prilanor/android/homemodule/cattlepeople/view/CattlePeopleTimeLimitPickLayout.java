package com.prilanor.android.homemodule.cattlepeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.home.core.R2;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\u0007H\u0014\u00a8\u0006\n", d2 = {"Lcom/prilanor/android/homemodule/cattlepeople/view/CattlePeopleTimeLimitPickLayout;", "Lcom/github/gzuliyujiang/wheelpicker/widget/LinkageWheelLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "provideLayoutRes", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class CattlePeopleTimeLimitPickLayout extends LinkageWheelLayout {
    public HashMap _$_findViewCache;

    @Override
    public int provideLayoutRes() {
        return R2.layout.wheel_picker_time_limit;
    }

    public CattlePeopleTimeLimitPickLayout(@NotNull Context context) {
        this(context, null, 0);
    }

    public CattlePeopleTimeLimitPickLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CattlePeopleTimeLimitPickLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
