/*
 * Sets up a two-page pager with tabs: PersonStep1Fragment first and FirmApplyFragment second. Each
 * page gets the change flag plus the status and remark of its own part of the store status. When
 * the activity really finishes, it clears the shared application state in MApplyState.
 */
package com.dordatec.mine.ui.apply

import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.QueryStoreStatusBean
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.ktx.toBinding
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityFirmApplyBinding

/**
 * 商家入驻: the online-store form and the offline-store steps as two tabs.
 * Opened by RouteUtil.forward, so the extras ("StoreStatusBean", "isChange") sit in the "bundle" extra.
 */
class StoreApplyActivity : AbsActivity() {

    private val binding: ActivityFirmApplyBinding by toBinding()

    override fun getLayoutId(): Int = R.layout.activity_firm_apply

    override fun main() {
        super.main()
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle and a missing key both give false.
        val isChange = bundle?.getBoolean("isChange", false) ?: false
        // With no status, the pages get empty strings for status and remark instead of null.
        val status = bundle?.getSerializable("StoreStatusBean") as QueryStoreStatusBean?
        binding.vPage.adapter = VP2Adapter(
            this, listOf(
                PersonStep1Fragment.newInstance(isChange, status?.online?.status ?: "", status?.online?.remark ?: ""),
                FirmApplyFragment.newInstance(isChange, status?.offline?.status ?: "", status?.offline?.remark ?: "")
            )
        )
        // Titles are matched to pages by position, so their order must follow the fragment list.
        binding.tabLay.setBindViewPager(binding.vPage, listOf("线上店", "线下店"))
    }

    override fun onDestroy() {
        // MApplyState lives for the whole process, so the steps of this application must not leak into the next one.
        if (isFinishing) MApplyState.clearAll()
        super.onDestroy()
    }
}
