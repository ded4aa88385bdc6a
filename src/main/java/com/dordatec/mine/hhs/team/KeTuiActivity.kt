/*
 * Deprecated activity that only sets its layout and adds nothing to the base main().
 */
package com.dordatec.mine.hhs.team

import com.dordatec.common.activity.AbsActivity
import com.dordatec.mine.R

@Deprecated("废弃")
class KeTuiActivity : AbsActivity() {
    override fun getLayoutId(): Int = R.layout.activity_ke_tui
    override fun main() {
        super.main()
    }
}
