package com.dordatec.common.widget.luck

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Hears a WheelSurfView spin: before it starts, on every frame, and where it stopped.
 */
interface RotateListener {
    /** position is the 1-based position passed to startRotate; des the text of the prize slot. */
    fun rotateEnd(position: Int, des: String?)

    fun rotateBefore(goImg: ImageView?)

    fun rotating(valueAnimator: ValueAnimator?)
}
