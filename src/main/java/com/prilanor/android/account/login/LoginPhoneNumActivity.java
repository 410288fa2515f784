/*
 * Phone-number login screen that validates input, requests an SMS verification code and submits
 * the login through LoginQcVM. Click handlers read the phone and code fields through
 * findCachedView, run the matching check and only then call the view model. Results come back
 * through the observers set up in registerDataObservers. A code-request success starts a 60-second
 * resend countdown, a logoff-info result shows a dialog that can withdraw a pending account
 * deletion, and a login-success event on the shared bus closes the screen. The agreement tick
 * state lives in the view model, and the countdown timer is kept in a field so a new countdown
 * replaces the old one and onDestroy can stop it.
 */
package com.prilanor.android.account.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import anim.ExtKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import toast.ToastManager;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

@Route(path = "/login/loginPhoneNum")
public final class LoginPhoneNumActivity extends JetPackBaseVMActivity<LoginQcVM> {

    /**
     * Check before requesting a code: the phone field must be non-empty and exactly 11 characters
     * long. On failure it shows a toast and returns false, so nothing is sent. Example: an empty
     * field fails the first check, while 10 characters pass the first check and fail the second.
     */
    private boolean checkVerifyCode() {
        if (((AppCompatEditText) findCachedView(R.id.etLoginPhone)).getText() == null || ((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText().length() == 0) {
            ToastManager.Companion.showToast("请输入手机号");
            return false;
        }
        if (((AppCompatEditText) findCachedView(R.id.etLoginPhone)).getText() == null || ((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText().length() != 11) {
            ToastManager.Companion.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Check before login: the agreement box held in the view model must be ticked, otherwise a
     * toast appears and the login button shakes. Next come the same two phone checks as in
     * checkVerifyCode, and then the code field must be non-empty; only its emptiness is checked,
     * not its length.
     */
    private boolean checkLogin() {
        if (!getViewModel().isUserAgreementSelect()) {
            ToastManager.Companion.showToast("请先阅读并勾选页面协议");
            ExtKt.shake((ShapeTextView) findCachedView(R.id.tvLogin));
            return false;
        } else {
            if (((AppCompatEditText) findCachedView(R.id.etLoginPhone)).getText() == null || ((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText().length() == 0) {
                ToastManager.Companion.showToast("请输入手机号");
                return false;
            }
            if (((AppCompatEditText) findCachedView(R.id.etLoginPhone)).getText() == null || ((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText().length() != 11) {
                ToastManager.Companion.showToast("请输入正确的手机号");
                return false;
            }
            if (((AppCompatEditText) findCachedView(R.id.etVerifyCode)).getText() == null || ((AppCompatEditText)findCachedView(R.id.etVerifyCode)).getText().length() == 0) {
                ToastManager.Companion.showToast("请输入验证码");
                return false;
            }
            return true;
        }
    }

    /**
     * Called from afterOnCreate; paints the container and the status bar white and attaches every
     * click handler on the screen.
     */
    private void initView() {
        setLightStatusBar(true);
        int primaryColor = ContextCompat.getColor(getBaseContext(), R.color.color_white);
        ((SafeAreaLayout)findCachedView(R.id.alContainer)).setBackgroundColor(primaryColor);
        ((SafeAreaLayout)findCachedView(R.id.alContainer)).setStatusBarBackgroundColor(primaryColor);
        ((AppCompatImageView)findCachedView(R.id.ivSelectIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The agreement flag is stored only in the view model, so the icon is set from the
                // new value right after the flip to keep the two in step.
                getViewModel().setUserAgreementSelect(!getViewModel().isUserAgreementSelect());
                ((AppCompatImageView)findCachedView(R.id.ivSelectIcon)).setImageResource(getViewModel().isUserAgreementSelect() ? R.drawable.login_select_icon : R.drawable.login_select_icon_no);
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findCachedView(R.id.tvLogin), new Function1<View, Unit>() {
            public final void clickLogin(@Nullable View it) {
                // String.valueOf would turn a null Editable into the text "null", but checkLogin
                // has already rejected null and empty fields, so the typed phone and code are what
                // get sent.
                if (checkLogin()) {
                    // mask 12: the last two parameters take their default values
                    getViewModel().httPhoneLogin(String.valueOf(((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText()), String.valueOf(((AppCompatEditText)findCachedView(R.id.etVerifyCode)).getText()), null, null);
                }
            }

            @Override
            public Unit invoke(View view) {
                this.clickLogin(view);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findCachedView(R.id.getVerifyCode), new Function1<View, Unit>() {
            public final void clickVerifyCode(@Nullable View it) {
                // Only a valid phone number triggers the request; the resend countdown starts
                // later, when the view model reports success through getGetVerifyCode.
                if (checkVerifyCode()) {
                    getViewModel().getVerifyCode(String.valueOf(((AppCompatEditText)findCachedView(R.id.etLoginPhone)).getText()));
                }
            }

            @Override
            public Unit invoke(View view) {
                this.clickVerifyCode(view);
                return Unit.INSTANCE;
            }
        });
        ((TextView)findCachedView(R.id.tvUserAgreement)).setOnClickListener(UserAgreementClickListener.instance);
        ((TextView)findCachedView(R.id.tvPrivacy)).setOnClickListener(PrivacyAgreementClickListener.instance);
        // The back icon closes the screen itself, since this screen sets no base action bar.
        ViewExtensionsKt.onSafeClickOnly(findCachedView(R.id.ivBack), new Function1<View, Unit>() {
            public final void clickBack(@Nullable View it) {
                finish();
            }

            @Override
            public Unit invoke(View view) {
                this.clickBack(view);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_phone_num;
    }

    @Override
    public void afterOnCreate() {
        initView();
    }

    @Override
    @NotNull
    public Class<LoginQcVM> getViewModelClass() {
        return LoginQcVM.class;
    }

    /**
     * Three observers feed view-model and app-wide results back into the UI, each bound to this
     * activity's lifecycle.
     */
    @Override
    public void registerDataObservers() {
        // Any login success posted on the shared bus closes this screen, whatever the posted value
        // is.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), Boolean.TYPE).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean t) {
                finish();
            }
        });
        // Runs when the view model reports a pending account deletion. The dialog shows the bean's
        // logoff text, the negative button gets no callback of its own, and the positive button
        // withdraws the deletion.
        getViewModel().getShowLogoffInfoDialogData().observe(this, new Observer<LoginBean>() {
            @Override
            public final void onChanged(LoginBean loginBean) {
                // the trailing masks select which dialog parameters keep their default values
                QDBaseDialog.show(QDCommonCenterDialog.setPositiveButton$default(QDCommonCenterDialog.setNegativeButton$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "您的账号已提交注销申请", 0.0F, 0, null, 14, null), loginBean.getLogoffInfo(), 0.0F, 0, 0, null, 30, null), "了解", null, null, 6, null), "放弃注销", null, new Function2<DialogFragment, View, Unit>() {
                    // Finishes the login with the same bean the observer received, then asks the
                    // view model to withdraw the deletion; the toast is shown before either call
                    // is made.
                    public final void confirm(@NotNull DialogFragment fragment, @NotNull View view) {
                        ToastManager.Companion.showToast("注销已撤销，账号可正常使用");
                        LoginQcVM viewModel = getViewModel();
                        viewModel.handleSucLogin(loginBean);
                        getViewModel().giveUpLogoffAccount();
                    }

                    @Override
                    public Unit invoke(DialogFragment fragment, View view) {
                        this.confirm(fragment, view);
                        return Unit.INSTANCE;
                    }
                }, 2, null), LoginPhoneNumActivity.this, null, 2, null);
            }
        });
        // Only a true value starts the countdown; false leaves the button active so the user can
        // ask again.
        getViewModel().getGetVerifyCode().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it) {
                    timeCountDown();
                }
            }
        });
    }

    private void timeCountDown() {
        // Cancelling any running timer first keeps two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 60 seconds in 1-second ticks. Each tick disables the button and shows the seconds
        // left, which integer division truncates (59400 ms shows 59). onFinish restores the label,
        // colour and clickability.
        countDownTimer = (new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setText(String.format("%ds后重发", millisUntilFinished / 1000));
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setTextColor(getResources().getColor(R.color.color_96989A));
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setEnabled(false);

            }

            @Override
            public void onFinish() {
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setText("获取验证码");
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setEnabled(true);
                ((AppCompatTextView)findCachedView(R.id.getVerifyCode)).setTextColor(getResources().getColor(R.color.color_1DD1FC));

            }
        }).start();
    }

    @Nullable
    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    /**
     * Replacing the timer here does not cancel the previous one; only timeCountDown and onDestroy
     * cancel what this field holds.
     */
    public final void setCountDownTimer(@Nullable CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps ticks from updating views of a destroyed activity. Clearing the
        // field drops the anonymous timer, which holds a reference to this activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Empty title and no base action bar, because the layout supplies its own back icon.
     */
    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return null;
    }

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    @Nullable
    private CountDownTimer countDownTimer;
    /**
     * Keys are boxed view ids and values the found views; the map is created on the first lookup
     * and emptied by clearCachedViews.
     */
    private HashMap cachedViews;

    // looks views up once by id and keeps them for later calls
    @Override
    public View findCachedView(int viewId) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View)cachedViews.get(viewId);
        // An id that is not found stores null, so that id is looked up again on every call instead
        // of being served from the cache.
        if (view == null) {
            view = findViewById(viewId);
            cachedViews.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearCachedViews() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
}
