/*
 * Collects a typed reason for a negotiation and posts it, along with the id passed in the launch
 * intent, through MineService.submitNegotiationOrAppeal, then closes the screen once the request
 * succeeds. onCreate must set the layout and read the id before initView runs, because initView
 * looks up its views and its click handler sends that id. Inside initView, a text watcher turns
 * the launch button on or off. The click handler checks the text, guards against resending with
 * isSubmit, and builds the form body.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.setDelayFinish
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.mine.R
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.common.addTextViewWatcher
import app.common.onSafeClickOnly
import app.common.qdSetMaxLength
import app.mine.service.MineService
import service.ServiceLocator
import kotlinx.coroutines.launch
import net.NetRequest
import okhttp3.FormBody
import toast.ToastManager

@Route(path = "/my/launchNegotiation")
class LaunchNegotiationActivity : BaseActivity() {

    private var isSubmit = false
    /**
     * Filled once in onCreate and sent unchanged as submitApplyId with every request.
     */
    private var mMissionId = ""
    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    private fun initView() {
        findViewById<EditText>(R.id.etContent).hint = "请填写您的协商理由"
        findViewById<TextView>(R.id.tvDesc).text = "发起协商后，若对方1天未驳回，自动视为通过投稿"
        findViewById<ShapeTextView>(R.id.tvLaunch).text = "发起协商"
        // Caps the reason at 100 characters, and the callback shows a toast when input reaches the
        // cap.
        findViewById<EditText>(R.id.etContent).qdSetMaxLength(100) {
            ToastManager.showToast("最多填写100个文字")
        }
        // Sets the button's starting look to grey and disabled, so nothing can be sent until the
        // watcher reports a nonzero value.
        findViewById<ShapeTextView>(R.id.tvLaunch).setGradientColors(
            Color.parseColor("#4B4B68"), Color.parseColor("#4B4B68")
        )
        findViewById<ShapeTextView>(R.id.tvLaunch).setTextColor(
            Color.parseColor("#8081A7")
        )
        findViewById<ShapeTextView>(R.id.tvLaunch).isEnabled = false;
        findViewById<EditText>(R.id.etContent).addTextViewWatcher(
            findViewById(R.id.tvContentLength),
            "100",
            { isCanSubmit ->
                Log.i("msg1", "addTextViewWatcher $isCanSubmit")
                // A nonzero value gives the button its colour gradient and enables it. Zero
                // restores the same grey style set up earlier, so both places must be changed
                // together.
                if (isCanSubmit != 0) {
                    findViewById<ShapeTextView>(R.id.tvLaunch).setGradientColors(
                        ContextCompat.getColor(baseContext, R.color.color_1AE5D3),
                        ContextCompat.getColor(baseContext, R.color.color_059AFD)
                    )
                    findViewById<ShapeTextView>(R.id.tvLaunch).setTextColor(
                        ContextCompat.getColor(baseContext, R.color.white)
                    )
                    findViewById<ShapeTextView>(R.id.tvLaunch).isEnabled = true;
                } else {
                    findViewById<ShapeTextView>(R.id.tvLaunch).setGradientColors(
                        Color.parseColor("#4B4B68"), Color.parseColor("#4B4B68")
                    )
                    findViewById<ShapeTextView>(R.id.tvLaunch).setTextColor(
                        Color.parseColor("#8081A7")
                    )
                    findViewById<ShapeTextView>(R.id.tvLaunch).isEnabled = false;
                }
            }, Color.parseColor("#939393")
        )
        findViewById<ShapeTextView>(R.id.tvLaunch).onSafeClickOnly {
            val editStr = findViewById<EditText>(R.id.etContent).text.toString()
            // Rejects empty text on its own, whatever state the watcher last left the button in.
            if (editStr.isEmpty()) {
                ToastManager.showToast("请填写理由")
                return@onSafeClickOnly
            }

            // This flag blocks a second request while one is in flight and after it succeeds, while
            // the screen closes. onError clears it, so a failed submission can be retried.
            if (isSubmit) return@onSafeClickOnly
            isSubmit = true
            lifecycleScope.launch {
                // Three form fields are sent: the id from the intent, the trimmed-free raw text,
                // and a fixed afterSaleType of "1".
                var builder = FormBody.Builder()
                    .add("submitApplyId", mMissionId)
                    .add("content", editStr)
                    .add("afterSaleType", "1")
                val requestBody = builder.build()
                NetRequest.async(this,
                    {
                        // The service is looked up on each submission rather than held in a field.
                        ServiceLocator.getInstance().getService(MineService::class.java)
                            .submitNegotiationOrAppeal(requestBody)
                    }, onError = { _, msg ->
                        isSubmit = false
                    }, onSuccess = {
                        val videoName = it?.manuscriptName
                        val videoId = it?.targetUserId
                        ToastManager.showToast("已发起协商，即将返回上页")
                        setDelayFinish(2000L) {
                            // Runs 2000 ms after the success toast. isSubmit stays true during
                            // that wait, so taps in that window send nothing.
                            finish()
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since every findViewById there depends on it.
        setContentView(R.layout.mine_act_negotiation)
        // If the extras or the key are missing, orEmpty leaves an empty string, and that is what
        // gets sent.
        mMissionId = intent.extras?.getString("manuscript_id").orEmpty()
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Setting the title in onStart reapplies it each time the screen becomes visible again.
        setActionBarTitleText("协商理由")
    }

}
