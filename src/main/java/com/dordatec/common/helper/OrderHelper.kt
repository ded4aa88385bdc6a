/*
 * Runs the order payment flow and a few simple order actions from one stateless object. orderGoPay
 * is the entry point: it shows a pay-method dialog, or goes straight to a password prompt when
 * money.strLessThanZero() is true. Depending on the type, it then asks for a trade password or a
 * bank card, and hands off to orderDoNetPay. orderDoNetPay posts pOrderPay and, on success,
 * finishes per type: it reports at once for balance, starts the WeChat SDK, opens the Alipay
 * gateway page, or shows a card code popup. Every UI step uses ActivityUtils.getTopActivity, so
 * calls must happen while an activity is in front.
 */
package com.dordatec.common.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.activity.HWebViewActivity
import com.dordatec.common.bean.POrderPayBean
import com.dordatec.common.bean.PMyBankListChild
import com.dordatec.common.bean.WxPayment
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.dialog.CommonPwdDialog
import com.dordatec.common.dialog.PShopPayDialog
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.HfCardCodeProvider
import com.dordatec.common.interfaces.YsCardCodeProvider
import com.dordatec.common.ktx.goWxApplet
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.strLessThanZero
import com.dordatec.common.ktx.act.getActivityResult
import com.dordatec.common.pay.wx.FastWxPay
import com.dordatec.common.pay.wx.WxPayObserver
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.sp.SpHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Holds no fields; all state comes from GlobalConfig, SpHelper, the top activity and the callbacks
 * passed in.
 */
object OrderHelper {

    /**
     * 弹出易生支付二维码
     */
    fun showYsCodePopup(orderNo : String, money : String, bkBean: YsMyBankListBean, popupBack : SimpleCallback = SimpleCallback(), callback: (isPaySuc:Boolean) -> Unit){
        // ARouter resolves the path to an instance, which is cast to YsCardCodeProvider and given
        // all arguments unchanged; callback receives the popup's paid or not-paid result.
        ARouter.getInstance().build("/mine/YsCardCodeProxy").navigation().apply {
            (this as YsCardCodeProvider).show(orderNo, money, bkBean, popupBack, callback)
        }
    }

    /**
     * 弹出恒丰支付码
     */
    fun showHfCodePopup(modeType : Int, orderNo : String, money : String, bkTel : String, popupBack : SimpleCallback = SimpleCallback(), callback: (isPaySuc:Boolean) -> Unit){
        // Same routing as showYsCodePopup, but the Hf provider also takes modeType and the card's
        // phone number.
        ARouter.getInstance().build("/mine/HfCardCodeProxy").navigation().apply {
            (this as HfCardCodeProvider).show(modeType, orderNo,money,bkTel, popupBack, callback)
        }
    }

    /**
     * Dispatches on GlobalConfig.BK_PAY_CHANNEL, not on any chosen pay type; YS and DG phpVal
     * values get their own card screens and every other value falls to the Hf screen.
     */
    fun selectBank(act: Activity, callback : (YsMyBankListBean) -> Unit){
        when(GlobalConfig.BK_PAY_CHANNEL){
            PayTypeEnum.PAY_YS_BANK.phpVal->{ //易生
                selectYsBank(act, callback)
            }
            PayTypeEnum.PAY_DG_BANK.phpVal->{ //中钞
                selectDgBank(act, callback)
            }
            else->{ //恒丰
                selectHfBank(act, callback)
            }
        }
    }

    /**
     * Fragment twin of the Activity overload, with identical dispatch.
     */
    fun selectBank(act: Fragment,  callback : (YsMyBankListBean) -> Unit){
        when(GlobalConfig.BK_PAY_CHANNEL){
            PayTypeEnum.PAY_YS_BANK.phpVal->{ //易生
                selectYsBank(act, callback)
            }
            PayTypeEnum.PAY_DG_BANK.phpVal->{ //中钞
                selectDgBank(act, callback)
            }
            else->{ //恒丰
                selectHfBank(act, callback)
            }
        }
    }

    /**
     * Opens the card list activity by class name in this app's package with a "bundle" extra
     * holding toBool=true. The M_BEAN result is cast to YsMyBankListBean, and callback fires only
     * when notNull(id) holds, so a result without a bean does nothing. If getActivityResult()
     * returns null, nothing is launched.
     */
    private fun selectYsBank(act: Activity, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(), "com.dordatec.mine.ys.YsBankCardActivity")
            putExtra("bundle",
                bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                it.data?.extras?.getSerializable("M_BEAN")?.let { it as YsMyBankListBean }?.let { if (notNull(it.id)) callback(it) }
            })
        }
    }

    /**
     * Fragment version of selectYsBank, same intent and result handling.
     */
    private fun selectYsBank(act: Fragment, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(), "com.dordatec.mine.ys.YsBankCardActivity")
            putExtra("bundle",
                bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                it.data?.extras?.getSerializable("M_BEAN")?.let { it as YsMyBankListBean }?.let { if (notNull(it.id)) callback(it) }
            })
        }
    }


    /**
     * Same flow as selectYsBank but opens the DG card activity; its M_BEAN result is also read as
     * YsMyBankListBean.
     */
    private fun selectDgBank(act: Activity, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(),  "com.dordatec.mine.dg.DgBankCardActivity")
            putExtra("bundle",
                    bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                it.data?.extras?.getSerializable("M_BEAN")?.let { it as YsMyBankListBean }?.let { if (notNull(it.id)) callback(it) }
            })
        }
    }

    /**
     * Fragment version of selectDgBank.
     */
    private fun selectDgBank(act: Fragment, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(),  "com.dordatec.mine.dg.DgBankCardActivity")
            putExtra("bundle",
                    bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                it.data?.extras?.getSerializable("M_BEAN")?.let { it as YsMyBankListBean }?.let { if (notNull(it.id)) callback(it) }
            })
        }
    }


    /**
     * Opens the Hf card activity, whose M_BEAN result is a PMyBankListChild rather than a
     * YsMyBankListBean.
     */
    private fun selectHfBank(act: Activity, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(), "com.dordatec.mine.adpay.bank.MyBankCardActivity")
            putExtra("bundle",
                bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                val rBean = it.data?.extras?.getSerializable("M_BEAN")?.let { it as PMyBankListChild }
                // Only a bean with an id passes. It is copied into YsMyBankListBean by position:
                // modeType, telNo, bankName, cardId, createTime and id, with other slots null.
                // showHfCodePopup later reads modeType and tel from this copy.
                if (rBean != null && notNull(rBean.id)){
                    //复用了易生的UI强制转型
                    val pOne = YsMyBankListBean(rBean.modeType,rBean.telNo,null,
                        rBean.bankName,null,rBean.cardId,null,rBean.createTime,rBean.id,null,null)
                    callback(pOne)
                }
            })
        }
    }

    /**
     * Fragment version of selectHfBank, same mapping.
     */
    private fun selectHfBank(act: Fragment, callback : (YsMyBankListBean) -> Unit){
        Intent().apply {
            component = ComponentName(AppUtils.getAppPackageName(), "com.dordatec.mine.adpay.bank.MyBankCardActivity")
            putExtra("bundle",
                bundleOf("toBool" to true))
        }.let {
            act.getActivityResult()?.launch(it, false, ActivityResultCallback {
                val rBean = it.data?.extras?.getSerializable("M_BEAN")?.let { it as PMyBankListChild }
                if (rBean != null && notNull(rBean.id)){
                    //复用了易生的UI强制转型
                    val pOne = YsMyBankListBean(rBean.modeType,rBean.telNo,null,
                        rBean.bankName,null,rBean.cardId,null,rBean.createTime,rBean.id,null,null)
                    callback(pOne)
                }
            })
        }

    }

    /**
     * 订单取消
     */
    fun orderCancel(id: String, callback: () -> Unit)
    {
        // Any server message is toasted, success or not. callback runs only when isPhpSuc holds
        // and info is non-empty, so a success code with an empty body acts like failure.
        LMainHttpUtil.pOrderCancel(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc() && !info.isNullOrEmpty()) callback()
            }
        })
    }

    /**
     * 订单删除
     */
    fun orderDelete(id: String, callback: () -> Unit)
    {
        // Same rule as orderCancel: toast the message, call back only on success with a body.
        LMainHttpUtil.pOrderDelete(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc() && !info.isNullOrEmpty()) callback()
            }
        })
    }

    /**
     * 订单确认收货
     */
    fun orderReceipt(id: String, callback: () -> Unit)
    {
        // Same rule again for confirming receipt.
        LMainHttpUtil.pOrderReceipt(id, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc() && !info.isNullOrEmpty()) callback()
            }
        })
    }


    /**
     * 显示支付方式
     */
    fun showPayPopup(act: Activity, price : String, goneType: MutableList<PayTypeEnum> = mutableListOf(), callBack: (PayTypeEnum) -> Unit)
    {
        // An empty string is passed as the third argument; goneType and callBack are forwarded as
        // given, and callBack gets the chosen PayTypeEnum.
        PShopPayDialog.load(act, price, "", goneType, callBack = callBack)

    }

    /**
     * 弹出交易密码窗口
     */
    fun showPwdPopup(context: Activity, content : String = "为保障您的财产安全, 请输入交易密码", callBack : (String) -> Unit )
    {
        // The default content is the prompt text; callBack receives the entered password string.
        CommonPwdDialog.load(context, content, callBack)
    }

    /**
     * 订单下单后的支付调用
     */
    fun orderGoPay(id: String, money: String, callback: (payType : PayTypeEnum, isPaySuc : Boolean, pOrderPayBean: POrderPayBean?, message: String) -> Unit)
    {
        // Shortcut path: no method dialog is shown, and the password is sent as a PAY_BALANCE
        // payment.
        if (money.strLessThanZero()) {
            showPwdPopup(ActivityUtils.getTopActivity(), callBack = {
                orderDoNetPay(id, it, PayTypeEnum.PAY_BALANCE, callback = callback)
            })
            return
        }

        // The label o lets each branch return early. WX and ALI pay with an empty password.
        // BALANCE and CZK ask for a password first. The bank types pick a card, then pass money
        // and the card on for the code popup. Any other type does nothing.
        showPayPopup(ActivityUtils.getTopActivity(), money, mutableListOf(), o@{ payType ->
            when(payType)
            {
                PayTypeEnum.PAY_WX -> { //微信支付
                    return@o orderDoNetPay(id,"", payType, callback = callback)
                }
                PayTypeEnum.PAY_ALI ->{// 支付宝
                    return@o orderDoNetPay(id,"", payType, callback = callback)
                }
                PayTypeEnum.PAY_BALANCE,
                PayTypeEnum.PAY_CZK ->{// 余额
                    showPwdPopup(ActivityUtils.getTopActivity(), callBack = {
                        return@showPwdPopup orderDoNetPay(id, it, payType, callback = callback)
                    })
                    return@o
                }

                // The card screen shown here depends on GlobalConfig.BK_PAY_CHANNEL, since
                // selectBank ignores payType.
                PayTypeEnum.PAY_YS_BANK -> {
                    //易生支付
                    selectBank(ActivityUtils.getTopActivity(), {
                        return@selectBank orderDoNetPay(id,"", payType, money,it,callback)
                    })
                    return@o

                }
                PayTypeEnum.PAY_DG_BANK->{
                    //中钞支付
                    selectBank(ActivityUtils.getTopActivity(), {
                        return@selectBank orderDoNetPay(id,"", payType, money,it,callback)
                    })
                    return@o
                }

                PayTypeEnum.PAY_HF_BANK->{
                    //恒丰支付
                    selectBank(ActivityUtils.getTopActivity(), {
                        return@selectBank orderDoNetPay(id,"", payType, money, it,callback)
                    })
                    return@o
                }
                else -> {}
            }

        })
    }


    /**
     * With defaults, money is empty and bkBean is an empty YsMyBankListBean;
     * bkBean.id.nullDefault() gives the card id sent. The waiting dialog opened here is closed in
     * both onSuccess and onError.
     */
    private fun orderDoNetPay(id: String, payPwd: String, payType : PayTypeEnum, money : String = "", bkBean: YsMyBankListBean = YsMyBankListBean(), callback: (payType : PayTypeEnum, isPaySuc : Boolean, pOrderPayBean: POrderPayBean?, message: String) -> Unit){

        (ActivityUtils.getTopActivity() as AbsActivity?)?.showWaitingDialog(false)

        // payType.value, not phpVal, is what goes to the server as the pay type.
        LMainHttpUtil.pOrderPay(id, payType.value, payPwd, bkBean.id.nullDefault(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                (ActivityUtils.getTopActivity() as AbsActivity?)?.dismissWaitingDialog()

                // On success the server message is not toasted but passed to callback. Otherwise
                // control reaches the toast at the end, and callback is not called.
                if (code.isPhpSuc() && !info.isNullOrEmpty())
                {
                    // info holds the JSON body describing how to finish the payment for this type.
                    val pOrderPayBean = Gson().fromJson<POrderPayBean>(info, POrderPayBean::class.java)
                    when(payType)
                    {

                        // These types are settled by the request itself, so success is reported
                        // immediately.
                        PayTypeEnum.PAY_BALANCE, //余额
                        PayTypeEnum.PAY_CZK     ->{ return callback(payType,true, pOrderPayBean, msg.orEmpty())} //充值卡

                        PayTypeEnum.PAY_WX ->       //微信支付
                        {
                            // If wxPayment is null, nothing further happens and callback is never
                            // invoked.
                            pOrderPayBean.wxPayment?.let {

                                goWxAppPay(it, object : WxPayObserver{
                                    override fun onComplete()
                                    {
                                        // Completion reports isPaySuc true; cancel below reports
                                        // false with the same bean and message.
                                        return callback(payType,true, pOrderPayBean, msg.orEmpty())
                                    }

                                    override fun onCancel()
                                    {
                                        return callback(payType,false, pOrderPayBean, msg.orEmpty())
                                    }
                                })
                            }
                            return
                        }
                        PayTypeEnum.PAY_ALI   -> //支付宝
                        {
                            // aliOrderInfo is appended as the gateway query string. isPaySuc false
                            // is reported right away, without waiting on the web page.
                            HWebViewActivity.forward("https://openapi.alipay.com/gateway.do?" + pOrderPayBean.aliOrderInfo,  "支付", true)
                            return callback(payType,false, pOrderPayBean, msg.orEmpty())
                        }
                        /**银行卡证付*/
                        /** 易生银行卡支付 */
                        PayTypeEnum.PAY_YS_BANK, PayTypeEnum.PAY_DG_BANK->{
                           // YS and DG both use the Ys code popup, whose boolean result becomes
                           // isPaySuc. The SimpleCallback only forwards onDismiss to super.
                           return  showYsCodePopup(id,money, bkBean, object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView) {
                                    super.onDismiss(popupView)
                                }
                            }){callback(payType,it, pOrderPayBean, msg.orEmpty())}
                        }
                        /** 恒丰银行卡支付 */
                        PayTypeEnum.PAY_HF_BANK->{
                           // Uses the modeType and tel copied in selectHfBank; a null tel is sent
                           // as an empty string.
                           return showHfCodePopup(bkBean.modeType, id, money, bkBean.tel?:"", object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView) {
                                    super.onDismiss(popupView)
                                }
                            }){
                                callback(payType,it, pOrderPayBean, msg.orEmpty())
                            }
                        }

                        else -> {}
                    }
                    // Types reaching the else branch return here without calling back.
                    return
                }
                // Failure path: only the message is toasted, if present.
                msg?.let { ToastUtils.showShort(it) }
            }
            // A network error just closes the waiting dialog; callback is never called, so callers
            // see no result.
            override fun onError() {
                super.onError()
                (ActivityUtils.getTopActivity() as AbsActivity?)?.dismissWaitingDialog()
            }
        })
    }

    /**
     * 打开微信小程序
     */
    fun goWxPay(orderId: String)
    {
        // The page path carries the order id and the token stored under "token" in SpHelper.
        goWxApplet("pages/index/index?order_id=$orderId&token=${SpHelper.decodeString("token")}")
    }



    fun goWxAppPay(bean: WxPayment, listener : WxPayObserver)
    {
        // Without an AbsActivity on top, it returns before paying and the listener is never
        // notified.
        val topActivity = (ActivityUtils.getTopActivity() as AbsActivity?) ?: return

        KLog.e("FastWxPay", "||--******************")
        // Copies WxPayment one to one into the SDK's PayReq; packageX maps to packageValue.
        val request = PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.packageX
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        }
        // A new FastWxPay is built for each call with the top activity; pay gets the request and
        // the listener.
        val wxPay = FastWxPay("YOUR_WX_APP_ID", topActivity)
        wxPay.pay(request, listener)

    }


}
