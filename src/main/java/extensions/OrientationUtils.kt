package extensions

import android.content.Context
import android.content.res.Configuration

object OrientationUtils {
	/** Whether the screen is in portrait now. */
	@JvmStatic
	fun isScreenOrientationPortrait(context: Context): Boolean =
		context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
