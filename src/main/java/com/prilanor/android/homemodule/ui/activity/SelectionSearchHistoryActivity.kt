/*
 * Search-history screen: it focuses the search field, routes each submitted or tapped keyword to
 * the search-result route, and loads and shows stored keywords as tappable tags. afterOnCreate
 * wires the back, search and clear-history actions and asks the view model for history.
 * registerDataObservers attaches the observers: one for the view model's historyList, which
 * rebuilds the tag layout and toggles the history block, and one for a bus event that empties the
 * search box. onResume shows the keyboard and onPause hides it.
 */
package com.prilanor.android.homemodule.ui.activity

import account.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.viewmodel.SelectionSearchHistoryVM
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*
import app.common.onSafeClickOnly
import kotlinx.android.synthetic.main.act_selection_srarch_history.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.R
import router.AppRouter
import util.KeyboardUtil

@Route(path = "/selection/searchHistory")
class SelectionSearchHistoryActivity : JetPackBaseVMActivity<SelectionSearchHistoryVM>() {

    companion object {
        /**
         * Bundle key under which the keyword is passed to the search-result route.
         */
        const val KEY_WORD = "keyWord"
    }

    override fun getContentViewLayoutRes(): Int {
        return R.layout.act_selection_srarch_history
    }

    override fun getViewModelClass(): Class<SelectionSearchHistoryVM> {
        return SelectionSearchHistoryVM::class.java
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun useQDActionBar(): QDActionBar? {
        // No shared action bar; back and search controls come from the layout's title_bar.
        return null
    }

    override fun afterOnCreate() {
        safeLayout
            .setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_18192f));
        title_bar.getSearchEdit()?.setFocusable(true)
        title_bar.getSearchEdit()?.setFocusableInTouchMode(true)
        title_bar.getSearchEdit()?.requestFocus()

        title_bar.getBack()?.onSafeClickOnly {
            finish()
        }
        title_bar.setSearchActionFunc {
            // Navigation runs before the empty check, so a null or empty keyword still opens the
            // result route; only saving is skipped, and saving also needs a logged-in user.
            jumpSearchResult(it)
            if (it.isNullOrEmpty()) return@setSearchActionFunc
            if (UserManager.isLogin()) {
                viewModel.saveHistory(it)
            }
        }
        tvClearHistory.onSafeClickOnly {
            // clearHistory runs only from the positive button; the negative button has no handler
            // here.
            QDCommonCenterDialog()
                .setTitle(titleText = "温馨提示")
                .setContent(contentText = "清空后无法恢复，是否继续？")
                .setNegativeButton(negativeText = "取消")
                .setPositiveButton(positiveText = "确定", positiveClickFunc = { _, _ ->
                    viewModel.clearHistory()
                })
                .show(supportFragmentManager, "clear_alert")

        }
        // Logged-out users never trigger a load, so the history block stays hidden.
        setHistoryData()
    }

    override fun registerDataObservers() {
        LiveEventBus.get("clear_search_content", String::class.java).observe(this, Observer {
            title_bar.getSearchEdit()?.setText("")
        })
        viewModel.historyList.observe(this, Observer {
            // A null emission leaves visibility as it was, while an empty list hides the block.
            if (it != null) {
                if (it.isNotEmpty()) {
                    setFlowLayoutData(it)
                    cl_history.visibility = View.VISIBLE
                } else {
                    cl_history.visibility = View.GONE
                }
            }
        })
    }

    private fun setHistoryData() {
        if (UserManager.isLogin()) {
            viewModel.loadHistory()
        } else {
            cl_history.visibility = View.GONE
        }

    }

    private fun jumpSearchResult(keyWord: String?) {
        val bundle = Bundle()
        bundle.putString(KEY_WORD, keyWord)
        AppRouter.navigation("/selection/searchResult", bundle)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen loses focus, for example when the result screen opens
        // over it.
        KeyboardUtil.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()

        // Show the keyboard on the search field after a short delay
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            KeyboardUtil.showKeyboard(title_bar.getSearchEdit())
            title_bar.getSearchEdit()?.requestFocus()
        }
    }

    private fun setFlowLayoutData(list: List<String>) {
        // Clearing first keeps repeated historyList emissions from stacking duplicate tags.
        fl_history?.removeAllViews()
        for (t in list) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.selection_search_view_tag_item, fl_history, false) as TextView
            // Labels longer than five characters are cut, e.g. "abcdefg" shows as "abcde..."; the
            // click handler still uses the full text.
            view.text = if (t.length > 5) t.subSequence(0, 5).toString() + "..." else t
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    title_bar.getSearchEdit()?.setText(t)
                    // Puts the cursor after the inserted keyword.
                    title_bar.getSearchEdit()?.setSelection(t.length)
                    jumpSearchResult(t)

                    // Unlike the search action, this save has no login check.
                    viewModel.saveHistory(t)
                }
            })
            fl_history?.addView(view)
        }
    }
}
