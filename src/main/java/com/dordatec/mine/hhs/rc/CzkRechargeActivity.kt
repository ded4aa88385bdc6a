/*
 * Runs a screen for buying a stored-value card package at a chosen store. On start it builds a
 * two-column grid and loads the package list, and on every resume it reloads the user's card
 * balance and the notice text. Tapping a package records its id and price in czkId and czkMoney,
 * and the store chooser fills storeId. The confirm button checks these and the agreement tick,
 * opens the pay dialog, and hands the chosen pay type to doRechargeNet, sometimes after a bank or
 * password prompt first. doRechargeNet creates the order and stores curOrderId, which
 * forwardPayState later shows in a status popup.
 */
package com.dordatec.mine.hhs.rc

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.MCzkComboChild
import com.dordatec.common.bean.MCzkComboParent
import com.dordatec.common.bean.MCzkCreateOrderParent
import com.dordatec.common.bean.MCzkSettingParent
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.WxPayment
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.dialog.CommonPwdDialog
import com.dordatec.common.dialog.PShopPayDialog
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.helper.OrderHelper
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.stripZero
import com.dordatec.common.ktx.toJson
import com.dordatec.common.pay.wx.WxPayObserver
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.adpay.RechargeCodePopup
import com.dordatec.mine.databinding.ActivityCzkRechargeBinding
import com.dordatec.mine.ys.YsCardCodePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLConstraintLayout

class CzkRechargeActivity : AbsActivity() {

    /**
     * Pay price of the selected package. It is shown in the pay dialog and passed to the code
     * popups, and stays empty until checkIt runs.
     */
    private var czkMoney: String = ""
    /**
     * Order id from the latest create-order response, read by forwardPayState. It is empty when
     * the response had no payment.
     */
    private var curOrderId: String = ""

    /**
     * Offline store id chosen in CzkStoreChoosePopup. An empty value makes doRecharge stop with a
     * toast.
     */
    internal var storeId: String = ""

    /**
     * The adapter is given this same list. doInfo and checkIt change it in place and then notify
     * the adapter.
     */
    private val dataList: MutableList<MCzkComboChild> = ArrayList()
    private var mAdapter: MAdapter? = null

    private var bankTel: String = ""
    private var bankId: String = "" // 银行卡id

    private var dgBankBean: YsMyBankListBean? = null

    /**
     * Card id of the selected package, sent to czkCreateOrder. It is required together with
     * czkMoney before paying.
     */
    private var czkId: String = ""
    private var curComboBean: MCzkComboChild? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_czk_recharge
    }

    // 首次访问时填充布局并设置为内容视图
    private val binding: ActivityCzkRechargeBinding by lazy {
        ActivityCzkRechargeBinding.inflate(layoutInflater).also {
            val viewBinding: ViewBinding = it
            setContentView(viewBinding.root)
            // lifecycleOwner is set only when the generated binding is a data binding.
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
        }
    }

    override fun main() {
        super.main()
        // initRecycler runs before doInfo so mAdapter already exists when the list response calls
        // checkEmpty and notifyDataSetChanged.
        initRecycler()
        doInfo()


        binding.apply {
            tvRecordX.clickWithTrigger {
                CzkRecRecordPopup.load(this@CzkRechargeActivity)
            }
            tvRecordY.clickWithTrigger {
                CzkUseRecordPopup.load(this@CzkRechargeActivity)
            }
            tvCheckLink.clickWithTrigger {
                // The agreement tick is kept only as the view's selected flag, which doRecharge
                // reads.
                it.isSelected = !it.isSelected
            }
            tvSelect.clickWithTrigger {
                CzkStoreChoosePopup.load(
                    this@CzkRechargeActivity
                ) {
                    // A null offlineId becomes empty, which doRecharge treats as no store chosen.
                    // The button label then changes to "modify".
                    storeId = it.offlineId ?: ""
                    binding.tvStoreName.text = it.name.nullDefault()
                    binding.tvSelect.text = "修改"
                }
            }
            tvConfirm.clickWithTrigger {
                doRecharge()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Both requests rerun on every resume, so balance and notice text are fresh after
        // returning from a payment or another screen.
        doMineInfo()
        doSetting()
    }

    /**
     * Checks run in a fixed order: store, then amount, then agreement. The first failure shows its
     * toast and returns without opening the pay dialog.
     */
    private fun doRecharge() {
        if (storeId.isNull()) {
            ToastUtils.showShort("请选择店铺")
            return
        }

        if (czkMoney.isNull() || czkId.isNull()) {
            ToastUtils.showShort("请选择充值金额")
            return
        }

        if (!binding.tvCheckLink.isSelected) {
            ToastUtils.showShort("请同意充值须知")
            return
        }

        // The dialog is offered Alipay and PAY_CZK. The when below also handles WX, bank and
        // balance if the callback reports them.
        val data = mutableListOf<PayTypeEnum>()

        data.add(PayTypeEnum.PAY_ALI)
        data.add(PayTypeEnum.PAY_CZK)


        PShopPayDialog.load(
            this,
            czkMoney, "", data
        ) { pte ->
            when (pte) {
                PayTypeEnum.PAY_WX -> { // 微信支付

                    doRechargeNet(pte)
                }
                PayTypeEnum.PAY_ALI -> { // 支付宝支付

                    doRechargeNet(pte)
                }
                // Each bank type first asks for a card through OrderHelper.selectBank, and only
                // the picked card's info reaches doRechargeNet.
                PayTypeEnum.PAY_YS_BANK -> {

                    OrderHelper.selectBank(this) {
                        doRechargeNet(pte, bankInfo = it)
                    }
                }
                PayTypeEnum.PAY_DG_BANK -> {
                    OrderHelper.selectBank(this) {
                        doRechargeNet(pte, bankInfo = it)
                    }
                }
                PayTypeEnum.PAY_HF_BANK -> {
                    OrderHelper.selectBank(this) {
                        doRechargeNet(pte, bankInfo = it)
                    }
                }
                PayTypeEnum.PAY_BALANCE -> {

                    // Balance payment asks for the pay password first and sends it as payPwd.
                    CommonPwdDialog.load(this) {

                        doRechargeNet(pte, payPwd = it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * After the status popup closes, doMineInfo reloads the user so the new card balance shows. It
     * is reached from WX completion and from the two code popups.
     */
    internal fun forwardPayState() {
        PayStatePopup.load(this, curOrderId, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                doMineInfo()
            }
        })
    }

    /**
     * 充值接口
     *
     */
    private fun doRechargeNet(
        pt: PayTypeEnum,
        bankInfo: YsMyBankListBean = YsMyBankListBean(),
        payPwd: String = ""
    ) {
        // The waiting dialog is closed both in onSuccess and in onError.
        showWaitingDialog(false)
        // Types other than bank cards keep the default empty YsMyBankListBean, and payPwd stays
        // empty unless balance was chosen.
        LMainHttpUtil.czkCreateOrder(czkId, storeId, pt.value.toString(), bankInfo.id.nullDefault(), payPwd, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()

                if (code.isPhpSuc() && !info.isNullOrEmpty()) {

                    var p = Gson().fromJson(info,MCzkCreateOrderParent::class.java)


                    // curOrderId is stored before branching so any later forwardPayState call uses
                    // this order.
                    curOrderId = p.payment?.orderId ?: ""

                    when (pt) {
                        PayTypeEnum.PAY_YS_BANK, PayTypeEnum.PAY_DG_BANK -> {

                            // YS and DG cards share YsCardCodePopup. The card is marked with the
                            // YS_CZK mode before being passed on.
                            bankInfo.modeType = YsCardCodeEnum.YS_CZK.value

                            YsCardCodePopup.load(
                                this@CzkRechargeActivity,
                                p.payment?.orderId.nullDefault(), czkMoney, bankInfo,
                                SimpleCallback()
                            ) {
                                forwardPayState()
                            }
                        }
                        PayTypeEnum.PAY_HF_BANK -> {
                            // HF cards use RechargeCodePopup with the card's phone number, falling
                            // back to empty when tel is null.
                            RechargeCodePopup.load(
                                this@CzkRechargeActivity, YsCardCodeEnum.YS_CZK.value, p.payment?.orderId ?: "",
                                czkMoney, bankInfo.tel ?: ""
                            ) {
                                forwardPayState()
                            }

                        }
                        PayTypeEnum.PAY_BALANCE -> { // 余额支付

                            // Balance payment has no further step: the server message is shown and
                            // user info is reloaded.
                            msg?.run {
                                ToastUtils.showShort(msg)
                            }

                            doMineInfo()
                        }

                        PayTypeEnum.PAY_WX -> { // 微信支付
                            // The order's WX fields are copied into a WxPayment. When wxPayment is
                            // null, nothing happens after the order is created.
                            p.payment?.wxPayment?.run {

                                var payment = WxPayment(
                                    appid,
                                    noncestr,
                                    packageX,
                                    partnerid,
                                    prepayid,
                                    sign,
                                    timestamp
                                )

                                OrderHelper.goWxAppPay(payment, object : WxPayObserver {
                                    override fun onComplete() {
                                        forwardPayState()
                                    }

                                    // Cancelling WX pay leaves the screen as is and shows no
                                    // status popup.
                                    override fun onCancel() {

                                    }

                                })
                            }

                        }

                        else -> {}

                    }

                } else {
                    msg?.run {
                        ToastUtils.showShort(msg)
                    }
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }

        })
    }

    private fun selectDgCard() {

        // The card picked in the bank list is kept in dgBankBean.
        OrderHelper.selectBank(this) {
            dgBankBean = it
        }
    }

    private fun initRecycler() {
        binding.apply {
            // Two packages per row. Nested scrolling is off so the grid scrolls with its parent.
            mRecycler.layoutManager = GridLayoutManager(this@CzkRechargeActivity, 2)
            mRecycler.isNestedScrollingEnabled = false
            mAdapter = MAdapter(R.layout.item_m_czk_recharge, dataList)
            mRecycler.adapter = mAdapter
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (ClickUtil.canClick()) {
                    checkIt(position)
                }
            }
        }
    }

    /**
     * Keeps exactly one package checked. With three items and pos 1, the loop sets isCheck to
     * false, true, false, then copies that item's cardId and payPrice into czkId and czkMoney.
     */
    private fun checkIt(pos: Int) {
        var i = 0
        dataList.forEach {
            dataList[i].isCheck = pos == i
            i++
        }

        czkId = dataList[pos].cardId ?: ""
        czkMoney = dataList[pos].payPrice ?: ""

        curComboBean = dataList[pos]


        // A full refresh redraws every cell so the old highlight clears too.
        mAdapter?.notifyDataSetChanged()
    }

    private fun doSetting() {

        LMainHttpUtil.czkComboSetting(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {

                if (code.isPhpSuc() && !info.isNullOrEmpty()) {

                    // Only the describe text of the returned values is used.
                    var setVal = Gson().fromJson(info, MCzkSettingParent::class.java).values

                    setVal?.describe?.run {

                        // A null describe leaves the previous notice text in place.
                        binding.tvContent.text = this
                    }
                } else {
                    msg?.run {
                        ToastUtils.showShort(msg)
                    }
                }

            }
        })
    }

    private fun doInfo() {

        LMainHttpUtil.czkComboList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {

                if (code.isPhpSuc() && !info.isNullOrEmpty()) {

                    var p = Gson().fromJson(info, MCzkComboParent::class.java)

                    // The list is cleared only on a successful response. On failure the old
                    // packages stay and a toast shows the message.
                    dataList.clear()

                    p.list?.run {
                        dataList.addAll(this)
                    }

                } else {
                    msg?.run {
                        ToastUtils.showShort(msg)
                    }
                }

                // The empty-state check and refresh run after both success and failure.
                mAdapter.checkEmpty()
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun doMineInfo() {
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // This also closes a waiting dialog, because doMineInfo is called from
                // forwardPayState and after balance payment.
                dismissWaitingDialog()
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {

                    var p = Gson().fromJson(info, MUserInfoParent::class.java)

                    // Global value shared outside this screen. It is set to an empty string when
                    // isEpay is null.
                    GlobalConfig.BK_PAY_CHANNEL = p.isEpay ?: ""

                    p.userInfo?.run {
                        // 保存用户信息
                        SpHelper.encode("USER_CODE", userCode ?: "")
                        SpHelper.encode("USER_BEAN", toJson(this))

                        binding.apply {

                            // The card balance is shown, with "0.00" given as the fallback for a
                            // null cardPrice.
                            tvTotal.text = cardPrice.nullDefault("0.00")

                            ivAvatar.load(avatarUrl, error = com.dordatec.common.R.mipmap.ic_mine_user_default, isCircle = true)
                        }

                    }
                } else {
                    msg?.run {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        })
    }


    /**
     * Binds a package's name, face value and bonus blue points, formatting both numbers with
     * stripZero.
     */
    class MAdapter(layoutResId: Int, data: MutableList<MCzkComboChild>) : BaseQuickAdapter<MCzkComboChild, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MCzkComboChild) {
            holder.setText(R.id.tvText1, item.cardName.toString()).setText(R.id.tvPrice, "面值${stripZero(item.cardPrice)}元")
                .setText(R.id.tvTagPrice, "赠${stripZero(item.pointsBlue)}蓝积分")

            // The cell's selected state mirrors isCheck, so checkIt followed by
            // notifyDataSetChanged moves the highlight.
            holder.getViewOrNull<BLConstraintLayout>(R.id.clLay)?.isSelected = item.isCheck
        }
    }

}
