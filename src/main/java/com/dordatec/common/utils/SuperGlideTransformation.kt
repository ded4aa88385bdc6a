/*
 * Glide BitmapTransformation that turns a loaded bitmap into its final look in one pass. It crops,
 * then blurs by shrinking and stretching back, then clips to a rounded path and strokes a border
 * on a bitmap taken from Glide's pool. A string key built from every parameter drives equals,
 * hashCode and the disk cache key, so different settings are cached apart.
 */
package com.dordatec.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/**
 * One Glide transformation for ImageView.load: optional center crop, blur, rounded corners and
 * border, applied in that order.
 *
 * @param isFit center-crop to the target size first
 * @param blurScale 0 = no blur; otherwise the image is shrunk by this fraction before blurring
 * @param blurRadius blur radius (1..25) on the shrunk image
 * @param radius corner radius in px for all four corners (ignored when roundArray is given)
 * @param borderColor border colour, drawn when borderSize > 0
 * @param borderSize border width in px
 * @param roundArray the 8 corner radii in px (x/y pairs from top-left, clockwise), as for
 * Path.addRoundRect
 */
class SuperGlideTransformation(
    private val isFit: Boolean,
    private val blurScale: Float,
    private val blurRadius: Float,
    private val radius: Int,
    private val borderColor: Int,
    private val borderSize: Int,
    private val roundArray: FloatArray?
) : BitmapTransformation() {

    private val id = "com.dordatec.common.utils.SuperGlideTransformation"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var source = if (isFit) TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) else toTransform
        val width = source.width
        val height = source.height
        if (blurScale > 0f) {
            // blurScale 0.75 on a 400 px wide image blurs at 100 px, so a larger blurScale blurs
            // harder; max keeps at least 1 px when blurScale is 1 or more.
            val w = Math.max(1, (width * (1 - blurScale)).toInt())
            val h = Math.max(1, (height * (1 - blurScale)).toInt())
            val small = Bitmap.createScaledBitmap(source, w, h, true)
            // blurRadius is truncated to an int, so 12.7 blurs as 12.
            val blurred = FastBlur.blur(small, blurRadius.toInt(), true)
            // Stretched back to the source size, so the later steps and the caller see the
            // original dimensions.
            source = Bitmap.createScaledBitmap(blurred, width, height, true)
        }
        // With no corners and no border, the possibly blurred bitmap is returned as is, without a
        // pooled copy.
        if (radius <= 0 && roundArray == null && borderSize <= 0) {
            return source
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Pixels outside the rounded path must stay transparent, which needs alpha.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val half = borderSize / 2f
        // The rect is inset by half the border because the stroke is centred on the path.
        // borderSize 4 gives a rect from 2 to width - 2, so the stroke covers 0 to 4 at the edges.
        val rect = RectF(half, half, width - half, height - half)
        // roundArray wins over radius; radius 0 with only a border gives square corners.
        val radii = roundArray ?: FloatArray(8) { radius.toFloat() }
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // CLAMP shader with no matrix paints each source pixel at the same coordinates, so the
            // path simply cuts the image out.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(path, paint)
        if (borderSize > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderSize.toFloat()
            }
            canvas.drawPath(path, borderPaint)
        }
        canvas.setBitmap(null)
        return result
    }

    /**
     * contentToString compares roundArray by its values, so two arrays holding the same radii give
     * equal keys.
     */
    private fun key(): String =
        "$id($isFit,$blurScale,$blurRadius,$radius,$borderColor,$borderSize,${roundArray?.contentToString()})"

    override fun equals(other: Any?): Boolean = other is SuperGlideTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray())
    }
}
