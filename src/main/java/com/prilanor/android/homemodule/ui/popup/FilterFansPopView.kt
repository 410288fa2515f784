/*
 * A popup fragment that filters by fan-count range, works-count range, minimum reward and selected
 * platforms, or by a "no rule" toggle that disables and clears those inputs. Confirm checks the
 * ranges with checkInvalid, writes the inputs into filterMap through saveInfo, then reports to the
 * parent IFilterContext through selectType and notifyFilterChange and hides itself. filterMap is
 * the shared state: getFlattenInfo turns it into JSON, recoverInfo writes such JSON back into the
 * views, and getFeedBackMap builds the request map from it. If recoverInfo runs before the views
 * exist, the JSON waits in flattenInfoQueue until afterInflateView or getFeedBackMap uses it.
 */
package com.prilanor.android.homemodule.ui.popup

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import app.common.typeOfDigital
import app.common.typeOfOneDecimal
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.filter.BaseBarState
import com.prilanor.android.homemodule.filter.IFilterContext
import com.prilanor.android.homemodule.filter.IFilterRequestMapConvert
import com.prilanor.android.homemodule.filter.FansFilterConvertFactory
import app.home.network.HomeApi as HomeService
import com.prilanor.android.homemodule.view.FilterContainerView
import com.prilanor.android.homemodule.view.ZhangFenSelectCommonPanel
import net.NetRequest
import service.ServiceLocator
import org.json.JSONObject
import toast.ToastManager
import java.util.LinkedList

/**
 * The fragment also acts as its own child context: getChildContext returns this for any key.
 */
class FilterFansPopView : Fragment(), IFilterContext {

    /**
     * Results of checkInvalid. STATE_NO_RULE means a filter is active, either through the toggle
     * or through any filled field or platform. confirmBn reports it to the parent as type 1 and
     * STATE_DEFAULT as type 0.
     */
    companion object {
        const val STATE_NO_RULE = 0
        const val STATE_FANS_INVALID = 1
        const val STATE_WORKS_INVALID = 2
        const val STATE_DEFAULT = 3

        /**
         * These values are written to "no_rule_key" when the toggle is off, and "1" is written
         * when it is on. recoverInfo treats only 1 as "on", so "4" and "0" both restore the toggle
         * as off.
         */
        const val STATE_VALUE_NO_RULE = "4"
        const val STATE_VALUE_DEFAULT = "0"

        /**
         * showFragment uses this tag to find an earlier instance and replace it.
         */
        const val FRAGMENT_TAG = "filter_fragment_tag"

        /**
         * Rebuilds [popView]'s touch rects of the fields inside [clContainer] (what [LayoutRunnable]
         * posts once the fields are laid out).
         */
        @JvmStatic
        fun updateRectList(popView: FilterFansPopView, v: View, clContainer: FilterContainerView?) {
            popView.initCheckTouchView(v, clContainer)
        }
    }

    var flNoRule: View? = null
    var etFansStart: EditText? = null
    var etFansEnd: EditText? = null
    var etWorksStart: EditText? = null
    var etWorksEnd: EditText? = null
    var tvNoRule: TextView? = null
    var etReward: EditText? = null
    var filterContainerView: FilterContainerView? = null
    /**
     * Holds the argument of the last changeEnable call.
     */
    var etEnable: Boolean = true
    /**
     * showFragment tries this before the fragment's own context, so it can find the activity
     * before the fragment is attached.
     */
    var theContext: Context? = null
    lateinit var rootView: View
    private lateinit var platformPanel: ZhangFenSelectCommonPanel
    /**
     * Holds the result of the last confirm or reset. resetBn compares against it to decide whether
     * the parent must be told.
     */
    var state = STATE_DEFAULT

    var parent: IFilterContext? = null
    /**
     * Filled by registerChild, keyed by each child's context key, and returned by getChildList.
     */
    val childContextList = ArrayMap<String, IFilterContext>()
    val stateList = ArrayList<BaseBarState>()

    /**
     * Keys in this map are not copied into the feedback map but handed to their converter.
     */
    private val requestConvertMap: Map<String, IFilterRequestMapConvert> by lazy {
        initMap(ArrayMap())
    }
    private val service: HomeService by lazy {
        ServiceLocator.getInstance().create(HomeService::class.java)
    }
    val filterMap: ArrayMap<String, String> by lazy {
        ArrayMap<String, String>()
    }
    /**
     * Holds at most one pending JSON string, because recoverInfo clears it before adding.
     */
    private val flattenInfoQueue by lazy {
        LinkedList<String>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view must be inflated before afterInflateView can bind its fields.
        rootView = createContentView(inflater, container)
        afterInflateView(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds up the x and y of the view and each ancestor until it reaches parent. For example, a
     * field at x=20 inside a row at x=16 inside the container gives left 36. If parent is not an
     * ancestor, the loop runs to the top of the hierarchy.
     */
    private fun getRect(view: View, parent: View): RectF {
        var offsetL = 0f
        var offsetT = 0f

        var parentView: View? = view
        while (parentView != parent && parentView != null) {
            offsetL += parentView.x
            offsetT += parentView.y
            parentView = parentView.parent as? View
        }

        return RectF(
            offsetL,
            offsetT,
            offsetL + view.width,
            offsetT + view.height
        )
    }

    /**
     * Fills only filterMap, not the views, and leaves the queue as it is, so afterInflateView can
     * still restore the views later.
     */
    private fun recoverLastInfo() {
        if (flattenInfoQueue.isNotEmpty()) {
            val infoString = flattenInfoQueue.last
            recoverInfoString(infoString)
        }
    }

    /**
     * Replaces filterMap with the JSON's entries. If the string does not parse, the exception
     * comes before clear, so filterMap is left untouched.
     */
    private fun recoverInfoString(content: String) {
        try {
            val obj = JSONObject(content)
            filterMap.clear()
            obj.keys().forEach {
                filterMap[it] = obj.getString(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback clicks flNoRule, which toggles the no-rule state. The five rects are stored in
     * order: fans start, fans end, works start, works end, reward. The `!!` lookups require all
     * five ids in the layout.
     */
    private fun initCheckTouchView(v: View, clContainer: FilterContainerView?) {
        if (clContainer == null) return
        clContainer.setOnEtClick {
            flNoRule?.performClick()
        }

        val fansStart = v.findViewById<View>(R.id.sfFansStart)!!
        val fansEnd = v.findViewById<View>(R.id.sfFansEnd)!!
        val worksStart = v.findViewById<View>(R.id.sfWorksStart)!!
        val worksEnd = v.findViewById<View>(R.id.sfWorksEnd)!!
        val reward = v.findViewById<View>(R.id.sfReward)!!
        val rectList = clContainer.rectList

        // Clearing is needed because this runs again after every platform list load, and stale
        // rects must not stay.
        rectList.clear()
        rectList.add(getRect(fansStart, clContainer))
        rectList.add(getRect(fansEnd, clContainer))
        rectList.add(getRect(worksStart, clContainer))
        rectList.add(getRect(worksEnd, clContainer))
        rectList.add(getRect(reward, clContainer))
    }

    /**
     * Loads the platform list once the fragment is resumed. Setting the items can change the
     * layout, so the touch rects are measured again afterwards.
     */
    private fun initPlatformPanel() {
        val innerScope = lifecycleScope
        innerScope.launchWhenResumed {
            NetRequest.async(this, { service.getFansIncPlatformList(0) }) {
                platformPanel.setItems(it?.entities)
                // Posting lets the rects be measured after the next layout pass, when the new
                // items have their positions.
                filterContainerView?.let { it.post(LayoutRunnable(rootView, this@FilterFansPopView, it)) }
            }
        }
    }

    /**
     * Binds the fields, then sets up listeners, then applies any pending JSON, then loads
     * platforms. The restore must come after binding, or recoverInfo would find null fields.
     */
    fun afterInflateView(rootView: View) {
        platformPanel = rootView.findViewById(R.id.platformPanel)!!
        flNoRule = rootView.findViewById(R.id.flNoRule)
        tvNoRule = rootView.findViewById(R.id.tvNoRule)
        etFansStart = rootView.findViewById(R.id.etFansStart)
        etFansEnd = rootView.findViewById(R.id.etFansEnd)
        etWorksStart = rootView.findViewById(R.id.etWorksStart)
        etWorksEnd = rootView.findViewById(R.id.etWorksEnd)
        etReward = rootView.findViewById(R.id.etReward)

        etFansStart?.typeOfDigital()
        etFansEnd?.typeOfDigital()
        etWorksStart?.typeOfDigital()
        etWorksEnd?.typeOfDigital()
        etReward?.typeOfOneDecimal(maxLength = 7)

        // Reset and confirm go through onSafeClickOnly, like every click handler in this file.
        rootView.findViewById<View>(R.id.tvReset)!!.apply {
            onSafeClickOnly {
                resetBn()
            }
        }

        rootView.findViewById<View>(R.id.tvConfirm)!!.apply {
            onSafeClickOnly {
                confirmBn()
            }
        }

        filterContainerView = rootView.findViewById(R.id.clContainer)
        filterContainerView?.let { it.post(LayoutRunnable(rootView, this, it)) }

        // Consumes clicks on the content area
        rootView.findViewById<View>(R.id.flContainer)!!.onSafeClickOnly { }

        // Turning the toggle on calls changeEnable(false), which disables the inputs and clears
        // them.
        flNoRule?.onSafeClickOnly {
            val select = flNoRule?.isSelected != true
            flNoRule?.isSelected = select
            tvNoRule?.isSelected = select
            changeEnable(!select)
        }

        // Hides the popup without saving, so filterMap keeps its previous contents even if fields
        // were edited.
        rootView.findViewById<View>(R.id.vDismiss)!!.apply {
            onSafeClickOnly {
                hideFragment()
            }
        }
        // The queue is emptied before recoverInfo, so the pending info is applied only once.
        // rootView is set by now, so recoverInfo will not queue it again.
        if (flattenInfoQueue.isNotEmpty()) {
            flattenInfoQueue.last.apply {
                flattenInfoQueue.clear()
                recoverInfo(this)
            }
        }

        initPlatformPanel()
    }

    /**
     * Checks run in order. Fans 500 and 100 gives STATE_FANS_INVALID, and the works range is
     * checked only when the fans range is fine. Everything empty with no platform gives
     * STATE_DEFAULT. A platform alone, or any single field, gives STATE_NO_RULE.
     */
    fun checkInvalid(): Int {
        val noRule = flNoRule?.isSelected == true
        if (noRule) return STATE_NO_RULE

        val fansStart = etFansStart?.text?.toString() ?: ""
        val fansEnd = etFansEnd?.text?.toString() ?: ""
        val worksStart = etWorksStart?.text?.toString() ?: ""
        val worksEnd = etWorksEnd?.text?.toString() ?: ""
        val reward = etReward?.text?.toString() ?: ""

        return if (fansStart.isNotEmpty() && fansEnd.isNotEmpty() && fansStart.toInt() > fansEnd.toInt()) {
            STATE_FANS_INVALID
        } else if (worksStart.isNotEmpty() && worksEnd.isNotEmpty() && worksStart.toInt() > worksEnd.toInt()) {
            STATE_WORKS_INVALID
        } else if (fansStart.isEmpty() &&
            fansEnd.isEmpty() &&
            worksStart.isEmpty() &&
            worksEnd.isEmpty() &&
            reward.isEmpty() &&
            TextUtils.isEmpty(platformPanel.viewData)
        ) {
            STATE_DEFAULT
        } else {
            STATE_NO_RULE
        }
    }

    /**
     * saveInfo runs before the parent is notified, so a parent that reads the feedback map sees
     * the new values. The invalid cases only show a toast and keep the popup open.
     */
    private fun confirmBn() {
        when (checkInvalid()) {
            STATE_NO_RULE -> {
                state = STATE_NO_RULE
                saveInfo()
                parent?.selectType(1, "select_more_key", "from_child", null)
                parent?.notifyFilterChange(getContextKey())
                hideFragment()
            }

            STATE_DEFAULT -> {
                state = STATE_DEFAULT
                saveInfo()
                parent?.selectType(0, "select_more_key", "from_child", null)
                parent?.notifyFilterChange(getContextKey())
                hideFragment()
            }

            STATE_WORKS_INVALID -> {
                ToastManager.showToast("作品数左边的值不能＞右边的值，请调整")
            }

            STATE_FANS_INVALID -> {
                ToastManager.showToast("粉丝数左边的值不能＞右边的值，请调整")
            }
        }
    }

    /**
     * Always clears the inputs and saves the default state. The parent is notified and the popup
     * is hidden only if the previous state was not default; otherwise the popup stays open.
     */
    private fun resetBn() {
        changeEnable(true)
        clearEt()
        flNoRule?.isSelected = false
        tvNoRule?.isSelected = false
        platformPanel.viewData = null
        val last = state
        state = STATE_DEFAULT
        saveInfo()
        if (last != STATE_DEFAULT) {
            parent?.selectType(0, "select_more_key", "from_child", null)
            parent?.notifyFilterChange(getContextKey())
            hideFragment()
        }
    }

    /**
     * Hides rather than removes, so the views and their values survive for the next showFragment.
     * Does nothing if the context is not a FragmentActivity.
     */
    fun hideFragment() {
        val activity = context as? FragmentActivity ?: return
        val fm = activity.supportFragmentManager
        closeKeyboard()
        fm.beginTransaction()
            .hide(this)
            .commitNow()
    }

    private fun closeKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            // rootView is lateinit, so it is checked before its window token is used.
            if (::rootView.isInitialized) {
                it.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        }
    }

    private fun clearEt() {
        etFansStart?.setText("")
        etFansEnd?.setText("")
        etWorksEnd?.setText("")
        etWorksStart?.setText("")
        etReward?.setText("")
    }

    /**
     * Disabling also clears every field, so the no-rule state never keeps range values.
     */
    private fun changeEnable(isEnable: Boolean) {
        etEnable = isEnable
        filterContainerView?.setEnable(etEnable)
        etWorksStart?.isEnabled = etEnable
        etFansEnd?.isEnabled = etEnable
        etWorksEnd?.isEnabled = etEnable
        etFansStart?.isEnabled = etEnable
        etReward?.isEnabled = etEnable
        if (!isEnable) {
            clearEt()
        }
    }

    /**
     * Rebuilds filterMap from the views. For example, after a confirm with state STATE_NO_RULE and
     * only fans start 100 filled, the map is state_key "0", no_rule_key "4", askMinFansCount
     * "100". With the toggle on, it stops after no_rule_key "1" and writes no range keys.
     */
    private fun saveInfo() {
        filterMap.clear()
        filterMap["state_key"] = state.toString()
        val viewData = platformPanel.viewData
        if (viewData != null && viewData.isNotEmpty()) {
            filterMap["platformIds"] = viewData
        }
        val noRule = flNoRule?.isSelected == true
        if (noRule) {
            filterMap["no_rule_key"] = "1"
            return
        }
        filterMap["no_rule_key"] = if (state == STATE_NO_RULE) STATE_VALUE_NO_RULE else STATE_VALUE_DEFAULT

        val fansStart = etFansStart?.text?.toString() ?: ""
        val fansEnd = etFansEnd?.text?.toString() ?: ""
        val worksStart = etWorksStart?.text?.toString() ?: ""
        val worksEnd = etWorksEnd?.text?.toString() ?: ""
        val price = etReward?.text?.toString() ?: ""
        if (fansStart.isNotEmpty()) filterMap["askMinFansCount"] = fansStart
        if (fansEnd.isNotEmpty()) filterMap["askMaxFansCount"] = fansEnd
        if (worksStart.isNotEmpty()) filterMap["askMinAwemeCount"] = worksStart
        if (worksEnd.isNotEmpty()) filterMap["askMaxAwemeCount"] = worksEnd
        if (price.isNotEmpty()) filterMap["askMinPrice"] = price

    }

    override fun getChildList(): Map<String, IFilterContext> {
        return childContextList
    }

    /**
     * Keys found in requestConvertMap go to their converter's fillFeedBack, which writes into rst.
     * All other keys are copied unchanged.
     */
    override fun getFeedBackMap(): Map<String, String>? {
        // Before inflation filterMap may not reflect the pending JSON, so that JSON is loaded into
        // it first.
        if (!::rootView.isInitialized && flattenInfoQueue.isNotEmpty()) {
            recoverLastInfo()
        }

        val rst = ArrayMap<String, String>()
        filterMap.entries.forEach {
            if (requestConvertMap.contains(it.key)) {
                requestConvertMap[it.key]?.fillFeedBack(rst, it.key, filterMap[it.key])
            } else {
                rst[it.key] = it.value
            }
        }
        return rst
    }

    /**
     * The output has the same shape that recoverInfo reads.
     */
    override fun getFlattenInfo(): String {
        val obj = JSONObject()
        filterMap.entries.forEach {
            obj.put(it.key, it.value)
        }
        return obj.toString()
    }

    override fun getChildContext(key: String): IFilterContext? {
        return this
    }

    override fun getContextKey(): String {
        return "zf_child_key_0"
    }

    /**
     * Writes the JSON into the views and state but does not change filterMap; that only happens on
     * the next saveInfo. Invalid JSON fails before queuing. A non-numeric state_key throws, and
     * the fields after it are not restored.
     */
    override fun recoverInfo(flattenObj: String) {
        try {
            val obj = JSONObject(flattenObj)
            // Views are not inflated yet: keep the info until afterInflateView
            if (!::rootView.isInitialized) {
                flattenInfoQueue.clear()
                flattenInfoQueue.addLast(flattenObj)
                return
            }
            if (obj.has("state_key")) {
                state = obj.getString("state_key").toInt()
            }

            if (obj.has("askMinFansCount")) {
                etFansStart?.setText(obj.getString("askMinFansCount") ?: "")
            }
            if (obj.has("askMaxFansCount")) {
                etFansEnd?.setText(obj.getString("askMaxFansCount") ?: "")
            }
            if (obj.has("askMinAwemeCount")) {
                etWorksStart?.setText(obj.getString("askMinAwemeCount") ?: "")
            }
            if (obj.has("askMaxAwemeCount")) {
                etWorksEnd?.setText(obj.getString("askMaxAwemeCount") ?: "")
            }
            if (obj.has("askMinPrice")) {
                etReward?.setText(obj.getString("askMinPrice") ?: "")
            }
            // The field texts are set before this point. When the toggle is on,
            // changeEnable(false) clears them again, so the no-rule setting wins.
            if (obj.has("no_rule_key")) {
                val noRule = obj.getString("no_rule_key").toInt() == 1
                if (noRule) {
                    changeEnable(false)
                    flNoRule?.isSelected = true
                    tvNoRule?.isSelected = true
                } else {
                    changeEnable(true)
                    flNoRule?.isSelected = false
                    tvNoRule?.isSelected = false
                }
            } else {
                changeEnable(true)
                flNoRule?.isSelected = false
                tvNoRule?.isSelected = false
            }
            if (obj.has("platformIds")) {
                val value = obj.getString("platformIds")
                platformPanel.viewData = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attatchParent(parentContext: IFilterContext) {
        parent = parentContext
    }

    override fun notifyFilterChange(key: String) {
        parent?.notifyFilterChange(key)
    }

    override fun removeKey(key: String) {
        filterMap.remove(key)
    }

    /**
     * A null type removes the key, and any other type is stored as text. Every listener in
     * stateList is told of the change.
     */
    override fun selectType(type: Int?, key: String, from: String?, extra: String?) {
        if (type == null) {
            filterMap.remove(key)
        } else {
            filterMap[key] = type.toString()
        }
        stateList.forEach {
            it.onSelectChange(key, type, extra)
        }
    }

    /**
     * A missing or non-numeric value gives null.
     */
    override fun getCurType(key: String): Int? {
        return filterMap[key]?.toIntOrNull()
    }

    override fun addKey(key: String, type: Int, extra: String?) {
    }

    override fun registerChild(childContext: IFilterContext?) {
        childContext?.let {
            childContextList[childContext.getContextKey()] = childContext
        }
    }

    override fun getParentContext(): IFilterContext? {
        return parent
    }

    fun getLayoutRes(): Int {
        return R.layout.pop_filter_fans
    }

    fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    private fun initMap(rst: MutableMap<String, IFilterRequestMapConvert>): Map<String, IFilterRequestMapConvert> {
        rst["platformIds"] = FansFilterConvertFactory.create()
        rst["typeId"] = FansFilterConvertFactory.create()
        return rst
    }

    /**
     * Removes a different fragment that holds the tag and adds this one if none is left. Adding
     * inflates the view, and afterInflateView then loads the platform list. When this instance is
     * already present, only the platform list is reloaded before it is shown again.
     */
    fun showFragment(parentId: Int) {
        val activity = theContext ?: context
        if (activity is FragmentActivity) {
            val fm = activity.supportFragmentManager
            val fragmentByTag = fm.findFragmentByTag(FRAGMENT_TAG)
            if (fragmentByTag != null && fragmentByTag != this) {
                fm.beginTransaction().remove(fragmentByTag).commitNow()
            }
            if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
                fm.beginTransaction().add(parentId, this, FRAGMENT_TAG).commitNow()
            } else {
                initPlatformPanel()
            }
            fm.beginTransaction().show(this).commitNow()
        }
    }
}
