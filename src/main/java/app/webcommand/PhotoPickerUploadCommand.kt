/*
 * Lets a web page pick a photo on the device and upload it, then replies to the page with JSON.
 * execute chooses the picker call from the request's data type, and the picker callback passes the
 * first photo to uploadImage. uploadImage shows a progress dialog and uploads on the IO
 * dispatcher. It completes the handler on both success and failure. An unknown type, a cancel, an
 * empty result or an empty path leaves the page without any reply.
 */
package app.webcommand

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.common2.CosUploader
import com.google.gson.JsonObject
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.ibase.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import wendu.dsbridge.CompletionHandler

class PhotoPickerUploadCommand : WebViewCommand {

    override fun execute(parameters: JsBean?, context: Context, handler: CompletionHandler<String>) {
        // Type 1 passes an extra argument of 1 to the picker, while type 2 uses the overload
        // without it. Null parameters or data, or any other type, fall to the empty else branch.
        when (parameters?.data?.type) {
            1 -> {
                PickerSupport.pick(context, 1, object : PhotoSelectedCallback {
                    override fun onResult(list: List<PhotoResult>?) {
                        // Only the first photo is uploaded. A null or empty list sends no reply.
                        list?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    // Cancelling sends nothing back to the page.
                    override fun onCancel() {
                    }
                })
            }

            2 -> {
                PickerSupport.pick(context, object : PhotoSelectedCallback {
                    override fun onResult(list: List<PhotoResult>?) {
                        list?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }

            else -> {}
        }
    }

    override fun name(): String {
        return "native_photo_picker_upload"
    }

    private fun uploadImage(context: Context, photo: PhotoResult, handler: CompletionHandler<String>) {
        // The cast throws if the context is not a BaseActivity.
        val activity = context as BaseActivity
        val fileName = photo.path
        // The method returns before the dialog is shown, so nothing is left to hide.
        if (fileName.isNullOrEmpty()) {
            return
        }
        activity.showProgress("图片上传中...")
        // Runs in the activity's lifecycleScope, so the upload coroutine is cancelled if the
        // activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            CosUploader.upload(fileName, {
                // The upload runs on the IO dispatcher, so the dialog is hidden on Main in both
                // outcomes. On failure the page receives an empty JSON object with no "url".
                Log.e("PhotoPickerUploadCommand", "photo upload failed")
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.hideProgress()
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show()
                }
                handler.complete(JsonObject().toString())
            }) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.hideProgress()
                }
                // A successful reply looks like {"url":"<accessUrl>"}, taken from the uploader's
                // result.
                val json = JsonObject().apply {
                    addProperty("url", it.accessUrl)
                }
                handler.complete(json.toString())
            }
        }
    }
}
