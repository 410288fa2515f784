/*
 * Shows a centered ad dialog with body text, up to two buttons, a close button, an ad container
 * and header images chosen by a background type. The chained setters only store values in fields,
 * and afterInflateView applies them to the views when the layout is inflated. With the countdown
 * on, the right button starts dimmed and disabled and counts down from 3, then becomes active
 * again. newInstance writes the background type into the arguments, and onDismiss passes the
 * dismissal on to a stored callback.
 */
package com.prilanor.android.uikit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.uikit.shape.ShapeTextView
import dialog.IADDialog
import resources.Component
import kotlinx.coroutines.delay

class QDCommonADV2Dialog : QDBaseCenterDialog(), IAdDialog, IADDialog {
    private lateinit var contentView: TextView
    private var content: CharSequence? = null
    private var contentSize = 15f
    private var contentColor = 0xFF5E5E5E.toInt()
    private var contentGravity = Gravity.CENTER

    override var isCanceledOnTouchOutside: Boolean = false

    private lateinit var leftView: TextView
    private var leftText: CharSequence? = null
    private var leftAppearanceModify: ((TextView) -> Unit)? = null
    private var leftClickListener: ((DialogFragment, View) -> Unit)? = null

    private lateinit var rightView: TextView

    private lateinit var closeBtn: ImageView

    private var rightText: CharSequence? = null
    private var rightAppearanceModify: ((TextView) -> Unit)? = null
    private var rightClickListener: ((DialogFragment, View) -> Unit)? = null
    /**
     * Checked after each button's click callback runs; while it is true, any button click also
     * dismisses the dialog.
     */
    private var autoDismissWhenClick = true
    /**
     * Called once during inflation with the adContainer view and the view lifecycle owner, so the
     * caller can attach an ad view that follows the view's lifecycle.
     */
    private var adViewProviderCall: ((ViewGroup, LifecycleOwner) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * True by default, so the right button goes through the countdown unless
     * isNeedCountDown(false) is called.
     */
    private var countDownEnabled = true
    private var showDismiss = false //是否显示“X”按钮
    private var timeOverShowDismiss = false//倒计时结束，是否显示“X”按钮
   /**
    * Replaces rightText on the right button once the countdown reaches zero; when null or empty,
    * the plain rightText is restored instead.
    */
   private var rightAfterCountDownText:CharSequence?=null

    override fun getLayoutRes() = Component.layout.qd_common_center_ad_v2_dialog

    private fun findViews(rootView: View) {
        // Each lookup uses !!, so the layout must contain all four ids or inflation throws a
        // NullPointerException.
        contentView = rootView.findViewById(Component.id.tvContent)!!
        leftView = rootView.findViewById(Component.id.tvLeft)!!
        rightView = rootView.findViewById(Component.id.tvRight)!!
        closeBtn = rootView.findViewById(Component.id.ivClose)!!
    }

    override fun setContent(
        text: CharSequence?,
        size: Float,
        color: Int,
        gravity: Int
    ): QDCommonADV2Dialog {
        content = text
        contentSize = size
        contentColor = color
        contentGravity = gravity
        return this
    }

    /**
     * Ignores every argument and only returns this, so no title is applied.
     */
    override fun setTitle(
        text: CharSequence?,
        size: Float,
        textColor: Int,
        appearanceModifier: ((TextView) -> Unit)?
    ): QDCommonADV2Dialog {
        return this
    }

    override fun isNeedCountDown(flag: Boolean): QDCommonADV2Dialog {
        countDownEnabled = flag;
        return this
    }

    override fun isTimeOverShowDismiss(flag: Boolean): QDCommonADV2Dialog {
        timeOverShowDismiss = flag
        return this
    }


    override fun setLeftClickListener(
        text: CharSequence?,
        appearanceModify: ((TextView) -> Unit)?,
        clickListener: ((DialogFragment, View) -> Unit)?
    ): QDCommonADV2Dialog {
        leftText = text
        leftAppearanceModify = appearanceModify
        leftClickListener = clickListener
        return this
    }

    override fun setRightClickListener(
        text: CharSequence?,
        appearanceModify: ((TextView) -> Unit)?,
        clickListener: ((DialogFragment, View) -> Unit)?
    ): QDCommonADV2Dialog {
        rightText = text
        rightAppearanceModify = appearanceModify
        rightClickListener = clickListener
        return this
    }

    override fun adViewCreatedListener(adViewProviderCall: (ViewGroup, LifecycleOwner) -> Unit): QDCommonADV2Dialog {
        this.adViewProviderCall = adViewProviderCall
        return this
    }

    override fun isShowDismiss(isShow: Boolean): QDCommonADV2Dialog {
        showDismiss = isShow
        return this
    }

    private lateinit var iconIV :ImageView
    private lateinit var sloganIV :ImageView
    private lateinit var textIV :ImageView

    override fun afterInflateView(rootView: View) {
        findViews(rootView)

        // A null or empty content hides the text view. The size goes through TextView.textSize,
        // which reads the float as sp.
        if (content.isNullOrEmpty()) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
            contentView.text = content
            contentView.textSize = contentSize
            contentView.setTextColor(contentColor)
            contentView.gravity = contentGravity
        }

        if (leftText.isNullOrEmpty()) {
            leftView.visibility = View.GONE
        } else {
            leftView.visibility = View.VISIBLE
            leftView.text = leftText
            leftAppearanceModify?.invoke(leftView)
            // The caller's listener runs before the optional dismiss and gets this dialog and the
            // clicked view.
            leftView.setOnClickListener {
                leftClickListener?.invoke(this, leftView)
                if (autoDismissWhenClick) dismiss()
            }
        }

        if (rightText.isNullOrEmpty()) {
            rightView.visibility = View.GONE
        } else {
            rightView.visibility = View.VISIBLE
            rightView.text = rightText
            rightAppearanceModify?.invoke(rightView)
            rightView.setOnClickListener {
                rightClickListener?.invoke(this, rightView)
                if (autoDismissWhenClick) dismiss()
            }
        }

        // Copied to a local val so the nullable var can be smart-cast and invoked.
        val providerCall = adViewProviderCall
        if (providerCall != null) {
            val container = rootView.findViewById<ViewGroup>(Component.id.adContainer)!!
            providerCall.invoke(container, viewLifecycleOwner)
        }

        // Sets only the starting visibility. With timeOverShowDismiss set, the countdown can still
        // reveal the button later.
        closeBtn.visibility = if (showDismiss) View.VISIBLE else View.GONE
        closeBtn.setOnClickListener {
            dismiss()
        }
        // Trace: the label shows "text(3)", then after 500 ms plus 1000 ms it shows "text(2)",
        // then "text(1)" a second later, and a second after that timer hits 0 and the button is
        // re-enabled. That is about 3.5 s in all. launchWhenResumed suspends the block while the
        // fragment is not resumed, so the countdown pauses with it.
        if (countDownEnabled) {
            // The cast needs the tvRight view to be a ShapeTextView. Alpha 99 out of 255 dims its
            // background while it is disabled.
            val rv = rightView as ShapeTextView;
            rv.getBackground().setAlpha(99);
            rv.setEnabled(false)
            var timer = 3;
           rightView.text = "$rightText(${timer})"
            lifecycleScope.launchWhenResumed {
                delay(500L)
                if (timer > 0) {
                    delay(1000L)
                    do {
                        timer--;
                        // Zero is the only branch that restores full alpha, enables the button and
                        // may show the close button.
                        if(timer == 0 ){
                            if(timeOverShowDismiss){
                                closeBtn.visibility = View.VISIBLE
                            }
                            val rv = rightView as ShapeTextView;
                            rv.getBackground().setAlpha(255);
                            rv.setEnabled(true)
                            if (!leftText.isNullOrEmpty()) leftView.visibility = View.VISIBLE

                            if(rightAfterCountDownText.isNullOrEmpty()){
                                rightView.text = rightText
                            }else{
                                rightView.text = rightAfterCountDownText
                            }
                        }else{
                            rightView.text = "$rightText(${timer})"
                        }
                        // Leaves the loop right after the zero step, so no extra delay follows the
                        // last update.
                        if (timer <= 0) {
                            break
                        }
                        delay(1000)
                    } while (true)
                }
            }
        }

        // These three image views are looked up separately from findViews, and each must also
        // exist in the layout.
        iconIV = rootView.findViewById(Component.id.ivIcon)!!
        sloganIV = rootView.findViewById(Component.id.ivSlogan)!!
        textIV = rootView.findViewById(Component.id.ivText)!!

        // A missing key falls back to NOTICE. If arguments are null, type is null, no branch
        // matches and the images stay as the layout defines them.
        val type = arguments?.getInt(TYPE_KEY, BgType.NOTICE.value)
        when (type) {
            // EXPLAIN reuses the notice icon but has its own slogan and text images.
            BgType.EXPLAIN.value -> {
                iconIV.setImageResource(Component.drawable.dialog_ad_v2_notice_icon)
                sloganIV.setImageResource(Component.drawable.dialog_ad_v2_explain_slogan)
                textIV.setImageResource(Component.drawable.dialog_ad_v2_explain_text)
            }
            BgType.NOTICE.value -> {
                iconIV.setImageResource(Component.drawable.dialog_ad_v2_notice_icon)
                sloganIV.setImageResource(Component.drawable.dialog_ad_v2_notice_slogan)
                textIV.setImageResource(Component.drawable.dialog_ad_v2_notice_text)
            }
            // Both result types reuse the notice slogan and change only the icon and text images.
            BgType.ZHANGFEN_SUCCESS.value -> {
                iconIV.setImageResource(Component.drawable.dialog_ad_v2_success_icon)
                sloganIV.setImageResource(Component.drawable.dialog_ad_v2_notice_slogan)
                textIV.setImageResource(Component.drawable.dialog_ad_v2_success_text)
            }
            BgType.ZHANGFEN_FAIL.value -> {
                iconIV.setImageResource(Component.drawable.dialog_ad_v2_fail_icon)
                sloganIV.setImageResource(Component.drawable.dialog_ad_v2_notice_slogan)
                textIV.setImageResource(Component.drawable.dialog_ad_v2_fail_text)
            }
        }
    }

    override fun setRightAfterCountDownText(rightAfterText: CharSequence): QDCommonADV2Dialog {
        rightAfterCountDownText = rightAfterText;
        return this;
    }

    override fun setOnDismissListener(onDismiss: () -> Unit): QDCommonADV2Dialog {
        onDismissCallback = onDismiss
        return this
    }

    /**
     * super runs first, then the stored callback, which fires on every dismissal, whether from a
     * button or the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    companion object {
        const val DEFAULT_WIDTH = 315
        /**
         * The Bundle key under which newInstance stores the BgType value and afterInflateView
         * reads it.
         */
        const val TYPE_KEY = "typeValue"

        /**
         * Creating the dialog through its constructor instead leaves arguments null, so no header
         * images are set.
         */
        fun newInstance(dialogType: BgType): QDCommonADV2Dialog {
            val dialog = QDCommonADV2Dialog()
            val bundle = Bundle()
            bundle.putInt(TYPE_KEY, dialogType.value);
            dialog.arguments = bundle
            return dialog;
        }
    }

    /**
     * Each value's Int is what goes into the arguments, and afterInflateView matches on that Int
     * rather than on the enum.
     */
    enum class BgType(val value: Int) {
        /** 规则解释Dialog */
        EXPLAIN(1),

        /** 弹窗通知 */
        NOTICE(2),

        /** 掌分成功 */
        ZHANGFEN_SUCCESS(3),

        /** 掌分失败 */
        ZHANGFEN_FAIL(4)
    }
}
