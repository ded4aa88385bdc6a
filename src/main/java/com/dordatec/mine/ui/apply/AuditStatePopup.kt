/*
 * Shows a full-screen XPopup reporting an audit that is still pending. The companion load is the
 * entry point: it registers the caller's SimpleCallback with the builder and shows the popup. When
 * the popup is created, onCreate binds the layout, fills in the tip line, icon and message, and
 * wires the close and confirm buttons.
 */
package com.dordatec.mine.ui.apply

import android.app.Activity
import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils
import com.dordatec.common.bean.AuditStateParent
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupAuditStateBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 审核
 */
class AuditStatePopup(val act: Activity,
                      private val isFirm: Boolean,
                      private val callback: SimpleCallback)
    : FullScreenPopupView(act) {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupAuditStateBinding
    private var mStateBean: AuditStateParent? = null

    override fun getImplLayoutId() = R.layout.popup_audit_state

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate has inflated getImplLayoutId, so the bind
        // has to come after that call.
        binding = PopupAuditStateBinding.bind(popupImplView)
        doInfo()

        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    private fun doInfo() {
        binding.tvTip?.let {
            // Builds a single styled line where only the segment appended last, 等待审核, is red,
            // because SpanUtils applies a style setter to the most recent append.
            SpanUtils.with(it)
                .append("提交资料 → ")
                .append("等待审核")
                .setForegroundColor(Color.parseColor("#DE4422"))
                .create()
        }

        binding.ivImg?.let {
            //待审核图标
            it.setImageResource(R.mipmap.ic_audit_state_ing)
        }

        binding.tvContent?.let {
            it.text = "正在审核中，请耐心等候"
        }
    }

    private fun doConfirm() {
    }

    companion object {
        fun load(act: Activity, isFirm: Boolean, callback: SimpleCallback) {
            // The same callback is registered on the builder and also passed into the constructor.
            XPopup.Builder(act)
                .setPopupCallback(callback)
                .asCustom(AuditStatePopup(act, isFirm, callback))
                .show()
        }
    }
}
