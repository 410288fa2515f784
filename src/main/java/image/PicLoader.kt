package image

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide bound to a fragment's life: PicLoader.with(fragment).load(path).into(view). */
object PicLoader {
	@JvmStatic
	fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
