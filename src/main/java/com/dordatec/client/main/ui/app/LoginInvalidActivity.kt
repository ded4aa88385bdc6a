/*
 * A dead-end screen: the tip comes from the "tip" extra and is empty when that extra is absent,
 * and both ways out end in the login flow.
 */
package com.dordatec.client.main.ui.app

import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityLoginInvalidBinding
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.ktx.bind.toBinding
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper

/**
 * Login expired: shows the server's tip; confirming clears the stored login and opens the login
 * screen in a new task.
 */
class LoginInvalidActivity : AbsActivity() {
    private val binding: ActivityLoginInvalidBinding by toBinding()

    override fun getLayoutId(): Int = R.layout.activity_login_invalid

    override fun main() {
        binding.content.text = intent?.getStringExtra("tip") ?: ""
        binding.btnConfirm.setOnClickListener {
            // Clears every stored preference, not only the login ones.
            SpHelper.clearAll()
            RouteUtil.forwardLogin(true)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back runs the confirm action, so leaving this screen always logs out.
        binding.btnConfirm.performClick()
    }
}
