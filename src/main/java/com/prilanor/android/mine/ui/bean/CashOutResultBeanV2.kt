package com.prilanor.android.mine.ui.bean

import android.os.Parcel
import android.os.Parcelable

/** A cash-out application's figures; [applicationId] names the application once made. */
data class CashOutResultBeanV2(
	val applyAmount: String? = null,
	val realAmount: String? = null,
	val serviceFee: String? = null,
	val serviceRate: String? = null,
	val applicationId: String? = null
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(applyAmount)
		dest.writeString(realAmount)
		dest.writeString(serviceFee)
		dest.writeString(serviceRate)
		dest.writeString(applicationId)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CashOutResultBeanV2> {
		override fun createFromParcel(source: Parcel): CashOutResultBeanV2 = CashOutResultBeanV2(
			source.readString(), source.readString(), source.readString(), source.readString(), source.readString()
		)

		override fun newArray(size: Int): Array<CashOutResultBeanV2?> = arrayOfNulls(size)
	}
}
