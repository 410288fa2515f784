package com.prilanor.android.wx

import android.content.Context
import com.prilanor.android.ibase.IBaseApp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.ShareContentBuilder
import toast.ToastManager

/**
 * WeChat through its open SDK: login, sharing to a chat, and opening the app's mini program.
 * Without WeChat installed each call says so and does nothing.
 */
class WeiXinUtils {
	companion object {
		const val WX_APP_ID = "YOUR_WX_APP_ID"

		/** The app's WeChat secret, which the share SDK registers with the app id. */
		const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

		/** The original id of the app's mini program, used when a call names none. */
		private const val MINI_PROGRAM_USER_NAME = "YOUR_WX_MINI_PROGRAM_ID"

		private fun api(context: Context = IBaseApp.getInstance()): IWXAPI =
			WXAPIFactory.createWXAPI(context, WX_APP_ID).apply { registerApp(WX_APP_ID) }

		/** The api when WeChat is installed; otherwise null, after telling the user. */
		private fun installedApi(): IWXAPI? {
			val api = api()
			if (!api.isWXAppInstalled) {
				ToastManager.show("没有安装微信")
				return null
			}
			return api
		}

		@JvmStatic
		fun isWeiXinInstalled(context: Context): Boolean = api(context).isWXAppInstalled

		/** Asks WeChat for a login code; the answer comes back to the app's WeChat entry activity. */
		@JvmStatic
		fun login() {
			val api = installedApi() ?: return
			val req = SendAuth.Req()
			req.scope = "snsapi_userinfo"
			req.state = "login"
			api.sendReq(req)
		}

		/** Opens [path] of the mini program [userName] (the app's own when null). */
		@JvmStatic
		fun launchMiniProgram(path: String?, userName: String?): Boolean {
			val api = installedApi() ?: return false
			val req = WXLaunchMiniProgram.Req()
			req.userName = if (userName.isNullOrEmpty()) MINI_PROGRAM_USER_NAME else userName
			req.path = path
			req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
			return api.sendReq(req)
		}

		/** Shares the content's bitmap as an image when it has one, otherwise its page. */
		@JvmStatic
		fun share(content: ShareContentBuilder) {
			val bitmap = content.bitmap
			if (bitmap == null) {
				shareWebPage(content)
				return
			}
			send(WXMediaMessage(WXImageObject(bitmap)).apply { title = content.title })
		}

		@JvmStatic
		fun shareWebPage(content: ShareContentBuilder) {
			val page = WXWebpageObject(content.url.ifEmpty { content.imageUrl })
			send(WXMediaMessage(page).apply {
				title = content.title
				description = content.content
			})
		}

		@JvmStatic
		fun shareMiniProgram(content: ShareContentBuilder) {
			val program = WXMiniProgramObject()
			program.webpageUrl = content.url
			program.userName = MINI_PROGRAM_USER_NAME
			program.path = content.miniAppPath.ifEmpty { content.path }
			program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
			send(WXMediaMessage(program).apply {
				title = content.title
				description = content.content
			})
		}

		private fun send(message: WXMediaMessage) {
			val api = installedApi() ?: return
			val req = SendMessageToWX.Req()
			req.transaction = System.currentTimeMillis().toString()
			req.message = message
			req.scene = SendMessageToWX.Req.WXSceneSession
			api.sendReq(req)
		}
	}
}
