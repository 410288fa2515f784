/*
 * Runs a media add/edit form built from four component views that share one contract: each is
 * initialised with this fragment as its context, receives the loaded detail, checks its own input
 * and writes its fields into a shared parameter map. Setup passes the media id from the arguments
 * to the view model, fills the component list and then starts loading. Observers on the view model
 * push results back into the components. Saving validates, collects parameters and submits; the
 * results drive toasts, a confirmation dialog, event-bus posts and a delayed finish. A platform
 * selection is stored in the view model and passed on to the components that listen for it.
 */
package com.prilanor.android.homemodule.huguan.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import res.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.utils.SoftInputHelper
import com.prilanor.android.homemodule.huguan.view.addmedia.AddEditMediaBaseInfo
import com.prilanor.android.homemodule.huguan.view.addmedia.AddEditMediaUploadImg
import com.prilanor.android.homemodule.huguan.view.addmedia.AddEditMediaVideo
import com.prilanor.android.homemodule.huguan.view.addmedia.AddPlatformTaskView
import com.prilanor.android.homemodule.huguan.viewmodel.AddEditMediaVM
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.uikit.dialog.*
import com.prilanor.android.uikit.shape.ShapeTextView
import home.callback.ActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastManager
import com.prilanor.android.homemodule.huguan.view.PlatformSelectChangedListener
import com.prilanor.android.homemodule.huguan.view.addmedia.IAddMediaComponentTask
import com.prilanor.android.homemodule.huguan.view.addmedia.IAddMediaContext

class AddEditMediaFragment : JetPackBaseVMFragment<AddEditMediaVM>(), IAddMediaContext {
	private val softInputHelper = SoftInputHelper()
	override fun getViewModelClass(): Class<AddEditMediaVM> = AddEditMediaVM::class.java
	override fun getRootViewLayout(): Int = R.layout.fm_add_edit_media

	companion object {
		const val MEDIA_ID_KEY = "key_media_id"
		const val PLATFORM_ID_KEY = "platform_id"

		/**
		 * Arguments are attached only when at least one id is non-empty, and each key is stored
		 * only if its value is non-empty. With both ids null or empty, arguments stay null and the
		 * media id later falls back to "".
		 */
		fun newInstance(mediaId: String?, filterPlatformid: String?): AddEditMediaFragment {
			val fragment = AddEditMediaFragment()
			if (mediaId.isNullOrEmpty().not() || filterPlatformid.isNullOrEmpty().not()) {
				val bundle = Bundle()
				if (mediaId.isNullOrEmpty().not()) {
					bundle.putString(MEDIA_ID_KEY, mediaId)
				}
				if (filterPlatformid.isNullOrEmpty().not()) {
					bundle.putString(PLATFORM_ID_KEY, filterPlatformid)
				}
				fragment.arguments = bundle
			}
			return fragment
		}
	}

	/**
	 * The order in which the components are added is the order used for setting data, validating
	 * and building parameters.
	 */
	private val addMediaTaskList = kotlin.collections.ArrayList<IAddMediaComponentTask<HGMediaAccountItem>>()

	override fun registerDataObservers() {
		viewModel?.deleteIdData?.observe(this) {
			requireView().findViewById<AddEditMediaVideo>(R.id.mediaVideo)!!.removeChild(it)
		}
		viewModel?.hgAddDetailData?.observe(this) {
			for (d in addMediaTaskList) {
				d.setData(it)
			}
		}
		viewModel?.platformListData?.observe(this) {
			// The platform list is wrapped in an otherwise empty account item so the selector can
			// take it through the same setData call as detail data.
			rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView)!!.setData(
					HGMediaAccountItem(null, null, null, null, null, null, 0, null, null, it)
			)
		}
		viewModel?.saveResultData?.observe(this) {
			// first means success and second is a code. On success, a platform-specific event is
			// posted: platform id "12" gives key "add_media_event12" with value true. The plain
			// key then carries the id itself.
			if (it!!.first) {
				ToastManager.show("保存成功，即将返回上一页")
				LiveEventBus.get<Any?>("add_media_event" + viewModel?.platformId)
					.post(true)
				LiveEventBus.get<Any?>("add_media_event").post(viewModel?.platformId)
				lifecycleScope.launch {
					delay(2000)
					activity?.finish()
				}
			} else if (it.second == 40001) {
				// 错误码 40001：延迟后交由宿主 Activity 处理
				lifecycleScope.launch {
					delay(2000)
					(activity as? ActionListener)?.fire()
				}
			}
			// Runs for every result, so the loading shown before saving is cleared on failures
			// too.
			hideLoading()
		}
		viewModel?.preCheckResultData?.observe(this) {
			hideLoading()
			// Only code 40003 asks for confirmation, reusing the parameters from second; every
			// other code just shows the message.
			if (it!!.first!!.code == 40003) {
				// 需要用户确认后再次提交
				showConfirmDialog(it.first!!.message, it.second)
			} else {
				ToastManager.show(it.first!!.message)
			}
		}
		viewModel?.introduceUrlData?.observe(this) {
			rootView.findViewById<AddEditMediaBaseInfo>(R.id.baseInfo)!!
				.introduceUrl = it
		}
	}

	private fun showConfirmDialog(desc: String?, params: Map<String, String>) {
		QDCommonCenterDialog()
			.content(text = "提示")
			.subContent(text = desc)
			.negative(text = "关闭")
			.positive(text = "了解并继续") { dialog, which ->
				showLoading("保存中")
				// Loading is shown again because the pre-check observer hides it.
				viewModel?.preCheck(params.toMutableMap(), false)
			}
			.show(requireContext())
	}

	override fun getPlatformId(): String? {
		return viewModel?.platformId
	}

	override fun getPlatformItem(): HuguanPlatformBeanItem? {
		return viewModel?.curSelectPlatformItem
	}

	override fun getCurStatus(): Int {
		return viewModel?.curStatus ?: 0
	}

	/**
	 * A null item also clears the stored platform id. Only components implementing the listener
	 * are told about the change.
	 */
	override fun platformIdSelectChanged(item: HuguanPlatformBeanItem?) {
		viewModel?.run {
			curSelectPlatformItem = item
			platformId = item?.id
		}
		for (t in addMediaTaskList) {
			if (t is PlatformSelectChangedListener) {
				t.setSelectPlatformIdChanged(item)
			}
		}
	}

	override fun deleteLink(item: HGMediaAccountLinkItem?, callback: (Int) -> Unit) {
		// 仅在状态 1 时删除链接
		if (getCurStatus() == 1) {
			callback.invoke(3)
			viewModel?.deleteLink(item?.id)
		} else {
			callback.invoke(0)
		}
	}

	override fun afterOnCreateView() {
		viewModel?.run {
			val mediaId = this@AddEditMediaFragment.arguments?.getString(MEDIA_ID_KEY) ?: ""
			this.mediaId = mediaId
		}
		val activity = requireActivity()
		// The container's bottom margin follows the keyboard height while it is shown and returns
		// to 0 when it is hidden. This applies only when the layout params support margins.
		softInputHelper.attachSoftInput(activity, this, object : SoftInputHelper.ISoftInputChanged {
			override fun onSoftInputChanged(isShowSoftInput: Boolean, oriBottomMargin: Int, height: Int) {
				val llContainer = rootView.findViewById<LinearLayoutCompat>(R.id.llContainer)!!
				val layoutParams = llContainer.layoutParams
				if (layoutParams is ViewGroup.MarginLayoutParams) {
					if (isShowSoftInput) {
						layoutParams.bottomMargin = height
					} else {
						layoutParams.bottomMargin = 0
					}
					rootView.findViewById<LinearLayoutCompat>(R.id.llContainer)!!.setLayoutParams(
						layoutParams
					)
				}
			}
		})
		// Cleared first so a recreated view does not leave duplicate components in the list.
		addMediaTaskList.clear()
		addMediaTaskList.add(rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView)!!)
		addMediaTaskList.add(rootView.findViewById<AddEditMediaBaseInfo>(R.id.baseInfo)!!)
		addMediaTaskList.add(rootView.findViewById<AddEditMediaVideo>(R.id.mediaVideo)!!)
		addMediaTaskList.add(rootView.findViewById<AddEditMediaUploadImg>(R.id.uploadImg)!!)

		// Status is updated before the save label is read and before the components are
		// initialised, since they can read it through getCurStatus.
		viewModel?.updateStatus()
		rootView.findViewById<ShapeTextView>(R.id.tv_save)!!.text = viewModel?.saveBnText
		for (t in addMediaTaskList) {
			t.init(this)
		}
		rootView.findViewById<ShapeTextView>(R.id.tv_cancel)!!.onSafeClickOnly {
			this@AddEditMediaFragment.activity?.finish()
		}
		rootView.findViewById<ShapeTextView>(R.id.tv_save)!!.onSafeClickOnly {
			submitInfo()
		}
		// Runs only after the list is filled and each component is initialised, so data observers
		// find ready components.
		viewModel?.initPreData()

		if (arguments?.containsKey(PLATFORM_ID_KEY) == true) {
			rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView)!!.setSelectById(
				arguments?.getString(
					PLATFORM_ID_KEY
				)
			)
		}
		viewModel?.getConfig()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	private fun submitInfo() {
		if (viewModel?.isFetchInfoSuccess() == true) {
			// `&&` short-circuits: once one component fails, the later components are not checked.
			val all = addMediaTaskList.fold(true) { result, data -> result && data.checkDataValidate() }
			if (all.not()) {
				ToastManager.show("请填写完整")
				return
			}
			showLoading("保存中")
			val params = ArrayMap<String, String>()
			lifecycleScope.launchWhenCreated {
				for (t in addMediaTaskList) {
					t.initParams(params)
				}
				viewModel?.submitSaveInfo(params)
			}
		} else {
			// If fetching failed, nothing is validated or sent.
			ToastManager.show("平台数据波动，请稍后再试")
		}
	}
}
