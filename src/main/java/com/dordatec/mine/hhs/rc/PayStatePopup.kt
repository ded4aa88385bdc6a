/*
 * Shows the payment result of one order as a full-screen popup by querying
 * LMainHttpUtil.czkOrderQuery with orderId. onCreate binds the layout and fires the first query,
 * and doInfo maps payStatus.value to the tip text, colour, image and content text. While the
 * status is "10", doInfo calls loopQuery, which re-runs doInfo after 800 ms and counts attempts in
 * curRetry. Polling therefore stops on any other status or once the retry limit is passed. Both
 * the close icon and the confirm button just dismiss the popup.
 */
package com.dordatec.mine.hhs.rc

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import com.google.gson.Gson
import com.dordatec.common.bean.MOrderStateParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupPayStateBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PayStatePopup(val act: Activity, private val orderId: String) : FullScreenPopupView(act) {
    private lateinit var binding: PopupPayStateBinding
    private val maxRetry = 5
    private var curRetry = 0
    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_state
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupPayStateBinding.bind(popupImplView)
        doInfo()
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger { doConfirm() }
    }

    private fun doConfirm() {
        dismiss()
    }

    private fun loopQuery() {
        // curRetry values 0 through 5 still pass this check, so at most six delayed re-queries
        // follow the first one before polling stops.
        if (curRetry > maxRetry) return
        // curRetry is raised right after the request is sent, so by the time its response calls
        // loopQuery again, the counter already includes that attempt.
        Handler().postDelayed({
            doInfo()
            curRetry++
        }, 800L)
    }

    private fun doInfo() {
        LMainHttpUtil.czkOrderQuery(orderId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Only a success code with a non-empty info updates the views; otherwise the
                // layout keeps its initial content and no further query is scheduled.
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val parent = Gson().fromJson(info, MOrderStateParent::class.java)
                        when (parent.payStatus?.value) {
                            "30"->{
                                binding.tvTip?.text = "支付失败"
                                binding.tvTip?.setTextColor(Color.parseColor("#DE4422"))
                                binding.ivImg?.setImageResource(R.mipmap.ic_audit_state_err)
                                // The leading newline starts failReason one line down in
                                // tvContent.
                                binding.tvContent?.text = "\n" + parent.failReason
                            }
                            "20"->{
                                binding.tvTip?.text = "支付成功"
                                binding.tvTip?.setTextColor(Color.parseColor("#70BDA1"))
                                binding.ivImg?.setImageResource(R.mipmap.ic_audit_state_suc)
                                binding.tvContent?.text = ""
                            }
                            "10"->{
                                binding.tvTip?.text = "查询中"
                                binding.tvTip?.setTextColor(Color.parseColor("#DE4422"))
                                binding.ivImg?.setImageResource(R.mipmap.ic_audit_state_ing)
                                binding.tvContent?.text = "正在查询中，请耐心等待..."
                                //loop it
                                loopQuery()
                            }
                            else->{
                                // Any status other than 30, 20 or 10, including a missing
                                // payStatus, shows the processing state but does not poll again.
                                binding.tvTip?.text = "处理中"
                                binding.tvTip?.setTextColor(Color.parseColor("#DE4422"))
                                binding.ivImg?.setImageResource(R.mipmap.ic_audit_state_ing)
                                binding.tvContent?.text = "正在处理中，请耐心等待..."
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * callback is attached through setPopupCallback so the caller receives the popup's
         * lifecycle events, such as its dismissal.
         */
        fun load(act: Activity, orderId: String, callback: SimpleCallback) {
            XPopup.Builder(act).setPopupCallback(callback)
                .asCustom(
                    PayStatePopup(act, orderId)
                )
                .show()
        }
    }

}
