/*
 * Lets a web page pick a photo, which is then cropped and uploaded. execute chooses the picker by
 * the request's type and passes the first picked photo to uploadImage. uploadImage crops the photo
 * on the hosting activity, uploads it in that activity's lifecycle scope, and then completes the
 * bridge handler.
 */
package app.webcommand

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.ibase.base.BaseActivity
import service.ServiceLocator
import common.service.CommonService
import toast.ToastManager
import java.io.File
import net.NetRequest
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import com.google.auto.service.AutoService
import wendu.dsbridge.CompletionHandler

/**
 * Registers the class as a WebViewCommand service provider, so it can be loaded without a direct
 * reference.
 */
@AutoService(WebViewCommand::class)
class PhotoPickerCommand : WebViewCommand {

    override fun name(): String {
        return "native_photo_picker_ability"
    }

    override fun execute(bean: JsBean?, context: Context, handler: CompletionHandler<String>) {
        // Only types 1 and 2 do anything; a null bean or data, or any other type, returns without
        // completing the handler.
        when (bean?.data?.type) {
            1 -> {
                PickerSupport.instance.pickPhoto(context, 1, object : PhotoSelectedCallback {
                    override fun onResult(data: MutableList<PhotoResult>?) {
                        // Only the first photo is uploaded; a null or empty list, like a cancel,
                        // leaves the handler uncompleted.
                        data?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
            2 -> {
                PickerSupport.instance.pickPhoto(context, object : PhotoSelectedCallback {
                    override fun onResult(data: MutableList<PhotoResult>?) {
                        data?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    /**
     * The context must be a BaseActivity, because the cast throws otherwise.
     */
    private fun uploadImage(
        context: Context,
        photo: PhotoResult,
        handler: CompletionHandler<String>
    ) {
        (context as BaseActivity).run {
            // A crop result with a null path shows a failure toast instead of uploading.
            PickerSupport.instance.cropPhoto(this, photo, 3072, 4000, 4000) { result ->
                result.path?.let {
                    showProgress("图片上传中...")
                    // lifecycleScope cancels this upload when the activity is destroyed.
                    lifecycleScope.launch {
                        NetRequest.async(this, {
                            val file = File(result.path)
                            val requestBody = RequestBody.create(
                                MediaType.parse("image/jpg"), file
                            )
                            // The file is sent as form field pic, with its own file name and an
                            // image/jpg media type.
                            val part = MultipartBody.Part.createFormData("pic", file.name, requestBody)
                            ServiceLocator.getInstance().get(CommonService::class.java).uploadAiImage(part)
                        }, false, {
                            hideProgress()
                        }, UploadErrorHandler, {
                            handler.complete()
                        })
                    }
                } ?: ToastManager.instance.show("图片处理失败")
            }
        }
    }

    /**
     * A stateless object used as the error callback: it logs the code and message and shows a
     * failure toast.
     */
    private object UploadErrorHandler: (Int, String?) -> Unit {
        override fun invoke(code: Int, msg: String?) {
            logUploadError(code, msg)
        }

        fun logUploadError(code: Int, msg: String?) {
            Log.d("@@XX", "code:$code,msg:$msg")
            ToastManager.instance.show("上传失败")
        }
    }
}
