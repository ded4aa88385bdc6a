/*
 * CountDownTimer that drives a verification-code button's text, colour and enabled state from the
 * timer's ticks.
 */
package com.dordatec.common.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

/**
 * SMS-code countdown on the "获取验证码" button: while it runs the button is disabled and shows
 * "Ns后重新获取" in [countColor]; onFinish (also called by hand to reset after a failed send)
 * restores the button's text, colour and enabled state.
 */
class CodeTimeCount(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tv: TextView,
    countColor: String = "#999999"
) : CountDownTimer(millisInFuture, countDownInterval) {

    private val countColor: Int = Color.parseColor(countColor)
    /**
     * Captured once at construction, so build the timer while the button still shows its normal
     * colours.
     */
    private val normalColors: ColorStateList = tv.textColors

    override fun onTick(millisUntilFinished: Long) {
        tv.isEnabled = false
        tv.setTextColor(countColor)
        // Rounds up: 59001 ms left shows 60s and 1 ms shows 1s, so the text never reads 0s before
        // onFinish.
        tv.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
    }

    override fun onFinish() {
        tv.isEnabled = true
        tv.setTextColor(normalColors)
        tv.text = "获取验证码"
    }
}
