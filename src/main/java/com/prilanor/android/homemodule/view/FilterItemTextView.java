/*
 * Text view built on ShapeTextView whose constructors all end in the three-argument one, which
 * sets the text size to 14 and applies two parsed text colors. Because of this, views created in
 * code and from layouts look the same. It also has a lazy map from id to view that can be emptied
 * with clearViewCache.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public final class FilterItemTextView extends com.prilanor.android.uikit.shape.ShapeTextView {
    public java.util.HashMap _$_findViewCache;
    
    public android.view.View findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // The map is created on the first lookup. A null result from findViewById is stored, but
        // because it reads as a miss the search is repeated next time.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @kotlin.jvm.JvmOverloads()
    public FilterItemTextView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(14.0F);
        // These settings run after the superclass constructor, so they override any size or colors
        // given in the attributes.
        setTextColors(Color.parseColor("#939393"), Color.parseColor("#FFFFFF"));
    }
    
    @kotlin.jvm.JvmOverloads()
    public FilterItemTextView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0);
    }
    
    @kotlin.jvm.JvmOverloads()
    public FilterItemTextView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
