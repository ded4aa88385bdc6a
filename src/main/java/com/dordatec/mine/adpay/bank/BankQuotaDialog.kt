/*
 * Full-screen popup that switches between two bank-limit lists with a tab bar. Tab 0 shows llDebit
 * and hides llCredit, tab 1 does the reverse, and any other position changes nothing. The layout
 * decides which list shows before the first tab change, because the listener reacts only to
 * selections.
 */
package com.dordatec.mine.adpay.bank

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogBankQuotaBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class BankQuotaDialog(private val act: Activity) : FullScreenPopupView(act) {
    private lateinit var binding: DialogBankQuotaBinding

    override fun getImplLayoutId() = R.layout.dialog_bank_quota

    override fun onCreate() {
        super.onCreate()
        binding = DialogBankQuotaBinding.bind(popupImplView)

        // tvTopTitle is nullable in the binding, so the title is set only when the layout has that
        // view.
        binding.tvTopTitle?.text = "支持银行卡及支付限额标准"
        initIndicator()

        binding.btnBack.clickWithTrigger {
            dismiss()
        }

    }

    private fun checkUI(isDebit: Boolean) {
        binding.llDebit.setGone(!isDebit)
        binding.llCredit.setGone(isDebit)
    }

    private fun initIndicator() {
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        checkUI(true)
                    }

                    1 -> {
                        checkUI(false)
                    }
                }
            }

            // Unselect and reselect need no work because onTabSelected already sets the visibility
            // of both lists.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    companion object {
        fun load(act: Activity) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(BankQuotaDialog(act))
                .show()
        }
    }

}
