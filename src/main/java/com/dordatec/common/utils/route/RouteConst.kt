/*
 * Holds the ARouter path strings for each screen and popup, as "/group/Name", with ARouter taking
 * the first segment as the route group. RouteUtil builds navigation on these values, so a string
 * here must match the path the target registers. Renaming a constant is harmless, but changing its
 * value breaks every route that uses it.
 */
package com.dordatec.common.utils.route

/**
 * @description 路由静态类
 */
object RouteConst {
    const val APP_SPLASH = "/app/SplashActivity"
    /**
     * Opened by RouteUtil.forwardLauncher with clear-task and new-task flags, so it replaces the
     * whole back stack.
     */
    const val APP_LAUNCHER = "/app/LauncherActivity"

    //main
    const val MAIN_ACT_LOGIN = "/main/LoginActivity"//登录
    /**
     * Receives an int "mType" and a string "mTitle" from RouteUtil.forwardForgetPwd.
     */
    const val PATH_FORGET_PWD = "/main/ForgetPwdActivity"//忘记密码
    /**
     * RouteUtil.forwardMainActivity opens this with the int extra "chatParamType" fixed at 2.
     */
    const val MAIN_ACT_MAIN = "/main/MainActivity"//首页

    const val PATH_MAINTENANCE = "/main/MaintenanceActivity"//维护
    /**
     * This and PATH_MAINTENANCE both receive a nullable string "tip" and are opened without a
     * context or navigation callback.
     */
    const val PATH_LOGIN_INVALID = "/main/LoginInvalidActivity"//登录失效

    const val MAIN_ACT_REGISTER = "/main/RegisterActivity"//注册
    const val MAIN_METER_MAIN = "/main/MeterMainActivity"//换表主页

    //直播
    const val MAIN_LIVE_ANCHOR = "/main/LiveAnchorActivity"//主播
    const val MAIN_LIVE_AUDIENCE = "/main/LiveAudienceActivity"//观众

    //pc版活动
    const val MAIN_PC_WEB = "/main/PcWebActivity"

    const val MAIN_UPDATE_PROXY = "/main/UpdateProxy"//升级

    //goods
    const val GOODS_POINT_CONVERT = "/goods/PointConvertActivity"//积分兑换
    const val GOODS_SEARCH_ACT = "/goods/SearchGoodsActivity"//商品列表
    const val GOODS_SEARCH_CATE = "/goods/SearchCategoryActivity"//商品分类
    const val GOODS_RECOMMEND_LIST = "/goods/RecommendGoodsActivity"//推荐
    /**
     * Receives "goodsId" and an int "goodsType" taken from GoodsDetailEnum.type.
     */
    const val GOODS_DETAILS = "/goods/GoodsDetailActivity"//商品详情
    const val GOODS_ONLINE_GOODS = "/goods/OnlineGoodsActivity"//实物
    const val GOODS_POINT_GOODS = "/goods/PointGoodsActivity"//积分商品
    const val GOODS_HOT_LIST = "/goods/HotGoodsActivity"//热销
    const val GOODS_BONUS_GOODS = "/goods/BonusGoodsActivity"//红包
    const val GOODS_ORDER_DETAIL = "/goods/POrderDetailActivity"
    /**
     * Receives an int "pos"; the no-argument RouteUtil.forwardMyOrder passes 0.
     */
    const val GOODS_MINE_ORDER = "/goods/PMineOrderActivity"
    const val GOODS_CREATE_ORDER = "/goods/PCreateOrderActivity"
    const val GOODS_VOUCHER_GOODS = "/goods/VoucherGoodsActivity"//代金券
    const val GOODS_SELF_LIST = "/goods/SelfGoodsActivity"//门店自营
    /**
     * Opened three ways: plainly, for a result with request code 100001, and with a string
     * "M_TYPE" extra.
     */
    const val GOODS_ADDRESS_LIST = "/goods/AddressManagerActivity"//地址

    //我的界面
    const val MINE_BUSINESS_INFO = "/mine/BusinessInfoActivity"//商家资质
    const val MINE_SETTING = "/mine/SettingMActivity"//设置
    const val MINE_STORE_ONLINE = "/mine/StoreOnlineActivity"
    const val MINE_STORE_OFFLINE = "/mine/StoreOfflineActivity"
    const val MINE_PROP_LIST = "/mine/PropListActivity"//道具商城
    const val MINE_M_PLAYGROUND = "/mine/PlaygroundActivity"//游乐园
    const val MINE_FRAGMENT_COALITION = "/mine/CoalitionFragment"
    const val MINE_M_COALITION = "/mine/CoalitionActivity"//全民创作
    /**
     * Shares its label with MINE_SHOP_VOUCHER, but the two paths are separate routes.
     */
    const val MINE_M_TICKET = "/mine/MTicketActivity"//优惠券
    const val MINE_M_FAQ = "/mine/FAQActivity"//帮助中心
    const val MINE_STORE_VIP = "/mine/StoreVipActivity"//开通会员套餐
    const val MINE_MY_TEAM = "/mine/MyTeamActivity"
    const val MINE_MY_BANK_CARD = "/mine/MyBankCardActivity"
    const val MINE_MY_POINT = "/mine/MyPointActivity"
    /**
     * Receives a nullable string "toId".
     */
    const val MINE_USER_LEVEL = "/mine/UserLevelActivity"
    const val MINE_M_SALE = "/mine/MineSaleActivity"
    const val MINE_M_RECHARGE = "/mine/MRechargeActivity"//充值需求

    //红册
    const val MINE_HATCH_ALL = "/mine/HatchAllActivity"//能量
    const val MINE_HATCH_DETAIL = "/mine/HatchDetailActivity"//能量详情

    /**
     * Groups are decided by the first path segment, so the comment sections here do not affect
     * routing.
     */
    const val MINE_GOLD_ACT = "/mine/MineGoldActivity"//云钻列表
    const val MINE_FEATURE_MERCHANT = "/mine/FeatureMerchantActivity"
    const val MINE_CZK_RECHARGE = "/mine/CzkRechargeActivity"
    const val MINE_BILL_ACT = "/mine/MineBillActivity"
    const val MINE_MY_BALANCE = "/mine/MyBalanceActivity"

    const val MINE_M_LOAN = "/mine/MLoanActivity"//贷款

    const val MINE_M_WITHDRAWAL = "/mine/MWithdrawalActivity"//提现
    const val M_YS_BANK_CARD = "/mine/YsBankCardActivity"//银盛绑卡
    const val M_YS_ADD_WITHDRAW = "/mine/YsAddWithdrawActivity"//银盛提现
    const val M_DG_BANK_CARD = "/mine/DgBankCardActivity"//东归绑卡
    const val MINE_M_ARTICLE = "/mine/MineArticleActivity"//资讯
    const val MINE_ARTICLE_DETAIL = "/mine/MArticleDetailActivity"//资讯详情
    const val MINE_SHOP_VOUCHER = "/mine/ShopVoucherActivity"//优惠券
    const val MINE_INVITE_USER = "/mine/InviteUserActivity"//邀请人

    const val MINE_SAFETY = "/mine/SafetyMActivity"//账号安全
    const val MINE_BIND_WX = "/mine/BindWxProxy"//绑定微信

    /**
     * RouteUtil.forwardApply nests an "isChange" boolean inside the "bundle" extra, or passes no
     * bundle.
     */
    const val MINE_MY_APPLY = "/mine/MyApplyActivity"
    const val MINE_SIGN_IN = "/mine/SignInActivity"//签到

    const val MINE_LOG_OFF = "/mine/LogOffActivity"//注销

    //联盟商家
    const val MINE_WALLET_ACT = "/mine/MineWalletActivity"//我的钱包
    /**
     * A separate path from MINE_WALLET_ACT, and it gets no extras from RouteUtil.
     */
    const val MINE_WALLET_ACCOUNT = "/mine/WalletAccountActivity"//钱包
    const val MINE_SERVICE_CENTER = "/mine/ServiceCenterActivity"//服务中心
    const val MINE_PERSON_INFO = "/mine/PersonInfoActivity"//个人信息

    const val MINE_KE_TUI = "/mine/KeTuiActivity"//克推

    //奖池
    const val MINE_LOTTERY_RECORD = "/mine/LotteryRecordActivity"//奖池记录

    //自提
    const val MINE_OFFLINE_DETAIL = "/mine/OfflineDetailActivity"//核销码详情
    /**
     * Popup entries in this block are routed by path like the activities above.
     */
    const val MINE_SHOP_VOUCHER_PROXY = "/mine/ShopVoucherSkuProxy"//会员核销弹窗
    const val MINE_STORE_VIP_DEAL = "/mine/StoreVipDealProxy"//商家开通会员弹窗
    const val M_OFFLINE_PAY_POPUP = "/mine/OfflinePayPopupProxy"//线下支付弹窗

    //核销活动
    const val M_HF_CARD_CODE_DEAL = "/mine/HfCardCodeProxy"//核销码弹窗
    const val M_SYSTEM_NOTICE_PROXY = "/mine/SystemNoticeProxy"//公告弹窗
    /**
     * Shares its label with M_HF_CARD_CODE_DEAL, but each points at its own route.
     */
    const val M_YS_CARD_CODE_DEAL = "/mine/YsCardCodeProxy"//核销码弹窗
}
