/*
 * Holds the settings for a centered dialog and applies them to the views of its layout. The dialog
 * can show a title, content text, up to two text buttons, two divider views and a close image.
 * Callers chain the instance setters, and each one stores values in public fields and returns the
 * same dialog. Later, afterInflateView finds the views, hides each part whose text is null or
 * empty, and applies size, color and gravity. It then runs any appearance callback and sets up
 * click handling. The static mask-taking forms forward to the instance setters, and onViewCreated
 * passes the two divider views to the lines callback.
 */
package com.prilanor.android.uikit.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uikit.R;

import kotlin.Unit;

public final class QDCommonCenterDialog extends QDBaseCenterDialog {
    /**
     * View references stay null until findViews runs from afterInflateView, and the onViewCreated
     * lines callback receives line1View and line2View as they are at that moment.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public ImageView closeView;
    /**
     * Title, content and button values are read only in afterInflateView, so a setter called after
     * that point changes the field but nothing shown here pushes it to a view that is already
     * bound.
     */
    public CharSequence titleText;
    /**
     * Passed to TextView.setTextSize(float), which Android reads in scaled pixels; 17 applies
     * unless setTitle replaces it.
     */
    public float titleSize = 17f;
    public int titleColor;
    /**
     * Runs after text, size and color are applied, so anything it sets on the TextView overrides
     * those values.
     */
    public Function1<? super TextView, kotlin.Unit> titleAppearanceModify;
    public View line1View;
    public View line2View;
    public CharSequence contentText;
    public float contentSize;
    public int contentColor;
    public int contentGravity;
    public Function1<? super TextView, kotlin.Unit> contentAppearanceModify;
    public CharSequence leftText;
    public CharSequence rightText;
    public Function2<? super View, ? super View, kotlin.Unit> linesAppearanceModify;
    public Function1<? super TextView, kotlin.Unit> leftAppearanceModify, rightAppearanceModify;
    /**
     * When true, each button click dismisses the dialog after that button's listener returns; the
     * close image dismisses whatever this flag holds.
     */
    public boolean autoDismissWhenClick;
    /**
     * Invoked with this dialog and the clicked view; when null, a click only does the auto
     * dismiss, if that is enabled.
     */
    public Function2<? super DialogFragment, ? super View, Unit> leftClickListener;
    public Function2<? super DialogFragment, ? super View, Unit> rightClickListener;


    public boolean isCanceledOnTouchOutside;
    public boolean isShowCloseImage;


    public QDCommonCenterDialog() {
        // Text colors are packed ints as setTextColor takes them. These literals exceed
        // Integer.MAX_VALUE, so they are written as longs and narrowed, which keeps their low 32
        // bits.
        this.titleColor = (int)(4281282351L);
        this.contentSize = 15f;
        this.contentColor = (int)(4284374622L);
        // Passed to TextView.setGravity for the content unless setContent replaces it.
        this.contentGravity = 17;
        this.autoDismissWhenClick = true;
    }


    /**
     * Override this method to set the outside touch can close the  dialog
     * @param isCanceledOnTouchOutside boolean value
     */
    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        // Only records the flag so that isCanceledOnTouchOutside() returns it; nothing shown here
        // updates a window or view with it.
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    /**
     * Makes the close image visible.
     * @return QDCommonCenterDialog
     */
    @NotNull
    public final QDCommonCenterDialog setCloseImageShow() {
        // No setter here clears the flag again, and it only affects the close image when
        // afterInflateView runs.
        this.isShowCloseImage = true;
        return this;
    }

    /**
     * return the outside touch can close the  dialog config
     * @return boolean
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return this.isCanceledOnTouchOutside;
    }

    @NotNull
    public final QDCommonCenterDialog setTitle(@Nullable CharSequence text, float textSize, int textColor, @Nullable Function1<? super TextView, kotlin.Unit> modify) {
        this.titleText = text;
        this.titleSize = textSize;
        this.titleColor = textColor;
        this.titleAppearanceModify = modify;
        return this;
    }

    @NotNull
    public final QDCommonCenterDialog setContent(@Nullable CharSequence text, float textSize, int textColor, int gravity, @Nullable Function1<? super TextView, kotlin.Unit> modify) {
        this.contentText = text;
        this.contentSize = textSize;
        this.contentColor = textColor;
        this.contentGravity = gravity;
        this.contentAppearanceModify = modify;
        return this;
    }

    @NotNull
    public final QDCommonCenterDialog setLeftButton(@Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener) {
        this.leftText = text;
        this.leftAppearanceModify = modify;
        this.leftClickListener = listener;
        return this;
    }

    @NotNull
    public final QDCommonCenterDialog setRightButton(@Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit>  listener) {
        this.rightText = text;
        this.rightAppearanceModify = modify;
        this.rightClickListener = listener;
        return this;
    }

    @NotNull
    public final QDCommonCenterDialog setLinesAppearanceModify(@Nullable Function2<? super View, ? super View, kotlin.Unit> listener) {
        this.linesAppearanceModify = listener;
        return this;
    }

    @NotNull
    public final QDCommonCenterDialog setAutoDismissWhenClick(boolean auto) {
        this.autoDismissWhenClick = auto;
        return this;
    }

    /*
     * Static forms Java callers use, as Kotlin would compile default arguments: a set bit i in mask
     * means argument i after the dialog is left out and the dialog's current value (or null) is
     * used. Negative/cancel is the left button, positive/confirm the right one.
     */
    @NotNull
    public static QDCommonCenterDialog setTitle(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor, @Nullable Function1<? super TextView, kotlin.Unit> modify, int mask, @Nullable Object marker) {
        // The text argument is always forwarded, whatever bit 1 holds. Bit 2 keeps the current
        // size, bit 4 the current color, and bit 8 stores a null callback, which clears any stored
        // one. For example, mask 6 with size 20f and color 0 keeps titleSize and titleColor and
        // applies the given text and modify.
        return dialog.setTitle(text, (mask & 2) != 0 ? dialog.titleSize : textSize, (mask & 4) != 0 ? dialog.titleColor : textColor, (mask & 8) != 0 ? null : modify);
    }

    @NotNull
    public static QDCommonCenterDialog setTitle$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor, @Nullable Function1<? super TextView, kotlin.Unit> modify, int mask, @Nullable Object marker) {
        // Gives the same result as the static setTitle called with the same arguments.
        return setTitle(dialog, text, textSize, textColor, modify, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setContent(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor, int gravity, @Nullable Function1<? super TextView, kotlin.Unit> modify, int mask, @Nullable Object marker) {
        // Bits 2, 4 and 8 keep the current size, color and gravity, and bit 16 stores a null
        // callback. For example, mask 24 keeps contentGravity and clears the callback, while text,
        // size and color come from the arguments.
        return dialog.setContent(text, (mask & 2) != 0 ? dialog.contentSize : textSize, (mask & 4) != 0 ? dialog.contentColor : textColor,
                (mask & 8) != 0 ? dialog.contentGravity : gravity, (mask & 16) != 0 ? null : modify);
    }

    @NotNull
    public static QDCommonCenterDialog setContent$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor, int gravity, @Nullable Function1<? super TextView, kotlin.Unit> modify, int mask, @Nullable Object marker) {
        return setContent(dialog, text, textSize, textColor, gravity, modify, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setLeftButton(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        // Bits 2 and 4 null out modify and listener instead of keeping the stored ones, so mask 6
        // leaves a button with text only and no callbacks.
        return dialog.setLeftButton(text, (mask & 2) != 0 ? null : modify, (mask & 4) != 0 ? null : listener);
    }

    @NotNull
    public static QDCommonCenterDialog setLeftButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setLeftButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setRightButton(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        // Uses the same bit meanings as the left-button form, applied to the right button's
        // fields.
        return dialog.setRightButton(text, (mask & 2) != 0 ? null : modify, (mask & 4) != 0 ? null : listener);
    }

    @NotNull
    public static QDCommonCenterDialog setRightButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setRightButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setNegativeButton(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setLeftButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setNegativeButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setLeftButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setPositiveButton(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setRightButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setPositiveButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setRightButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setCancelButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setLeftButton(dialog, text, modify, listener, mask, marker);
    }

    @NotNull
    public static QDCommonCenterDialog setConfirmButton$default(@NotNull QDCommonCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, kotlin.Unit> modify, @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        return setRightButton(dialog, text, modify, listener, mask, marker);
    }

    @Override
    public int getLayoutRes() {
        // The layout must provide every id that findViews looks up.
        return R.layout.qd_common_center_dialog;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The base call runs first, and the lines callback then sees the divider fields in
        // whatever state findViews left them.
        super.onViewCreated(view, savedInstanceState);
        if (linesAppearanceModify != null) {
            linesAppearanceModify.invoke(line1View, line2View);
        }
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        // Views must be found before any of the steps below touch them.
        findViews(rootView);
        // Counts the buttons made visible below, which decides which dividers show.
        int buttonCount = 0;
        // Null and empty text are treated alike, and GONE removes the view from layout rather than
        // leaving a blank gap.
        if (titleText == null || titleText.length() == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            titleView.setTextSize(titleSize);
            titleView.setTextColor(titleColor);
            if (titleAppearanceModify != null) {
                titleAppearanceModify.invoke(titleView);
            }
        }

        if (contentText == null || contentText.length() == 0) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
            contentView.setTextSize(contentSize);
            contentView.setTextColor(contentColor);
            // Gravity is set before the callback, so contentAppearanceModify can still change it.
            contentView.setGravity(contentGravity);
            if (contentAppearanceModify != null) {
                contentAppearanceModify.invoke(contentView);
            }
        }

        if (leftText == null || leftText.length() == 0) {
            leftView.setVisibility(View.GONE);
        } else {
            buttonCount++;
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(leftText);
            if (leftAppearanceModify != null) {
                leftAppearanceModify.invoke(leftView);
            }
            // The listener runs before dismissal, so it can still use the dialog; if it throws,
            // dismiss is never reached.
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (leftClickListener != null) {
                        leftClickListener.invoke(QDCommonCenterDialog.this, it);
                    }
                    if (autoDismissWhenClick) {
                        QDCommonCenterDialog.this.dismiss();
                    }
                }
            });
        }

        if (rightText == null || rightText.length() == 0) {
            rightView.setVisibility(View.GONE);
        } else {
            buttonCount++;
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightText);
            if (rightAppearanceModify != null) {
                rightAppearanceModify.invoke(rightView);
            }
            // Mirrors the left button: rightClickListener first, then the optional dismiss.
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (rightClickListener != null) {
                        rightClickListener.invoke(QDCommonCenterDialog.this, it);
                    }
                    if (autoDismissWhenClick) {
                        QDCommonCenterDialog.this.dismiss();
                    }
                }
            });
        }

        // For example, if only rightText is set, buttonCount is 1, so line2View is GONE and
        // line1View is VISIBLE. With both buttons it is 2 and both dividers show, and with no
        // button text it is 0 and both are hidden.
        if (buttonCount > 1) {
            line2View.setVisibility(View.VISIBLE);
        } else {
            line2View.setVisibility(View.GONE);
        }

        if (buttonCount < 1) {
            line1View.setVisibility(View.GONE);
        } else {
            line1View.setVisibility(View.VISIBLE);
        }

        // The close listener is attached even when the image is hidden. It dismisses without
        // calling either button listener.
        closeView.setVisibility(isShowCloseImage? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });
    }

    /**
     * Each id must exist with a matching view type. A wrong type throws ClassCastException here,
     * and a missing id leaves the field null, so its first use in afterInflateView throws
     * NullPointerException.
     */
    private void findViews(View rootView) {
        View findViewById = rootView.findViewById(R.id.tvTitle);
        titleView = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.tvContent);
        contentView = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.tvLeft);
        leftView = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.tvRight);
        rightView = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.line1);
        line1View = findViewById;
        findViewById = rootView.findViewById(R.id.line2);
        line2View = findViewById;
        findViewById = rootView.findViewById(R.id.ivClose);
        closeView = (ImageView) findViewById;
    }
}
