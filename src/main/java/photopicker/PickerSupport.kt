package photopicker

import android.content.Context
import com.prilanor.android.ibase.IBaseApp
import org.aspectj.lang.JoinPoint

/**
 * Entry of the app's photo picker: album and camera picks through [EasyPhotoApi] (EasyPhotos), the
 * results going to the [PhotoSelectedCallback]. No aspect is woven here, so the calls reach the picker
 * bodies ([invokeOpenAlbum], [invokeOpenCamera]) directly.
 */
class PickerSupport {
	companion object {
		@JvmField
		val instance = this

		private val support = PickerSupport()
		private val api: PickerApi by lazy { EasyPhotoApi() }

		/** The application context (for the file provider authority). */
		fun getContext(): Context = IBaseApp.getInstance()

		/** Album pick of up to [count] photos. */
		fun pick(context: Context, count: Int, callback: PhotoSelectedCallback?) =
			invokeOpenAlbum(support, context, count, callback, null)

		/** Camera pick of one photo. */
		fun pick(context: Context, callback: PhotoSelectedCallback?) =
			invokeOpenCamera(support, context, callback, null)

		fun pickPhoto(context: Context, count: Int, callback: PhotoSelectedCallback?) = pick(context, count, callback)

		fun pickPhoto(context: Context, callback: PhotoSelectedCallback?) = pick(context, callback)

		fun pickPhotos(context: Context, count: Int, callback: PhotoSelectedCallback?) = pick(context, count, callback)

		fun selectPhotos(context: Context, count: Int, callback: PhotoSelectedCallback?) = pick(context, count, callback)

		/**
		 * Makes the picked photo fit for upload: scaled down to at most [maxWidth] x [maxHeight] and
		 * compressed to at most [maxSizeKb] KB as a JPEG in the cache folder. A photo already within the
		 * limits comes back as it is; one that cannot be read comes back without a path.
		 */
		fun cropPhoto(context: Context, photo: PhotoResult, maxSizeKb: Int, maxWidth: Int, maxHeight: Int, callback: (PhotoResult) -> Unit) {
			val path = photo.path
			val source = path?.let { java.io.File(it) }
			if (source == null || !source.exists()) {
				callback(PhotoResult(photo.uri, null, 0, photo.type))
				return
			}
			val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
			android.graphics.BitmapFactory.decodeFile(path, bounds)
			if (source.length() <= maxSizeKb * 1024L && bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight) {
				callback(photo)
				return
			}
			var sample = 1
			while (bounds.outWidth / sample > maxWidth || bounds.outHeight / sample > maxHeight) sample *= 2
			val bitmap = android.graphics.BitmapFactory.decodeFile(path, android.graphics.BitmapFactory.Options().apply { inSampleSize = sample })
			if (bitmap == null) {
				callback(PhotoResult(photo.uri, null, 0, photo.type))
				return
			}
			val out = java.io.File(context.cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
			var quality = 90
			do {
				out.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, it) }
				quality -= 10
			} while (out.length() > maxSizeKb * 1024L && quality > 10)
			callback(PhotoResult(android.net.Uri.fromFile(out), out.absolutePath, out.length(), "image/jpeg"))
		}

		/** Body of the album pick: the context must be a FragmentActivity (or Fragment). */
		@JvmStatic
		fun invokeOpenAlbum(
			support: PickerSupport, context: Context, count: Int, callback: PhotoSelectedCallback?, joinPoint: JoinPoint?
		) {
			api.openAlbum(context, count, callback)
		}

		/** Body of the camera pick: the context must be a FragmentActivity (or Fragment). */
		@JvmStatic
		fun invokeOpenCamera(support: PickerSupport, context: Context, callback: PhotoSelectedCallback?, joinPoint: JoinPoint?) {
			api.openCamera(context, callback)
		}
	}
}
