/*
 * Runs the refund request screen for a training-class order. It reads the order number from the
 * launch extras and asks the view model to load the order detail, then fills the cover, title and
 * amounts when the observed detail arrives. A reason field capped at 100 characters enables and
 * recolors the submit button as its text changes. Submitting opens a confirmation dialog before
 * the view model sends the refund. A global layout listener, added in afterOnCreate and removed in
 * onDestroy, raises the layout when the visible window height drops, as when the keyboard opens.
 */
package com.prilanor.android.homemodule.training.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.common.addTextViewWatcher
import app.common.onSafeClickOnly
import app.common.qdSetMaxLength

import core.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.training.viewmodel.TrainingRefundViewModel
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.prilanor.android.uikit.dialog.*

import image.ImageLoader

import kotlinx.android.synthetic.main.activity_advanced_refund.*

import router.AppRouter
import toast.ToastManager

@Route(path = "/training/classRefund", extras = 10000)
class TrainingRefundActivity : JetPackBaseVMActivity<TrainingRefundViewModel>() {

    override fun getViewModelClass(): Class<TrainingRefundViewModel> {
        return TrainingRefundViewModel::class.java
    }

    override fun getContentViewLayoutRes() = R.layout.activity_advanced_refund

    override fun useQDActionBar(): QDActionBar? = qdActionBar
    override fun returnActionBarTitle() = "申请退款"

    /**
     * Only non-null details are drawn, so a null posted to detailBean leaves the previous values
     * on screen.
     */
    override fun registerDataObservers() {
        viewModel.detailBean.observe(this, Observer {
            if (it != null) {
                setUIData(it)
            }
        })
    }

    override fun afterOnCreate() {
        // Added before anything else so the listener can record the starting visible height on its
        // first layout pass; windowHeight stays 0 until then.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        intent.extras?.let {
            viewModel.refundNo = it.getString("orderNo", "")
            // An empty orderNo ends the screen before any field setup or detail request.
            if (TextUtils.isEmpty(viewModel.refundNo)) {
                ToastManager.show("参数错误！")
                finish()
                return
            }
        }
        etContent.qdSetMaxLength(100) {
            ToastManager.show("仅支持显示前100字")
        }
        // The callback gets the current text length: 0 disables submit and greys it, and any other
        // length enables it with the gradient.
        etContent.addTextViewWatcher(tvContentLength, "100", { int ->
            Log.i("msg1", "addTextViewWatcher $int")
            if (int == 0) {
                submit.isEnabled = false
                submit.setTextColor(ContextCompat.getColor(this@TrainingRefundActivity, R.color.color_8081A7))
                submit.setGradientColors(Color.parseColor("#4B4B68"), Color.parseColor("#4B4B68"))
            } else {
                submit.isEnabled = true
                submit.setTextColor(ContextCompat.getColor(this@TrainingRefundActivity, R.color.color_white))
                submit.setGradientColors(Color.parseColor("#1AE5D3"), Color.parseColor("#059AFD"))
            }
        }, Color.parseColor("#939393"))


        // The loaded detail comes back through detailBean, which registerDataObservers watches.
        viewModel.orderDetail(viewModel.refundNo)

        layout_head.onSafeClickOnly {
            AppRouter.navigate("/training/detail")
        }

        submit.onSafeClickOnly {
            val reason = etContent.text.toString()
            // Still checked on click even though an empty field already disables the button.
            if (reason.isEmpty()) {
                ToastManager.show("请输入退款原因")
                return@onSafeClickOnly
            }
            QDCommonCenterDialog()
                    .setTitle("确认提交退款申请？")
                    .setContent("申请退款后，您将从高培vip群移除，也无法享受高团权益，确认提交吗？", gravity = 3)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定") { _, _ ->
                        viewModel.applyRefund(viewModel.refundNo, reason)
                    }
                    .show(this@TrainingRefundActivity, "chargeConfirm")
        }
    }

    private fun setUIData(detailBean: ClassOrderDetailBean) {
        val placeDraw = ContextCompat.getDrawable(this, R.drawable.place_214_214_4px)
        ImageLoader.load(cover, detailBean.coverImage, placeDraw, this)
        tvTitle.text = detailBean.title
        tvPrice.text = detailBean.amount
        tvRefundPrice.text = detailBean.realAmount
    }

    /**
     * Visible frame height from the first layout pass, kept as the keyboard-closed baseline; 0
     * means it has not been measured yet.
     */
    var windowHeight = 0

    override fun onDestroy() {
        super.onDestroy()
        // The listener sits on the window's decor view, so it is removed here along with the
        // activity.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    // Lifts the layout above the soft keyboard by the height the visible frame shrank
    private val mGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            if (windowHeight == 0) {
                windowHeight = height
            } else {
                // p is the same params object that the branches below change, so oldMargin holds
                // the margin from before this pass.
                val p = (layout as SafeAreaLayout).layoutParams as ViewGroup.MarginLayoutParams
                val oldMargin = p.bottomMargin
                if (windowHeight != height) {
                    val show = windowHeight - height  //也可打印出来，设置阈值大于多少为显示
                    // Example: a 1920 baseline and a 1100 current height give show = 820, which is
                    // above 200, so the bottom margin becomes 820; a 100-pixel drop resets the
                    // margin to 0.
                    if (show > 200) {
                        (layout as SafeAreaLayout).apply {
                            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = show
                        }
                    } else {
                        p.bottomMargin = 0
                    }
                } else {
                    p.bottomMargin = 0
                }
                // Only a changed margin is assigned back (which lays the root out again).
                if (p.bottomMargin != oldMargin) (layout as SafeAreaLayout).layoutParams = p
            }
        }
    }

}
