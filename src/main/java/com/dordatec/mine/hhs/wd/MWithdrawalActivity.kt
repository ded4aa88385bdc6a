/*
 * Screen for withdrawing the account balance to a bound bank card. On start, doInfo loads the
 * balance, minimum amount and fee rate, and one of three account loaders picks the card for the
 * channel in GlobalConfig.BK_PAY_CHANNEL. The loaders, unbind calls and doConfirm share bankId,
 * minEx and isNetLoad. The bind button either unbinds the stored card or runs a real-name check
 * and then a bind popup whose callback reloads the account. Edits to the amount field request a
 * fee total, and confirm checks the input, asks for a password and submits the request.
 */
package com.dordatec.mine.hhs.wd

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.DgWdAccountParent
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.bean.PWdAccountParent
import com.dordatec.common.bean.PWdCalcBean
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
import com.dordatec.common.ktx.bind.textChangeDebounce
import com.dordatec.common.ktx.bind.toBinding
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.adpay.BindQkCardPopup
import com.dordatec.mine.adpay.RealNamePopup
import com.dordatec.mine.databinding.ActivityMWithdrawalBinding
import com.dordatec.mine.dg.DgBindWdCardPopup
import com.dordatec.mine.dg.DgRealNamePopup
import java.math.BigDecimal

class MWithdrawalActivity : AbsActivity() {

    private val binding: ActivityMWithdrawalBinding by toBinding()

    override fun getLayoutId() = R.layout.activity_m_withdrawal

    /**
     * Becomes true only after doInfo gets a successful, non-empty settings reply; until then
     * doConfirm refuses to submit and retries doInfo.
     */
    private var isNetLoad = false
    /**
     * Starts at -1 until settings arrive; a missing or unparseable minimum in the reply becomes
     * zero, so the minimum check then accepts any positive amount.
     */
    private var minEx = BigDecimal(-1)
    /**
     * Empty means no card is bound. The account loaders set it, the unbind handlers clear it,
     * bindCheck uses it to choose unbind or bind, and doWithdrawal sends it with the request.
     */
    var bankId = ""

    override fun main() {
        super.main()
        binding.tvRecord.setUnderline("回购记录")

        doInfo()
        // Only the YS and DG values are matched explicitly, so any other channel value, including
        // unknown ones, falls through to the hf loaders.
        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> ysAccountInfo()
            PayTypeEnum.PAY_DG_BANK.phpVal -> dgAccountInfo()
            else -> hfAccountInfo()
        }

        binding.tvRecord.clickWithTrigger {
            MWdRecordPopup.load(this, 1)
        }
        binding.tvBind.clickWithTrigger {
            bindCheck()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
        // doCalc runs on edits to the amount field, with 800 passed to textChangeDebounce as its
        // delay.
        binding.etNum.textChangeDebounce(800) {
            doCalc()
        }
    }

    /**
     * Only the YS channel reloads its account on restart. Its binding screen is a separate
     * activity opened through RouteUtil, while the DG and hf bind popups reload the account from
     * their own callbacks.
     */
    override fun onRestart() {
        super.onRestart()
        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> ysAccountInfo()
            PayTypeEnum.PAY_DG_BANK.phpVal -> {

            }
        }
    }

    /**
     * With a card stored, DG and hf ask to unbind it, and with none they start the real-name and
     * bind flow. YS always opens its add-account screen.
     */
    private fun bindCheck() {
        when (GlobalConfig.BK_PAY_CHANNEL) {
            PayTypeEnum.PAY_YS_BANK.phpVal -> RouteUtil.forward("/mine/YsAddWithdrawActivity")
            PayTypeEnum.PAY_DG_BANK.phpVal -> {
                if (bankId.notNull()) {
                    dgUnBind()
                } else {
                    dgCheckReal()
                }
            }

            else -> {
                if (bankId.notNull()) {
                    hfUnBind()
                } else {
                    hfCheckReal()
                }
            }

        }
    }

    private fun dgUnBind() {
        // The server message is shown whatever the result. bankId is cleared and the account
        // reloaded only when the code is a success and info is non-empty.
        HConfirmDialog.load(this, "温馨提示", "您确定要解除当前结算银行卡绑定吗？", "取消", "确认无误", dialogWid = 0.75f) {
            LMainHttpUtil.dgWdAccountDel(bankId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        if (!info.isNullOrEmpty()) {
                            // Cleared before reloading because dgAccountInfo leaves bankId
                            // untouched when the reply has no identity, so a stale id would
                            // otherwise survive the unbind.
                            bankId = ""
                            dgAccountInfo()
                        }
                    }
                }
            })
        }
    }

    private fun hfUnBind() {
        HConfirmDialog.load(this, "温馨提示", "您确定要解除当前结算银行卡绑定吗？", "取消", "确认无误", dialogWid = 0.75f) {
            LMainHttpUtil.pWdAccountDel(bankId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        if (!info.isNullOrEmpty()) {
                            bankId = ""
                            hfAccountInfo()
                        }
                    }
                }
            })
        }
    }

    private fun doInfo() {
        LMainHttpUtil.pWdSet(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PWdSettingParent::class.java)
                    isNetLoad = true

                    binding.tvBalance?.text = "\u00a5${bean.balance}"

                    bean.setting?.run {
                        minEx = withdrawalPriceMin?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        // The rate is turned into a percentage, so a rate of 0.006 becomes 0.600
                        // before scaleDownStr(2, true) formats it for the tip. A missing or
                        // unparseable rate shows as zero.
                        val sx = (withdrawalRate?.toBigDecimalOrNull() ?: BigDecimal(0)).times(BigDecimal(100)).scaleDownStr(2, true)
                        binding.tvTip?.text = "温馨提示: 回购为次日10:00-18:00到账, 手续费为${sx}%"
                    }

                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    private fun ysAccountInfo() {
        LMainHttpUtil.ysWdAccountInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, YsWdAccountParent::class.java)

                    // The label and its visibility both depend on whether accountId is null. The
                    // button is shown with the bind text when no account exists and hidden once
                    // one is bound, so this channel offers no unbind button here.
                    binding.tvBind?.text = matchValue(bean.info?.accountId.isNull(), "去绑定", "解绑")
                    binding.tvBind?.setVisible(bean.info?.accountId.isNull())

                    bean.info?.run {
                        binding.tvBank?.text = bankName.toString()
                        // Builds a label followed by the bank type and the last four digits of the
                        // account number. For example, account number 6222001234 shows 1234. The
                        // font size and grey colour are applied to the bracketed part.
                        SpanUtils.with(binding.tvBank)
                            .append("银行卡")
                            .append("(${bankType}${bankAccountNo?.takeLast(4)})")
                            .setFontSize(14, true)
                            .setForegroundColor(Color.parseColor("#B4B4B4"))
                            .create()

                        // A null accountId stores an empty string, which leaves the confirm and
                        // bind checks treating the user as unbound.
                        bankId = accountId ?: ""
                    }

                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    fun dgAccountInfo() {
        LMainHttpUtil.dgWdAccountInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, DgWdAccountParent::class.java)

                    // Only the label changes on this channel. The button stays visible, so a bound
                    // card can be unbound.
                    binding.tvBind?.text = matchValue(bean.identity?.id.isNull(), "去绑定", "解绑")

                    bean.identity?.run {
                        binding.tvBank?.run {
                            SpanUtils.with(this)
                                .append("银行卡")
                                .append("(${bean.identity?.bankName}${bean.identity?.cardNo?.takeLast(4)})")
                                .setFontSize(14, true)
                                .setForegroundColor(Color.parseColor("#B4B4B4"))
                                .create()
                        }

                        bankId = id ?: ""
                    }

                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    private fun dgCheckReal() {
        LMainHttpUtil.dgQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PQkRealState::class.java)
                    // Any value other than "1", including null, first shows the real-name popup
                    // and chains into the bind popup. The bind popup's callback then reloads the
                    // account so bankId and the label update.
                    if (bean.isAdapayReal != "1") {
                        DgRealNamePopup.load(this@MWithdrawalActivity) {
                            DgBindWdCardPopup.load(this@MWithdrawalActivity) {
                                dgAccountInfo()
                            }
                        }
                    } else {
                        DgBindWdCardPopup.load(this@MWithdrawalActivity) {
                            dgAccountInfo()
                        }
                    }
                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    fun hfAccountInfo() {
        LMainHttpUtil.pWdAccountList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PWdAccountParent::class.java)

                    // A null list counts as size zero, so the button offers binding.
                    binding.tvBind?.text = matchValue((bean.list?.size ?: 0) <= 0, "去绑定", "解绑")

                    bean.list?.run {
                        if (isNotEmpty()) {
                            // Only the first account in the list is displayed and used. A
                            // non-empty list always yields an unbind label, even if that entry has
                            // no accountId.
                            binding.tvBank?.text = bean.list?.get(0)?.bankName.toString()
                            binding.tvBank?.run {
                                SpanUtils.with(this)
                                    .append("银行卡")
                                    .append("(${bean.list?.get(0)?.bankName}${bean.list?.get(0)?.cardId?.takeLast(4)})")
                                    .setFontSize(14, true)
                                    .setForegroundColor(Color.parseColor("#B4B4B4"))
                                    .create()
                            }

                            bankId = bean.list?.get(0)?.accountId ?: ""
                        }
                    }

                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    private fun hfCheckReal() {
        LMainHttpUtil.pQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PQkRealState::class.java)
                    if (bean.isAdapayReal == "1") {
                        BindQkCardPopup.load(this@MWithdrawalActivity, false) {
                            hfAccountInfo()
                        }
                    } else {
                        RealNamePopup.load(this@MWithdrawalActivity) {
                            BindQkCardPopup.load(this@MWithdrawalActivity, false) {
                                hfAccountInfo()
                            }
                        }
                    }
                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    private fun doCalc() {
        // An empty field sends no request and shows no toast. A value that scales to zero or less
        // shows a toast, and no fee request is made.
        if (binding.etNum.strIsNull()) return
        if (binding.etNum.str().toBigDecimalOrNull().scaleDown(2) <= BigDecimal(0)) {
            ToastUtils.showShort("回购金额需大于0")
            return
        }

        // The raw field text is sent as the amount, and the reply's priceTotal is shown as the
        // total including fees.
        LMainHttpUtil.pWdCalc(binding.etNum.str(), "2", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PWdCalcBean::class.java)

                    binding.tvFee?.text = "含手续费共${bean.priceTotal}元"

                    return
                }
                else msg?.let { ToastUtils.showShort(it) }
            }

        })
    }

    private fun doWithdrawal(pwd: String) {
        // Sends the stored bankId, the typed amount and the current bank enum value together with
        // the password from the dialog.
        LMainHttpUtil.pWdApply(bankId, binding.etNum.str(), "2", curBankEnum.value.toString(), pwd, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc()) {
                    // On success with a non-empty info, the amount is cleared and doInfo reloads
                    // so the balance reflects the withdrawal.
                    if (!info.isNullOrEmpty()) {
                        binding.etNum?.setText("")
                        doInfo()
                    }
                }
            }

        })
    }

    /**
     * Checks run in order and stop at the first failure: settings loaded, amount present, amount
     * above zero, amount not below minEx, card bound. For example, with minEx 10, an input of 5
     * stops with the minimum message showing 10.00.
     */
    private fun doConfirm() {
        if (!isNetLoad) {
            ToastUtils.showShort("正在初始化数据")
            doInfo()
            return
        }

        if (binding.etNum.strIsNull()) {
            ToastUtils.showShort("请确定回购金额")
            return
        }
        if (binding.etNum.str().toBigDecimalOrNull().scaleDown(2) <= BigDecimal(0)) {
            ToastUtils.showShort("回购金额需大于0")
            return
        }
        if (binding.etNum.str().toBigDecimalOrNull().scaleDown(2) < minEx) {
            ToastUtils.showShort("最低回购金额${minEx.scaleDownStr(2)}")
            return
        }
        if (bankId.isNull()) {
            ToastUtils.showShort("请选择回购到账的银行卡")
            return
        }

        // The withdrawal is sent only after the password dialog returns its input, which goes
        // straight to doWithdrawal.
        CommonPwdDialog.load(this) {
            doWithdrawal(it)
        }
    }

}
