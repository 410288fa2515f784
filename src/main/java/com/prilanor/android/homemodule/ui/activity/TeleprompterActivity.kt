/*
 * Runs the teleprompter entry screen, where text is typed or pasted, its length is counted and
 * paste or clear is offered. The text can then be sent to one of three prompter modes: full-screen
 * text with a chosen orientation, a floating window, or voice. Each mode first requires non-blank
 * trimmed text. Each mode records the trimmed text through the view model's updateContent before
 * or on leaving the screen. A help popup and an orientation chooser overlay are each created on
 * first use and kept in fields so later taps reuse them.
 */
package com.prilanor.android.homemodule.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import app.common.onSafeClickOnly
import app.common2.EventTracker
import api.ApiEndpoints
import app.home.core.R
import app.permission.PermissionHelper
import util.ClipboardHelper
import toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActTeleprompterBinding
import com.prilanor.android.homemodule.ui.dialog.FloatPermissionDialog
import com.prilanor.android.homemodule.ui.dialog.FloatPrompterSettingDialog
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import kotlinx.android.synthetic.main.act_teleprompter.*

@SuppressLint("SetTextI18n")
@Route(path = "/teleprompter/index", extras = 10000)
class TeleprompterActivity : BaseMvvmActivity<ActTeleprompterBinding, TeleprompterActVM>() {

    override fun getLayout(): Int {
        return R.layout.act_teleprompter
    }

    override fun getViewModelClass(): Class<TeleprompterActVM> {
        return TeleprompterActVM::class.java
    }

    // initEvents runs before onPageStart, so listeners and any prefilled text are in place before
    // the view model tracks the page and loads data.
    override fun afterOnCreate() {
        super.afterOnCreate()
        initEvents()
        onPageStart()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the page is tracked again each time the activity comes
        // back to the foreground, not only on creation.
        trackPage("提词器")
    }

    private var questionPop: PopupWindow? = null
    private fun initEvents() {

        // The watcher below only fires on changes, so the counter is set to its empty state up
        // front.
        tvTextCountTip.text = "0/5000"
        val etContent = etInput

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the untrimmed length over 5000. For example, typing "ab "
                // shows "3/5000".
                tvTextCountTip.text =
                    "${s?.toString()?.length ?: 0}/5000"

                // Paste is offered only while the box is empty and clear only while it has text,
                // so exactly one of the two is visible.
                if (TextUtils.isEmpty(s?.toString())) {
                    tvPaste.visibility = View.VISIBLE
                    tvClear.visibility = View.GONE
                } else {
                    tvPaste.visibility = View.GONE
                    tvClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The watcher is registered before the prefill, so setText here also updates the counter
        // and the paste/clear buttons.
        intent?.getStringExtra("teleprompter_et_content")?.let {
            etContent.setText(it)
        }

        ivQuestion.onSafeClickOnly {
            showQuestionPop()
        }

        tvClear.onSafeClickOnly {
            viewModel?.inputField?.set("")
        }

        tvPaste.onSafeClickOnly {
            viewModel?.inputField?.set(ClipboardHelper.getClipboardText())
        }

        flTextPrompter.onSafeClickOnly {
            if (TextUtils.isEmpty(etContent.text?.trim())) {
                ToastManager.show("请输入内容再进行提词")
                return@onSafeClickOnly
            }
            EventTracker.track(9)
            portraitOrLandscape()
        }

        flFloatPrompter.onSafeClickOnly {
            if (TextUtils.isEmpty(etContent.text?.trim())) {
                ToastManager.show("请输入内容再进行提词")
                return@onSafeClickOnly
            }

            // Without overlay permission the floating prompter cannot draw over other apps, so the
            // permission dialog is shown instead.
            if (!PermissionHelper.canDrawOverlays(this)) {
                showFloatPermissionDialog()
                return@onSafeClickOnly
            }

            EventTracker.track(9)
            // 悬浮提词
            val dialog = FloatPrompterSettingDialog()
            dialog.setContent(etContent.text?.trim())
            dialog.setOnConfirm {
                // The content is saved only when the settings dialog is confirmed. Dismissing the
                // dialog leaves the view model unchanged.
                viewModel?.updateContent(etContent.text?.toString()?.trim()
                    ?: "")
            }
            dialog.show(supportFragmentManager, "prompter_setting")

        }

        flVoicePrompter.onSafeClickOnly {
            if (TextUtils.isEmpty(etContent.text?.trim())) {
                ToastManager.show("请输入内容再进行提词")
                return@onSafeClickOnly
            }
            EventTracker.track(9)
            val len = etContent.text?.trim()?.length ?: 0
            // The limit is checked on trimmed text. 301 visible characters open the notice dialog
            // and stop here, while exactly 300 proceed to the voice page.
            if (len > 300) {
                CommonDialogFragment.Builder(this)
                    .setLayoutType(2)
                    .setContent("语音提词正在内测,目前只开放到300字,欢迎您反馈需求给我们")
                    .setCancelText("知道了")
                    .setConfirm("进行反馈", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The feedback page is the API base URL followed by "app/suggestion",
                            // opened in the web view route with system parameters requested.
                            viewModel?.startActivity("/web/webviewActivity", bundleOf(
                                "url" to ApiEndpoints.getBaseUrl() + "app/suggestion",
                                "isAddSystemParams" to true))
                        }
                    })
                    .build()
                return@onSafeClickOnly
            }
            viewModel?.updateContent(etContent.text?.toString()?.trim()
                ?: "")
            viewModel?.startActivity("/teleprompterAudio/index", bundleOf(
                "teleprompter_content" to etContent.text?.trim().toString()))
        }
    }


    private fun onPageStart() {
        viewModel?.track("prompter")
        viewModel?.loadData()
    }


    private fun showFloatPermissionDialog() {
        FloatPermissionDialog(this).show(this, "tel_sus_dialog")
    }


    private fun showQuestionPop() {

        // The popup is built once. Later taps reuse it and the width measured on that first build.
        if (null == questionPop) {

            val rootView = FrameLayout(this)
            rootView.setBackgroundResource(R.drawable.bg_pro_question)

            with(TextView(this)) {
                text = "提词器是一款帮助口播类达人拍摄时记词的工具"
                setTextColor(Color.WHITE)
                textSize = 10f
                maxLines = 1
                // -2 is WRAP_CONTENT, so together with maxLines = 1 the measured width is the
                // single-line text width plus background padding.
                rootView.addView(this, -2, -2)
            }

            questionPop = PopupWindow(this).apply {
                this.contentView = rootView
            }
            // The popup closes on outside touches. A transparent background drawable is set so
            // that this works while the visible background comes from the FrameLayout.
            questionPop?.isOutsideTouchable = true
            questionPop?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // A MeasureSpec of 0 means UNSPECIFIED, which gives the popup's natural size before it
            // is shown.
            rootView.measure(0, 0)

            // Posting defers showing until ivQuestion has been laid out and has a real width.
            ivQuestion.post {
                PopupWindowCompat.showAsDropDown(
                    questionPop!!,
                    ivQuestion,
                    -rootView.measuredWidth + ivQuestion.width,
                    0,
                    0
                )
            }
        } else {
            PopupWindowCompat.showAsDropDown(
                questionPop!!,
                ivQuestion,
                -(questionPop?.contentView?.measuredWidth ?: 0) + ivQuestion.width,
                0,
                0
            )
        }
    }

    private var insertView: View? = null

    private fun portraitOrLandscape() {
        // The chooser overlay is inflated once and added over the content view. Later taps just
        // make it visible again.
        if (null == insertView) {
            val decorView = window.decorView
            val parentView = decorView.findViewById<FrameLayout>(android.R.id.content)
            // -1, -1 is MATCH_PARENT, so the overlay covers the whole content area and its
            // background can catch dismiss taps.
            val lp = FrameLayout.LayoutParams(-1, -1)
            insertView = LayoutInflater.from(this).inflate(R.layout.view_portrait_landscape, null)
            parentView?.addView(insertView, lp)

            // 点击背景区域关闭当前view
            insertView?.let { it.setOnClickListener(HideViewOnClickListener(it)) }
            // Each choice hides the overlay first, so it is already gone if the user returns from
            // the prompter page.
            insertView?.findViewById<LinearLayout>(R.id.llPort)?.onSafeClickOnly {
                insertView?.visibility = View.GONE
                jumpToPrompterPage(0)
            }

            insertView?.findViewById<LinearLayout>(R.id.llLand)?.onSafeClickOnly {
                insertView?.visibility = View.GONE
                jumpToPrompterPage(1)
            }
        } else {
            insertView?.visibility = View.VISIBLE
        }
    }


    /**
     * 跳转到提词界面
     */
    private fun jumpToPrompterPage(orientation: Int) {
        // The trimmed text is stored in the view model before navigating. The route receives the
        // orientation code, 0 from llPort or 1 from llLand.
        viewModel?.updateContent(etInput.text?.toString()?.trim() ?: "")
        viewModel?.startActivity("/teleprompter/text", bundleOf(
            "orientation" to orientation,
            "teleprompter_content" to etInput.text?.trim().toString()))
    }

}
