package com.prilanor.android.common.bean

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * One guide image over the page: the picture [picRes] placed at [rect]; once shown it is marked
 * seen under [showSaveKey], if given.
 */
data class MaskGuideBean(
	val rect: Rect? = null,
	val picRes: Int = 0,
	val showSaveKey: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(rect, flags)
		dest.writeInt(picRes)
		dest.writeString(showSaveKey)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MaskGuideBean> = object : Parcelable.Creator<MaskGuideBean> {
			override fun createFromParcel(source: Parcel): MaskGuideBean = MaskGuideBean(
				source.readParcelable(Rect::class.java.classLoader),
				source.readInt(),
				source.readString()
			)

			override fun newArray(size: Int): Array<MaskGuideBean?> = arrayOfNulls(size)
		}
	}
}
