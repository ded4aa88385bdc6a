/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments and logs each fragment's id as it is
 * requested.
 */
package com.dordatec.client.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordatec.common.utils.KLog

class MainTabAdapter(fm: FragmentActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fm) {

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        KLog.e(
            "MainTabAdapter#createFragment",
            "id = ${fragmentList[position].id}"
        )
        // Returns the instance held in the list rather than building one, so each position needs
        // its own distinct fragment.
        return fragmentList[position]
    }

}
