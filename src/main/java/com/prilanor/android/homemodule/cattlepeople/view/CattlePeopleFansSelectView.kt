/*
 * A form section that lets the user pick a fans-count requirement from three options and writes
 * the choice into a task map. init() fills a select-box list and sends each tap through
 * applyFansChoice. That method either commits a fixed value or opens a number dialog for the
 * custom option. Every path ends in selectBox, which sets the highlight, fansValue and the
 * remembered custom entry. setTaskData replays a saved task through selectBox, so prefilled and
 * tapped choices leave the same state.
 */
package com.prilanor.android.homemodule.cattlepeople.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.onSafeClickOnly
import app.home.core.R2
import com.prilanor.android.homemodule.cattlepeople.ICattlePeopleTaskView
import com.prilanor.android.homemodule.ui.bean.CattlePeopleTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean
import dialog.InputDialogs
import toast.ToastManager

class CattlePeopleFansSelectView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ICattlePeopleTaskView {
    companion object {
        const val FANS_OPTION_NONE = ""
        const val FANS_OPTION_MIN = ""
        const val FANS_OPTION_CUSTOM = ""
        const val FANS_VALUE_PREFIX = ""

        /**
         * Array order fixes the item indices: setTaskData assumes 0, 1 and 2 match these three
         * options.
         */
        val fansOptions = arrayOf(FANS_OPTION_NONE, FANS_OPTION_MIN, FANS_OPTION_CUSTOM)

        // Index of the option that asks the user for a custom fans count
        val emptyOptionIndex = fansOptions.indexOf(FANS_OPTION_CUSTOM)
    }

    /**
     * Inflates the layout with attachToRoot true, so the child views exist before init() or
     * setTaskData look them up.
     */
    init {
        LayoutInflater.from(context).inflate(R2.layout.view_cattle_people_fans_select_view,
                this, true)
    }

    /**
     * Number string last committed by selectBox; it keeps its initial value until selectBox runs,
     * and getTaskData reads it.
     */
    var fansValue: String = ""
        private set
    /**
     * Raw text last committed for the custom slot only; it is used to prefill the input dialog.
     */
    private var fansSelectedSelfValue: String = ""

    /**
     * Parses the remembered custom entry as an Int, dropping the first character when the prefix
     * is present, e.g. "5000" gives 5000; it is null when nothing was entered.
     */
    private val selectedSelfFansValue: Int?
        get() =
            if (fansSelectedSelfValue != "") {
                if (fansSelectedSelfValue.startsWith(FANS_VALUE_PREFIX)) {
                    fansSelectedSelfValue.let { it.subSequence(1, it.length).toString().toInt() }
                } else {
                    fansSelectedSelfValue.toInt()
                }
            } else {
                null
            }

    /**
     * setDefaultSelect(0) highlights the first option once the items are set.
     */
    override fun init() {
        findViewById<TextView>(R2.id.tvFansRequireTitle)!!.onSafeClickOnly {
            ToastManager.ToastManagerInstance.show("除抖音账号外，其他粉丝数需您自行核实")
        }
        findViewById<CattlePeopleSelectBoxListView>(R2.id.selectBoxListView)!!.apply {
            setItems(fansOptions)
            setItemClickListener { view, index, title ->
                applyFansChoice(this, index, title)
            }
            setDefaultSelect(0)
        }

    }

    /**
     * A null bean changes nothing. For example, 100 selects index 1 with fansValue "100", while
     * 500 selects index 2, relabels that item "500" and remembers 500 for the dialog.
     */
    override fun setTaskData(value: MyPublishTaskInfoBean?) {
        value?.let {
            when (it.taskFansRequire.toString()) {
                "0" -> findViewById<CattlePeopleSelectBoxListView>(R2.id.selectBoxListView)!!
                        .let { listView ->
                            selectBox(listView, 0, "0")
                        }
                "100" -> findViewById<CattlePeopleSelectBoxListView>(R2.id.selectBoxListView)!!
                        .let { listView ->
                            selectBox(listView, 1, "100")
                        }
                else -> findViewById<CattlePeopleSelectBoxListView>(R2.id.selectBoxListView)!!
                        .let { listView ->
                            selectBox(listView, 2, it.taskFansRequire.toString(),
                                    "${it.taskFansRequire}")
                        }
            }
        }
    }

    /**
     * The custom option does not commit on tap; the selection changes only when the dialog returns
     * a value. Other options have the prefix stripped, and the none option maps to "0".
     */
    private fun applyFansChoice(selectBox: CattlePeopleSelectBoxListView,
                                index: Int,
                                value: String) {
        if (index == emptyOptionIndex) {
            showFansInputDialog(index, selectBox)
        } else {
            // Strip the display prefix so only the number is stored
            selectBox(selectBox, index, value.let {
                if (it.startsWith(FANS_VALUE_PREFIX))
                    it.substring(1, it.length)
                else
                    if (it == FANS_OPTION_NONE) "0" else it
            })
        }
    }

    /**
     * Relabels the item only when selectValue is given. Only the custom index updates the
     * remembered entry.
     */
    private fun selectBox(listView: CattlePeopleSelectBoxListView,
                          index: Int,
                          content: String,
                          selectValue: String? = null) {
        selectValue?.let { listView.setItemText(index, it) }
        if (index == emptyOptionIndex) {
            fansSelectedSelfValue = content
        }
        listView.setSelect(index)
        fansValue = content
    }

    /**
     * Does nothing unless the context is a FragmentActivity. A null result or a cancel leaves the
     * previous selection in place.
     */
    private fun showFansInputDialog(index: Int, listView: CattlePeopleSelectBoxListView) {
        (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            InputDialogs.showInputDialog(fragmentManager,
                    selectedSelfFansValue,
                    {
                        it?.let {
                            selectBox(listView, index, "$it", "$it")
                        }
                    },
                    {})
        }
    }

    /**
     * Always false, so this section never reports a missing field.
     */
    override fun checkHasEmpty(): Boolean = false
    override fun getTaskData(mapContainer: MutableMap<String, Any>) {
        // Stored as a String, not a number.
        mapContainer["taskFansRequire"] = fansValue
    }

    override fun initData(cattlePeopleTaskInfoBean: CattlePeopleTaskInfoBean) {

    }
}
