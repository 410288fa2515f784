/*
 * Lets the user confirm the phone number passed in the intent by requesting a verification code
 * and submitting it. afterOnCreate stores the "phone_number" extra in the view model, or toasts
 * and closes the screen if it is empty. Otherwise it shows the number and wires the send-code,
 * next and back buttons. Sending calls sendVerifyCode. When the model's getVerifyCodeSent emits
 * true, the observer starts a 60-second countdown that keeps the send button disabled. The next
 * button is enabled and styled while the code field has text, and tapping it calls verifyOldPhone.
 * The countDownTimer field is shared by the countdown and onDestroy, which cancels it.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.common.ViewExtensionsKt;

import app.common2.PhoneScene;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.viewmodel.VerifyOldPhoneModel;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import toast.ToastManager;

/**
 * 验证旧手机号
 */
@Route(path = "/my/verifyOldPhone", extras = 10000)
public final class VerifyOldPhoneActivity extends JetPackBaseVMActivity<VerifyOldPhoneModel> {
    /**
     * The running countdown, kept so a new countdown can cancel the old one and onDestroy can stop
     * it; null when none has started or after destroy.
     */
    @Nullable
    public CountDownTimer countDownTimer;
    public HashMap _$_findViewCache;

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_verify_old_phone;
    }

    @Override
    public void afterOnCreate() {
        AppCompatTextView etPhone;
        VerifyOldPhoneModel model = getViewModel();
        Intent intent = getIntent();
        // Defaults to "" so that a missing intent, missing extras or a missing key all end in the
        // empty-number branch below.
        String phoneNumber = "";
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String value = extras.getString("phone_number", "");
                if (value != null) {
                    phoneNumber = value;
                }
            }
        }
        // The model keeps the number for the later sendVerifyCode and verifyOldPhone calls.
        model.setPhoneNumber(phoneNumber);

        // With no number there is nothing to verify, so the screen closes, and the early return
        // leaves no listeners attached.
        if (TextUtils.isEmpty(getViewModel().getPhoneNumber())) {
            ToastManager.instance.showToast("请先绑定手机号！");
            finish();
            return;
        }
        etPhone = (AppCompatTextView) this.findCachedViewById(R.id.etPhone);
        etPhone.setText(getViewModel().getPhoneNumber());

        AppCompatTextView getVerifyCode = (AppCompatTextView) this.findCachedViewById(R.id.getVerifyCode);
        // The send-code tap passes the number shown in etPhone to the model; the countdown starts
        // only once the model reports the code as sent.
        ViewExtensionsKt.onSafeClickOnly(getVerifyCode,
                new SendCodeClickListener());

        AppCompatEditText etVerifyCode = (AppCompatEditText) this.findCachedViewById(R.id.etVerifyCode);
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                ShapeTextView tvNext;

                // Only an empty Editable takes the disabled branch; null or any text enables next
                // with a 059AFD to 1AE5D3 gradient and white text. For example, typing "1" enables
                // it, and deleting back to "" disables it again.
                if (s == null || s.toString().length() != 0) {
                    tvNext = ((ShapeTextView) findCachedViewById(R.id.next));
                    if (tvNext != null) {
                        tvNext.setEnabled(true);
                    }

                    int from = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_059AFD);
                    int to = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_1AE5D3);
                    int toColor = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_white);

                    ShapeTextView gradientView = (ShapeTextView) findCachedViewById(R.id.next);
                    if (gradientView != null) {
                        gradientView.setGradientColors(from, to);
                    }

                    ShapeTextView textView = (ShapeTextView) findCachedViewById(R.id.next);
                    if (textView != null) {
                        textView.setTextColor(toColor);
                    }
                    // Returning here keeps the disabled styling below from overwriting the enabled
                    // look.
                    return;
                }

                // Next cannot be tapped while the code field is empty.
                if (((ShapeTextView) findCachedViewById(R.id.next)) != null) {
                    ((ShapeTextView) findCachedViewById(R.id.next)).setEnabled(false);
                }
                int from = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_4B4B68);
                int toColor = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_8081A7);
                ShapeTextView gradientView = (ShapeTextView) findCachedViewById(R.id.next);
                if (gradientView != null) {
                    // Passing the same color for both ends gives a flat fill instead of a
                    // gradient.
                    gradientView.setGradientColors(from, from);
                }

                ShapeTextView textView = (ShapeTextView) findCachedViewById(R.id.next);
                if (textView != null) {
                    textView.setTextColor(toColor);
                }
            }
        });
        ShapeTextView nextView = (ShapeTextView) findCachedViewById(R.id.next);
        if (nextView != null) {
            ViewExtensionsKt.onSafeClickOnly(nextView, new VerifyCodeClickListener());
        }

        AppCompatImageView backView = (AppCompatImageView) findCachedViewById(R.id.ivBack);
        if (backView != null) {
            ViewExtensionsKt.onSafeClickOnly(backView, new BackClickListener());
        }
    }

    @Override
    public void registerDataObservers() {
        // Each value emitted while the activity is at least started is delivered here; true starts
        // or restarts the countdown, and false leaves the button as it is.
        getViewModel().getVerifyCodeSent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean verifyCodeSuccess) {
                if (verifyCodeSuccess.booleanValue()) {
                    startCountDown(VerifyOldPhoneActivity.this);
                }
            }
        });
    }

    // 60 秒倒计时，期间获取验证码按钮不可点击
    private final void timeCountDown() {
        // Cancels any earlier timer first, so that two timers never update the same button at once
        // after repeated sends.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        // Runs 60000 ms in total and ticks every 1000 ms; the new timer is stored in the field so
        // it can be cancelled later.
        this.countDownTimer = (CountDownTimer) (new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // When time runs out, the button gets its original label back, becomes clickable
                // again and takes the 82E7FF color.
                TextView getVerifyCode = (AppCompatTextView) findCachedViewById(R.id.getVerifyCode);
                getVerifyCode.setText("获取验证码");

                TextView codeView = (AppCompatTextView) findCachedViewById(R.id.getVerifyCode);
                codeView.setEnabled(true);
                ((AppCompatTextView) VerifyOldPhoneActivity.this.findCachedViewById(R.id.getVerifyCode))
                        .setTextColor(VerifyOldPhoneActivity.this.getResources().getColor(R.color.color_82E7FF));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TextView getVerifyCode = (AppCompatTextView) findCachedViewById(R.id.getVerifyCode);
                String format = "%ds后重发";
                // Integer division drops the remainder, so 59400 ms left gives 59 and the label
                // reads "59s后重发".
                Object[] args = new Object[]{millisUntilFinished / (long) 1000};
                String text = String.format(format, Arrays.copyOf(args, args.length));
                getVerifyCode.setText(text);
                ((AppCompatTextView) VerifyOldPhoneActivity.this.findCachedViewById(R.id.getVerifyCode))
                        .setTextColor(VerifyOldPhoneActivity.this.getResources().getColor(R.color.color_3893A9));
                TextView codeView = (AppCompatTextView) findCachedViewById(R.id.getVerifyCode);
                // Disabled on every tick, so the button stays unclickable until onFinish runs.
                codeView.setEnabled(false);
            }
        }).start();
    }

    /**
     * Returns true only when the etPhone text is non-empty and exactly 11 characters long;
     * otherwise it shows a toast and returns false. For example, "1380000" (7 characters) gets
     * "请输入正确的手机号" and returns false, and empty text gets "请输入手机号".
     */
    private final boolean checkPhoneNumber() {
        boolean valid = true;
        // 1 marks the text as empty and is cleared to 0 once a non-zero length is seen.
        int empty = 1;
        AppCompatTextView etPhone = (AppCompatTextView) this.findCachedViewById(R.id.etPhone);
        CharSequence phoneNumber = etPhone.getText();
        if (phoneNumber != null) {
            if (phoneNumber.length() != 0) {
                empty = 0;
            }
        }
        if (empty == 1) {
            ToastManager.instance.showToast("请输入手机号");
            valid = false;
        } else {
            AppCompatTextView etPhoneAgain = (AppCompatTextView) this.findCachedViewById(R.id.etPhone);
            phoneNumber = etPhoneAgain.getText();
            // Only the length is checked, so any 11 characters pass.
            if (phoneNumber == null || phoneNumber.length() != 11) {
                ToastManager.instance.showToast("请输入正确的手机号");
                valid = false;
            }
        }

        return valid;
    }

    @NotNull
    @Override
    public Class<VerifyOldPhoneModel> getViewModelClass() {
        return VerifyOldPhoneModel.class;
    }

    @Override
    public void clearFindViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    // 缓存 findViewById 的结果
    @Override
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        // Returns an empty title because this screen uses no base action bar (see useQDActionBar);
        // the ivBack icon wired in afterOnCreate closes it instead.
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    /**
     * Static entry point that the data observer uses to start the countdown on the given activity.
     */
    public static final void startCountDown(VerifyOldPhoneActivity activity) {
        activity.timeCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any more onTick/onFinish callbacks from touching views after the
        // activity is destroyed; the field is then cleared.
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }

        this.countDownTimer = (CountDownTimer) null;
    }

    @Nullable
    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setCountDownTimer(@Nullable CountDownTimer timer) {
        this.countDownTimer = timer;
    }

    /**
     * Adapts a tap to the Kotlin one-argument function type that onSafeClickOnly takes: invoke
     * casts its argument to View, runs onClick and returns Unit.
     */
    private final class VerifyCodeClickListener extends Lambda implements Function1 {
        public final void onClick(@Nullable View it) {
            AppCompatEditText etVerifyCode = (AppCompatEditText) VerifyOldPhoneActivity.this.findCachedViewById(R.id.etVerifyCode);

            String code = String.valueOf(etVerifyCode.getText());
            // Submits the number kept in the view model together with the typed code, under the
            // CHANGE_OLD_PHONE_TASK scene.
            VerifyOldPhoneActivity.this.getViewModel().verifyOldPhone(VerifyOldPhoneActivity.this.getViewModel().getPhoneNumber(), code, PhoneScene.PhoneSence.CHANGE_OLD_PHONE_TASK);
        }

        @Override
        public Object invoke(Object p1) {
            this.onClick((View) p1);
            return Unit.INSTANCE;
        }

        VerifyCodeClickListener() {
            // 1 is the arity of the function this lambda stands for.
            super(1);
        }
    }

    /**
     * Same one-argument adapter as above; a tap on ivBack closes the activity.
     */
    private final class BackClickListener extends Lambda implements Function1 {
        public final void onClick(@Nullable View it) {
            VerifyOldPhoneActivity.this.finish();
        }

        @Override
        public Object invoke(Object p1) {
            this.onClick((View) p1);
            return Unit.INSTANCE;
        }

        BackClickListener() {
            super(1);
        }
    }
    /**
     * Same one-argument adapter; a tap requests a code for the etPhone text, which afterOnCreate
     * filled from the view model.
     */
    private final class SendCodeClickListener extends Lambda implements Function1 {
        public final void onClick(@Nullable View it) {
            VerifyOldPhoneModel verifyOldPhoneModel = VerifyOldPhoneActivity.this.getViewModel();
            AppCompatTextView etPhone = (AppCompatTextView) VerifyOldPhoneActivity.this.findCachedViewById(R.id.etPhone);
            verifyOldPhoneModel.sendVerifyCode(etPhone.getText().toString(), PhoneScene.PhoneSence.CHANGE_OLD_PHONE_TASK);
        }

        @Override
        public Object invoke(Object p1) {
            this.onClick((View) p1);
            return Unit.INSTANCE;
        }

        SendCodeClickListener() {
            super(1);
        }
    }

}
