/*
 * Shows a centered, self-hiding tip on an activity's decor view, and wraps HomeApi calls that
 * clear or fetch tab bubbles through NetRequest.async. showTip finds or creates one tagged tip
 * view, animates it with tipAnim and schedules hiding through the shared tipJob. Each call cancels
 * that job first, so only the latest message's timer hides the view. The bubble helpers pass
 * results to callbacks only when they are non-null.
 */
package app.home.extension

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.homemodule.ui.bean.TabBubbleBean
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.charge.ChargeManager
import app.home.core.R2
import app.home.network.HomeApi
import service.ServiceLocator
import app.util.DimensionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import net.NetRequest
import net.globalScope
import kotlinx.coroutines.delay

/**
 * 业务相关
 */

//定时提示框job
private var tipJob: Job? = null
private const val TAG_TIP_VIEW = "tipView"

/**
 * 屏幕中间show出一段提示
 */
fun FragmentActivity.showTip(msg: String, duration: Int = 5) {
    (window.decorView as? FrameLayout)?.let {
        // Cancelling the earlier timer stops an older tip's delay from hiding a newer message
        // before its own duration ends.
        tipJob?.cancel()
        // The tag lookup finds a tip added by an earlier call, so repeated calls update one view
        // instead of stacking several.
        var tipView = it.findViewWithTag<TextView>(TAG_TIP_VIEW)
        if (tipView == null) {
            tipView = ShapeTextView(this).apply {
                text = msg
                //背景色
                setBackgroundResource(R2.drawable.bg_141414_4dp)
                //间距
                setPadding(
                    DimensionHelper.instance.dpToPx(4),
                    DimensionHelper.instance.dpToPx(4),
                    DimensionHelper.instance.dpToPx(4),
                    DimensionHelper.instance.dpToPx(4)
                )
                setTextColor(Color.WHITE)
                textSize = 14f
                gravity = Gravity.CENTER
                //边距设置
                maxWidth = ScreenUtil.getScreenWidth(this@showTip) - DimensionHelper.instance.dpToPx(60)
                //tag
                tag = TAG_TIP_VIEW
            }
            it.addView(tipView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            })
            tipAnim(tipView)
        } else {
            tipView.text = msg
            tipView.visibility = View.VISIBLE
            tipAnim(tipView)
        }
        // Duration is in seconds, so the default 5 waits 5000 ms. Hiding sets GONE rather than
        // removing the view, which lets the next call find it by tag.
        tipJob = lifecycleScope.launchWhenCreated {
            delay(duration * 1000L)
            tipView.visibility = View.GONE
        }
    }
}

private fun tipAnim(view: View) {
    // The tip grows from 20% to full size over 200 ms, and the overshoot interpolator briefly
    // passes 1.0 before settling.
    view.scaleX = 0.2f
    view.scaleY = 0.2f
    view.animate().scaleX(1.0f).scaleY(1.0f).apply {
        interpolator = OvershootInterpolator()
        duration = 200
    }.start()
}

fun clearBubble(type: Int) {
    // The request is sent only when logged in, runs in globalScope rather than a screen's scope,
    // and its result is ignored.
    if (ChargeManager.instance.isLogin()) {
        NetRequest.async(globalScope(), {
            ServiceLocator.getInstance()[HomeApi::class.java]
                .clearBubble(type)
        }, false)
    }
}

fun getBubbles(
    coroutineScope: CoroutineScope,
    onSuccess: ((bubbleList: MutableList<TabBubbleBean>) -> Unit)
) {
    NetRequest.async(coroutineScope, { ServiceLocator.getInstance()[HomeApi::class.java].getTabBubbles() }, false) {
        // Null results are dropped, so onSuccess never receives null.
        it?.let(onSuccess)
    }
}

fun getTaskMoreBubbles(
    coroutineScope: CoroutineScope,
    onSuccess: ((bubbleList: TabBubbleBean) -> Unit)
) {
    NetRequest.async(
        coroutineScope,
        { ServiceLocator.getInstance()[HomeApi::class.java].getMoreTaskBubble() },
        false,
        onSuccess = {
            it?.let(onSuccess)
        }
    )
}
