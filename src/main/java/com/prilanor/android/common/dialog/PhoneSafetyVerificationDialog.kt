/*
 * Shows a dialog that asks the user to fill in the hidden middle digits of an 11-digit phone
 * number, with its first three and last four digits shown. newInstance stores the number, title
 * and scene id as arguments, and afterInflateView reads them back and wires the code input and the
 * two buttons. Confirm does nothing until the input view reports it is complete. Then the full
 * number is rebuilt and sent to the server. The outcome goes to phoneSafetyCallback or, on errors,
 * to a cleared input, a blocking notice or a toast.
 */
package com.prilanor.android.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import api.RequestCallback
import service.ServiceLocator
import app.common.onSafeClickOnly
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.R
import com.prilanor.android.common.bean.PhoneVerifyResultBean
import com.prilanor.android.common.view.VerifyCodeView
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.dialog.*
import common.service.CommonService
import net.NetRequest
import util.Foreground
import toast.ToastManager

class PhoneSafetyVerificationDialog : QDBaseCenterDialog() {

    companion object {

        const val PHONE_NUM_KEY = "phone_num_key"
        const val SCENE_ID_KEY = "sceneId_key"
        const val TITLE_KEY = "title_key"

        /**
         * Values travel in the fragment arguments so afterInflateView can read them; a null title
         * is later read back as empty and the layout's own title text is kept.
         */
        fun newInstance(phoneNum: String,
                        title: String?,
                        sceneId: Int): PhoneSafetyVerificationDialog {
            return PhoneSafetyVerificationDialog().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUM_KEY, phoneNum)
                    putString(TITLE_KEY, title)
                    putInt(SCENE_ID_KEY, sceneId)
                }
            }
        }
    }
    /**
     * onCancel fires only from the cancel button and onVerified only after a server success;
     * server errors call neither.
     */
    interface PhoneSafetyVerificationDialogCallback {
        fun onCancel()
        fun onVerified()
    }

    private var phoneNum: String? = ""
    private var sceneId = 1
    private var title: String? = ""


    private var verifyCodeView: VerifyCodeView? = null
    override var isCanceledOnTouchOutside = false


    // 验证码输入是否完成
    private var inputComplete = false



    var phoneSafetyCallback: PhoneSafetyVerificationDialogCallback? = null



    override fun getLayoutRes(): Int {
        return R.layout.dialog_phone_safety_verification
    }

    override fun afterInflateView(rootView: View) {
        // Back presses and outside touches cannot close the dialog, so only the cancel button or a
        // server result dismisses it.
        this.isCancelable = false
        phoneNum = arguments?.getString(PHONE_NUM_KEY)?:""
        sceneId = arguments?.getInt(SCENE_ID_KEY,1)?:1
        title = arguments?.getString(TITLE_KEY)?:""

        // Any number not exactly 11 characters long shows a toast and returns before the buttons
        // get click handlers.
        if (phoneNum?.length !=11){
            ToastManager.show("数据错误")
            return
        }
        val tv_phone_prefix:TextView = rootView.findViewById(R.id.tv_phone_prefix)!!
        val tv_phone_suffix:TextView = rootView.findViewById(R.id.tv_phone_suffix)!!
        val tvTitle: TextView = rootView.findViewById(R.id.title)!!
        verifyCodeView = rootView.findViewById(R.id.verify_code_view)
        if (!TextUtils.isEmpty(title)){
            tvTitle.text = title
        }
        // For 13812345678 the prefix reads 138 and the suffix 5678, so the user types the digits
        // between them.
        tv_phone_prefix.text = phoneNum?.subSequence(0,3)
        val phoneLength = phoneNum?.length
        if (phoneLength != null) {
            tv_phone_suffix.text = phoneNum?.subSequence(phoneLength - 4, phoneLength)
        }
        val tvCancel: TextView = rootView.findViewById(R.id.tvCancel)!!
        val tvSave: TextView = rootView.findViewById(R.id.tvSave)!!
        val inputCodeView: VerifyCodeView? = rootView.findViewById(R.id.verify_code_view)
        // The flag and the confirm button's color follow the input view's completion state, so the
        // grey color marks a confirm that will be ignored.
        inputCodeView?.setInputCompleteListener(object :VerifyCodeView.InputCompleteListener{
            override fun onInputComplete() {
                inputComplete = true
                tvSave.setTextColor(Color.parseColor("#5657F0"))
            }

            override fun onInputIncomplete() {
                inputComplete = false
                tvSave.setTextColor(Color.parseColor("#979797"))
            }

        })
        tvCancel.onSafeClickOnly {
            phoneSafetyCallback?.onCancel()
            dismiss()
        }

        tvSave.onSafeClickOnly {
            if (!inputComplete){
                return@onSafeClickOnly
            }
            // With prefix 138, input 1234 and suffix 5678, this sends 13812345678.
            val phone = "${tv_phone_prefix.text}${inputCodeView?.getEditContent()}${tv_phone_suffix.text}"
            checkPhoneVerify(phone)
        }

    }

    private fun checkPhoneVerify(phone:String){
        NetRequest.request(lifecycleScope,{
            ServiceLocator.get().create(CommonService::class.java).phoneEqualsVerify(phone,sceneId,2)
        },false,object :RequestCallback<PhoneVerifyResultBean>{

            // The response body is not read; any success counts as verified, and the callback runs
            // before the dialog is dismissed.
            override fun onSuccess(bean: PhoneVerifyResultBean?, json: String?) {
                phoneSafetyCallback?.onVerified()
                dismiss()

            }

            override fun onError(code: Int, msg: String?) {
                // 15001 keeps the dialog open with an empty input for another try; because it is
                // not 15002 or 15003, the else branch below also toasts the message.
                if (code == 15001){
                    verifyCodeView?.clearInput()
                }
                // These codes close this dialog and show a notice with the server message over the
                // current foreground activity; its confirm button posts to the "wallet_close"
                // event bus.
                if (code == 15002 || code == 15003){
                    dismiss()
                    var dialog = QDCommonCenterDialog()
                    dialog = dialog.setContent(msg)
                    dialog = dialog.setConfirmButton("确定", onClick = { _, _ ->
                        LiveEventBus.get("wallet_close", String::class.java).post("")
                    })
                    dialog.isCanceledOnTouchOutside = false
                    dialog.isCancelable = false
                    val actRef = Foreground.get().curActivity
                    dialog.show(actRef!!,"show_common_dialog")

                }else{
                    ToastManager.show(msg)
                }
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
