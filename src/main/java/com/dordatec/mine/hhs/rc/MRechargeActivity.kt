/*
 * Lets the user top up an account by choosing a preset amount or typing one, picking a payment
 * method, and sending a recharge request. On start, doInfo loads the preset amounts and rule text
 * into dataList, which the grid adapter shows. Tapping a preset marks it checked and copies its
 * money and planId into the amount field and fields. The confirm button runs doRecharge, which
 * finds a bank card (the stored dgBankBean or one picked through OrderHelper) and calls
 * doRechargeNet; the server's reply then opens a web page or a code-entry popup depending on
 * payType. doDgAccountInfo fetches linked cards and, when there are none, walks the user through
 * real-name checking and card binding before reloading.
 */
package com.dordatec.mine.hhs.rc

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.activity.HWebViewActivity
import com.dordatec.common.bean.MRechargeWxBean
import com.dordatec.common.bean.PMyBankListChild
import com.dordatec.common.bean.PQkNumberChild
import com.dordatec.common.bean.PQkNumberParent
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.helper.OrderHelper
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.curBankEnum
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setUnderline
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.mine.R
import com.dordatec.mine.adpay.RechargeCodePopup
import com.dordatec.mine.databinding.ActivityMRechargeBinding
import com.dordatec.mine.dg.DgBindQkCardPopup
import com.dordatec.mine.dg.DgRealNamePopup
import com.dordatec.mine.hhs.wd.MWdRecordPopup
import com.dordatec.mine.ys.YsCardCodePopup
import com.lxj.xpopup.interfaces.SimpleCallback

@Suppress("DEPRECATION")
class MRechargeActivity : AbsActivity() {
    private val binding by toBinding<ActivityMRechargeBinding>()
    /**
     * Current payment method, written only by checkPayType. main sets it to curBankEnum straight
     * away, so doRecharge acts on whichever row the user tapped last.
     */
    private var payType = PayTypeEnum.PAY_NULL
    /**
     * Card used for bank payments. It stays null until selectDgCard or doDgAccountInfo fills it;
     * while null, doRecharge asks for a card through OrderHelper.selectBank on every confirm.
     */
    private var dgBankBean: YsMyBankListBean? = null
    /**
     * Amount text of the last tapped preset, compared with the input field in doRecharge to tell
     * whether the user edited the amount afterwards.
     */
    private var planNum: String = ""
    private var mAdapter: MAdapter? = null
    /**
     * Backing list shared with MAdapter, so it is changed in place (clear, addAll, isCheck flags)
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private val dataList= mutableListOf<PQkNumberChild>()
    /**
     * bankTel and bankId are written only by doYsAccountInfo.
     */
    private var bankTel: String = ""
    private var bankId: String = ""
    /**
     * Id of the chosen preset, sent with the recharge request; it becomes empty once the typed
     * amount no longer matches planNum.
     */
    private var planId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_m_recharge
    }

    /**
     * initRecycler runs before doInfo so the adapter exists when the list callback calls
     * notifyDataSetChanged. The visibility calls leave only the bank row showing, and
     * checkPayType(curBankEnum) preselects it.
     */
    override fun main() {
        super.main()
        binding.tvRecord.setUnderline("充值记录")
        initRecycler()
        doInfo()
        binding.llBank.setGone(false)
        binding.llWx.setGone(true)
        binding.llAli.setGone(true)
        binding.lineBank.setGone(false)
        binding.lineWx.setGone(true)
        binding.llAli.setGone(true)
        checkPayType(curBankEnum)
        binding.llBank.clickWithTrigger {
            checkPayType(curBankEnum)
        }
        binding.llWx.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_WX)
        }
        binding.llAli.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_ALI)
        }
        binding.tvSelectDg.clickWithTrigger {
            selectDgCard()
        }
        binding.tvRecord.clickWithTrigger {
            MWdRecordPopup.load(this, 2)
        }
        binding.tvConfirm.clickWithTrigger {
            doRecharge()
        }
    }
    /**
     * Keeps the three check icons exclusive: when the argument is one of the three types, exactly
     * one icon is selected. The parameter shadows the field, so this. is needed to store it.
     */
    private fun checkPayType(payType: PayTypeEnum) {
        binding.ivCheckBank.isSelected = payType==curBankEnum
        binding.ivCheckWx.isSelected = payType==PayTypeEnum.PAY_WX
        binding.ivCheckAli.isSelected = payType==PayTypeEnum.PAY_ALI
        this.payType = payType
    }
    private fun doRecharge() {
        // the amount was edited after picking a plan, so the plan no longer applies
        if (planNum!=binding.etNum.str()){
            // For example, picking the 100 preset and then typing 150 sends amount 150 with an
            // empty planId.
            planId=""
        }
        // Only emptiness is checked here; the amount is sent as the typed text.
        if(binding.etNum.strIsNull()){
            ToastUtils.showShort("请选择充值金额")
            return
        }
        when(payType){
            PayTypeEnum.PAY_YS_BANK, PayTypeEnum.PAY_DG_BANK ->{
                 // A card picked through selectBank is passed on but not saved to dgBankBean, so
                 // the next confirm asks again.
                 dgBankBean?.let { doRechargeNet(it) } ?: OrderHelper.selectBank(this) {
                     doRechargeNet(it)
                 }
            }
            PayTypeEnum.PAY_WX-> {

            }
            PayTypeEnum.PAY_ALI -> {
                // Alipay needs no card, so the default empty YsMyBankListBean is used and its id
                // goes through nullDefault.
                doRechargeNet()
            }
            PayTypeEnum.PAY_HF_BANK ->{
                dgBankBean?.let { doRechargeNet(it) } ?: OrderHelper.selectBank(this) {
                    doRechargeNet(it)
                }
            }
            else->{

            }
        }
    }

    /**
     * Shows a waiting dialog that both onSuccess and onError dismiss. The reply is parsed into
     * MRechargeWxBean and handled according to the payType field as it is when the reply arrives,
     * not when the request was sent.
     */
    private fun doRechargeNet(bankBean: YsMyBankListBean=YsMyBankListBean()) {
        showWaitingDialog(false)
        LMainHttpUtil.pQKRecharge(
            binding.etNum.str(), planId, payType.value, bankBean.id.nullDefault(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    dismissWaitingDialog()
                    if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, MRechargeWxBean::class.java)
                        when (payType) {
                            PayTypeEnum.PAY_ALI -> {
                                if (bean.aliOrderInfo != null) {
                                    // The server's order string is appended as the query of the
                                    // gateway address and loaded in the in-app web view.
                                    HWebViewActivity.forward(
                                        "https://openapi.alipay.com/gateway.do?" + bean.aliOrderInfo, "支付", true
                                    )
                                }
                            }

                            PayTypeEnum.PAY_YS_BANK ,PayTypeEnum.PAY_DG_BANK -> {
                                bean.epay?.let {
                                    if (it.orderId != null) {
                                        // bankBean is the same object as dgBankBean when a stored
                                        // card was used, so that stored card's modeType is also
                                        // set to the recharge value before it reaches the code
                                        // popup.
                                        bankBean.modeType = YsCardCodeEnum.YS_RECHARGE.value
                                        YsCardCodePopup.load(
                                            this@MRechargeActivity, it.orderId.nullDefault(), binding.etNum.str(), bankBean, SimpleCallback(
                                            )
                                        ) {

                                        }
                                    }
                                }

                            }
                            PayTypeEnum.PAY_HF_BANK -> {
                                // Unlike the epay branch, nothing is checked here: a missing adpay
                                // order id or card phone becomes an empty string.
                                RechargeCodePopup.load(this@MRechargeActivity,YsCardCodeEnum.YS_RECHARGE.value,bean.adpay?.orderId?:"",binding.etNum.str(),bankBean.tel ?: ""){

                                }
                            }
                            else -> {

                            }
                        }

                    } else if (msg != null) {
                        // On failure a toast appears only when the server sent a message.
                        ToastUtils.showShort(msg)
                    }
                }

                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                }
            }
        )
    }
    /**
     * Stores the chosen card and shows it as the label plus bank name and the card's last four
     * digits, e.g. a card ending 1234 shows 1234 after the bank name. Only the bank icon is marked
     * selected; payType is not changed.
     */
    private fun selectDgCard() {
        OrderHelper.selectBank(this) {
            dgBankBean = it
            binding.tvBank?.let { it1 ->
                SpanUtils.with(it1)
                    .append("银行卡")
                    .append("(${it.bank}${it.card?.takeLast(4)})")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#B4B4B4"))
                    .create()
            }
            binding.ivCheckBank?.isSelected = true
        }
    }

    private fun initRecycler() {
        // Three presets per row. Nested scrolling is turned off so the grid moves with the page
        // instead of scrolling on its own.
        binding.mRecycler.layoutManager= GridLayoutManager(this,3)
        binding.mRecycler.isNestedScrollingEnabled = false
        mAdapter = MAdapter(R.layout.item_m_recharge, dataList)
        binding.mRecycler.adapter = mAdapter

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()){
                checkIt(position)
            }
        }
    }

    /**
     * Single selection: every other item's isCheck is cleared. planNum is set to the same money
     * that goes into the field, so doRecharge keeps planId unless the user edits the amount.
     */
    private fun checkIt(pos: Int) {
        dataList?.forEachIndexed { index, pQkNumberChild ->
            pQkNumberChild.isCheck = pos==index
        }
        planId=dataList[pos].planId?:""

        binding.etNum?.setText(dataList[pos].money)
        planNum=dataList[pos].money?:""
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Parses the card list, falling back to an empty list if parsing throws. The select button is
     * hidden when the list is empty; otherwise the first card is shown and its id and phone are
     * kept.
     */
    private fun doYsAccountInfo() {
        LMainHttpUtil.pQKBankList(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)&&!info.isNullOrEmpty()){
                     val list= try {
                         Gson().fromJson<MutableList<PMyBankListChild>>(
                             info,
                             ParameterizedTypeImpl(PMyBankListChild::class.java)
                         )

                     }catch (e: Exception) {
                         e.printStackTrace()
                         mutableListOf<PMyBankListChild>()
                     }
                    binding.tvSelectDg?.setGone(list.size<=0)
                    if (list.isNotEmpty()){
                        binding.tvBank?.text="${list[0].bankName}"
                        binding.tvBank?.let { it1 ->
                            SpanUtils.with(it1)
                                .append("银行卡")
                                .append("(${list[0].bankName}${list[0].cardId?.takeLast(4)})")
                                .setFontSize(14, true)
                                .setForegroundColor(Color.parseColor("#B4B4B4"))
                                .create()
                        }
                        binding.ivCheckBank?.isSelected=true
                        bankId=list[0].id?:""
                        bankTel=list[0].telNo?:""
                    }

                }else{
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }
        })
    }

    /**
     * Public so that it can run again after binding. The first card becomes dgBankBean. An empty
     * reply, or one that fails to parse, leads to showAccountPopup.
     */
    fun doDgAccountInfo() {
        LMainHttpUtil.dgQKBankList(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)&&!info.isNullOrEmpty()){
                    val list= try {
                        Gson().fromJson<MutableList<YsMyBankListBean>>(
                            info,
                            ParameterizedTypeImpl(YsMyBankListBean::class.java)
                        )

                    }catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf<YsMyBankListBean>()
                    }
                    if (list.size<=0){
                        showAccountPopup()
                    }
                    if (list.isNotEmpty()){
                        dgBankBean = list[0]

                        binding.tvBank?.let { it1 ->
                            SpanUtils.with(it1)
                                .append("银行卡")
                                .append("(${list[0].bank}${list[0].card?.takeLast(4)})")
                                .setFontSize(14, true)
                                .setForegroundColor(Color.parseColor("#B4B4B4"))
                                .create()
                        }
                        binding.ivCheckBank.isSelected = true
                    }

                }else{
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }
        })
    }
    private fun showAccountPopup(){
        // Only the confirm action moves on to checkReal; cancel just closes the dialog.
        HConfirmDialog.load(this,"没有银行卡","您需要先添加一张银行卡","取消","确认",dialogWid = 0.75f){
                checkReal()
        }
    }
    /**
     * An isAdapayReal value of "1" goes straight to card binding; any other value shows the
     * real-name popup first. Either path ends with doDgAccountInfo reloading the cards.
     */
    private fun checkReal() {
        LMainHttpUtil.dgQKRealName(object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)&&!info.isNullOrEmpty()){
                    val bean=Gson().fromJson(info,PQkRealState::class.java)
                    if (bean.isAdapayReal=="1"){
                        DgBindQkCardPopup.load(this@MRechargeActivity){
                            doDgAccountInfo()
                        }
                    }else{
                        DgRealNamePopup.load(this@MRechargeActivity){
                            DgBindQkCardPopup.load(this@MRechargeActivity){
                                doDgAccountInfo()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * On success the list is cleared and refilled, the settings describe text is shown as HTML
     * rules, and the minimum amount goes into the tip. checkEmpty and the refresh run in both
     * branches, so a failed call leaves the old list showing.
     */
    private fun doInfo() {
        LMainHttpUtil.pQKNumList(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)&&!info.isNullOrEmpty()){
                    val  p=Gson().fromJson(info,PQkNumberParent::class.java)
                    dataList?.clear()
                    p.list?.let {
                        dataList?.addAll(it)
                    }
                    p.settings?.let { set->
                        binding.tvRule?.setHtmlContent(this@MRechargeActivity,set.describe?:"")
                        binding.tvTip?.text="最低充值金额: ${set.minMoney}元"
                    }
                }else{
                    msg?.let {
                        ToastUtils.showShort(it)
                    }

                }
                checkEmpty(mAdapter)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun doConfirm() {

    }


    /**
     * Shows each preset's money and maps isCheck onto the text view's selected state; checkIt
     * changes that state, and notifyDataSetChanged redraws it.
     */
    class MAdapter(layoutResId:Int, data: MutableList<PQkNumberChild>): BaseQuickAdapter<PQkNumberChild, BaseViewHolder>(layoutResId, data){
        override fun convert(holder: BaseViewHolder, item: PQkNumberChild) {
            holder.setText(R.id.tvText,"${item.money}")
            val tvText=holder.getViewOrNull<TextView>(R.id.tvText)
            tvText?.isSelected=item.isCheck
        }

    }
}
