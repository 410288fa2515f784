/*
 * Builds the app's common request parameters in one shared static map and renders them either as a
 * URL query or as JSON. Each renderer first calls addCommonParams, which overwrites its keys, so
 * the timestamp and token are fresh on every call. Keys put in the map elsewhere survive. md5Sign
 * reads values back from the same map, so it depends on addCommonParams having run before it.
 */
package app.net

import android.os.Build
import auth.TokenProvider
import com.google.gson.Gson
import com.prilanor.android.ibase.IBaseApp
import java.net.URLEncoder
import java.util.Locale
import util.DebugLog
import util.DeviceInfoUtil
import util.DimenUtils
import utils.KvStore
import util.Md5Util
import util.ScreenUtils

class AddParameter {
    companion object {
        /**
         * This map is shared by every caller. The code here only adds or overwrites keys and never
         * removes them, so its contents persist across calls.
         */
        private val params: HashMap<String, String> = hashMapOf()

        fun buildUrl(): String = buildUrl("")

        /** The URL with the app's common parameters (device, version, sign ...) added to its query. */
        fun addParams(url: String): String = buildUrl(url)
        fun buildUrl(url: String): String {
            val builder = StringBuilder(url)
            AddParameter.addCommonParams()
            // A URL without '?' gets one, and a URL that already has a query gets '&' unless it
            // ends in '&'. For example, "/a?k=1" becomes "/a?k=1&x-atype=Android&...".
            if (!url.contains("?")) {
                builder.append("?")
            } else {
                if (!url.endsWith("&")) {
                    builder.append("&")
                }
            }
            getParams().forEach { (key, value) ->
                builder.append(key)
                builder.append("=")
                // Empty values are written as "key=" without encoding, and other values are
                // URL-encoded so that spaces or '&' cannot break the query.
                val valueTemp = if (value.isEmpty()) {
                    ""
                } else {
                    URLEncoder.encode(value)
                }
                builder.append(valueTemp)
                // Every pair ends with '&', so the result always ends with a trailing '&'.
                builder.append("&")
            }
            return builder.toString()
        }

        fun getParams() = params

        /** The common parameters (app, device, version ...), filled in now. */
        fun commonParams(): HashMap<String, String> {
            addCommonParams()
            return params
        }

        fun toJsonParams(): String {
            // Any failure while filling or serializing the map is printed and turned into an empty
            // string rather than thrown.
            return try {
                addCommonParams()
                return Gson().toJson(getParams())
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        fun addCommonParams() {

            /* @ 参数 x-atype 应用类型
             * @ 参数 x-did 设备ID
             * @ 参数 x-versionName
             * @ 参数 x-imei 设备识别码
             * @ 参数 x-app 应用编号
             * @ 参数 x-model 设备型号
             * @ 参数 x-st 签名时间戳
             * @ 参数 x-sign 签名串
             */
            val isAgreePrivacyPolicy = KvStore.getBoolean("is_agree_pri", false)
            // Device model and OS version stay empty until the stored privacy-consent flag is
            // true, and the same token fills both x-sign and x-token.
            getParams()["x-atype"] = "Android"
            getParams()["x-did"] = ""
            getParams()["x-imei"] = ""
            getParams()["x-app"] = "newqingcao"
            getParams()["x-model"] = (if (!isAgreePrivacyPolicy) "" else Build.MODEL.trim())
            // The timestamp is in seconds, not milliseconds, so 1700000000123 ms becomes
            // "1700000000".
            getParams()["x-st"] = (System.currentTimeMillis() / 1000).toString()
            getParams()["x-versionName"] = DeviceInfoUtil.getAppVersionName(IBaseApp.getInstance())
            getParams()["x-osver"] = if (!isAgreePrivacyPolicy) "" else android.os.Build.VERSION.RELEASE
            getParams()["x-av"] = DeviceInfoUtil.getAppVersionCode(IBaseApp.getInstance()).toString()
            getParams()["x-sign"] = TokenProvider.getToken()
            getParams()["x-manufacture"] = ""
            getParams()["x-token"] = TokenProvider.getToken()
            getParams()["x-platform"] = "android"
            getParams()["x-channel"] = DimenUtils.getChannel()
            // The status bar height is converted from pixels to dp and sent as text.
            getParams()["x-topMargin"] = ScreenUtils.px2dp(ScreenUtils.getStatusBarHeight()).toString()
            getParams()["x-acceleration"] = ""
            getParams()["x-magnetic"] = ""
        }

        fun md5Sign(userId: String?): String {
            DebugLog.d("@@Sign", "md5Sign:$userId")
            // The hash input joins, in this order, version name, platform, channel, app, type, a
            // fixed key and the lowercase MD5 of the lowercased userId, so changing the order
            // changes every signature. A key that is missing from the map enters the string as
            // "null".
            return Md5Util.getStringMD5(
                    getParams()["x-versionName"]
                            + getParams()["x-platform"]
                            + getParams()["x-channel"]
                            + getParams()["x-app"]
                            + getParams()["x-atype"]
                            + "YOUR_SIGN_KEY"
                            + Md5Util.getStringMD5(((userId?.toLowerCase(Locale.getDefault())))).toLowerCase(Locale.getDefault())
            ).toLowerCase(Locale.getDefault())
        }

    }
}
