/*
 * Shows the business info screen. It renders the day's receipt amount and opens popups from its
 * rows. main styles the amount and sets the click handlers, and onResume calls doAmtInfo each time
 * the screen comes back to the front.
 */
package com.dordatec.mine.ui.bus

import com.blankj.utilcode.util.SpanUtils
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.toBinding
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityBusinessInfoBinding

class BusinessInfoActivity : AbsActivity() {
    private val binding: ActivityBusinessInfoBinding by toBinding()

    override fun getLayoutId(): Int {
        return R.layout.activity_business_info
    }

    override fun main() {
        super.main()
        doInfo()
        // Builds one styled text: "¥" at 14 and the amount at 28, both in dp because the second
        // argument is true; create() puts it on tvDayAmount.
        SpanUtils.with(binding.tvDayAmount)
            .append("¥").setFontSize(14, true)
            .append(GlobalConfig.getDayReceiptAmount()).setFontSize(28, true)
            .create()

        binding.tvVerify.clickWithTrigger {

        }

        binding.tvContract.clickWithTrigger {

        }

        binding.tvBasic.clickWithTrigger {
        }

        // Opens the receipt code popup over this activity.
        binding.tvQRCode.clickWithTrigger {
            ReceiptCodePopup.load(this)
        }

        binding.tvOther.clickWithTrigger {
        }

        binding.tvQus.clickWithTrigger {
            // Uses the default isSuc of "".
            PaymentAmtPopup.load(this)
        }
    }

    private fun doInfo(){

    }

    private fun doAmtInfo() {

    }


    override fun onResume() {
        super.onResume()
        doAmtInfo()
    }
}
