/*
 * Holds the data for a manuscript screen: it loads cached content by key, sends text for review,
 * uploads local pictures and files to Tencent COS, and submits the final form. Each network call
 * goes through request, which posts its result into one of the MutableLiveData fields. uploadAll
 * resets the two uploaded lists, fills them from upload success callbacks, and posts them together
 * once every upload has reported. onCleared clears the shared UploadManager instance.
 */
package com.prilanor.android.homemodule.ui.model

import androidx.lifecycle.MutableLiveData
import app.home.network.PublishApi
import com.google.gson.Gson
import com.prilanor.android.common.bean.TmpFileBean
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import service.ServiceLocator
import upload.UploadManager
import app.common.getFileName
import java.util.concurrent.CountDownLatch

class ManuscriptViewModel : JetPackBaseViewModel() {

    /**
     * Receives the server reply to submitResult.
     */
    val submitRes = MutableLiveData<SubmitFilesResBean>()

    // 监听文件上传结果
    val allFileUploadedLiveData = MutableLiveData<Array<List<String?>>>() // 长度为 2 的 array ,array[0]: 文件服务器 key, 添加到上传图片 ; array[1]: 文件服务器 key, 添加到上传文件
    /**
     * Replaced with a new list at the start of each uploadAll, then filled by success callbacks in
     * the order they run, which need not match the input order.
     */
    var uploadedPicList: MutableList<String?> = ArrayList()
    var uploadedFileList: MutableList<String?> = ArrayList()


    val verifyContentBean = MutableLiveData<VerifyContentBean>()

    val remoteManuscriptRequestBean = MutableLiveData<RemoteManuscriptRequestBean>()

    /**
     * The reply for this cache key is posted into remoteManuscriptRequestBean.
     */
    fun getRemoteManuscriptRequest(cacheFileKey : String) {
        request(call = {
            ServiceLocator.get().create(PublishApi::class.java)
                .getTaskContentCache(cacheFileKey)
        }, result = remoteManuscriptRequestBean)
    }

    // 过滤本地选择的文件
    private val rightFileTypeList: List<String> = listOf(
        ".jpg", ".png", ".gif",
        ".mp3",
        ".txt",

        ".JPG", ".PNG", ".GIF"
    )

    /**
     * The match is exact and case-sensitive, dot included: ".jpg" and ".JPG" pass, but "jpg",
     * ".Jpg" and ".MP3" do not.
     */
    fun isRightFileType(type: String): Boolean {
        return rightFileTypeList.contains(type)
    }

    // 过滤远程选择的图片
    fun isRightPicType(type: String): Boolean {
        // Takes the same exact-match approach as isRightFileType, limited to the image extensions,
        // so ".mp3" and ".txt" are rejected here.
        return listOf(
            ".jpg", ".png", ".gif",
            ".JPG", ".PNG", ".GIF"
        ).contains(type)
    }

    /* 提交文本内容给后台审核 */
    fun verifyContent(content: String) {
        // The text goes as the form field taskContent, and the review result lands in
        // verifyContentBean.
        val requestBody = FormBody.Builder().add("taskContent", content).build()
        request(call = {
            ServiceLocator.get().create(PublishApi::class.java)
                .submitTextGreen(requestBody)
        }, result = verifyContentBean)
    }


    override fun onCleared() {
        super.onCleared()
        UploadManager.instance.clear()
    }


    /* 提交审核 */
    fun submitResult(taskContent: String, taskImage: List<String?>?, taskFiles: List<TmpFileBean?>?) {

        val builder = FormBody.Builder().add("taskContent", taskContent)

        // Gson turns the list into a JSON array, for example ["a","b"], and a null list becomes
        // the JSON literal null.
        val strTaskImage: String = Gson().toJson(taskImage)?.toString() ?: ""
        builder.add("taskImage", strTaskImage)

        // Each TmpFileBean is serialized as a JSON object using its fields.
        val strTaskFiles: String = Gson().toJson(taskFiles)?.toString() ?: ""
        builder.add("taskFiles", strTaskFiles)

        val requestBody: FormBody = builder.build()

        request(
            call = {
                ServiceLocator.get().create(PublishApi::class.java)
                    .uploadContent(requestBody)
            },
            result = submitRes
        )

    }


    // 上传本地图片和本地文件到腾讯云 COS
    fun uploadAll(picList: List<String?>, fileList: List<TmpFileBean>) {
        // Launched on GlobalScope, so this work is not tied to the ViewModel's lifetime.
        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                // Fresh lists here keep results from an earlier call out of the size check below.
                uploadedPicList = ArrayList()
                uploadedFileList = ArrayList()
                // The latch starts at the combined count and every upload counts it down once, on
                // success or failure, so await() returns once all have reported. With both lists
                // empty it returns at once and two empty lists are posted.
                val countDownLatch = CountDownLatch(picList.size + fileList.size)

                for (key in picList) {
                    UploadManager.instance.upload(
                        tmpFileKey = key, onError = { countDownLatch.countDown() }
                    ) { result: COSXMLUploadTask.COSXMLUploadTaskResult ->
                        // 成功时的回调
                        uploadedPicList.add(getFileName(result.accessUrl))
                        countDownLatch.countDown()
                    }
                }

                for (bean in fileList) {
                    UploadManager.instance.upload(
                        tmpFileKey = bean.key, onError = { countDownLatch.countDown() }
                    ) { result: COSXMLUploadTask.COSXMLUploadTaskResult ->
                        // 成功时的回调
                        uploadedFileList.add(getFileName(result.accessUrl) + "分隔号" + bean.name)
                        countDownLatch.countDown()
                    }
                }

                try {
                    countDownLatch.await()
                    // A failed upload saves nothing: the loading closes and the user may save again.
                    if (uploadedPicList.size + uploadedFileList.size < picList.size + fileList.size) {
                        withContext(Dispatchers.Main) { dismissLoadingDialog(); showMessage("上传失败，请重试") }
                        return@withContext
                    }
                    // Index 0 holds the picture keys and index 1 the file keys, as the same list
                    // objects this call filled.
                    allFileUploadedLiveData.postValue(arrayOf(uploadedPicList, uploadedFileList))
                } catch (e: Exception) {
                    // An exception thrown while waiting is only printed, so nothing is posted and
                    // the loading dialog is not dismissed.
                    e.printStackTrace()
                }
            }
        }

    }

}
