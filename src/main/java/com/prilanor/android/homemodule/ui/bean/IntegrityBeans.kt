package com.prilanor.android.homemodule.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** The integrity score header of a month: scores, ranks and the links behind them. */
data class IntegrityDetailCommonBean(
	val showFlag: Int = 0,
	val monthScore: String? = null,
	val monthRank: String? = null,
	val totalScore: String? = null,
	val totalRank: String? = null,
	val monthLink: String? = null,
	val totalLink: String? = null,
	val instruction: String? = null
)

/** How a score is made up; handed to the breakdown dialog as a Parcelable. */
data class IntegrityConstituteListBean(val list: List<IntegrityConstituteBean>? = null) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeTypedList(list)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<IntegrityConstituteListBean> = object : Parcelable.Creator<IntegrityConstituteListBean> {
			override fun createFromParcel(source: Parcel): IntegrityConstituteListBean =
				IntegrityConstituteListBean(source.createTypedArrayList(IntegrityConstituteBean.CREATOR))

			override fun newArray(size: Int): Array<IntegrityConstituteListBean?> = arrayOfNulls(size)
		}
	}
}

/** One part of a score, a tree node whose children are [childList]. */
class IntegrityConstituteBean(val childList: List<IntegrityConstituteBean>? = null) : BaseExpandNode(), Parcelable {
	override val childNode: MutableList<BaseNode>?
		get() = childList?.toMutableList()

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeTypedList(childList)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<IntegrityConstituteBean> = object : Parcelable.Creator<IntegrityConstituteBean> {
			override fun createFromParcel(source: Parcel): IntegrityConstituteBean =
				IntegrityConstituteBean(source.createTypedArrayList(this))

			override fun newArray(size: Int): Array<IntegrityConstituteBean?> = arrayOfNulls(size)
		}
	}
}

/** A page of integrity score details (IntegrityApi.getDetailList). */
data class IntegrityDetailListBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val list: List<Any>? = null
)

/** A page of integrity records (IntegrityApi.getRecordList). */
data class IntegrityRecordListBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val list: List<Any>? = null
)

/** Ways to raise the integrity score (IntegrityApi.getDetailRise). */
data class IntegrityRiseListBean(val list: List<Any>? = null)

/** The award granted for an integrity record (IntegrityApi.addHonestRecord). Nothing reads its fields yet. */
class AwardSuccessBean
