package params

import app.net.AddParameter

/** The app's common request parameters (app, device, version ...) as one JSON object, for web pages. */
object SystemParams {
	fun toJson(): String = AddParameter.toJsonParams()
}
