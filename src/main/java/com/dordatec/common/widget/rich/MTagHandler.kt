/*
 * Turns HTML links and images into clickable spans while the text is parsed. preProcess must run
 * on the raw HTML first: it renames anchor tags to a custom tag so the parser passes them to
 * handleTag. For that tag, the opening call records the start position and attributes in a
 * zero-length marker span. The closing call finds that marker through TagHandler.getLast and lays
 * a URL span over the link text, which opens HWebViewActivity. For img tags, a clickable span
 * opening an XPopup image viewer is added only when isCanClick is true.
 */
package com.dordatec.common.widget.rich

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import com.dordatec.common.activity.HWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.util.Locale
import org.xml.sax.XMLReader

class MTagHandler @JvmOverloads constructor(
    private val mContext: Activity,
    val isCanClick: Boolean = true
) : TagHandler {
    /**
     * Non-greedy groups rewrite each link separately, so <a href="x">Go</a> becomes <zmy_a
     * href="x">Go</zmy_a>. The required space after the tag name means an <a> with no attributes
     * is left unchanged.
     */
    private val A_PATTERN = Regex("<\\s*[aA] (.*?)>(.+?)<\\s*/[aA]\\s*>")
    private val SELF_DEF_A_TAG = "zmy_a"
    private val A_REPLACE = "<$SELF_DEF_A_TAG $1>$2</$SELF_DEF_A_TAG>"

    private val HREF_IMG_PATTERN =
        Regex("<\\s*[aA] (.*)>(.+)<\\s*[imgIMG]{3}(.+)<\\s*/[aA]\\s*>")
    private val SELF_DEF_HREF_IMG_TAG = "un_img"
    private val HREF_IMG_REPLACE = "<a $1>$2$SELF_DEF_HREF_IMG_TAG$3</a>"

    // Rewrites <a> tags into the custom tag so that handleTag receives them
    override fun preProcess(text: String?): String? {
        return A_PATTERN.replace(text ?: "", A_REPLACE)
    }

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        if (tag.lowercase(Locale.getDefault()) == "img") {
            val len = output.length
            // Takes the ImageSpan on the last character of output, which is the most recently
            // appended content when the img tag is reported.
            val imgSpan = output.getSpans(len - 1, len, ImageSpan::class.java)[0]
            val imageUrl: String = imgSpan.source ?: ""
            // With isCanClick false images stay inert.
            if (isCanClick) output.setSpan(ClickableImage(mContext, imageUrl), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (tag.lowercase(Locale.getDefault()) == SELF_DEF_A_TAG) {
            println("opening = [$opening], tag = [$tag], xmlReader = [$xmlReader]")
            if (opening) {
                val attributeSpan = TagHandler.AttributeSpan()
                attributeSpan.start = output.length
                TagHandler.getAttribute(attributeSpan.attrs, xmlReader)
                // This zero-length span only records where the link starts and carries its
                // attributes until the closing tag.
                output.setSpan(attributeSpan, attributeSpan.start, attributeSpan.start, Spanned.SPAN_MARK_MARK)
            } else {
                // start and end bound the link text. If output was "See " at the opening tag and
                // "Go" follows, the span covers positions 4 to 6.
                val last: TagHandler.AttributeSpan? = TagHandler.getLast(
                    output as Spanned,
                    TagHandler.AttributeSpan::class.java
                )
                last?.also { attributeSpan ->
                    attributeSpan.end = output.length
                    val clazz = attributeSpan.attrs["class"] ?: ""
                    // A missing href gives an empty URL.
                    val realSpan = ClickableURL(mContext, attributeSpan.attrs["href"] ?: "")
                    output.setSpan(realSpan, attributeSpan.start, attributeSpan.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    println("clazz = [$clazz], href = [${attributeSpan.attrs["href"]}], realSpan = [$realSpan]")
                }
            }
        }
    }

    private inner class ClickableImage(
        private val context: Context,
        private val url: String,
    ) : ClickableSpan() {

        /**
         * A new, unattached ImageView is passed as the viewer's source view, and the image is
         * loaded by URL through the Glide-based loader.
         */
        override fun onClick(view: View) {
            XPopup.Builder(context)
                .asImageViewer(ImageView(context), url, SmartGlideImageLoader()).show()
        }

    }

    private inner class ClickableURL(
        private val context: Context,
        url: String
    ) : URLSpan(url) {

        /**
         * Replaces URLSpan's default handling and sends the span's url to
         * HWebViewActivity.forward.
         */
        override fun onClick(widget: View) {
            HWebViewActivity.forward(url, "", true)
        }
    }
}
