package com.prilanor.android.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import kotlin.Unit;
import res.R2;
import toast.ToastManager;

/**
 * Real-name authentication: the user enters name, ID card number, phone and the SMS code sent to
 * that phone, and the dialog submits them to CommonService.certification. It closes on success or
 * on cancel.
 */
public class RealAuthenticationDialog extends QDBaseCenterDialog {

    /** Callers implement only the steps they care about. */
    public interface Callback {
        /** The confirm button was pressed (before the request goes out). */
        default void onConfirm() {
        }

        /** The dialog was cancelled. */
        default void onCancel() {
        }

        /** The server accepted the authentication. */
        default void onSuccess() {
        }
    }

    public interface AuthCallback extends Callback {
    }

    public interface OnAuthListener extends Callback {
    }

    /** The web page's callback: addSuccess on success, dialog when it closes without success. */
    public interface CallBackWithSuccess {
        void addSuccess();

        void dialog();
    }

    @Nullable
    private Callback callback;
    @Nullable
    private CallBackWithSuccess callBackWithSuccess;
    private boolean succeeded = false;

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public void setCallBack(@Nullable CallBackWithSuccess callBack) {
        this.callBackWithSuccess = callBack;
    }

    public void showDialog(@NonNull Activity activity, @Nullable String tag) {
        show((Context) activity, tag);
    }

    @Override
    public int getLayoutRes() {
        return R2.LayoutRes2.dialog_real_authentication;
    }

    @Override
    public void afterInflateView(@NonNull View rootView) {
        EditText etName = rootView.findViewById(R2.IdRes.etRealName);
        EditText etIdCard = rootView.findViewById(R2.IdRes.etIdCard);
        EditText etPhone = rootView.findViewById(R2.IdRes.etPhone);
        EditText etCode = rootView.findViewById(R2.IdRes.etCode);
        rootView.findViewById(R2.IdRes.tvSendCode).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastManager.INSTANCE.showToast("请输入手机号");
                return;
            }
            RealAuthRequests.sendCode(this, phone, () -> {
                ToastManager.INSTANCE.showToast("验证码已发送");
                return Unit.INSTANCE;
            });
        });
        rootView.findViewById(R2.IdRes.tvCancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
        rootView.findViewById(R2.IdRes.tvConfirm).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                ToastManager.INSTANCE.showToast("请输入姓名和身份证号");
                return;
            }
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastManager.INSTANCE.showToast("请输入手机号和验证码");
                return;
            }
            if (callback != null) {
                callback.onConfirm();
            }
            RealAuthRequests.certify(this, name, idCard, phone, code, () -> {
                succeeded = true;
                if (callback != null) {
                    callback.onSuccess();
                }
                if (callBackWithSuccess != null) {
                    callBackWithSuccess.addSuccess();
                }
                dismiss();
                return Unit.INSTANCE;
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web page hears once that the dialog closed without authentication.
        if (!succeeded && callBackWithSuccess != null) {
            callBackWithSuccess.dialog();
        }
    }
}
