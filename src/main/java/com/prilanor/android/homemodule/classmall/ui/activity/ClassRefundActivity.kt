/*
 * Shows a refund request form for one order, named by the "orderNo" extra, which is stored in the
 * view model before anything else runs. afterOnCreate wires the reason field, the header and the
 * submit button, then asks the view model to load the order detail. registerDataObservers fills
 * the header views once that detail arrives. A global layout listener on the decor view raises the
 * root layout's bottom margin by the keyboard height while the keyboard is shown, and onDestroy
 * removes it. Submitting sends the order number and the typed reason to the view model.
 */
package com.prilanor.android.homemodule.classmall.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.common.addTextViewWatcher
import app.common.onSafeClickOnly
import app.common.qdSetMaxLength

import res.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.homemodule.classmall.viewmodel.ClassRefundViewModel
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.prilanor.android.uikit.shape.ShapeTextView

import image.ImageLoader

import router.AppRouter
import toast.ToastManager

@Route(path = "/classmall/classRefund", extras = 10000)
class ClassRefundActivity : JetPackBaseVMActivity<ClassRefundViewModel>() {
    override fun getContentViewLayoutRes(): Int = R.layout.activity_refund
    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)
    override fun afterOnCreate() {
        // Registered first, so the listener sees the initial layout, which sets the baseline
        // height used for all later keyboard detection.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        // 获取上个页面传递的参数
        intent.extras?.apply {
            getViewModel().setOrderNo(getString("orderNo", ""))
            // Checked right after storing, so an empty value ends the page before any load request
            // is made.
            if (TextUtils.isEmpty(getViewModel().getOrderNo())) {
                ToastManager.showToast("参数错误！")
                finish()
                return
            }
        }
        // 提交按钮置灰，等输入文字后激活状态
        findViewById<ShapeTextView>(R.id.submit)!!.isSelected = true

        val maxLength = 100
        // Input is capped at 100 characters, and the callback only shows a toast when the cap is
        // reached.
        findViewById<EditText>(R.id.etContent)!!.qdSetMaxLength(maxLength) {
            ToastManager.showToast("仅支持显示前100字")
        }
        findViewById<EditText>(R.id.etContent)!!.addTextViewWatcher(
            findViewById(R.id.tvContentLength)!!, maxLength.toString(),
            {
                // 如果  字数小于等于0 那么 不能提交 显示为灰色
                Log.i("msg1", "addTextViewWatcher $it")
                // Selected means grey here: a count of 0 keeps the button grey, and any typed text
                // makes it active.
                findViewById<ShapeTextView>(R.id.submit)!!.isSelected = 0 == it
            },
            Color.parseColor("#939393")
        )
        // The result comes back through getOrderDetail, which is observed in
        // registerDataObservers.
        getViewModel().loadOrderDetail(getViewModel().getOrderNo())
        // ===================点击事件======================
        findViewById<ConstraintLayout>(R.id.layout_head)!!.onSafeClickOnly {
            // Nothing happens while the detail has not loaded yet, and order types other than 0
            // and 1 are ignored.
            getViewModel().getOrderDetail().value?.also {
                when (it.orderType) {
                    0 -> {
                        //点击商品，进入详情页面
                        val bundle = Bundle().apply {
                            putString("courseId", it.courseId.toString())
                        }
                        AppRouter.navigate("/classmall/classDetail", bundle)
                    }
                    1 -> {
                        //点击商品，进入详情页面
                        val bundle = Bundle().apply {
                            putString("albumId", it.albumId.toString())
                        }
                        AppRouter.navigate("/classmall/albumDetails", bundle)
                    }
                }
            }
        }
        // 提交申请
        findViewById<ShapeTextView>(R.id.submit)!!.onSafeClickOnly {
            val content = findViewById<EditText>(R.id.etContent)!!.text.toString()
            // This check stops a blank reason from being sent, separately from the button's grey
            // state.
            if (content.isEmpty()) {
                ToastManager.showToast("请输入退款原因")
                return@onSafeClickOnly
            }
            getViewModel().submitRefund(getViewModel().getOrderNo(), content)
        }

    }

    override fun getViewModelClass(): Class<ClassRefundViewModel> = ClassRefundViewModel::class.java

    override fun registerDataObservers() {
        // 返回类信息
        getViewModel().getOrderDetail().observe(this, Observer {
            // Null values are skipped, so the views keep their previous contents.
            if (it != null) {
                setUIData(it)
            }
        })
    }

    override fun returnActionBarTitle(): String = "申请退款"

    /**
     * Lazy, so the same instance is passed to addOnGlobalLayoutListener and
     * removeOnGlobalLayoutListener.
     */
    private val mGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                //获取当前界面可视部分
                window.decorView.getWindowVisibleDisplayFrame(r)
                //获取屏幕的高度
                val screenHeight = r.height()
                //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                if (windowHeight == 0) {
                    windowHeight = screenHeight
                } else {
                    val layoutParams = findViewById<SafeAreaLayout>(R.id.layout)!!.layoutParams as ViewGroup.MarginLayoutParams
                    val oldMargin = layoutParams.bottomMargin
                    if (windowHeight != screenHeight) {
                        // For example, a baseline of 2000 and a visible height of 1200 give 800,
                        // which is above 200, so the bottom margin becomes 800. A shrink of 200 or
                        // less, or no change at all, resets the margin to 0.
                        val keyboardHeight = windowHeight - screenHeight
                        if (keyboardHeight > 200) {
                            (findViewById<SafeAreaLayout>(R.id.layout)!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                keyboardHeight
                        } else {
                            layoutParams.bottomMargin = 0
                        }
                    } else {
                        layoutParams.bottomMargin = 0
                    }
                    // Assigning layoutParams back requests a new layout, which applies the changed
                    // margin; only a changed margin is assigned, so the layout settles.
                    if (layoutParams.bottomMargin != oldMargin) {
                        findViewById<SafeAreaLayout>(R.id.layout)!!.layoutParams = (layoutParams)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in afterOnCreate, so no layout callbacks reach this activity
        // after it is destroyed.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    /**
     * 0 means no baseline yet. The first layout callback sets it, and later callbacks only read
     * it.
     */
    var windowHeight: Int = 0
    /**
     * Called only from the order detail observer, it copies the bean's strings into the views as
     * they are, with no formatting.
     */
    private fun setUIData(detailBean: ClassOrderDetailBean) {
        val transformation = ContextCompat.getDrawable(
            this@ClassRefundActivity,
            R.drawable.place_214_214_4px
        )
        // 商品图片
        ImageLoader.loadImage(
            findViewById<RoundedImageView>(R.id.cover),
            detailBean.coverImage, transformation, this@ClassRefundActivity
        )
        //时长
        findViewById<ShapeTextView>(R.id.duration)!!.text = detailBean.duration
        //标题
        findViewById<TextView>(R.id.tvTitle)!!.text = detailBean.title
        // 金额
        findViewById<TextView>(R.id.tvPrice)!!.text = detailBean.amount
        // 实际退款
        findViewById<TextView>(R.id.tvRefundPrice)!!.text = detailBean.realAmount

    }

}
