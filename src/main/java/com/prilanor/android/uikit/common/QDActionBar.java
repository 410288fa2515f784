package com.prilanor.android.uikit.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;

/**
 * The top bar of a screen: a back arrow, an optional close icon, a centred title and a right-hand
 * text or icon. The back arrow finishes the hosting activity until another listener is set. The
 * look comes from the view's attributes (title, colours, icons, bar background).
 */
public class QDActionBar extends FrameLayout {
    private final View bar;
    private final ImageView ivBack;
    private final ImageView ivClose;
    private final TextView tvTitle;
    private final TextView tvRight;

    private int barBackgroundColor;
    private int titleColor;
    private Drawable backIcon;
    private int rightTextColor;

    public QDActionBar(@NotNull Context context) {
        this(context, null);
    }

    public QDActionBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDActionBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.qd_action_bar, this, true);
        bar = findViewById(R.id.action_bar);
        ivBack = findViewById(R.id.action_bar_arrows);
        ivClose = findViewById(R.id.action_bar_close);
        tvTitle = findViewById(R.id.action_bar_title);
        tvRight = findViewById(R.id.action_bar_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QDActionBar);
        CharSequence title = a.getText(R.styleable.QDActionBar_qd_title);
        CharSequence rightText = a.getText(R.styleable.QDActionBar_qd_rightText);
        Drawable rightIcon = a.getDrawable(R.styleable.QDActionBar_qd_rightIcon);
        barBackgroundColor = a.getColor(R.styleable.QDActionBar_qd_barBackground, 0);
        titleColor = a.getColor(R.styleable.QDActionBar_qd_titleColor, 0);
        backIcon = a.getDrawable(R.styleable.QDActionBar_qd_backIcon);
        rightTextColor = a.getColor(R.styleable.QDActionBar_qd_rightTextColor, 0);
        boolean showBack = a.getBoolean(R.styleable.QDActionBar_qd_showBack, true);
        a.recycle();

        setTitle(title);
        setRightText(rightText);
        if (rightIcon != null) {
            setRightIcon(rightIcon);
        }
        ivBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        applyStyle();
    }

    /** Puts the colours and back icon given in the attributes back on the bar's views. */
    public void applyStyle() {
        if (barBackgroundColor != 0) {
            bar.setBackgroundColor(barBackgroundColor);
        }
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        if (backIcon != null) {
            ivBack.setImageDrawable(backIcon);
        }
        if (rightTextColor != 0) {
            tvRight.setTextColor(rightTextColor);
        }
    }

    @NotNull
    public ImageView getIvBack() {
        return ivBack;
    }

    @NotNull
    public ImageView getIvClose() {
        return ivClose;
    }

    @NotNull
    public TextView getTvTitle() {
        return tvTitle;
    }

    @NotNull
    public TextView getTvRight() {
        return tvRight;
    }

    public void setTitle(@Nullable CharSequence title) {
        tvTitle.setText(title);
    }

    public void setOnBackClickListener(@Nullable View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    /** Shows [text] on the right; empty text hides it. */
    public void setRightText(@Nullable CharSequence text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) && tvRight.getCompoundDrawables()[0] == null ? View.GONE : View.VISIBLE);
    }

    /** Shows [icon] on the right, left of any right text. */
    public void setRightIcon(@Nullable Drawable icon) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tvRight.setVisibility(icon == null && TextUtils.isEmpty(tvRight.getText()) ? View.GONE : View.VISIBLE);
    }

    public void setRightIcon(int resId) {
        setRightIcon(resId == 0 ? null : getContext().getResources().getDrawable(resId, getContext().getTheme()));
    }

    public void setOnRightClickListener(@Nullable View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
