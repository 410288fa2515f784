/*
 * Runs the course search screen: while the field is blank it shows recommended courses with a
 * search-history header, and while it holds text it shows live suggestions instead. afterOnCreate
 * wires the field, adapters, header and empty view, then requests history and the first list load.
 * registerDataObservers feeds the ViewModel's LiveData into the history, suggestion and main
 * adapters. The keyboard search action and the search button both go through searchConvert, which
 * saves the term and opens the result screen. Tapping a history row or a suggestion row also saves
 * a history entry before it navigates.
 */
package com.prilanor.android.homemodule.classmall.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.classmall.adapter.RecommendClassAdapter
import com.prilanor.android.homemodule.classmall.viewmodel.ClassSearchViewModel
import com.prilanor.android.homemodule.ui.bean.SearchRecommendBean
import com.prilanor.android.ibase.mvvm.JetPackListActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.clearAble
import app.common.onSafeClickOnly
import router.AppRouter
import toast.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.KeyboardUtils

@Route(path = "/classmall/classSearch")
class ClassSearchActivity : JetPackListActivity<RecommendClassAdapter, ClassSearchViewModel>() {

    companion object {
        /**
         * Request code that jumpSearchResult passes when it opens the result screen for a result.
         */
        const val REQUEST_SEARCH = 2001
    }

    /**
     * Created lazily on first use in afterOnCreate; it is an inner class so row clicks can reach
     * viewModel.
     */
    private val mHistoryAdapter by lazy { HistoryAdapter(R.layout.item_history_list) }

    private val mSearchRecommendAdapter by lazy { SearchRecommendAdapter(R.layout.item_search_recommend) }

    /**
     * Inflated in afterOnCreate and then added as the main adapter's header; reading it earlier
     * throws.
     */
    private lateinit var headLayout: View

    /**
     * Looked up inside headLayout; it holds the history rows.
     */
    private var historyList: RecyclerView? = null

    /**
     * The history section container; the history observer hides it when the list is empty.
     */
    private var historyLayout: View? = null

    override fun returnActionBarTitle(): String = "搜索-轻草"

    override fun getContentViewLayoutRes(): Int = R.layout.activity_class_search

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)
    override fun isLoadMoreEnable(): Boolean = true
    /**
     * Returning null means no SmartRefreshLayout is handed to the base class for this screen.
     */
    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = null

    override fun afterOnCreate() {
        super.afterOnCreate()

        // The same color is set on the content, the status bar and the action bar's first child,
        // so the top of the screen shows one continuous background.
        findViewById<SafeAreaLayout>(R.id.safeLayout).setContentBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_24263F
            )
        )
        findViewById<SafeAreaLayout>(R.id.safeLayout).setStatusBarBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_24263F
            )
        )
        findViewById<QDActionBar>(R.id.qdActionBar).getChildAt(0)
            ?.setBackgroundResource(R.color.color_24263F)
        focusAndOpenKeyBoard()

        // Asks for stored history; the result comes back through getSearchHistory, which
        // registerDataObservers observes.
        viewModel.initSearchHistory()
        val editText = findViewById<EditText>(R.id.etSearch)
        val clearView = findViewById<ImageView>(R.id.ivClear)
        editText.clearAble(clearView)
        // Only IME_ACTION_SEARCH starts a search; returning false leaves the action unconsumed, so
        // the editor's default handling still runs.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchConvert()
                }
            }
            return@setOnEditorActionListener false
        }

        val tvSearch = findViewById<TextView>(R.id.tvSearch)
        tvSearch.onSafeClickOnly {
            searchConvert()
        }

        val etSearch = findViewById<EditText>(R.id.etSearch)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A field holding only spaces trims to "" and counts as empty, so "  " passes true
                // and the main list shows instead of the suggestions.
                val isSearchContentEmpty = if (s?.toString()?.trim().isNullOrEmpty()) {
                    true
                } else {
                    false
                }
                isShowSearchRecommend(isSearchContentEmpty)
                // Suggestions are requested on every edit with the trimmed text, even when that
                // text is "".
                s?.let {
                    val content = it.toString().trim()
                    viewModel.getSearchRecommend(content)
                }
            }

        })

        headLayout = LayoutInflater.from(this).inflate(R.layout.head_layout_search_class, null)
        historyList = headLayout.findViewById(R.id.historyList)
        historyLayout = headLayout.findViewById(R.id.historyLayout)

        historyList?.layoutManager = LinearLayoutManager(this)
        historyList?.adapter = mHistoryAdapter
        // Gives the history adapter an empty list before the first history value arrives.
        mHistoryAdapter.setNewInstance(ArrayList())

        findViewById<RecyclerView>(R.id.list).layoutManager =
            LinearLayoutManager(this)

        val emptyView =
            LayoutInflater.from(this)
                .inflate(R.layout.album_detail_empty_view, null)
        // The !! throws if the empty layout lacks ivEmpty, and the same holds for tvTip below.
        emptyView.findViewById<ImageView>(R.id.ivEmpty)!!
            .setImageResource(R.drawable.list_empty_common)
        emptyView.findViewById<TextView>(com.prilanor.android.ibase.R.id.tvTip)!!.text = "暂无数据，点击屏幕重试"
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        adapter.addHeaderView(headLayout)
        adapter.setEmptyView(emptyView)
        // Tapping the empty view reloads the main list.
        emptyView.onSafeClickOnly {
            viewModel.onRefresh()
        }

        findViewById<RecyclerView>(R.id.searchRecommendList).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.searchRecommendList).adapter =
            mSearchRecommendAdapter
        mSearchRecommendAdapter.setNewInstance(ArrayList())

        // Starts the first load of the recommended course list.
        viewModel.onRefresh()

        initOnClickListener()
    }

    override fun getViewModelClass(): Class<ClassSearchViewModel> = ClassSearchViewModel::class.java

    override fun registerDataObservers() {
        // A non-String payload casts to null, and setText(null) leaves the field empty. The text
        // change also runs afterTextChanged, which switches the panels and requests suggestions.
        val liveBus = LiveEventBus.get<Any>("update_search_content")
        liveBus.observe(this) { t ->
            findViewById<EditText>(R.id.etSearch).setText(t as? String)
            focusAndOpenKeyBoard()
        }

        viewModel.getSearchHistory().observe(this) {
            // The history section is visible only when there are entries. On an empty value the
            // adapter keeps its old rows but the section is hidden.
            if (!it.isNullOrEmpty()) {
                historyLayout?.visibility = View.VISIBLE
                mHistoryAdapter.setNewInstance(
                    it as MutableList<String>
                )
            } else {
                historyLayout?.visibility = View.GONE
            }
        }

        viewModel.getListLiveData().observe(this) {
            // Only notifies, because the adapter was built on viewModel.getDataList() and displays
            // whatever that list holds.
            adapter.notifyDataSetChanged()
        }

        viewModel.getSearchRecommendLiveData().observe(this) {
            mSearchRecommendAdapter.setNewInstance(
                it as MutableList<SearchRecommendBean>?
            )
        }
    }

    override fun createAdapter(): RecommendClassAdapter {
        // The adapter and the item-click handler share the ViewModel's list, so positions in one
        // index the other.
        return RecommendClassAdapter(viewModel.getDataList())
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch event hides the soft keyboard before normal dispatch runs.
        closeKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun closeKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    private fun focusAndOpenKeyBoard() {
        // Puts the cursor after the last character, then waits 100 ms on the main thread before
        // toggling the soft input for the field.
        findViewById<EditText>(R.id.etSearch)
            .setSelection(findViewById<EditText?>(R.id.etSearch)?.text.toString().length)
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            val editText = findViewById<EditText>(R.id.etSearch)
            KeyboardUtils.toggleSoftInput(
                editText
            )
        }
    }

    private fun initOnClickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // position indexes viewModel.getDataList(), and the course id is sent as a String
                // under "courseId".
                putString("courseId", viewModel.getDataList()[position].id.toString())
            }
            AppRouter.navToActivity("/classmall/classDetail", bundle)
        }

        findViewById<QDActionBar>(R.id.qdActionBar).ivClose.setOnClickListener {
            // Passing the current visibility toggles the panels. If suggestions are visible, true
            // hides them and shows the list; if they are hidden, false shows them and hides the
            // list.
            val isSearchRecommendVisible =
                findViewById<LinearLayout>(R.id.layout_search_recommend).visibility == View.VISIBLE
            isShowSearchRecommend(isSearchRecommendVisible)
        }

    }

    private fun searchConvert() {
        // The text is trimmed before the empty check, so a field of only spaces shows the toast
        // and neither saves history nor navigates.
        val searchKey = findViewById<EditText?>(R.id.etSearch)?.text?.trim()
        if (searchKey.isNullOrEmpty()) {
            ToastManager.showShort("搜索内容为空")
        } else {
            // The trimmed term is saved to history before the result screen opens.
            viewModel.addSearchHistory(
                findViewById<EditText>(R.id.etSearch).text.trim().toString()
            )


            val searchContent =
                findViewById<EditText>(R.id.etSearch).text.toString().trim()

            jumpSearchResult(searchContent)

        }
        // The keyboard closes whether or not the search went ahead.
        closeKeyboard()
    }

    private fun jumpSearchResult(searchContent: String) {
        // Opens the result screen with the trimmed term under "key_search_content" and
        // REQUEST_SEARCH as the request code.
        AppRouter.navToActivityForResult(
            this,
            "/classmall/classSearchResult",
            REQUEST_SEARCH,
            bundleOf(
                "key_search_content" to searchContent.trim()
            )
        )
    }

    /**
     * true hides the suggestion panel and shows the main list, and false does the reverse, so
     * exactly one of the two is visible after each call.
     */
    private fun isShowSearchRecommend(isShow: Boolean) {
        if (isShow) {
            findViewById<LinearLayout>(R.id.layout_search_recommend).visibility = View.GONE
            findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_search_recommend).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.list).visibility = View.GONE
        }
    }

    /**
     * Binds one history term per row. The delete icon removes that term through the ViewModel, and
     * tapping the row opens the result screen first, then saves the term to history again.
     */
    inner class HistoryAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.class_name, item)
            holder.getView<View>(R.id.delete).onSafeClickOnly {
                viewModel.deleteSearchHistory(item)
            }
            holder.itemView.onSafeClickOnly {
                jumpSearchResult(item)
                viewModel.addSearchHistory(item)
            }
        }
    }

    /**
     * Binds suggestion titles. A tap saves the title to history only when it is non-null, and
     * always opens the course detail screen with item.id as a String under "courseId".
     */
    inner class SearchRecommendAdapter(layoutResId: Int) :
        BaseQuickAdapter<SearchRecommendBean, BaseViewHolder>(layoutResId) {
        override fun convert(
            holder: BaseViewHolder,
            item: SearchRecommendBean
        ) {
            holder.setText(R.id.recommend_class_name, item.title)
            holder.itemView.onSafeClickOnly {
                item.title?.let {
                    viewModel.addSearchHistory(it)
                }

                val bundle = Bundle().apply {
                    putString("courseId", item.id.toString())
                }
                AppRouter.navToActivity("/classmall/classDetail", bundle)
            }
        }
    }
}
