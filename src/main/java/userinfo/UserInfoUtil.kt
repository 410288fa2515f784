package userinfo

import utils.KvStore

/** The logged-in user's avatar and nick name, kept for screens that show them before the profile loads. */
object UserInfoUtil {
	const val KEY_HEAD_URL = "user_head_url"
	const val KEY_NICK_NAME = "user_nick_name"

	@JvmStatic
	fun updateHeadUrl(url: String?) {
		KvStore.putString(KEY_HEAD_URL, url ?: "")
	}

	@JvmStatic
	fun updateNickName(name: String?) {
		KvStore.putString(KEY_NICK_NAME, name ?: "")
	}

	@JvmStatic
	fun getHeadUrl(): String = KvStore.getString(KEY_HEAD_URL, "") ?: ""

	@JvmStatic
	fun getNickName(): String = KvStore.getString(KEY_NICK_NAME, "") ?: ""
}
