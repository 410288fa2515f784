/*
 * A fragment popup that collects a platform choice, a task type, a fans-count bound and a reward
 * bound, and reports them to a parent IFilterContext. Selections go through selectType, which
 * stores them as strings in filterMap and passes them to the per-key FilterState objects in
 * stateMap. getFeedBackMap turns filterMap into request parameters, and keys listed in
 * requestConvertMap go through their converters. State restored before the view exists is parked
 * in flattenInfoQueue and replayed once afterInflateView has registered the states. Confirm and
 * reset notify the parent under "select_more_key" and then hide the fragment.
 */
package com.prilanor.android.homemodule.ui.popup

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.NumberKeyListener
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.homemodule.filter.BaseBarState
import com.prilanor.android.homemodule.filter.FilterState
import com.prilanor.android.homemodule.filter.IFilterContext
import com.prilanor.android.homemodule.filter.IFilterRequestMapConvert
import com.prilanor.android.homemodule.filter.IFilterViewBinding
import com.prilanor.android.homemodule.filter.RequestConvertFactory
import app.home.network.HomeApi as HomeService
import com.prilanor.android.homemodule.view.SelectCommonPanel
import com.prilanor.android.homemodule.view.filter.EditTextFilterView
import app.common.addDecimalPointLimiter
import app.common.qdSetMaxLength
import app.common.toDigital
import app.common.typeOfDigital
import homemodule.R
import net.NetRequest
import service.ServiceLocator
import org.json.JSONObject
import java.util.LinkedList

class NiuRenPopView : Fragment(), IFilterContext {

    companion object {
        const val IS_ZHONG_CAO_TYPE_KEY = "isZhongCaoType"
        /**
         * The flag is read back in afterInflateView; when it is true, the task type panel and its
         * title are hidden.
         */
        fun newInstance(isZhongCaoType: Boolean = false) = NiuRenPopView().apply {
            arguments = bundleOf(IS_ZHONG_CAO_TYPE_KEY to isZhongCaoType)
        }
    }

    lateinit var rootView: View
    /**
     * Set by attatchParent. Every call through it is null-safe, so notifications made before
     * attachment are dropped silently.
     */
    private var parent: IFilterContext? = null

    private lateinit var platformPanel: SelectCommonPanel
    private lateinit var taskPanel: SelectCommonPanel
    private lateinit var tvTaskTypeTitle: TextView

    private val homeService: HomeService by lazy { ServiceLocator.instance().get(HomeService::class.java) }
    /**
     * Values are always strings; a numeric type is stored as its decimal text, so type 3 becomes
     * "3", and getCurType parses it back.
     */
    private val filterMap: ArrayMap<String, String> by lazy { ArrayMap() }
    /**
     * Holds at most one pending JSON string, because recoverInfo clears the queue before adding to
     * it.
     */
    private val flattenInfoQueue: LinkedList<String> by lazy { LinkedList() }
    /**
     * Built lazily, so initMap runs on first access from getFeedBackMap.
     */
    private val requestConvertMap: MutableMap<String, IFilterRequestMapConvert> by lazy {
        this.initMap(ArrayMap())
    }
    private val childContextList = ArrayMap<String, IFilterContext>()
    /**
     * Filled only in afterInflateView. Until then, selectType writes to filterMap but reaches no
     * states.
     */
    private val stateMap = ArrayMap<String, BaseBarState>()

    private var isZhongCaoType: Boolean = false//是否是种草


    private fun getLayoutRes(): Int = R.layout.pop_filter_niuren


    /**
     * The keyboard is closed before the hide because closing needs rootView's window token;
     * commitNow applies the hide at once. Nothing happens if the context is not a
     * FragmentActivity.
     */
    private fun hideFragment() {
        (context as? FragmentActivity)?.supportFragmentManager?.apply {
            closeKeyboard()
            beginTransaction().hide(this@NiuRenPopView).commitNow()
        }
    }

    private fun recoverLastInfo() {
        // The guard is needed because LinkedList.last throws on an empty list.
        if (flattenInfoQueue.isNotEmpty()) {
            recoverInfoString(flattenInfoQueue.last)
        }
    }

    private fun notifyParent() {
        // Sends 1 when any filter value is stored and 0 when none is, tagged "from_child" so the
        // parent treats it as a child report.
        parent?.selectType(
            if (filterMap.isNotEmpty()) 1 else 0, "select_more_key", "from_child", null
        )
    }

    /**
     * resetStates pushes nulls into every state while filterMap still holds values, and
     * clearStatus then empties the map. The parent first gets an explicit 0, and notifyParent then
     * also sends 0 because the map is now empty.
     */
    private fun resetBn() {
        resetStates()
        clearStatus()
        parent?.selectType(0, "select_more_key", "from_child", null)
        notifyParent()
        parent?.notifyFilterChange(getContextKey())
        hideFragment()
    }

    private fun clearStatus() {
        //清理内存
        filterMap.clear()
        //刷新显示的状态机
        for (pair in stateMap) {
            pair.value.reset()
        }

        //序列化当前状态（结果未使用）
        val obj = JSONObject().apply {
            for (pair in filterMap) {
                put(pair.key, pair.value)
            }
        }
    }

    private fun resetStates() {
        for (pair in stateMap) {
            // A null type with a null extra is the same signal selectType uses when a key is
            // removed.
            pair.value.updateState(pair.key, null, null)
        }
    }

    private fun closeKeyboard() {
        context?.apply {
            val imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            // rootView is lateinit; the check avoids an access exception when the popup is hidden
            // before onCreateView has run.
            if (::rootView.isInitialized) {
                imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        }
    }

    private fun confirmBn() {
        // checkInvalid gates the whole confirm sequence of clearing, notifying, reporting the
        // change under getContextKey and hiding.
        if (checkInvalid()) {
            clearStatus()
            notifyParent()
            parent?.notifyFilterChange(getContextKey())
            hideFragment()
        }
    }

    override fun getMapInfo(key: String): String? {
        return filterMap[key]
    }

    override fun getChildList(): Map<String, IFilterContext> {
        return childContextList
    }

    override fun getFeedBackMap(): Map<String, String>? {
        // If the view was never created but state was restored, the last pending JSON is copied
        // straight into filterMap, so the request map still reflects it without any state objects.
        if (!::rootView.isInitialized && flattenInfoQueue.isNotEmpty()) {
            recoverLastInfo()
        }
        val requestMap = ArrayMap<String, String>()
        //对于特殊换名的特殊处理
        for (pair in filterMap) {
            // For a converted key, the converter decides what it writes into requestMap, and the
            // original key is not copied here. Unconverted keys pass through unchanged, so fansNum
            // "100" stays fansNum "100".
            if (requestConvertMap.containsKey(pair.key)) {
                requestConvertMap[pair.key]?.apply {
                    convert(requestMap, pair.key, filterMap[pair.key])
                }
            } else {
                requestMap[pair.key] = pair.value
            }
        }

        return requestMap
    }

    override fun getFlattenInfo(): String {
        // Produces JSON such as {"typeId":"2","money":"50"}, the format that recoverInfo and
        // recoverInfoString parse.
        return JSONObject().apply {
            for (pair in filterMap) {
                put(pair.key, pair.value)
            }
        }.toString()
    }

    override fun getParentContext(): IFilterContext? = parent

    private fun checkInvalid(): Boolean {
        return true
    }

    override fun getContextKey(): String = "tg_child_key_0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = createContentView(inflater, container)
        afterInflateView(rootView)
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initPlatformPanel() {
        // The request waits until the fragment is resumed. Both panels issue the same
        // getCommonPageInitInfo call separately and each takes one list from the result; a null
        // bean passes null to setData.
        lifecycleScope.launchWhenResumed {
            NetRequest.async(this, { homeService.getCommonPageInitInfo() }) { bean ->
                platformPanel.setData(bean?.platformList)
            }
        }
    }

    fun initTaskPanel() {
        lifecycleScope.launchWhenResumed {
            NetRequest.async(this, { homeService.getCommonPageInitInfo() }) { bean ->
                taskPanel.setData(bean?.taskTypeList)
            }
        }
    }

    private fun initMap(map: MutableMap<String, IFilterRequestMapConvert>): MutableMap<String, IFilterRequestMapConvert> {
        // Only these two keys get converters; fansNum and money are sent under their own names.
        map["platformId"] = RequestConvertFactory.create()
        map["typeId"] = RequestConvertFactory.create()
        return map
    }

    override fun notifyFilterChange(key: String) {
        parent?.notifyFilterChange(key)
    }

    override fun removeKey(key: String) {
        filterMap.remove(key)
    }

    override fun recoverInfo(flattenObj: String) {
        try {
            // Parsing comes before the rootView check, so malformed JSON is caught here and never
            // queued.
            val obj = JSONObject(flattenObj)
            if (!::rootView.isInitialized) {
                //界面还没有绘制，先保存最后的状态，绘制完之后再恢复。
                flattenInfoQueue.clear()
                flattenInfoQueue.addLast(flattenObj)
                return
            }
            // Each key present in the JSON is replayed through selectType as an extra with a null
            // type, so it is stored as text and the states update. JSON keys without a registered
            // state are dropped.
            filterMap.clear()
            for (pair in stateMap) {
                if (obj.has(pair.key)) {
                    selectType(null, pair.key, null, obj.getString(pair.key))
                }
            }
        } catch (e: Exception) {
            //ignore exceptions
            e.printStackTrace()
        }
    }

    //直接把保存的JSON恢复到内存数据中，不经过状态机
    private fun recoverInfoString(content: String) {
        // Unlike recoverInfo, this keeps every key in the JSON, including keys that have no state.
        try {
            val json = JSONObject(content)
            filterMap.clear()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                filterMap[key] = json.getString(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attatchParent(parentContext: IFilterContext) {
        this.parent = parentContext
    }

    private fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val contentView = inflater.inflate(getLayoutRes(), container, false)
        return contentView
    }

    private fun afterInflateView(view: View) {
        // Missing arguments default to false.
        isZhongCaoType = arguments?.getBoolean(IS_ZHONG_CAO_TYPE_KEY) ?: false

        val etFansCount = view.findViewById<EditTextFilterView>(R.id.etFansCount)!!.apply {
            // Limits input to 7 characters; a null pointCount gives an integer-only field, while
            // the reward field passes 1 and accepts a decimal point.
            setConfig(this, "粉丝数≤", 7, "请输入", null)
        }
        val etPriceCount = view.findViewById<EditTextFilterView>(R.id.etPriceCount)!!.apply {
            setConfig(this, "赏金≥", 7, "请输入", 1)
        }
        platformPanel = view.findViewById(R.id.platformPanel)!!
        taskPanel = view.findViewById(R.id.taskPanel)!!
        tvTaskTypeTitle = view.findViewById(R.id.tvTaskTypeTitle)!!

        //种草类型不显示任务类型
        if (isZhongCaoType) {
            taskPanel.visibility = View.GONE
            tvTaskTypeTitle.visibility = View.GONE
        }

        //事件监听
        view.findViewById<View>(R.id.flDismiss)!!.setOnClickListener {
            //点击外面关闭。
            hideFragment()
        }
        view.findViewById<View>(R.id.flDismiss2)!!.setOnClickListener {
            hideFragment()
        }
        //拦截内容区域的点击，避免触发关闭
        view.findViewById<View>(R.id.llContainer)!!.setOnClickListener { }
        view.findViewById<View>(R.id.tvRest)!!.setOnClickListener {
            resetBn()
        }
        view.findViewById<View>(R.id.tvConfirm)!!.setOnClickListener {
            etPriceCount.etInput.apply {
                toDigital(1)
            }
            confirmBn()
        }
        //初始化输入事件 按需初始化
        stateMap.clear()
        registerState("platformId", platformPanel)
        registerState("typeId", taskPanel)
        registerState("fansNum", etFansCount)
        registerState("money", etPriceCount)
        // This must come after registerState. rootView is already assigned in onCreateView, so
        // recoverInfo takes the path that drives the new states.
        if (flattenInfoQueue.isNotEmpty()) {
            //界面创建之前保存过状态，这里恢复
            val latestInfo = flattenInfoQueue.last
            flattenInfoQueue.clear()
            recoverInfo(latestInfo)
        }

        initPlatformPanel()
        initTaskPanel()
    }

    override fun selectType(type: Int?, key: String, from: String?, extra: String?) {
        // Child-originated changes only update the states and leave filterMap untouched.
        if (from == "from_child") {
            for (state in stateMap) {
                state.value.updateChildState(key, type, extra)
            }
        } else {
            //非子节点来源的状态变化
            //数据存储
            if (type == null && extra == null) {
                filterMap.remove(key)
            } else {
                (filterMap as MutableMap<String, String?>)[key] = type?.toString() ?: extra
            }
            //更新子节点
            for (state in stateMap) {
                state.value.updateState(key, type, extra)
            }
        }
    }

    /**
     * Returns this for every key.
     */
    override fun getChildContext(key: String): IFilterContext? = this

    override fun getCurType(key: String): Int? {
        // A non-integer value such as "12.5" gives null.
        return filterMap[key]?.toIntOrNull()
    }

    override fun registerChild(childContext: IFilterContext?) {
        childContext?.apply {
            // Children are keyed by their own getContextKey, so a second child with the same key
            // replaces the first.
            childContextList[getContextKey()] = this
        }
    }

    private fun registerState(key: String, state: IFilterViewBinding) {
        stateMap[key] = FilterState(key, this, state)
    }

    override fun addKey(key: String, type: Int, extra: String?) {
    }

    /**
     * Writes the raw text directly and bypasses the states; a null extra removes the key.
     */
    override fun input(key: String, extra: String?) {
        super.input(key, extra)
        if (extra == null) {
            filterMap.remove(key)
        } else {
            filterMap[key] = extra
        }
    }

    private fun setConfig(view: EditTextFilterView, leftDesc: String, inputMaxLength: Int, hintDesc: String, pointCount: Int?) {
        view.apply {
            setInputConfig {
                this.hint = hintDesc
                // A null pointCount gives the plain number keyboard. Otherwise a custom listener
                // accepts only digits and '.' and reports decimal number input.
                if (pointCount == null) {
                    this.inputType = InputType.TYPE_CLASS_NUMBER
                    typeOfDigital()
                } else {
                    val chars = charArrayOf(
                        '0',
                        '1',
                        '2',
                        '3',
                        '4',
                        '5',
                        '6',
                        '7',
                        '8',
                        '9',
                        '.'
                    )
                    keyListener = object : NumberKeyListener() {
                        override fun getInputType(): Int {
                            return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        }

                        override fun getAcceptedChars(): CharArray {
                            return chars
                        }
                    }
                    addDecimalPointLimiter(this, pointCount)
                }
                // The length limit applies in both branches.
                qdSetMaxLength(inputMaxLength)
            }
            setLeftTvConfig {
                text = leftDesc
            }
        }
    }
}
