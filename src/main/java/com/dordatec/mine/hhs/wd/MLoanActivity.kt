/*
 * Runs the withdrawal screen for the goods-payment balance. It loads the withdrawal settings and
 * user info, then loads the bound settlement card through the bank channel in
 * GlobalConfig.BK_PAY_CHANNEL: YS, DG, or the default branch served by the hf methods. Each
 * network callback checks isPhpSuc, requires non-empty info, parses it with Gson, and writes into
 * the bound views or into the shared fields minEx, isNetLoad and bankId. bankId ties the flows
 * together: the account loaders set it, the unbind flows clear it, and bindCheck, doConfirm and
 * doWithdrawal read it. A withdrawal runs doConfirm's checks, then a password dialog, then
 * pLoanApply, and reloads doInfo on success.
 */
package com.dordatec.mine.hhs.wd

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.DgWdAccountParent
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.bean.PWdAccountParent
import com.dordatec.common.bean.PWdSettingParent
import com.dordatec.common.bean.YsWdAccountParent
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.dialog.CommonPwdDialog
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.curBankEnum
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.setUnderline
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.toJson
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.adpay.BindQkCardPopup
import com.dordatec.mine.adpay.RealNamePopup
import com.dordatec.mine.databinding.ActivityMLoanBinding
import com.dordatec.mine.dg.DgBindWdCardPopup
import com.dordatec.mine.dg.DgRealNamePopup
import java.math.BigDecimal

/**
 * 提现模块
 */
class MLoanActivity : AbsActivity() {

    /**
     * Inflates the layout and sets it as content only on first access, which is the first binding
     * call in main().
     */
    private val binding:ActivityMLoanBinding by lazy {
        ActivityMLoanBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // 数据绑定类需要关联生命周期
            val viewBinding: ViewBinding = this
            // Only a ViewDataBinding has a lifecycleOwner, so the check is made through the
            // ViewBinding type and works whichever kind of binding is generated.
            if (viewBinding is ViewDataBinding) viewBinding.lifecycleOwner = this@MLoanActivity
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_m_loan

    /**
     * Holds the minimum withdrawal amount. It stays at -1 until doInfo loads the settings, and
     * doConfirm does not compare against it before isNetLoad is true.
     */
    private var minEx = BigDecimal(-1)
    /**
     * Becomes true once doInfo's settings response parses, and doConfirm is gated on it.
     */
    private var isNetLoad = false

    /**
     * Starts both info requests and then loads the card for the current channel. Channel values
     * are compared with each PayTypeEnum's phpVal, and any other value goes to the hf branch.
     */
    override fun main() {
        super.main()
        binding.tvRecord.setUnderline("货款提现记录")
        doInfo()

        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> ysAccountInfo()
            PayTypeEnum.PAY_DG_BANK.phpVal -> dgAccountInfo()
            else -> {
                hfAccountInfo()
            }
        }

        binding.tvRecord.clickWithTrigger { MWdRecordPopup.load(this,3) }
        binding.tvBind.clickWithTrigger { bindCheck() }
        binding.tvConfirm.clickWithTrigger { doConfirm() }
    }

    /**
     * Reloads the YS card info when the activity comes back to the front, which covers returning
     * from the YS add-card route opened in bindCheck. The DG branch does nothing here, and other
     * channels are not reloaded.
     */
    override fun onRestart() {
        super.onRestart()
        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> ysAccountInfo()
            PayTypeEnum.PAY_DG_BANK.phpVal -> {}
        }
    }

    /**
     * For YS, a tap always opens a separate add-withdraw screen. For DG and the default channel, a
     * tap unbinds when bankId holds a card; otherwise it starts the real-name check that leads to
     * binding.
     */
    private fun bindCheck() {
        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> RouteUtil.forward("/mine/YsAddWithdrawActivity")
            PayTypeEnum.PAY_DG_BANK.phpVal ->{
                if (bankId.notNull()){
                    //解绑
                    dgUnBind()

                }else{
                    //绑定
                    dgCheckReal()
                }
            }
            else -> {
                if (bankId.notNull()){
                    //解绑
                    hfUnBind()
                }else{
                    //绑定
                    hfCheckReal()
                }
            }
        }
    }

    /**
     * Asks for confirmation, then deletes the DG account by bankId. bankId is cleared and the card
     * reloaded only when the code is a success and info is non-empty, while any server message is
     * toasted either way.
     */
    private fun dgUnBind(){
        HConfirmDialog.load(
                this,
                "温馨提示", "您确定要解除当前结算银行卡绑定吗？",
                "取消","确认无误", dialogWid = 0.75f
        ) {
            LMainHttpUtil.dgWdAccountDel(bankId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?,info:String? ) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (isPhpSuc(code)){
                        if (info.isNullOrEmpty())return
                        bankId = ""
                        dgAccountInfo()
                    }
                }
            })
        }
    }

    /**
     * Follows the same confirm-then-delete flow as dgUnBind, using the default channel's delete
     * call and reload.
     */
    private fun hfUnBind(){
        HConfirmDialog.load(
                this,
                "温馨提示", "您确定要解除当前结算银行卡绑定吗？",
                "取消","确认无误", dialogWid = 0.75f
        ) {
            LMainHttpUtil.pWdAccountDel(bankId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?,info:String? ) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (isPhpSuc(code)){
                        if (info.isNullOrEmpty())return
                        bankId = ""
                        hfAccountInfo()
                    }
                }
            })
        }
    }

    /**
     * Fires two independent requests whose callbacks have no fixed order: the settings request
     * fills minEx and isNetLoad, and the user-info request updates the balance and the stored user
     * data.
     */
    private fun doInfo(){
        LMainHttpUtil.pWdSet(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info, PWdSettingParent::class.java)
                    // isNetLoad is set before setting is checked, so a response without a setting
                    // still unlocks doConfirm and leaves minEx at its previous value.
                    isNetLoad = true
                    parent.setting?.apply {
                        // A missing or non-numeric minimum becomes zero, leaving only the
                        // greater-than-zero check. For example, "100" gives minEx 100.
                        minEx = loanPriceMin?.toBigDecimalOrNull()?:BigDecimal.ZERO
                        val exPercent = withdrawalRate?.toBigDecimalOrNull()?:BigDecimal(0)
                        exPercent.multiply(BigDecimal(100)).scaleDownStr(2,true)
                        // The tip text is fixed and does not depend on the loaded settings.
                        binding.tvTip?.text = "温馨提示: 货款提现为次日10:00-18:00到账"
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })

        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String? ) {
                // Closes the waiting dialog on every user-info response, before the success check.
                dismissWaitingDialog()
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info, MUserInfoParent::class.java)
                    // Stores the channel from the user-info response, and later calls to onRestart
                    // and bindCheck read it. A null isEpay is stored as empty.
                    GlobalConfig.BK_PAY_CHANNEL = parent.isEpay?:""
                    parent.userInfo?.apply {
                        // Persists the user code and the whole user object as JSON through
                        // SpHelper under fixed keys.
                        SpHelper.encode("USER_CODE",parent.userInfo?.userCode?:"")
                        SpHelper.encode("USER_BEAN",toJson(this))
                    }
                    binding.tvBalance?.text = "¥${parent.payment}"
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * Holds the id of the bound settlement account for the current channel, and is set to empty
     * when no card is bound or after an unbind.
     */
    var bankId = ""
    private fun ysAccountInfo(){
        LMainHttpUtil.ysWdAccountInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info, YsWdAccountParent::class.java)
                    // The label is chosen from whether accountId isNull, and in that same case the
                    // label is the only one made visible, so after a YS card is bound the unbind
                    // label is hidden.
                    binding.tvBind?.text = matchValue(parent.info?.accountId.isNull(),"去绑定","解绑")
                    binding.tvBind.setVisible(parent.info?.accountId.isNull())
                    parent.info?.apply {
                        binding.tvBank?.text = "$bankName"
                        binding.tvBank?.let {
                            // The span replaces the bank name set just above. It shows "银行卡"
                            // followed by grey 14sp text holding the bank type and the last four
                            // digits of the account number, so an account ending 6789 shows those
                            // four digits in brackets.
                            SpanUtils.with(it)
                                .append("银行卡")
                                .append("($bankType${bankAccountNo?.takeLast(4)})").setFontSize(14,true).setForegroundColor(Color.parseColor("#B4B4B4"))
                                .create()
                        }
                        // A missing accountId is stored as empty, so bankId follows the latest
                        // response whenever info is present.
                        bankId = accountId?:""
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    private fun dgAccountInfo(){
        LMainHttpUtil.dgWdAccountInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info, DgWdAccountParent::class.java)
                    // DG uses identity.id for both the label and bankId, and unlike YS it leaves
                    // the label visible.
                    binding.tvBind?.text = matchValue(parent.identity?.id.isNull(),"去绑定","解绑")
                    parent.identity?.apply {
                        binding.tvBank?.let {
                            SpanUtils.with(it)
                                    .append("银行卡")
                                    .append("(${bankName}${cardNo?.takeLast(4)})").setFontSize(14,true).setForegroundColor(Color.parseColor("#B4B4B4"))
                                    .create()
                        }
                        // A missing id is stored as empty, which sends the next bindCheck to the
                        // binding path.
                        bankId = id?:""
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * If the real-name flag is anything but "1", the real-name popup runs first and its completion
     * opens the card popup; otherwise the card popup opens directly. Either way, the bind callback
     * reloads dgAccountInfo so that bankId and the label update.
     */
    private fun dgCheckReal(){
        LMainHttpUtil.dgQKRealName(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info,PQkRealState::class.java)
                    if (parent.isAdapayReal != "1"){
                        DgRealNamePopup.load(this@MLoanActivity,{
                            DgBindWdCardPopup.load(this@MLoanActivity,{
                                dgAccountInfo()
                            })
                        })
                    }else{
                        DgBindWdCardPopup.load(this@MLoanActivity,{
                            dgAccountInfo()
                        })
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * Lists the default channel's accounts and uses only the first entry. A null or empty list
     * sets the bind label and leaves bankId unchanged.
     */
    private fun hfAccountInfo(){
        LMainHttpUtil.pWdAccountList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info, PWdAccountParent::class.java)
                    binding.tvBind?.text = matchValue((parent.list?.size?:0)<=0,"去绑定","解绑")
                    parent.list?.apply {
                        if (isNotEmpty()){
                            // This text is replaced by the span built right after it.
                            binding.tvBank?.text = "${this[0].bankName}"
                            binding.tvBank?.let {
                                SpanUtils.with(it)
                                        .append("银行卡")
                                        .append("(${this[0].bankName}${this[0].cardId?.takeLast(4)})").setFontSize(14,true).setForegroundColor(Color.parseColor("#B4B4B4"))
                                        .create()
                            }
                            bankId = this[0].accountId?:""
                        }
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * Mirrors dgCheckReal, using RealNamePopup for the real-name step and BindQkCardPopup with
     * isBank false for binding, then reloads hfAccountInfo.
     */
    private fun hfCheckReal(){
        LMainHttpUtil.pQKRealName(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty()){msg?.let { ToastUtils.showShort(it) };return}
                    val parent = Gson().fromJson(info,PQkRealState::class.java)
                    if (parent.isAdapayReal == "1"){
                        //绑卡
                        BindQkCardPopup.load(this@MLoanActivity,isBank = false,{
                            hfAccountInfo()
                        })
                    }else{
                        //先实名,再绑卡
                        RealNamePopup.load(this@MLoanActivity,{
                            BindQkCardPopup.load(this@MLoanActivity,isBank = false,{
                                hfAccountInfo()
                            })
                        })
                    }
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    private fun doCalc(){

    }

    /**
     * Sends bankId, the raw amount text, the current bank enum value and the entered password. On
     * success with non-empty info, it clears the amount and calls doInfo so the balance and
     * settings reload.
     */
    private fun doWithdrawal(pwd:String){
        LMainHttpUtil.pLoanApply(bankId, binding.etNum.str(),"2"
                ,curBankEnum.value.toString(),pwd,object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?,info:String? ) {
                msg?.let { ToastUtils.showShort(it) }
                if (isPhpSuc(code)){
                    if (info.isNullOrEmpty())return
                    binding.etNum?.setText("")
                    doInfo()
                }
            }
        })
    }

    private fun doConfirm(){
        // Before the settings arrive, a tap only retries doInfo, and the user must tap again once
        // it completes.
        if (!isNetLoad){ ToastUtils.showShort("正在初始化数据");doInfo();return }
        if (binding.etNum.strIsNull()){ ToastUtils.showShort("请确定提现金额");return }
        if (binding.etNum.str().toBigDecimalOrNull().scaleDown(2) <= BigDecimal(0)){ ToastUtils.showShort("提现金额需大于0");return }
        // Both amount checks use the text after scaleDown(2). With minEx 100, an amount of 50
        // passes the zero check but fails here and toasts the minimum.
        if (binding.etNum.str().toBigDecimalOrNull().scaleDown(2) < minEx){ ToastUtils.showShort("最低提现金额"+ minEx.scaleDownStr(2));return }
        // A withdrawal needs a card that one of the account loaders has stored.
        if (bankId.isNull()){ ToastUtils.showShort("请选择提现到账的银行卡");return }

        // The dialog hands the entered password to doWithdrawal, so the request is only sent after
        // all the checks above pass.
        CommonPwdDialog.load(this) { doWithdrawal(it) }
    }
}
