/*
 * Extension helpers read trimmed text from views, test strings and collections for null or blank
 * values, truncate and format BigDecimal amounts, toggle visibility, wire a keyboard action, and
 * abbreviate large numbers. Several build on each other: len on str, notEmpty on notNull and
 * defSize, and stripZero and Double.scale2DownStr on BigDecimal.scaleDownStr.
 */
package com.dordatec.common.ktx

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

const val AD_LOAD_COUNT = 3
/**
 * Null or empty text gives "", otherwise the trimmed text, so "  a " becomes "a".
 */
fun EditText.str() = if (text.isNullOrEmpty()) "" else text.toString().trim()
fun TextView.str() = if (text.isNullOrEmpty()) "" else text.toString().trim()
/**
 * Counts the trimmed length, so whitespace-only text gives 0.
 */
fun EditText.len() = if (text.isNullOrEmpty()) 0 else str().length
fun TextView.len() = if (text.isNullOrEmpty()) 0 else str().length

/**
 * False for a null view, blank text, or the literal text "null".
 */
fun EditText?.strNotNull(): Boolean {
    return !(this == null || "null" == this.str() || this.str().trim().isEmpty())
}

fun TextView?.strNotNull(): Boolean {
    return !(this == null || "null" == this.str() || this.str().trim().isEmpty())
}

/**
 * Unlike strNotNull, the literal text "null" counts as present here.
 */
fun EditText?.strIsNull(): Boolean {
    return this == null || this.str().isEmpty()
}

fun TextView?.strIsNull(): Boolean {
    return this == null || this.str().isEmpty()
}

/**
 * 扩展字符串 : 转颜色 int
 */
fun String.colorInt() = Color.parseColor(this)


fun String?.notNull(): Boolean {
    return !(this == null || "" == this || this.trim().isEmpty())
}

fun String?.isNull(): Boolean {
    return (this == null || this.isEmpty() || this.trim().isEmpty())
}

// 去除字符串中所有空白字符
fun String?.toTrim(): String {
    // Removes every whitespace character, interior ones too: "1 2\t3" becomes "123".
    return if (this == null || this.isEmpty()) "" else this.replace("\\s".toRegex(), "")
}

/**
 * Null, empty or blank input gives default; any other value is returned untrimmed.
 */
fun String?.nullDefault(default: String = ""): String {
    return if (this == null || this.isEmpty() || !this.notNull()) default else this
}

/**
 * 扩展：参数为空时按空串处理
 */
fun String?.containsNull(str: String?): Boolean {
    // A null receiver gives false; a null argument becomes "", so any non-null receiver then gives
    // true.
    return this != null && this.contains(str ?: "")
}

/**
 * 扩展 : 是否小于等于0（为空或无法解析时按0处理）
 */
fun String?.strLessThanZero(): Boolean {
    // Unparseable or null input counts as zero and gives true: "abc" and "-1" give true, "0.01"
    // gives false.
    val bigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    return bigDecimal <= BigDecimal(0)
}

/**
 * Replaces both null and 0f, unlike the BigDecimal overload, which keeps zero.
 */
fun Float?.zeroDefault(default: Float = 0f) = if (this == null || this == 0f) default else this

/**
 * 扩展文本设置下划线
 */
fun TextView?.setUnderline(text: String) {
    // A null receiver does nothing.
    this?.let {
        SpanUtils
            .with(it)
            .append(text)
            .setUnderline()
            .create()
    }
}

fun BigDecimal?.zeroDefault(default: BigDecimal = 0.toBigDecimal())
        = if (this == null) default else this

fun View.setVisible(isVisible: Boolean) {
    // INVISIBLE keeps the view's layout space; setGone(true) frees it.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * 扩展Float向下取整保留2位小数,转换String类型
 */
fun Float.scale2DownStr(): String {
    // FLOOR rounds toward negative infinity and "0.##" drops trailing zeros: 1.239f gives "1.23",
    // 1.5f gives "1.5", -1.231f gives "-1.24".
    val def = DecimalFormat("0.##")
    def.roundingMode = RoundingMode.FLOOR
    return def.format(this.toBigDecimal())
}

/**
 * 扩展Double向下截断保留小数,转换String类型
 */
fun Double?.scale2DownStr(scale: Int = 2, stripZero: Boolean = false) =
    (this ?: 0.0).toBigDecimal().scaleDownStr(scale, stripZero)

/**
 * 向下截断保留小数（默认2位）
 * 参数为BigDecimal类型
 */
fun BigDecimal?.scaleDown(scale: Int = 2, stripZero: Boolean = false): BigDecimal {
    // DOWN truncates toward zero: 2.789 gives 2.78 and -2.789 gives -2.78. A null receiver gives
    // 0.00, or 0 when stripped. Passing through the plain string turns 100.00 into 100 rather than
    // 1E+2.
    return if (stripZero) {
        val value = this?.setScale(scale, RoundingMode.DOWN) ?: BigDecimal.ZERO.setScale(scale, RoundingMode.DOWN)
        value.stripTrailingZeros().toPlainString().toBigDecimal()

    } else {
        this?.setScale(scale, RoundingMode.DOWN) ?: BigDecimal.ZERO.setScale(scale, RoundingMode.DOWN)
    }
}

/**
 * 扩展字符串向下截断保留2位小数，并去除尾部无用的零
 */
fun String?.stripZero(): String {
    // Non-numeric text makes toBigDecimal throw NumberFormatException; "3.140" gives "3.14",
    // "2.999" gives "2.99", "5.00" gives "5".
    return if (this == null || this.isEmpty()) "" else this.toBigDecimal().scaleDownStr(stripZero = true)
}

/**
 * 向下截断保留小数（默认2位）
 * 参数为BigDecimal类型,返回String类型
 */
fun BigDecimal?.scaleDownStr(scale: Int = 2, stripZero: Boolean = false): String {
    return if (stripZero) {
        val value = this?.setScale(scale, RoundingMode.DOWN)
            ?: BigDecimal.ZERO.setScale(scale, RoundingMode.DOWN)
        // toPlainString avoids scientific notation after stripping, so 100.00 gives "100".
        value.stripTrailingZeros().toPlainString()
    } else {
        (this?.setScale(scale, RoundingMode.DOWN) ?: (BigDecimal.ZERO.setScale(scale, RoundingMode.DOWN))).toString()
    }
}

fun BigDecimal.scaleUp(scale: Int): BigDecimal {
    // ROUND_UP rounds away from zero: 1.231 at scale 2 gives 1.24.
    return this.setScale(scale, BigDecimal.ROUND_UP)
}

/**
 * Truncates the quotient: 10 / 3 at scale 2 gives 3.33. A zero divisor throws ArithmeticException.
 */
fun BigDecimal.divideDown(bigDecimal: BigDecimal, scale: Int) = this.divide(
    bigDecimal,
    scale,
    BigDecimal.ROUND_DOWN
)

fun EditText.doOnActionListener(
    options: Int = EditorInfo.IME_ACTION_GO,
    label: String = "前往",
    callback: () -> Unit
) {
    // A single line lets the keyboard show the action key with the given label.
    imeOptions = options
    maxLines = 1
    setImeActionLabel(label, options)
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == options) {
            callback()
            true
        } else {
            false
        }
    }
}

/*
 * 为空时显示默认值"-"
 */
fun String?.setZeroStr(default: String = "-"): String{
    // Blank but non-empty text is returned unchanged.
    return if (this == null || this.isEmpty()) default else this
}

fun Collection<*>?.defSize(): Int {
    return if (this == null || this.isEmpty()) {
        0
    } else {
        this.size
    }
}

fun Collection<*>?.notNull(): Boolean = !(this == null || this.isEmpty())

fun <T> Collection<T>?.notEmpty() = this.notNull() && this.defSize() > 0

/**
 * 判断是否为数字
 */
fun String?.isNumeric() = if (this == null || this.isEmpty()) false else {
    // Accepts an optional minus sign, digits and an optional fraction; rejects "+1", ".5", "1."
    // and "1e3".
    this.matches("-?\\d+(\\.\\d+)?".toRegex())
}

/**
 * 获取数字的缩写格式
 * 小于1000原样显示；大于等于1000小于10000以k为单位；大于等于10000小于100000000以w为单位；大于等于100000000以亿为单位，保留一位小数（截断）
 */
fun String?.formatBigNum(): String {
    // Null, empty or non-numeric input gives "0". Negative numbers are always below THOUSAND, so
    // they are shown as they are.
    if (this == null || this.isEmpty()) {
        return "0"
    }
    try {
        val buffer = StringBuffer()
        if (!this.isNumeric()) {
            return "0"
        }
        val THOUSAND = BigDecimal("1000")
        val TEN_THOUSAND = BigDecimal("10000")
        val HUNDRED_MILLION = BigDecimal("100000000")
        val x = BigDecimal(this)
        var text = ""
        var suffix = ""
        if (x < THOUSAND) {
            buffer.append(x.toString())
        } else if ((x.compareTo(THOUSAND) == 0 || x > THOUSAND) && x < TEN_THOUSAND) {
            // Dividing by a power of ten is always exact, so divide needs no scale: 12345 / 10000
            // gives "1.2345".
            text = x.divide(THOUSAND).toString()
            suffix = "k"
        } else if ((x.compareTo(TEN_THOUSAND) == 0 || x > TEN_THOUSAND) && x < HUNDRED_MILLION) {
            text = x.divide(TEN_THOUSAND).toString()
            suffix = "w"
        } else if ((x.compareTo(HUNDRED_MILLION) == 0 || x > HUNDRED_MILLION)) {
            text = x.divide(HUNDRED_MILLION).toString()
            suffix = "亿"
        }
        if (text != "") {
            val index = text.indexOf(".")
            if (index == -1) {// 不存在小数点
                buffer.append(text).append(suffix)
            } else {
                // 保留一位小数，为0时只保留整数部分
                val sub = text.substring(index + 1, index + 2)
                if (sub != "0") {
                    val sub2 = text.substring(0, index + 2)
                    buffer.append(sub2).append(suffix)
                } else {
                    val sub2 = text.substring(0, index)
                    buffer.append(sub2).append(suffix)
                }
            }
        }
        return if (buffer.isEmpty()) "0" else buffer.toString()
    }catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}
