/*
 * Shows a horizontally paged share screen whose ViewPager2 uses a zoom-out transition and keeps
 * neighbouring pages partly visible. Each page selection writes the matching entry of the view
 * model's items into imageUrl, so items must line up with the pages.
 */
package com.prilanor.android.mine.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.view.ZoomOutPageTransformer
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.mine.databinding.ActivityInviteFriendBinding
import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM
import res.R

@Route(path = "/share/index")
/**
 * 分享轻草
 */
class InviteFriendActivity : BaseMvvmActivity<ActivityInviteFriendBinding, InviteFriendVM>() {

    override fun getLayout(): Int {
        return R.layout.activity_invite_friend
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        binding?.let {
            it.viewPager?.apply {
                setPageTransformer(ZoomOutPageTransformer())
            }
        }

        binding?.let {
            it.viewPager?.apply {
                offscreenPageLimit = 1
                // ViewPager2's first child is its internal RecyclerView. Padding it rather than
                // the pager lets adjacent pages show at both edges.
                val recyclerView = getChildAt(0) as RecyclerView
                // Each side gets twice the inset dimension as padding, while top and bottom stay
                // 0.
                val padding =
                    recyclerView.resources.getDimensionPixelOffset(R.dimen.mtrl_alert_dialog_picker_background_inset) +
                            recyclerView.resources.getDimensionPixelOffset(R.dimen.mtrl_alert_dialog_picker_background_inset)
                recyclerView.setPadding(
                    padding,
                    0,
                    padding,
                    0
                )
                // Without this, items would be clipped at the padding and the neighbouring pages
                // would not show.
                recyclerView.clipToPadding = false
            }
        }

        binding?.viewPager?.let {
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // If items is null, imageUrl is set to null. If viewModel is null, nothing is
                    // set.
                    viewModel?.imageUrl?.set(viewModel?.items?.get(position))
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is set in onStart, so it is applied again each time the screen becomes
        // visible.
        setActionBarTitle("分享轻草")
    }

    override fun getViewModelClass(): Class<InviteFriendVM> {
        return InviteFriendVM::class.java
    }
}
