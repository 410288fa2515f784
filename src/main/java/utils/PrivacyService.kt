package utils

/** Shows the privacy consent; `mode` 0 lets a refusing user go on browsing, any other exits. */
interface PrivacyService {
	fun show2(mode: Int)

	fun showWithBlock(mode: Int, block: () -> Unit) {
		show2(mode)
		block()
	}
}
