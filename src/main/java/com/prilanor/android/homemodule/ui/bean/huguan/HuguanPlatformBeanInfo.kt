package com.prilanor.android.homemodule.ui.bean.huguan

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The platforms a self-media account can belong to. */
data class HuguanPlatformBeanInfo(
	val list: List<HuguanPlatformBeanItem>? = null,
	val checkedId: Long = 0
) : Serializable

/**
 * A platform of self-media accounts; [showAccount], [showLink] and [showArticle] (1 = yes) say
 * whether its accounts have an account name, a homepage link and works.
 */
data class HuguanPlatformBeanItem(
	val id: String? = null,
	val name: String? = null,
	val platformName: String? = null,
	val icon: String? = null,
	val showAccount: Int? = null,
	val showLink: Int? = null,
	val showArticle: Int? = null
) : Serializable, Parcelable {
	/** For Java callers passing the default-argument mask (every value given here is used as is). */
	constructor(id: String?, name: String?, platformName: String?, icon: String?, showAccount: Int?, showLink: Int?, showArticle: Int?, mask: Int, marker: Any?) :
		this(id, name, platformName, icon, showAccount, showLink, showArticle)

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		dest.writeString(platformName)
		dest.writeString(icon)
		dest.writeValue(showAccount)
		dest.writeValue(showLink)
		dest.writeValue(showArticle)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HuguanPlatformBeanItem> {
			override fun createFromParcel(p: Parcel) = HuguanPlatformBeanItem(p.readString(), p.readString(), p.readString(), p.readString(),
				p.readValue(Int::class.java.classLoader) as Int?, p.readValue(Int::class.java.classLoader) as Int?, p.readValue(Int::class.java.classLoader) as Int?)

			override fun newArray(size: Int) = arrayOfNulls<HuguanPlatformBeanItem>(size)
		}
	}
}
