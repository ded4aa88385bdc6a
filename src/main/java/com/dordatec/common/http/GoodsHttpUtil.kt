/*
 * Builds and sends the app's goods, order, address, account, sign-in, card and withdrawal HTTP
 * requests through the shared HttpClient singleton. Every method follows one pattern: call post or
 * get with a relative route and a cancellation tag, chain one params call per form field, then
 * pass the caller's HttpCallback to execute. Responses reach the caller only through that
 * callback; nothing is returned, stored or cached here. The goods-list, search, integral, enjoy,
 * voucher and zone-goods listings are tagged GET_GOODS_LIST and every other request uses
 * DEFAULT_TAG, and cancel takes one of these tags. Only pCreateOrder and pPointRate read stored
 * values, each fetching a token from SpHelper when called.
 */
package com.dordatec.common.http

import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.toJson
import com.dordatec.common.utils.sp.SpHelper

/**
 * Being an object, its methods are called as GoodsHttpUtil.name with no instance, and each request
 * looks up HttpClient.getInstance() at call time instead of keeping a reference.
 */
object GoodsHttpUtil {
    /**
     * Forwards the tag to HttpClient. Every request built here carries either
     * GoodsHttpConsts.DEFAULT_TAG or GoodsHttpConsts.GET_GOODS_LIST, so the tag chosen picks
     * between the listing requests and all the rest.
     */
    fun cancel(tag: String?) {
        HttpClient.getInstance().cancel(tag)
    }
    /**
     * Sends the id string unchanged as goods_id and does no check for an empty id.
     */
    fun getGoodsDetails(id:String,callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/goods/detail", GoodsHttpConsts.DEFAULT_TAG)
            .params("goods_id",id)
            .execute(callback)
    }

    /**
     * Sends the caller's type string to the category explanation route. It is tagged DEFAULT_TAG,
     * so cancelling GET_GOODS_LIST does not reach it.
     */
    fun getZoneRule(type:String,callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/category/getExplain", GoodsHttpConsts.DEFAULT_TAG)
            .params("type", type)
            .execute(callback)
    }

    /**
     * This overload fixes sortType to an empty string and the price flag to false. getGoodsList(3,
     * "phone", cb) therefore sends page 3, search "phone", sortType "" and sortPrice 0. Because
     * callback comes after the defaulted key, leaving key out means passing callback by name.
     */
    fun getGoodsList(pageNum: Int, key: String = "", callback: HttpCallback?) {
        getGoodsList(pageNum, key, "", false, callback)
    }

    /**级别筛选列表*/
    fun getGoodsList(
        pageNum: Int,
        key: String = "",
        sortType: String,
        isPrice: Boolean,
        callback: HttpCallback?
    ) {
        // No page-size field is sent, unlike searchGoodsList and getAppleList, so the row count is
        // left to the server. isPrice becomes sortPrice 1 when true and 0 when false.
        HttpClient.getInstance().post("index.php/api/goods/lists", GoodsHttpConsts.GET_GOODS_LIST)
            .params("page", pageNum)
            .params("search", key)
            .params("sortType", sortType)
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /**搜索商品列表*/
    fun searchGoodsList(
        pageNum: Int,
        key: String = "",
        sortType: String,
        isPrice: Boolean,
        callback: HttpCallback?
    ) {
        // Sends the same fields as getGoodsList to the search route, plus a fixed listRows of 20.
        HttpClient.getInstance()
            .post("index.php/api/goods/search_lists", GoodsHttpConsts.GET_GOODS_LIST)
            .params("listRows",20)
            .params("page", pageNum)
            .params("search", key)
            .params("sortType", sortType)
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /** 积分商城列表 */
    fun getAppleList(
        pageNum: Int,
        key: String = "",
        sortType: String,
        isPrice: Boolean,
        callback: HttpCallback?
    ) {
        // category_id is pinned to 10001 and listRows to 20, so only page, search, sortType and
        // the price flag change from call to call.
        HttpClient.getInstance()
            .post("index.php/api/goods/integralGoodsList", GoodsHttpConsts.GET_GOODS_LIST)
            .params("category_id",10001)
            .params("page", pageNum)
            .params("listRows",20)
            .params("search", key)
            .params("sortType", sortType)
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /**
     * Delegates with sortType "" and isPrice false. getEnjoyGoods(2, callback = cb) therefore
     * posts page 2, listRows 20, sortType "" and sortPrice 0.
     */
    fun getEnjoyGoods(pageNum: Int, pageSize: Int = 20, callback: HttpCallback?) {
        getEnjoyGoods(pageNum, pageSize, "", false, callback)
    }

    /** 享受商城列表 */
    fun getEnjoyGoods(
        pageNum: Int,
        pageSize:Int=20,
        sortType: String,
        isPrice: Boolean,
        callback: HttpCallback?
    ) {
        // Unlike the search-style lists, it sends no search field. The page size comes from the
        // caller through listRows and defaults to 20.
        HttpClient.getInstance()
            .post("index.php/api/goods/rightsGoodsList", GoodsHttpConsts.GET_GOODS_LIST)
            .params("category_id", 10003)
            .params("page", pageNum)
            .params("listRows",pageSize)
            .params("sortType", sortType)//排序：all默认，sales销量最高,returns返现最高,integral积分最高,rights：按升级权益返现
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /** 特价专区 */
    fun getVoucherGoods(pageNum: Int,pageSize:Int=20,sortType: String,isPrice:Boolean,callback: HttpCallback?) {
        // Sends the same category_id 10003 and the same fields as getEnjoyGoods. Only the route
        // differs, so the two listings are told apart by endpoint rather than by category.
        HttpClient.getInstance()
            .post("index.php/api/goods/bysGoodsList", GoodsHttpConsts.GET_GOODS_LIST)
            .params("category_id", 10003)
            .params("page", pageNum)
            .params("listRows",pageSize)
            .params("sortType", sortType)//排序：all默认，sales销量最高,returns返现最高,integral积分最高,rights：按升级权益返现
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /** 专区首页列表 */
    fun getHomeZoneList(callback: HttpCallback?) {
       // Asks for page 1 with a limit of 3, which is the same request as getZoneList(1, 3,
       // callback).
       getZoneList(1,3,callback)
    }

    /**
     * Page size goes out under the key limit here, while the other list routes in this object use
     * listRows or list_rows. Each route keeps its own key.
     */
    fun getZoneList(pageNum:Int,pageSize:Int=20,callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/goods/getHomeList", GoodsHttpConsts.DEFAULT_TAG)
            .params("page",pageNum)
            .params("limit",pageSize)
            .execute(callback)
    }

    /** 专区分类商品 */
    fun getZoneGoods(
        zoneId: String,pageNum: Int,pageSize:Int=20,
        sortType: String, isPrice: Boolean, callback: HttpCallback?
    ) {
        // zoneId is sent as the category_id string, whereas the enjoy and voucher lists hard-code
        // a numeric category_id.
        HttpClient.getInstance()
            .post("index.php/api/goods/getCounterList", GoodsHttpConsts.GET_GOODS_LIST)
            .params("category_id",zoneId)
            .params("page", pageNum)
            .params("listRows", pageSize)
            .params("sortType", sortType)
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /** 0元购商品**/
    fun getZeroGoods(pageNum: Int,pageSize:Int=20,sortType: String="all",isPrice:Boolean=false,callback: HttpCallback?){
        // Every argument except pageNum and callback has a default, and sortType defaults to
        // "all". getZeroGoods(1, callback = cb) therefore posts page 1, listRows 20, sortType all
        // and sortPrice 0. Unlike the other goods lists, it is tagged DEFAULT_TAG.
        HttpClient.getInstance()
            .post("index.php/api/new_people/newPeopleGoods",GoodsHttpConsts.DEFAULT_TAG)
            .params("page",pageNum)
            .params("listRows", pageSize)
            .params("sortType", sortType)
            .params("sortPrice", if (isPrice) 1 else 0)
            .execute(callback)
    }

    /** 0元购商品获取积分**/
    fun doNewerTask(type:Int,callback: HttpCallback?){
        // The type integer is passed through unchecked, so a value outside the commented range
        // reaches the server as given.
        HttpClient.getInstance().post("index.php/api/new_people/finishPeopleTask", GoodsHttpConsts.DEFAULT_TAG)
        .params("type",type)//1:任务1,2:任务2,3:任务3
        .execute(callback)
    }

    /**新人0元购开关**/
    fun getNewerSwitch(callback: HttpCallback?){
        // Sends no fields of its own. The route alone picks the data the callback receives.
        HttpClient.getInstance().post("index.php/api/user/isnewuser", GoodsHttpConsts.DEFAULT_TAG)
        .execute(callback)
    }

    /**用户专享训练任务情况**/
    fun getNewerTaskInfo(callback: HttpCallback?){
        // Like getNewerSwitch and getNewerEligible, it posts with no fields and differs only by
        // route.
        HttpClient.getInstance().post("index.php/api/new_people/getMemberTask", GoodsHttpConsts.DEFAULT_TAG)
        .execute(callback)
    }

    /**判断用户是否是新人**/
    fun getNewerEligible(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/new_people/getRecommendUser", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**
     * Builds a single-unit order for newcomer goods. goods_num is fixed at 1, transType at 2, ore
     * at 0.00 and is_new_people_goods at 1. The caller supplies only the ids, the currency type,
     * the two price strings, the address and the free flag. isFree is passed as a Boolean rather
     * than turned into 1 or 0 the way the sort flags are.
     */
    fun payNewerOrder(
        id: String,skuId: String, cashType: Int,allPrice: String,payPrice: String,
        addressId: String,isFree:Boolean,callback: HttpCallback?
    ) {
        HttpClient.getInstance().post("index.php/api/new_people/newPeoplePayOrder", GoodsHttpConsts.DEFAULT_TAG)
            .params("goods_id", id)//商品id
            .params("goods_num", 1)//商品数量
            .params("goods_sku_id", skuId)//商品skuId
            .params("transType", 2)//支付类型1:微信,2:余额
            .params("pay_type_money", cashType)//货币类型
            .params("order_total_price", allPrice)//总金额
            .params("order_pay_price", payPrice)//实付金额
            .params("ore", 0.00)//使用积分
            .params("address_id", addressId)//地址id
            .params("is_new_people_goods", 1)//新人商品标识
            .params("is_free",isFree)//免费标识
            .execute(callback)
    }

    /**普通订单，创建后返回商品信息**/
    fun createOrder(id:String,num:Int,addressId:String,callback: HttpCallback?){
        // This is a GET whose route is carried in the query string, unlike the index.php path form
        // used elsewhere. delivery, shop_id, coupon_id, is_use_points and goods_sku_id are all
        // fixed at 0, and the goods information comes back through the callback.
        HttpClient.getInstance().get("?s=/api/order/buyNow", GoodsHttpConsts.DEFAULT_TAG)
            .params("goods_id",id)
            .params("goods_num",num)
            .params("delivery",0)
            .params("shop_id",0)
            .params("coupon_id",0)
            .params("is_use_points",0)
            .params("goods_sku_id",0)
            .params("address_id",addressId)
            .execute(callback)
    }

    /**创建订单*/
    fun payAppleOrder(
        id: String, skuId: String, num: Int, addressId: String, pwd: String,
        callback: HttpCallback?
    ) {
        // Uses the same buyNow route name as createOrder, but as a POST under index.php. It adds
        // the caller's skuId and pay_pass, a fixed wxapp_id of 10001 and pay_type of 70, and empty
        // linkman, phone and remark strings.
        HttpClient.getInstance().post("index.php/api/order/buyNow", GoodsHttpConsts.DEFAULT_TAG)
            .params("goods_id", id)
            .params("goods_num", num)
            .params("address_id", addressId)
            .params("pay_pass", pwd)//支付密码 如果购买商城商品
            .params("delivery", 0)
            .params("shop_id", 0)
            .params("coupon_id", 0)
            .params("is_use_points", 0)
            .params("goods_sku_id", skuId)
            .params("wxapp_id", 10001)
            .params("pay_type", 70)
            .params("linkman", "")//联系人
            .params("phone", "")
            .params("remark", "")
            .execute(callback)
    }

    /**订单接口*/
    fun payGoodsOrder(
        id: String, skuId: String, num: Int, payType: Int, cashType: Int, allPrice: String,
        payPrice: String, integral: String, isDeduct: String, deductPrice: String,
        addressId: String, pwd: String, callback: HttpCallback?
    ) {
        // Every price, flag and points value goes out as the caller's string without parsing, so
        // the caller must format totals, deductions and points. The deduction flag is sent as
        // deduction_price here, while mineOrderRePay sends its flag as is_deduction.
        HttpClient.getInstance().post("index.php/api/order/createOrder", GoodsHttpConsts.DEFAULT_TAG)
            .params("goods_id", id)//商品id
            .params("goods_num", num)//商品数量
            .params("goods_sku_id", skuId)//商品skuId
            .params("transType", payType)//支付类型1:微信,2:余额
            .params("pay_type_money", cashType)//货币类型
            .params("order_total_price", allPrice)//总金额
            .params("order_pay_price", payPrice)//实付金额
            .params("deduction_price", isDeduct)//是否抵扣
            .params("deduction_price_money", deductPrice)//抵扣金额
            .params("ore", integral)//使用积分
            .params("address_id", addressId)//地址id
            .params("payPwd", pwd)//付款密码
            .execute(callback)
    }


    /**轮询检查订单支付结果*/
    fun checkOrderStatus(orderNo: String, callback: HttpCallback?) {
        // Each call sends exactly one request for the order number. Any repeated checking has to
        // be scheduled by the caller.
        HttpClient.getInstance()
            .post("index.php/api/order/androidCheckOrder", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)
            .execute(callback)
    }

    /**订单列表*/
    fun mineOrderList(type: String, num: Int, callback: HttpCallback?) {
        // Uses the same route as pOrderList but sends only dataType and page, with no app_id or
        // list_rows.
        HttpClient.getInstance()
            .post("index.php/api/user.order/lists", GoodsHttpConsts.DEFAULT_TAG)
            .params("dataType", type)
            .params("page", num)
            .execute(callback)
    }

    /**物流竖页窗*/
    fun mineExpressDetail(id: String, callback: HttpCallback?) {
        // Identifies the order by order_id, the same key that mineOrderDetail, mineOrderConfirm
        // and mineOrderCancel use.
        HttpClient.getInstance()
            .post("index.php/api/user.order/expressDetail", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /**订单详情*/
    fun mineOrderDetail(id: String, callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/user.order/detail", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .execute(callback)
    }

    /**订单确认收货*/
    fun mineOrderConfirm(id: String, callback: HttpCallback?) {
        // Confirm and cancel both add wxapp_id 10001, which the detail and express lookups do not
        // send.
        HttpClient.getInstance()
            .post("index.php/api/user.order/receipt", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .params("wxapp_id", 10001)
            .execute(callback)
    }

    /**订单取消*/
    fun mineOrderCancel(id: String, callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/user.order/cancel", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_id", id)
            .params("wxapp_id", 10001)
            .execute(callback)
    }


    /**重新下单*/
    fun mineOrderRePay(
        orderNo: String, type: String, transType: String, isDeduct: String, deductPrice: String,
        orderPrice: String, pwd: String,
        callback: HttpCallback?
    ) {
        // The old order number goes out as old_no. The currency type, transfer type, deduction
        // flag, deduction amount, paid price and password are all forwarded as the caller's
        // strings.
        HttpClient.getInstance()
            .post("index.php/api/order/changeOrderNo", GoodsHttpConsts.DEFAULT_TAG)
            .params("old_no", orderNo)
            .params("pay_type_money", type)//货币类型
            .params("transType", transType)//1：微信支付，2：余额支付
            .params("is_deduction", isDeduct)//是否使用抵扣积分
            .params("deduction_price_money", deductPrice)//抵扣金额
            .params("order_pay_price", orderPrice)//实付金额
            .params("payPwd", pwd)//支付密码
            .execute(callback)
    }

    /**添加收货地址*/
    fun addressAdd(
        name: String, phone: String, detail: String, provinceId: String, cityId: String,
        regionId: String, callback: HttpCallback?
    ) {
        // Creates an address from name, phone, detail and the three region ids. Unlike
        // addressEdit, it sends no region text field.
        HttpClient.getInstance().post("index.php/api/user.address/add", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", name)
            .params("phone", phone)
            .params("detail", detail)
            .params("province_id", provinceId)
            .params("city_id", cityId)
            .params("region_id", regionId)
            .execute(callback)
    }

    /**删除收货地址*/
    fun addressDelete(id: String, callback: HttpCallback?) {
        // Delete, detail and setDefault all identify the entry by address_id.
        HttpClient.getInstance().post("index.php/api/user.address/delete", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**获取收货地址信息*/
    fun addressDetail(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/detail", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**获取默认收货地址*/
    fun addressGetDefault(callback: HttpCallback?) {
        // The default-address and list lookups send no fields. The route alone picks the result.
        HttpClient.getInstance().post("index.php/api/user.address/getDefault", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**获取收货地址列表*/
    fun addressList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**设置默认收货地址*/
    fun addressDefault(id: String, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.address/setDefault", GoodsHttpConsts.DEFAULT_TAG)
            .params("address_id", id)
            .execute(callback)
    }

    /**编辑收货地址*/
    fun addressEdit(
        addressId: String, name: String, phone: String, detail: String, region: String,
        provinceId: String, cityId: String, regionId: String, callback: HttpCallback?
    ) {
        // Sends the same fields as addressAdd, plus the region text and the address_id of the
        // entry being changed.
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

    /**轮播图*/
    fun pIndexBanner(callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/index/banner", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**首页商品列表*/
    fun pGoodsList(callback: HttpCallback?) {
        // Fixed to page 1 of 5 items, with empty category and search, sortType all, app_id 10001
        // and no sortPrice field. The paged overload below posts to the same route.
        HttpClient.getInstance()
            .post("index.php/api/product.product/popularLists", GoodsHttpConsts.DEFAULT_TAG)
            .params("category_id", "")//商品分类id
            .params("search", "")//商品名称
            .params("sortType", "all")//排序 (all默认，sales销量最高,price:最低价格)
            .params("app_id", 10001)
            .params("page", 1)//当前页码
            .params("list_rows", 5)//分页条数
            .execute(callback)
    }

    /**商品详情*/
    fun pShopDetails(id: String, callback: HttpCallback?) {
        // Sends the product_id together with a constant visitcode string.
        HttpClient.getInstance()
            .post("index.php/api/product.product/detail", GoodsHttpConsts.DEFAULT_TAG)
            .params("product_id", id)
            .params("visitcode", "YOUR_VISIT_CODE")
            .execute(callback)
    }

    /**apple商品列表*/
    fun pGoodsList(
        pageNum: Int, key: String = "", sortType: String, isPrice: Boolean,
        callback: HttpCallback?
    ) {
        // Posts to the same route as the no-argument pGoodsList, but with the caller's page,
        // search and sort and a list_rows of 20. Its sortPrice value comes from matchValue rather
        // than the inline if used by the other lists. The overloads differ only by parameter list,
        // so pGoodsList(cb) and pGoodsList(1, "", "all", false, cb) reach one route with different
        // field sets.
        HttpClient.getInstance()
            .post("index.php/api/product.product/popularLists", GoodsHttpConsts.DEFAULT_TAG)
            .params("category_id", "")//商品分类id
            .params("search", key)//商品名称
            .params("sortType", sortType)//排序 (all默认，sales销量最高,price:最低价格)
            .params("sortPrice", matchValue(isPrice, 1, 0))
            .params("app_id", 10001)
            .params("page", pageNum)//当前页码
            .params("list_rows", 20)//分页条数
            .execute(callback)
    }

    /**商品 创建订单 返回商品信息*/
    fun pCreateOrder(id: String, skuId: String, num: String, callback: HttpCallback?) {
        // Product id, quantity and SKU are packed into a string map that goes through toJson and
        // is sent as the single params field, not as separate form fields. Quantity is a String
        // here, unlike the Int used by the older order calls.
        val params = mutableMapOf<String, String>()
        params.put("product_id", id)//商品id
        params.put("product_num", num)//商品数量
        params.put("product_sku_id", skuId)
        // This GET reads the value stored under Javatoken from SpHelper at call time and sends it
        // as token, next to app_id 10001.
        HttpClient.getInstance()
            .get("index.php/api/order.order/buy", GoodsHttpConsts.DEFAULT_TAG)
            .params("token", SpHelper.decodeString("Javatoken"))
            .params("app_id", 10001)
            .params("params", toJson(params))
            .execute(callback)
    }

    /**商品 创建订单 返回商品信息*/
    fun pPayOrderX(
        payType: String, isPoint: String, delivery: String, storeId: String, supId: String,
        goodsId: String, num: String, skuId: String, pwd: String, callback: HttpCallback?
    ) {
        // mutableMapOf keeps insertion order, so the map's entries stay in the order they are put.
        // room_id and coupon_id are fixed to "0" and pay_source is fixed to app.
        val params = mutableMapOf<String, Any>()
        params.put("pay_type", payType)//货币类型
        params.put("room_id", "0")//房间号
        params.put("coupon_id", "0")//优惠券id
        params.put("is_use_points", isPoint)//是否使用积分 （0:不使用,1:使用）
        params.put("pay_source", "app")//支付来源：app,mnp:小程序
        // The supplier entry maps the caller's supId to that supplier's own settings map. With
        // supId "7", delivery "10" and storeId "5", supplier becomes {"7": {coupon_id, delivery
        // "10", store_id "5", remark ""}}.
        val supY = mutableMapOf<String, Any>()
        val supX = mutableMapOf<String, String>()
        supX.put("coupon_id", "app")
        supX.put("delivery", delivery)
        supX.put("store_id", storeId)
        supX.put("remark", "")//备注
        supY.put(supId, supX)
        params.put("supplier", supY)
        // Product id, quantity, SKU and password sit at the top level of the same map, beside
        // supplier. The whole map goes out as one params field through toJson, with app_id 10001
        // posted separately and no token field added, unlike pCreateOrder.
        params.put("product_id", goodsId)
        params.put("product_num", num)
        params.put("product_sku_id", skuId)
        params.put("paypwd", pwd)
        HttpClient.getInstance()
            .post("index.php/api/order.order/buy", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)
            .params("params", toJson(params))
            .execute(callback)
    }

    /**订单列表*/
    fun pOrderList(type: String, num: Int, callback: HttpCallback?) {
        // Uses the same route as mineOrderList, adding app_id 10001 and a fixed list_rows of 20.
        HttpClient.getInstance()
            .post("index.php/api/user.order/lists", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)
            .params("dataType", type)
            .params("page", num)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**代理协议确认*/
    fun pUserAgentPdf(base64: String, callback: HttpCallback?) {
        // The string is posted unchanged under base64_code with no encoding done here, so the
        // caller supplies content that is already encoded.
        HttpClient.getInstance()
            .post("index.php/api/user.user/agent_contract_pdf", GoodsHttpConsts.DEFAULT_TAG)
            .params("base64_code", base64)
            .execute(callback)
    }

    /**代理协议 是否确认*/
    fun pUserAgent(callback: HttpCallback?) {
        // Posts with no fields. pUserAgentDetail and pAgentInfo follow the same pattern on their
        // own routes.
        HttpClient.getInstance()
            .post("index.php/api/user.user/user_agent", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**代理协议 详情*/
    fun pUserAgentDetail(callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/user.user/agent_detail", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**团队用户*/
    fun pTeamList(pageNum: Int, callback: HttpCallback?) {
        // list_rows is fixed at 20, so only the page number varies.
        HttpClient.getInstance()
            .post("index.php/api/user.index/team_list", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .params("list_rows", 20)
            .execute(callback)
    }

    /**小程序 团队总数据*/
    fun pTeamData(callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/user.index/team", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**小程序 关于我们*/
    fun pUserInfo(callback: HttpCallback?) {
        // Of the user routes with no caller input, only this one adds app_id 10001.
        HttpClient.getInstance()
            .post("index.php/api/user.index/info", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)
            .execute(callback)
    }

    /**小程序 支付密码*/
    fun pPaySwitch(callback: HttpCallback?) {
        HttpClient.getInstance()
            .post("index.php/api/index/pay_setting", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**小程序 支付密码 验证码*/
    fun pTradChangeSms(callback: HttpCallback?) {
        // The no-argument pTradChangeSms posts to the SMS route, while the one-argument overload
        // below posts a new password to the edit route. The argument list alone decides which of
        // the two requests is sent.
        HttpClient.getInstance()
            .post("index.php/api/user.user/paypaypwd_sms", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**小程序 支付密码 设置*/
    fun pTradChangeSms(pwd: String, callback: HttpCallback?) {
        // Sends the password as paypwd, the same key used by pPointExchange, pPayOrderX and
        // pWdApply.
        HttpClient.getInstance()
            .post("index.php/api/user.user/paypwd_edit", GoodsHttpConsts.DEFAULT_TAG)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**返现 记录*/
    fun pBalanceRecord(year: String, mType: Int, callback: HttpCallback?) {
        // mType 2 picks the frozen log and any other value, including 0 or 1, picks the general
        // list. pBalanceRecord(y, 2, cb) therefore posts to index.php/api/balance.log/frozen, the
        // same request that pBalanceFrozen(y, cb) makes.
        val str = if (mType == 2) "balance.log/frozen" else "balance.log/list"
        HttpClient.getInstance().post("index.php/api/${str}", GoodsHttpConsts.DEFAULT_TAG)
            .params("year_month", year)
            .execute(callback)
    }

    /**返现 申请*/
    fun pBalanceFrozen(year: String, callback: HttpCallback?) {
        // The route and the single year_month field match pBalanceRecord with mType 2.
        HttpClient.getInstance().post("index.php/api/balance.log/frozen", GoodsHttpConsts.DEFAULT_TAG)
            .params("year_month", year)
            .execute(callback)
    }

    /**小程序 用户身份*/
    fun pWorldInfo(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user.user/money", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**积分 记录*/
    fun pPointRecord(year:String,mType:Int,callback: HttpCallback?){
        // mType 2 maps to the frozen log, 3 to the release log and every other value to the index
        // log. The 2 and 3 branches send exactly the requests that pPointFrozen and pPointDilute
        // send.
        val str=when (mType) {
            2 -> "worldpoints.log/frozen"
            3 -> "worldpoints.log/release"
            else -> "worldpoints.log/index"
        }
        HttpClient.getInstance().post("index.php/api/${str}", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id", 10001)//app_id
            .params("year_month", year)//时间日期
            .execute(callback)
    }

    /**积分 申请*/
    fun pPointFrozen(year:String,callback: HttpCallback?){
        // Same route and fields, app_id 10001 and year_month, as pPointRecord with mType 2.
        HttpClient.getInstance().post("index.php/api/worldpoints.log/frozen", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id",10001)
            .params("year_month", year)//时间日期
            .execute(callback)
    }

    /**积分 释放*/
    fun pPointDilute(year:String,callback: HttpCallback?){
        // Same route and fields as pPointRecord with mType 3.
        HttpClient.getInstance().post("index.php/api/worldpoints.log/release", GoodsHttpConsts.DEFAULT_TAG)
            .params("app_id",10001)
            .params("year_month", year)//时间日期
            .execute(callback)
    }

    /**代理协议信息*/
    fun pAgentInfo(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.user/agent_agreement",GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**修改用户信息*/
    fun pUserEdit(type:String,avatar:String,nickName:String,callback: HttpCallback?){
        // Nickname and avatar are both sent on every call whatever the type, so the field that
        // type leaves out is still sent with the value the caller passed.
        HttpClient.getInstance().post("index.php/api/user.user/user_edit", GoodsHttpConsts.DEFAULT_TAG)
            .params("nickName", nickName)
            .params("avatarUrl", avatar)
            .params("type", type)//1:只修改头像，0：只修改昵称,2 头像昵称 都修改
            .execute(callback)
    }

    /**积分转换比率*/
    fun pPointRate(callback: HttpCallback?){
        // Another GET that attaches a stored token, this time read from SpHelper under the token
        // key rather than Javatoken. The POST on the same route below performs the exchange.
        HttpClient.getInstance().get("index.php/api/user.user/points_exchange", GoodsHttpConsts.DEFAULT_TAG)
            .params("token",SpHelper.decodeString("token"))
            .execute(callback)
    }

    /**积分转换余额*/
    fun pPointExchange(num:String,pwd:String,callback: HttpCallback?){
        // Shares the points_exchange route with pPointRate but uses POST, sending the points count
        // and password as strings.
        HttpClient.getInstance().post("index.php/api/user.user/points_exchange", GoodsHttpConsts.DEFAULT_TAG)
            .params("points_num", num)//积分转换数量
            .params("paypwd", pwd)//支付密码
            .execute(callback)
    }

    /**app 简单文字描述setting*/
    fun pAppDescSet(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/index/user_setting", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }


    /**店铺信息*/
    fun pSupplierDetail(callback: HttpCallback?){
        // The no-argument pSupplierDetail reads shop details, while the four-argument overload
        // below posts an application to a different route. Only the arguments decide which request
        // is sent.
        HttpClient.getInstance().post("index.php/api/user.supplier/detail", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**申请供应商*/
    fun pSupplierDetail(
        shopName:String, linkName:String, linkTel:String, logoUrl:String, callback: HttpCallback?
    ){
        // Shop name, contact, phone and logo URL are sent unchanged under the keys name,
        // link_name, link_phone and logo_url.
        HttpClient.getInstance().post("index.php/api/user.supplier/apply", GoodsHttpConsts.DEFAULT_TAG)
            .params("name", shopName)//店铺名称
            .params("link_name", linkName)//联系人
            .params("link_phone", linkTel)//联系电话
            .params("logo_url", logoUrl)//店铺logo
            .execute(callback)
    }

    /**签到 签到列表*/
    fun pSignList(year: String, callback: HttpCallback?){
        // The year_month string is passed through as given, with no format check here.
        HttpClient.getInstance().post("index.php/api/user.sign/sign_list", GoodsHttpConsts.DEFAULT_TAG)
            .params("year_month", year)//时间
            .execute(callback)
    }

    /**签到 设置*/
    fun pSignSet(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.sign/sign_set", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**签到 签到状态*/
    fun pSignStatus(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.sign/sign_status", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**签到 签到*/
    fun pSignIn(type: String,date:String,callback: HttpCallback?){
        // Date and reward type are both strings forwarded unchanged.
        HttpClient.getInstance().post("index.php/api/user.sign/sign_in", GoodsHttpConsts.DEFAULT_TAG)
            .params("day_date", date)//签到日期
            .params("type", type)//每天签到奖励类型
            .execute(callback)
    }

    //签到end

//量子空化start
    /**量子空化 记录列表*/
    fun pQKNumList(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/balance.plan/index", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /** 量子空化 获取实名*/
    fun pQKRealName(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.user/realname_info", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**量子空化 实名认证*/
    fun pQKAuthGO(name:String,idc:String,callback: HttpCallback?){
        // The name and identity number are posted as given to the realname route, and pQKRealName
        // reads the result back from realname_info.
        HttpClient.getInstance().post("index.php/api/user.user/adapay_realname", GoodsHttpConsts.DEFAULT_TAG)
            .params("user_name", name)//用户姓名
            .params("identity_cert_id", idc)//身份证号
            .execute(callback)
    }

    /**量子空化 查询*/
    fun pQKInquire(orderNo:String,callback: HttpCallback?){
        // Looks up a payment by the same order_no key that pQKPaySms and pQKPayConfirm use.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_pay_query", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)//量子空化订单号
            .execute(callback)
    }

    /**量子空化 支付 银行卡*/
    fun pQKBankList(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.bankcard/lists", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**量子空化 支付银行卡 验证码获取*/
    fun pQKCardCodeGet(number:String,tel:String,code:String,ex:String,callback: HttpCallback?){
        // Posts the card number, phone, vip_code and expiry to card_bind. Completing the binding
        // is a separate call, pQKCardCodeSet, which sends an id with the SMS code.
        HttpClient.getInstance().post("index.php/api/user.bankcard/card_bind", GoodsHttpConsts.DEFAULT_TAG)
            .params("card_id", number)//卡号
            .params("tel_no", tel)//手机号
            .params("vip_code", code)//安全码(vip_code)
            .params("expiration", ex)//到期日期
            .execute(callback)
    }

    /**量子空化 支付银行卡 验证码设置*/
    fun pQKCardCodeSet(id:String,code:String,callback: HttpCallback?){
        // Sends an id together with sms_code. This id is a separate argument from the card number
        // that pQKCardCodeGet sent.
        HttpClient.getInstance().post("index.php/api/user.bankcard/card_bind_confirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)//量子空化绑卡id
            .params("sms_code", code)//验证码
            .execute(callback)
    }

    /**量子空化 解绑 接口*/
    fun pQKCardUnBind(id:String,callback: HttpCallback?){
        // Unbinding takes only the id, under the same key that pQKCardCodeSet uses.
        HttpClient.getInstance().post("index.php/api/user.bankcard/unBindCard", GoodsHttpConsts.DEFAULT_TAG)
            .params("id", id)
            .execute(callback)
    }

    /** 量子空化 创建*/
    fun pQKPayCreate(money:String,id:String,callback: HttpCallback?){
        // Creates a payment of money against the given card id. The SMS, confirm and query calls
        // that follow all identify the payment by order_no rather than by card.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_payment", GoodsHttpConsts.DEFAULT_TAG)
            .params("money", money)//支付金额
            .params("card_id", id)//量子空化绑卡id
            .execute(callback)
    }

    /** 量子空化 支付确认*/
    fun pQKPayConfirm(orderNo:String,code:String,callback: HttpCallback?){
        // Sends order_no with the SMS code, under the same sms_code key as card binding.
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_confirm", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)//量子空化订单号
            .params("sms_code", code)//验证码
            .execute(callback)
    }

    /**量子空化 获取验证码*/
    fun pQKPaySms(orderNo:String,callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/balance.plan/adapay_pay_smscode", GoodsHttpConsts.DEFAULT_TAG)
            .params("order_no", orderNo)//量子空化订单号
            .execute(callback)
    }

    /**量子空化 充值 待支付列表*/
    fun pQKRechargeList(pageNum: Int,callback: HttpCallback?){
        // Same route and fields, page plus list_rows 20, as pWdRecordList with mType 2.
        HttpClient.getInstance().post("index.php/api/balance.plan/order_list", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)//当前页
            .params("list_rows", 20)//每页显示条数
            .execute(callback)
    }
//量子空化end

//提现

    /**小程序 提现设置*/
    fun pWdSet(callback: HttpCallback?){
        // The withdrawal settings and account list routes take no fields.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/setting", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**小程序 提现 银行卡*/
    fun pWdAccountList(callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.settleaccount/account_list", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**小程序 申请提现 */
    fun pWdApply(id:String,price:String,type:String,pwd:String,callback: HttpCallback?){
        // Sends bank_id, amount, source type and password. pWdCalc sends the same price and type
        // keys to the price_total route without the bank id or password.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/apply", GoodsHttpConsts.DEFAULT_TAG)
            .params("bank_id", id)//银行卡id
            .params("price", price)//申请提现金额
            .params("type", type)//提现金额来源（2,股权购物入账,6推广人收益）
            .params("paypwd", pwd)//买单商家提现时，支付时验证密码
            .execute(callback)
    }

    /**小程序 提现列表 */
    fun pWdList(pageNum: Int,callback: HttpCallback?){
        // Same route and fields as pWdRecordList with any mType other than 2.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/list", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)//当前页
            .params("list_rows", 20)//每页显示条数
            .execute(callback)
    }

    /**小程序 提现详情列表 */
    fun pWdRecordList(mType: Int,pageNum: Int,callback: HttpCallback?){
        // mType 2 reads balance.plan/order_list and any other value reads user.withdrawal/list.
        // Both branches send page plus list_rows 20, so mType 1 matches pWdList and mType 2
        // matches pQKRechargeList.
        val str=if (mType == 2) "balance.plan/order_list" else "user.withdrawal/list"
        HttpClient.getInstance().post("index.php/api/${str}", GoodsHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)//当前页
            .params("list_rows", 20)//每页显示条数
            .execute(callback)
    }

    /**小程序 提现 计算*/
    fun pWdCalc(price:String,type:String,callback: HttpCallback?){
        // Takes the same price and type strings as pWdApply and forwards them unchanged.
        HttpClient.getInstance().post("index.php/api/user.withdrawal/price_total", GoodsHttpConsts.DEFAULT_TAG)
            .params("price", price)//申请提现金额
            .params("type", type)//提现金额来源（2,股权购物入账,6推广人收益）
            .execute(callback)
    }

    /**添加银行卡 选择*/
    fun pWdBankList(pageNum: Int=1,callback: HttpCallback?){
        HttpClient.getInstance().post("index.php/api/user.settleaccount/bank_list", GoodsHttpConsts.DEFAULT_TAG)
            .execute(callback)
    }

    /**添加银行卡 设置*/
    fun pWdAccountAdd(bankNum:String, name:String, idc:String, tel:String, bankId:String, bankName:String
        , callback: HttpCallback?){
        // All six card-holder values are strings forwarded unchanged under the keys card_id,
        // card_name, cert_id, tel_no, bank_id and kh_bank_name.
        HttpClient.getInstance().post("index.php/api/user.settleaccount/add_account", GoodsHttpConsts.DEFAULT_TAG)
            .params("card_id", bankNum)//卡号
            .params("card_name", name)//持卡人
            .params("cert_id", idc)//身份证
            .params("tel_no", tel)//手机号
            .params("bank_id", bankId)//银行卡id
            .params("kh_bank_name", bankName)//开户行
            .execute(callback)
    }

    /**删除银行卡 */
    fun pWdAccountDel(id:String,callback: HttpCallback?){
        // Deletes by account_id, whereas pWdApply names the chosen account with bank_id.
        HttpClient.getInstance().post("index.php/api/user.settleaccount/del_account", GoodsHttpConsts.DEFAULT_TAG)
            .params("account_id", id)//账户id
            .execute(callback)
    }


}
