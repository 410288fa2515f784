/*
 * Bottom dialog where the user picks one image, which is checked and previewed and then submitted
 * for review under an id. The title and id come from the arguments bundle; the success callback is
 * kept in a field instead. Picking a photo stores its path in imagePath, and confirming reads that
 * path and id. It uploads the file, then sends the returned access URL with the id to
 * HuguanMediaApi.authorize. Confirming does nothing until a valid image has been picked and the id
 * is non-empty.
 */
package com.prilanor.android.homemodule.huguan.dialog

import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import com.prilanor.android.uikit.dialog.*
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import image.PicLoader
import java.io.File
import net.NetRequest
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import home.huguan.api.HuguanMediaApi
import res.R
import service.ServiceLocator
import toast.ToastManager
import upload.Uploader

class ImageVerifyDialog : QDBaseBottomDialog() {

    // Always full width; assigned values are ignored
    override var windowWidth: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT
        set(value) {}

    /**
     * Set only by newInstance, and invoked after authorize succeeds, once this dialog is
     * dismissed.
     */
    private var onUploadSuccess: (() -> Unit)? = null

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_ID = "id"
        /**
         * Title and id go into the arguments bundle and are read back in afterInflateView; the
         * callback is set directly on the instance.
         */
        fun newInstance(title: String?, id: String?, onUploadSuccess: () -> Unit): ImageVerifyDialog {
            val imageVerifyDialog = ImageVerifyDialog()
            imageVerifyDialog.onUploadSuccess = onUploadSuccess
            imageVerifyDialog.arguments = bundleOf(KEY_TITLE to title, KEY_ID to id)
            return imageVerifyDialog
        }
    }

    /**
     * 限制图片文件的最大长度
     */
    private val maxSinglePicFileLength by lazy {
        // 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size still passes, since only
        // a larger one is rejected.
        5 * 1024 * 1024L
    }

    private var imagePath: String? = null

    private var id: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_image_verify
    }

    override fun afterInflateView(rootView: View) {
        id = arguments?.getString(KEY_ID)
        val title = arguments?.getString(KEY_TITLE)
        // The confirm button starts selected and is set unselected once a valid image has been
        // picked.
        rootView.findViewById<ShapeTextView>(R.id.tvRight)!!.setSelected(true)
        // A null or empty title leaves the layout's own text in tvTitle.
        if (title.isNullOrEmpty().not()) {
            rootView.findViewById<TextView>(R.id.tvTitle)!!.text = title
        }
        rootView.findViewById<RoundedImageView>(R.id.ivImage)!!.setOnClickListener {
            selectPhoto()
        }
        rootView.findViewById<ShapeTextView>(R.id.tvLeft)!!.setOnClickListener {
            dismiss()
        }
        rootView.findViewById<ShapeTextView>(R.id.tvRight)!!.setOnClickListener {
            uploadImage()
        }
    }

    private fun selectPhoto() {
        // Asks the picker for at most one photo.
        PickerSupport.instance.pickPhotos(
            requireContext(),
            1,
            object : PhotoSelectedCallback {
                override fun onResult(result: MutableList<PhotoResult>?) {
                    // Only the first result is used, and a null uri2 is ignored without a message.
                    if (result.isNullOrEmpty().not()) {
                        val url = result?.get(0)?.uri2
                        if (url != null) {
                            // The preview, stored path and button state change only when the file
                            // passes checkFileLegal.
                            checkFileLegal(url) { path ->
                                imagePath = path
                                PicLoader.with(this@ImageVerifyDialog).load(path)
                                    .into(rootView.findViewById<RoundedImageView>(R.id.ivImage)!!)
                                rootView.findViewById<ShapeTextView>(R.id.tvRight)!!.isSelected = false
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            }
        )
    }

    /**
     * The type check runs before the size check, so a wrong type is reported even if the file is
     * also too large.
     */
    private fun checkFileLegal(uri: Uri, successListener: ((path: String) -> Unit)?) {
        val uploadPath = FileUtil.getPathFromUri(uri)
        // An unresolvable URI returns with no toast, so the user sees nothing happen.
        if (uploadPath.isNullOrEmpty()) {
            return
        }
        val vFile = File(uploadPath)
        val type = FileUtil.getFileType(uploadPath)
        if (!isRightPicType(type)) {
            ToastManager.instance.show("仅支持jpg、png、gif、HEIC格式，请重新上传")
            return
        }
        if (FileUtil.getFileSize(vFile) > maxSinglePicFileLength) {
            ToastManager.instance.show("图片超过5M，请压缩后上传")
            return
        }
        successListener?.invoke(uploadPath)
    }

    private fun isRightPicType(type: String): Boolean {
        // Exact string match, so all-lowercase and all-uppercase extensions pass but mixed case
        // such as ".Jpg" fails, and ".jpeg" is not accepted.
        return listOf(".jpg", ".png", ".gif", ".heic", ".JPG", ".PNG", ".GIF", ".HEIC").contains(type)
    }

    private fun showSuccessDialog() {
        val dialog = QDCommonCenterDialog()
            .title("上传成功，账号认证中")
            .content("将在2个工作日内审核完成")
            .confirmButton("好的")
        dialog.show(requireContext())
    }

    private fun uploadImage() {
        if (imagePath.isNullOrEmpty() || id.isNullOrEmpty()) {
            return
        }
        // Shown only on a BaseActivity host; on any other activity the loading calls do nothing.
        showLoading()
        // The lambda before the trailing one only hides the loading dialog; the trailing lambda
        // takes the upload result and forwards its accessUrl.
        Uploader.instance.upload(imagePath!!, {
            dismissLoading()
        }) { jzNetUploadResult ->
            NetRequest.async(lifecycleScope, {
                val api = ServiceLocator.getInstance().get(HuguanMediaApi::class.java)
                // The id was checked as non-empty before the upload started.
                return@async api.authorize(jzNetUploadResult.accessUrl, id!!)
            }, onSuccess = {
                showSuccessDialog()
                dismissLoading()
                dismiss()
                onUploadSuccess?.invoke()
            }, onError = { _, _ ->
                dismissLoading()
            })
        }
    }

    private fun showLoading() {
        (requireActivity() as? BaseActivity)?.showLoadingDialog("图片上传中，请稍后...")
    }

    private fun dismissLoading() {
        (requireActivity() as? BaseActivity)?.dismissLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
