/*
 * Helpers on Strings that hold numbers or paths: they round or format decimals, pull out a URL
 * path or file name, replace text by regex, and insert or count line breaks after chosen
 * characters. Each helper uses only its receiver and arguments, with no shared state.
 */
package app.common

import java.math.BigDecimal
import java.net.URL
import java.util.regex.Pattern

/**
 * 保留指定位数的小数, 向上进位
 */

fun String.setTwoScaleUp(scale: Int = 2): String {
    // ROUND_UP rounds away from zero, so "1.231" gives "1.24" and "-1.231" gives "-1.24";
    // non-numeric text throws rather than coming back unchanged.
    return BigDecimal(this).setScale(scale, BigDecimal.ROUND_UP).toString()
}

/**
 * 如果一个字符串是url,返回的是url中path内容
 */
fun String.filterUrlPath(): String {
    try {
        if (startsWith("http")) {
            val url = URL(this)

            if (url.path?.isNullOrEmpty() == true) {
                return this
            }

            return url.path.substring(1..url.path.length - 1)
        }
        return this
    } catch (e: Exception) {
        return this
    }
}



/**
 * 获取到一个文件名称
 */
fun String.getFileName(): String {
    // Without any slash lastIndexOf is -1, so the whole string comes back.
    return this.substring(this.lastIndexOf("/") + 1, this.length)
}

/**
 * 得到一个两位小数的字符串
 */
fun String.twoDecimal(): String {
    return try {
        formatTwoDecimals(this.toDouble())
    } catch (e: Exception) {
        this
    }
}

/**
 * 获取到一个字符串, 如果为空,返回0.00
 */
fun zeroIfEmpty(value: String?): String {
    return if (value == null || value.isEmpty()) {
        "0.00"
    } else if ("0" == value) {
        "0.00"
    } else value
}

/**
 * 替换一个字符串的方法
 */
fun String.replaceString(regEx: String, replaceString: String): String {
    var p = Pattern.compile(regEx)
    var m = p.matcher(this)
    // The result is also trimmed, so deleteLineFeed strips leading and trailing whitespace as well
    // as newlines.
    return m.replaceAll(replaceString).trim()
}

/**
 * 插入换行符
 * 在连续的关键字之后插入换行, 后面紧跟空格或换行时不插入
 */
fun String.lineFeed(regEx: CharArray): String {

    val sb = StringBuilder(this)

    var index = 0
    while (index < sb.length) {
        if (regEx.contains(sb[index])) {
            index++
            var shouldInsert = false
            var foundOther = false
            while (index < sb.length) {
                val current = sb[index]
                val notKeyWord = !regEx.contains(current)
                shouldInsert = current != '\n' && current != ' ' && notKeyWord
                if (notKeyWord) {
                    foundOther = true
                    break
                }
                index++
            }

            if (!foundOther) {
                continue
            }

            // The newline goes after the last character of a keyword run, before the next
            // character, unless that is a space or newline: "a。b" with '。' gives "a。\nb"; a run at
            // the end of the text gets nothing.
            if (shouldInsert) {
                sb.insert(index, '\n')
            }
        }
        index++
    }

    return sb.toString()
}


/**
 * 移除换行符
 */
fun String.deleteLineFeed(): String {
    return replaceString("\n", "")
}


/**
 * 查询对应condition内容的个数
 */
fun String.getKeyWordCount(regEx: CharArray): Int {
    var index = 0
    for (i in indices) {
        if (regEx.contains(this[i])) {
            index++
        }
    }
    return index
}
