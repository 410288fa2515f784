package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Image loading over Glide. A null or empty url shows the placeholder, if any. Rounded forms take
 * a radius in px and the corners as in the usual CornerType order: 0 all, 1 top left, 2 top right,
 * 3 bottom left, 4 bottom right, 5 top, 6 bottom, 7 left, 8 right.
 */
object ImageLoader {

	private fun request(imageView: ImageView, url: String?, context: Context?): RequestBuilder<Drawable> =
		Glide.with(context ?: imageView.context).load(url)

	@JvmStatic
	fun load(imageView: ImageView?, url: String?, context: Context?) {
		imageView ?: return
		request(imageView, url, context).into(imageView)
	}

	@JvmStatic
	fun load(imageView: ImageView?, url: String?, placeholder: Drawable?, context: Context?) {
		imageView ?: return
		request(imageView, url, context).placeholder(placeholder).error(placeholder).into(imageView)
	}

	@JvmStatic
	fun load(imageView: ImageView?, url: String?, @DrawableRes placeholder: Int, context: Context?) {
		imageView ?: return
		request(imageView, url, context).placeholder(placeholder).error(placeholder).into(imageView)
	}

	/** [model] is any picture source the loader takes (address, bytes, bitmap). */
	@JvmStatic
	fun load(imageView: ImageView?, model: Any?, @DrawableRes placeholder: Int, context: Context?) {
		imageView ?: return
		Glide.with(context ?: imageView.context).load(model).placeholder(placeholder).error(placeholder).into(imageView)
	}

	/** [width]/[height] of -1 keep the view's size; [radius] 0 keeps square corners. */
	@JvmStatic
	fun load(imageView: ImageView?, url: String?, width: Int, height: Int, radius: Int, cornerType: Int, placeholder: Drawable?, context: Context?) {
		imageView ?: return
		var builder = request(imageView, url, context).placeholder(placeholder).error(placeholder)
		if (width > 0 && height > 0) builder = builder.override(width, height)
		if (radius > 0) builder = builder.apply(roundedOptions(radius, cornerType))
		builder.into(imageView)
	}

	@JvmStatic
	fun loadImage(imageView: ImageView?, url: String?, context: Context?) = load(imageView, url, context)

	@JvmStatic
	fun loadImage(imageView: ImageView?, url: String?, placeholder: Drawable?, context: Context?) = load(imageView, url, placeholder, context)

	@JvmStatic
	fun loadImage(imageView: ImageView?, url: String?, @DrawableRes placeholder: Int, context: Context?) = load(imageView, url, placeholder, context)

	/** [circle] crops the image to a circle. */
	@JvmStatic
	fun loadImage(imageView: ImageView?, url: String?, circle: Boolean, context: Context?) {
		imageView ?: return
		val builder = request(imageView, url, context)
		(if (circle) builder.circleCrop() else builder).into(imageView)
	}

	@JvmStatic
	fun loadImage(imageView: ImageView?, url: String?, radius: Int, cornerType: Int, context: Context?) =
		load(imageView, url, -1, -1, radius, cornerType, null, context)

	@JvmStatic
	fun loadWithPlaceholder(imageView: ImageView?, url: String?, placeholder: Drawable?, context: Context?) = load(imageView, url, placeholder, context)

	@JvmStatic
	fun loadWithPlaceholder(imageView: ImageView?, url: String?, @DrawableRes placeholder: Int, context: Context?) = load(imageView, url, placeholder, context)

	@JvmStatic
	fun loadRoundImage(imageView: ImageView?, url: String?, width: Int, height: Int, radius: Int, cornerType: Int, context: Context?) =
		load(imageView, url, width, height, radius, cornerType, null, context)

	@JvmStatic
	fun loadRounded(imageView: ImageView?, url: String?, radius: Int, cornerType: Int, context: Context?) =
		load(imageView, url, -1, -1, radius, cornerType, null, context)

	@JvmStatic
	fun loadRoundedImage(imageView: ImageView?, url: String?, radius: Int, cornerType: Int, context: Context?) =
		load(imageView, url, -1, -1, radius, cornerType, null, context)

	private fun roundedOptions(radius: Int, cornerType: Int): RequestOptions {
		val r = radius.toFloat()
		val corners = when (cornerType) {
			1 -> GranularRoundedCorners(r, 0f, 0f, 0f)
			2 -> GranularRoundedCorners(0f, r, 0f, 0f)
			3 -> GranularRoundedCorners(0f, 0f, 0f, r)
			4 -> GranularRoundedCorners(0f, 0f, r, 0f)
			5 -> GranularRoundedCorners(r, r, 0f, 0f)
			6 -> GranularRoundedCorners(0f, 0f, r, r)
			7 -> GranularRoundedCorners(r, 0f, 0f, r)
			8 -> GranularRoundedCorners(0f, r, r, 0f)
			else -> RoundedCorners(radius)
		}
		return RequestOptions().transform(CenterCrop(), corners)
	}
}

fun ImageView.loadImage(url: String?, context: Context?) = ImageLoader.load(this, url, context)

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int, context: Context?) = ImageLoader.load(this, url, placeholder, context)

fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int, context: Context?) = ImageLoader.load(this, url, placeholder, context)

/** [circle] crops the image to a circle. */
fun ImageView.load(url: String?, circle: Boolean, placeholder: Drawable?, context: Context?) {
	val builder = Glide.with(context ?: this.context).load(url).placeholder(placeholder).error(placeholder)
	(if (circle) builder.circleCrop() else builder).into(this)
}

/** Loads [url] into the holder's image view [viewId]. */
fun BaseViewHolder.loadImage(viewId: Int, url: String?) = ImageLoader.load(getView(viewId), url, itemView.context)
