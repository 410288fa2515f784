/*
 * Installs a Douyin auth interceptor that asks the backend which way authorization should go. In
 * the H5 case it shows a dialog with an authorization image that the user can save. The check runs
 * in a MainScope coroutine, and its callbacks either call the result callback with true or open
 * AuthCodeImageDialog through showAuthCodeImage. That dialog needs the current foreground
 * activity. The dialog's save button passes the image URL to DownloadUtils.Companion().a and
 * closes the dialog on either outcome.
 */
package com.prilanor.android.common.utils

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.ImageView
import common.service.CommonService
import com.prilanor.android.common.bean.DyAuthCheckBean
import com.prilanor.android.ibase.dialog.BaseCenterDialog
import app.douyin.DouYinUtils
import app.douyin.DyAuthInterceptor
import download.DownloadListener
import download.DownloadUtils
import image.ImageLoader
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import api.RequestCallback
import service.ServiceLocator
import permission.RequiresPermissions
import net.NetRequest
import res.R2
import util.Foreground
import toast.ToastManager
import app.common.onSafeClickOnly

object DyAuthExtension {
    fun registerDefaultAuthInterceptor() {
        DouYinUtils.instance.setAuthInterceptor(object : DyAuthInterceptor {
            override fun intercept(result: (isNative: Boolean) -> Unit) {

                // Each intercept call creates its own MainScope and passes the launched coroutine
                // scope to NetRequest.
                MainScope().launch {
                    // autoToast is false, so this request does not rely on NetRequest to show
                    // messages for this check.
                    NetRequest.instance.request(this, { ServiceLocator.getInstance().get(CommonService::class.java).dyAuthCheck()},
                        autoToast = false ,
                        requestCallback = object : RequestCallback<DyAuthCheckBean> {
                            override fun onSuccess(bean: DyAuthCheckBean?, message: String?) {
                                // Only a type of exactly "h5" opens the image dialog, and that
                                // branch does not call result. A null bean or any other type calls
                                // result(true).
                                if(bean?.type == "h5") {
                                    showAuthCodeImage(bean.h5AuthUrl)
                                } else {
                                    result(true)
                                }
                            }

                            // A failed check falls back to result(true), the same as the non-h5
                            // success path.
                            override fun onError(code: Int, message: String?) {
                                result(true)
                            }
                        })
                }
            }
        })
    }


    private fun showAuthCodeImage(url: String?) {
        // Null or empty URLs skip the dialog without any message.
        if(url.isNullOrEmpty()) {
            return
        }
        // With no current foreground activity, the elvis return skips the dialog, since the dialog
        // needs that activity as its context.
        AuthCodeImageDialog(url,  Foreground.get().curActivity ?: return).show()
    }


    /**
     * imageUrl is both displayed in ivQRCode and used as the download source. act is the activity
     * handed to the base dialog and to the image loader.
     */
    class AuthCodeImageDialog(val imageUrl: String,  val act: Context) :
        BaseCenterDialog(act = act) {
        override fun getLayoutId(): Int {
            return R2.LayoutRes2.dlg_auth_code_image
        }


        override fun initView(rootView: View?) {
            ImageLoader.load(rootView?.findViewById<ImageView>(R2.IdRes.ivQRCode), imageUrl, act)
            // The save tap goes through onSafeClickOnly before it starts downloadQRCodeImage.
            rootView?.findViewById<View>(R2.IdRes.tvSave)?.onSafeClickOnly {
                downloadQRCodeImage()
            }
        }

        /**
         * Declares storage read and write permissions, together with the user-facing reason text,
         * for this save action.
         */
        @RequiresPermissions(
            permissionScopeDesc = "用于下载并保存抖音授权二维码图片到手机",
            value = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        private fun downloadQRCodeImage() {

            // Reuses imageUrl with TYPE_IMAGE and ignores progress. Success and failure each show
            // a toast and then dismiss the dialog.
            DownloadUtils.Companion().a(imageUrl, DownloadUtils.TYPE_IMAGE, object : DownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    ToastManager.instance.show("已保存")
                    dismiss()
                }
                override fun onDownloadProgress(progress: Int) {

                }
                override fun onFail(e: Throwable?) {
                    ToastManager.instance.show("保存失败")
                    dismiss()
                }
            })

        }



    }


}
