package app.charge

/** Runs once ChargeManager finds the account signed in. */
interface ChargeCallback {
	fun onSuccess()
}
