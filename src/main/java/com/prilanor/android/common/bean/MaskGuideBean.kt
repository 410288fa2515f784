package com.prilanor.android.common.bean

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * One image of the guide overlay: the picture ([picRes]), where it goes on the screen ([rect]),
 * and the key stored as seen once it shows ([showSaveKey], none to store nothing).
 */
class MaskGuideBean(
	val rect: Rect,
	val picRes: Int,
	val showSaveKey: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(rect, flags)
		dest.writeInt(picRes)
		dest.writeString(showSaveKey)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MaskGuideBean> {
			override fun createFromParcel(source: Parcel) = MaskGuideBean(
				source.readParcelable(Rect::class.java.classLoader) ?: Rect(),
				source.readInt(),
				source.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<MaskGuideBean>(size)
		}
	}
}
