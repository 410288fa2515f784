package app.payment

import android.app.Activity

/** One way of paying an order described by payInfo; the outcome goes to the callback. */
interface IPay {
	fun pay(activity: Activity, payInfo: String?, payResultCallback: PayResult?)
}
