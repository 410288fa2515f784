/*
 * Uploads a local file to a COS bucket in the ap-shanghai region, using temporary credentials and
 * an object key that are both fetched from the app's CommonService. getTmpSecretAndUpload drives
 * the flow on the IO dispatcher: a .txt file may first be converted to a UTF-8 copy, then the
 * credentials and key are requested, and uploadFile starts a transfer task. Every running task is
 * held in a shared list that is locked on itself, so tasks can be counted or cancelled together.
 * Any converted copy is deleted after the upload succeeds or fails, or when a server response
 * lacks its result.
 */
package app.common2

import android.util.Log
import com.prilanor.android.common.bean.TencentCredentialsBean
import com.prilanor.android.common.bean.TencentFileKey
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.bean.ResponseBody
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import service.ServiceLocator
import common.service.CommonService
import common.util.FileUtils
import util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object CosUploadManager {

    /**
     * 存储桶所在地域简称，例如广州地区是 ap-guangzhou
     */
    private const val bucketRegion = "ap-shanghai"
    private const val bucketName = "task-material-APPID"

    /**
     * Shared registry of running uploads, always accessed under a lock on the list itself.
     * uploadFile adds each task, its result listener removes it, and cancelUploadingTask empties
     * it.
     */
    private var uploadingTasks = arrayListOf<COSXMLUploadTask>()

    fun getCurUploadingTaskSize() = synchronized(uploadingTasks) { uploadingTasks.size }

    /**
     * Cancels every tracked task and clears the list inside one locked block, so no task can be
     * added halfway through. Any exception is only logged.
     */
    fun cancelUploadingTask() {
        try{
            synchronized(uploadingTasks) {
                uploadingTasks.forEach {
                    it.cancel()
                }
                uploadingTasks.clear()
            }
        }catch (e:Exception){
            LogUtils.e("CosUploadManager-->", "cancelUploadingTask error")
        }

    }

    fun getTempFilePath(filePath: String) {
        FileUtil.getFileType(filePath)

    }

    /**
     * The server calls, the optional conversion and any early error callback run on the IO
     * dispatcher. The upload outcome callbacks run wherever the COS result listener delivers them.
     * The credentials are requested before the file key, and both calls finish before either
     * result is checked.
     */
    fun getTmpSecretAndUpload(
        filePath: String, errorCallback: (() -> Unit)? = null,
        successCallback: ((COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit)?
    ) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                var path = filePath
                //txt文件，转utf-8处理
                if (FileUtil.getFileType(filePath) == ".txt") {
                    var filePath2 = FileUtil.changeTxtFileToUtf8(IBaseApp.getInstance(), filePath)
                    Log.i("msg1", "tempPath "+filePath2)
                    if (filePath2 != null) {
                        path = filePath2
                    }
                }
                val commService =
                    ServiceLocator.getInstance().create(CommonService::class.java)
                val commentResponse: ResponseBody<TencentCredentialsBean> =
                    commService.getTencentTmpSecret()
                // The extension is read from the possibly converted path, so the requested key
                // matches the file that is actually sent.
                val fileType = FileUtils.getFileExtension(path)
                val fileKeyResponse: ResponseBody<TencentFileKey> =
                    commService.getTencentFileKey(fileType)
                // If either server response has no result, the temp copy is removed and the error
                // callback is invoked.
                val fileKey = fileKeyResponse.result?.fileKey ?: run {
                    tryDeleteFile(path, filePath)
                    errorCallback?.invoke()
                    // This only leaves the withContext block, so no upload is started.
                    return@withContext
                }

                val bean = commentResponse.result ?: run {
                    tryDeleteFile(path, filePath)
                    errorCallback?.invoke()
                    return@withContext
                }
                uploadFile(
                    bean,
                    path,
                    fileKey,
                    null,
                    { cosXmlResult ->
                        successCallback?.invoke(cosXmlResult)
                        // The copy is deleted after the success callback returns, so the callback
                        // can still read the converted file.
                        tryDeleteFile(path, filePath)
                    },
                    { _, _ ->
                        tryDeleteFile(path, filePath)
                        errorCallback?.invoke()
                    }
                )
            }
        }

    }


    /**
     * Deletes only when the paths differ, which means a converted copy exists. The caller's
     * original file is never removed here.
     */
    private fun tryDeleteFile(filePathNew: String, filePath: String) {
        if (filePathNew != filePath) {
            val file = File(filePathNew)
            if (file.exists()) {
                file.delete()
            }
        }

    }

    /**
     * A new service is built for each upload, using HTTPS and the fixed region. The provider wraps
     * the bean's secret id, secret key, session token and expiry time.
     */
    private fun createCosService(bean: TencentCredentialsBean): CosXmlService {
        return cosService(IBaseApp.getInstance()) {
            configuration {
                // 存储桶所在地域简称
                setRegion(bucketRegion)
                isHttps(true)
            }
            // 使用临时密钥创建凭证
            credentialProvider {
                lifecycleCredentialProvider {
                    SessionQCloudCredentials(
                        bean.tmpSecretId, bean.tmpSecretKey, bean.sessionToken, bean.expiredTime
                    )
                }
            }
        }
    }

    private fun uploadFile(
        bean: TencentCredentialsBean,
        sourcePath: String,
        remoteFileKey: String,
        uploadProgress: ((Float) -> Unit)?,
        successCallback: ((COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit)?,
        failCallBack: ((CosXmlClientException?, CosXmlServiceException?) -> Unit)?
    ) {

        val cosXmlService = createCosService(bean)
        // Each call creates its own TransferManager with the default TransferConfig, so no state
        // is shared between uploads apart from uploadingTasks.
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        val uploadTask: COSXMLUploadTask = transferManager.upload(
            /* 存储桶名称，格式：BucketName-APPID */
            bucketName,
            remoteFileKey,
            sourcePath,
            null
        )
        // The task is registered before its listeners are attached, so cancelUploadingTask can
        // reach it at once.
        synchronized(uploadingTasks) { uploadingTasks.add(uploadTask) }
        uploadTask.setCosXmlProgressListener { complete, target ->
            val progress = complete.toFloat() / target * 100f
            uploadProgress?.invoke(progress)
        }
        uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(cosXmlRequest: CosXmlRequest, cosXmlResult: CosXmlResult) {
                // The cast assumes that this task's success result is always a
                // COSXMLUploadTaskResult.
                val uploadResult = cosXmlResult as COSXMLUploadTask.COSXMLUploadTaskResult
                synchronized(uploadingTasks) { uploadingTasks.remove(uploadTask) }

                successCallback?.invoke(uploadResult)
            }

            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // printStackTrace returns Unit, so a client exception suppresses the elvis branch.
                // The service exception is printed only when there is no client exception.
                exception?.printStackTrace() ?: serviceException?.printStackTrace()
                // The fail callback runs only when at least one exception is present. The task is
                // removed from the registry either way.
                if (exception != null || serviceException != null) {
                    failCallBack?.invoke(exception, serviceException)
                }
                synchronized(uploadingTasks) { uploadingTasks.remove(uploadTask) }
            }
        })
        uploadTask.setTransferStateListener {

        }
    }

}
