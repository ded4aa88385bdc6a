/*
 * Serves ViewPager2 pages from a caller-supplied fragment list; each constructor only picks the
 * host that FragmentStateAdapter binds to, then keeps the list.
 */
package com.dordatec.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter : FragmentStateAdapter {

    private var fragmentList: List<Fragment>

    constructor(fragment: Fragment, fList: List<Fragment>) : super(fragment) {
        fragmentList = fList
    }


    constructor(activity: FragmentActivity, fList: List<Fragment>) : super(activity) {
        fragmentList = fList
    }

    constructor(manager: FragmentManager, lifecycle: Lifecycle, fList: List<Fragment>) : super(manager, lifecycle) {
        fragmentList = fList
    }


    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so page count and order follow the list; a position
        // past its end throws IndexOutOfBoundsException.
        return fragmentList[position]
    }
}
