/*
 * Builds the signed-in user's profile page, with avatar and nickname, balances, points, order
 * badges, level tags and a four-cell shortcut grid. initView sets up both recyclers and the click
 * and tab handlers, and onResume starts four independent server queries on every resume. Each
 * query's callback fills the views or fills fields (storeStatusBean, mOnlineParent, levelDataList)
 * that later clicks read, and some callbacks also write GlobalConfig and SpHelper. onViewCreated
 * registers the scan launcher that doScan starts and onDestroy unregisters. A scanned JSON code of
 * the offline recharge type opens a payment popup, and doInfo runs again when that popup's
 * callback fires.
 */
package com.dordatec.client.main.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.bean.MineTabEnum
import com.dordatec.client.main.databinding.FragmentMineBinding
import com.dordatec.client.main.ui.adapter.MGridTabAdapter
import com.dordatec.common.bean.MPathBean
import com.dordatec.common.bean.MQRCustomBean
import com.dordatec.common.bean.MRechargeWxBean
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.MineUserLevelBean
import com.dordatec.common.bean.QueryOnlineParent
import com.dordatec.common.bean.QueryStoreStatusBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.em.QRCustomEnum
import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.helper.OrderHelper
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.CommonPopupProvider
import com.dordatec.common.interfaces.OfflinePayPopupProvider
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.curBankEnum
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.ktx.toGoGameCenter
import com.dordatec.common.ktx.toJson
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The layout id goes to the BaseFragment constructor and is also returned by getLayoutRes, so the
 * two must stay the same resource.
 */
class MineFragment : BaseFragment(R.layout.fragment_mine) {

    companion object {
        /**
         * Creates a fragment with no arguments; all data is loaded from the server in onResume.
         */
        fun newInstance() = MineFragment()
    }

    /**
     * Binding for fragment_mine, resolved by FragmentBindingProperty from the generated binding
     * class and read by initView, the span helpers and the network callbacks.
     */
    private val binding: FragmentMineBinding by FragmentBindingProperty(FragmentMineBinding::class.java)
    private var mGridTabAdapter: MGridTabAdapter? = null
    /**
     * Backing list for the grid adapter; the click handler indexes this list by adapter position,
     * so it must remain the list instance the adapter was given.
     */
    private var beanList: MutableList<MPathBean> = ArrayList()
    private var levelAdapter: MLevelAdapter? = null
    /**
     * Filled by queryOnlineInfo; holds a placeholder with status "-1" when the server reports
     * success but sends no body.
     */
    private var mOnlineParent: QueryOnlineParent? = null
    /**
     * Stays null until the first successful storeStatus response; clickStore, isOnlineStore and
     * isOfflineStore treat null as still loading and start a new query.
     */
    private var storeStatusBean: QueryStoreStatusBean? = null
    /**
     * Null until onViewCreated registers it, so a doScan call before that point launches nothing
     * because of the safe call.
     */
    private var barcodeLauncher: ActivityResultLauncher<ScanOptions>? = null

    /**
     * Lets doInfo show the waiting dialog on its first call only; onResume calls doInfo on every
     * resume, and later refreshes run without the dialog.
     */
    private var isFirstLoad: Boolean = true


    /**
     * This same list instance is handed to MLevelAdapter, so doLevelInfo refreshes the levels by
     * changing its contents in place rather than assigning a new list.
     */
    private val levelDataList: MutableList<MineUserLevelBean> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Both recyclers are set up first so their adapters exist before any onResume request can
     * complete.
     */
    override fun initView() {
        initLevelRecycler()
        initGridRecycler()

        binding.llPoint.clickWithTrigger {
            //我的积分兑换
            RouteUtil.forward("/mine/MyPointActivity")
        }
        binding.tvAllOrder.clickWithTrigger {
            //全部订单
            RouteUtil.forward("/goods/PMineOrderActivity")
        }
        binding.tvNeedPay.clickWithTrigger {
            //待支付
            RouteUtil.forwardMyOrder(1)
        }
        binding.tvNeedShip.clickWithTrigger {
            //待发货
            RouteUtil.forwardMyOrder(2)
        }
        binding.tvNeedReceipt.clickWithTrigger {
            //待收货
            RouteUtil.forwardMyOrder(3)
        }
        binding.tvNeedEvaluate.clickWithTrigger {
            //待评价
            RouteUtil.forwardMyOrder(4)
        }
        binding.ivSetting.clickWithTrigger {
            //设置
            RouteUtil.forward("/mine/SettingMActivity")
        }
        binding.ivScan.clickWithTrigger {
            //doScan
            doScan()
        }
        binding.llWallet.clickWithTrigger {
            //我的余额
            RouteUtil.forward("/mine/MyBalanceActivity")
        }
        binding.tvZBalance.clickWithTrigger {
            //充值余额  暂未开放
            ToastUtils.showShort("暂未开放")
        }
        binding.tvZCzk.clickWithTrigger {
            //购物卡余额
            RouteUtil.forward("/mine/CzkRechargeActivity")
        }
        // Tab 0 shows the wallet row and tab 1 the points row; other positions, unselect and
        // reselect do nothing.
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> { setTabUI(true) }
                    1 -> { setTabUI(false) }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * The four requests are independent and may finish in any order; each one writes only its own
     * views and fields.
     */
    override fun onResume() {
        super.onResume()
        doInfo()
        doLevelInfo()
        queryOnlineInfo()
        queryStoreStatus()
    }

    /**
     * The two rows always receive opposite flags; for example isWallet true passes false for
     * llWallet and true for llPoint.
     */
    private fun setTabUI(isWallet: Boolean) {
        binding.llWallet.setGone(!isWallet)
        binding.llPoint.setGone(isWallet)
    }


    /**
     * The list is cleared first so that calling this again does not duplicate cells; the third
     * MPathBean argument is the tag the click handler switches on, so a new cell needs a matching
     * branch below.
     */
    private fun initGridRecycler() {
        if (beanList.size > 0) beanList.clear()
        beanList.add(MPathBean(MineTabEnum.E_BANK.text, R.mipmap.ic_mine_grid_bank, "E_BANK"))
        beanList.add(MPathBean(MineTabEnum.E_INVITE.text, R.mipmap.ic_mine_grid_invite, "E_INVITE"))
        beanList.add(MPathBean(MineTabEnum.E_NOTICE.text, R.mipmap.ic_mine_grid_notice, "E_NOTICE"))
        beanList.add(MPathBean(MineTabEnum.E_ADDRESS.text, R.mipmap.ic_mine_grid_address, "E_ADDRESS"))
        // Four columns, so the four cells added above fill exactly one row; nested scrolling is
        // turned off on this recycler.
        binding.rvGrid.layoutManager = GridLayoutManager(context, 4)
        binding.rvGrid.isNestedScrollingEnabled = false
        mGridTabAdapter = MGridTabAdapter(R.layout.item_mine_grid, beanList)
        binding.rvGrid.adapter = mGridTabAdapter
        mGridTabAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canClick()) {
                // Dispatches on the tag string and not on the position, so reordering beanList
                // does not change what each cell opens.
                when (beanList[position].tag) {
                    "E_BANK" -> {
                        //我的银行卡
                        when(GlobalConfig.BK_PAY_CHANNEL){
                            // BK_PAY_CHANNEL is written from isEpay in doInfo; any value that
                            // matches neither the YS nor the DG phpVal, including the empty string
                            // written for null, falls through to the generic bank card page.
                            PayTypeEnum.PAY_YS_BANK.phpVal -> {
                                RouteUtil.forward("/mine/YsBankCardActivity")
                            }
                            PayTypeEnum.PAY_DG_BANK.phpVal -> {
                                RouteUtil.forward("/mine/DgBankCardActivity")
                            }
                            else -> {
                                RouteUtil.forward("/mine/MyBankCardActivity")
                            }
                        }

                    }
                    "E_BRAND" -> {
                        //品牌孵化专区
                        RouteUtil.forward("/mine/HatchAllActivity")
                    }
                    "E_GAME" -> {
                        //游戏中心
                        toGoGameCenter()
                    }
                    "E_INVITE" ->{
                        //我的邀请码
                        RouteUtil.forward("/mine/InviteUserActivity")
                    }
                    "E_TICKET" -> {
                        //我的券包
                        RouteUtil.forward("/mine/MTicketActivity")
                    }
                    "E_SHOP_CART" -> {
                        //购物车
                        ToastUtils.showShort("即将开放")
                    }
                    "E_SCHOOL" -> {
                        //创业学校
                        RouteUtil.forward("/mine/MineArticleActivity")
                    }
                    "E_APPLY" -> {
                        //摊位申请
                        clickStore()
                    }
                    "E_TASK" -> {
                        //我的任务
                        ActivityUtils.startActivity(TaskActivity::class.java)
                    }
                    "E_ONLINE" -> {
                        //线上店
                        if(isOnlineStore()){
                            // The supplier id is passed as toId, and an empty string is passed
                            // when the status or its online part is missing.
                            RouteUtil.forward("/mine/StoreOnlineActivity", bundleOf(Pair("toId", storeStatusBean?.online?.shopSupplierId ?: "")))
                        }else{
                            ToastUtils.showShort("您还不是线上店商家，请前往“商家入驻”")
                        }
                    }
                    "E_OFFLINE" -> {
                        //线下店
                        if(isOfflineStore()){
                            RouteUtil.forward("/mine/StoreOfflineActivity")
                        }else{
                            ToastUtils.showShort("您还不是线下店商家，请前往“商家入驻”")
                        }
                    }
                    "E_ADDRESS" -> {
                        //收货地址
                        RouteUtil.forwardAddressNone()
                    }
                    "E_TEAM" -> {
                        //我的团队
                        RouteUtil.forward("/mine/MyTeamActivity")
                    }
                    "E_NOTICE" -> {
                        //通知
                        val popProvider = ARouter.getInstance().build("/mine/SystemNoticeProxy")
                            .navigation() as CommonPopupProvider
                        // The notice provider is resolved through ARouter by path and cast, and it
                        // is shown with an empty callback.
                        popProvider.show{}
                    }
                }
            }
        }
    }

    /**
     * Accepts every barcode format, uses camera 0, turns the beep off, keeps the barcode image and
     * leaves orientation unlocked; the result arrives in the callback registered in onViewCreated.
     */
    private fun doScan(){
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        options.setPrompt("扫描")
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(true)
        options.setOrientationLocked(false)
        barcodeLauncher?.launch(options)
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy so its callback is released together
        // with the fragment.
        barcodeLauncher?.unregister()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration happens here, before the fragment reaches STARTED, which the Activity
        // Result API requires.
        super.onViewCreated(view, savedInstanceState)
        // 注册 ActivityResultCallback
        barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                // The null check above makes this non-null assertion hold; a cancelled scan
                // returns null contents and is ignored.
                val qrStr = result.contents!!
                try {
                    // Content that is not a JSON object, such as plain text, makes Gson throw, and
                    // the catch below shows the unsupported-code toast; a parsed bean whose type
                    // matches no branch is silently ignored.
                    val bean = Gson().fromJson(qrStr, MQRCustomBean::class.java)
                    when(bean?.type){
                        QRCustomEnum.OFFLINE_RECHARGE.type -> {
                            val popupProvider = ARouter.getInstance().build("/mine/OfflinePayPopupProxy")
                                .navigation() as OfflinePayPopupProvider?
                            if (popupProvider != null) {
                                // The code's inner qrStr (empty when null) goes to the popup, and
                                // the trailing lambda reloads user info so the balances reflect
                                // the payment.
                                popupProvider.show(requireActivity(), bean.qrStr.nullDefault(),
                                    object : SimpleCallback(){}){
                                    doInfo()
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("不支持的二维码")
                }

            }
        }
    }

    //线下店的银行卡消费
    private fun offlineRechargeBank(qrString: String) {
        // Flow: the user enters an amount, then picks a bank card, then offlineSBPay is posted
        // with the scanned code, the amount, the current bank channel and the card id; the
        // verification popup chosen depends on curBankEnum.
        XPopup.Builder(requireActivity())
            .asInputConfirm("线下店消费", "请输入您要消费的金额") { numStr ->
                OrderHelper.selectBank(this@MineFragment) { bankBean ->
                    showWaitingDialog(false)
                    LMainHttpUtil.offlineSBPay(qrString, numStr, curBankEnum.value,
                        bankBean.id.nullDefault(), callback = object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: String?) {
                                dismissWaitingDialog()
                                if(code.isPhpSuc()){
                                    if(!info.isNullOrEmpty()){
                                        val rechargeBean = Gson().fromJson(info, MRechargeWxBean::class.java)
                                        when(curBankEnum){
                                            // The YS and DG channels read the order id from epay
                                            // and open a popup only when it is present; every
                                            // other channel reads adpay, passing an empty order id
                                            // and empty phone when those are missing.
                                            PayTypeEnum.PAY_YS_BANK, PayTypeEnum.PAY_DG_BANK -> {
                                                if (rechargeBean.epay?.orderId != null) {
                                                    // The card is marked with the offline mode value
                                                    // before the popup is given it.
                                                    bankBean.setModeType(YsCardCodeEnum.YS_OFF_LINE.value)
                                                    OrderHelper.showYsCodePopup(
                                                        rechargeBean.epay?.orderId.nullDefault(),
                                                        numStr,
                                                        bankBean,
                                                        object : SimpleCallback() {
                                                            // This override only forwards to super; the
                                                            // post-payment refresh is done by the trailing
                                                            // lambda instead.
                                                            override fun onDismiss(popupView: BasePopupView?) {
                                                                super.onDismiss(popupView)
                                                            }
                                                        }) {
                                                        doInfo()
                                                    }
                                                }
                                            }
                                            else -> {
                                                OrderHelper.showHfCodePopup(YsCardCodeEnum.YS_OFF_LINE.value,
                                                    rechargeBean.adpay?.orderId.nullDefault(), numStr,bankBean.tel?:"",
                                                    object : SimpleCallback() {
                                                        override fun onDismiss(popupView: BasePopupView?) {
                                                            super.onDismiss(popupView)
                                                        }
                                                    }) {
                                                    doInfo()
                                                }
                                            }
                                        }
                                        // Returning here skips the message toast, so the toast
                                        // shows only for a failed code or an empty body.
                                        return
                                    }
                                }
                                if(msg != null) ToastUtils.showShort(msg)
                            }

                            override fun onError() {
                                // The waiting dialog is closed on network errors too, otherwise it
                                // would stay on screen.
                                super.onError()
                                dismissWaitingDialog()
                            }
                        })
                }
            }.show()
    }

    /**
     * Until the store status has loaded, the click only starts a query; the user has to tap again
     * once it arrives.
     */
    private fun clickStore(){
        if(storeStatusBean == null){
            ToastUtils.showShort("正在加载数据")
            queryStoreStatus()
            return
        }
        // bundleOf accepts only supported value types, so QueryStoreStatusBean must stay
        // Parcelable or Serializable or this call throws.
        RouteUtil.forward("/mine/StoreApplyActivity", bundleOf(Pair("StoreStatusBean", storeStatusBean)))
    }

    /**
     * 用户个人信息
     */
    fun doInfo(){
        // The flag is cleared as soon as the dialog is shown, so a failed first load still leaves
        // later refreshes silent.
        if(isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Dismissed before the code check, so the dialog closes on both success and
                // failure responses.
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    if(!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, MUserInfoParent::class.java)
                        // Stored globally because the grid's bank branch reads it to pick a card
                        // page; null becomes the empty string.
                        GlobalConfig.BK_PAY_CHANNEL = bean.isEpay ?: ""
                        bean.userInfo?.run {
                            binding.ivAvatar.load(avatarUrl, error = com.dordatec.common.R.mipmap.ic_mine_user_default, isCircle = true)
                            binding.tvNick.text = nickName
                            binding.tvSerial.text = "ID:$userCode"
                            binding.tvLevel.text = gradeName
                            // The user code, the serialized user info and the mobile (shown on log
                            // off) are persisted on every successful load, overwriting earlier values.
                            SpHelper.encode("USER_CODE", userCode ?: "")
                            // The whole userInfo object is serialized, so fields added to it are
                            // persisted as well.
                            SpHelper.encode("USER_BEAN", this.toJson())
                            SpHelper.encode("login_cell", mobile ?: "")
                            // Missing balances and points show as an empty value line under their
                            // labels rather than a number.
                            setWalletSpan(binding.tvBalance, "余额", balance ?: "")
                            setWalletSpan(binding.tvShopVoucher, "购物券余额", balanceShop ?: "")
                            setPointSpan(binding.tvPointBlue,com.dordatec.common.R.mipmap.ic_mine_point_blue, "蓝积分", pointsBlue ?: "")
                            setPointSpan(binding.tvPointGreen,com.dordatec.common.R.mipmap.ic_mine_point_green, "绿积分", pointsGreen ?: "")
                            setPointSpan(binding.tvPointRed,com.dordatec.common.R.mipmap.ic_mine_point_red, "分红积分", pointsBonus ?: "")
                            // The recharge balance always shows "--", while the shopping card
                            // balance falls back to "0.00".
                            setCzkSP(binding.tvZBalance, "充值余额", "--")
                            setCzkSP(binding.tvZCzk, "购物卡余额", cardPrice.nullDefault("0.00"))
                        }
                        // Order counts feed the red badges; when orderCount is null the badges
                        // keep their previous state.
                        bean.orderCount?.run {
                            setRedPoint(binding.tvDfkNum, payment)
                            setRedPoint(binding.tvDfhNum, delivery)
                            setRedPoint(binding.tvDshNum, received)
                        }
                        return
                    }
                }
                if(msg != null) ToastUtils.showShort(msg)
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }

        })
    }

    /**
     * Takes str[0] as the label line and str[1] as the value in 20sp bold, so passing fewer than
     * two strings throws an index error.
     */
    private fun setCzkSP(tv: TextView, vararg str: String){
        SpanUtils.with(tv).appendLine(str[0]).append(str[1]).setFontSize(20, true).setBold().create()
    }

    /**
     * 线上店信息
     */
    private fun queryOnlineInfo() {
        // Only the success path is handled; unlike the other queries there is no onError override.
        LMainHttpUtil.queryOnlineApply(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if(info.isNullOrEmpty()) {
                        // A success with no body is stored as status "-1", so mOnlineParent is
                        // non-null after any successful reply.
                        mOnlineParent = QueryOnlineParent(status = "-1")
                    }else{
                        mOnlineParent = Gson().fromJson(info, QueryOnlineParent::class.java)
                    }
                } else {
                    if (msg != null) ToastUtils.showShort(msg)
                }

            }
        })
    }

    private fun isOnlineStore(): Boolean{
        if(storeStatusBean == null){
            ToastUtils.showShort("正在加载数据")
            queryStoreStatus()
            return false
        }
        // Only the exact string "1" counts as an approved online store; a missing online part
        // gives false.
        return storeStatusBean?.online?.status == "1"
    }

    private fun isOfflineStore(): Boolean{
        if(storeStatusBean == null){
            ToastUtils.showShort("正在加载数据")
            queryStoreStatus()
            return false
        }
        // Same rule as isOnlineStore, applied to the offline part of the status.
        return storeStatusBean?.offline?.status == "1"
    }

    private fun queryStoreStatus(){
        LMainHttpUtil.storeStatus(object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if(code.isPhpSuc()){
                    if(!info.isNullOrEmpty()) {
                        storeStatusBean = Gson().fromJson(info, QueryStoreStatusBean::class.java)
                        // Also published in GlobalConfig; a failed request leaves both the field
                        // and the flag with their previous values.
                        GlobalConfig.IS_ONLINE_STORE = storeStatusBean?.online?.status == "1"
                        return
                    }
                }
                if(msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    private fun doLevelInfo() {
        LMainHttpUtil.mineUserLevel(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if(!info.isNullOrEmpty()) {
                        // A body that fails to parse becomes an empty list, which then clears the
                        // level tags shown on screen.
                        val signBean: List<MineUserLevelBean> = if (info.isNullOrEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                // The Type built by ParameterizedTypeImpl around MineUserLevelBean
                                // lets Gson return a typed list of levels instead of raw maps.
                                Gson().fromJson(
                                    info, ParameterizedTypeImpl(
                                        MineUserLevelBean::class.java
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ArrayList()
                            }
                        }
                        // The list is changed in place and the whole adapter notified, because the
                        // adapter keeps a reference to levelDataList.
                        levelDataList.clear()
                        levelDataList.addAll(signBean)
                        levelAdapter?.notifyDataSetChanged()
                        return
                    }
                }
                if(msg != null) ToastUtils.showShort(msg)

            }
        })
    }

    /**
     * Level tags flow left to right and wrap onto new lines, so any number of tags fits without
     * horizontal scrolling.
     */
    private fun initLevelRecycler(){
        val mGridLayoutManager = FlexboxLayoutManager(requireActivity())
        //方向 主轴为水平方向，起点在左端
        mGridLayoutManager.flexDirection = FlexDirection.ROW
        //例如：项目太多一行放不下，是否允许折断到下面显示
        mGridLayoutManager.flexWrap = FlexWrap.WRAP
        //主轴为水平方向的时候起点在左端。
        mGridLayoutManager.justifyContent = JustifyContent.FLEX_START
        //定义侧轴对齐方式 项目在交叉轴上如何对齐
        mGridLayoutManager.alignItems = AlignItems.STRETCH
        binding.mLevelRecycler.layoutManager = mGridLayoutManager

        levelAdapter = MLevelAdapter(R.layout.item_m_user_level, levelDataList)
        binding.mLevelRecycler.adapter = levelAdapter

    }
    /**
     * Puts the amount on the first line at 22sp and the label under it at 14sp, each in its own
     * fixed color.
     */
    private fun setWalletSpan(tv: TextView, s1: String, s2: String){
        SpanUtils.with(tv).appendLine(s2).setForegroundColor(Color.parseColor("#033D27")).setFontSize(22, true)
            .append(s1).setForegroundColor(Color.parseColor("#238B64")).setFontSize(14, true)
            .create()
    }

    /**
     * Same two-line layout as setWalletSpan with different fixed colors; the img argument is
     * passed by callers but not drawn here.
     */
    private fun setPointSpan(tv: TextView, img: Int, s1: String, s2: String){
        SpanUtils.with(tv).appendLine(s2).setForegroundColor(Color.parseColor("#043247")).setFontSize(22, true)
            .append(s1).setForegroundColor(Color.parseColor("#18739C")).setFontSize(14, true)
            .create()
    }

    private fun setRedPoint(tv: TextView?, str: String?){
        // A null or non-numeric count becomes 0; for example "3" shows the badge with "3", while
        // "0" or "abc" hide it.
        val num = str?.toIntOrNull() ?: 0
        tv?.setVisible(num > 0)
        // The text is written only when the badge is visible, so a hidden badge keeps its last
        // text.
        if(num > 0) tv?.text = str
    }
    /**
     * Binds each level bean's name into the tvLevel view of item_m_user_level.
     */
    class MLevelAdapter(
        layoutResId: Int,
        data: MutableList<MineUserLevelBean>?,
    ) : BaseQuickAdapter<MineUserLevelBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MineUserLevelBean) {
            holder.setText(R.id.tvLevel, item.name)
        }

    }
}
