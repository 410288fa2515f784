package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.widget.EditText
import android.widget.TextView
import app.common.getConvertGson
import app.common.getFileName
import app.common.onSafeClickOnly
import app.home.core.HomeGlobals
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.bean.CattlePeopleImageDetailBean
import com.prilanor.android.common.dialog.RealAuthenticationDialog
import com.prilanor.android.common.provider.PayDialogProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.cattlepeople.ICattlePeopleTaskView
import com.prilanor.android.homemodule.cattlepeople.view.CattlePeopleFansSelectView
import com.prilanor.android.homemodule.cattlepeople.view.CattlePeopleTaskInputView
import com.prilanor.android.homemodule.cattlepeople.viewmodel.CattlePeopleTaskPublishVM
import com.prilanor.android.homemodule.ui.bean.CattlePeopleImageBean
import com.prilanor.android.homemodule.ui.bean.CattlePeoplePreCheckResultBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*
import mimemex.CattlePeopleTimeLimitPicker
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import router.AppRouter
import toast.ToastManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Publishes a hire (cattle-people) task, or edits one ("taskId"): its text, takers and unit price
 * (only when publishing), the fans a taker needs, the time limit and three sets of pictures. A new
 * task goes through the server's pre-check (confirm, recharge or exchange cash for coins) before
 * it is published; an edit is sent straight away.
 */
@Route(path = "/cattlePeople/publish")
class CattlePeopleTaskPublishActivity : JetPackBaseVMActivity<CattlePeopleTaskPublishVM>() {
	private val taskViews = mutableListOf<ICattlePeopleTaskView>()
	private var limitSecond = 0
	private val scanImages = mutableListOf<CattlePeopleImageBean>()
	private val introImages = mutableListOf<CattlePeopleImageBean>()
	private val exampleImages = mutableListOf<CattlePeopleImageBean>()
	/** The form being sent while its pictures upload. */
	private var pendingForm: HashMap<String, Any>? = null
	private val payProvider by lazy { PayDialogProvider() }

	override fun getContentViewLayoutRes(): Int = R.layout.act_cattle_people_task_publish

	override fun getViewModelClass(): Class<CattlePeopleTaskPublishVM> = CattlePeopleTaskPublishVM::class.java

	override fun returnActionBarTitle(): String =
		if (intent.getStringExtra("taskId").isNullOrEmpty()) "发布牛人任务" else "编辑牛人任务"

	override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

	private val inputView get() = findViewById<CattlePeopleTaskInputView>(R.id.taskInputView)
	private val fansView get() = findViewById<CattlePeopleFansSelectView>(R.id.fansSelectView)

	override fun afterOnCreate() {
		val vm = getViewModel()
		vm.taskId = intent.getStringExtra("taskId")
		vm.isEdit = !vm.taskId.isNullOrEmpty()
		taskViews.clear()
		taskViews.add(inputView)
		taskViews.add(fansView)
		taskViews.forEach { it.init() }
		inputView.setEdit(vm.isEdit)
		inputView.setInputChangeListener { price, quota -> showTotal(price, quota) }
		showTimeLimit()
		findViewById<TextView>(R.id.tvTimeLimit).onSafeClickOnly {
			CattlePeopleTimeLimitPicker(this).setOnPickedListener { hour, minute ->
				limitSecond = hour * 3600 + minute * 60
				showTimeLimit()
			}.show(limitSecond)
		}
		bindImages(R.id.tvScanImage, "扫码图片", scanImages)
		bindImages(R.id.tvIntroImage, "说明图片", introImages)
		bindImages(R.id.tvExampleImage, "示例图片", exampleImages)
		findViewById<TextView>(R.id.tvPublish).apply {
			text = if (vm.isEdit) "保存修改" else "发布任务"
			onSafeClickOnly { submit() }
		}
		vm.getTaskInfo()
	}

	override fun registerDataObservers() {
		val vm = getViewModel()
		vm.taskInfoData.observe(this) { info ->
			taskViews.forEach { it.initData(info) }
			val task = info.taskInfo ?: return@observe
			taskViews.forEach { it.setTaskData(task) }
			findViewById<EditText>(R.id.etTaskContent).setText(task.taskContent)
			limitSecond = task.limitSecond
			showTimeLimit()
			setServerImages(task.scanImage, scanImages, R.id.tvScanImage, "扫码图片")
			setServerImages(task.introImage, introImages, R.id.tvIntroImage, "说明图片")
			setServerImages(task.exampleImage, exampleImages, R.id.tvExampleImage, "示例图片")
		}
		vm.uploadedPicData.observe(this) { (scan, intro, example) ->
			val form = pendingForm ?: return@observe
			pendingForm = null
			val gson = getConvertGson()
			form[HomeGlobals.TaskConfig.SCAN_IMAGE] = gson.toJson(scan?.filterNotNull() ?: emptyList<CattlePeopleImageDetailBean>())
			form[HomeGlobals.TaskConfig.INTRO_IMAGE] = gson.toJson(intro?.filterNotNull() ?: emptyList<CattlePeopleImageDetailBean>())
			form[HomeGlobals.TaskConfig.EXAMPLE_IMAGE] = gson.toJson(example?.filterNotNull() ?: emptyList<CattlePeopleImageDetailBean>())
			vm.hideLoading()
			vm.publishOrUpdate(form)
		}
		vm.publishTaskTripleBeanData.observe(this) { (status, bean, params) ->
			showDialogByCode(status.first, status.second, bean, params)
		}
		vm.publishResultData.observe(this) { result ->
			ToastManager.show(result.msg ?: "发布成功")
			result.link?.takeIf { it.isNotEmpty() }?.let { AppRouter.openLink(this, it) }
			finish()
		}
		vm.updateResultData.observe(this) { (success, msg) ->
			if (success) {
				ToastManager.show("修改成功")
				finish()
			} else {
				QDCommonCenterDialog()
					.setContent(msg)
					.setRightButton("我知道了", listener = DismissDialogConfirm)
					.show(supportFragmentManager, "update_fail")
			}
		}
		vm.unRealAuth.observe(this) {
			if (it == true) {
				RealAuthenticationDialog().apply { setCallback(EmptyAuthenticationCallback) }.showDialog(this, "real_auth")
			}
		}
	}

	/** Checks the form, uploads its new pictures, then publishes or saves (see uploadedPicData). */
	private fun submit() {
		val vm = getViewModel()
		if (vm.blackListStatus == 1) {
			ToastManager.show(vm.taskInfoData.value?.blacklistMsg ?: "您暂时无法发布牛人任务")
			return
		}
		val content = findViewById<EditText>(R.id.etTaskContent).text?.toString()?.trim() ?: ""
		if (content.isEmpty()) {
			ToastManager.show("请填写任务要求")
			return
		}
		if (taskViews.any { it.checkHasEmpty() }) return
		val form = HashMap<String, Any>()
		form[HomeGlobals.TaskConfig.TASK_CONTENT] = content
		taskViews.forEach { it.getTaskData(form) }
		if (!vm.isEdit) {
			if (form[HomeGlobals.TaskConfig.TASK_APPLY_LIMIT] == null) {
				ToastManager.show("请填写任务名额")
				return
			}
			if (form[HomeGlobals.TaskConfig.TASK_MONEY_PER] == null) {
				ToastManager.show("请填写任务单价")
				return
			}
		}
		form[HomeGlobals.TaskConfig.LIMIT_SECOND] = limitSecond
		pendingForm = form
		vm.uploadPic(scanImages, introImages, exampleImages)
	}

	private fun showDialogByCode(code: Int, msg: String?, bean: CattlePeoplePreCheckResultBean?, params: Map<String, Any>) {
		val vm = getViewModel()
		when {
			code == 1001 && bean != null -> QDCommonCenterDialog()
				.setContent(bean.confirmContent)
				.setLeftButton("取消", listener = DismissDialogCancel)
				.setRightButton("确定发布", listener = InvokeAndDismissClick { vm.publish(bean.taskToken ?: "") })
				.show(supportFragmentManager, "publish_confirm")
			code == 40001 && bean != null -> QDCommonCenterDialog()
				.setContent(bean.msg)
				.setLeftButton("我再想想", listener = DismissDialogLater)
				.setRightButton("去充值", listener = InvokeAndDismissClick {
					payProvider.aliPayCreateOrder(bean.needChargeCoin, bean.needChargeMoney, { vm.preCheck(params) }) { errorCode ->
						ToastManager.show(if (errorCode == 6001) "支付已取消" else "支付失败")
					}
				})
				.show(supportFragmentManager, "publish_recharge")
			code == 40002 && bean != null -> QDCommonCenterDialog()
				.setContent(bean.msg)
				.setLeftButton("我再想想", listener = DismissDialogLater)
				.setRightButton("兑换", listener = InvokeAndDismissClick { vm.tryStartExchangeCoin(bean.needExchange ?: "0", params) })
				.show(supportFragmentManager, "publish_exchange")
			else -> ToastManager.show(msg)
		}
	}

	/** The coins the task costs: unit price × takers, plus the service fee (percent). */
	private fun showTotal(price: String, quota: String) {
		val total = price.toBigDecimalOrNull()?.multiply(quota.toBigDecimalOrNull() ?: BigDecimal.ZERO)
		val fee = total?.multiply(BigDecimal(getViewModel().mServiceFee))?.divide(BigDecimal(100), 1, RoundingMode.HALF_UP)
		findViewById<TextView>(R.id.tvTotalCoin).text =
			if (total == null || fee == null) "" else "合计 ${total.add(fee).stripTrailingZeros().toPlainString()} 轻币（含服务费 ${fee.stripTrailingZeros().toPlainString()}）"
	}

	private fun showTimeLimit() {
		findViewById<TextView>(R.id.tvTimeLimit).text =
			if (limitSecond == 0) "完成时限：不限时" else "完成时限：${limitSecond / 3600}小时${limitSecond % 3600 / 60}分钟"
	}

	private fun bindImages(viewId: Int, title: String, images: MutableList<CattlePeopleImageBean>) {
		val view = findViewById<TextView>(viewId)
		view.text = "$title（${images.size}）"
		view.onSafeClickOnly {
			PickerSupport.pickPhotos(this, 1, object : PhotoSelectedCallback {
				override fun onResult(photos: List<PhotoResult>?) {
					val path = photos?.firstOrNull()?.path ?: return
					images.add(CattlePeopleImageBean(1, CattlePeopleImageDetailBean(name = path.getFileName(), value = path)))
					view.text = "$title（${images.size}）"
				}

				override fun onCancel() {}
			})
		}
	}

	private fun setServerImages(list: List<CattlePeopleImageDetailBean>?, images: MutableList<CattlePeopleImageBean>, viewId: Int, title: String) {
		images.clear()
		list?.forEach { images.add(CattlePeopleImageBean(2, it)) }
		findViewById<TextView>(viewId).text = "$title（${images.size}）"
	}
}
