package callback

/** Told whether the app may now show floating windows, after the float-permission dialog closes. */
interface SusRequestCallback {
	fun onResult(granted: Boolean)
}
