/*
 * Describes one piece of PVMap's track, either a flat array of line endpoints or a Path, with
 * isPath telling onDraw which one to use.
 */
package com.dordatec.mine.widget

import android.graphics.Path
import com.google.gson.annotations.SerializedName

data class PVMapBean(

    @SerializedName("isPath")
    val isPath: Boolean,
    @SerializedName("pts")
    val pts: FloatArray? = null,
    @SerializedName("path")
    val path: Path? = null

) {

    /**
     * Compares points by content, so beans whose separate arrays hold equal coordinates are equal;
     * path uses Path's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PVMapBean

        if (isPath != other.isPath) return false
        if (pts != null) {
            if (other.pts == null) return false
            if (!pts.contentEquals(other.pts)) return false
        } else if (other.pts != null) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPath.hashCode()
        result = 31 * result + (pts?.contentHashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

}
