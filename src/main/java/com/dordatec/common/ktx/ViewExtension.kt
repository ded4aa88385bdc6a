/*
 * Extension functions for Android views: click listeners that drop taps arriving too soon after
 * the previous one, and TextView helpers for manual line wrapping, HTML rendering, IME action
 * handling and compound drawables. The click helpers store the last tap time and the minimum
 * interval in the view's own tags, so each view keeps its own state. Call withTrigger before click
 * to set an interval, or use clickWithTrigger or clickTriggerToast, which set it themselves. With
 * no interval stored, the delay reads as -1 and every click passes.
 */
package com.dordatec.common.ktx

import android.app.Activity
import android.graphics.Paint
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.widget.rich.CustomMovementMethod
import com.dordatec.common.widget.rich.GlideImageGetter
import com.dordatec.common.widget.rich.MTagHandler

//项目的所有view 的点击事件 都应该用它   防止重复点击
fun <T : View> T.withTrigger(delay: Long = 800): T {
    // Returns the receiver so it can be chained, e.g. view.withTrigger(1000).click { }.
    triggerDelay = delay
    return this
}


fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable())
            block(it as T)
    }
}

fun <T : View> T.longClick(block: (T) -> Unit) {
    setOnLongClickListener {
        // Long clicks are not debounced. Returning true consumes the event, so no click follows
        // it.
        block(it as T)
        true
    }
}

//对于局部展示view用此标签
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

fun <T : View> T.clickTriggerToast(time: Long = 500, str: String = "请稍后再试", block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        } else {
            // A rejected tap shows this message instead of running the block.
            ToastUtils.showShort(str)
        }


    }
}

//上次点击的时间，保存在view的tag中
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
    set(value) {
        setTag(1123460103, value)
    }

//点击间隔，保存在view的tag中，未设置时为-1
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
    set(value) {
        setTag(1123461123, value)
    }

/**
 * 是否触发了点击
 * @receiver T
 * @return Boolean
 */

private fun <T : View> T.clickEnable(): Boolean {
    // Example with delay 500: taps at 1000 and 1300 give 300 < 500, so the second is rejected. A
    // third tap at 1700 is also rejected (400 < 500), because the rejected tap still updated the
    // stored time. Rapid tapping therefore keeps blocking.
    var currentTime = System.currentTimeMillis()
    var lastTime = triggerLastTime
    var sure = currentTime - lastTime >= triggerDelay
    //无论是否触发，都重新记录点击时间
    triggerLastTime = currentTime
    return sure
}

fun <T : TextView> T.autoSpilt(): String {
    //创建临时字符串变量存储对应的字符串
    val temp = this.text.toString()
    //获取textView的画笔
    val paint: Paint = this.paint
    //获取textView的可用宽度
    val width: Float = (this.width - this.getPaddingLeft()).toFloat() - this.getPaddingRight()
    //按照换行符切割字符串为数组
    val texts = temp.replace("\r".toRegex(), "").split("\n".toRegex()).toTypedArray()
    //创建字符串缓冲区
    val sb = StringBuilder()
    //用于临时存储每个字符的宽度
    var tempWidth = 0f
    for (currentText in texts) {
        if (paint.measureText(currentText) <= width) {
            //宽度<width，无需换行，直接拼接一段文字
            sb.append(currentText)
        } else {
            //记录当前行总宽度
            var currWidth = 0f
            //当前行宽度currWidth初始值为0，每次叠加一个字符的宽度，直到大于textView宽度，方法换行
            var j = 0
            while (j != currentText.length) {
                //逐一累加当前行字符
                val char = currentText.get(j)
                //获取一个字符的宽度
                tempWidth = paint.measureText(char.toString())
                //行首字符即使超宽也要拼接，否则会无限换行
                if (currWidth + tempWidth <= width || currWidth == 0f) {
                    //如果currWidth + tempWidth <= width，表示叠加当前字符后，行总宽度还是不会大于width，拼接字符
                    sb.append(char)
                    currWidth += tempWidth
                } else {
                    //如果currWidth + tempWidth > width，叠加当前字符后，行总宽会大于width，则拼接换行
                    sb.append("\n")
                    currWidth = 0f
                    j--//进行一步关键操作，这个字符没有拼接到字符串中，所以退回一下，进行重新计算
                }
                j++
            }
        }//由于这之前进行了换行符切割，此时在遍历之外，应该加上刚才缺少的换行
        sb.append("\n")
    }
    //判断结果的字符串末尾是否有换行符\n并去除，因为原结尾并没有换行符
    if (!temp.endsWith("\n")) {
        // For empty text, sb holds only "\n" here and ends up empty.
        sb.deleteCharAt(sb.length - 1)
    }
    //返回处理后的文本
    return sb.toString()
}

/**
 * The default activity is looked up at each call. The call does nothing if the receiver is null,
 * or if isActDestroy reports the activity destroyed and skipDestroy is false.
 */
fun <T : TextView> T?.setHtmlContent(mContext: Activity=ActivityUtils.getTopActivity(), str: String, isCanClick: Boolean = true,skipDestroy:Boolean=false) {
    if (this == null || (isActDestroy(mContext)&&(!skipDestroy))) {

    } else {
        this.setText(
            HtmlCompat.fromHtml(
                str, HtmlCompat.FROM_HTML_MODE_COMPACT, GlideImageGetter(this),
                MTagHandler(mContext, isCanClick)
            )
        )
        // Assigning the movement method lets the spans built by the tag handler respond to taps.
        this.movementMethod = CustomMovementMethod.getInstance()

    }

}

//去掉相邻图片之间多余的</p><p>标签
fun <T : TextView> T?.setRemovePHtmlContent(mContext: Activity, str: String, isCanClick: Boolean = true) {
    // For example, "<img a/></p><p><img b/>" becomes "<img a/><img b/>", so both images sit in one
    // paragraph. Unlike setHtmlContent, this cannot skip the destroyed-activity check.
    var content = str.replace("/></p><p><img", "/><img")
    if (this == null || (isActDestroy(mContext))) {

    } else {
        this.setText(
            HtmlCompat.fromHtml(
                content, HtmlCompat.FROM_HTML_MODE_COMPACT, GlideImageGetter(this),
                MTagHandler(mContext, isCanClick)
            )
        )
        this.movementMethod = CustomMovementMethod.getInstance()
    }
}
//控制键盘回车事件
fun EditText.doActionListener( options: Int = EditorInfo.IME_ACTION_GO, label: String ="前往",
                               inputType: Int = InputType.TYPE_CLASS_TEXT, callback: () -> Unit){
    setInputType(inputType)
    imeOptions = options
    // Keeps the field single-line, so Enter sends the IME action instead of inserting a line
    // break.
    maxLines = 1
    setImeActionLabel(label, options)
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == options) {
            callback()
            // Only the configured action is consumed. Any other action returns false and falls
            // through to default handling.
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }

}

fun TextView?.drawOrientation(@DrawableRes startRes: Int? = null, @DrawableRes topRes: Int? = null,
                              @DrawableRes endRes: Int? = null, @DrawableRes bottomRes: Int? = null){
    val drawableStart=
    if (startRes == null)  null else ContextCompat.getDrawable(CommonAppContext.getInstance(), startRes)?.apply {
        // setCompoundDrawables uses each drawable's existing bounds, so the bounds are set here to
        // the minimum size. A null resource leaves that side empty and clears any drawable already
        // there.
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val drawableTop=
     if (topRes == null)   null else ContextCompat.getDrawable(CommonAppContext.getInstance(), topRes)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    val drawableEnd=
    if (endRes == null) null else ContextCompat.getDrawable(CommonAppContext.getInstance(), endRes)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    val drawableBottom=
    if (bottomRes == null) null else ContextCompat.getDrawable(CommonAppContext.getInstance(), bottomRes)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    // The drawables are loaded from the application context even when the receiver is null. Only
    // this final call is skipped.
    this?.setCompoundDrawables(drawableStart, drawableTop, drawableEnd, drawableBottom)

}
