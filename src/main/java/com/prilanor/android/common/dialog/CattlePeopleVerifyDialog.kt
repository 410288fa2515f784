/*
 * Lets the user collect up to four pictures in a two-column grid, uploads them in parallel, and
 * then sends a single verify request for the task. The picture list ends in an ADD_SYMBOL tile
 * until it holds four paths; addPic and deletePic keep that tile in place, and the adapter renders
 * from the same list. On confirm, uploadPics waits on a CountDownLatch that each upload's success
 * or failure callback counts down, fills one bean per picture, and posts the verify request only
 * when no slot is empty. The later button instead dismisses and hands the current paths back
 * through onLaterVerify.
 */
package com.prilanor.android.common.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.getConvertGson
import app.common.onSafeClickOnly
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonElement
import com.prilanor.android.common.bean.CattlePeopleImageDetailBean
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import common.service.CommonService
import app.common2.CosUploadManager
import service.ServiceLocator
import net.NetRequest
import toast.ToastManager
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import res.R
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Bottom dialog that collects up to four pictures, uploads them all, and then sends one verify
 * request for the task. Use newInstance, which sets the arguments and the callbacks.
 */
class CattlePeopleVerifyDialog : QDBaseBottomDialog() {

    /**
     * Set in setupRecycler; until then it is null, so addPic and deletePic skip the refresh.
     */
    private var mAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * The adapter renders this same list instance; it starts as just the ADD_SYMBOL tile.
     */
    private val dataList by lazy(dataListProvider)
    /**
     * Byte limit per picture, 5 * 1024 * 1024 = 5242880, checked in checkFileLegal.
     */
    private val maxSinglePicFileLength by lazy(maxFileSizeProvider)

    private var onLaterVerify: ((selectedImages: List<String>?) -> Unit)? = null
    private var onSuccess: (() -> Unit)? = null

    companion object {
        const val TASK_ID_KEY = "taskId"
        const val SELECTED_IMAGES_KEY = "selectedImages"
        const val ADD_SYMBOL = "addSymbol"

        /**
         * The task id and any preselected paths travel in the arguments, while both callbacks are
         * kept only on the new instance's fields.
         */
        fun newInstance(taskId: Long, selectedImages: ArrayList<String>? = null, onLaterVerify: ((selectedImages: List<String>?) -> Unit), onSuccess: (() -> Unit)? = null): CattlePeopleVerifyDialog {
            val dialog = CattlePeopleVerifyDialog()
            dialog.onLaterVerify = onLaterVerify
            dialog.onSuccess = onSuccess
            val args = Bundle().apply {
                putLong(TASK_ID_KEY, taskId)
                putStringArrayList(SELECTED_IMAGES_KEY, selectedImages)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialgo_cattle_people_verify
    }

    private fun dismissLoading() {
        // 隐藏加载对话框
        (requireActivity() as? BaseActivity)?.dismissLoadingDialog()
    }

    private fun selectPhoto() {
        val context = requireContext()
        val callback = object : PhotoSelectedCallback {
            override fun onResult(photos: List<PhotoResult>?) {
                // Only the first result is used, since the picker is asked for one photo; a null
                // uri is ignored.
                if (photos?.isNotEmpty() == true) {
                    val uri = photos[0].uri
                    uri?.apply {
                        checkFileLegal(this) { path ->
                            addPic(path)
                        }
                    }
                }
            }

            override fun onCancel() {

            }

        }
        PickerSupport.pickPhotos(context, 1, callback)

    }

    private fun setupRecycler() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView!!.apply {
            layoutManager = gridLayoutManager
            adapter = CattlePeopleVerifyAdapter(R.layout.item_cattle_people_verify, dataList, this@CattlePeopleVerifyDialog)
        }
        mAdapter = recyclerView.adapter as CattlePeopleVerifyAdapter
        mAdapter?.addChildClickViewIds(R.id.ivClose)
        // A close tap removes the picture at that grid position; deletePic brings the add tile
        // back if the list was full.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClose -> deletePic(position)
                else -> {

                }
            }
        }
        // Only the ADD_SYMBOL tile reacts to a plain tap; tapping a picture does nothing.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = dataList[position]
            if (item == ADD_SYMBOL) {
                // 选择图片
                selectPhoto()
            }
        }
    }

    private fun showLoading() {
        // 显示加载对话框
        (requireActivity() as? BaseActivity)?.showLoadingDialog("图片上传中，请稍后...")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun afterInflateView(rootView: View) {
        // Runs before the preselected paths are added, so the adapter exists and each addPic can
        // refresh it.
        setupRecycler()
        val images = arguments?.getStringArrayList(SELECTED_IMAGES_KEY)
        if (!images.isNullOrEmpty()) {
            // Each path is inserted before the add tile; once there are four paths, the add tile
            // is dropped.
            for (image in images) {
                addPic(image)
            }
        }
        rootView.findViewById<ShapeTextView>(R.id.tvLater)!!.setOnClickListener {
            dismiss()
            // Passes the paths without the add tile, or null if none were added.
            onLaterVerify?.invoke(getAddedPicPathList())
        }
        // Without arguments or without the key, the id is 0.
        val taskId = arguments?.getLong(TASK_ID_KEY) ?: 0L
        rootView.findViewById<ShapeTextView>(R.id.tvConfirm).let {
            onSafeClickOnly(it) {
                val addedPicPathList = getAddedPicPathList()
                // The list is null when only the add tile remains, so the toast is shown and
                // nothing is uploaded.
                if (addedPicPathList.isNullOrEmpty()) {
                    ToastManager.instance.showToast("还未上传图片")
                } else {
                    uploadPics(taskId, addedPicPathList)
                }
            }
        }
    }

    private fun uploadPics(taskApplyId: Long, addedPicPathList: List<String>) {
        showLoading()
        // Runs on the IO dispatcher because the await below blocks the thread until every upload
        // reports back.
        lifecycleScope.launch(Dispatchers.IO) {
            val size = addedPicPathList.size
            // One slot per picture, filled by index, so the order of beans matches the order of
            // paths.
            val beans = arrayOfNulls<CattlePeopleImageDetailBean>(size)
            // Counts down once per picture, either from the failure lambda or from
            // UploadResultCallback, so await returns after every upload has ended either way.
            val countDownLatch = CountDownLatch(size)
            for (i in addedPicPathList.indices) {
                val path = addedPicPathList[i]
                CosUploadManager.getTmpSecretAndUpload(path, { countDownLatch.countDown() }, UploadResultCallback(i, beans, countDownLatch))
            }
            try {
                // Blocks until every upload callback has counted down, so beans is filled before
                // it is serialized; a failed upload leaves its slot empty and ends the verify.
                countDownLatch.await()
                // Example: with three paths and the second upload failing, beans is [bean, null,
                // bean], so this throws and the catch below hides the loading dialog.
                if (beans.contains(null)) throw IllegalStateException("图片上传失败")
                // Runs in the launched coroutine's scope; on success it shows the toast, fires
                // onSuccess, hides the loading dialog and closes this dialog, while onError only
                // hides the loading dialog.
                NetRequest.async(this,
                        {
                            ServiceLocator.getInstance()[CommonService::class.java].cattlePeopleImageVerify(taskApplyId, 5, getConvertGson().toJson(beans))
                        },
                        onError = { _, _ -> dismissLoading() }) { _: JsonElement? ->
                    ToastManager.instance.showToast("操作成功，待发布者确认后任务完成")
                    onSuccess?.invoke()
                    dismissLoading()
                    dismiss()
                }
            } catch (e: Exception) {
                // Any failure before the request, including an empty bean slot, lands here; the
                // loading dialog is hidden on Main because this coroutine runs on IO.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissLoading()
                }
            }
        }
    }

    private fun addPic(path: String) {
        // Inserts before the last entry, which is the add tile while fewer than four paths exist.
        // Example: [a, b, c, ADD] becomes [a, b, c, d, ADD]; its size is 5, so the tile is removed
        // and the list ends full as [a, b, c, d].
        dataList.add(dataList.lastIndex, path)
        if (dataList.size > 4) {
            dataList.removeAt(dataList.lastIndex)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the paths without the trailing add tile: a subList view of dataList when the tile is
     * present, the whole dataList when the list is full, and null when only the tile is left.
     */
    fun getAddedPicPathList(): List<String>? {
        return when {
            dataList.size > 1 -> {
                if (dataList[dataList.lastIndex] == ADD_SYMBOL) {
                    dataList.subList(0, dataList.lastIndex)
                } else {
                    dataList
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Removes the tapped entry and appends the add tile if the list was full. Example: [a, b, c,
     * d] with position 1 becomes [a, c, d, ADD]; [a, ADD] with position 0 becomes [ADD] and keeps
     * its tile.
     */
    fun deletePic(position: Int) {
        dataList.removeAt(position)
        if (dataList.last() != ADD_SYMBOL) {
            dataList.add(ADD_SYMBOL)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Calls successListener only for a path that resolves, has an accepted extension and is no
     * larger than maxSinglePicFileLength; an unresolved or empty path returns without a message,
     * and the other failures show a toast.
     */
    private fun checkFileLegal(uri: Uri, successListener: ((path: String) -> Unit)?) {
        val imgPath = FileUtil.getPathFromUri(uri) ?: return
        val file = File(imgPath)
        if (imgPath.isEmpty()) return
        val fileType = FileUtil.getFileType(imgPath)
        if (isRightPicType(fileType)) {
            val fileSize = FileUtil.getFileSize(file)
            // A size equal to the limit still passes; only sizes strictly above it are rejected.
            if (fileSize > maxSinglePicFileLength) {
                //图片大小超过5M
                ToastManager.instance.showToast("图片超过5M，请压缩后上传")
            } else {
                successListener?.invoke(imgPath)
            }
        } else {
            ToastManager.instance.showToast("仅支持jpg、png、gif、HEIC格式，请重新上传")
        }
    }

    fun isRightPicType(type: String): Boolean {
        // Exact match against dotted extensions in all-lower or all-upper case, so a mixed case
        // such as .Jpg is rejected.
        return listOf<String?>(".jpg", ".png", ".gif", ".heic", ".JPG", ".PNG", ".GIF", ".HEIC").contains(type)
    }

    /**
     * Always reports MATCH_PARENT; assignments are ignored.
     */
    override var windowWidth: Int
        get() {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
        set(value) {
        }
}
