package com.prilanor.android.uikit.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A centred confirm dialog for risky actions: the confirm button stays disabled, counting down the
 * seconds given to {@link Builder#create(int)}, before it can be pressed. Cancel is on the left.
 * The static setters take Kotlin's default-argument masks: a set bit i means argument i after the
 * dialog is left out.
 */
public final class QDCountDownCenterDialog extends QDBaseCenterDialog {
    private int seconds;
    private CharSequence titleText;
    private float titleSize = 17f;
    private int titleColor = 0xFF2F2F2F;
    private Function1<? super TextView, Unit> titleModify;
    private CharSequence contentText;
    private float contentSize = 15f;
    private int contentColor = 0xFF5E5E5E;
    private int contentGravity = android.view.Gravity.CENTER;
    private CharSequence cancelText = "取消";
    private Function1<? super TextView, Unit> cancelModify;
    private Function2<? super DialogFragment, ? super View, Unit> cancelListener;
    private CharSequence confirmText = "确定";
    private Function1<? super TextView, Unit> confirmModify;
    private Function2<? super DialogFragment, ? super View, Unit> confirmListener;
    private CountDownTimer timer;

    public static final class Builder {
        private Builder() {
        }

        @NotNull
        public static QDCountDownCenterDialog create(int seconds) {
            QDCountDownCenterDialog dialog = new QDCountDownCenterDialog();
            dialog.seconds = seconds;
            return dialog;
        }
    }

    @NotNull
    public static QDCountDownCenterDialog setTitle(@NotNull QDCountDownCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor,
                                                   @Nullable Function1<? super TextView, Unit> modify, int mask, @Nullable Object marker) {
        dialog.titleText = text;
        if ((mask & 2) == 0) dialog.titleSize = textSize;
        if ((mask & 4) == 0) dialog.titleColor = textColor;
        dialog.titleModify = (mask & 8) == 0 ? modify : null;
        return dialog;
    }

    @NotNull
    public static QDCountDownCenterDialog setContent(@NotNull QDCountDownCenterDialog dialog, @Nullable CharSequence text, float textSize, int textColor,
                                                     int gravity, int mask, @Nullable Object marker) {
        dialog.contentText = text;
        if ((mask & 2) == 0) dialog.contentSize = textSize;
        if ((mask & 4) == 0) dialog.contentColor = textColor;
        if ((mask & 8) == 0) dialog.contentGravity = gravity;
        return dialog;
    }

    @NotNull
    public static QDCountDownCenterDialog setCancel(@NotNull QDCountDownCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, Unit> modify,
                                                    @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        if ((mask & 1) == 0) dialog.cancelText = text;
        dialog.cancelModify = (mask & 2) == 0 ? modify : null;
        dialog.cancelListener = (mask & 4) == 0 ? listener : null;
        return dialog;
    }

    @NotNull
    public static QDCountDownCenterDialog setConfirm(@NotNull QDCountDownCenterDialog dialog, @Nullable CharSequence text, @Nullable Function1<? super TextView, Unit> modify,
                                                     @Nullable Function2<? super DialogFragment, ? super View, Unit> listener, int mask, @Nullable Object marker) {
        if ((mask & 1) == 0) dialog.confirmText = text;
        dialog.confirmModify = (mask & 2) == 0 ? modify : null;
        dialog.confirmListener = (mask & 4) == 0 ? listener : null;
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.qd_common_center_dialog;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        TextView title = rootView.findViewById(R.id.tvTitle);
        TextView content = rootView.findViewById(R.id.tvContent);
        TextView cancel = rootView.findViewById(R.id.tvLeft);
        TextView confirm = rootView.findViewById(R.id.tvRight);
        rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
        rootView.findViewById(R.id.line1).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.line2).setVisibility(View.VISIBLE);

        fill(title, titleText, titleSize, titleColor, titleModify);
        fill(content, contentText, contentSize, contentColor, null);
        content.setGravity(contentGravity);

        cancel.setText(cancelText);
        if (cancelModify != null) cancelModify.invoke(cancel);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.invoke(this, v);
            } else {
                dismiss();
            }
        });

        if (confirmModify != null) confirmModify.invoke(confirm);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.invoke(this, v);
            } else {
                dismiss();
            }
        });
        startCountDown(confirm);
    }

    private static void fill(TextView view, CharSequence text, float size, int color, Function1<? super TextView, Unit> modify) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        if (modify != null) modify.invoke(view);
    }

    private void startCountDown(TextView confirm) {
        if (seconds <= 0) {
            confirm.setEnabled(true);
            confirm.setText(confirmText);
            return;
        }
        confirm.setEnabled(false);
        confirm.setText(confirmText + "(" + seconds + "s)");
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = (millisUntilFinished + 999) / 1000;
                confirm.setText(confirmText + "(" + left + "s)");
            }

            @Override
            public void onFinish() {
                confirm.setEnabled(true);
                confirm.setText(confirmText);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
