package com.prilanor.android.homemodule.ui.bean.huguan.media.account

import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** One self-media account: its page, works and verification state. */
data class HGMediaAccountItem(
	val id: String? = null,
	val account: String? = null,
	val nickName: String? = null,
	val avatar: String? = null,
	val pageLink: String? = null,
	val userDetailUrl: String? = null,
	val isDefault: Int = 0,
	val articleList: ArrayList<HGMediaAccountLinkItem>? = null,
	val authInfo: AuthInfoBean? = null,
	val platformInfo: HuguanPlatformBeanItem? = null
) : Serializable {
	/** The platforms to choose from, when the item carries the platform list instead of an account. */
	var platformList: HuguanPlatformBeanInfo? = null
	/** The account's homepage screenshots. */
	var imageList: ArrayList<String>? = null

	constructor(id: String?, account: String?, nickName: String?, avatar: String?, pageLink: String?, userDetailUrl: String?, isDefault: Int,
		articleList: ArrayList<HGMediaAccountLinkItem>?, authInfo: AuthInfoBean?, platformList: HuguanPlatformBeanInfo?) :
		this(id, account, nickName, avatar, pageLink, userDetailUrl, isDefault, articleList, authInfo, null as HuguanPlatformBeanItem?) {
		this.platformList = platformList
	}

	var platform: String? = null
	/** 0 unused, 1 in a follow room, 2 in a fans task, 3 in a follow car. */
	var isUsed: Int = 0
}

/** A work of an account, shown by its link. */
data class HGMediaAccountLinkItem(
	val id: String? = null,
	val title: String? = null,
	val link: String? = null
) : Serializable, Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(title)
		dest.writeString(link)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HGMediaAccountLinkItem> {
			override fun createFromParcel(p: Parcel) = HGMediaAccountLinkItem(p.readString(), p.readString(), p.readString())

			override fun newArray(size: Int) = arrayOfNulls<HGMediaAccountLinkItem>(size)
		}
	}
}

/** The verification state of an account. */
data class AuthInfoBean(
	val status: Int = 0,
	val msg: String? = null,
	val image: String? = null,
	/** 4: rejected (with [rejectReason], may verify again). */
	val authStatus: Int = 0,
	val authStatusDesc: String? = null,
	val authStatusText: String? = null,
	val authImageUrl: String? = null,
	val rejectReason: String? = null
) : Serializable, Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(status)
		dest.writeString(msg)
		dest.writeString(image)
		dest.writeInt(authStatus)
		dest.writeString(authStatusDesc)
		dest.writeString(authStatusText)
		dest.writeString(authImageUrl)
		dest.writeString(rejectReason)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AuthInfoBean> {
			override fun createFromParcel(p: Parcel) = AuthInfoBean(p.readInt(), p.readString(), p.readString(),
				p.readInt(), p.readString(), p.readString(), p.readString(), p.readString())

			override fun newArray(size: Int) = arrayOfNulls<AuthInfoBean>(size)
		}
	}
}

/** The accounts of one platform. */
data class HGMediaAccountListBean(val mediaList: List<HGMediaAccountItem>? = null) : Serializable
