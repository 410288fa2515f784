package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.ui.bean.HomeMediaAccount
import image.ImageLoader
import router.AppRouter

/** The home page's head: the self-media account (opens its link) and the message count (opens the message tab). */
class HomeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val avatarView = ImageView(context)
    val nameView = TextView(context)
    val messageView = TextView(context)
    private var account: HomeMediaAccount? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(avatarView, LayoutParams(dp(28), dp(28)))
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        nameView.setOnClickListener { AppRouter.openUrl(context, account?.link) }
        messageView.setOnClickListener { AppRouter.openUrl(context, "/home/index?home_tab_checked_change=消息") }
        setHighColor(true)
        setUnReadCount(0)
    }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    fun setData(data: HomeMediaAccount?) {
        account = data
        nameView.text = data?.nickName ?: ""
        ImageLoader.load(avatarView, data?.avatar, context)
    }

    /** Light text on the dark head: white on the home tab, a softer white on the others. */
    fun setHighColor(high: Boolean) {
        val color = if (high) Color.WHITE else Color.parseColor("#CCFFFFFF")
        nameView.setTextColor(color)
        messageView.setTextColor(color)
    }

    fun setUnReadCount(count: Int) {
        messageView.text = if (count > 0) (if (count > 99) "99+" else count.toString()) else ""
        messageView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** A non-empty flag marks the message icon even without a count. */
    fun setMessageIconData(redFlag: String?) {
        if (!redFlag.isNullOrEmpty() && messageView.visibility != View.VISIBLE) {
            messageView.text = "•"
            messageView.visibility = View.VISIBLE
        }
    }
}
