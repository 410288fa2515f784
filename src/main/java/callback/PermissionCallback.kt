package callback

/** Told whether the permission asked for was granted. */
interface PermissionCallback {
	fun onResult(granted: Boolean)
}
