package upload

import app.common2.CosUploadManager
import com.tencent.cos.xml.transfer.COSXMLUploadTask

/** Uploads local files to the object storage through [CosUploadManager]; [clear] cancels the uploads still running. */
class UploadManager private constructor() {
	companion object {
		@JvmField
		val instance = UploadManager()
	}

	/**
	 * Uploads the local file at [tmpFileKey]; [onSuccess] gets the result, whose accessUrl names the
	 * stored file, and [onError] is told when the upload fails.
	 */
	fun upload(tmpFileKey: String?, onError: (() -> Unit)? = null, onSuccess: (COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit) {
		if (tmpFileKey.isNullOrEmpty()) return
		CosUploadManager.getTmpSecretAndUpload(tmpFileKey, onError, onSuccess)
	}

	fun clear() {
		CosUploadManager.cancelUploadingTask()
	}
}
