package com.prilanor.android.homemodule.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import app.home.core.HomeView
import app.home.core.ShowListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.ClassGoodsDetailBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.viewmodel.ClassHomeVM
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import net.AdapterUtils
import router.AppRouter

/** The course albums under the recommend page: the album list; a row opens its link. */
class ClassHomeFragment : JetPackBaseVMFragment<ClassHomeVM>(), HomeView, ShowListener {

    private val adapter = object : BaseJetPackRVAdapter<ClassGoodsDetailBean, BaseViewHolder>(R.layout.home_item_class_album, null) {
        override fun convert(holder: BaseViewHolder, item: ClassGoodsDetailBean) {
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvPrice, item.price ?: "")
            AdapterUtils.loadImage(holder, R.id.ivCover, item.coverImage, R.drawable.place_214_214_4px)
            holder.itemView.setOnClickListener { AppRouter.openUrl(context, item.link) }
        }
    }

    override fun getRootViewLayout(): Int = R.layout.home_fragment_class_home

    override fun getViewModelClass(): Class<ClassHomeVM> = ClassHomeVM::class.java

    override fun afterOnCreateView() {
        rootView.findViewById<RecyclerView>(R.id.classList)!!.let {
            AdapterUtils.initRecyclerView(it, requireContext())
            it.adapter = adapter
        }
    }

    override fun registerDataObservers() {
        viewModel?.notifyLiveData?.observe(this) {
            adapter.setList(ArrayList(viewModel?.dataList.orEmpty()))
        }
    }

    override fun lazyRequestData() {
        viewModel?.onRefresh()
    }

    override fun setData(bean: HomeDataBeanV2?) {}

    override fun onRetry() {
        viewModel?.onRefresh()
    }

    override fun refresh() {
        if (isViewAttached) viewModel?.onRefresh()
    }

    override fun onShow() {}
}
