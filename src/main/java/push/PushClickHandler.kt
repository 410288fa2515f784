package push

import android.content.Intent
import im.TxImHandler

/** Handles a tapped push that the scheme entry hands on (the IM offline pushes carry `from`). */
object PushClickHandler {
	@JvmField
	val handler = this

	fun handle(intent: Intent?) = TxImHandler.handleIntent(intent)
}
