/*
 * Shows a list of publish-task entries, each with an icon, title and remark. After setup,
 * afterOnCreate asks the view model for page info, and the publishInitData observer hands its
 * btnItems to the adapter. Tapping a row opens that item's link and closes the screen for a
 * logged-in user, or opens the login screen otherwise. When the window first gains focus, the list
 * slides up and fades in while the close icon rotates to zero. onFinishing cancels that animator.
 */
package com.prilanor.android.homemodule.ui.activity

import android.animation.ValueAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.home.core.R2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.HomePublishBtnItem
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import image.ImageLoader
import router.AppRouter
import account.UserManager

@Route(path = "/publish/task")
class PublishTaskActivity : JetPackBaseVMActivity<HomeFragmentV2VM>() {
    override fun getContentViewLayoutRes(): Int {
        return R2.layout.home_act_publish_task
    }

    /**
     * Cancels the entrance animator so its update listener stops changing the list's views once
     * the activity is finishing.
     */
    override fun onFinishing() {
        super.onFinishing()
        anim?.cancel()
        anim = null
    }

    override fun afterOnCreate() {
        findViewById<ImageView>(R2.id.ivClose)!!.onSafeClickOnly {
           finish()
        }
        findViewById<RecyclerView>(R2.id.task_recycler)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R2.id.task_recycler)!!.adapter = mAdapter
        // The result comes back through publishInitData, which registerDataObservers watches.
        viewModel.getPublishPageInfo()
    }

    override fun getViewModelClass(): Class<HomeFragmentV2VM> {
        return HomeFragmentV2VM::class.java
    }

    override fun registerDataObservers() {
        viewModel.publishInitData.observe(this, Observer<HomePublishInitBean> {
            // setNewInstance replaces any rows already shown with the new btnItems.
            mAdapter.setNewInstance(it.btnItems)
        })
    }

    /**
     * Lazy, so the adapter is built the first time afterOnCreate attaches it.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<HomePublishBtnItem, BaseViewHolder>(R2.layout.home_item_task_publish) {
            override fun convert(holder: BaseViewHolder, item: HomePublishBtnItem) {
                ImageLoader.load(
                    holder.getView<ImageView>(R2.id.iv_icon),
                    item.icon,
                    R2.drawable.place_img_circle,
                    this@PublishTaskActivity
                )
                holder.setText(R2.id.tv_title, item.taskTitle)
                holder.setText(R2.id.tv_remark, item.remark)
                holder.itemView.apply {
                    onSafeClickOnly {
                        if (UserManager.isLoggedIn()) {
                            val link = item.link
                            // A null or empty link makes the tap do nothing, and the screen stays
                            // open.
                            if (link != null && link.length > 0) {
                                AppRouter.openLink(this@PublishTaskActivity, link)
                                finish()
                            }
                        } else {
                            AppRouter.navigate("/login/loginActivity")
                        }
                    }
                }
            }
        }
    }

    /**
     * Cleared on the first focus gain, so later focus changes do not replay the entrance
     * animation.
     */
    private var animatorOnce = true

    private var anim : ValueAnimator ?= null
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Entrance animation of the task list, run once when the window first gains focus
        if (hasFocus && animatorOnce) {
            animatorOnce = false

            // The starting offset of the list below its resting position, in pixels.
            val t = dpToPx(50)

            // v runs from 1 to 0, so translationY = t*v and alpha = 1-v; at v = 0.5 the list sits
            // t/2 low at half opacity. The overshoot interpolator briefly carries v below 0,
            // lifting the list slightly above its resting place.
            val animator : ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
            animator.addUpdateListener {
                val v = it.animatedValue as Float
                findViewById<RecyclerView>(R2.id.task_recycler)!!.translationY = t * v
                findViewById<RecyclerView>(R2.id.task_recycler)!!.alpha = 1-v
            }
            animator.setDuration(300)
            animator.interpolator =  OvershootInterpolator()
            animator.start()

            // Kept so onFinishing can cancel it.
            anim = animator

            findViewById<ImageView>(R2.id.ivClose)!!.animate().setDuration(200).rotation(0f)
        }
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun useQDActionBar(): QDActionBar? {
        return null
    }

    override fun isAddServerButton(): Boolean {
        return false
    }
}
