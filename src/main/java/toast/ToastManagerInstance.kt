package toast

/** ToastManager under the name some Kotlin callers import. */
val ToastManagerInstance = ToastManager.Companion
