/*
 * Shows a center dialog that does not close on outside touches and hosts a VerifyBoardView. When
 * the board reports pass or fail, safeCheck sends that result with the task id to
 * CommonService.safeCheck. Depending on the response code, it either sends a JSON JsBean back
 * through the CompletionHandler and dismisses, or shows a toast. The dialog is meant to be built
 * through newInstance, which stores the task id in arguments for afterInflateView and sets the
 * handler that safeCheck completes.
 */
package com.prilanor.android.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.prilanor.android.common.R
import com.prilanor.android.common.bean.Data
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.bean.SafeCheckBean
import common.service.CommonService
import com.prilanor.android.common.view.VerifyBoardView
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

import app.common.onSafeClickOnly

import api.RequestCallback
import service.ServiceLocator

import net.NetRequest

import toast.ToastManager

import wendu.dsbridge.CompletionHandler

class SafetyVerificationDialog : QDBaseCenterDialog() {
    override var isCanceledOnTouchOutside = false
    private var verificationView : VerifyBoardView? = null

    override fun afterInflateView(rootView: View) {
        // A missing argument becomes an empty string, so taskId is non-null after this point and
        // the null return in safeCheck does not stop the request.
        taskId = arguments?.getString(TASK_ID_KEY)?:""
        verificationView = rootView.findViewById(R.id.verify_view)
        // The listener's message is ignored; only the pass flag reaches the server.
        verificationView?.setVerifyResultListener { isPass, message -> safeCheck(isPass) }
        val close = rootView.findViewById<TextView>(R.id.close)!!
        close.onSafeClickOnly { dismiss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_safety_verif
    }

    private fun safeCheck(mSafeSuccess:Boolean){
        val id = taskId ?: return
        NetRequest.request(lifecycleScope, {
            // The pass flag is sent as 1 for pass and 0 for fail.
            ServiceLocator.getInstance().get(CommonService::class.java).safeCheck(id,if(mSafeSuccess) 1 else 0)
        },false,object :RequestCallback<SafeCheckBean>{
            override fun onSuccess(bean: SafeCheckBean?, msg: String?) {
                // Code 0 completes with result 0 and dismisses only when the check passed, so a
                // code 0 after a failed check leaves the dialog open. Code 1 toasts the server
                // message and keeps the dialog. Code 2 returns result 2 with the message and
                // dismisses. Any other code or a null bean does nothing.
                when(bean?.code){
                    0->{
                        if(mSafeSuccess){
                            handler?.complete(Gson().toJson(JsBean(type = "safety_verification", data = Data(result = 0))))
                            dismiss()
                        }
                    }
                    1 ->{
                        ToastManager.ToastManagerInstance.show(bean.msg)
                    }
                    2->{
                        handler?.complete(Gson().toJson(JsBean(type = "safety_verification", data = Data(result = 2, msg = bean.msg))))
                        dismiss()
                    }
                    else->{}
                }
            }

            // On a request error the handler is not completed and the dialog stays open.
            override fun onError(code: Int, msg: String?) {
                ToastManager.ToastManagerInstance.show(msg ?: "")
            }
        })
    }

    private var taskId: String? = ""
    /**
     * Set only by newInstance; when it is null, the safe calls skip completion but the dialog
     * still dismisses.
     */
    private var handler: CompletionHandler<String>? = null
    companion object{
        const val TASK_ID_KEY = "task_id_key"
       fun newInstance(taskId:String,handler: CompletionHandler<String>):SafetyVerificationDialog{
           val dialog = SafetyVerificationDialog()
           val bundle=Bundle()
           bundle.putString(TASK_ID_KEY,taskId)
           dialog.arguments = bundle
           dialog.handler = handler
           return dialog
       }
    }
}
