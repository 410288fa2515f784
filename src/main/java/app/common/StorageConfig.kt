package app.common

import android.os.Build

/** Where saved files go: the storage root on phones with the old shared storage (before Android 10), DCIM/Camera otherwise. */
class StorageConfig {
	companion object {
		fun useRootStorage(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
	}
}
