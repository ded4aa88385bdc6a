/*
 * Builds a payment page address for an order and opens it, choosing the target by
 * GlobalConfig.PAY_CHANNEL. doPay is the only public entry. When the channel is "2", goQjPay
 * encodes the stored token with order data into a route and hands it to goWxApplet. Otherwise
 * goXsPay appends the encoded data to CommonAppConfig.SERVER_HTML_PAY and forwards it through
 * RouteUtilX. Both paths read the token from SpHelper under "Javatoken" at call time, so it must
 * be stored before paying.
 */
package com.dordatec.common.utils

import com.blankj.utilcode.util.EncodeUtils
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.em.OLDPayTypeEnum
import com.dordatec.common.em.PayChannelEnum
import com.dordatec.common.ktx.goWxApplet
import com.dordatec.common.utils.route.RouteUtilX
import com.dordatec.common.utils.sp.SpHelper

/**
 * Description：页面支付打开
 * */
object H5Go {
    /**
     * The defaults for orderInfo and payType are enough for TYPE_VIP and TYPE_AUTH, because those
     * branches ignore both values in both paths; VIP in goXsPay sends a fixed 0 instead.
     */
    fun doPay(em: PayChannelEnum, orderInfo: String = "", payType: OLDPayTypeEnum = OLDPayTypeEnum.PAY_NULL) {
        KLog.e("H5Go#doPay", "PAY_CHANNEL = ${GlobalConfig.PAY_CHANNEL == "2"}")
        // Only the exact string "2" selects goQjPay; any other value, including an empty one,
        // falls through to goXsPay.
        if (GlobalConfig.PAY_CHANNEL == "2")
            goQjPay(em, orderInfo, payType)
        else
            goXsPay(em, orderInfo, payType)
    }

    private fun goXsPay(em: PayChannelEnum, orderInfo: String, payType: OLDPayTypeEnum) {
        // Each branch joins fields with '|', Base64-encodes the UTF-8 bytes and appends them after
        // str=. For example, TYPE_HOTEL with token abc, orderInfo 9 and payType.type 1 encodes
        // "2|abc|9|1". The leading field is 4 for voucher, 2 for hotel, 3 for goods and 1 for VIP.
        var url = "${CommonAppConfig.SERVER_HTML_PAY}#/pages/zhifu/zhifuIndex/?&str="
        val token = SpHelper.decodeString("Javatoken")
        when (em) {
            PayChannelEnum.TYPE_VOUCHER -> {
                val ret = "4|${token}|$orderInfo"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_HOTEL -> {
                val ret = "2|${token}|$orderInfo|${payType.type}"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_GOODS -> {
                val ret = "3|${token}|$orderInfo|${payType.type}"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_VIP -> {
                val ret = "1|${token}|0"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_AUTH -> {
                val ret = token
                // Auth replaces the whole URL instead of appending to it, which keeps the
                // SERVER_HTML_PAY prefix but drops the str= parameter.
                url = "${CommonAppConfig.SERVER_HTML_PAY}#/pages/zhifu/authentication?fangfa=${EncodeUtils.base64Encode2String(ret.toByteArray())}"
            }

            else -> {}
        }
        // 参数中含有 token，只记录路径部分
        KLog.e("H5Go#goXsPay", url.substringBefore("?"))
        // Channels without a branch still navigate, with str= left empty.
        RouteUtilX.forwardPcWebs(url, 25)
    }

    /**
     * 去青峻支付
     */
    private fun goQjPay(em: PayChannelEnum, orderInfo: String, payType: OLDPayTypeEnum) {
        val token = SpHelper.decodeString("Javatoken")
        // Unlike goXsPay, the payload has no leading channel number. Hotel and goods both send
        // token|orderInfo and ignore payType, while voucher and VIP add a brace-wrapped suffix;
        // for example, token abc with orderInfo 3 as a voucher encodes
        // "abc|{type:4,couponCount:3}".
        var url = "/pages/zhifu/index?fangfa="
        when (em) {
            PayChannelEnum.TYPE_VOUCHER -> {
                val ret = "$token|{type:4,couponCount:$orderInfo}"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_HOTEL -> {
                val ret = "$token|${orderInfo}"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_GOODS -> {
                val ret = "$token|$orderInfo"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_VIP -> {
                val ret = "$token|{type:1}"
                url += EncodeUtils.base64Encode2String(ret.toByteArray())
            }

            PayChannelEnum.TYPE_AUTH -> {
                val ret = token
                url = "pages/zhifu/authentication?fangfa=${EncodeUtils.base64Encode2String(ret.toByteArray())}"
            }
            else -> {}
        }
        // Channels without a branch reach here with an empty fangfa value.
        goWxApplet(url)
    }
}
