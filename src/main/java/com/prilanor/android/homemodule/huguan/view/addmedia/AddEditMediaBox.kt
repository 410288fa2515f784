/*
 * A vertical list of video-link input rows for adding or editing a media account, with one
 * HGMediaAccountLinkItem kept in selectDataList at the same index as each row. Id "0" marks a row
 * that has not been saved yet. setData fills rows from an existing account,
 * tryAddNewMediaInputView appends rows up to a limit, and delete buttons remove rows directly or
 * through the IAddMediaContext's confirmation. fillParams and checkEmpty read the row texts back,
 * taking the platform from the context stored by initView.
 */
package com.prilanor.android.homemodule.huguan.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.common.isShow
import app.common.onSafeClickOnly
import app.home.core.R
import com.google.gson.Gson
import com.prilanor.android.common.view.ScrollEditText
import com.prilanor.android.homemodule.ui.bean.huguan.isShouldNotEmptyWithArticle
import com.prilanor.android.homemodule.ui.bean.huguan.isShowArticleView
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem
import toast.ToastManager
import java.util.LinkedList

class AddEditMediaBox : LinearLayoutCompat, IAddMediaComponentTask<HGMediaAccountItem> {

    companion object {
        const val ITEM_KEEP = 0
        const val ITEM_DELETE = 0

        /**
         * fillInputView returns before any change once inputCount equals this, even when it would
         * only refill an existing row; since the default row counts as 1, at most 5 rows exist.
         */
        const val MAX_INPUT_COUNT = 5

        const val ACTION_EDIT = 1
        const val ACTION_CANCEL = 2

        const val VIDEO_LINK_LABEL = "*视频链接"

        const val MIN_VIEW_COUNT = 3
    }

    /**
     * Null means no check; only an explicit false result blocks adding or removing a row.
     */
    private var preCheckAddInputViewFunc: (() -> Boolean)? = null
    private var preCheckRemoveInputViewFunc: (() -> Boolean)? = null


    fun getPreCheckAddInputViewFunc(): (() -> Boolean)? = preCheckAddInputViewFunc
    fun getPreCheckRemoveInputViewFunc(): (() -> Boolean)? = preCheckRemoveInputViewFunc


    private var addContext: IAddMediaContext? = null

    //记录视频输入框的数据
    private val selectDataList = LinkedList<HGMediaAccountLinkItem>()

    //标记视频输入框的(全量)数量
    private var inputCount = 1

    //默认的第一个输入框
    private val defaultInputView: View

    /**
     * Each constructor inflates the default row and binds index 0, so selectDataList starts with
     * one placeholder of id "0".
     */
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        bindInputView(0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        bindInputView(0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        bindInputView(0)
    }

    /**
     * 设置是否可新增输入框，true为可以新增，false为无法新增输入款
     */
    fun setPreCheckAddInputViewFunc(t1: (() -> Boolean)?) {
        preCheckAddInputViewFunc = t1
    }

    /**
     * 设置是否可移除输入框，true为可以移除，false为无法移除输入款
     */
    fun setPreCheckRemoveInputViewFunc(t: (() -> Boolean)?) {
        preCheckRemoveInputViewFunc = t
    }

    //绑定控件,title更改,editView赋焦点,删除按钮点击,selectDataList数据填充
    private fun bindInputView(index: Int) {
        val inputView = getChildAt(index)!!

        val tvTitle = inputView.findViewById<TextView>(R.id.tv_label_home_link)!!
        // The number comes from inputCount, not index; right after an append it equals the row's
        // 1-based position, so a third row gets 3.
        val titleText = "${VIDEO_LINK_LABEL}${inputCount}"
        tvTitle.text = titleText

        val editView = inputView.findViewById<ScrollEditText>(R.id.et_content)!!
        editView.requestFocus()

        val tvDelete = inputView.findViewById<TextView>(R.id.tvDelete)!!
        onSafeClickOnly(tvDelete) {
            requestDeleteView(inputView)
        }

        // A placeholder is added only when no entry exists at this index, keeping the list aligned
        // with the children and leaving entries written by setData untouched.
        if (index >= selectDataList.size)
            selectDataList.add(HGMediaAccountLinkItem("0"))

    }

    //添加到最后面(id 填充为0)
    fun tryAddNewMediaInputView(link: String = "") {
        // inputCount normally equals childCount, so this index takes the append branch of
        // fillInputView.
        fillInputView(inputCount, link)
    }

    /**
     * Each row's id and trimmed link are collected, rows with empty text are skipped, and the list
     * is stored as JSON under "articleList".
     */
    override suspend fun fillParams(map: MutableMap<String, String>) {
        //是否展示文章视图
        var showArticle = isShowArticleView(addContext?.platform)
        if (showArticle) {
            val articleList = ArrayList<HGMediaAccountLinkItem>()
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                val selectData = selectDataList[i]
                val id = selectData.id
                val link = childView.findViewById<AddEditMediaEditView>(R.id.et_home_link)!!
                    .getText().trim().toString()
                if (link.isNotEmpty()) articleList.add(HGMediaAccountLinkItem(id, link = link))
            }
            val listStr = Gson().toJson(articleList)
            map["articleList"] = listStr
        }
    }


    //在selectDataList中设置数据(内部无重叠的内容),根据数据设置全量数据,编辑状态(非新增)
    override fun setData(item: HGMediaAccountItem?) {
        // Entries at matching indices are replaced and extra ones appended; entries past the
        // item's list stay as they were. With one default row and two links, index 0 is replaced,
        // index 1 appended, and then fillInputView refills row 0 and appends row 1.
        item?.articleList?.takeIf { it.isNotEmpty() }?.run {
            forEachIndexed { tempIndex, detail ->
                if (tempIndex >= selectDataList.size) {
                    selectDataList.add(detail)
                } else {
                    selectDataList.removeAt(tempIndex)
                    selectDataList.add(tempIndex, detail)
                }
            }

            for (i in 0 until size) {
                val detail = get(i)
                val link = detail.link ?: ""
                fillInputView(i, link)
            }
        }

    }

    private fun requestDeleteView(inputView: View) {
        val result = preCheckRemoveInputViewFunc?.invoke()
        if (result != null && !result) return

        val deleteIndex = indexOfChild(inputView)
        val data = selectDataList.getOrNull(deleteIndex)

        // Unsaved rows are removed at once. Saved rows go to confirmDelete, whose code 0
        // (ITEM_KEEP) removes the row and 1 (ACTION_EDIT) only shows a toast. Any other code, or a
        // null addContext, leaves the row.
        if (data?.id == "0") {
            deleteByIndex(deleteIndex)
        } else {
            addContext?.confirmDelete(data) {
                when (it) {
                    ITEM_KEEP -> {
                        deleteByView(inputView)
                    }
                    ACTION_EDIT -> {
                        ToastManager.show("此链接参与互关房，不可删除可编辑")
                    }
                }
            }
        }
    }


    /**
     * Refills the row at index if it exists, otherwise appends a new row and then binds it.
     */
    private fun fillInputView(index: Int, link: String = "") {
        //若当前控件数量达到最大值
        if (inputCount == MAX_INPUT_COUNT) {
            ToastManager.show("最多添加${MAX_INPUT_COUNT}个视频链接")
            return
        }

        //是否允许新增
        val result = preCheckAddInputViewFunc?.invoke()
        if (result != null && !result) return

        val inputView = if (index < childCount) {
            getChildAt(index)!!
        } else {
            // inputCount is raised before bindInputView so the new row's title shows its position.
            inputCount++
            val newView = createInputView2()
            addView(newView)

            //给前一个输入框显示分隔线
            if (childCount >= 2) {
                val tempAddView = getChildAt(childCount - 2)!!
                val viewLevelBar: View = tempAddView.findViewById(R.id.vLine)!!
                viewLevelBar.isShow(true)
            }

            newView
        }

        inputView.findViewById<AddEditMediaEditView>(R.id.et_home_link)!!.setText(link)
        // The first row never shows a delete button, so it cannot be removed from the UI.
        inputView.findViewById<TextView>(R.id.tvDelete)!!.isShow(index != 0)

        bindInputView(index)
    }


    private fun createInputView2(): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.item_list_add_edit_media_video, this, false)
    }

    private fun deleteByIndex(index: Int) {
        val child = getChildAt(index)!!
        deleteByView(child)
    }


    /**
     * Returns false at the first row whose trimmed text is blank, but only when the platform
     * requires article links.
     */
    override fun checkEmpty(): Boolean {
        if (isShouldNotEmptyWithArticle(addContext?.platform)) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val et = child.findViewById<AddEditMediaEditView>(R.id.et_home_link)!!
                val checkResult = et.getText().trim().isNotEmpty()
                if (!checkResult) return false
            }
        }

        return true
    }

    private fun deleteByView(inputView: View) {
        var index = indexOfChild(inputView)
        // The data entry at the same index is removed first, keeping the list aligned with the
        // children.
        selectDataList.removeAt(index)

        removeView(inputView)
        inputCount--
        //重新排序
        while (index < childCount) {
            // index is advanced before the title is built, so each row gets its 1-based position.
            // Deleting row 2 of 4 relabels the old third row as 2 and the fourth as 3.
            val child = getChildAt(index++)
            val tvTitle = child.findViewById<TextView>(R.id.tv_label_home_link)!!
            val titleText = "${VIDEO_LINK_LABEL}${index}"
            tvTitle.text = titleText
        }

        // The new last row hides its divider.
        val child = getChildAt(childCount - 1)!!
        val viewLevelBar: View = child.findViewById(R.id.vLine)!!
        viewLevelBar.isShow(false)
    }

    /**
     * Removes the row of the first entry with this id; nothing happens if no entry matches.
     */
    fun deleteById(id: String) {
        var index = -1
        for ((tempIndex, data) in selectDataList.withIndex()) {
            if (id == data.id) {
                index = tempIndex
                break
            }
        }

        if (index != -1) {
            val child = getChildAt(index)!!
            deleteByView(child)
        }
    }

    override fun initView(context: IAddMediaContext) {
        addContext = context
    }
}
