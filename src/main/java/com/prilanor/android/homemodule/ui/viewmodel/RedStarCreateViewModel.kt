package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.douyin.auth.DyAuthApi
import app.home.network.HomeApi
import app.home.network.RedStarApi
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarInfoBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelName
import com.prilanor.android.homemodule.ui.bean.RedStarSaveResultBean
import com.prilanor.android.homemodule.ui.bean.RedStarShowBean
import com.prilanor.android.homemodule.ui.bean.RedStartSelectedAreaBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import okhttp3.FormBody
import service.ServiceLocator

/**
 * The influencer profile form: the Douyin account it is for, labels, area, gender, marketing
 * targets, shown blocks and contact details, loaded per account and saved for review.
 */
class RedStarCreateViewModel : JetPackBaseViewModel() {
	/** The authorized account the form is for. */
	val dyAccount = MutableLiveData<DyAccountItemBean>()

	/** The account the page was opened for is no longer authorized. */
	val accountUnavailable = MutableLiveData<Boolean>()

	val marketTargets = MutableLiveData<MutableList<MarketTargetBean>>()

	/** The saved profile of the chosen account. */
	val dyInfo = MutableLiveData<RedStarInfoBean>()

	val selectedLabelName = MutableLiveData<RedStarLabelName>()

	val createResult = MutableLiveData<RedStarSaveResultBean>()

	/** "1" when opened from the submission page (the page then goes back there after saving). */
	var isContribution: String? = null

	/**
	 * The dyUId of the chosen Douyin account (the save needs one; empty means none authorized yet).
	 */
	var introduction: String? = null

	var isLabelEditable = true

	/** Parent ids of label 1 and 2 ("" when unset). */
	val labelIds = mutableListOf("", "")

	/** Child ids of label 1 and 2 ("" when the label has no child). */
	val labelNames = mutableListOf("", "")

	var labelList: List<RedStarLabelBean>? = null

	var areaList: List<RedStarLabelBean>? = null

	var selectedArea: RedStartSelectedAreaBean? = null

	/** 1-based index into [genderOptions]. */
	var gender: Int? = null

	val genderOptions = mutableListOf("男", "女", "其他")

	val marketTargetIds = mutableListOf<Int>()

	val showList = mutableListOf<RedStarShowBean>()

	private var savedAreaId: Long? = null
	private var savedAreaChildId: Long? = null

	private val api get() = ServiceLocator.getInstance().create(RedStarApi::class.java)

	/** Loads the option lists: marketing targets, labels and areas. */
	fun loadDefaults() {
		launchRequest({ api.getMarketTargets() }) { marketTargets.value = it?.toMutableList() ?: mutableListOf() }
		fetchLabels()
		fetchAreas()
	}

	fun fetchLabels() {
		launchRequest({ ServiceLocator.getInstance().create(HomeApi::class.java).getRedStarTagList(1) }) { data ->
			labelList = data?.tagList.orEmpty().map { RedStarLabelBean(it.id ?: 0, it.name) }
		}
	}

	fun fetchAreas() {
		launchRequest({ api.getAreaList() }) { areaList = it.orEmpty() }
	}

	/**
	 * Finds the authorized account to start with: [dyUId] when given (an account no longer
	 * authorized ends the page), else the first authorized one.
	 */
	fun loadDyInfo(dyUId: String?) {
		launchRequest({ ServiceLocator.getInstance().create(DyAuthApi::class.java).loadAccounts() }) { data ->
			val accounts = data?.list.orEmpty()
			if (!dyUId.isNullOrEmpty()) {
				val account = accounts.firstOrNull { it.dyUId == dyUId }
				if (account == null || account.status != 1) {
					accountUnavailable.value = true
				} else {
					dyAccount.value = account
				}
				return@launchRequest
			}
			accounts.firstOrNull { it.status == 1 }?.let { dyAccount.value = it }
		}
	}

	/** Makes [dyUId] the account of the form and loads its saved profile. */
	fun selectDyAccount(dyUId: String?) {
		val switched = !introduction.isNullOrEmpty() && introduction != dyUId
		introduction = dyUId
		launchRequest({ api.getRedStarInfo(dyUId) }) { info ->
			val bean = info ?: RedStarInfoBean()
			bean.isSwitch = switched
			applyInfo(bean)
			dyInfo.value = bean
		}
	}

	private fun applyInfo(info: RedStarInfoBean) {
		isLabelEditable = info.labelEditable != 0
		for (i in 0..1) {
			labelIds[i] = info.labelIds?.getOrNull(i).orEmpty()
			labelNames[i] = info.labelChildIds?.getOrNull(i).orEmpty()
			selectedLabelName.value = RedStarLabelName(i + 1, info.labelNames?.getOrNull(i))
		}
		gender = info.gender
		marketTargetIds.clear()
		info.marketTargetIds?.let { marketTargetIds.addAll(it.take(3)) }
		showList.clear()
		info.showList?.let { showList.addAll(it) }
		savedAreaId = info.areaId
		savedAreaChildId = info.areaChildId
		selectedArea = areaList?.firstOrNull { it.id == info.areaId }?.let { parent ->
			RedStartSelectedAreaBean(parent, parent.children?.firstOrNull { it.id == info.areaChildId })
		}
	}

	/** Saves the profile for review; [createResult] gets the influencer page. */
	fun submit(introduction: String, wechat: String, phone: String, showWechat: Boolean, showPhone: Boolean) {
		val area = selectedArea
		val builder = FormBody.Builder()
			.add("dyUid", this.introduction.orEmpty())
			.add("introduction", introduction)
			.add("labelIds", labelIds.joinToString(","))
			.add("labelChildIds", labelNames.joinToString(","))
			.add("areaId", (area?.parent?.id ?: savedAreaId)?.toString().orEmpty())
			.add("areaChildId", (if (area != null) area.child?.id else savedAreaChildId)?.toString().orEmpty())
			.add("gender", gender?.toString().orEmpty())
			.add("marketTargetIds", marketTargetIds.joinToString(","))
			.add("showIds", showList.filter { it.selected }.mapNotNull { it.id }.joinToString(","))
			.add("wechat", wechat)
			.add("phone", phone)
			.add("showWechat", if (showWechat) "1" else "0")
			.add("showPhone", if (showPhone) "1" else "0")
			.add("isContribution", isContribution.orEmpty())
		launchRequest({ api.saveRedStar(builder.build()) }, true, { _, _ -> }) { result ->
			createResult.value = result ?: RedStarSaveResultBean()
		}
	}
}
