/*
 * Draws a checkerboard background: a white fill, then light grey squares in alternating cells
 * whose size scales with screen density.
 */
package com.dordatec.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 棋盘view
 */
class PagBgView : View {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )

  constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes)

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.drawColor(Color.WHITE)
    val width = width
    val height = height
    // Cell side in pixels is the truncated density times 8, e.g. a density of 2.75 gives 2 * 8 =
    // 16.
    val size = context.resources.displayMetrics.density.toInt() * 8
    val whiteStart = Path() //状态必须一致，一个path，一起填充颜色
    var i = 0
    while (i < height) {
      //奇数行从第一格开始填充，偶数行从第二格开始
      var flag = i / size % 2 == 1
      var j = 0
      while (j < width) {
        if (flag) {
          whiteStart.addRect(j.toFloat(), i.toFloat(), (j + size).toFloat(), (i + size).toFloat(), Path.Direction.CCW)
        }
        flag = !flag
        j += size
      }
      i += size
    }
    val writePaint = Paint()
    writePaint.color = Color.argb(255, 204, 204, 204)
    // All grey cells are added to one path and filled with a single draw call.
    canvas?.drawPath(whiteStart, writePaint)
  }
}
