/*
 * Shows a paged list of video monitor entries, where each row has a cover image, a hidden badge, a
 * contribution badge, a title or placeholder, fan and like counts with icons, and two tap targets
 * that navigate through AppRouter. The view model's refreshData replaces the list and adds the
 * empty view the first time, while loadMoreData appends a page to it.
 */
package com.prilanor.android.mine.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.common.isShow
import app.common.onSafeClickOnly

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import com.prilanor.android.mine.ui.viewmodel.QcVideoMonitorVM

import image.ImageLoader

import mine.ResourceIds

import net.AdapterUtils

import router.AppRouter
import util.DimenUtils

class QcVideoMonitorFragment(model: JetPackListViewModel? = null) :
        BaseRefreshFragment<QcVideoMonitorFragment.VideoMonitorAdapter, QcVideoMonitorVM>(model,) {

    val cornerPx by lazy {
        DimenUtils.dp2px(4)
    }

    /**
     * Lazy, so one adapter instance is created on first use and getAdapter returns that same
     * instance every time.
     */
    val adapter by lazy {
        VideoMonitorAdapter()
    }

    override fun getViewModelClass(): Class<QcVideoMonitorVM> {
        return QcVideoMonitorVM::class.java
    }

    override fun registerDataObservers() {
        super.registerDataObservers()
        // This cast does not check the element type at runtime, so it only works while the base
        // class's adapters holds VideoMonitorItemBean rows.
        val mAdapter = adapters as BaseQuickAdapter<VideoMonitorItemBean, BaseViewHolder>
        viewModel?.let {
            it.refreshData.observe(this, Observer {
                // The empty view is attached only when none exists yet, so later refreshes do not
                // build it again.
                if (!adapters.hasEmptyView()) {
                    AdapterUtils.setEmptyView(
                            adapter = mAdapter,
                            ctx = requireContext(),
                            resId = ResourceIds.DrawableRes2.list_empty_common,
                            tips = "暂无监控明细"
                    )
                }
                // Refresh results go through AdapterUtils.setData, while load-more pages are
                // appended directly with addData below.
                AdapterUtils.setData(
                        mAdapter,
                        it
                )
            })
            it.loadMoreData.observe(this, Observer {
                mAdapter.addData(it)
            })
        }
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return adapter
    }

    inner class VideoMonitorAdapter : BaseJetPackRVAdapter<VideoMonitorItemBean, BaseViewHolder>(
            layoutResId = ResourceIds.LayoutRes2.item_qc_video_monitor
    ) {
        override fun convert(holder: BaseViewHolder, item: VideoMonitorItemBean) {
            // The click listener is set again on every bind, so a recycled row always opens the
            // link of the item it currently shows. A null or empty link makes the tap do nothing.
            holder.itemView.onSafeClickOnly {
                if (item.link.isNullOrEmpty().not()) {
                    AppRouter.navigate(context, item.link)
                }
            }
            ImageLoader.loadImage(
                    holder.getView(ResourceIds.IdRes.ivVideoCover),
                    item.cover,
                    ContextCompat.getDrawable(
                            context, ResourceIds.DrawableRes2.place_216_286_8px
                    ), context
            )

            // Both flags are integers, and only the exact value 1 shows its badge. Zero, null-free
            // other values such as 2 leave the view hidden.
            holder.setVisible(ResourceIds.IdRes.tvHide, item.isDeleted == 1)
            holder.setVisible(ResourceIds.IdRes.tvMark, item.isContributeVideo == 1)
            // The text color is set in both branches because a recycled row may still carry the
            // other branch's color.
            when {
                item.title.isNotEmpty() -> {
                    holder.setTextColor(
                            ResourceIds.IdRes.tvTitle,
                            Color.WHITE

                    )
                    holder.setText(ResourceIds.IdRes.tvTitle, item.title)
                }
                else -> {
                    holder.setTextColor(
                            ResourceIds.IdRes.tvTitle, ContextCompat.getColor(
                            context, ResourceIds.Color2.color_B2B2B2
                    )
                    )
                    holder.setText(ResourceIds.IdRes.tvTitle, "此视频未设置标题")
                }

            }

            // The settings tap uses the fragment's context from requireContext, while the row tap
            // uses the adapter's context.
            holder.getView<View>(ResourceIds.IdRes.tvSetting).onSafeClickOnly {
                if (item.set_link.isNullOrEmpty().not()) {
                    AppRouter.navigate(requireContext(), item.set_link)
                }

            }
            holder.setText(ResourceIds.IdRes.tvfansCount, item.returnRowFansCount())
            holder.setText(ResourceIds.IdRes.tvGoodsCount, item.returnRowLikeCount())
            val ivFans = holder.getView<ImageView>(ResourceIds.IdRes.ivFans)
            val ivGoods = holder.getView<ImageView>(ResourceIds.IdRes.ivGoods)
            when {
                // When shown, the icon depends on the count. For example, rowFansCount 5 picks
                // video_monitor_icon2, while null is read as 0 and picks video_monitor_icon1, as
                // do zero and negative counts.
                item.visRowFansCountIcon() -> {
                    ivFans.isShow(true)
                    ivFans.setImageResource(
                            if ((item.rowFansCount ?: 0L) > 0) ResourceIds.DrawableRes2.video_monitor_icon2 else ResourceIds.DrawableRes2.video_monitor_icon1
                    )
                }
                else -> ivFans.isShow(false)
            }
            when {
                // Follows the same rule as the fans icon but uses rowLikeCount, so a like count of
                // 0 or null gets video_monitor_icon1.
                item.visRowLikeCountIcon() -> {
                    ivGoods.isShow(true)
                    ivGoods.setImageResource(
                            if ((item.rowLikeCount ?: 0L) > 0) ResourceIds.DrawableRes2.video_monitor_icon2 else ResourceIds.DrawableRes2.video_monitor_icon1
                    )
                }
                else -> ivGoods.isShow(false)
            }
        }
    }

    override fun getTitle(): String {
        return "视频监控"
    }

    override fun key(): String {
        return "video_monitor_key"
    }

}
