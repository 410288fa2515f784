package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.R;

import kotlin.jvm.JvmOverloads;

import java.util.HashMap;

import kotlin.Metadata;

/**
 *
 * @description 带警示的TextView
 *
 */
@Metadata(bv = {1, 0, 3}, k = 1, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\r\n\u0000\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\u000e\u001a\u00020\u000fJ\u001c\u0010\u0010\u001a\u00020\u000f2\b\b\u0002\u0010\u0011\u001a\u00020\u00072\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\u0013R\u001a\u0010\t\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\r\u00a8\u0006\u0014"}, d2 = {"Lcom/prilanor/android/homemodule/view/WarningTextView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "warningTextColor", "getWarningTextColor", "()I", "setWarningTextColor", "(I)V", "dismissWarning", "", "showWarning", "color", "text", "", "homeModule_release"}, mv = {1, 4, 2})
public final class WarningTextView extends LinearLayout {
    public int warningTextColor;
    public HashMap _$_findViewCache;
    
    public final int getWarningTextColor() {
        return warningTextColor;
    }
    
    public final void setWarningTextColor(int warningTextColor) {
        this.warningTextColor = warningTextColor;
    }
    
    public final void dismissWarning() {
        TextView tvWarning = (TextView) _$_findCachedViewById(R.id.tvWarning);
        tvWarning.setVisibility(View.GONE);
    }
    
    /** Shows the warning in its own colour and text. */
    public final void showWarning() {
        showWarning(warningTextColor, null);
    }

    public final void showWarning(int color, @Nullable
    java.lang.CharSequence text) {
        ((TextView) _$_findCachedViewById(R.id.tvWarning)).setTextColor(color);
        TextView tvWarning = (TextView) _$_findCachedViewById(R.id.tvWarning);
        tvWarning.setVisibility(View.VISIBLE);
        if (text != null) {
            TextView warningView = (TextView) _$_findCachedViewById(R.id.tvWarning);
            warningView.setText(text);
        }
    }
    
    @JvmOverloads
    public WarningTextView(@NotNull
    android.content.Context context) {
        this(context, null, 0);
    }
    
    @JvmOverloads
    public WarningTextView(@NotNull
    android.content.Context context, @Nullable
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @JvmOverloads
    public WarningTextView(@NotNull
    android.content.Context context, @Nullable
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.view_warning_text, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WarningTextView);
        CharSequence mainText = array.getText(R.styleable.WarningTextView_main_text);
        CharSequence warningText = array.getText(R.styleable.WarningTextView_warning_text);
        int mainTextColor = array.getColor(R.styleable.WarningTextView_main_text_color,
                ContextCompat.getColor(context, R.color.color_white));
        warningTextColor = array.getColor(R.styleable.WarningTextView_warning_text_color,
                ContextCompat.getColor(context, R.color.color_FF5455));
        float mainTextSize = array.getDimension(R.styleable.WarningTextView_main_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics()));
        float warningTextSize = array.getDimension(R.styleable.WarningTextView_warning_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, getResources().getDisplayMetrics()));
        int warningVisibility = array.getInt(R.styleable.WarningTextView_warning_text_visibility, View.GONE);
        TextView tvMain = (TextView) _$_findCachedViewById(R.id.tvMain);
        tvMain.setText(mainText);
        TextView tvWarning = (TextView) _$_findCachedViewById(R.id.tvWarning);
        tvWarning.setText(warningText);
        ((TextView) _$_findCachedViewById(R.id.tvMain)).setTextColor(mainTextColor);
        ((TextView) _$_findCachedViewById(R.id.tvWarning)).setTextColor(warningTextColor);
        TextView mainSizeView = (TextView) _$_findCachedViewById(R.id.tvMain);
        mainSizeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);
        TextView warningSizeView = (TextView) _$_findCachedViewById(R.id.tvWarning);
        warningSizeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, warningTextSize);
        TextView warningVisibilityView = (TextView) _$_findCachedViewById(R.id.tvWarning);
        warningVisibilityView.setVisibility(warningVisibility);
        array.recycle();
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
