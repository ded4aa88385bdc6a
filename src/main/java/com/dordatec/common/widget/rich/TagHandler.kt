package com.dordatec.common.widget.rich

import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.XMLReader

/**
 * Html.TagHandler with a hook to rewrite the HTML before parsing (preProcess) and helpers to read
 * a tag's attributes, which Html does not pass to handleTag.
 */
interface TagHandler : Html.TagHandler {

    fun preProcess(text: String?): String? = text

    /** Marks where a custom tag opened and holds its attributes until it closes. */
    class AttributeSpan {
        var start = 0
        var end = 0
        val attrs: MutableMap<String, String> = HashMap()
    }

    companion object {
        /**
         * Copies the attributes of the tag being handled into attrs. Html's parser (TagSoup) keeps
         * the current element in its private field theNewElement; its atts() are the attributes.
         */
        fun getAttribute(attrs: MutableMap<String, String>, xmlReader: XMLReader) {
            try {
                val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField.get(xmlReader) ?: return
                val attsMethod = element.javaClass.getDeclaredMethod("atts")
                attsMethod.isAccessible = true
                val atts = attsMethod.invoke(element) as? Attributes ?: return
                for (i in 0 until atts.length) {
                    attrs[atts.getLocalName(i)] = atts.getValue(i)
                }
            } catch (e: ReflectiveOperationException) {
                // Another parser: the tag is handled without attributes.
            }
        }

        /** The last span of the given kind in text, or null. */
        fun <T> getLast(text: Spanned, kind: Class<T>): T? {
            val spans = text.getSpans(0, text.length, kind)
            return spans.lastOrNull()
        }
    }
}
