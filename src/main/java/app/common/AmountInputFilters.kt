/*
 * Extension functions that restrict and normalize numbers typed into an EditText and report them
 * through callbacks: input filters reject or rewrite characters before an edit lands, text
 * watchers rewrite the text after it lands and classify the value, and focus listeners pad or fill
 * the value when the field loses focus. The two decimal-amount qdAddAmountListener forms wire all
 * three together: they append the typeOfDigitalLimite filter, add a watcher that fixes leading
 * points, leading zeros and extra decimals, and install a focus listener that calls toDigital.
 * Because the watchers edit the text they watch, each edit re-enters them, and the code relies on
 * that re-entry to finish its checks. Filters are appended to the field's existing ones, while
 * touch and focus listeners replace earlier ones.
 */
package app.common

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal

/**
 * 去掉开头多余的0
 */
private fun String.deleteZero():String{
    // Drops leading '0' characters while the next character exists and is not '.', so one zero
    // stays before a decimal point or at the end: "0012" becomes "12", "00.5" becomes "0.5" and
    // "000" becomes "0".
    var index = 0;
    var lastIndex = 0;
    forEachIndexed { ind, c ->
        lastIndex++
        if (c == '0' && index == ind && lastIndex < this.length && this[lastIndex] != '.') {
            index++
        }
    }
    return "${this.substring(index, length)}"
}

/**
 * 只能输入0-9和小数点
 */
fun EditText.setPriceLimited() {
    // Only digits and '.' are accepted, and the decimal number input type makes soft keyboards
    // show a numeric pad; this replaces any key listener set before.
    val content: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.')
    this.keyListener = object : NumberKeyListener() {
        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        override fun getAcceptedChars(): CharArray {
            return content
        }
    }
}

/**
 * 设置小数点输入
 */
fun EditText.typeOfDigitalLimite(savePointCount: Int) {
    // The new filter is appended after the existing ones, so it sees text already changed by
    // earlier filters; it decides what happens to decimal points in inserted text.
    val oldFilterList = filters.toMutableList()
    //新增过滤器
    oldFilterList.add(object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val firstPointIndex = dest.indexOf('.')
            var sourceStr :CharSequence = source
            // 只保留source中的第一个小数点
            var placeIndex = sourceStr.indexOf(".")
            // Removes every '.' after the first one in the source; after a removal the index steps
            // back so the character shifted into that slot is checked too: "1.2.3" becomes "1.23".
            while (placeIndex!=-1&&++placeIndex<sourceStr.length){
                if (sourceStr[placeIndex]=='.'){
                    sourceStr = StringBuilder().append(sourceStr.subSequence(0,placeIndex))
                        .append(sourceStr.subSequence(placeIndex+1,sourceStr.length)).toString()
                    placeIndex--
                    continue
                }
            }
            var dealSourceStr = sourceStr


            // Inserted text with a point is handled three ways: a lone "." typed into an empty
            // field or over its whole text becomes "0."; with savePointCount 0 the whole insert is
            // dropped, not just its point; and when dest already has a point outside the replaced
            // range dstart until dend, the whole insert is dropped too, so the field keeps one
            // point.
            if (dealSourceStr.contains(".")) {
                //首位为.
                if (dealSourceStr.length == 1 && ((dest.length == 0) || (dstart == 0 && dend == dest.length))) {
                    dealSourceStr = "0."
                } else {
                    dealSourceStr = if (savePointCount == 0) {
                        ""
                    } else {
                        //已有小数点且替换范围不包含它
                        if (firstPointIndex != -1 && (dstart > firstPointIndex || dend <= firstPointIndex)) {
                            ""
                        } else {
                            dealSourceStr
                        }
                    }
                }
            }
            // Inserted text with no point passes through unchanged.
            return dealSourceStr
        }


    })
    filters = oldFilterList.toTypedArray()
}



/**
 * 限制最大输入长度，超出时回调
 */
fun EditText.qdSetMaxLength(maxLength: Int, block: (Int) -> Unit = {}) {
    val filter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // keepOriginal is the room left once the replaced range is gone: maxLength 10, dest
            // length 8 and two characters replaced give 10 - (8 - 2) = 4.
            val keepOriginal = maxLength - (dest.length - (dend - dstart))
            // With no room the insert is rejected, and block gets how far the remaining text
            // already meets or exceeds the limit, 0 when exactly full.
            if (keepOriginal <= 0) {
                block(-keepOriginal)
                return ""
            }
            if(keepOriginal >= end - start){
                // 空间足够，保留原输入
                return null
            }
            // Only the first keepOriginal characters of source fit; if the last of them is a high
            // surrogate it is dropped as well, and the insert is rejected when nothing remains.
            var keepEnd = keepOriginal + start
            // 避免截断在代理对中间
            if (Character.isHighSurrogate(source!![keepEnd - 1])) {
                keepEnd--
                if (keepEnd == start) {
                    return ""
                }
            }
            block(-keepEnd)
            return source.subSequence(start, keepEnd)
        }
    }
    qdAddFilters(arrayOf<InputFilter>(filter))
}

/**
 * 设置过滤器
 */
fun EditText.qdAddFilters(filters: Array<InputFilter>) {
    // Given filters go after the existing ones; an InputFilter array runs in order, each filter
    // getting the previous one's output.
    val oldFilters = this.filters
    val oldFilterList: MutableList<InputFilter> = ArrayList(oldFilters.asList())
    for (filter in filters) {
        oldFilterList.add(filter)
    }
    this.filters = oldFilterList.toTypedArray()
}

/**
 * 输入框监听
 */
fun EditText.qdAddTextListener(block: (editLength: Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            // Reports the length after trimming whitespace at both ends, so a field of spaces
            // counts as 0; a null Editable also gives 0.
            block(p0?.toString()?.trim()?.length ?: 0)
        }

    })
}

/**
 * 按下时清除单独的0
 */
fun EditText.addClearlistener() {
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
            // Acts only on ACTION_DOWN and only when the text is exactly "0"; "00" or "0.0" is
            // left alone. Returning false leaves the event unconsumed, so the view still takes
            // focus and places the cursor.
            if (p1 != null && p1.action == MotionEvent.ACTION_DOWN) {
                if (this@addClearlistener.text.toString().equals("0")) {
                    this@addClearlistener.setText("")
                }
            }
            return false
        }

    })
}

/**
 * 添加金额控制
 */
fun EditText.qdAddAmountListener(
    maxAmount: String,
    minAmount: String,
    savePointCount: Int,
    enableCallback: (positiveEnable: Boolean, negativeEnable: Boolean) -> Unit,
    outFunc: (String) -> Unit,
    minFunc: (String) -> Unit, // minAmount<=输入金额<=maxAmount
    listener: ((c: String) -> Unit)? = null,
    isLimitedChange: Boolean = true,
    limitedCallback: ((Boolean, Boolean) -> Unit)? = null,
) {
    // Both bounds parse as BigDecimal, so a non-numeric maxAmount or minAmount throws here; with
    // max below min the function returns before installing the filter or any listener.
    var max = BigDecimal(maxAmount)
    var min = BigDecimal(minAmount)
    if (max < min) {
        return
    }

    // The focus listener replaces any set before. On focus loss toDigital first pads or fills the
    // text, and only then is the amount checked against the bounds.
    this.typeOfDigitalLimite(savePointCount)
    this.setOnFocusChangeListener { _, hasFoucus ->
        if (!hasFoucus) {
            Log.i("input_tv", "!hasFoucus before $text")
            toDigital(savePointCount, minAmount, minFunc, isLimitedChange)
            Log.i("input_tv", "!hasFoucus after $text")
            // The text can still be empty here only when isLimitedChange is false, since toDigital
            // otherwise fills in minAmount.
            if (text.toString().isEmpty()) {
                limitedCallback?.invoke(false, false)
            } else {
                val curAmount = BigDecimal(text.toString())
                // Out of range on focus loss, with isLimitedChange the text is replaced by the
                // nearer bound and the cursor moved to its end; the replace runs the text watcher
                // below again on the new value.
                if (curAmount < min) {
                    minFunc(text.toString())
                    enableCallback(true, false)
                    limitedCallback?.invoke(true, false)
                    if (isLimitedChange) {
                        text.replace(0, text.length, minAmount)
                        Log.i("input_tv", "!hasFoucus min  $text")
                        setSelection(minAmount.length)
                    }
                } else if (curAmount > max) {
                    outFunc(text.toString())
                    enableCallback(false, true)
                    limitedCallback?.invoke(false, true)
                    if (isLimitedChange) {
                        text.replace(0, text.length, maxAmount)
                        setSelection(maxAmount.length)
                    }
                } else {
                    limitedCallback?.invoke(true, true)
                }
            }
        }
    }
    // Each fix-up below edits the Editable, which calls this watcher again with the new text;
    // returning right after lets that nested call carry on, so the checks run in order: empty,
    // leading point, leading zeros, extra decimals, range.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(str0: Editable?) {

            if (str0.isNullOrEmpty()) {
                enableCallback(true, false)
                limitedCallback?.invoke(false, false)
                return
            }
            Log.i("input_tv", "before append 0 $str0")
            if (str0.startsWith(".")) {
                // ".5" becomes "0.5".
                str0.replace(0, 0, "0")
                setSelection(str0.length)
                return
            }
            Log.i("input_tv", "before delete 0 $str0")

            // A leading zero not followed by a point is stripped by deleteZero: "05" becomes "5",
            // while "0.5" is kept.
            if (str0.startsWith("0") && str0.length > 1 && str0[1] != '.') {
                str0.replace(0, str0.length, str0.toString().deleteZero())
                return
            }
            Log.i("input_tv", " before delete point 0  ${str0}")

            val firstPoint = str0.indexOf('.')
            // Trims decimals past savePointCount: with 2, "1.234" has its point at 1 and length 5
            // > 4, so it becomes "1.23".
            if (firstPoint != -1&&str0.length  > firstPoint + savePointCount + 1) {
                str0.replace(0, str0.length, str0.subSequence(0, firstPoint + savePointCount + 1))
                return
            }
            var str = str0!!.toString()
            // BigDecimal accepts a trailing point such as "12.", so a half-typed decimal still
            // compares.
            var curAmount = BigDecimal(str)
            Log.i("input_tv", "curBig $curAmount")
            // Above max, with isLimitedChange the text is clamped to maxAmount while typing; below
            // min only the callbacks fire and clamping waits for focus loss. enableCallback's
            // first flag is false at or above max, its second false at or below min.
            if (curAmount > max) {
                outFunc(str)
                enableCallback(false, true)
                limitedCallback?.invoke(false, true)
                if (isLimitedChange) {
                    str0.replace(0, str0.length, maxAmount)
                    setSelection(maxAmount.length)
                }
                Log.i("input_tv", "max")
            } else if (curAmount < min) {
                enableCallback(true, false)
                limitedCallback?.invoke(true, false)
            } else if (curAmount.compareTo(max) == 0) {
                // compareTo in the condition above ignores scale, so "5.00" counts as equal to a
                // max of "5"; equals would not.
                enableCallback(false, true)
                limitedCallback?.invoke(true, true)
                Log.i("input_tv", "equal max")
            } else if (curAmount.compareTo(min) == 0) {
                enableCallback(true, false)
                limitedCallback?.invoke(true, true)
                Log.i("input_tv", "equal min")
            } else {
                Log.i("input_tv", "equal simple")
                enableCallback(true, true)
                limitedCallback?.invoke(true, true)
            }
            // Reached only when no fix-up returned early; it gets the Editable's current text,
            // which is maxAmount after a clamp.
            listener?.invoke(str0.toString())

        }

    })

}

/**
 * 添加金额控制
 */
fun EditText.qdAddAmountListener(
    maxAmount: Int? = 100000, minAmount: Int? = 50, bonce: Int? = null,
    block: (Int) -> Unit,
    simpleBlock: (Int) -> Unit,
    ruleBlock: (Int) -> Boolean = { true }
) {
    // Each change parses the whole text with toInt; text it cannot parse, including empty text and
    // values beyond Int range, lands in the catch and block gets -1. A bonce of 0 lands there too,
    // since % 0 throws ArithmeticException.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            p0?.let {
                var str = p0.toString()
                try {
                    var v = str.toInt()
                    // block gets v when it is above maxAmount, below minAmount or not a multiple
                    // of bonce (with bonce 100, 250 fails as 250 % 100 = 50); a null bound skips
                    // its check, and ruleBlock is asked only once all three pass.
                    if ((maxAmount != null && v > maxAmount) || (minAmount != null && v < minAmount) || (bonce != null && v % bonce != 0)) {
                        block(v)
                    } else if (!ruleBlock(v)) {
                        block(v)
                    } else {
                        simpleBlock(v)
                    }
                } catch (e: Exception) {
                    block(-1)
                    e.printStackTrace()
                }
            }
        }

    })
}

/**
 * 添加数学小数金额控制
 */
fun EditText.addDecimalTextWatcher(
    maxAmount: Double,
    keep: Int? = null,
    tooBigErrorBlock: (errorAmount: Double) -> Unit,
    afterTextChanged: (mNumber: Double) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(str: Editable?) {
            str?.let {
                val amount = str.toString()
                // A lone "." is cleared; clearing re-enters this watcher with empty text, which
                // reports 0.0.
                if (amount == ".") {
                    text.clear()
                    return@let
                }
                if (!TextUtils.isEmpty(amount)) {
                    val part = amount.split(".")
                    // With keep set, extra fraction digits are cut and the text set again, which
                    // calls this watcher once more on the shorter text: keep 2 turns "3.456" into
                    // "3.45". split treats "." as a literal, not a regex.
                    if (keep != null && part.size > 1 && part[1].length > keep) {
                        setText(part[0] + "." + part[1].substring(0, if (keep < part[1].length) keep else part[1].length))
                        setSelection(text.length)
                        return
                    }

                    val amountNum = amount.toDouble()

                    // Values above maxAmount are only reported; the text stays as typed.
                    if (amountNum > maxAmount) {
                        tooBigErrorBlock(amountNum)
                    } else {
                        afterTextChanged(amountNum)
                    }
                } else {
                    afterTextChanged(0.0)
                }
            }
        }

    })
}

/**
 * 添加整数金额控制
 */
fun EditText.addIntTextWatcher(
    maxAmount: Int,
    tooBigErrorBlock: (errorAmount: Int) -> Unit,
    afterTextChanged: (mNumber: Int) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(str: Editable?) {
            str?.let {
                val amount = str.toString()
                if (!TextUtils.isEmpty(amount)) {

                    // toIntOrNull gives null for anything that is not a plain integer, including
                    // numbers beyond Int range, and that is reported as Int.MAX_VALUE; empty text
                    // reports 0.
                    val amountNum = amount.toIntOrNull()
                    if (amountNum == null) {
                        tooBigErrorBlock(Int.MAX_VALUE)
                        return@let
                    }

                    if (amountNum > maxAmount) {
                        tooBigErrorBlock(amountNum)
                    } else {
                        afterTextChanged(amountNum)
                    }
                } else {
                    afterTextChanged(0)
                }
            }
        }

    })
}

/**
 * 最大小数点长度
 */
fun EditText.qdAddAmountListener(savePointCount: Int) {
    // Same filter and watcher fix-ups as the bounded form, without range checks or callbacks; the
    // focus listener replaces any earlier one and on focus loss only pads or trims the decimals.
    this.typeOfDigitalLimite(savePointCount)
    this.setOnFocusChangeListener { _, hasFoucus ->
        if (!hasFoucus) {
            Log.i("input_tv", "!hasFoucus before $text")
            toDigital(savePointCount)
        }
    }
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(str0: Editable?) {
            if (str0.isNullOrEmpty()) {
                return
            }
            Log.i("input_tv", "before append 0 $str0")
            if (str0.startsWith(".")) {
                str0.replace(0, 0, "0")
                setSelection(str0.length)
                return
            }
            Log.i("input_tv", "before delete 0 $str0")

            if (str0.startsWith("0") && str0.length > 1 && str0[1] != '.') {
                str0.replace(0, str0.length, str0.toString().deleteZero())
                return
            }
            Log.i("input_tv", " before delete point 0  ${str0}")

            val firstPoint = str0.indexOf('.')
            if (firstPoint != -1&&str0.length  > firstPoint + savePointCount + 1) {
                str0.replace(0, str0.length, str0.subSequence(0, firstPoint + savePointCount + 1))
                return
            }

        }
    })
}


fun EditText.toDigital(savePointCount: Int, minAmount: String, minFunc: (String) -> Unit, isLimitedChange: Boolean = true) {
    Log.i("input_tv", "before toDigital $text")
    // Empty text becomes minAmount, with minFunc told, only when isLimitedChange; otherwise empty
    // stays empty.
    if (text.toString().isEmpty()) {
        if (isLimitedChange) {
            setText(minAmount)
            minFunc(minAmount)
        }
        return
    }

    val beforeText = text.toString()

    var pointIndex = beforeText.indexOf('.')
    val stringBuilder = StringBuilder(text.toString())
    // Without a point, savePointCount 0 leaves the text as is; otherwise a point is appended so
    // the padding below can add zeros.
    if (pointIndex == -1) {
        if (savePointCount == 0) {
            return
        } else {
            stringBuilder.append(if (stringBuilder.isEmpty()) "0." else ".")
            pointIndex = stringBuilder.length - 1
        }
    }
    // A point at index 0, as in ".5", leaves the text untouched.
    if (pointIndex > 0) {
        // size is how many decimals are missing: savePointCount 2 turns "12" into "12." then
        // "12.00", and "12.5" into "12.50"; extra decimals are not cut here. With savePointCount 0
        // a trailing point as in "12." is removed.
        var size = savePointCount - (stringBuilder.length - 1 - pointIndex)
        while (size > 0) {
            stringBuilder.append('0')
            size--
        }
        if (stringBuilder.endsWith(".")) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        // setText runs the field's text watchers again, so the range checks see the padded value.
        setText(stringBuilder.toString())
    }

    Log.i("input_tv", "after toDigital $text")
}

fun EditText.addTextViewWatcher(
    textView: TextView,
    maxLength: String,
    block: (Int) -> Unit = {},
    lowColor: Int = Color.parseColor("#96989A")
) {
    // The counter starts at "0/maxLength" whatever the field holds, then shows the trimmed length;
    // lowColor is applied on every change, and block gets the length before the view updates.
    textView.text = "0/$maxLength"
    qdAddTextListener { len ->
        block(len)
        textView.text = "$len/$maxLength"
        textView.setTextColor(lowColor)
    }
}

fun EditText.toDigital(savePointCount: Int) {
    if (text.toString().isEmpty()) {
        return
    }

    val beforeText = text.toString()

    // Unlike the other toDigital, empty text stays empty and a trailing point is removed with
    // nothing else done: "12." becomes "12", not "12.00".
    var pointIndex = beforeText.indexOf('.')
    //避免最后一位为小数点
    if (pointIndex == text.length - 1) {
        setText(text.subSequence(0, text.length - 1))
        return
    }
    val stringBuilder = StringBuilder(text.toString())
    if (pointIndex == -1) {
        if (savePointCount == 0) {
            return
        } else {
            stringBuilder.append(if (stringBuilder.isEmpty()) "0." else ".")
            pointIndex = stringBuilder.length - 1
        }
    }
    if (pointIndex > 0) {
        var size = savePointCount - (stringBuilder.length - 1 - pointIndex)
        while (size > 0) {
            stringBuilder.append('0')
            size--
        }
        if (stringBuilder.endsWith(".")) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        setText(stringBuilder.toString())
    }

    Log.i("input_tv", "after toDigital $text")
}

/**
 * Keeps [countView] showing "length/max" as the text changes, in [color]; [block] gets the new length.
 */
fun EditText.qdTextWatcher(countView: TextView, max: String, block: (Int) -> Unit, color: Int) {
    // Unlike addTextViewWatcher, the count starts from the current text and is not trimmed, so
    // spaces count.
    countView.setTextColor(color)
    countView.text = "${text?.length ?: 0}/$max"
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            countView.text = "$length/$max"
            block(length)
        }
    })
}

/**
 * [qdAddAmountListener] (the whole-number form) in the shape Java callers use for its defaults:
 * [mask] marks the arguments to take their defaults (1 maxAmount, 2 minAmount, 4 bonce,
 * 32 ruleBlock), [marker] is unused.
 */
fun EditText.setAmountFilter(
    maxAmount: Int?, minAmount: Int?, bonce: Int?,
    block: (Int) -> Unit,
    simpleBlock: (Int) -> Unit,
    ruleBlock: ((Int) -> Boolean)?,
    mask: Int,
    marker: Any?
) {
    // A null ruleBlock also falls back to accepting every value, whatever mask holds; mask bits 8
    // and 16 are never checked, so block and simpleBlock are always passed through.
    qdAddAmountListener(
        if (mask and 1 != 0) 100000 else maxAmount,
        if (mask and 2 != 0) 50 else minAmount,
        if (mask and 4 != 0) null else bonce,
        block,
        simpleBlock,
        ruleBlock?.takeIf { mask and 32 == 0 } ?: { true }
    )
}
