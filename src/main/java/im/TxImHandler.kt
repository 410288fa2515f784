package im

import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.json.JSONObject
import router.AppRouter

/**
 * Opens what a tapped IM offline-push notification is about: the message tab of the main host and,
 * when the push names its sender, the chat with that sender. The IM SDK puts the sender into the
 * notification's extra `ext` as JSON: `{"entity": {"sender": id, "nickname": name, ...}}`.
 */
object TxImHandler {
	private const val MESSAGE_TAB = "消息"

	fun handleIntent(intent: Intent?) {
		AppRouter.navigate("/home/index", Bundle().apply { putString("home_tab_checked_change", MESSAGE_TAB) })
		val chat = chatOf(intent?.extras?.getString("ext")) ?: return
		AppRouter.navigate("/message/chat", Bundle().apply { putSerializable("message_chat_info", chat) })
	}

	/** The chat the push's `ext` names, or null when it names no sender. */
	private fun chatOf(ext: String?): ChatInfo? {
		if (ext.isNullOrEmpty()) return null
		val entity = try {
			JSONObject(ext).optJSONObject("entity")
		} catch (e: Exception) {
			null
		} ?: return null
		val sender = entity.optString("sender")
		if (sender.isEmpty()) return null
		return ChatInfo().apply {
			id = sender
			chatName = entity.optString("nickname").ifEmpty { sender }
		}
	}
}
