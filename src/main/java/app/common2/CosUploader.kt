package app.common2

import com.tencent.cos.xml.transfer.COSXMLUploadTask

/** Uploads a local file to the object storage (see [CosUploadManager]); the result carries the file's access URL. */
object CosUploader {
	fun upload(filePath: String, onError: (() -> Unit)?, onSuccess: ((COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit)?) {
		CosUploadManager.getTmpSecretAndUpload(filePath, onError, onSuccess)
	}
}
