/*
 * Shows a full-screen popup with the business location, address, name and category from an audit
 * record. load builds the popup with XPopup and shows it. onCreate binds the inflated layout and
 * wires the close icon to dismiss. It then fills the text views from either the company or the
 * individual part of the record.
 */
package com.dordatec.mine.ui.bus

import android.app.Activity
import com.dordatec.common.bean.AuditStateParent
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.matchValue
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupBasicInfoBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class BasicInfoPopup(
    val act: Activity,
    private val stateBean: AuditStateParent
) : FullScreenPopupView(act) {
    private lateinit var binding: PopupBasicInfoBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_basic_info
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId, so binding must be set here before
        // any view is touched; reading the lateinit field earlier throws.
        binding = PopupBasicInfoBinding.bind(popupImplView)
        doInfo()
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }

        // enterpriseType 2 shows the company data, anything else the individual data
        matchValue(stateBean.enterpriseType == 2, {
            stateBean.company?.apply {
                // The three parts are joined with no separator, so "A" + "B" + "C" shows "ABC".
                binding.tvCity?.text = businessProvince + businessCity + businessArea
                binding.tvAddress?.text = businessAddress
                binding.tvPersonName?.text = name
                binding.tvCategory?.text = clsIdContent
            }
        }, {
            stateBean.individual?.apply {
                binding.tvCity?.text = businessProvince + businessCity + businessArea
                binding.tvAddress?.text = businessAddress
                binding.tvPersonName?.text = name
                binding.tvCategory?.text = clsIdContent
            }
        })()
    }

    private fun doInfo(){

    }


    companion object {
        /**
         * Callers only pass an activity and the record; the popup is created and shown in one
         * step.
         */
        fun load(act: Activity, stateBean: AuditStateParent) {
            XPopup.Builder(act)
                .asCustom(BasicInfoPopup(act, stateBean))
                .show()
        }
    }
}
