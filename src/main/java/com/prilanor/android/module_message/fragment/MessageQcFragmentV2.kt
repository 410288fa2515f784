package com.prilanor.android.module_message.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.prilanor.android.module_message.bean.IMServiceItemBean
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageList
import com.prilanor.android.module_message.viewmodel.MessageFragmentV2VM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import image.ImageLoader
import message.R
import router.AppRouter

/**
 * The message page: the category row and the pinned entry from the message info, the banner ad,
 * then the IM conversations page by page; "clear" marks every message read.
 */
class MessageQcFragmentV2 : JetPackListFragment<MessageQcFragmentV2.MessageV2Adapter, MessageFragmentV2VM>() {

	companion object {
		@JvmStatic
		fun newInstance(): MessageQcFragmentV2 = MessageQcFragmentV2()
	}

	override fun getRootViewLayout(): Int = R.layout.message_fragment_v2

	override fun getViewModelClass(): Class<MessageFragmentV2VM> = MessageFragmentV2VM::class.java

	override fun isLoadMoreEnable(): Boolean = true

	override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById(R.id.srlMessage)

	override fun initAdapter(): MessageV2Adapter = MessageV2Adapter()

	override fun afterOnCreateView() {
		rootView.findViewById<RecyclerView>(R.id.rvMessage)!!.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = this@MessageQcFragmentV2.getAdapter()
		}
		rootView.findViewById<View>(R.id.tvClearMessage)!!.setOnClickListener { viewModel?.clearAllMessages() }
		rootView.findViewById<View>(R.id.tvSetting)!!.setOnClickListener { SettingClickCallback.invoke(it) }
		childFragmentManager.beginTransaction()
			.replace(R.id.flBanner, BannerAdvFragment.newInstance(LiveDataBusEvent.Adv.MESSAGE_BANNER_ADV))
			.commitNow()
	}

	override fun registerDataObservers() {
		val vm = viewModel ?: return
		vm.messageInfo.observe(this, MessageListObserver<MessageInfoList>(vm, this))
		vm.imList.observe(this) { list ->
			val data = getAdapter().data
			val top = data.firstOrNull() as? MessageList
			getAdapter().setList(listOfNotNull<Any>(top) + list)
		}
		vm.moreImList.observe(this) { getAdapter().addData(it) }
		// a sign-in or sign-out shows the messages of whoever is signed in now
		LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).observe(this) { refresh() }
		LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).observe(this) { refresh() }
	}

	override fun lazyRequestData() {
		super.lazyRequestData()
		refresh()
	}

	fun refresh() {
		viewModel?.onRefresh()
	}

	fun stopRefresh() {
		getRefreshLayout()?.finishRefresh()
	}

	/** The pinned entry (a message list) and the IM conversations. */
	class MessageV2Adapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.message_item_im), LoadMoreModule {
		init {
			setOnItemClickListener { _, view, position ->
				when (val item = getItem(position)) {
					is IMServiceItemBean -> ChatOpenClickListener(item).onClick(view)
					is MessageList -> item.niches?.firstOrNull()?.link?.takeIf { it.isNotEmpty() }
						?.let { AppRouter.openUrl(view.context, it) }
				}
			}
		}

		override fun getDefItemViewType(position: Int): Int = if (data[position] is MessageList) TYPE_TOP else 0

		override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
			createBaseViewHolder(parent, R.layout.message_item_im)

		override fun convert(holder: BaseViewHolder, item: Any) {
			when (item) {
				is MessageList -> {
					val first = item.niches?.firstOrNull()
					holder.setText(R.id.tvTitle, item.title ?: first?.title ?: "")
					holder.setText(R.id.tvContent, first?.title ?: "")
					holder.setText(R.id.tvTime, "置顶")
					ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivAvatar), first?.coverImage?.url, context)
				}
				is IMServiceItemBean -> {
					holder.setText(R.id.tvTitle, item.fromNickname ?: "")
					holder.setText(R.id.tvContent, item.lastMessage ?: "")
					holder.setText(R.id.tvTime, item.time ?: "")
					ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivAvatar), item.fromAvatar, context)
				}
			}
		}

		private companion object {
			const val TYPE_TOP = 2
		}
	}
}
