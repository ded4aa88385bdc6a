/*
 * Extension functions on ImageView that build Glide requests; each one returns early without a
 * context and then loads a URL, resource or other model into the view. The general load function
 * turns its options into RequestOptions and applies one SuperGlideTransformation that carries the
 * fit, blur, corner and border settings. It then optionally adds a cross-fade and a listener
 * before starting the request. The narrower helpers each cover one case: blur, crop to a size,
 * center-crop, GIF, circle or rounded corners. Four of them set the placeholder resource directly
 * instead of requesting when the source is blank or zero.
 */
package com.dordatec.common.ktx

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.dordatec.common.utils.CustomCenterCrop
import com.dordatec.common.utils.SuperGlideTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.max

/**
 * 通用图片加载，支持圆形、圆角、边框、模糊等效果
 */
fun ImageView.load(
    url: Any?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    @FloatRange(from = 0.0, to = 0.99) borderSize: Float = 0f,
    @ColorInt borderColor: Int = 0,
    @FloatRange(from = 0.0, to = 0.99) blurScale: Float = 0f,
    @FloatRange(from = 1.0, to = 25.0) blurRadius: Float = 20.0f,
    @FloatRange(from = 0.0, to = Double.MAX_VALUE) roundRadius: Int = 0,
    roundArray: FloatArray? = null,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false,
    targetWidth: Int = 0,
    targetHeight: Int = 0,
    onImageLoad: ((resource: Drawable) -> Unit)? = null,
    onImageFail: (() -> Unit)? = null
) {
    if (context == null) return
    // Stops before Glide.with is reached when the hosting Activity is destroyed or finishing, so
    // no load is started for a dead screen.
    if (context is Activity && (context as Activity).isDestroyed) return
    if (context is Activity && (context as Activity).isFinishing) return
    // roundRadius is in dp and becomes pixels here, so 8 dp gives 24 px on a 3x density screen.
    val finalRound = SizeUtils.dp2px(roundRadius.toFloat())
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) scaleType =
        ImageView.ScaleType.CENTER_CROP
    // A circle with no explicit radius uses half of the larger of the measured width and the
    // layout width; before measuring, measuredWidth is 0, so a layout width of 120 gives a radius
    // of 60.
    val realRadius = if (isCircle && finalRound == 0) {
        max(measuredWidth, layoutParams.width) / 2
    } else {
        finalRound
    }
    val requestOptions: RequestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    // RequestOptions methods change this instance in place, which is why the results of override
    // are not reassigned.
    if (isForceOriginalSize) {
        requestOptions.override(SIZE_ORIGINAL)
    }
    // This runs after the original-size override, so a width and height that are both non-zero
    // win; if either is zero, the earlier size stays.
    if (targetWidth != 0 && targetHeight != 0) {
        requestOptions.override(targetWidth, targetHeight)
    }
    // The fit flag is also true when the view was already set to CENTER_CROP, even if isCenterCrop
    // is false.
    val isFit = isCenterCrop || scaleType == ImageView.ScaleType.CENTER_CROP
    // The border width is also given in dp and converted to pixels, like the corner radius.
    val dpBorderSize = SizeUtils.dp2px(borderSize)
    requestOptions.transform(
        SuperGlideTransformation(
            isFit,
            blurScale,
            blurRadius,
            realRadius,
            borderColor,
            dpBorderSize,
            roundArray
        )
    )
    // Glide.with(context) ties the request to the lifecycle of the view's context.
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (isCrossFade) {
        val drawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
        builder.transition(drawableTransitionOptions)
    }
    // The listener is attached only when at least one callback is supplied.
    if (onImageLoad != null || onImageFail != null) {
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onImageFail?.invoke()
                // Returning true tells Glide the failure is handled, so the error drawable is not
                // set; without a fail callback it returns false and the error drawable shows.
                return (onImageFail != null)
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onImageLoad?.invoke(resource)
                // Returning false lets Glide still put the drawable into the view after the
                // callback runs.
                return false
            }
        })
    }
    // into(this) replaces any earlier request still pending on this view.
    builder.into(this)
}


fun ImageView.loadImage(url: String) {
    if (context == null) return
    // RESOURCE caches only the transformed result on disk, and skipping the memory cache means
    // each call decodes again from disk or the network.
    val option = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .dontAnimate()
        .placeholder(com.dordatec.common.R.drawable.ic_placeholder)
    // thumbnail(0.6f) first shows a version at 60% of the target size while the full image loads.
    Glide.with(this).load(url)
        .apply(option)
        .thumbnail(0.6f)
        .into(this)
}
fun ImageView.loadUrl(
    url: String?,
    placeHolderRes: Drawable,
    errorHolder: Drawable? = ResourceUtils.getDrawable(com.dordatec.common.R.drawable.ic_error_placeholder)
) {
    if (context == null) return
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().placeholder(placeHolderRes).error(errorHolder))
        .into(this)
}
/**
 * scale is passed to BlurTransformation as its sampling factor, which shrinks the bitmap before
 * blurring.
 */
fun ImageView.loadBlurImageRes(imgRes: Int, radius: Int = 25, scale: Int = 1) {
    if (context != null) {
        Glide.with(this).load(imgRes)
            .dontAnimate()
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(radius, scale))
                    .placeholder(com.dordatec.common.R.drawable.ic_placeholder)
            )
            .into(this)
    }
}

/**
 * A call with only a URL resolves to this overload, not the defaulted one below, because Kotlin
 * prefers the candidate that needs no default arguments; it uses the library's own blur defaults.
 */
fun ImageView.loadBlurImage(url: String?) {
    if (context != null) {
        Glide.with(this).load(url)
            .dontAnimate()
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation())
            )
            .into(this)
    }
}

/**
 * This overload is chosen only when radius or scale is passed explicitly.
 */
fun ImageView.loadBlurImage(url: String?, radius: Int = 25, scale: Int = 1) {
    if (context != null) {
        Glide.with(this).load(url)
            .dontAnimate()
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(radius, scale))
            )
            .into(this)
    }
}

/**
 * 加载网络图片，带监听器
 */
fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable>) {
    if (context != null) {
        // The listener's return values decide whether Glide itself sets the result or error
        // drawable on the view.
        Glide.with(this).load(uri).listener(requestListener).into(this)
    }
}

/**
 * 加载图片
 * @param width 图片宽度px
 * @param height 图片高度 px
 */
fun ImageView.loadImage(uri: String?, width: Int, height: Int) {
    if (context != null) {
        // The crop uses width and height in pixels, wrapped as the single entry of a
        // MultiTransformation.
        val requestOptions = RequestOptions
            .bitmapTransform(MultiTransformation<Bitmap>(CropTransformation(width, height)))
            .dontAnimate()
        Glide.with(this).load(uri).apply(requestOptions).into(this)
    }
}

/**
 * 加载图片
 */
fun ImageView.loadImageCenterCrop(uri: String?, @DrawableRes holder: Int? = null) {
    if (context != null) {
        val requestBuilder = Glide.with(this).load(uri)
        // dontTransform clears all transformations and centerCrop then adds one back; in the
        // reverse order the crop would be removed.
        val requestOptions = RequestOptions()
            .dontAnimate()
            .dontTransform()
            .centerCrop()
        if (holder != null) {
            requestOptions.placeholder(holder)
        }
        requestBuilder.apply(requestOptions).into(this)
    }
}


/**
 * 加载gif动图
 * @param centerCrop true居中裁剪，false 不裁剪
 */
fun ImageView.loadGif(
    uri: String?, requestListener: RequestListener<GifDrawable>? = null,
    centerCrop: Boolean? = null, @DrawableRes holder: Int? = null
) {
    if (context != null) {
        // dontTransform clears transformations, so a null or false centerCrop means the GIF is
        // shown uncropped.
        var requestOptions = RequestOptions().dontTransform()
        if (centerCrop == true) {
            requestOptions = requestOptions.centerCrop()
        }
        if (holder != null) {
            requestOptions = requestOptions.placeholder(holder)
        }
        // The listener is typed for GifDrawable, which matches the asGif request in this branch.
        if (requestListener != null) {
            Glide.with(this).asGif().load(uri).apply(requestOptions).listener(requestListener)
                .into(this)
        } else {
            Glide.with(this).asGif().load(uri).apply(requestOptions)
                .into(this)
        }
    }
}

/**
 * 加载圆形头像
 * @param holder 默认头像
 */
fun ImageView.loadCircleImage(
    url: String?,
    @DrawableRes holder: Int? = com.dordatec.common.R.mipmap.ic_default_circle_img
) {
    if (context != null) {
        // A null or blank URL skips Glide and sets the holder directly; with a null holder the
        // view keeps whatever it showed.
        if (url.isNullOrBlank()) {
            holder?.let {
                setImageResource(it)
            }
        } else {
            if (holder == null) {
                Glide.with(this).load(url)
                    .apply(
                        RequestOptions().circleCrop()
                    )
                    .into(this)
            } else {
                Glide.with(this).load(url)
                    .apply(RequestOptions().placeholder(holder).circleCrop())
                    .into(this)
            }
        }
    }
}

/**
 * 加载圆形头像
 * @param holder 默认头像
 */
fun ImageView.loadCircleImageRes(
    resId: Int,
    @DrawableRes holder: Int? = com.dordatec.common.R.mipmap.ic_default_circle_img
) {
    if (context != null) {
        // A resource id of 0 is treated as no image, with the same holder handling as the URL
        // version above.
        if (resId == 0) {
            holder?.let {
                setImageResource(it)
            }
        } else {
            if (holder == null) {
                Glide.with(this).load(resId)
                    .apply(RequestOptions().circleCrop())
                    .into(this)
            } else {
                Glide.with(this).load(resId)
                    .apply(RequestOptions().placeholder(holder).circleCrop())
                    .into(this)
            }
        }
    }
}


/**
 * 加载圆角图片
 */
fun ImageView.loadRoundImage(
    url: String?, radius: Int, trans: BitmapTransformation = CenterCrop(),
    @DrawableRes holder: Int? = null
) {
    if (context != null) {
        // trans runs first and the corners are then cut on its output; the radius is converted
        // from dp, with no margin.
        val transformation = MultiTransformation<Bitmap>(
            trans,
            RoundedCornersTransformation(SizeUtils.dp2px(radius.toFloat()), 0)
        )
        // A blank URL without a holder still goes through Glide.
        if (url.isNullOrBlank() && holder != null) {
            setImageResource(holder)
        } else {
            if (holder == null) {
                Glide.with(this)
                    .load(url).apply(RequestOptions.bitmapTransform(transformation)).into(this)
            } else {
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions.bitmapTransform(transformation).placeholder(holder)
                            .error(holder)
                    )
                    .into(this)
            }
        }
    }
}

fun ImageView.loadRoundCenterImage(url: String?, radius: Int, @DrawableRes holder: Int? = null) {

    if (context != null) {
        // Unlike loadRoundImage, the radius here goes to RoundedCornersTransformation in pixels
        // without dp conversion.
        val transformation = MultiTransformation<Bitmap>(
            CustomCenterCrop(),
            RoundedCornersTransformation(radius, 0)
        )
        // A blank URL with a holder sets it directly without loading; otherwise Glide loads with
        // the optional placeholder only.
        if (url.isNullOrBlank() && holder != null) {
            setImageResource(holder)
        } else {
            if (holder == null) {
                Glide.with(this).load(url)
                    .apply(RequestOptions.bitmapTransform(transformation)).into(this)
            } else {
                Glide.with(this).load(url)
                    .apply(RequestOptions.bitmapTransform(transformation).placeholder(holder))
                    .into(this)
            }
        }
    }

}
