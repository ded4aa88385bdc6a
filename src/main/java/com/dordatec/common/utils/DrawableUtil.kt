/*
 * Builds rounded-corner background drawables through DrawableCreator for strokes, solid fills and
 * two- or three-colour linear gradients. Corner radius and stroke width are given in dp and
 * converted to pixels. Colours are parsed with Color.parseColor, which throws
 * IllegalArgumentException for an unrecognised string.
 */
package com.dordatec.common.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator

object DrawableUtil {

    /**
     * 描边
     */
    fun getStroke(radius: Float, color: String, dpWid: Float = 1f): Drawable {
        // Stroke width defaults to 1 dp, and the interior has no fill.
        return DrawableCreator.Builder()
            .setCornersRadius(ConvertUtils.dp2px(radius).toFloat())
            .setStrokeColor(Color.parseColor(color))
            .setStrokeWidth(SizeUtils.dp2px(dpWid).toFloat())
            .build()
    }

    /**
     * 纯色
     */
    fun getSolid(radius: Float, color: String): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(ConvertUtils.dp2px(radius).toFloat())
            .setSolidColor(Color.parseColor(color))
            .build()
    }

    /**
     * Width and height go to the builder as given, without the dp conversion applied to the
     * radius.
     */
    fun getSolid(radius: Float, color: String, wid: Float, hei: Float): Drawable {
        return DrawableCreator.Builder()
            .setSizeWidth(wid)
            .setSizeHeight(hei)
            .setCornersRadius(ConvertUtils.dp2px(radius).toFloat())
            .setSolidColor(Color.parseColor(color))
            .build()
    }

    /**
     * 线性渐变
     */
    fun getGradient(radius: Float, startColor: String, endColor: String, angle: Int = 90): Drawable {
        // The angle defaults to 90 and is passed straight to the builder's gradient angle.
        return DrawableCreator.Builder()
            .setCornersRadius(ConvertUtils.dp2px(radius).toFloat())
            .setGradientColor(Color.parseColor(startColor), Color.parseColor(endColor))
            .setGradientAngle(angle)
            .build()
    }

    /**
     * 三个颜色渐变
     */
    fun getGradient(radius: Float, startColor: String, centerColor: String, endColor: String, angle: Int = 90): Drawable {
        // Same as the two-colour version, with a centre colour between start and end.
        return DrawableCreator.Builder()
            .setCornersRadius(ConvertUtils.dp2px(radius).toFloat())
            .setGradientColor(Color.parseColor(startColor),Color.parseColor(centerColor), Color.parseColor(endColor))
            .setGradientAngle(angle)
            .build()
    }
}
