/*
 * Android helpers for text fields and requests: spans over a whole text, filters and watchers that
 * hold an EditText to money or decimal input, clear buttons tied to a field's text,
 * map-to-form-body conversion, reflective fragment creation and Gson conversion. The JSON helpers
 * share convertGson, while toFormBody builds a Gson per value. Each EditText helper adds a filter
 * or listener, so calling one twice on a field stacks them.
 */
package app.common

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import okhttp3.FormBody

/**
 * 生成一个多格式的文本, 文本长度需要和应用格式的长度相匹配
 */

fun quickBuildSpan(text: CharSequence, vararg spans: Any): CharSequence {
    val result = SpannableString(text)
    // Each span covers the whole text; EXCLUSIVE_EXCLUSIVE keeps text inserted later at either
    // edge outside the span.
    spans.forEach { span ->
        result.setSpan(
            span,
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return result
}


/**
 * 创建一个LiveData
 */
fun <T> liveDataOf(): MutableLiveData<T> {
    return MutableLiveData()
}



fun EditText.typeOfMoney(){

    // Appends to the current filters, so a length or other filter already set still runs.
    // Returning "" refuses the change; returning source accepts it.
    this.filters = filters.plus(  object : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {

            try {
                val old = dest?.toString()

                if (source == ".") {
                    if (old?.contains(".") == true ) {
                        return ""
                    }

                    if (dest == null || dest.isEmpty()) {
                        // A dot typed into an empty field becomes "0.".
                        return "0."
                    }
                }

                if (source == "0") {
                    if (old == "0") {
                        return ""
                    }
                    if (old == "0.0") {
                        return ""
                    }
                }

                // The while runs at most once. It refuses input anywhere that would leave more than
                // two decimals, e.g. a digit typed into "12.34" or a dot typed early into "12345".
                return old?.indexOf(".")?.let { index ->
                    val next = old.substring(0, dstart) + (source?.subSequence(start, end) ?: "") + old.substring(dend)
                    // The end > start test lets deletions through, since their source range is
                    // empty.
                    while (end > start && next.indexOf(".") != -1 && next.length - next.indexOf(".") > 3) {
                        return ""
                    }
                    return source ?: ""
                }
                ?: source ?: ""

            } catch (e: Exception) {
                // Any exception accepts the typed text unfiltered.
                return source ?: ""
            }
        }
    })
}


fun EditText.typeOfDigital(){

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {

            s?.let {
                // Strips leading zeros once the text is longer than one character: "007" becomes
                // "7", "00" becomes "0". The setText below fires this watcher again, but the new
                // text no longer matches, so it stops there.
                if ( it.startsWith("0") && it.length > 1 ) {
                    var sb = StringBuilder(it)
                    while (sb.length > 1 && sb[0] == '0') {
                        sb = sb.deleteCharAt(0)
                    }

                    this@typeOfDigital.setText(sb.toString())

                    if (sb.isNotEmpty()) {
                        this@typeOfDigital.setSelection(sb.length)
                    }
                }
            }
        }
    })

}


fun EditText.typeOfOneDecimal(maxLength: Int = -1){

    this.filters = filters.plus(  object : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {

            try {
                val old = dest?.toString()

                if (source == ".") {
                    if (old?.contains(".") == true ) {
                        return ""
                    }

                    if (dest == null || dest.isEmpty()) {
                        return "0."
                    } else if (dstart < dest.length -1){
                        return ""
                    }

                    if (maxLength != -1){
                        // A dot typed at the end when only one slot is left is refused, so the
                        // field cannot end on a bare dot; with maxLength 5, "1234" refuses it.
                        if (dest.length == maxLength-1 && dstart == dest.length) {
                            return ""
                        }
                    }
                }

                if (source == "0"){
                    if (old == "0"){
                        return ""
                    }
                    if (old == "0.") {
                        return ""
                    }
                }

                return old?.indexOf(".")?.let { index ->
                    while (index != -1 && index == old.length - 2 && dstart > index) {
                        return ""
                    }

                    return source ?: ""
                }
                    ?: source ?: ""

            } catch (e: Exception) {
                return source ?: ""
            }

        }
    })

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {

            s?.let {
                // Leading zeros go unless the zero is followed by a dot: "005.1" becomes "5.1",
                // "0.5" stays.
                if ( it.startsWith("0") && it.length > 1 && it[1] != '.') {
                    var sb = StringBuilder(it)
                    while (sb.length > 1 && sb[0] == '0' && sb[1] != '.') {
                        sb = sb.deleteCharAt(0)
                    }

                    this@typeOfOneDecimal.setText(sb.toString())

                    if (sb.isNotEmpty()) {
                        this@typeOfOneDecimal.setSelection(sb.length)
                    }
                }
            }
        }
    })
}



fun EditText.qdClearAble(clearView: View, clearBlock: () -> Unit = {}): TextWatcher {
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if ((editable?.length ?: 0) > 0) {
                clearView.visibility = View.VISIBLE
            } else {
                // Runs every time the text becomes empty, including after a click on clearView,
                // since that setText("") fires this watcher.
                clearBlock.invoke()
                clearView.visibility = View.GONE
            }
        }
    }

    clearView.onSafeClickOnly { this.setText("") }

    this.addTextChangedListener(watcher)

    // Returned so the caller can remove the watcher later; clearView's visibility is left as it is
    // until the first text change.
    return watcher
}

fun EditText.clearAble(clearView: View) {

    // Hidden whatever the current text, and shown only after the next change.
    clearView.visibility = View.GONE

    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if ((editable?.length ?: 0) > 0) {
                clearView.visibility = View.VISIBLE
            } else {
                clearView.visibility = View.GONE
            }
        }
    }

    this.addTextChangedListener(watcher)
    clearView.onSafeClickOnly { this.setText("") }



}


fun Map<String, Any?>.toFormBody(): FormBody {

    val builder = FormBody.Builder()

    keys.forEach {
         // String values go in as they are, unquoted; any other value, null included, is written
         // as JSON, so listOf(1, 2) becomes "[1,2]" and null becomes "null".
         if (this[it] is String){
             builder.add(it, this[it] as String)
         }else{
            builder.add(it, Gson().toJson(this[it]))
        }
    }
    return builder.build()
}

fun Map<String, String?>.toFormBodyByString(): FormBody {

    val builder = FormBody.Builder()

    // Keys whose value is null are left out of the body.
    keys.forEach { key ->
        this[key]?.let { builder.add(key, it) }
    }
    return builder.build()
}


fun <T : Fragment> fragmentIns(clazz: Class<T>, bundle: Bundle? = null): T {

    // The class needs a public no-argument constructor, and reflection errors reach the caller; a
    // null bundle sets arguments to null.
    return clazz.getConstructor().newInstance().apply {

        arguments = bundle
    }
}


inline fun <reified T> newInstanceFromJson(jsonString: String?): T? {
    // A null string gives null without calling Gson. T::class.java carries no type arguments, so
    // Gson sees only the raw class.
    return jsonString?.let { convertGson.fromJson(jsonString, T::class.java) }
}

inline fun <reified T> toJson(bean: T) = convertGson.toJson(bean)

/**
 * Built on first use; lazy's default mode synchronizes that first creation.
 */
val convertGson by lazy { Gson() }

/** [text] with [spans] over its whole length, called on the text. */
@JvmName("quickBuildSpanOf")
fun CharSequence.quickBuildSpan(vararg spans: Any): CharSequence = quickBuildSpan(text = this, spans = *spans)
