package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.filter.IPopAnchorProvider
import com.prilanor.android.homemodule.filter.PopFilterParent
import com.prilanor.android.homemodule.ui.popup.FilterFansPopView
import org.json.JSONObject

/**
 * A task list's filter bar: a row of sort options and a row of filter options, each picking one
 * value. [flattenInfo] is the pick as "sort,filter" (what [restore] reads back, e.g. from a link).
 */
abstract class TaskFilterBarBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Sort options: name to value. */
    protected abstract val sorts: List<Pair<String, Int>>

    /** Filter options: name to value. */
    protected abstract val filters: List<Pair<String, Int>>

    var sortType: Int? = null
        private set
    var filterType: Int? = null
        private set
    private val sortRow = LinearLayout(context)
    private val filterRow = LinearLayout(context)

    init {
        orientation = VERTICAL
        addView(sortRow)
        addView(filterRow)
        post { build() }
    }

    private fun build() {
        fill(sortRow, sorts, true)
        fill(filterRow, filters, false)
    }

    private fun fill(row: LinearLayout, options: List<Pair<String, Int>>, isSort: Boolean) {
        row.removeAllViews()
        options.forEach { (name, value) ->
            row.addView(TextView(context).apply {
                text = name
                tag = value
                setPadding(20, 10, 20, 10)
                setOnClickListener {
                    if (isSort) sortType = value else filterType = value
                    mark()
                    changed()
                }
            })
        }
        mark()
    }

    private fun mark() {
        listOf(sortRow to sortType, filterRow to filterType).forEach { (row, picked) ->
            for (i in 0 until row.childCount) {
                val v = row.getChildAt(i) as TextView
                v.setTextColor(if (v.tag == picked) Color.parseColor("#5657F0") else Color.GRAY)
            }
        }
    }

    /** The filter's extra request parameters. */
    open fun params(): JSONObject = JSONObject()

    protected abstract fun changed()

    val flattenInfo: String
        @JvmName("flattenInfoText") get() = "${sortType ?: ""},${filterType ?: ""}"

    fun getFlattenInfo(): String = flattenInfo

    /** Picks "sort,filter" (as [flattenInfo] gives it); a single value is the filter. */
    fun restore(info: String?, notify: Boolean) {
        val parts = info?.split(",").orEmpty()
        if (parts.size >= 2) {
            sortType = parts[0].toIntOrNull() ?: sorts.firstOrNull()?.second
            filterType = parts[1].toIntOrNull() ?: filters.firstOrNull()?.second
        } else {
            sortType = sorts.firstOrNull()?.second
            filterType = info?.toIntOrNull() ?: filters.firstOrNull { it.first == info }?.second ?: filters.firstOrNull()?.second
        }
        mark()
        if (notify) changed()
    }

    fun selectDefaultSort() {
        sortType = sorts.firstOrNull()?.second
        mark()
        changed()
    }

    fun selectDefaultFilter() = restore(null, true)

    fun selectDefaultTab() {
        filterType = filters.firstOrNull()?.second
        mark()
        changed()
    }
}

/** The bar of lists whose listeners get (sortType, filterType, extra parameters). */
abstract class TaskFilterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TaskFilterBarBase(context, attrs) {
    private var listener: ((Int?, Int?, JSONObject?) -> Unit)? = null

    fun setOnTabSelectedAndSortTypeChangeListener(listener: (Int?, Int?, JSONObject?) -> Unit) {
        this.listener = listener
    }

    fun withFilterParams(block: (Int?, Int?, JSONObject?) -> Unit) = block(sortType, filterType, params())

    fun notifyCurrentFilter(block: (Int?, Int?, JSONObject?) -> Unit) = withFilterParams(block)

    fun restoreFilter(info: String?) = restore(info, true)

    fun selectFilter(info: String?) = restore(info, true)

    override fun changed() {
        listener?.invoke(sortType, filterType, params())
    }
}

/** The submission (tougao) tasks' bar. */
class HomeFilterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TaskFilterBar(context, attrs) {
    override val sorts = listOf("默认" to 0, "赏金" to 1, "截止时间" to 2, "发布时间" to 3)
    override val filters = listOf("全部" to 0, "未报名" to 1, "无门槛" to 2)
}

/** The fans-growth (zhangfen) tasks' bar. */
class HomeZhangFenTaskFilterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TaskFilterBar(context, attrs) {
    override val sorts = listOf("默认" to 0, "报酬" to 2)
    override val filters = listOf("全部" to 0, "未报名" to 1)

    /** The "筛选" pop-up (fans, works, reward, platforms), shown in the hall's filter container. */
    private val morePop by lazy { FilterFansPopView() }
    private val morePopParent = PopFilterParent { changed() }

    init {
        addView(TextView(context).apply {
            id = R.id.tvFilterMore
            text = "筛选"
            setPadding(20, 10, 20, 10)
            setOnClickListener { showMorePop() }
        })
    }

    private fun showMorePop() {
        val host = context as? IPopAnchorProvider ?: return
        morePopParent.registerChild(morePop)
        morePop.attatchParent(morePopParent)
        morePop.theContext = context
        morePop.showFragment(host.getContainerId(TaskTitleObj.ZHANGFEN_TAB_KEY))
    }

    override fun params(): JSONObject = morePopParent.requestParams()
}

/** The traffic (yinliu) tasks' bar: its listeners get (orderBy, isApply). */
class HomeYinLiuTaskFilterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TaskFilterBarBase(context, attrs) {
    override val sorts = listOf("默认" to 0, "赏金" to 1, "发布时间" to 2)
    override val filters = listOf("全部" to 0, "已报名" to 1)
    private var listener: ((Int?, Int?) -> Unit)? = null

    fun setOnTabSelectedAndSortTypeChangeListener(listener: (Int?, Int?) -> Unit) {
        this.listener = listener
    }

    fun withCurrentFilter(block: (Int?, Int?) -> Unit) = block(sortType, filterType)

    fun restoreFilter(info: String?) = restore(info, true)

    override fun changed() {
        listener?.invoke(sortType, filterType)
    }
}
