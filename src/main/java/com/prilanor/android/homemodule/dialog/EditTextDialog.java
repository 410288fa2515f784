/*
 * Shows a dialog with one amount field and a hint line, and reports the entered amount to an
 * EditClickCallback. Callers configure it through the setters before its views exist, because
 * afterOnCreateView reads rightColor and afterCreateContentView reads the hint strings, the
 * bounds, bonce and money only once. The amount filter on the field reports each amount through
 * one of two callbacks, and each stores it in money and sets isHint. When confirm is pressed,
 * isHint decides the outcome: either the hint turns red and error() runs, or the hint stays black
 * and onConfirm receives money.
 */
package com.prilanor.android.homemodule.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AmountInputFiltersKt;

import app.home.core.R2;

import com.prilanor.android.homemodule.viewmodel.EditTextDialogVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type argument ties the fragment to EditTextDialogVM, which getViewModelClass returns.
 */
public final class EditTextDialog extends com.prilanor.android.homemodule.dialog.SimpleDialogFragment<com.prilanor.android.homemodule.viewmodel.EditTextDialogVM> {
    /**
     * May stay null; confirm then only recolors the hint, and cancel does nothing further here.
     */
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback editClickCallback;
    @org.jetbrains.annotations.Nullable()
    public java.lang.Integer bonce = 1;
    /**
     * Both are opaque colors in #AARRGGBB form; confirm paints the hint with redColor while isHint
     * is set and with simpleColor otherwise.
     */
    public final int redColor = Color.parseColor("#ffff5455");
    public final int simpleColor = Color.parseColor("#ff000000");
    /**
     * Starts true, so pressing confirm before the filter has reported any amount calls error()
     * instead of onConfirm.
     */
    public boolean isHint = true;
    @org.jetbrains.annotations.Nullable()
    public java.lang.Integer rightColor;
    /**
     * Both bounds default to 1 and are boxed into setAmountFilter when the content view is built.
     */
    public int maxAmount = 1;
    public int minAmount = 1;
    /**
     * When non-null before the content view is built, it prefills the field; after that it holds
     * the last amount the filter reported, and onConfirm receives it, possibly as null.
     */
    @org.jetbrains.annotations.Nullable()
    public java.lang.Integer money;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String title = "";
    /**
     * tvInputHintString becomes the EditText placeholder, and tvHintString becomes the text of
     * tvHint.
     */
    @org.jetbrains.annotations.NotNull()
    public java.lang.String tvInputHintString = "";
    @org.jetbrains.annotations.NotNull()
    public java.lang.String tvHintString = "";
    
    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback getEditClickCallback() {
        return editClickCallback;
    }
    
    public final void setEditClickCallback(@org.jetbrains.annotations.Nullable()
    com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback callback) {
        editClickCallback = callback;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getBonce() {
        return bonce;
    }
    
    public final void setBonce(@org.jetbrains.annotations.Nullable()
    java.lang.Integer bonce) {
        this.bonce = bonce;
    }
    
    public final int getSimpleColor() {
        return simpleColor;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getRightColor() {
        return rightColor;
    }
    
    public final void setRightColor(@org.jetbrains.annotations.Nullable()
    java.lang.Integer rightColor) {
        this.rightColor = rightColor;
    }
    
    public final int getRedColor() {
        return redColor;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return title;
    }
    
    public final void setTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String title) {
        this.title = title;
    }
    
    public final int getMaxAmount() {
        return maxAmount;
    }
    
    public final void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }
    
    public final boolean isHint() {
        return isHint;
    }
    
    public final void setHint(boolean hint) {
        isHint = hint;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTvHintString() {
        return tvHintString;
    }
    
    public final void setTvHintString(@org.jetbrains.annotations.NotNull()
    java.lang.String tvHintString) {
        this.tvHintString = tvHintString;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTvInputHintString() {
        return tvInputHintString;
    }
    
    public final void setTvInputHintString(@org.jetbrains.annotations.NotNull()
    java.lang.String tvInputHintString) {
        this.tvInputHintString = tvInputHintString;
    }
    
    public final int getMinAmount() {
        return minAmount;
    }
    
    public final void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getMoney() {
        return money;
    }
    
    public final void setMoney(@org.jetbrains.annotations.Nullable()
    java.lang.Integer money) {
        this.money = money;
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        super.afterOnCreateView();
        setShowCancel(false);
        java.lang.Integer color = rightColor;
        if (color != null) {
            int intValue = color.intValue();
            ((TextView) getRootView().findViewById(R2.id.tvRight)).setTextColor(intValue);
        }
    }
    
    @java.lang.Override()
    public void afterCreateContentView() {
        super.afterCreateContentView();
        // Only the text is set here; the color of tvHint later follows confirm presses and the
        // second filter callback.
        TextView hintView = (TextView) getRootView().findViewById(R2.id.tvHint);
        hintView.setText(tvHintString);
        setDialogClickListener(new SimpleDialogFragment.DialogClickListener() {
            @java.lang.Override()
            public void onConfirmClick(@org.jetbrains.annotations.Nullable() View view) {
                // An amount out of range is shown in red
                int color = EditTextDialog.this.isHint() ? EditTextDialog.this.getRedColor() : EditTextDialog.this.getSimpleColor();
                // If the content view is null, the recolor is skipped but the callback still runs.
                View contentView = EditTextDialog.this.getContentView();
                if (contentView != null) {
                    TextView tvHint = (TextView) contentView.findViewById(R2.id.tvHint);
                    if (tvHint != null) {
                        tvHint.setTextColor(color);
                    }
                }
                // Example: the filter last reported 50 through its second callback, so isHint is
                // false and money is 50; confirm paints tvHint black and calls onConfirm(50). Had
                // it reported through the first callback, isHint would be true, tvHint would turn
                // red and error() would be called instead.
                EditClickCallback callback = EditTextDialog.this.getEditClickCallback();
                if (callback != null) {
                    if (!EditTextDialog.this.isHint()) {
                        callback.onConfirm(EditTextDialog.this.getMoney());
                    } else {
                        callback.error();
                    }
                }
            }
            
            @java.lang.Override()
            public void onCancelClick(@org.jetbrains.annotations.Nullable() View view) {
                // Only forwards the press to the callback when one is set.
                EditClickCallback callback = EditTextDialog.this.getEditClickCallback();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        View contentView = getContentView();
        if (contentView != null) {
            // Declared final so the second filter callback can recolor it.
            final TextView tvHint = (TextView) contentView.findViewById(R2.id.tvHint);
            EditText etContent = (EditText) contentView.findViewById(R2.id.etContent);
            // The bounds and bonce are read at this point, so setters called later do not change
            // the filter.
            AmountInputFiltersKt.setAmountFilter(etContent, Integer.valueOf(maxAmount), Integer.valueOf(minAmount), bonce,
                    new Function1<Integer, Unit>() {
                        @java.lang.Override()
                        public Unit invoke(Integer amount) {
                            // First callback: it stores the amount but sets isHint, so a later
                            // confirm turns the hint red and reports error().
                            setHint(true);
                            setMoney(amount);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<Integer, Unit>() {
                        @java.lang.Override()
                        public Unit invoke(Integer amount) {
                            // Second callback: it turns the hint black at once, clears isHint and
                            // stores the amount, so confirm passes that amount to onConfirm.
                            tvHint.setTextColor(getSimpleColor());
                            setHint(false);
                            setMoney(amount);
                            return Unit.INSTANCE;
                        }
                    }, null, 32, null);
            // The prefill happens after the filter is attached; a money of 0 is written as "0",
            // and null leaves the field empty.
            java.lang.Integer current = money;
            if (current != null) {
                etContent.setText(String.valueOf(money));
            }
            etContent.setHint(tvInputHintString);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<com.prilanor.android.homemodule.viewmodel.EditTextDialogVM> getViewModelClass() {
        return EditTextDialogVM.class;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String getTitleString() {
        // Returns title as set through setTitle, an empty string by default.
        return title;
    }
    
    public EditTextDialog() {
        super();
        // The layout id is fixed at construction; the tvHint and etContent lookups depend on this
        // layout.
        setContentLayoutId(R2.layout.dialog_item_edit);
    }
    
    /**
     * onConfirm receives money, which can be null; error() replaces it whenever isHint is set at
     * confirm time; onCancel follows a cancel press.
     */
    public static abstract interface EditClickCallback {
        
        public abstract void onConfirm(@org.jetbrains.annotations.Nullable()
        java.lang.Integer price);
        
        public abstract void onCancel();
        
        public abstract void error();
    }
}
