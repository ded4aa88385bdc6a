/*
 * Shows a static help screen titled "常见问题" with the activity_mine_faq layout, while onResume and
 * onDestroy only call through to the base class.
 */
package com.dordatec.mine.ui.set

import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.ktx.toBinding
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMineFaqBinding

class FAQActivity : AbsActivity(){
    /**
     * Five numbered merchant-registration rules held as one string, each ending in an HTML line
     * break so it can be rendered as HTML; nothing in this class displays it.
     */
    private val thirdStr = "1. 注册手机号必须与银行卡预留手机号保持一致；<br></br>" +
            "2. 负责人姓名、注册手机号机主、银行卡持有人、身份证需保持一致；<br></br>" +
            "3. 微信小程序appid，微信公众号appid，可不填写；<br></br>" +
            "4. 其他资料如实填写；<br></br>" +
            "5. 商户入网资料一经审核成功，请不要随意变更手机号，与银行系统结算会造成结算失败。<br></br>"

    private val binding by toBinding<ActivityMineFaqBinding>()

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_faq
    }

    override fun main() {
        super.main()
        setTitle("常见问题")
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
