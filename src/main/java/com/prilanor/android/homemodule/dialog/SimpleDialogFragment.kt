/*
 * A base for dialogs built on one layout with a title, a left button, a right button and a content
 * area. Subclasses give the title and either a content View (addContainerView) or a layout id
 * (addContainerRes or contentLayoutId). afterOnCreateView wires the buttons, sets visibility and
 * the title, adds the content and finally calls afterCreateContentView. A button click first
 * notifies dialogClickListener; then, if the matching dismiss flag is on, it runs the
 * before-dismiss hook and dismisses. The content setters only store values, so they must be called
 * before afterOnCreateView runs.
 */
package com.prilanor.android.homemodule.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.prilanor.android.common.dialog.BaseDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.common.onSafeClickOnly
import core.R
import kotlinx.android.synthetic.main.home_fm_base_dialog.view.*

abstract class SimpleDialogFragment<T : JetPackBaseViewModel> : BaseDialogFragment<T>() {

    // Set by addContainerView or addAfterCreateContent; a View set before afterOnCreateView is
    // added to flContent there.
    var contentView: View? = null
    private var contentRes: Int? = null
    var dialogClickListener: DialogClickListener? = null

    /**
     * 点击左边的按钮（通常是取消），是否顺带dismiss
     */
    var leftClickDismissEnable = true
    /**
     * 点击右边的按钮（通常是确定），是否顺带dismiss
     */
    var rightClickDismissEnable = true

    /**
     * Whether the left (cancel) button shows; applied at once when the views exist, else in afterOnCreateView.
     */
    var showCancel = true
        set(value) {
            field = value
            view?.findViewById<View>(R.id.tvLeft)?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The content layout id, the same as [addContainerRes]: inflated into flContent in afterOnCreateView.
     */
    var contentLayoutId: Int?
        get() = contentRes
        set(value) {
            contentRes = value
        }


    /**
     * 父子类都获取到View后的总执行方法，参考Acvitity/Fragment的onViewCreated()
     */
    open fun afterCreateContentView() {
        // nothing to do here, will be invoke in afterOnCreateView()
    }

    /**
     * 添加整个内容View吧
     * @param view View
     */

    fun addAfterCreateContent(view: View) {
        contentView = view
        // Requires rootView, so this can only be called once the views exist.
        rootView.flContent.addView(contentView)
    }

    /**
     * 添加整个内容的布局id
     * @param layoutRes Int （通过获取到的View调用addAfterCreateContent()方法）
     */
    fun addAfterCreateContent(layoutRes: Int) {
        val inflater = LayoutInflater.from(requireContext())
        // rootView is passed only so the inflated root gets matching layout params. attachToRoot
        // is false because the view is then added to flContent instead.
        val view = inflater.inflate(layoutRes, rootView as ViewGroup, false)
        addAfterCreateContent(view)
    }

    /**
     * 记下内容的布局id，在afterOnCreateView()中添加
     */
    open fun addContainerRes(@LayoutRes layoutRes: Int) {
        contentRes = layoutRes
    }

    abstract fun getTitleString(): String?

    /**
     * 设置整个内容的View吧，就是setContentView()
     */
    open fun addContainerView(contentView: View) {
        this.contentView = contentView
    }

    /**
     * 左边按钮的点击方法
     * @param v View?
     */
    open fun leftButtonClick(v: View?) {
        // The listener hears every click, even when leftClickDismissEnable is false and the dialog
        // stays open.
        dialogClickListener?.onCancelClick(v)
        if (leftClickDismissEnable) {
            leftBeforeDismiss()
            dismiss()
        }
    }

    open fun leftBeforeDismiss() {

    }

    /**
     * 右边按钮的点击方法
     * @param v View?
     */
    open fun rightButtonClick(v: View?) {
        dialogClickListener?.onConfirmClick(v)
        if (rightClickDismissEnable) {
            rightBeforeDismiss()
            dismiss()
        }
    }

    open fun rightBeforeDismiss() {

    }

    interface DialogClickListener {
        /**
         * 左边，取消一般是左边
         * @param view View?
         */
        fun onCancelClick(view: View?)

        /**
         * 右边，肯定一般是右边
         * @param view View?
         */
        fun onConfirmClick(view: View?)
    }

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        // 点击事件
        rootView.tvLeft.onSafeClickOnly {
            leftButtonClick(it)
        }
        rootView.tvRight.onSafeClickOnly {
            rightButtonClick(it)
        }
        rootView.tvLeft.visibility = if (showCancel) View.VISIBLE else View.GONE
        // 显示标题
        if (null == getTitleString()) {
            rootView.tvTitle.visibility = View.GONE
        } else {
            rootView.tvTitle.visibility = View.VISIBLE
            rootView.tvTitle.text = getTitleString()
        }
        // 添加内容
        if (contentView != null) {
            // When both a content View and a content layout id are set, both end up in flContent,
            // with the View first.
            rootView.flContent.addView(contentView)
        }
        contentRes?.also {
            addAfterCreateContent(it)
        }
        // Runs last, so subclasses can find views inside the added content here.
        afterCreateContentView()
    }

    override fun getRootViewLayout(): Int {
        return R.layout.home_fm_base_dialog
    }

}
