package com.prilanor.android.homemodule.huguan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import app.home.core.R2;

import app.home.widget.CheckBoxGroup;
import app.home.widget.CheckBoxItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ+\u0010\u000f\u001a\u00020\u000e2#\u0010\t\u001a\u001f\u0012\u0013\u0012\u00110\u0007\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u000e\u0018\u00010\nR+\u0010\t\u001a\u001f\u0012\u0013\u0012\u00110\u0007\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u000e\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/prilanor/android/homemodule/huguan/widget/HuguanCheckedGroupLayout;",
        "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;",
        "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "onCheckedChangeListener",
        "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "checkedResult", "", "setCheckedChangeListener",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class HuguanCheckedGroupLayout extends FrameLayout {
    public Function1<? super Integer, Unit> onCheckedChangeListener;
    public HashMap _$_findViewCache;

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

    public final void setCheckedChangeListener(@Nullable Function1<? super Integer, Unit> function1) {
        this.onCheckedChangeListener = function1;
    }

    public HuguanCheckedGroupLayout(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public HuguanCheckedGroupLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        FrameLayout.inflate(context, R2.layout.huguan_checked_group, this);
        CheckBoxGroup checkBoxGroup = new CheckBoxGroup();
        ArrayList arrayList = new ArrayList();
        CheckBox followBox = (CheckBox) _$_findCachedViewById(R2.id.cbFollow);
        arrayList.add(new CheckBoxItem(followBox, 1));
        CheckBox createBox = (CheckBox) _$_findCachedViewById(R2.id.cbCreate);
        arrayList.add(new CheckBoxItem(createBox, 2));
        CheckBox urgeBox = (CheckBox) _$_findCachedViewById(R2.id.cbUrge);
        arrayList.add(new CheckBoxItem(urgeBox, 4));
        checkBoxGroup.setItems(arrayList);
        // Reports the sum of the values of all checked boxes to the listener
        final class CheckedChangeCallback extends Lambda implements Function2 {
            public final void onCheckedChanged(@NotNull CheckBoxItem item, boolean checked) {
                Iterator<Integer> iterator = checkBoxGroup.getCheckedValues().iterator();
                int result = 0;
                while (iterator.hasNext()) {
                    result += ((Number) iterator.next()).intValue();
                }
                Function1<? super Integer, Unit> listener = HuguanCheckedGroupLayout.this.onCheckedChangeListener;
                if (listener != null) {
                    listener.invoke(result);
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onCheckedChanged((CheckBoxItem) o, (Boolean) o1);
                return Unit.INSTANCE;
            }

            CheckedChangeCallback() {
                super(2);
            }
        }
        checkBoxGroup.setOnCheckedChangeListener(new CheckedChangeCallback());
    }

    @JvmOverloads
    public HuguanCheckedGroupLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public HuguanCheckedGroupLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }
}
