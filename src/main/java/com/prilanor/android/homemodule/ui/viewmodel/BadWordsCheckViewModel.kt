/*
 * Holds the state of a screen that checks typed text against four selectable word categories and
 * shows the found words highlighted. afterCheckTextChange keeps checkStr current, and onCheckClick
 * sends it with the comma-joined selected categories to the model. On a result, the text is copied
 * into copyStr, the returned items go into wordsList, and each found word is coloured by its
 * category in resultStrObs. onReplacePinyin and copyResult then work on copyStr, so they only have
 * content after a check has succeeded.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.homemodule.ui.bean.WordsItem
import com.prilanor.android.homemodule.ui.event.BadWordsCheckEvent
import com.prilanor.android.homemodule.ui.model.BadWordsCheckModel
import com.prilanor.android.ibase.mvvm.BaseViewModel
import common.ActionRecorder
import kotlinx.coroutines.launch
import util.ClipboardHelper
import toast.ToastManager

class BadWordsCheckViewModel : BaseViewModel<BadWordsCheckEvent, BadWordsCheckModel>() {

    /**
     * Each flag stands for check category 1 to 4, as used by getTypeStr and onItemCheck, and every
     * category starts selected.
     */
    val checkType1 = ObservableBoolean(true)
    val checkType2 = ObservableBoolean(true)
    val checkType3 = ObservableBoolean(true)
    val checkType4 = ObservableBoolean(true)

    //是否有错别字
    val isHavaBadWords = ObservableBoolean(true)

    //是否可以检测错别字
    val isCanCheck = ObservableBoolean(false)

    //当前检测的内容
    var checkStr: String = ""

    //用于复制的内容
    var copyStr: String = ""

    //当前显示的内容
    var resultStrObs: ObservableField<SpannableStringBuilder> =
        ObservableField(SpannableStringBuilder())

    //是否可以复制结果
    val isCanCopy = ObservableBoolean(false)

    //敏感词数组
    var wordsList: ArrayList<WordsItem> = ArrayList()
    override fun createViewModelEvent(): BadWordsCheckEvent {
        return BadWordsCheckEvent()
    }

    /**
     * Builds the category list sent with a check, for example categories 1, 3 and 4 selected gives
     * "1,3,4", and none selected gives an empty string.
     */
    fun getTypeStr(): String {
        val valueList: MutableList<Int> = mutableListOf()
        if (checkType1.get()) {
            valueList.add(1)
        }
        if (checkType2.get()) {
            valueList.add(2)
        }
        if (checkType3.get()) {
            valueList.add(3)
        }
        if (checkType4.get()) {
            valueList.add(4)
        }
        return if (valueList.isNullOrEmpty()) {
            ""
        } else {
            val sb = StringBuilder()
            var length = 0
            valueList.forEach {
                sb.append(it)
                // The counter puts a comma after every number except the last one.
                length++
                if (length < valueList.size) {
                    sb.append(",")
                }
            }
            sb.toString()
        }
    }

    fun onCheckClick() {
        // With no text the request is never sent and the earlier result stays on screen.
        if (checkStr.isEmpty()) {
            ToastManager.show("")
            return
        }
        ActionRecorder.record(8)
        viewModelScope.launch {
            val bean = launchSuspending(
                getModel().checkBadWords(checkStr, getTypeStr())
            )
            // A null result skips every update below, so the earlier result and copy text stay as
            // they were.
            bean?.run {
                wordsList = this.words
                isCanCopy.set(checkStr.isNotEmpty())
                resultStrObs.set(SpannableStringBuilder(checkStr))
                // copyStr must be set before setHtmlText, because setHtmlText searches copyStr for
                // the words.
                copyStr = checkStr
                isHavaBadWords.set(!wordsList.isNullOrEmpty())
                if (!this.words.isNullOrEmpty()) {
                    setHtmlText(list = wordsList)
                }
            }
        }
    }

    override fun createModel(): BadWordsCheckModel {
        return BadWordsCheckModel()
    }

    //粘贴或者清空
    fun onPauseOrClear() {
        // With text in the field the button clears it, and with an empty field it pastes the
        // clipboard text. The event carries the string, and the "set_edit_text" key tells the view
        // to apply it.
        val str = if (isCanCheck.get()) "" else ClipboardHelper.getText()
        getViewModelEvent().setEditText(str)
        sendEvent("set_edit_text")
    }

    //把结果中的敏感词替换为拼音
    fun onReplacePinyin() {
        if (copyStr.isEmpty()) {
            ToastManager.show("")
            return
        }
        if (!wordsList.isNullOrEmpty()) {
            // Replacements build on copyStr, so a second call works on text that has already been
            // replaced, and the result is shown without highlight spans.
            wordsList.forEach {
                copyStr = copyStr.replace(it.words, it.pinyin)
            }
        }
        resultStrObs.set(SpannableStringBuilder(copyStr))
    }

    /**
     * 设置请求返回错别字
     */
    fun setHtmlText(list: ArrayList<WordsItem>) {

        val originStr = copyStr

        //没有错别字就显示原字符串
        var spannableStrb = SpannableStringBuilder(originStr)
        list.forEach {
            // Words that don't appear in the text are skipped.
            if (originStr.indexOf(it.words) != -1) {
                spannableStrb = getSpanBuilder(
                    spannableStrb,
                    originStr, it.words, it.type
                )
            }
        }
        resultStrObs.set(spannableStrb)
    }

    //核验通过后的复制拼音结果
    fun copyResult() {
        if (copyStr.isEmpty()) {
            ToastManager.show("")
            return
        }
        ClipboardHelper.copy(copyStr, "")
    }


    /**
     * 构造颜色显示
     */
    fun getSpanBuilder(
        style: SpannableStringBuilder,
        originStr: String,
        words: String,
        type: Int
    ): SpannableStringBuilder {
        var builder = style
        //构造颜色显示
        val msgLength = originStr.length
        val strLength = words.length
        var currentLength = 0
        run {
            // Marks every non-overlapping match. For example, with text "abab" and word "ab", a
            // match at 0 spans 0 to 2, a match at 2 spans 2 to 4, and then 4+2 > 4 ends the loop.
            while (currentLength + strLength <= msgLength) {
                val startIndex = originStr.indexOf(words, currentLength)
                if (startIndex == -1) {
                    // This leaves only the run block, so the builder is still returned with the
                    // spans found so far.
                    return@run
                }
                val color = BackgroundColorSpan(getColorByType(type))
                currentLength = startIndex + strLength
                // The same builder is changed in place, so spans from earlier words in setHtmlText
                // add up on one string.
                builder.setSpan(
                    color,
                    startIndex, currentLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return builder
    }

    fun getColorByType(type: Int) = Color.parseColor(
        when (type) {
            1 -> {
                ""
            }
            2 -> {
                ""
            }
            3 -> {
                ""
            }
            4 -> {
                ""
            }
            else -> ""
        }
    )

    /**
     * Runs on every edit, and isCanCheck also decides whether onPauseOrClear pastes or clears.
     */
    fun afterCheckTextChange(editable: Editable) {
        checkStr = editable.toString()
        isCanCheck.set(checkStr.isNotEmpty())
    }

    //选择检测类型
    fun onItemCheck(type: Int) {
        // Any other value changes no flag.
        when (type) {
            1 -> {
                checkType1.set(!checkType1.get())
            }
            2 -> {
                checkType2.set(!checkType2.get())
            }
            3 -> {
                checkType3.set(!checkType3.get())
            }
            4 -> {
                checkType4.set(!checkType4.get())
            }
        }
    }
}
