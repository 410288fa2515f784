package com.prilanor.android.mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.mine.R
import com.prilanor.android.mine.databinding.MineActivityUserInfoDetailBinding
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel

/** The user's info: avatar and name, bound phone (bind it here), Douyin accounts, settings links, logout. */
@Route(path = "/my/userInfoActivity")
class UserInfoDetailActivity : BaseMvvmActivity<MineActivityUserInfoDetailBinding, UserInfoDetailViewModel>() {
	override fun getLayout(): Int = R.layout.mine_activity_user_info_detail

	override fun getViewModelClass() = UserInfoDetailViewModel::class.java

	override fun afterOnCreate() {
		super.afterOnCreate()
		binding?.setContext(this)
		// a phone bound in the dialog shows at once
		LiveEventBus.get("bind_phone_success", String::class.java).observe(this) {
			viewModel?.getUserInfo()
		}
	}

	override fun onStart() {
		super.onStart()
		setActionBarTitle("个人信息")
	}
}
