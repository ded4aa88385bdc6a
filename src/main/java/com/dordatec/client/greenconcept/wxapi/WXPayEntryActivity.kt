package com.dordatec.client.greenconcept.wxapi

import com.dordatec.common.pay.wx.BaseWXPayEntryActivity

/**
 * 微信支付结果回调类
 */
class WXPayEntryActivity : BaseWXPayEntryActivity()
