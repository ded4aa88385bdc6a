/*
 * Shows HatchAfootFragment and HatchFinishFragment in a tabbed pager and loads MyHatchPopup from
 * the floating button.
 */
package com.dordatec.mine.ui.hatch

import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.ktx.toBinding
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityHatchAllBinding

/**
 * 品牌孵化: in-progress and finished hatch lists as tabs; the floating button opens "my hatch".
 */
class HatchAllActivity : AbsActivity() {

    private val binding: ActivityHatchAllBinding by toBinding()

    override fun getLayoutId(): Int = R.layout.activity_hatch_all

    override fun main() {
        super.main()
        binding.vPage.adapter = VP2Adapter(
            this, listOf(HatchAfootFragment.newInstance(), HatchFinishFragment.newInstance())
        )
        // Tab titles follow the page list by position.
        binding.tabLay.setBindViewPager(binding.vPage, listOf("进行中", "已结束"))
        // The popup is loaded on each click, not once at start.
        binding.btnFab.clickWithTrigger {
            MyHatchPopup.load(this)
        }
    }
}
