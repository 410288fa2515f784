package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  View相关通用扩展函数
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0094\u0001\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a6\u0010\0\u001a\u0002H\u0001\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\u00022\u0017\u0010\u0003\u001a\u0013\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u00a2\u0006\u0002\b\u0007H\u0086\b\u00f8\u0001\0\u00a2\u0006\u0002\u0010\b\u001a\"\u0010\t\u001a\u00020\u0006*\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u000e\u001a\u001c\u0010\u0010\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u000b\u001a\u00020\f2\b\b\u0002\u0010\u0012\u001a\u00020\u0013\u001a\u0012\u0010\u0014\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u0015\u001a\u00020\f\u001a\u0012\u0010\u0016\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u0015\u001a\u00020\f\u001a \u0010\u0017\u001a\u00020\u0006*\u00020\u00112\u0014\u0010\u0018\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u0004\u001a6\u0010\u0017\u001a\u00020\u0006*\u00020\u00112\u0014\u0010\u0018\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u00042\u0014\u0010\u0019\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u0004\u001a\u0012\u0010\u0017\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u001a\u001a\u00020\u001b\u001a(\u0010\u0017\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u001c\u001a\u00020\u001d2\u0014\u0010\u0018\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u0004\u001a>\u0010\u0017\u001a\u00020\u0006*\u00020\u00112\u0006\u0010\u001c\u001a\u00020\u001d2\u0014\u0010\u0018\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u00042\u0014\u0010\u0019\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0011\u0012\u0004\u0012\u00020\u00060\u0004\u001a\n\u0010\u001e\u001a\u00020\u0006*\u00020\u0011\u001a|\u0010\u001f\u001a\u0004\u0018\u00010 *\u00020\u00112\u0006\u0010!\u001a\u00020\u001d2\u0006\u0010\"\u001a\u00020\u001d2:\b\u0002\u0010#\u001a4\u0012\u0013\u0012\u00110 \u00a2\u0006\f\b%\u0012\b\b&\u0012\u0004\b\b('\u0012\u0013\u0012\u00110\u001d\u00a2\u0006\f\b%\u0012\b\b&\u0012\u0004\b\b((\u0012\u0004\u0012\u00020\u0006\u0018\u00010$2\u0010\b\u0002\u0010)\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010*2\u0010\b\u0002\u0010+\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010*\u001a4\u0010,\u001a\u00020-*\u00020\u00112\b\b\u0002\u0010.\u001a\u00020\u000e2\b\b\u0002\u0010/\u001a\u00020\u001d2\u0006\u00100\u001a\u00020\u001d2\f\u00101\u001a\b\u0012\u0004\u0012\u00020\u00060*\u001a \u00102\u001a\u00020-*\u00020\u00112\u0006\u0010/\u001a\u00020\u001d2\f\u00101\u001a\b\u0012\u0004\u0012\u00020\u00060*\u001a6\u00103\u001a\u00020\u0006*\u00020\n2\u0006\u00104\u001a\u0002052\b\u00106\u001a\u0004\u0018\u0001072\u0006\u00108\u001a\u00020\u000e2\u0006\u00109\u001a\u00020\u000e2\b\b\u0002\u0010:\u001a\u00020\u000e\u001a*\u0010;\u001a\u00020\u0006*\u00020\u00112\u0006\u0010<\u001a\u00020\u000e2\u0006\u0010=\u001a\u00020\u000e2\u0006\u0010>\u001a\u00020\u000e2\u0006\u0010?\u001a\u00020\u000e\u001a*\u0010@\u001a\u00020\u0006*\u00020\u00112\u0006\u0010<\u001a\u00020\u000e2\u0006\u0010=\u001a\u00020\u000e2\u0006\u0010>\u001a\u00020\u000e2\u0006\u0010?\u001a\u00020\u000e\u001a*\u0010A\u001a\u00020\u0006*\u00020\u00112\u0006\u0010<\u001a\u00020\u000e2\u0006\u0010=\u001a\u00020\u000e2\u0006\u0010>\u001a\u00020\u000e2\u0006\u0010?\u001a\u00020\u000e\u001a&\u0010B\u001a\u00020\u0006*\u00020\n2\b\b\u0001\u0010C\u001a\u00020\u000e2\u0006\u0010D\u001a\u00020E2\b\b\u0002\u0010F\u001a\u00020\u000e\u001a#\u0010G\u001a\u00020\u0006*\u00020H2\u0017\u0010I\u001a\u0013\u0012\u0004\u0012\u00020J\u0012\u0004\u0012\u00020\u00060\u0004\u00a2\u0006\u0002\b\u0007\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006K", d2 = {"createFragment",
        "T", "Landroidx/fragment/app/Fragment;", "func", "Lkotlin/Function1;", "Landroid/os/Bundle;", "",
        "Lkotlin/ExtensionFunctionType;", "(Lkotlin/jvm/functions/Function1;)Landroidx/fragment/app/Fragment;",
        "changeViewColorState", "Landroid/widget/TextView;", "enabled", "", "color", "", "enableColor",
        "changeViewState", "Landroid/view/View;", "alpha", "", "isShow", "boolean", "isVisible", "onSafeClick",
        "onClick", "onIntercept", "onClickListener", "Lcom/prilanor/android/common/extensions/SafeOnClickListener;",
        "interval", "", "removeClickListener", "safeCountDownTask", "Landroid/os/CountDownTimer;", "millisInFuture",
        "countDownInterval", "onTick", "Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "timer",
        "millisUntilFinished", "onFinish", "Lkotlin/Function0;", "onCancel", "safeIntervalTask",
        "Lcom/prilanor/android/common/extensions/Cancelable;", "times", "delay", "period", "runnable", "safePostDelayed",
        "setImageSpanText", "text", "", "drawable", "Landroid/graphics/drawable/Drawable;", "start", "end", "flag",
        "setMargin", "left", "top", "right", "bottom", "setMarginDp", "setMarginPx", "setTextViewIcon", "res",
        "direction", "Lcom/prilanor/android/common/extensions/TextViewIconPosition;", "padding", "watch",
        "Landroid/widget/EditText;", "action", "Lcom/prilanor/android/common/extensions/TextWatcherImp;",
        "common_release"}, k = 2, mv = {1, 4, 2})
public final class ViewExtensionsKt {
    @NotNull
    public static final Cancellable safePostDelayed(@NotNull View view, long delay, @NotNull Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(view, "$this$safePostDelayed");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Ref.ObjectRef listener = new Ref.ObjectRef();
        Runnable task = new Runnable() {
            public final void run() {
                view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) listener.element);
                runnable.invoke();
            }
        };
        // Drop the pending task once the view leaves the window
        listener.element = new ViewAttachListener() {
            public void onViewDetachedFromWindow(@Nullable View v) {
                if (v != null) {
                    v.removeCallbacks(task);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        };
        view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) listener.element);
        view.postDelayed(task, delay);
        return new PendingRunnable(view, task, null, 4, null);
    }

    public static Cancellable safeIntervalTask(View view, int times, long delay, long period, Function0<Unit> runnable, int mask, Object handler) {
        return safeIntervalTask(view, (mask & 1) != 0 ? 0 : times, (mask & 2) != 0 ? 0 : delay, period, runnable);
    }

    /**
     * Runs the task after the delay and then every period; a non-positive times repeats until
     * the returned handle is cancelled or the view is detached.
     */
    @NotNull
    public static final Cancellable safeIntervalTask(@NotNull View view, int times, long delay, long period, @NotNull Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(view, "$this$safeIntervalTask");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Ref.IntRef count = new Ref.IntRef();
        count.element = 0;
        Ref.IntRef limit = new Ref.IntRef();
        limit.element = -1;
        if (times > 0) {
            limit.element = times;
        }
        Boolean[] cancel = {false};
        Ref.ObjectRef task = new Ref.ObjectRef();
        task.element = null;
        task.element = new Runnable() {
            public final void run() {
                runnable.invoke();
                count.element++;
                if (limit.element != -1 && count.element >= limit.element) {
                    return;
                }
                if (!cancel[0].booleanValue()) {
                    view.postDelayed((Runnable) task.element, period);
                }
            }
        };
        view.addOnAttachStateChangeListener(new ViewAttachListener() {
            public void onViewDetachedFromWindow(@Nullable View v) {
                if (v != null) {
                    v.removeCallbacks((Runnable) task.element);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        view.postDelayed((Runnable) task.element, delay);
        return new PendingRunnable(view, (Runnable) task.element, cancel);
    }

    public static CountDownTimer safeCountDownTask(View view, long millisInFuture, long countDownInterval, Function2 onTick, Function0 onFinish, Function0 onCancel, int mask, Object handler) {
        return safeCountDownTask(view, millisInFuture, countDownInterval, (mask & 4) != 0 ? null : onTick, (mask & 8) != 0 ? null : onFinish, (mask & 16) != 0 ? null : onCancel);
    }

    @Nullable
    public static final CountDownTimer safeCountDownTask(@NotNull View view, long millisInFuture, long countDownInterval, @Nullable Function2<? super CountDownTimer, ? super Long, Unit> onTick, @Nullable Function0<Unit> onFinish, @Nullable Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(view, "$this$safeCountDownTask");
        Ref.BooleanRef completed = new Ref.BooleanRef();
        completed.element = false;
        Ref.ObjectRef timer = new Ref.ObjectRef();
        timer.element = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                Function0<Unit> finishAction = onFinish;
                if (finishAction != null) {
                    finishAction.invoke();
                }
                completed.element = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Function2<? super CountDownTimer, ? super Long, Unit> tickAction = onTick;
                if (tickAction != null) {
                    tickAction.invoke(this, millisUntilFinished);
                }
            }
        };
        // Cancel the timer when the view is detached; onCancel only fires if it had not finished
        view.addOnAttachStateChangeListener(new ViewAttachListener() {
            public void onViewDetachedFromWindow(@Nullable View v) {
                CountDownTimer countDownTimer = (CountDownTimer) timer.element;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                timer.element = null;
                if (!completed.element) {
                    Function0<Unit> cancelAction = onCancel;
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        CountDownTimer startedTimer = (CountDownTimer) timer.element;
        if (startedTimer != null) {
            startedTimer.start();
        } else {
            startedTimer = null;
        }
        return startedTimer;
    }

    public static final void onSafeClick(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        Intrinsics.checkNotNullParameter(view, "$this$onSafeClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onIntercept, "onIntercept");
        view.setOnClickListener(new DebouncedClickListener(interval) {
            public void onDebouncedClick(@Nullable View v) {
                onClick.invoke(v);
            }

            public void onFastClick(@Nullable View v) {
                onIntercept.invoke(v);
            }
        });
    }

    /** Runs onClick on every tap of the view. */
    public static final void click(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    public static final void onClick(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        click(view, onClick);
    }

    public static final void setOnClick(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        click(view, onClick);
    }

    public static final void onSafeClickOnly(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "$this$onSafeClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        view.setOnClickListener(new DebouncedClickListener(800) {
            public void onDebouncedClick(@Nullable View v) {
                onClick.invoke(v);
            }
        });
    }

    public static final void onSafeClickListener(@NotNull View view, @NotNull DebouncedClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "$this$onSafeClick");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        view.setOnClickListener(onClickListener);
    }

    public static final void onSafeClickDefault(@NotNull View view, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        Intrinsics.checkNotNullParameter(view, "$this$onSafeClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onIntercept, "onIntercept");
        view.setOnClickListener(new DebouncedClickListener(800) {
            public void onDebouncedClick(@Nullable View v) {
                onClick.invoke(v);
            }

            public void onFastClick(@Nullable View v) {
                onIntercept.invoke(v);
            }
        });
    }

    public static final void onSafeClickWithInterval(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "$this$onSafeClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        view.setOnClickListener(new DebouncedClickListener(interval) {
            public void onDebouncedClick(@Nullable View v) {
                onClick.invoke(v);
            }
        });
    }

    public static final void removeClickListener(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "$this$removeClickListener");
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    public static final void watch(@NotNull EditText editText, @NotNull Function1<? super TextWatcherCallbacks, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "$this$watch");
        Intrinsics.checkNotNullParameter(action, "action");
        TextWatcherCallbacks callback = new TextWatcherCallbacks();
        action.invoke(callback);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@Nullable Editable s) {
                Function1<Editable, Unit> afterTextChanged = callback.getAfterTextChanged();
                if (afterTextChanged != null) {
                    afterTextChanged.invoke(s);
                }
            }

            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> beforeTextChanged = callback.getBeforeTextChanged();
                if (beforeTextChanged != null) {
                    beforeTextChanged.invoke(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
                }
            }

            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> onTextChanged = callback.getOnTextChanged();
                if (onTextChanged != null) {
                    onTextChanged.invoke(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
                }
            }
        });
    }

    public static void setImageSpanText$default(TextView textView, String text, Drawable drawable, int start, int end, int flag, int mask, Object handler) {
        if ((mask & 16) != 0) {
            flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
        }
        setImageSpanText(textView, text, drawable, start, end, flag);
    }

    public static final void setImageSpanText(@NotNull TextView textView, @NotNull String text, @Nullable Drawable drawable, int start, int end, int flag) {
        Intrinsics.checkNotNullParameter(textView, "$this$setImgeSpanText");
        Intrinsics.checkNotNullParameter(text, "text");
        if (drawable == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannable.setSpan(new SpacedImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), start, end, flag);
        textView.setText(spannable);
    }

    public static void setTextViewIcon$default(TextView textView, int res, TextViewIconPosition direction, int padding, int mask, Object handler) {
        if ((mask & 4) != 0) {
            padding = 0;
        }
        setTextViewIcon(textView, res, direction, padding);
    }

    public static final void setTextViewIcon(@NotNull TextView textView, @DrawableRes int res, @NotNull TextViewIconPosition direction, int padding) {
        Intrinsics.checkNotNullParameter(textView, "$this$setTextViewIcon");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable icon = ResourcesCompat.getDrawable(context.getResources(), res, null);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        textView.setCompoundDrawables(direction == TextViewIconPosition.LEFT ? icon : null, direction == TextViewIconPosition.TOP ? icon : null, direction == TextViewIconPosition.RIGHT ? icon : null, direction == TextViewIconPosition.BOTTOM ? icon : null);
        textView.setCompoundDrawablePadding(padding);
    }

    public static final void isShow(@NotNull View view, boolean show) {
        Intrinsics.checkNotNullParameter(view, "$this$isShow");
        if (show) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        view.setVisibility(View.GONE);
    }

    public static final void isVisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$this$isVisible");
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void setMarginPx(@NotNull View view, int left, int top, int right, int bottom) {
        Intrinsics.checkNotNullParameter(view, "$this$setMarginPx");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (params instanceof ViewGroup.MarginLayoutParams ? params : null);
        if (marginParams != null) {
            marginParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(marginParams);
        }
    }

    public static final void setMarginDp(@NotNull View view, int left, int top, int right, int bottom) {
        Intrinsics.checkNotNullParameter(view, "$this$setMarginDp");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (params instanceof ViewGroup.MarginLayoutParams ? params : null);
        if (marginParams != null) {
            marginParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(marginParams);
        }
    }

    public static final void setMargin(@NotNull View view, int left, int top, int right, int bottom) {
        Intrinsics.checkNotNullParameter(view, "$this$setMargin");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (params instanceof ViewGroup.MarginLayoutParams ? params : null);
        if (marginParams != null) {
            marginParams.setMargins(IntFormatKt.dpToPx(left), IntFormatKt.dpToPx(top), IntFormatKt.dpToPx(right), IntFormatKt.dpToPx(bottom));
            view.setLayoutParams(marginParams);
        }
    }

    public static void changeViewState$default(View view, boolean enabled, float alpha, int mask, Object handler) {
        if ((mask & 2) != 0) {
            alpha = 0.5f;
        }
        changeViewState(view, enabled, alpha);
    }

    public static final void changeViewState(@NotNull View view, boolean enabled, float alpha) {
        Intrinsics.checkNotNullParameter(view, "$this$changeViewState");
        view.setAlpha(enabled ? 1.0f : alpha);
        view.setEnabled(enabled);
    }

    public static final void changeViewColorState(@NotNull TextView textView, boolean enabled, int color, int enableColor) {
        Intrinsics.checkNotNullParameter(textView, "$this$changeViewColorState");
        textView.setTextColor(enabled ? color : enableColor);
        textView.setEnabled(enabled);
    }

    public static final <T extends Fragment> T createFragment(Class<T> type, Function1<? super Bundle, Unit> func) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(func, "func");
        Object newInstance = type.newInstance();
        Fragment fragment = (Fragment) newInstance;
        Bundle bundle = new Bundle();
        func.invoke(bundle);
        fragment.setArguments(bundle);
        Intrinsics.checkNotNullExpressionValue(newInstance, "T::class.java.newInstanc\u2026undle().apply(func)\n    }");
        return (T) fragment;
    }
}
