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
