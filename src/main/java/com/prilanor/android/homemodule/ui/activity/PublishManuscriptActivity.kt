package com.prilanor.android.homemodule.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.fragment.PublishManuscriptFragment
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*

/**
 * Publishes a submission task: hosts the form, asking for likes ("position" 0) or plays (1); a
 * "taskId" publishes an earlier task again. Leaving an edited form asks first.
 */
@Route(path = "/manuscript/publish")
class PublishManuscriptActivity : JetPackBaseVMActivity<EmptyJetPackViewModel>() {
	/** The form answers true when leaving it would lose edits. */
	interface BackPressDispatcher {
		fun onBackPress(): Boolean
	}

	override fun getContentViewLayoutRes(): Int = R.layout.act_publish_manuscript

	override fun getViewModelClass(): Class<EmptyJetPackViewModel> = EmptyJetPackViewModel::class.java

	override fun returnActionBarTitle(): String = "发布投稿任务"

	override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

	override fun afterOnCreate() {
		if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
		val fragment = PublishManuscriptFragment()
		fragment.arguments = bundleOf(
			"position" to intent.getIntExtra("position", 0),
			"taskId" to (intent.getStringExtra("taskId") ?: "")
		)
		supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commitNow()
	}

	override fun registerDataObservers() {}

	/** The requirement editor is opened from this screen: its result goes on to the form. */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		supportFragmentManager.findFragmentById(R.id.flContainer)?.onActivityResult(requestCode, resultCode, data)
	}

	override fun onBackPressed() {
		val form = supportFragmentManager.findFragmentById(R.id.flContainer) as? BackPressDispatcher
		if (form?.onBackPress() != true) {
			super.onBackPressed()
			return
		}
		QDCommonCenterDialog()
			.setContent("退出后编辑的内容将不保存，确定退出吗？")
			.setLeftButton("取消")
			.setRightButton("退出", listener = { dialog, _ ->
				dialog.dismiss()
				finish()
			})
			.show(supportFragmentManager, "leave_publish")
	}
}
