package common

import android.content.Context
import android.net.ConnectivityManager
import com.prilanor.android.ibase.IBaseApp

object NetworkChecker {
	@JvmStatic
	fun isConnected(): Boolean {
		val cm = IBaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		@Suppress("DEPRECATION")
		return cm.activeNetworkInfo?.isConnected == true
	}
}
