/*
 * Lists account-security actions: main sets the title and routes all three buttons to one click
 * handler. When ClickUtil.canClick() allows it, that handler opens the password-reset flow in mode
 * 3 or mode 1, or opens the cancellation screen.
 */
package com.dordatec.mine.ui.set

import android.view.View
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMSafetyBinding

class SafetyMActivity : AbsActivity(),View.OnClickListener{
    private val binding by toBinding<ActivityMSafetyBinding>()


    override fun getLayoutId(): Int {
        return R.layout.activity_m_safety
    }

    override fun main() {
        super.main()
        setTitle("账号与安全管理")
        initDate()
    }

    private fun initDate() {
        binding.tvChangeTrade.setOnClickListener(this)
        binding.tvChangeLogin.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
    }



    override fun onClick(v: View?) {
        if (ClickUtil.canClick()){
            when(v?.id){
                R.id.tvChangeTrade ->{
                    // Both password entries use the same forgetPwd route. The trade button passes
                    // 3; the login button takes the SMS flow titled for a change, as in settings.
                    RouteUtil.forwardForgetPwd(3)
                }
                R.id.tvChangeLogin ->{
                    // Only this entry passes its own title; the trade entry relies on the route's
                    // default for mode 3.
                    RouteUtil.forwardForgetPwd(1, "修改登录密码")
                }
                R.id.tvLogout ->{
                    // Opened by its route path string, so this text must match the path under
                    // which LogOffActivity is registered.
                    RouteUtil.forward("/mine/LogOffActivity")
                }
            }
        }
    }
}
