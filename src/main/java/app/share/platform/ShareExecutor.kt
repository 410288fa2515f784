package app.share.platform

import androidx.fragment.app.FragmentActivity
import app.share.core.PlatformMapper
import app.share.core.ShareCallback
import com.prilanor.android.share.bean.ShareData
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** Shares through the share SDK to one platform ([media]), passing its events on to the callback. */
abstract class ShareExecutor(private val media: SHARE_MEDIA) {
	fun share(activity: FragmentActivity, shareData: ShareData?, callback: ShareCallback?) {
		val text = listOfNotNull(shareData?.title, shareData?.description, shareData?.url ?: shareData?.imageShare?.imageUrl)
			.filter { it.isNotEmpty() }
			.joinToString("\n")
		ShareAction(activity).setPlatform(media).withText(text).setCallback(object : UMShareListener {
			override fun onStart(platform: SHARE_MEDIA?) {
				callback?.onStart(PlatformMapper.instance.toSharePlatform(platform))
			}

			override fun onResult(platform: SHARE_MEDIA?) {
				callback?.onResult(PlatformMapper.instance.toSharePlatform(platform))
			}

			override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
				callback?.onError(PlatformMapper.instance.toSharePlatform(platform), t)
			}

			override fun onCancel(platform: SHARE_MEDIA?) {
				callback?.onCancel(PlatformMapper.instance.toSharePlatform(platform))
			}
		}).share()
	}
}

/** WeChat chat. */
class WxChatShareExecutor : ShareExecutor(SHARE_MEDIA.WEIXIN)

/** WeChat Moments. */
class WxTimeLineShareExecutor : ShareExecutor(SHARE_MEDIA.WEIXIN_CIRCLE)

/** QQ. */
class QQShareExecutor : ShareExecutor(SHARE_MEDIA.QQ)

/** QQ Zone. */
class QQZoneShareExecutor : ShareExecutor(SHARE_MEDIA.QZONE)
