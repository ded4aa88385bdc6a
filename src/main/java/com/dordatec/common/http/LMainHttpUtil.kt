/*
 * Builds and sends the app's server requests. Each function takes the caller's arguments, renames
 * them to the server's field names, and hands them to the shared HttpClient instance with a path
 * under index.php/api and one of two tags, then passes the caller's HttpCallback to execute. Most
 * requests go through post. A handful go through HttpClient's get operator, written as
 * instance[path, tag], and add the token read from SpHelper themselves. Nested data such as
 * coordinates, identity details or order parameters is first collected in a LinkedHashMap or list
 * and serialized with toJson into a single string field. Several functions choose the endpoint
 * from an Int mode, and the three payment-confirmation functions compare it with YsCardCodeEnum
 * values, sending stored-value-card orders to czkOrderConfirm.
 */
package com.dordatec.common.http

import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.ktx.matchTrue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.toJson
import com.dordatec.common.utils.sp.SpHelper
import java.io.File

/**
 * A Kotlin object, so there is one shared instance and callers write LMainHttpUtil.name(...). It
 * has no fields of its own; the only outside state read here is the token and uid values fetched
 * from SpHelper at the moment each call runs.
 */
object LMainHttpUtil {

    /**
     * Forwards the tag unchanged to HttpClient.cancel. Requests below are created with either
     * MineHttpConsts.DEFAULT_TAG or GoodsHttpConsts.DEFAULT_TAG, so those are the tag values that
     * appear in this object. A null tag is passed through as is.
     */
    fun cancel(tag: String?) {
        HttpClient.getInstance().cancel(tag)
    }

    /**
     * 请求发送验证码
     */
    fun sendSms(mobile: String, type: String, callback: HttpCallback?) {
        // The type string is sent verbatim, so the caller decides which flow the code is for. The
        // sms argument of doRegister and forgetPwd, and of editTradPwd, is sent back to the server
        // under the field name code.
        HttpClient.getInstance().post("index.php/api/user.user/sendSms", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", mobile)
            .params("type", type)
            .execute(callback)
    }

    /**
     * 请求 注册
     */
    fun doRegister(
        cell: String,
        pwd: String,
        invite: String,
        tradePwd: String,
        sms: String,
        lat: String,
        lng: String,
        callback: HttpCallback?
    ) {
        // Latitude and longitude are not sent as top-level fields. They are put into a
        // LinkedHashMap, which keeps insertion order, and serialized with toJson into the single
        // address parameter.
        val addressMap: MutableMap<String, Any> = LinkedHashMap()
        addressMap["latitude"] = lat
        addressMap["longitude"] = lng
        // Field names differ from the Kotlin names: invite goes out as referee_id, tradePwd as
        // paypwd and sms as code. A rename on either side must be matched here.
        HttpClient.getInstance().post("index.php/api/user.user/mobileRegister", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("password", pwd)
            .params("referee_id", invite)
            .params("paypwd", tradePwd)
            .params("code", sms)
            .params("address", addressMap.toJson()) //地址信息
            .execute(callback)
    }

    /**
     * 请求 登录
     */
    fun doLogin(cell: String, pwd: String, callback: HttpCallback?) {
        // Sends only mobile and password; this function attaches no token of its own.
        HttpClient.getInstance().post("index.php/api/user.user/mobileLogin", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("password", pwd)
            .execute(callback)
    }

    /**
     * 请求忘记密码
     */
    fun forgetPwd(cell: String, pwd: String, sms: String, callback: HttpCallback?) {
        // The mobile identifies the account and code carries the SMS value, using the same field
        // names as doRegister.
        HttpClient.getInstance().post("index.php/api/user.user/editPassword", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("password", pwd)
            .params("code", sms)
            .execute(callback)
    }

    /**
     * 请求修改交易密码
     */
    fun editTradPwd(pwd: String, sms: String, callback: HttpCallback?) {
        // Unlike forgetPwd, no mobile field is sent. Only the new trade password, as paypwd, and
        // the SMS value, as code, travel with this request.
        HttpClient.getInstance().post("index.php/api/user.user/editMobilePaypwd", MineHttpConsts.DEFAULT_TAG)
            .params("paypwd", pwd)
            .params("code", sms)
            .execute(callback)
    }

    /**
     * 商品列表 - 自营商品 - 废弃
     */
    @Deprecated("废弃")
    fun indexSelfGoods(callback: HttpCallback?) {
        // Posts with no parameters at all. Because it is marked @Deprecated, the compiler warns at
        // every call site.
        HttpClient.getInstance().post("index.php/api/product.product/getProduct", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 商品列表 - 推荐商品 - 废弃
     */
    @Deprecated("废弃")
    fun indexRecommend(type: String, callback: HttpCallback?) {
        // The type argument is sent under the field name location, not type.
        HttpClient.getInstance().post("index.php/api/product.product/recommendProduct", MineHttpConsts.DEFAULT_TAG)
            .params("location", type)
            .execute(callback)
    }

    /**
     * 商品列表 - 首页展示数据
     */
    fun indexBanner(type: String, callback: HttpCallback?) {
        // The type string is passed through without any check on its value.
        HttpClient.getInstance().post("index.php/api/index/banner", MineHttpConsts.DEFAULT_TAG)
            .params("type", type) // 1=banner 2=导航
            .execute(callback)
    }

    /**
     * 商品列表 - 一级分类信息
     */
    fun indexFirstCategory(callback: HttpCallback?) {
        // Takes no parameters. Its sibling indexSubCategory sends its id argument as category_id.
        HttpClient.getInstance().post("index.php/api/index/getFirstCategory", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 商品列表 - 二级分类信息
     */
    fun indexSubCategory(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/index/getSubCategoryId", MineHttpConsts.DEFAULT_TAG)
            .params("category_id", id)
            .execute(callback)
    }

    /**
     * 商品列表
     */
    fun indexGoodsList(
        pageNum: Int,
        category: String,
        key: String,
        sortType: String,
        isPrice: Boolean,
        pageSize: Int = 20,
        callback: HttpCallback?
    ) {
        // pageSize defaults to 20 but sits before callback, so a caller that omits it must pass
        // callback by name. isPrice is turned into a number: true sends sortPrice=1 and false
        // sends 0. It is sent even when sortType is not price.
        HttpClient.getInstance().post("index.php/api/product.product/lists", MineHttpConsts.DEFAULT_TAG)
            .params("category_id", category)
            .params("search", key) //搜索关键字
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .params("sortType", sortType) //综合：new，销量：sale，价格：price
            .params("sortPrice", if (isPrice) 1 else 0) //升序：1  降序：0
            .execute(callback)
    }

    /**
     * 商品列表 - 自营商品
     */
    fun hSelfGoodsList(pageNum: Int, pageSize: Int = 20, key: String, callback: HttpCallback?) {
        // pageSize has a default but precedes key, so a caller that leaves it out must name key
        // and callback. hRecommendGoods, hStoreGoods and indexBottomGoods share this exact shape
        // and differ only in path.
        HttpClient.getInstance().post("index.php/api/product.product/selfLists", MineHttpConsts.DEFAULT_TAG)
            .params("search", key)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .execute(callback)
    }

    /**
     * 商品列表 - 首页底部商品 - 废弃接口
     */
    @Deprecated("废弃接口")
    fun indexBottomGoods(pageNum: Int, pageSize: Int = 20, key: String, callback: HttpCallback?) {
        // Same four fields as hSelfGoodsList, sent to otherLists.
        HttpClient.getInstance().post("index.php/api/product.product/otherLists", MineHttpConsts.DEFAULT_TAG)
            .params("search", key)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .execute(callback)
    }

    /**
     * 请求 - 推荐商品信息
     */
    fun hRecommendGoods(pageNum: Int, pageSize: Int = 20, key: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/product.product/recommendLists", MineHttpConsts.DEFAULT_TAG)
            .params("search", key)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .execute(callback)
    }

    /**
     * 商品列表 - 其它供应商商品
     */
    fun hStoreGoods(pageNum: Int, pageSize: Int = 20, key: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/product.product/storeLists", MineHttpConsts.DEFAULT_TAG)
            .params("search", key)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .execute(callback)
    }

    /**
     * 商品专区商品
     */
    fun zoneGoods(pageNum: Int, zoneId: String, callback: HttpCallback?) {
        // Page size is fixed at 20 here, with no parameter to change it. zoneId goes out as
        // zone_id.
        HttpClient.getInstance().post("index.php/api/product.product/zoneLists", MineHttpConsts.DEFAULT_TAG)
            .params("zone_id", zoneId)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }


    /*
     * 地址管理
     * */

    /**
     * 添加收货地址
     */
    fun addressAdd(
        name: String,
        phone: String,
        detail: String,
        provinceId: String,
        cityId: String,
        regionId: String,
        callback: HttpCallback?
    ) {
        // Address calls are tagged with GoodsHttpConsts.DEFAULT_TAG instead of
        // MineHttpConsts.DEFAULT_TAG. Only the three region ids are sent here, with no free-text
        // region as in addressEdit.
        HttpClient.getInstance().post("index.php/api/user.address/add", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", name)
            .params("phone", phone)
            .params("detail", detail)
            .params("province_id", provinceId)
            .params("city_id", cityId)
            .params("region_id", regionId)
            .execute(callback)
    }

    /**
     * 删除收货地址
     */
    @Deprecated("尚未明确")
    fun addressDelete(id: String, callback: HttpCallback?) {
        // The record is identified by address_id; addressDetail and addressDefault use the same
        // field.
        HttpClient.getInstance().post("index.php/api/user.address/delete", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**
     * 获取收货地址详情
     */
    @Deprecated("尚未明确")
    fun addressDetail(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/detail", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**
     * 获取默认地址
     */
    @Deprecated("尚未明确")
    fun addressGetDefault(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/getDefault", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 收货地址列表
     */
    @Deprecated("尚未明确")
    fun addressList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 设置默认地址
     */
    @Deprecated("尚未明确")
    fun addressDefault(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/setDefault", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**
     * 编辑收货地址
     */
    @Deprecated("尚未明确")
    fun addressEdit(
        addressId: String,
        name: String,
        phone: String,
        detail: String,
        region: String,
        provinceId: String,
        cityId: String,
        regionId: String,
        callback: HttpCallback?
    ) {
        // Compared with addressAdd, this also sends the free-text region and the address_id of the
        // record to change. Every field is sent on each call, even when it is an empty string.
        HttpClient.getInstance().post("index.php/api/user.address/edit", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", name)
            .params("phone", phone)
            .params("detail", detail)
            .params("region", region)
            .params("address_id", addressId)
            .params("province_id", provinceId)
            .params("city_id", cityId)
            .params("region_id", regionId)
            .execute(callback)
    }


    /*
    商品详情
    */

    /**
     * 获取商品详情
     */
    fun goodsDetail(id: String, callback: HttpCallback?) {
        // Detail is keyed by product_id, the same key that pCreateOrder and postCreateOrder place
        // inside their serialized params.
        HttpClient.getInstance().post("index.php/api/product.product/detail", MineHttpConsts.DEFAULT_TAG)
            .params("product_id", id)
            .execute(callback)
    }


    /*
    下单
    */

    /**
     * 商品下单 - 购物车下单
     */
    fun pCreateOrder(id: String, skuId: String, num: String, callback: HttpCallback?) {
        // The order data is not sent as separate fields. Id, quantity and SKU id are packed into
        // an insertion-ordered map and serialized into the single params field.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["product_id"] = id //商品ID
        map["product_num"] = num //购买数量
        map["product_sku_id"] = skuId //skuID
        // Uses HttpClient's get operator instead of post, and attaches the token from SpHelper
        // explicitly along with a fixed app_id. postCreateOrder reaches the same buy path through
        // post.
        HttpClient.getInstance()["index.php/api/order.order/buy", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .params("app_id", 10001)
            .params("params", map.toJson())
            .execute(callback)
    }

    /**
     * 商品下单
     */
    fun postCreateOrder(
        goodsId: String,
        num: String,
        skuId: String,
        usePoint: Boolean,
        pointNum: String,
        delivery: String = "",
        callback: HttpCallback?
    ) {
        // Uses the same map as pCreateOrder, plus is_use_points, stored as a Boolean, and
        // delivery, which defaults to an empty string. delivery has a default yet precedes
        // callback, so callback must be named when delivery is left out.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["product_id"] = goodsId //商品ID
        map["product_num"] = num //购买数量
        map["product_sku_id"] = skuId //skuID
        map["is_use_points"] = usePoint //是否使用积分
        map["delivery"] = delivery //配送方式 express=快递配送 ziti=到店自提
        // Posted without a token field, unlike pCreateOrder; app_id and the serialized params are
        // the only fields.
        HttpClient.getInstance().post("index.php/api/order.order/buy", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)
            .params("params", map.toJson())
            .execute(callback)
    }

    /**
     * Builds a string only and sends nothing; callers place the result into a request themselves.
     */
    fun getYsBakJson(
        bankName: String,
        bankAccount: String,
        bankSerial: String,
        cardType: String,
        realName: String,
        idCard: String,
        phone: String
    ): String {
        // Keys are put in a fixed order into a LinkedHashMap, so iteration, and therefore toJson,
        // sees them in that order. bankAccount becomes card and bankSerial becomes bank_type.
        val map: MutableMap<String, Any> = LinkedHashMap()

        map["bank"] = bankName
        map["card"] = bankAccount
        map["bank_type"] = bankSerial
        map["card_type"] = cardType
        map["name"] = realName
        map["idcard"] = idCard
        // account_type is always the literal personal; no argument can change it.
        map["account_type"] = "personal"
        map["tel"] = phone
        return map.toJson()
    }

    /**
     * 商品订单支付
     */
    fun pOrderPay(
        id: String,
        payType: Int,
        payPwd: String,
        bankId: String = "",
        callback: HttpCallback?
    ) {
        // bankId defaults to an empty string and precedes callback. Callers without a bank pass
        // callback by name, and bank_id is still sent, empty. payPwd is sent whatever payType is.
        HttpClient.getInstance().post("index.php/api/user.order/pay", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .params("pay_type", payType) //1:微信 2-支付宝  3-余额
            .params("paypwd", payPwd)
            .params("bank_id", bankId)
            .execute(callback)
    }

    /**
     * 商品订单列表
     * dataType 数据类型 all=全部 payment=待付款 delivery=待发货 received=待收货 comment=待评价 refund=售后 cancel=已取消
     */
    fun pOrderList(type: String, num: Int, callback: HttpCallback?) {
        // Lists one page of orders filtered by dataType, at 20 rows per page. num is the page
        // number, not an order count.
        HttpClient.getInstance().post("index.php/api/user.order/lists", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)
            .params("dataType", type)
            .params("page", num)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 商品订单取消
     */
    fun pOrderCancel(id: String, callback: HttpCallback?) {
        // Cancel, delete, receipt and express all post just order_id to different user.order
        // paths. Only the path tells them apart.
        HttpClient.getInstance().post("index.php/api/user.order/cancel", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /**
     * 商品订单 - 列表 - 删除
     */
    fun pOrderDelete(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.order/delete", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /**
     * 商品订单 - 确认收货
     */
    fun pOrderReceipt(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.order/receipt", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /**
     * 商品订单 - 物流信息
     */
    fun mineExpressDetail(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.order/express", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /*
    我的
    */

    /**
     * 获取会员中心用户信息
     */
    fun mineUserLevel(callback: HttpCallback?) {
        // Takes no parameters and is tagged with the Goods tag, unlike the neighbouring user-info
        // calls.
        HttpClient.getInstance().post("index.php/api/user.index/getUserLevel", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 请求 - 签到信息
     */
    fun doSignInfo(callback: HttpCallback?) {
        // Takes no parameters. doSignIn below posts a caller-supplied id as sign_id.
        HttpClient.getInstance().post("index.php/api/user.sign/getSign", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 请求 - 签到
     */
    fun doSignIn(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.sign/sign", MineHttpConsts.DEFAULT_TAG)
            .params("sign_id", id)
            .execute(callback)
    }

    /**
     * 用户信息获取
     */
    fun doUserInfo(callback: HttpCallback?) {
        // Posts no fields. Which user is returned is not decided by anything in this function.
        HttpClient.getInstance().post("index.php/api/user.index/info", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 账号注销
     */
    fun mineLogoff(callback: HttpCallback?) {
        // Starts account cancellation with no parameters; mineLogoffCancel undoes it with mobile
        // and password.
        HttpClient.getInstance().post("index.php/api/user.user/zhuxiao", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 账号注销 - 取消注销
     */
    fun mineLogoffCancel(cell: String, pwd: String, callback: HttpCallback?) {
        // The password goes out as pwd here, not as password as in doLogin.
        HttpClient.getInstance().post("index.php/api/user.user/quxiaozhuxiao", GoodsHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("pwd", pwd)
            .execute(callback)
    }

    /**
     * 获取最新版本信息
     */
    fun getAppUpdate(callback: HttpCallback?) {
        // Takes no parameters and sends no current version number, so comparing versions is left
        // to the caller.
        HttpClient.getInstance().post("index.php/api/index/appversion", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 获取我的邀请信息
     */
    fun getInviteInfo(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.user/invite", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 分期方案
     */
    fun pQKNumList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/balance.plan/index", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 银行卡列表(余额/购物)
     */
    fun pQKBankList(callback: HttpCallback?) {
        // Lists cards from user.bankcard. The ys and dg card lists below use their own paths,
        // user.epaycard and user.Bspay.
        HttpClient.getInstance().post("index.php/api/user.bankcard/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 获取实名认证信息（借条认证）
     */
    fun pQKRealName(callback: HttpCallback?) {
        // dgQKRealName posts to a different user.user path, bspay_info, for the same kind of
        // information.
        HttpClient.getInstance().post("index.php/api/user.user/realname_info", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 【通联代扣】创建支付
     * 该接口返回 - order_id 后续操作使用
     */
    fun pQKPayCreate(money: String, id: String, callback: HttpCallback?) {
        // The returned order_id is what pQKPaySms and pQKPayConfirm later take as orderNo. The id
        // argument is sent as card_id.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_payment", GoodsHttpConsts.DEFAULT_TAG)
            .params("money", money)
            .params("card_id", id)
            .execute(callback)
    }

    /**
     * 【通联代扣】设置验证码
     */
    fun pQKCardCodeSet(id: String, code: String, callback: HttpCallback?) {
        // Confirms a card binding: the record id goes as id and the SMS value as sms_code.
        // dgQKCardCodeSet does the same but uses the field name code.
        HttpClient.getInstance().post("index.php/api/user.bankcard/card_bind_confirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .params("sms_code", code)
            .execute(callback)
    }

    /**
     * 【通联代扣】请求验证码
     */
    fun pQKPaySms(orderNo: String, callback: HttpCallback?) {
        // orderNo is sent as order_no here, while pQKPayConfirm sends the same value as order_id.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_pay_smscode", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)
            .execute(callback)
    }

    /**
     * 【通联代扣】支付请求确认
     * modeType - YsCardCodeEnum
     */
    fun pQKPayConfirm(
        modeType: Int,
        orderNo: String,
        code: String,
        callback: HttpCallback?
    ) {
        // Picks the confirmation path from modeType. YS_RECHARGE selects balanceAdapayConfirm and
        // YS_OFF_LINE selects offAdapayConfirm. Any other value, including one outside the enum,
        // falls through to user.order/adapayConfirm.
        val urlStr = if (modeType == YsCardCodeEnum.YS_RECHARGE.value) {
            //余额充值
            "balance.plan/balanceAdapayConfirm"
        } else if (modeType == YsCardCodeEnum.YS_OFF_LINE.value) {
            //线下支付
            "balance.plan/offAdapayConfirm"
        } else {
            "user.order/adapayConfirm"
        }
        // Stored-value-card orders do not use urlStr. They go to czkOrderConfirm with the same
        // orderNo and code, so the path chosen above is not sent in that case.
        if (modeType == YsCardCodeEnum.YS_CZK.value){
            //储值卡
            czkOrderConfirm(orderNo,code,callback)
        }else{
            // All other modes post order_id and sms_code to the chosen path. No bank field is
            // sent, unlike ysQKPayConfirm and dgQKPayConfirm.
            HttpClient.getInstance().post("index.php/api/$urlStr", GoodsHttpConsts.DEFAULT_TAG)
                .params("order_id", orderNo)
                .params("sms_code", code)
                .execute(callback)
        }


    }

    /**
     * 废弃 - 【通联代扣】支付请求确认
     */
    @Deprecated("旧版")
    fun pQKPayConfirmOld(orderNo: String, code: String, callback: HttpCallback?) {
        // Uses one fixed path and no modeType, and sends the order number under order_no instead
        // of order_id.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_confirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)
            .params("sms_code", code)
            .execute(callback)
    }

    /**
     * 【余额】立即购买（支持支付宝/微信和余额支付）
     */
    fun pQKRecharge(money: String, id: String, payType: Int, bankId: String, callback: HttpCallback?) {
        // money goes as user_money and id as plan_id. bankId has no default here, unlike
        // pOrderPay, so callers always supply it.
        HttpClient.getInstance().post("index.php/api/balance.plan/submit", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_money", money)
            .params("plan_id", id)
            .params("pay_type", payType)
            .params("bank_id", bankId)
            .execute(callback)
    }


    /**
     * 团队数据
     */
    fun pTeamData(pageNum: Int, callback: HttpCallback?) {
        // Members are paged at 20 rows; pageNum selects the page.
        HttpClient.getInstance().post("index.php/api/user.index/team", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 上传线上申请信息
     */
    fun doOnlineApply(
        name: String,
        cardNum: String,
        startDate: String,
        endDate: String,
        storeName: String,
        provinceId: String,
        cityId: String,
        areaId: String,
        address: String,
        frontId: String,
        sideId: String,
        logoId: String,
        frontImg: String,
        sideImg: String,
        logoImg: String,
        phone: String,
        contract: String,
        callback: HttpCallback?
    ) {
        // Identity details are grouped into one ordered map and serialized into the identity
        // field. The store, region and image values stay as top-level fields.
        val identityMap: MutableMap<String, Any> = LinkedHashMap()
        identityMap["realname"] = name
        identityMap["card"] = cardNum
        identityMap["start_time"] = startDate
        identityMap["end_time"] = endDate
        // Each picture is sent in two forms, an id (front_card_id, side_card_id, logo_id) and an
        // image value (the matching *_img field), so callers supply both for every picture.
        HttpClient.getInstance().post("index.php/api/supplier.index/save", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", storeName)
            .params("identity", identityMap.toJson())
            .params("province_id", provinceId)
            .params("city_id", cityId)
            .params("area_id", areaId)
            .params("address", address)
            .params("front_card_id", frontId)
            .params("side_card_id", sideId)
            .params("logo_id", logoId) //门头照ID
            .params("front_card_img", frontImg) //身份证正面
            .params("side_card_img", sideImg) //身份证反面
            .params("logo_img", logoImg) //门头照
            .params("link_phone", phone)
            .params("contract", contract)
            .execute(callback)
    }

    /**
     * 线上申请 - 查询申请信息
     */
    fun queryOnlineApply(callback: HttpCallback?) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Reads the online application back through get on the same supplier.index/save path that
        // doOnlineApply posts to, attaching the token from SpHelper.
        HttpClient.getInstance()["index.php/api/supplier.index/save", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .execute(callback)
    }

    /**
     * 上传线下申请信息
     */
    fun doOfflineApply(
        realName: String,
        cardNum: String,
        startDate: String,
        endDate: String,
        // 商户信息
        credit_name: String,
        credit_code: String,
        credit_address: String,
        credit_effective: String,
        credit_start: String,
        storeName: String,
        provinceId: String,
        cityId: String,
        areaId: String,
        address: String,
        frontId: String,
        sideId: String,
        logoId: String,
        frontImg: String,
        sideImg: String,
        logoImg: String,
        phone: String,
        business_img: String,
        lat: String,
        lng: String,
        time: String,
        cate_id: String,
        rate: String,
        doorImg1: String,
        doorImg2: String,
        doorImg3: String,
        contract: String,
        callback: HttpCallback?
    ) {
        // This is the same identity map as doOnlineApply, serialized into identity.
        val identityMap: MutableMap<String, Any> = LinkedHashMap()
        identityMap["realname"] = realName
        identityMap["card"] = cardNum
        identityMap["start_time"] = startDate
        identityMap["end_time"] = endDate

        //商户信息
        val creditMap: MutableMap<String, Any> = LinkedHashMap()
        // The business-licence fields keep their snake_case names as map keys and are serialized
        // together into the single credit field.
        creditMap["credit_name"] = credit_name
        creditMap["credit_code"] = credit_code
        creditMap["credit_address"] = credit_address
        creditMap["credit_effective"] = credit_effective
        creditMap["credit_start"] = credit_start

        //门头照
        val imgList: MutableList<String> = ArrayList()
        // Each door image is appended only when the block given to matchTrue runs for its
        // notNull() result. The list holds at most three entries, in the order doorImg1, doorImg2,
        // doorImg3, and a skipped image leaves no gap.
        doorImg1.notNull().matchTrue { imgList.add(doorImg1) }
        doorImg2.notNull().matchTrue { imgList.add(doorImg2) }
        doorImg3.notNull().matchTrue { imgList.add(doorImg3) }

        // The door-image list is serialized to one string and sent under the literal key
        // image_img[]. Region, location, hours, category and rate travel as plain fields beside
        // the two nested objects.
        HttpClient.getInstance().post("index.php/api/supplier.index/offlineMerch", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", storeName)
            .params("identity", identityMap.toJson())
            .params("province_id", provinceId)
            .params("city_id", cityId)
            .params("area_id", areaId)
            .params("address", address)
            .params("front_card_id", frontId)
            .params("side_card_id", sideId)
            .params("logo_id", logoId)
            .params("front_card_img", frontImg) //身份证正面
            .params("side_card_img", sideImg) //身份证反面
            .params("logo_img", logoImg) //门头照
            .params("link_phone", phone)
            .params("business_img", business_img)
            .params("credit", creditMap.toJson()) //商户信息
            .params("lat", lat)
            .params("lng", lng)
            .params("image_img[]", imgList.toJson()) //门头照，3个
            .params("time", time)
            .params("cate_id", cate_id)
            .params("rate", rate)
            .params("contract", contract)
            .execute(callback)
    }

    /**
     * 线下申请 - 查询申请信息
     */
    fun queryOfflineApply(callback: HttpCallback?) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Like queryOnlineApply, this uses get with the token on the same offlineMerch path that
        // doOfflineApply posts to.
        HttpClient.getInstance()["index.php/api/supplier.index/offlineMerch", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .execute(callback)
    }

    /**
     * 余额流水列表
     */
    fun pBalanceRecord(year: String, mType: Int, pageNum: Int, callback: HttpCallback?) {
        // Chooses the ledger by mType. 2 gives balance.log/balance_shop_log, 3 gives
        // supplier.index/paymentLists, and every other value, such as 1 or 0, gives
        // balance.log/list. mType 3 hits the same path as pLoanRecordList.
        val url2 = when (mType) {
            2 -> "balance.log/balance_shop_log" //购物余额
            3 -> "supplier.index/paymentLists" //借条
            else -> "balance.log/list" //余额
        }

        // year is sent unchanged as year_month, so the caller must format it beforehand. Each page
        // holds 20 rows.
        HttpClient.getInstance().post("index.php/api/$url2", GoodsHttpConsts.DEFAULT_TAG)
            .params("year_month", year)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }


    /**
     * 积分流水列表
     */
    fun pPointRecord(year: String, mType: Int, pageNum: Int, callback: HttpCallback?) {
        // mType 1 selects blue_log, 2 selects green_log and 3 selects bonus_log. Any other value
        // also selects blue_log, so mType 0 or 4 returns the same ledger as 1.
        val mapStr: String
        if (mType == 1) {
            mapStr = "balance.log/blue_log"
        } else if (mType == 2) {
            mapStr = "balance.log/green_log"
        } else if (mType == 3) {
            mapStr = "balance.log/bonus_log"
        } else {
            mapStr = "balance.log/blue_log"
        }
        HttpClient.getInstance().post("index.php/api/$mapStr", GoodsHttpConsts.DEFAULT_TAG)
            .params("year_month", year)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 积分兑换比例
     */
    fun pPointRate(callback: HttpCallback?) {
        // Reads the exchange rate through get with the token. pPointExchange(num, pwd) posts to
        // this same path to perform the exchange.
        HttpClient.getInstance()["index.php/api/user.user/points_exchange", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .execute(callback)
    }

    /**
     * 积分兑换余额
     */
    fun pPointExchange(num: String, pwd: String, callback: HttpCallback?) {
        // This two-string overload exchanges points. The three-string overload of the same name
        // below posts to points_give instead. Kotlin picks between them by the number of String
        // arguments before callback.
        HttpClient.getInstance().post("index.php/api/user.user/points_exchange", GoodsHttpConsts.DEFAULT_TAG)
            .params("points_num", num)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 余额兑换比例
     */
    fun pBalanceRate(callback: HttpCallback?) {
        // This is the read side of balance_exchange, through get with the token. pBalanceExchange
        // posts the transfer to the same path.
        HttpClient.getInstance()["index.php/api/user.user/balance_exchange", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token")) //token
            .execute(callback)
    }

    /**
     * 积分转比例
     */
    fun pPointTransRate(callback: HttpCallback?) {
        // This is the read side of points_give. The three-argument pPointExchange posts the actual
        // transfer to this path.
        HttpClient.getInstance()["index.php/api/user.user/points_give", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token")) //token
            .execute(callback)
    }

    /**
     * 余额转让 ids:recomm_id 邀请码
     */
    fun pBalanceExchange(num: String, ids: String, pwd: String, callback: HttpCallback?) {
        // ids is the recipient's code and goes out as user_code. num becomes balance_num and pwd
        // becomes paypwd.
        HttpClient.getInstance().post("index.php/api/user.user/balance_exchange", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_code", ids)
            .params("balance_num", num)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 积分转让 ids:recomm_id 邀请码
     */
    fun pPointExchange(num: String, ids: String, pwd: String, callback: HttpCallback?) {
        // Same fields as pBalanceExchange except points_num, posted to points_give.
        HttpClient.getInstance().post("index.php/api/user.user/points_give", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_code", ids)
            .params("points_num", num)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 余额转让 获取用户昵称 ids:recomm_id 邀请码
     */
    fun pBalanceExNick(ids: String, callback: HttpCallback?) {
        // Looks up the recipient by user_code, the same field the two transfer functions send.
        HttpClient.getInstance().post("index.php/api/user.user/getExchangeUser", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_code", ids)
            .execute(callback)
    }

    /**
     * 提现 - 设置
     */
    fun pWdSet(callback: HttpCallback?) {
        // Takes no parameters; the settings are read from the response, not computed here.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/setting", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 提现 - 可用账户
     */
    fun pWdAccountList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.settleaccount/account_list", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 提现 - 申请提现
     */
    fun pWdApply(
        id: String,
        price: String,
        type: String,
        payType: String,
        pwd: String,
        callback: HttpCallback?
    ) {
        // id goes as bank_id. type and payType are Strings passed through without checking.
        // pWdCalc sends the same price and type to the fee endpoint.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/apply", GoodsHttpConsts.DEFAULT_TAG)
            .params("bank_id", id)
            .params("price", price)
            .params("pay_type", payType) //1:微信 2-支付宝
            .params("type", type) //1=购物余额提现 2=复销余额
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 提现 - 提现列表
     */
    fun pWdList(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.withdrawal/list", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 提现 - 提现记录列表
     */
    fun pWdRecordList(mType: Int, pageNum: Int, callback: HttpCallback?) {
        // Maps mType to the tx_type filter. 1 sends 0, 3 sends 1, and 2 or any other value sends
        // an empty string. The filter is sent even when it is empty.
        var str2 = when (mType) {
            1 -> "0" //余额提现
            2 -> "" //线上提现
            3 -> "1" //线下提现
            else -> ""
        }
        // Only mType 2 switches the path, to balance.plan/order_list. So mType 2 posts an empty
        // tx_type there, while mType 1 posts tx_type 0 to user.withdrawal/list.
        var str = "user.withdrawal/list"
        if (mType == 2) {
            str = "balance.plan/order_list"
        }
        HttpClient.getInstance().post("index.php/api/$str", GoodsHttpConsts.DEFAULT_TAG)
            .params("tx_type", str2)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 借条 - 借款申请（线下）
     */
    fun pLoanApply(
        id: String,
        price: String,
        type: String,
        payType: String,
        pwd: String,
        callback: HttpCallback?
    ) {
        // Carries the same five fields as pWdApply but posts them to supplier.index/apply.
        HttpClient.getInstance().post("index.php/api/supplier.index/apply", GoodsHttpConsts.DEFAULT_TAG)
            .params("bank_id", id)
            .params("price", price)
            .params("pay_type", payType) //1:微信 2-支付宝
            .params("type", type) //1=购物余额提现 2=复销余额
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 借条 - 借款记录列表（线下）
     */
    fun pLoanRecordList(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.index/paymentLists", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 提现 - 申请提现 - 计算手续费等信息
     */
    fun pWdCalc(price: String, type: String, callback: HttpCallback?) {
        // Posts only price and type. The fee figures come back in the response rather than being
        // computed in this object.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/price_total", GoodsHttpConsts.DEFAULT_TAG)
            .params("price", price)
            .params("type", type) //1=购物余额提现 2=复销余额
            .execute(callback)
    }

    /**
     * 结算账户添加
     */
    fun pWdAccountAdd(
        bankNum: String,
        name: String,
        idc: String,
        tel: String,
        bankId: String,
        bankName: String,
        callback: HttpCallback?
    ) {
        // Field mapping: bankNum to card_id, name to card_name, idc to cert_id, tel to tel_no,
        // bankId to bank_id and bankName to kh_bank_name.
        HttpClient.getInstance().post("index.php/api/user.settleaccount/add_account", GoodsHttpConsts.DEFAULT_TAG)
            .params("card_id", bankNum)
            .params("card_name", name)
            .params("cert_id", idc)
            .params("tel_no", tel)
            .params("bank_id", bankId)
            .params("kh_bank_name", bankName)
            .execute(callback)
    }

    /**
     * 结算账户删除
     */
    fun pWdAccountDel(id: String, callback: HttpCallback?) {
        // The account is removed by account_id. dgWdAccountDel uses the same field on its own
        // path.
        HttpClient.getInstance().post("index.php/api/user.settleaccount/del_account", GoodsHttpConsts.DEFAULT_TAG)
            .params("account_id", id)
            .execute(callback)
    }


    /*
    赚钱包裹
    */

    /**
     * 赚钱任务列表
     */
    fun mineTaskList(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.package/lists", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 领取赚钱任务
     */
    fun mineGetTask(id: String, callback: HttpCallback?) {
        // The task id goes out as pkg_id.
        HttpClient.getInstance().post("index.php/api/user.package/receive", GoodsHttpConsts.DEFAULT_TAG)
            .params("pkg_id", id)
            .execute(callback)
    }


    /*
    交易券模块
    */

    /**
     * 交易券信息（关联信息）
     */
    fun ticketInfo(callback: HttpCallback?) {
        // A get with the token on bindTicket reads the current binding. ticketBindTrad posts to
        // the same path to create one.
        HttpClient.getInstance()["index.php/api/ticket.index/bindTicket", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .execute(callback)
    }

    /**
     * 交易券设置（兑换参数）
     */
    fun ticketSetting(callback: HttpCallback?) {
        // A get with the token on exchange reads the exchange settings. ticketExchange posts the
        // actual exchange to that path.
        HttpClient.getInstance()["index.php/api/ticket.index/exchange", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token")) //token
            .execute(callback)
    }

    /**
     * 获取交易券认证信息
     */
    fun ticketGetName(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/ticket.index/getCertifi", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 绑定交易券
     */
    fun ticketBindTrad(ids: String, name: String, cell: String, callback: HttpCallback?) {
        // ids, name and cell become ticket_id, ticket_name and ticket_mobile.
        HttpClient.getInstance().post("index.php/api/ticket.index/bindTicket", GoodsHttpConsts.DEFAULT_TAG)
            .params("ticket_id", ids)
            .params("ticket_name", name)
            .params("ticket_mobile", cell)
            .execute(callback)
    }

    /**
     * 交易券兑换
     */
    fun ticketExchange(id: String, num: String, callback: HttpCallback?) {
        // id is sent as certifi_id and num as total.
        HttpClient.getInstance().post("index.php/api/ticket.index/exchange", GoodsHttpConsts.DEFAULT_TAG)
            .params("certifi_id", id)
            .params("total", num) //兑换数量
            .execute(callback)
    }

    /**
     * 交易券兑换记录
     */
    fun ticketRecord(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/ticket.index/log", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 规则信息
     */
    fun getRuleInfo(type: String, callback: HttpCallback?) {
        // Uses the get operator but, unlike the other get calls in this object, adds no token.
        // type is the only field.
        HttpClient.getInstance()["index.php/api/index/agreement", GoodsHttpConsts.DEFAULT_TAG]
            .params("type", type) // 1=利益分配规则 2=协议规章
            .execute(callback)
    }

    /*
    文章信息
    */

    /**
     * 文章分类列表
     */
    fun mineArticleCategory(callback: HttpCallback?) {
        // Asks for up to 50 categories in one request instead of the usual 20, and sends no page
        // number.
        HttpClient.getInstance().post("index.php/api/plus.article.article/category", MineHttpConsts.DEFAULT_TAG)
            .params("list_rows", 50)
            .execute(callback)
    }

    /**
     * 文章列表
     */
    fun mineArticleList(id: String, pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.article.article/index", MineHttpConsts.DEFAULT_TAG)
            .params("category_id", id)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 文章详情
     */
    fun mineArticleDetail(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.article.article/detail", MineHttpConsts.DEFAULT_TAG)
            .params("article_id", id)
            .execute(callback)
    }


    /*
    特色模块
    */

    /**
     * 商家列表(在线)
     */
    fun featureOnlineList(key: String, pageNum: Int, callback: HttpCallback?) {
        // sortType is fixed to all and key goes out as name. coalitionOnlineList sends identical
        // fields to supplier.index/list.
        HttpClient.getInstance().post("index.php/api/supplier.index/selectList", MineHttpConsts.DEFAULT_TAG)
            .params("sortType", "all") //综合：new，销量：sale，价格：price
            .params("name", key) //供应商名称
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 特色模块 - 线上联盟
     */
    fun coalitionOnlineList(key: String, pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.index/list", MineHttpConsts.DEFAULT_TAG)
            .params("sortType", "all") //综合：new，销量：sale，价格：price
            .params("name", key) //供应商名称
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 特色模块 - 线下联盟 - 分类信息
     */
    fun coalitionOfflineCate(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.index/getCate", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 特色模块 - 线下联盟
     */
    fun coalitionOfflineStoreList(
        key: String,
        cateId: String,
        pageNum: Int,
        lat: String,
        lng: String,
        callback: HttpCallback?
    ) {
        // The caller's lat and lng strings are forwarded untouched, together with the name filter
        // and the category id.
        HttpClient.getInstance().post("index.php/api/supplier.offline/supplierList", MineHttpConsts.DEFAULT_TAG)
            .params("name", key)
            .params("cate_id", cateId)
            .params("lat", lat)
            .params("lng", lng)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 特色模块 - 线下联盟 - 供应商列表
     */
    fun coalitionOfflineList(storeId: String, pageNum: Int, callback: HttpCallback?) {
        // storeId is sent as offline_id, the same field that coalitionOfflineDetail and
        // offlineSBPay use for a store.
        HttpClient.getInstance().post("index.php/api/supplier.offline/list", MineHttpConsts.DEFAULT_TAG)
            .params("offline_id", storeId)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 特色模块 - 线下联盟 - 商家信息
     */
    fun coalitionOfflineDetail(storeId: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.offline/index", MineHttpConsts.DEFAULT_TAG)
            .params("offline_id", storeId)
            .execute(callback)
    }


    /*
    在线供应商
    */

    /**
     * 在线供应商信息
     */
    fun onlineStoreInfo(storeId: String, callback: HttpCallback?) {
        // Besides shop_supplier_id, this adds visitcode, read from SpHelper under the key uid at
        // call time, so it reflects whatever value is stored when the call runs.
        HttpClient.getInstance().post("index.php/api/supplier.index/index", MineHttpConsts.DEFAULT_TAG)
            .params("shop_supplier_id", storeId)
            .params("visitcode", SpHelper.decodeString("uid"))
            .execute(callback)
    }

    /**
     * 在线供应商 - 销售排行
     */
    fun onlineStoreRank(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.index/getSaleRanking", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 在线供应商 - 商家首页统计
     */
    fun onlineStoreSale(callback: HttpCallback?) {
        // The online and offline store statistics differ only in path, supplier.index versus
        // supplier.offline.
        HttpClient.getInstance().post("index.php/api/supplier.index/storedata", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /*
    线下供应商
    */

    /**
     * 线下供应商 - 商家首页统计
     */
    fun offlineStoreSale(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/supplier.offline/storedata", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 线下供应商 - 删除商品
     */
    fun offlineGoodsDelete(id: String, callback: HttpCallback?) {
        // id is sent as goods_id.
        HttpClient.getInstance().post("index.php/api/supplier.offline/deleteGoods", MineHttpConsts.DEFAULT_TAG)
            .params("goods_id", id)
            .execute(callback)
    }

    /**
     * 线下供应商 - 保存商品
     */
    fun offlineGoodsAdd(
        img: String,
        price: String,
        name: String,
        goodsId: String,
        imgId: String,
        callback: HttpCallback?
    ) {
        // The picture is sent both as image_img and as its id image_id. goodsId selects the item
        // to modify.
        HttpClient.getInstance().post("index.php/api/supplier.offline/save", MineHttpConsts.DEFAULT_TAG)
            .params("image_img", img)
            .params("price", price)
            .params("name", name)
            .params("goods_id", goodsId) //要修改的ID
            .params("image_id", imgId) //门头照 ID
            .execute(callback)
    }

    /**
     * 线下供应商 - 商家编辑
     */
    fun offlineStoreEdit(
        name: String,
        time: String,
        province_id: String,
        city_id: String,
        area_id: String,
        address: String,
        rate: String,
        lat: String,
        lng: String,
        cate_id: String,
        callback: HttpCallback?
    ) {
        // All ten fields are sent on every call, so this function has no way to send a partial
        // update.
        HttpClient.getInstance().post("index.php/api/supplier.offline/edit", MineHttpConsts.DEFAULT_TAG)
            .params("name", name) //商家名称
            .params("time", time)
            .params("province_id", province_id)
            .params("city_id", city_id)
            .params("area_id", area_id)
            .params("address", address)
            .params("rate", rate)
            .params("lat", lat)
            .params("lng", lng)
            .params("cate_id", cate_id)
            .execute(callback)
    }

    /**
     * 线下供应商 - 扫一扫支付
     */
    fun offlineSBPay(
        storeId: String,
        money: String,
        payType: Int,
        bankId: String,
        pwd: String = "",
        callback: HttpCallback?
    ) {
        // pwd defaults to an empty string yet precedes callback, so callback must be named when
        // pwd is omitted; paypwd is then sent empty.
        HttpClient.getInstance().post("index.php/api/balance.plan/offline_order", MineHttpConsts.DEFAULT_TAG)
            .params("offline_id", storeId)
            .params("user_money", money)
            .params("pay_type", payType)
            .params("bank_id", bankId)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 线下供应商 - 商品列表
     */
    fun offlineGoodList(storeId: String, pageNum: Int, pageSize: Int = 20, callback: HttpCallback?) {
        // Reuses the general product list path with empty category and search and adds
        // shop_supplier_id. The same endpoint as indexGoodsList therefore serves a single store's
        // items.
        HttpClient.getInstance().post("index.php/api/product.product/lists", MineHttpConsts.DEFAULT_TAG)
            .params("category_id", "")
            .params("search", "") //搜索关键字
            .params("page", pageNum)
            .params("shop_supplier_id", storeId)
            .params("list_rows", pageSize)
            .execute(callback)
    }

    /**
     * 线下供应商 - 查看商家审核状态
     */
    fun storeStatus(callback: HttpCallback?) {
        // Takes no parameters and returns the caller's own review status.
        HttpClient.getInstance().post("index.php/api/supplier.index/getSupplieRemark", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }


    /*
    抽奖信息
    */

    /**
     * 抽奖首页信息
     */
    fun lotteryIndex(callback: HttpCallback?) {
        // Unlike the other lottery calls, this one uses get and the Goods tag, and it adds the
        // token and app_id explicitly.
        HttpClient.getInstance()["index.php/api/plus.lottery.index/index", GoodsHttpConsts.DEFAULT_TAG]
            .params("token", SpHelper.decodeString("token"))
            .params("app_id", 10001)
            .execute(callback)
    }

    /**
     * 开始抽奖
     */
    fun lotteryStart(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.lottery.index/lucky_draw", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 抽奖设置（奖品列表）
     */
    fun lotterySetting(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.lottery.index/getSetting", MineHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 领取奖品
     */
    fun lotteryReceive(
        log_id: String,
        real_name: String,
        mobile: String,
        address: String,
        callback: HttpCallback?
    ) {
        // log_id is the same field lotteryExpressDetail sends for the shipping lookup.
        HttpClient.getInstance().post("index.php/api/plus.lottery.index/receive", MineHttpConsts.DEFAULT_TAG)
            .params("log_id", log_id) //奖品记录ID
            .params("real_name", real_name) //联系人
            .params("mobile", mobile)
            .params("address", address) //地址信息
            .execute(callback)
    }

    /**
     * 抽奖记录
     */
    fun lotteryRecord(mType: Int, pageNum: Int, pageSize: Int = 20, callback: HttpCallback?) {
        // mType is forwarded as the Int field my. pageSize defaults to 20 and precedes callback.
        HttpClient.getInstance().post("index.php/api/plus.lottery.index/log", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .params("my", mType) // 1=我的抽奖记录 0=公共抽奖记录
            .execute(callback)
    }

    /**
     * 抽奖记录 - 物流信息
     */
    fun lotteryExpressDetail(id: String, callback: HttpCallback?) {
        // Tagged with the Goods tag, unlike the rest of the lottery group.
        HttpClient.getInstance().post("index.php/api/plus.lottery.index/express", GoodsHttpConsts.DEFAULT_TAG)
            .params("log_id", id)
            .execute(callback)
    }


    /*
    养老模块
    */

    /**
     * 养老 数据 列表
     */
    fun hatchList(mType: Int, pageNum: Int, callback: HttpCallback?) {
        // The builder is held in mHttp so that a mode-dependent field can be added before execute.
        // page and list_rows are set first.
        val mHttp = HttpClient.getInstance()
            .post("index.php/api/incubate.index/index", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
        // mType 2 adds type=1 and no status. Any other value is sent as status itself, so mType 0
        // sends status=0 and mType 3 sends status=3.
        when (mType) {
            2 -> { //爱心孵化
                mHttp.params("type", "1")
            }
            else -> { //投资状态
                mHttp.params("status", mType)
            }
        }
        // execute runs only after the when block, so the mode field is already part of the
        // request.
        mHttp.execute(callback)
    }

    /**
     * 养老 - 加入
     */
    fun hatchJoin(id: String, mType: String = "", num: String, pwd: String, callback: HttpCallback?) {
        // mType has a default but sits before num. A caller skipping it must pass num, pwd and
        // callback by name, and pay_type is then sent as an empty string.
        HttpClient.getInstance().post("index.php/api/incubate.index/receive", MineHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .params("pay_type", mType) // 支付方式 1=密码支付
            .params("pay_num", num) // 加入金额
            .params("paypwd", pwd) //交易密码
            .execute(callback)
    }


    /*
    上传图片
    */

    /**
     * 修改用户 - 上传图片
     */
    fun mineUploadImg(file: File, callback: HttpCallback?) {
        // Passes the File object itself as iFile rather than a String value.
        HttpClient.getInstance().post("index.php/api/file.upload/image", MineHttpConsts.DEFAULT_TAG)
            .params("iFile", file)
            .execute(callback)
    }

    /**
     * 修改用户信息
     */
    fun userEditInfo(name: String, avatar: String, callback: HttpCallback?) {
        // name and avatar go out as nick_name and avatar_url.
        HttpClient.getInstance().post("index.php/api/user.user/userEdit", MineHttpConsts.DEFAULT_TAG)
            .params("nick_name", name)
            .params("avatar_url", avatar)
            .execute(callback)
    }

    /**
     * 系统通知列表
     */
    fun mineNoticeList(pageNum: Int, callback: HttpCallback?) {
        // Reuses the article list path with category_id fixed at 7 and the Goods tag, so each
        // notice is an article entry in that category.
        HttpClient.getInstance().post("index.php/api/plus.article.article/index", GoodsHttpConsts.DEFAULT_TAG)
            .params("category_id", "7")
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 最新信息
     */
    fun mineNoticeLast(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.article.article/new_adv", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }


    /*
    直播信息
    */

    /**
     * 直播 - >主页
     */
    fun liveList(pageNum: Int, keyword: String = "", callback: HttpCallback?) {
        // keyword defaults to an empty string and is always sent.
        HttpClient.getInstance().post("index.php/api/live.index/index", GoodsHttpConsts.DEFAULT_TAG)
            .params("keyword", keyword)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 直播 - 创建房间
     */
    fun liveCreateRoom(title: String, img: String, callback: HttpCallback?) {
        // img is sent under thumb.
        HttpClient.getInstance().post("index.php/api/live.index/createRoom", GoodsHttpConsts.DEFAULT_TAG)
            .params("title", title)
            .params("thumb", img) // 封面图片
            .execute(callback)
    }

    /**
     * 直播 - 关闭房间
     */
    fun liveCloseRoom(roomId: String, callback: HttpCallback?) {
        // roomId goes out as liveuid. liveRoomInfo uses the same field together with the stream
        // name.
        HttpClient.getInstance().post("index.php/api/live.index/stopRoom", GoodsHttpConsts.DEFAULT_TAG)
            .params("liveuid", roomId) //房间ID
            .execute(callback)
    }

    /**
     * 直播 - 获取当前用户身份
     */
    fun liveUserRole(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/live.index/islive", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 直播 - 进入房间
     */
    fun liveRoomInfo(roomId: String, stream: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/live.index/enterRoom", GoodsHttpConsts.DEFAULT_TAG)
            .params("liveuid", roomId) //房间ID
            .params("stream", stream) // 流名
            .execute(callback)
    }

    /**
     * 储值卡 - 套餐 - 设置
     */
    fun czkComboSetting(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.stored.card/setting", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 储值卡 - 套餐 - 列表
     */
    fun czkComboList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.stored.card/list", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 储值卡 - 商家列表
     */
    fun czkStoreList(pageNum: Int, keyword: String = "", callback: HttpCallback?) {
        // keyword is sent as name and defaults to an empty string.
        HttpClient.getInstance().post("index.php/api/plus.stored.card/offline", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", keyword)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 储值卡 - 创建订单
     */
    fun czkCreateOrder(
        comboId: String,
        offlineId: String,
        payType: String,
        bankId: String,
        pwd: String,
        callback: HttpCallback?
    ) {
        // comboId is sent as card_id and the store as offline_id. payType is a String here, while
        // pOrderPay takes an Int.
        HttpClient.getInstance().post("index.php/api/plus.stored.order/create_order", GoodsHttpConsts.DEFAULT_TAG)
            .params("card_id", comboId)
            .params("offline_id", offlineId)
            .params("pay_type", payType)
            .params("bank_id", bankId)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * 储值卡 - 订单确认
     */
    fun czkOrderConfirm(orderId: String, smsCode: String, callback: HttpCallback?) {
        // Besides direct callers, pQKPayConfirm, ysQKPayConfirm and dgQKPayConfirm all route
        // YS_CZK mode here, so its fields order_id and sms_code serve every one of them.
        HttpClient.getInstance().post("index.php/api/plus.stored.order/order_confirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", orderId)
            .params("sms_code", smsCode)
            .execute(callback)
    }

    /**
     * 储值卡 - 订单查询
     */
    fun czkOrderQuery(orderId: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.stored.order/order_query", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", orderId)
            .execute(callback)
    }

    /**
     * 储值卡 - 订单记录
     */
    fun czkOrderRecord(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.stored.order/list", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**
     * 储值卡 - 使用记录
     */
    fun czkUseRecord(pageNum: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/plus.stored.card/log", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }


    /**
     * 易生处理 - 开户行列表
     */
    fun ysBankName(pageNum: Int, keyword: String, pageSize: Int = 20, callback: HttpCallback?) {
        // Bank lookup with paging and a keyword. pageSize defaults to 20 and precedes callback, so
        // callback is named when pageSize is left out.
        HttpClient.getInstance().post("index.php/api/user.bankcard/getBank", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .params("keyword", keyword)
            .execute(callback)
    }

    /**
     * 易生处理 - 开户行【支行】列表
     */
    fun ysBankKhhName(pageNum: Int, keyword: String, pageSize: Int = 20, callback: HttpCallback?) {
        // Same fields as ysBankName, sent on the getYsBank path.
        HttpClient.getInstance().post("index.php/api/user.bankcard/getYsBank", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .params("keyword", keyword)
            .execute(callback)
    }


    /*易生*/

    /**
     * 易生 - 银行卡 列表
     */
    fun ysQKBankList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.epaycard/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 易生 - 银行卡 解绑银行卡
     */
    fun ysQKCardUnBind(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.epaycard/unBindCard", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .execute(callback)
    }

    /**
     * 易生 - 绑卡以及签约
     */
    fun ysQKCardBind(
        bankAccount: String,
        bankSerialId: String,
        cardType: String,
        realName: String,
        idCard: String,
        phone: String,
        vipCode: String,
        vipEx: String,
        callback: HttpCallback?
    ) {
        // bankSerialId becomes bank_id and vipEx becomes expiration. vipCode and vipEx are sent
        // even when they are empty.
        HttpClient.getInstance().post("index.php/api/user.epaycard/card_bind", GoodsHttpConsts.DEFAULT_TAG)
            .params("card", bankAccount)
            .params("name", realName)
            .params("tel", phone)
            .params("bank_id", bankSerialId)
            .params("card_type", cardType)
            .params("idcard", idCard)
            .params("vip_code", vipCode)
            .params("expiration", vipEx)
            .execute(callback)
    }

    /**
     * 易生 - 【通联代扣】支付请求确认
     */
    fun ysQKPayConfirm(
        modeType: Int,
        orderId: String,
        bankId: String,
        code: String,
        callback: HttpCallback?
    ) {
        // Uses the same mode routing as pQKPayConfirm but with other paths. YS_RECHARGE goes to
        // balance.plan/noCardAuthorize, YS_OFF_LINE to balance.plan/offCardAuthorize, and anything
        // else to user.order/noCardAuthorize.
        val urlStr = if (modeType == YsCardCodeEnum.YS_RECHARGE.value) {
            //余额充值
            "balance.plan/noCardAuthorize"
        } else if (modeType == YsCardCodeEnum.YS_OFF_LINE.value) {
            //线下支付
            "balance.plan/offCardAuthorize"
        } else {
            "user.order/noCardAuthorize"
        }
        // YS_CZK again goes to czkOrderConfirm, which takes no bank id, so bankId is not sent in
        // that case.
        if (modeType == YsCardCodeEnum.YS_CZK.value) {
            //储值卡
            czkOrderConfirm(orderId, code, callback)
        } else {
            // Sends bank_id alongside order_id, and the SMS value under code rather than sms_code.
            HttpClient.getInstance().post("index.php/api/$urlStr", GoodsHttpConsts.DEFAULT_TAG)
                .params("order_id", orderId)
                .params("bank_id", bankId)
                .params("code", code) //传验证码
                .execute(callback)
        }

    }

    /**
     * 易生 - 【借条】提现需要先签约链接
     */
    fun ysGetWdLink(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Epaycard/getXieyi", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 易生 - 【借条】添加借条
     */
    fun ysWdAddAccount(
        nick: String,
        realName: String,
        province: String,
        city: String,
        addDesc: String,
        tel: String,
        bkNumber: String, //银行卡号
        khBankId: String, //开户银行ID
        bankProvince: String, //开户行省
        bankCity: String, //开户行市
        bkCell: String, //银行手机号
        idCard: String, //身份证号
        imgLink: String, //签约协议链接
        imgIdFront: String, //身份证正面图片
        imgIdSide: String, //身份证反面图片
        imgBkFront: String, //银行卡正面图片
        imgIBkSide: String, //银行卡反面图片
        callback: HttpCallback?
    ) {
        // realName is sent twice, as cust_name and as bank_account_name, so the account name
        // always matches the person's name.
        HttpClient.getInstance().post("index.php/api/user.Epaycard/add_account", GoodsHttpConsts.DEFAULT_TAG)
            .params("another_name", nick)
            .params("cust_name", realName)
            .params("province", province)
            .params("city", city)
            .params("company_addr", addDesc)
            .params("legal_tel", tel)
            .params("bank_account_no", bkNumber)
            .params("bank_account_name", realName)
            .params("bank_id", khBankId)
            .params("bank_province", bankProvince)
            .params("bank_city", bankCity)
            .params("bank_telephone_no", bkCell)
            .params("idcard", idCard)
            .params("xieyi", imgLink)
            .params("idcard_front", imgIdFront)
            .params("idcard_side", imgIdSide)
            .params("bank_front", imgBkFront)
            .params("bank_side", imgIBkSide)
            .execute(callback)
    }


    /**
     * 易生 - 【借条】获取借条信息
     */
    fun ysWdAccountInfo(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Epaycard/get_eaccount", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /*盾高科技*/

    /**
     * 盾高 - 银行卡 列表
     */
    fun dgQKBankList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Bspay/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 盾高 - 银行卡 解绑银行卡
     */
    fun dgQKCardUnBind(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Bspay/buckleUnbind", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .execute(callback)
    }

    /**
     * 盾高 - 获取实名认证信息（借条认证）
     */
    fun dgQKRealName(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.user/bspay_info", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 盾高 - 【身份认证】认证以及认证结果查询
     */
    fun dgQKAuthGO(
        name: String,
        idc: String,
        date: String,
        cell: String,
        callback: HttpCallback?
    ) {
        // idc goes out as identity, date as cert_date and cell as mobile.
        HttpClient.getInstance().post("index.php/api/user.Bspay/userBasic", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_name", name)
            .params("identity", idc)
            .params("cert_date", date)
            .params("mobile", cell)
            .execute(callback)
    }

    /**
     * 盾高 - 开户行列表
     */
    fun dgBankName(
        pageNum: Int,
        keyword: String,
        cardType: String,
        pageSize: Int = 20,
        callback: HttpCallback?
    ) {
        // Unlike ysBankName, this also sends card_type.
        HttpClient.getInstance().post("index.php/api/user.Bspay/getBsbank", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", pageSize)
            .params("keyword", keyword)
            .params("card_type", cardType)
            .execute(callback)
    }

    /**
     * 盾高 - 【通联代扣】获取验证码
     */
    fun dgQKCardCodeGet(
        bkNameId: String,
        number: String,
        card_type: String,
        tel: String,
        code: String,
        ex: String,
        callback: HttpCallback?
    ) {
        // number is sent as cardid, card_type as dc_type, code as vip_code and ex as expiration.
        HttpClient.getInstance().post("index.php/api/user.Bspay/buckleApply", GoodsHttpConsts.DEFAULT_TAG)
            .params("bank_id", bkNameId)
            .params("cardid", number)
            .params("dc_type", card_type)
            .params("mobile", tel)
            .params("vip_code", code)
            .params("expiration", ex)
            .execute(callback)
    }

    /**
     * 盾高 - 【通联代扣】设置验证码
     */
    fun dgQKCardCodeSet(id: String, code: String, callback: HttpCallback?) {
        // dgQKCardCodeSet uses code, where pQKCardCodeSet uses sms_code for the same value.
        HttpClient.getInstance().post("index.php/api/user.Bspay/buckleConfirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .params("code", code)
            .execute(callback)
    }

    /**
     * 盾高 - 【借条】开通账户
     */
    fun dgWdAccountAdd(
        bankNum: String,
        bkName: String,
        provinceId: String,
        cityId: String,
        callback: HttpCallback?
    ) {
        // provinceId is sent as prov_id and cityId under area_id.
        HttpClient.getInstance().post("index.php/api/user.Bspay/busiOpen", GoodsHttpConsts.DEFAULT_TAG)
            .params("card_no", bankNum)
            .params("bank_name", bkName)
            .params("prov_id", provinceId)
            .params("area_id", cityId)
            .execute(callback)
    }

    /**
     * 盾高 - 【借条】查询账户信息
     */
    fun dgWdAccountInfo(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Bspay/identityInfo", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * 盾高 - 【借条】删除账户
     */
    fun dgWdAccountDel(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.Bspay/delIdentity", GoodsHttpConsts.DEFAULT_TAG)
            .params("account_id", id)
            .execute(callback)
    }

    /**
     * 盾高 - 【通联代扣】支付请求确认
     */
    fun dgQKPayConfirm(
        modeType: Int,
        orderId: String,
        bankId: String,
        code: String,
        callback: HttpCallback?
    ) {
        // YS_CZK is handled first with an early return. Returning a Unit call is allowed in
        // Kotlin, so urlStr is only computed for the other modes.
        if (modeType == YsCardCodeEnum.YS_CZK.value) return czkOrderConfirm(orderId, code, callback)
        // YS_RECHARGE goes to balanceConfirm, YS_OFF_LINE goes to OfflineConfirm, and any other
        // value goes to user.order/paymentConfirm.
        val urlStr = if (modeType == YsCardCodeEnum.YS_RECHARGE.value) {
            //余额充值
            "balance.plan/balanceConfirm"
        } else if (modeType == YsCardCodeEnum.YS_OFF_LINE.value) {
            //线下支付
            "balance.plan/OfflineConfirm"
        } else {
            "user.order/paymentConfirm"
        }
        HttpClient.getInstance().post("index.php/api/$urlStr", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", orderId)
            .params("bank_id", bankId)
            .params("code", code)
            .execute(callback)
    }


}
