package util

import utils.KvStore

/** Where the floating buttons of a screen sit (pixels), and whether they show. */
object AppSettings {
	@JvmStatic
	val fbBtnRight: Int get() = ScreenUtils.dp2px(10f)

	@JvmStatic
	val serverBtnTop: Int get() = ScreenUtils.dp2px(300f)

	@JvmStatic
	val shareBtnTop: Int get() = ScreenUtils.dp2px(370f)

	@JvmStatic
	val moreTaskBtnTop: Int get() = ScreenUtils.dp2px(440f)

	/** The customer-service button needs the link the init config gave. */
	@JvmStatic
	fun isFunctionEnabled(): Boolean = !KvStore.getString("mine_server_link", "").isNullOrEmpty()

	@JvmStatic
	fun isShareBtnShown(): Boolean = true

	@JvmStatic
	fun isMoreTaskBtnShown(): Boolean = true
}
