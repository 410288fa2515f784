/*
 * A screen where the user writes an appeal reason and submits it as a form request tied to the id
 * passed in the intent extras. onCreate reads that id, inflates the layout and calls initView,
 * which wires the text field, its length counter and the submit button. The text watcher enables
 * the button only while the field holds text. The click handler rejects empty text and overlapping
 * taps through the submitting flag, then posts the form on lifecycleScope and closes the screen
 * two seconds after a success.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.mine.service.MineService
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.extensions.ActivityExtensions
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import kotlinx.coroutines.launch
import net.NetRequest
import okhttp3.FormBody
import mine.ResourceIds
import mine.ResourceIds.IdRes
import mine.ResourceIds.LayoutRes2
import service.ServiceLocator
import toast.ToastManager
import app.common.addTextViewWatcher
import app.common.onSafeClickOnly
import app.common.qdSetMaxLength

/**
 * Registered with ARouter under this path, so callers open it through the router and pass
 * "manuscript_id" in the extras.
 */
@Route(path = "/my/launchAppeal")
class LaunchAppealActivity: BaseActivity() {

    /**
     * Found in the inflated layout, so it only resolves after setContentView has run in onCreate.
     */
    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(IdRes.qdActionBar)
    }

    private var submitting = false

    /**
     * Stays empty when the extra is missing, and is then still sent as the submitApplyId field.
     */
    private var manuscriptId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manuscriptId = intent.extras?.getString("manuscript_id") ?: ""
        setContentView(LayoutRes2.mine_act_negotiation)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is applied again each time the screen becomes visible.
        setActionBarTitleText("申诉理由")
    }

    private fun initView(){
        findViewById<EditText>(IdRes.etContent).hint = "请填写您的申诉理由"
        findViewById<TextView>(IdRes.tvDesc).text = "发起申诉后，平台将结合实际情况妥善处理，请耐心等待"
        findViewById<ShapeTextView>(IdRes.tvLaunch).text = "发起申诉"
        // Caps the reason at 100 characters and passes MaxLengthToast as the callback to
        // qdSetMaxLength.
        findViewById<EditText>(IdRes.etContent).qdSetMaxLength(100, MaxLengthToast)
        findViewById<ShapeTextView>(IdRes.tvLaunch).setGradientColors(colorStart = Color.parseColor("#4B4B68") , colorEnd = Color.parseColor("#4B4B68"))
        findViewById<ShapeTextView>(IdRes.tvLaunch).setTextColor(Color.parseColor("#8081A7"))
        // The field is empty on entry, so the button starts disabled until the watcher below sees
        // text.
        findViewById<ShapeTextView>(IdRes.tvLaunch).isEnabled = false
        // 为 et_content 添加文本变化监听器
        findViewById<EditText>(IdRes.etContent).addTextViewWatcher(
            findViewById(IdRes.tvContentLength), "100", { textLength ->
                if (textLength != 0) {
                    // Any non-zero length switches the button to the resource gradient and white
                    // text, and enables it.
                    findViewById<ShapeTextView>(IdRes.tvLaunch).setGradientColors(
                        colorStart = ContextCompat.getColor(
                            baseContext, ResourceIds.Color2.color_1AE5D3),
                        colorEnd = ContextCompat.getColor(
                            baseContext, ResourceIds.Color2.color_059AFD))
                    findViewById<ShapeTextView>(IdRes.tvLaunch).setTextColor(
                        ContextCompat.getColor(baseContext, ResourceIds.Color2.white))
                    findViewById<ShapeTextView>(IdRes.tvLaunch).isEnabled = true
                } else {
                    // When the length drops back to zero, this restores the same colors and
                    // disabled state set before the watcher was added.
                    findViewById<ShapeTextView>(IdRes.tvLaunch).setGradientColors(colorStart = Color.parseColor("#4B4B68") , colorEnd = Color.parseColor("#4B4B68"))
                    findViewById<ShapeTextView>(IdRes.tvLaunch).setTextColor(Color.parseColor("#8081A7"))
                    findViewById<ShapeTextView>(IdRes.tvLaunch).isEnabled = false
                } }, Color.parseColor("#939393"))
        // 为提交按钮添加点击事件
        findViewById<ShapeTextView>(IdRes.tvLaunch).onSafeClickOnly { _ ->
            val content = findViewById<EditText>(IdRes.etContent).text.toString()
            // A reason made only of spaces is not empty, so it passes this check.
            if (content.isEmpty()) {
                ToastManager.showToast("请填写理由")
                return@onSafeClickOnly
            }
            if (submitting) return@onSafeClickOnly
            // Set before launching so repeated taps are dropped until the request reports back.
            // A failure resets it; after a success it stays set while the screen closes.
            submitting = true
            // Tied to the activity's lifecycle, so the request coroutine is cancelled if the
            // activity is destroyed.
            lifecycleScope.launch {
                // All three values go as form fields, and afterSaleType is the same for every
                // appeal sent from this screen.
                val body = FormBody.Builder()
                    .add("submitApplyId", manuscriptId)
                    .add("content", content)
                    .add("afterSaleType", "2")
                    .build()
                NetRequest.async(
                    this,
                    {
                        // The service is fetched from ServiceLocator on each submit rather than
                        // held in a field.
                        ServiceLocator.getInstance().get(MineService::class.java).submitNegotiationOrAppeal( body)
                    },

                    onError = { _, _ ->
                        submitting = false
                    },
                    onSuccess = {
                        val manuscriptName = it?.manuscriptName
                        val toId = it?.targetUserId
                        ToastManager.showToast("申诉成功，平台将妥善处理，即将返回上页")
                        ActivityExtensions.runDelayed(this@LaunchAppealActivity, 2000) {
                            // Runs 2000 ms after the success toast is shown.
                            finish()
                        }
                    }
                )

            }
        }
    }


}
