/*
 * Lets a user who has come in through WeChat bind a phone number by requesting an SMS code and
 * then submitting phone, code and the WeChat code together to BindPhoneVm. The WeChat code is read
 * once from the launching intent. Both buttons validate the form fields before calling the view
 * model. Three observers react to the outcome: a pending-logoff result opens a dialog, a
 * successful code request starts a 60-second resend countdown, and a login-success event on the
 * app-wide bus closes the page. The countdown timer is the only state that must be released, which
 * onDestroy does.
 */
package com.prilanor.android.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.common.ViewExtensionsKt;

import util.KeyboardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.HashMap;

import toast.ToastManager;

import res.R;

/**
 * 微信登陆后绑定手机号
 */
@Route(path = "/login/bindPhoneActivity")
public final class BindPhoneActivity extends JetPackBaseVMActivity<BindPhoneVm> {

    /**
     * Shared companion instance; the Companion class shown declares only constructors, so it holds
     * no state of its own.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Intent extra key under which the launching page passes the WeChat code; afterOnCreate reads
     * it once.
     */
    @NotNull
    public static final String PAGE_KEY_WEI_XIN_CODE = "wei_xin_code";

    /**
     * Resend countdown that is currently running, if any; timeCountDown replaces it, and onDestroy
     * cancels and clears it so no tick writes to views after the page is gone.
     */
    public CountDownTimer countDownTimer;
    // cache of views looked up by id
    public HashMap viewCache;
    /**
     * Starts as an empty string so bingPhoneLogin receives "" rather than null when the intent has
     * no extras or lacks the key.
     */
    public String weiXinCode = "";

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_bing_phone;
    }

    @Override
    public void afterOnCreate() {
        // Paints both the safe-area container and its status-bar strip with the same white, so the
        // page reads as one surface in full-screen mode.
        setFullScreen(true);
        int color = ContextCompat.getColor(getBaseContext(), R.color.color_white);
        ((SafeAreaLayout)findView(R.id.alContainer)).setBackgroundColor(color);
        ((SafeAreaLayout)findView(R.id.alContainer)).setStatusBarBackgroundColor(color);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The "" default covers a bundle that exists but has no WeChat code entry.
            String string = bundle.getString(PAGE_KEY_WEI_XIN_CODE, "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(PAGE_KEY_WEI_XIN_CODE, \"\")");
            weiXinCode = string;
        }
        // Adapts a view click to the one-argument Kotlin function that onSafeClickOnly takes;
        // invoke forwards to onClick and returns Unit.
        final class VerifyCodeClickListener extends Lambda implements Function1 {
            public final void onClick(@Nullable View view) {
                // A code is requested only when the phone field passes checkVerifyCode; on failure
                // that method has already shown the matching toast.
                if (BindPhoneActivity.this.checkVerifyCode()) {
                    LoginQcVM viewModel = (BindPhoneVm)BindPhoneActivity.this.getViewModel();
                    AppCompatEditText phoneView = (AppCompatEditText)BindPhoneActivity.this.findView(R.id.etLoginPhone);
                    Intrinsics.checkNotNullExpressionValue(phoneView, "etLoginPhone");
                    viewModel.getVerifyCode(String.valueOf(phoneView.getText()));
                }
            }

            @Override
            public Object invoke(Object view) {
                onClick((View)view);
                return Unit.INSTANCE;
            }

            public VerifyCodeClickListener() {
                super(1);
            }
        }
        ViewExtensionsKt.onSafeClickOnly(findView(R.id.getVerifyCode), new VerifyCodeClickListener());
        final class LoginClickListener extends Lambda implements Function1 {
            public final void onClick(@Nullable View view) {
                // checkLogin validates both fields and hides the keyboard before the bind request
                // is sent; on failure nothing is sent.
                if (BindPhoneActivity.this.checkLogin()) {
                    BindPhoneVm viewModel = BindPhoneActivity.this.getViewModel();
                    AppCompatEditText phoneView = (AppCompatEditText)BindPhoneActivity.this.findView(R.id.etLoginPhone);
                    Intrinsics.checkNotNullExpressionValue(phoneView, "etLoginPhone");
                    String phone = String.valueOf(phoneView.getText());
                    AppCompatEditText codeView = (AppCompatEditText)BindPhoneActivity.this.findView(R.id.etVerifyCode);
                    Intrinsics.checkNotNullExpressionValue(codeView, "etVerifyCode");
                    // mask 24: the last two arguments take their default values
                    viewModel.bingPhoneLogin(phone, String.valueOf(codeView.getText()), BindPhoneActivity.this.weiXinCode,
                            null, null);
                }
            }

            @Override
            public Object invoke(Object view) {
                onClick((View)view);
                return Unit.INSTANCE;
            }

            public LoginClickListener() {
                super(1);
            }
        }
        ViewExtensionsKt.onSafeClickOnly(findView(R.id.tvLoginBing), new LoginClickListener());
        ((AppCompatImageView)findView(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back icon closes the page without binding; weiXinCode is simply dropped.
                finish();
            }
        });
    }

    @Override
    public @NotNull
    Class<BindPhoneVm> getViewModelClass() {
        return BindPhoneVm.class;
    }

    @Override
    public void registerDataObservers() {
        ((BindPhoneVm)getViewModel()).getShowLogoffInfoDialogData().observe(this, new Observer<LoginBean>() {
            @Override
            public final void onChanged(final LoginBean loginBean) {
                // Runs when the user taps the right-hand dialog button: it shows a toast, asks the
                // view model to cancel the pending logoff, then completes login with the same
                // loginBean that triggered the dialog.
                final class LogoffConfirmAction extends Lambda implements Function2 {
                    /**
                     * Both arguments are ignored; the checks only assert they are non-null.
                     */
                    public final void onLogoffConfirm(@NotNull DialogFragment dialog, @NotNull View view) {
                        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                        ToastManager.ToastManagerInstance.show("注销已撤销，账号可正常使用");
                        ((BindPhoneVm)getViewModel()).giveUpLogoffAccount();
                        BindPhoneVm viewModel = (BindPhoneVm)getViewModel();
                        Intrinsics.checkNotNullExpressionValue(loginBean, "loginBean");
                        viewModel.handleSucLogin(loginBean);
                    }

                    @Override
                    public Object invoke(Object dialog, Object view) {
                        this.onLogoffConfirm((DialogFragment)dialog, (View)view);
                        return Unit.INSTANCE;
                    }

                    public LogoffConfirmAction() {
                        super(2);
                    }
                }
                // Builds the centre dialog with the account's logoff text and two buttons, only
                // the right one having an action; the trailing integer and null arguments on each
                // call leave the remaining parameters at their default values.
                QDBaseDialog.show(QDCommonCenterDialog.setRightButton(QDCommonCenterDialog.setLeftButton(QDCommonCenterDialog.setContent(QDCommonCenterDialog.setTitle((new QDCommonCenterDialog()), "您的账号已提交注销申请", 0.0F, 0, null, 14, null), loginBean.getLogoffInfo(), 0.0F, 0, 0, null, 30, null), "了解", null, null, 6, null), "放弃注销", null, new LogoffConfirmAction(), 2, null), BindPhoneActivity.this, null, 2, null);
            }
        });
        ((BindPhoneVm)getViewModel()).getGetVerifyCode().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean verifyCodeSuccess) {
                Intrinsics.checkNotNullExpressionValue(verifyCodeSuccess, "verifyCodeSuccess");
                // The countdown starts only on a true result, so a failed request leaves the
                // button enabled for an immediate retry.
                if (verifyCodeSuccess.booleanValue()) {
                    BindPhoneActivity.this.timeCountDown();
                }
            }
        });
        // Any login-success event on the bus closes this page, whether it came from the bind
        // request or from the logoff-dialog path via handleSucLogin.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loginSuccess) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the field after cancel means a later timeCountDown call starts from nothing.
        this.countDownTimer=(CountDownTimer)null;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * No shared action bar is used; the layout supplies its own back icon (ivBack).
     */
    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return null;
    }

    /**
     * Looks each id up with findViewById once and caches the result. A null result is stored too,
     * but since get then returns null, the lookup is simply retried on the next call.
     */
    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the cache so the next findView performs fresh lookups; it does nothing if findView
     * was never called.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Checks in order and stops at the first failure, showing its toast and returning false: empty
     * phone, phone length not exactly 11, empty code. Only the length is checked, not the
     * characters. For example, a 10-character entry fails the second check, and an 11-character
     * phone with an empty code fails the third. The keyboard is hidden only on success.
     */
    private final boolean checkLogin() {
        AppCompatEditText phoneView = (AppCompatEditText)findView(R.id.etLoginPhone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "etLoginPhone");
        CharSequence phone = phoneView.getText();
        if (phone == null || phone.length() == 0) {
            ToastManager.ToastManagerInstance.show("请输入手机号");
        } else {
            AppCompatEditText phoneInput = (AppCompatEditText)findView(R.id.etLoginPhone);
            Intrinsics.checkNotNullExpressionValue(phoneInput, "etLoginPhone");
            Editable phoneText = phoneInput.getText();
            if (phoneText != null && phoneText.length() == 11) {
                AppCompatEditText codeView = (AppCompatEditText)findView(R.id.etVerifyCode);
                Intrinsics.checkNotNullExpressionValue(codeView, "etVerifyCode");
                CharSequence code = codeView.getText();
                if (code != null && code.length() != 0) {
                    KeyboardUtils.hideSoftInput((AppCompatEditText)findView(R.id.etLoginPhone));
                    return true;
                }
                ToastManager.ToastManagerInstance.show("请输入验证吗");
            } else {
                ToastManager.ToastManagerInstance.show("请输入正确的手机号");
            }
        }
        return false;
    }

    /**
     * Same first two checks as checkLogin but no code check and no keyboard hiding, since a code
     * is not needed yet to request one. For example, 11 characters pass and 12 show the
     * wrong-number toast.
     */
    private final boolean checkVerifyCode() {
        AppCompatEditText phoneView = (AppCompatEditText)findView(R.id.etLoginPhone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "etLoginPhone");
        CharSequence phone = phoneView.getText();
        if (phone == null || phone.length() == 0) {
            ToastManager.ToastManagerInstance.show("请输入手机号");
        } else {
            AppCompatEditText phoneInput = (AppCompatEditText)findView(R.id.etLoginPhone);
            Intrinsics.checkNotNullExpressionValue(phoneInput, "etLoginPhone");
            Editable phoneText = phoneInput.getText();
            if (phoneText != null && phoneText.length() == 11) {
                return true;
            }
            ToastManager.ToastManagerInstance.show("请输入正确的手机号");
        }
        return false;
    }

    /**
     * Any earlier timer is cancelled first so two timers never write to the same button. The new
     * one runs 60000 ms and ticks every 1000 ms.
     */
    private final void timeCountDown() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // On finish, the button text is restored and the button re-enabled so a new code
                // can be requested.
                TextView verifyCodeView = (AppCompatTextView)BindPhoneActivity.this.findView(R.id.getVerifyCode);
                Intrinsics.checkNotNullExpressionValue(verifyCodeView, "getVerifyCode");
                verifyCodeView.setText("获取验证码");
                TextView verifyCodeButton = (AppCompatTextView)BindPhoneActivity.this.findView(R.id.getVerifyCode);
                Intrinsics.checkNotNullExpressionValue(verifyCodeButton, "getVerifyCode");
                verifyCodeButton.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TextView verifyCodeView = (AppCompatTextView)BindPhoneActivity.this.findView(R.id.getVerifyCode);
                Intrinsics.checkNotNullExpressionValue(verifyCodeView, "getVerifyCode");
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Whole seconds left come from integer division, e.g. 59400 ms gives 59.
                String text = String.format("%ds后重发",
                        Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                verifyCodeView.setText(text);
                TextView verifyCodeButton = (AppCompatTextView)BindPhoneActivity.this.findView(R.id.getVerifyCode);
                Intrinsics.checkNotNullExpressionValue(verifyCodeButton, "getVerifyCode");
                // Disabling on every tick keeps the button locked for the whole countdown, even if
                // something else re-enabled it.
                verifyCodeButton.setEnabled(false);
            }
        }.start();
    }
}
