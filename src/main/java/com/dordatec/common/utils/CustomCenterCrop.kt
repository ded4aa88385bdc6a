/*
 * Glide bitmap transformation that crops small images and fits large ones. An image no larger than
 * the target in both dimensions goes through centerCrop. One larger in either dimension is scaled
 * with fitCenter, keeping the whole image. The fixed ID string defines identity for Glide's memory
 * and disk cache keys.
 */
package com.dordatec.common.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 自定义Glide Transformation, 解决系统CenterCrop 拉伸变形问题. 大图使用fitCenter缩放
 */
class CustomCenterCrop : BitmapTransformation() {

    private val ID = "com.dordatec.common.util.CustomCenterCrop"
    private val ID_BYTES: ByteArray = ID.toByteArray()

    override fun transform(
        pool: BitmapPool,
        inBitmap: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {

        var bitmap: Bitmap

        val inWidth = inBitmap.width
        val inHeight = inBitmap.height

        // For a 200x200 target, a 100x100 image is center-cropped to fill it. A 400x100 image is
        // fit-centered by the smaller ratio 0.5 into 200x50, with nothing cropped.
        if (inWidth <= width && inHeight <= height) { //如果原始图片尺寸小于等于我们额定尺寸，则属于小图，使用传统的处理
            bitmap = TransformationUtils.centerCrop(pool, inBitmap, width, height)
        } else { //如果我们原始尺寸，大于额定尺寸，则属于大图，大图采取fitCenter缩放
            bitmap = TransformationUtils.fitCenter(pool, inBitmap, width, height)
        }
        return bitmap
    }

    /**
     * All instances compare equal and share one hash and disk key, so changing ID invalidates
     * previously cached transformed bitmaps.
     */
    override fun equals(other: Any?): Boolean {
        return other is CustomCenterCrop
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
