/*
 * Lists video monitor entries on top of BaseRefreshFragment, which binds this fragment's adapter
 * to the RecyclerView and drives its refreshes. The adapter is created lazily and handed over
 * through getAdapter. The view model's refreshData replaces the rows and its loadMoreData appends
 * to them. Each row shows an avatar, a name and counts, opens a link when the row or its setting
 * view is tapped, and shows an arrow-style icon chosen by the sign of each count.
 */
package com.prilanor.android.mine.ui.fragment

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
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import com.prilanor.android.mine.ui.viewmodel.MasterMonitorVM
import net.setData
import net.setEmptyView
import image.load
import router.AppRouter

class QcMasterMonitorFragment(vm: JetPackListViewModel? = null) :
    BaseRefreshFragment<QcMasterMonitorFragment.MasterMonitorAdapter, MasterMonitorVM>(vm) {

    /**
     * Created on first access, when the base registerDataObservers calls getAdapter; that same
     * instance is then kept in adapters.
     */
    val adapter by lazy { MasterMonitorAdapter() }

    override fun registerDataObservers() {
        super.registerDataObservers()
        // The base class holds the adapter with a wildcard item type, so this local casts the same
        // object back to VideoMonitorItemBean rows so that it can take typed lists.
        val adapter = adapters as BaseQuickAdapter<VideoMonitorItemBean, BaseViewHolder>
        viewModel?.apply {
            refreshData.observe(this@QcMasterMonitorFragment, object : Observer<List<VideoMonitorItemBean>> {
                override fun onChanged(t: List<VideoMonitorItemBean>) {
                    // The empty view is attached only on the first refresh emission, so later
                    // refreshes keep the existing one.
                    if (!adapters.hasEmptyView()) {
                        adapter.setEmptyView(requireContext(), R.drawable.list_empty_common, "暂无监控明细")
                    }
                    // A refresh replaces the whole list, while a load-more emission below appends
                    // to the current rows.
                    adapter.setData(t)
                }
            })
            loadMoreData.observe(this@QcMasterMonitorFragment, Observer {
                adapter.addData(it)
            })
        }
    }

    override fun getViewModelClass(): Class<MasterMonitorVM> {
        return MasterMonitorVM::class.java
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return adapter
    }

    override fun getTitle(): String {
        return "达人监控"
    }

    override fun key(): String = "master_monitor_key"

    inner class MasterMonitorAdapter : BaseJetPackRVAdapter<VideoMonitorItemBean, BaseViewHolder>(R.layout.item_qc_master_monitor) {
        override fun convert(holder: BaseViewHolder, item: VideoMonitorItemBean) {
            // Rows and their setting view open separate links; a null or empty link makes the tap
            // do nothing.
            holder.itemView.onSafeClickOnly {
                if (!item.link.isNullOrEmpty()) {
                    AppRouter.openUrl(context, item.link)
                }
            }
            holder.getView<View>(R.id.tvSetting).onSafeClickOnly {
                if (!item.set_link.isNullOrEmpty()) {
                    AppRouter.openUrl(context, item.set_link)
                }
            }
            // The placeholder drawable is shown while the avatar loads or when it is missing.
            holder.getView<ImageView>(R.id.ivFaceUrl)
                .load(item.avatar, true, ContextCompat.getDrawable(context, R.drawable.place_214_214_4px), context)
            holder.setText(R.id.tvName, item.nickname)
            holder.setText(R.id.tvUpdateCountValue, item.awemeCount)
            holder.setText(R.id.tvfansCount, item.returnRowFansCount())
            holder.setText(R.id.tvGoodsCount, item.returnRowLikeCount())
            val ivFans = holder.getView<ImageView>(R.id.ivFans)
            val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
            // visRowFansCountIcon decides visibility; when shown, a positive rowFansCount picks
            // icon2 and anything else picks icon1, e.g. 5 gives icon2, while 0 or null (read as 0)
            // gives icon1.
            if (item.visRowFansCountIcon()) {
                ivFans.isShow(true)
                ivFans.setImageResource(if ((item.rowFansCount ?: 0L) > 0L) R.drawable.video_monitor_icon2 else R.drawable.video_monitor_icon1)
            } else {
                ivFans.isShow(false)
            }
            // The like count is shown in the goods view and uses the same rule, based on
            // visRowLikeCountIcon and the sign of rowLikeCount.
            if (item.visRowLikeCountIcon()) {
                ivGoods.isShow(true)
                ivGoods.setImageResource(if ((item.rowLikeCount ?: 0L) > 0L) R.drawable.video_monitor_icon2 else R.drawable.video_monitor_icon1)
            } else {
                ivGoods.isShow(false)
            }
        }
    }
}
