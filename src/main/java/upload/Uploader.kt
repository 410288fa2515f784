package upload

import android.os.Handler
import android.os.Looper
import app.common2.CosUploadManager
import com.tencent.cos.xml.transfer.COSXMLUploadTask

/**
 * Uploads a local file to COS (CosUploadManager: credentials and file key from the server); the
 * outcome comes back on the main thread: [onError] when it fails, [onSuccess] with the upload
 * result (its accessUrl) when it is stored.
 */
class Uploader {
	companion object {
		@JvmField
		val instance = Uploader()
	}

	private val main = Handler(Looper.getMainLooper())

	fun upload(path: String, onError: () -> Unit, onSuccess: (COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit) {
		CosUploadManager.getTmpSecretAndUpload(path, { main.post { onError() } }) { result ->
			main.post { onSuccess(result) }
		}
	}
}
