/*
 * Puts LotteryRecordFragment and LotteryGiftFragment into a pager linked to a tab strip with two
 * titles.
 */
package com.dordatec.mine.ui.luck

import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.ktx.toBinding
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityLotteryRecordBinding

/**
 * Lottery records: my draws and my prizes as tabs.
 */
class LotteryRecordActivity : AbsActivity() {

    private val binding: ActivityLotteryRecordBinding by toBinding()

    override fun getLayoutId(): Int = R.layout.activity_lottery_record

    override fun main() {
        super.main()
        binding.vPage.adapter = VP2Adapter(
            this, listOf(LotteryRecordFragment.newInstance(), LotteryGiftFragment.newInstance())
        )
        // The first title names the first page and the second names the second; reordering one
        // list without the other mislabels the tabs.
        binding.tabLay.setBindViewPager(binding.vPage, listOf("抽奖记录", "我的奖品"))
    }
}
