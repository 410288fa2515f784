package common

import com.jeremyliao.liveeventbus.LiveEventBus

/** Carries on after a step the user was sent to: [gotoNext] with 1 (a phone was bound) makes the mine pages reload. */
class CommonHelper private constructor() {
	fun gotoNext(step: Int) {
		if (step == 1) {
			LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
		}
	}

	companion object {
		@JvmField
		val instance = CommonHelper()
	}
}
