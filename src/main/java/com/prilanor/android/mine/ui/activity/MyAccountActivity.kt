package com.prilanor.android.mine.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.viewmodel.MyAccountVM
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.wx.WeiXinUtils
import app.common.onSafeClickOnly
import router.AppRouter

/**
 * Account and security: the bound phone (changing it starts with the phone check) and the bound
 * WeChat (binding it asks WeChat to log in).
 */
@Route(path = "/mine/myAccountActivity")
class MyAccountActivity : JetPackBaseVMActivity<MyAccountVM>() {
	override fun getContentViewLayoutRes(): Int = R.layout.mine_act_my_account

	override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

	override fun returnActionBarTitle() = "账号与安全"

	override fun getViewModelClass() = MyAccountVM::class.java

	override fun afterOnCreate() {
		findViewById<android.view.View>(R.id.llMyPhone)!!.onSafeClickOnly {
			if (mViewModel.accountInfo.value?.realPhone.isNullOrEmpty()) {
				AppRouter.navigate("/login/bindPhoneActivity")
			} else {
				mViewModel.checkPhoneVerify()
			}
		}
		findViewById<android.view.View>(R.id.llMyWeixin)!!.onSafeClickOnly {
			if (mViewModel.accountInfo.value?.isBindWeixin != 1) {
				WeiXinUtils.login()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		mViewModel.getAccountInfo()
	}

	override fun registerDataObservers() {
		mViewModel.accountInfo.observe(this) {
			findViewById<TextView>(R.id.tvMyPhone)!!.text = if (it.phone.isNullOrEmpty()) "未绑定" else it.phone
			findViewById<TextView>(R.id.tvMyWeixin)!!.text = if (it.isBindWeixin == 1) it.weixinNickName ?: "已绑定" else "未绑定"
		}
		mViewModel.isBindWeiXin.observe(this) {
			if (it) mViewModel.getAccountInfo()
		}
		// the code WeChat hands back for the login this page asked for binds that WeChat
		LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN, String::class.java).observe(this) {
			mViewModel.bindWeiXin(it)
		}
	}
}
