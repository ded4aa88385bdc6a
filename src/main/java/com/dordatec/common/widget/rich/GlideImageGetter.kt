package com.dordatec.common.widget.rich

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html.ImageGetter for <img> tags: returns an empty placeholder at once, loads the image with
 * Glide, then puts it in the placeholder scaled to the TextView's width and lays the text out
 * again.
 */
class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = HolderDrawable()
        if (source.isNullOrEmpty()) return holder
        Glide.with(textView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val available = textView.width - textView.paddingLeft - textView.paddingRight
                val width = if (available > 0) available else resource.width
                val height = resource.height * width / resource.width.coerceAtLeast(1)
                holder.drawable = BitmapDrawable(textView.resources, resource).apply { setBounds(0, 0, width, height) }
                holder.setBounds(0, 0, width, height)
                // Re-setting the text makes the spans measure the new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }

    // Stands in for the image until it arrives; the wrapper draws whatever it is given.
    private class HolderDrawable : DrawableWrapper(null)
}
