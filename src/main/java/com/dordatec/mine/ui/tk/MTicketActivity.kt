/*
 * Lets a bound user pick a ticket package and a quantity, shows the resulting total and reward
 * amount, and submits the exchange to the server. The activity loads three server resources
 * independently: binding info (doInfo), settings with ratio, rule text and open flag (doSetting),
 * and the package list (doList). Their callbacks fill shared fields (hasTicket, blueRatio, desc,
 * dataList), and the selection fills ticketId and singlePrice. The loads can finish in any order,
 * so each action first checks these fields and shows a toast, opens the bind popup or reloads
 * missing data instead of running.
 */
package com.dordatec.mine.ui.tk

import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.TicketInfoParent
import com.dordatec.common.bean.TicketNameBean
import com.dordatec.common.bean.TicketSettingBean
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.textChangeDebounce
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMTicketBinding
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class MTicketActivity : AbsActivity() {

    /**
     * Set only from doInfo. It gates computing, opening the package list and confirming.
     */
    private var hasTicket = false
    private var desc: String = ""
    /**
     * A negative value means settings have not arrived yet, and doCompute reloads them in that
     * case. A loaded but missing or unparseable ratio becomes ZERO, not -1.
     */
    private var blueRatio: BigDecimal = BigDecimal(-1)
    /**
     * Stays -1 until a package is picked, and doReset puts it back to -1. doCompute never
     * multiplies by -1 because its empty ticketId check runs first.
     */
    private var singlePrice: BigDecimal = BigDecimal(-1)
    private var ticketId: String = ""

    /**
     * The first access inflates the layout and calls setContentView. Because main touches binding
     * synchronously, the view is set before any network callback writes to it.
     */
    private val binding: ActivityMTicketBinding by lazy {
        ActivityMTicketBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Data bindings also need the activity as lifecycle owner
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) viewBinding.lifecycleOwner = this@MTicketActivity
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_m_ticket
    }

    /**
     * The three loads run without waiting for each other. The click handlers are wired right away,
     * so they can fire before any data has arrived.
     */
    override fun main() {
        super.main()
        doInfo()
        doSetting()
        doList(false)
        binding.ivDismiss.clickWithTrigger {
            ActivityUtils.finishActivity(this)
        }
        binding.tvName.clickWithTrigger {
            showNameList()
        }
        binding.tvEdit.clickWithTrigger { showBind() }
        binding.ivQus.clickWithTrigger {
            showTip()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
        binding.tvRecord.clickWithTrigger {
            TicketRecordPopup.load(this)
        }
        // doCompute runs only after the text has stopped changing for 600 ms, not on every
        // keystroke.
        binding.etNum.textChangeDebounce(600) {
            doCompute()
        }
    }

    /**
     * Clears only the current selection and input. hasTicket, blueRatio, desc and dataList are
     * kept, so no reload is needed for the next purchase.
     */
    private fun doReset() {
        binding.etNum.setText("")
        ticketId = ""
        singlePrice = BigDecimal(-1)
        binding.tvName.text = ""
        binding.tvPrice.text = ""
        binding.tvTotalNum.text = ""
        binding.tvGetNum.text = ""
        binding.tvUseBlue.text = ""
    }

    /**
     * Worked example: quantity 3 with singlePrice 10.50 gives a total of 31.50. With blueRatio
     * 0.2, the reward amount is 6.30. The same reward amount is written to both tvGetNum and
     * tvUseBlue.
     */
    private fun doCompute() {
        if (binding.etNum.strIsNull()) {
            return
        }
        if (!hasTicket) {
            ToastUtils.showShort("请先绑定信息")
            showBind()
            return
        }
        if (blueRatio < BigDecimal(0)) {
            ToastUtils.showShort("正在初始化数据")
            // The input is cleared so the user types the quantity again once the settings have
            // loaded.
            binding.etNum.setText("")
            doSetting()
            return
        }
        if (ticketId.isEmpty()) {
            ToastUtils.showShort("请选择套餐类型")
            return
        }
        val num = binding.etNum.str().toBigDecimal()
        val total = num.multiply(singlePrice)
        binding.tvTotalNum.text = total.scaleDownStr(2) + " 元"

        val toGet = total.multiply(blueRatio)
        binding.tvGetNum.text = toGet.scaleDownStr(2) + " 元"
        binding.tvUseBlue.text = toGet.scaleDownStr(2)
    }

    private fun showBind() {
        // The callback reloads info, so hasTicket reflects any binding the popup made.
        TicketBindPopup.load(this, !hasTicket) {
            doInfo()
        }
    }

    private fun showTip() {
        // An empty desc means the settings are not loaded yet or have no describe text. Either
        // way, they are fetched again.
        if (desc.isEmpty()) {
            doSetting()
            ToastUtils.showShort("正在加载数据")
            return
        }
        HConfirmDialog.load(
            this, "奖励金额规则", desc, confirm = "我知道了", dialogWid = 0.75f
        ) {}
    }

    private fun showNameList() {
        if (!hasTicket) {
            ToastUtils.showShort("请先绑定信息")
            showBind()
            return
        }
        if (dataList.isEmpty()) {
            // Passing true makes the list open by itself once the fetch returns a non-empty
            // result.
            doList(true)
            return
        }
        XPopup.Builder(this)
            .asBottomList("", dataList.map { it.name }.toTypedArray()) { pos, t ->
                ticketId = dataList[pos].id ?: ""
                binding.tvName.text = t
                binding.tvPrice.text = dataList[pos].viwe_price + " 元"
                // A missing or unparseable price becomes ZERO, so the computed total shows 0.
                singlePrice = dataList[pos].price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // The multiple is only shown in the hint. Neither doCompute nor doConfirm checks
                // the quantity against it.
                binding.etNum.hint = "请输入(${dataList[pos].mult}的整倍数)"
            }
            .show()
    }

    private fun doConfirm() {
        if (!hasTicket) {
            ToastUtils.showShort("请先绑定信息")
            showBind()
            return
        }
        if (ticketId.isEmpty()) {
            ToastUtils.showShort("请选择套餐类型")
            return
        }
        if (binding.etNum.strIsNull()) {
            ToastUtils.showShort("请输入购买票数")
            return
        }
        showWaitingDialog(true)
        LMainHttpUtil.ticketExchange(ticketId, binding.etNum.str(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    // After the reset, the info is reloaded so balance and points show the amounts
                    // after the exchange.
                    doReset()
                    doInfo()
                    TicketTipPopup.load(this@MTicketActivity)
                } else msg?.run { ToastUtils.showShort(this) }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    private val dataList = mutableListOf<TicketNameBean>()
    /**
     * Uses an expression body, so it returns whatever ticketGetName returns.
     */
    private fun doList(needShow: Boolean) = LMainHttpUtil.ticketGetName(object : HttpCallback() {
        override fun onSuccess(code: Int, msg: String?, info: String?) {
            if (code.isPhpSuc()) {
                if (!info.isNullOrEmpty()) {
                    val bean: MutableList<TicketNameBean> = if (info.isNullOrEmpty()) mutableListOf() else {
                        try {
                            Gson().fromJson<MutableList<TicketNameBean>>(info, ParameterizedTypeImpl(TicketNameBean::class.java))
                        } catch (e: Exception) {
                            // A parse failure yields an empty list, which then empties dataList.
                            e.printStackTrace()
                            mutableListOf()
                        }
                    }
                    // The list is replaced rather than appended to, so repeated loads never
                    // duplicate entries.
                    dataList.clear()
                    dataList.addAll(bean)
                    if (needShow && dataList.isNotEmpty()) {
                        showNameList()
                    }
                }
            }
        }

        override fun onError() {
            super.onError()
        }
    })

    private fun doInfo() {
        showWaitingDialog(false)
        LMainHttpUtil.ticketInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    // Null or empty info leaves all fields and views unchanged.
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, TicketInfoParent::class.java)
                        bean?.ticketUser?.run {
                            binding.tvText1.text = "ID:" + this.ticketId
                            binding.tvText2.text = "姓名:" + this.ticketName
                            binding.tvText3.text = "手机号:" + this.ticketMobile
                        }
                        // True only when the bound ticketId is non-empty. Otherwise the bind popup
                        // opens automatically.
                        hasTicket = !bean?.ticketUser?.ticketId.isNullOrEmpty()
                        if (bean?.ticketUser?.ticketId.isNullOrEmpty()) {
                            showBind()
                        }
                        binding.tvBalance.text = "我有余额:" + bean?.balance
                        binding.tvPointBlue.text = "我有蓝积分:" + bean?.pointsBlue
                    }
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    private fun doSetting() {
        LMainHttpUtil.ticketSetting(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, TicketSettingBean::class.java)
                        // The confirm button stays visible only when isOpen equals "1".
                        binding.tvConfirm.setGone(bean?.isOpen != "1")
                        desc = bean?.describe ?: ""
                        // A missing mult becomes ZERO. The negative-ratio check in doCompute then
                        // passes, and the reward amount shows 0.
                        blueRatio = bean?.mult?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    }
                }
            }

            override fun onError() {
                super.onError()
            }
        })
    }
}
