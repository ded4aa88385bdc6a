/*
 * Titles the screen and places one CoalitionFragment in flContainer.
 */
package com.dordatec.mine.ui.store

import com.dordatec.common.activity.AbsActivity
import com.dordatec.mine.R

/**
 * 联盟商家: hosts CoalitionFragment under a title bar.
 */
class CoalitionActivity : AbsActivity() {

    override fun getLayoutId(): Int = R.layout.activity_coalition

    override fun main() {
        super.main()
        setTitle("联盟商家")
        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, CoalitionFragment.newInstance())
                .commit()
        }
    }
}
