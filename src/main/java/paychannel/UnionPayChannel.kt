package paychannel

/** Pays through UnionPay; one shared instance. */
class UnionPayChannel private constructor() : PayChannel() {
	companion object {
		private val shared by lazy { UnionPayChannel() }

		fun getInstance(): UnionPayChannel = shared
	}
}
