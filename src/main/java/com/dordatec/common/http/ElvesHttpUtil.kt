/*
 * Wraps the app's backend calls in one place: each method builds a small key-value map from its
 * arguments, hands it to PitUtil.getBody, and posts it through the shared HttpClient instance with
 * Jpost, a path and a second string. Results come back only through the callback passed to
 * execute; no method returns a value. The only shared state is the size constant used as the
 * default page size and the "uid" value read from SpHelper at the moment a request is built. Two
 * methods, getSvVideoList and getShopValue, send form-style params with an HttpCallback instead of
 * a mapped body.
 */
package com.dordatec.common.http

import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.sp.SpHelper
import java.math.BigDecimal

/**
 * A stateless singleton, so any thread can call it. Every request goes through
 * HttpClient.getInstance(), so all calls share that client's configuration and its cancel
 * bookkeeping.
 */
object ElvesHttpUtil {
    /**
     * Default page size for the paged endpoints. getMarketList, getShopList and getPlayStore take
     * their own size parameter, which shadows this field inside those methods. getShopValue uses
     * its own literal 20 and does not read this field.
     */
    val size = 20
    /**
     * Forwards the tag to the shared client. Many methods below pass the same second string to
     * Jpost (for example "default_tag", "getChallengeInfo" and "NewComerTask"), so anything keyed
     * on that string cannot tell those requests apart.
     */
    fun cancel(tag: String?) {
        HttpClient.getInstance().cancel(tag)
    }

    /**
     * 获取短视频评论列表
     * @param callback HttpCallback
     */
    fun getSvVideoList(
        dId: String,
        p: Int,
        uid: String = "",
        commentId: String = "",
        callback: HttpCallback
    ) {
        // Uses a GET with query params instead of a mapped body. "uid" is the stored login uid
        // from SpHelper, while "uids" is the caller's uid argument. Both keys are always sent:
        // with the defaults, uids and commentid go out as empty strings rather than being left
        // out.
        HttpClient.getInstance().get("Short.GetDynamicList", "getSvCommentList")
            .params("uid", SpHelper.decodeString("uid"))
            .params("id", dId)
            .params("p", p)
            .params("uids", uid)
            .params("commentid", commentId)
            .execute(callback)
    }

    //猴子匹配开店出售
    fun getOpenShop(
        crystalOreNum: BigDecimal,
        sdCoupons: BigDecimal,
        unit: BigDecimal,
        payPwd: String,
        callback: JHttpCallback
    ) {
        // All four values go into the map unchanged, so the amounts stay BigDecimal objects, and
        // PitUtil.getBody decides how they are written. This method and getAcquisitionShop build
        // identical maps; only the path and tag differ.
        val map = mutableMapOf<String, Any>()
        map["crystalOreNum"] = crystalOreNum
        map["sdCoupons"] = sdCoupons
        map["unit"] = unit
        map["payPwd"] = payPwd

        // The pay password is sent in the body along with the amounts. The server response,
        // including any password rejection, reaches the caller only through the callback.
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/open-shop/sell", "openShopSell")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子匹配开店收购
    fun getAcquisitionShop(
        crystalOreNum: BigDecimal,
        sdCoupons: BigDecimal,
        unit: BigDecimal,
        payPwd: String,
        callback: JHttpCallback
    ) {
        // The same four keys as getOpenShop, in the same order, posted to the buy path. A change
        // to the field set must be made in both methods to keep them in step.
        val map = mutableMapOf<String, Any>()
        map["crystalOreNum"] = crystalOreNum
        map["sdCoupons"] = sdCoupons
        map["unit"] = unit
        map["payPwd"] = payPwd
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/open-shop/buy", "openShopBuy")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子市场列表
    fun getMarketList(
        current: Int,
        endNum: Int,
        shopType: Int,
        size: Int,
        startNum: Int,
        saleType: Int,
        uid: String,
        callback: JHttpCallback
    ) {
        // The map is a LinkedHashMap, so keys go in this order: current, shopType, size, endNum,
        // startNum, saleType, uid. Zero values are skipped. For example, shopType=0, endNum=0,
        // startNum=100 and saleType=2 produce current, size, startNum, saleType and uid.
        val map = mutableMapOf<String, Any>()
        map["current"] = current
        // Zero acts as "no filter": the key is left out, not sent as 0. A caller cannot ask for a
        // literal 0 shopType, endNum, startNum or saleType through this method.
        shopType.takeIf { it != 0 }?.let {
            map["shopType"] = shopType
        }
        map["size"] = size
        endNum.takeIf { it != 0 }?.let {
            map["endNum"] = endNum
        }
        startNum.takeIf { it != 0 }?.let {
            map["startNum"] = startNum
        }
        saleType.takeIf { it != 0 }?.let {
            map["saleType"] = saleType
        }
        // When uid is non-empty, the let block puts it in the map and returns Unit, which is
        // non-null, so the elvis branch is skipped. When uid is empty, takeIf yields null and the
        // elvis branch stores "". Either way the "uid" key is always present.
        uid.takeIf { it != "" }?.let {
            map["uid"] = uid
        } ?: let {
            map["uid"] = ""
        }
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/shop/list", "openShopList")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子我的市场列表
    fun getShopList(
        current: Int,
        endNum: Int,
        shopType: Int,
        size: Int,
        startNum: Int,
        saleType: Int,
        uid: String,
        callback: JHttpCallback
    ) {
        // Follows the same zero-omission and uid rules as getMarketList, key for key. Only the
        // path differs, so a filter change usually has to be made in both methods.
        val map = mutableMapOf<String, Any>()
        map["current"] = current
        shopType.takeIf { it != 0 }?.let {
            map["shopType"] = shopType
        }
        map["size"] = size
        endNum.takeIf { it != 0 }?.let {
            map["endNum"] = endNum
        }
        startNum.takeIf { it != 0 }?.let {
            map["startNum"] = startNum
        }
        saleType.takeIf { it != 0 }?.let {
            map["saleType"] = saleType
        }
        uid.takeIf { it != "" }?.let {
            map["uid"] = uid
        } ?: let {
            map["uid"] = ""
        }
        // Shares the "openShopList" tag with getMarketList, so the two list requests carry the
        // same second string.
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/shop/my/list", "openShopList")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子交易所与市场关闭
    fun getShopclosed(
        id:Long,
        callback: JHttpCallback
    ) {
        // The Long id is sent as its decimal text under the key "shop". For example, 4021L becomes
        // "4021", not a JSON number.
        val map = mutableMapOf<String, Any>()
        map["shop"] = id.toString()
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/closed-shop", "openClosed")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子比例
    fun getProportion(
        callback: JHttpCallback
    ) {
        // Nothing is put in the map, so the request carries no caller or stored-uid parameters.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/config/price-config", "price-config")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院招聘精灵值
    fun getSpiritHave(
        callback: JHttpCallback
    ) {
        // The map is empty. The second string "price-config" is the same one getProportion uses.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/hire-spirit/v5/have", "price-config")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院招聘（雇佣）精灵
    fun getSpiritCount(
        callback: JHttpCallback
    ) {
        // The map is empty, and the request goes to a different service prefix than the
        // hire-spirit paths above.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost("admin-hire-query/app/spirit-mine/v5/get-spirit-count-assets", "spirit-count")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院详情
    fun getParadiseInfo(
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // The uid is read from SpHelper on every call, so a change to the stored value is picked
        // up by the next request without any reset here.
        map["uid"] = SpHelper.decodeString("uid")
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/assets/v5/get-info-by-uid", "get-info-by-uid")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院均时产出
    fun getAvgpiceInfo(
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // The map holds only the stored uid, read fresh from SpHelper each time.
        map["uid"] = SpHelper.decodeString("uid")
        HttpClient.getInstance()
            .Jpost("admin-give/app/turn-to-increase/v5/get-avgprice-info", "get-avgprice-info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院转增
    fun getIncrease(
        crystalOre:BigDecimal,
        payPwd:String,
        uid:String,
        callback: JHttpCallback
    ) {
        // The uid here comes from the caller, not from SpHelper, so the target account is whatever
        // the caller passes. crystalOre goes in as a BigDecimal.
        val map = mutableMapOf<String, Any>()
        map["crystalOre"] = crystalOre
        map["payPwd"] = payPwd
        map["uid"] = uid
        HttpClient.getInstance()
            .Jpost("admin-give/app/turn-to-increase/v5/deal", "deal")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院找人
    fun getSearchNo(
        serialNo:String,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // A single lookup key is sent. The "deal" tag string is the same one getIncrease uses.
        map["serialNo"] = serialNo
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/assets/v5/get-info-by-serial-no", "deal")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子院修改支付密码
    fun getEdpassword(
        newPwd:String,
        oldPwd:String,
        callback: JHttpCallback
    ) {
        // Both the old and the new password go in plain map entries. No check is made here that
        // they differ or are non-empty.
        val map = mutableMapOf<String, Any>()
        map["newPwd"] = newPwd
        map["oldPwd"] = oldPwd
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/assets/v5/update-pay-password", "update-pay-password")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子买入
    fun getBuyingOre(
        crystalOreNum: BigDecimal,
        payPwd: String,
        sdCouponsNum: BigDecimal,
        shopId: BigDecimal,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // The stored uid is added next to the caller's amounts. shopId is typed as a BigDecimal
        // and is put into the map in that form, unlike getShopclosed, which converts its id to a
        // string.
        map["uid"] = SpHelper.decodeString("uid")
        map["crystalOreNum"] = crystalOreNum
        map["payPwd"] = payPwd
        map["sdCouponsNum"] = sdCouponsNum
        map["shopId"] = shopId
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/transaction/sell", "sell")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子卖出
    fun getBuyingBuy(
        crystalOreNum: BigDecimal,
        payPwd: String,
        sdCouponsNum: BigDecimal,
        shopId: BigDecimal,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Builds a map identical to getBuyingOre, key for key, and posts it to the transaction/buy
        // path with the "buy" tag.
        map["uid"] = SpHelper.decodeString("uid")
        map["crystalOreNum"] = crystalOreNum
        map["payPwd"] = payPwd
        map["sdCouponsNum"] = sdCouponsNum
        map["shopId"] = shopId
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/market/v5/transaction/buy", "buy")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //我的雇佣中
    fun getMyhire(
        current: Int,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Uses the object-level size of 20, so page n asks for rows 20*(n-1)+1 to 20*n, if current
        // counts from 1.
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/hire-spirit/v5/list", "hirelist")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //我的雇佣历史
    fun getMyhirelist(
        current: Int,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // The same paging pair as getMyhire, posted to the history-list path with the same
        // "hirelist" tag.
        map["size"] = size
        map["current"] = current

        HttpClient.getInstance()

            .Jpost("admin-transfer/app/hire-spirit/v5/history-list", "hirelist")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //补猴露
    fun getAnimaInfot(
        current: Int,
        bHire: Boolean,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // The hire flag goes under the lowercase key "bhire", not "bHire". The boolean is stored
        // as-is.
        map["size"] = size
        map["current"] = current
        map["bhire"] = bHire
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/assets/v5/lower-list-anima-info", "lower-list-anima-info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //补猴露
    fun getAnimaInfoNew(
        current: Int,
        bHire: Boolean,
        finishTask: Boolean,
        isauth: Boolean,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Sends the same keys as getAnimaInfot plus "bfinishTask" and "bisauth", and posts to the
        // admin-hire-query service instead of admin-transfer.
        map["size"] = size
        map["current"] = current
        map["bhire"] = bHire
        map["bfinishTask"] = finishTask
        map["bisauth"] = isauth
        HttpClient.getInstance()
            .Jpost("admin-hire-query/app/assets/v5/lower-list-anima-info", "lower-list-anima-info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //waters收益记录，申领记录
    fun getReikiRecordInfo(
        map: LinkedHashMap<String, Any>,
        apiUrl:String,
        callback: JHttpCallback) {
        // Both the body map and the endpoint come from the caller. The LinkedHashMap keeps the
        // caller's insertion order when it is handed to PitUtil.getBody. The map is passed through
        // without being copied here.
        HttpClient.getInstance()
            .Jpost(apiUrl, "lower-list-anima-info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //邀请
    fun getLowerInviteList(
        current: Int, id: String,
        callback: JHttpCallback) {
        // The id argument is sent under "uid", so the caller chooses whose invite list is fetched.
        // The stored uid is not used.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        map["uid"] = id
        HttpClient.getInstance()
            .Jpost("admin-hire-query/app/assets/v5/lower-invite-list", "lower-list-anima-info-")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    fun getNewLowerInvite(
        map: LinkedHashMap<String, Any>,
        apiUrl :String,
        callback: JHttpCallback) {
        // Like getReikiRecordInfo, the caller owns both the path and the map. The tag string ends
        // with a trailing hyphen, so it does not equal "lower-list-anima-info".
        HttpClient.getInstance()
            .Jpost(apiUrl, "lower-list-anima-info-")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子任务列表
    fun getTaskList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Standard paging with the size field. The tag "user-anima-details-list" is shared with
        // several other list calls.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current

        HttpClient.getInstance()

            .Jpost("admin-task/app/honey/v5/task-list", "user-anima-details-list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子任务视频
    fun getTaskVideo(
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Both values are fixed literals, so every call requests the same showid and index.
        // Callers cannot pick another slot through this method.
        map["showid"] = 10001
        map["index"] = 0

        HttpClient.getInstance()

            .Jpost("admin-config/app/adv/v5/get-info", "user-anima-details-list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子神猴详情
    fun getGetInfo(
        callback: JHttpCallback
    ) {
        // The map stays empty; the path carries a v7 segment where most others use v5.
        val map = mutableMapOf<String, Any>()


        HttpClient.getInstance()

            .Jpost("admin-data/app/anima/v7/get-info", "get-info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //换算口
    fun getAssetsValue(
        callback: JHttpCallback
    ) {
        // The map is empty, so the result depends only on the path and on whatever the client adds
        // to every request.
        val map = mutableMapOf<String, Any>()


        HttpClient.getInstance()

            .Jpost("admin-transfer/app/assets/v5/page-value", "page-value")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子资产明细
    fun getdetailsList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Paged with the fixed size of 20. The current value is passed through unchecked, so zero
        // or negative pages reach the server as given.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()
            .Jpost("admin-task/app/honey/v5/user-anima-details-list", "user-anima-details-list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


    //猴子补充记录列表
    fun getLossList(
        current: Int,
        callback: JHttpCallback

    ) {
        // Uses the same paging and the same tag as getdetailsList, with a different path.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()
            .Jpost(
                "admin-task/app/honey/v5/loss-anima/details-list",
                "user-anima-details-list"
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //礼物分类
    fun getGiftList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Besides paging, the stored uid is added to the map, read at call time.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        map["uid"] = SpHelper.decodeString("uid")

        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/gift/v5/list", "npc-shop-list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //贵族列表
    fun getNoble(
        current: Int,
        callback: JHttpCallback

    ) {
        // Same map shape as getGiftList (size, current, stored uid), posted to the noble list
        // path.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        map["uid"] = SpHelper.decodeString("uid")

        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/noble/v5/list", "npc-shop-list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子购买贵族
    fun getPlayNoble(
        giftId: String,
        buyDuration: Int,
        sdCoupons: BigDecimal,
        payPwd: String,
        callback: JHttpCallback

    ) {
        // The gift id goes under the key "id", not "giftId". buyDuration is an Int and sdCoupons
        // is left as a BigDecimal.
        val map = mutableMapOf<String, Any>()
        map["id"] = giftId
        map["buyDuration"] = buyDuration
        map["sdCoupons"] = sdCoupons
        map["payPwd"] = payPwd
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/npc-shop/noble/v5/buy", "npc_shop_buy")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子道具列表
    fun getPropsList(
        current: Int,
        callback: JHttpCallback

    ) {
        // Paged like getGiftList and getNoble, with the stored uid included.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        map["uid"] = SpHelper.decodeString("uid")

        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/props/v5/list", "props_list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //购买道具
    fun getPropsList(
        payPwd: String,
        propsId: String,
        sdCoupons: BigDecimal,
        callback: JHttpCallback

    ) {
        // An overload of getPropsList, told apart from the list version by its parameter types.
        // This one buys a prop rather than listing props.
        val map = mutableMapOf<String, Any>()

        map["payPwd"] = payPwd
        map["propsId"] = propsId
        // The coupon amount is sent as BigDecimal.toString(), which keeps the scale:
        // BigDecimal("12.50") becomes "12.50", and a value with negative scale can come out in
        // exponent form, such as "1E+3".
        map["sdCoupons"] = sdCoupons.toString()

        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/props/v5/buy", "props_buy")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子收货地址列表
    fun getAddrList(
        current: Int,
        callback: JHttpCallback

    ) {
        // Paged address list for the stored uid.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        map["uid"] = SpHelper.decodeString("uid")
        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/list", "addr_list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子添加收货地址列表
    fun getAddrlogistics(
        address: String,
        areaCode: String,
        areaName: String,
        cityCode: String,
        cityName: String,
        contacts: String,
        mobile: String,
        provinceCode: String,
        provinceName: String,
        callback: JHttpCallback

    ) {
        // All nine address fields are required non-null Strings. Empty strings pass straight
        // through, since nothing is checked here.
        val map = mutableMapOf<String, Any>()
        map["address"] = address
        map["areaCode"] = areaCode
        map["areaName"] = areaName
        map["cityCode"] = cityCode
        map["cityName"] = cityName
        map["contacts"] = contacts
        map["mobile"] = mobile
        map["provinceCode"] = provinceCode
        map["provinceName"] = provinceName
        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/add", "addr_add")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子修改收货地址列表
    fun getEdlogistics(
        id:String,
        address: String,
        areaCode: String,
        areaName: String,
        cityCode: String,
        cityName: String,
        contacts: String,
        mobile: String,
        provinceCode: String,
        provinceName: String,
        callback: JHttpCallback

    ) {
        // The same nine fields as getAddrlogistics, plus "id", which picks the address to update.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["address"] = address
        map["areaCode"] = areaCode
        map["areaName"] = areaName
        map["cityCode"] = cityCode
        map["cityName"] = cityName
        map["contacts"] = contacts
        map["mobile"] = mobile
        map["provinceCode"] = provinceCode
        map["provinceName"] = provinceName
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/update", "addr_up")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子设置默认收货地址
    fun getUpdateDefault(
        id:String,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Only the address id is sent; the server decides what the previous default becomes.
        map["id"] = id

        HttpClient.getInstance()
            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/update-default", "addr_def")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子删除地址
    fun getDelete(
        id:String,
        callback: JHttpCallback
    ) {
        val map = mutableMapOf<String, Any>()
        // Sends just the id. The result, including a missing id, comes back only through the
        // callback.
        map["id"] = id
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/del", "addr_del")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //礼物购买
    fun getGiftBuy(
        giftId: String,
        phone: String,
        num: BigDecimal,
        sdCoupons: BigDecimal,
        payPwd: String,
        bLogistics: Boolean,
        logisticsAddrId: String,
        logisticsNo: String,

        callback: JHttpCallback
    ) {
        // num and sdCoupons are stringified with toString(), so they keep their scale: a num of
        // BigDecimal("2") becomes "2" and sdCoupons of BigDecimal("10.00") becomes "10.00".
        val map = mutableMapOf<String, Any>()
        map["giftId"] = giftId
        map["phone"] = phone
        map["num"] = num.toString()
        map["sdCoupons"] = sdCoupons.toString()
        map["payPwd"] = payPwd
        // The boolean goes under the lowercase key "blogistics". Both logistics strings are sent
        // whatever the flag's value.
        map["blogistics"] = bLogistics
        map["logisticsAddrId"] = logisticsAddrId
        map["logisticsNo"] = logisticsNo
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/npc-shop/gift/v5/buy", "gift_buy")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子获取默认地址
    fun getDefaults( callback: JHttpCallback

    ) {
        // The map is empty. The tag "spirit_info" is the same one getMineralInfo uses.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()

            .Jpost("admin-transfer/app/npc-shop/logistics-addr/v5/defaults", "spirit_info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子仙桃信息
    fun getMineralInfo(
        id:String,
        callback: JHttpCallback

    ) {
        val map = mutableMapOf<String, Any>()
        // A single id is posted to the admin-apple-transfer service under the tapple prefix.
        map["id"] = id
        HttpClient.getInstance()

            .Jpost("admin-apple-transfer/tapple/spirit-peach/v5/get-info", "spirit_info")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子仙桃雇佣
    fun getHire(
        id:BigDecimal,
        payPwd:String,
        isGold:Boolean,
        callback: JHttpCallback

    ) {
        // id is kept as a BigDecimal in the map, next to the password.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["payPwd"] = payPwd
        // The flag maps to the payType code: false gives 1 and true gives 2. No other payType
        // value can be sent from here.
        if(!isGold){
            map["payType"] = 1
        }else{
            map["payType"] = 2
        }
        HttpClient.getInstance()

            .Jpost("admin-apple-transfer/tapple/spirit-peach/v5/hire", "spirit_hire")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子赠送
    fun getHireReward(

        payPwd:String,

        callback: JHttpCallback

    ) {
        // Only the pay password is sent; no amount or target is given.
        val map = mutableMapOf<String, Any>()
        map["payPwd"] = payPwd
        HttpClient.getInstance()
            .Jpost("admin-transfer/app/spirit/v5/hire-reward", "hire_reward")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //结晶列表
    fun getCrystalList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Paged with the fixed size. It shares the "details_list" tag with getCatalystList.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current

        HttpClient.getInstance()

            .Jpost("admin-task/app/crystal/v5/details/list", "details_list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    //猴子结晶列表
    fun getCatalystList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Same paging as getCrystalList, posted to the transaction details path.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()
            .Jpost("admin-task/app/transaction/v5/details/list", "details_list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    fun getOresList(
        current: Int,
        callback: JHttpCallback
    ) {
        // Paged crystal-related records posted to the ore details path, with the "ore_list" tag.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()
            .Jpost("admin-task/app/ore/v5/details/list", "ore_list")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    fun getCatalyzeInfo(
        callback: JHttpCallback
    ) {
        // The map is empty. The tag "ore_list" is shared with getOresList.
        val map = mutableMapOf<String, Any>()

        HttpClient.getInstance()

            .Jpost(
                "admin-trading-point/app/trading-point/v5/get-user-transactio-info",
                "ore_list"
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //出售记录
    fun getExpend(
        current: Int,
        callback: JHttpCallback

    ) {
        // Paged with the fixed size under the turn-to-increase service.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current

        HttpClient.getInstance()

            .Jpost("admin-give/app/turn-to-increase/v5/details-info/user-expend", "expend")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //买入记录
    fun getIncome(
        current: Int,
        callback: JHttpCallback

    ) {
        // Mirrors getExpend with the user-income path and the "income" tag.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current

        HttpClient.getInstance()

            .Jpost("admin-give/app/turn-to-increase/v5/details-info/user-income", "income")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //猴子交易详情
    fun getDetails(
        current: Int,
        callback: JHttpCallback
    ) {
        // Paged transfer details from the admin-task service.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance()

            .Jpost("admin-task/app/market/v5/shop/transfer/details", "details")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    //游乐场资产信息
    fun getPlaygroundInfo(
        callback: JHttpCallback
    ) {
        // The map is empty, so no uid is sent even though the path is get-info-by-uid.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
                .Jpost("admin-game/app/assets/v5/get-info-by-uid", "getPlaygroundInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //中奖大屏列表
    fun getWinnerList(callback: JHttpCallback) {
        // An empty map posted to the admin-game winning list.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-game/app/market/v5/winning/list", "getPlaygroundWinner")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //游乐场产出概率列表
    fun getProbabilityList(callback: JHttpCallback) {
        // An empty map posted to the reward list path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-game/app/market/v5/reward/list", "getPlaygroundProbability")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //随机化出售
    fun getPlaySell(pwd: String, callback: JHttpCallback) {
        // crystalOreNum and sdCouponsNum are fixed to the string "999" on every call. Only the
        // password comes from the caller.
        val map = mutableMapOf<String, Any>()
        map["crystalOreNum"] = "999"
        map["sdCouponsNum"] = "999"
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-game/app/market/v6/transaction/buy", "getPlaygroundSell")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //随机化购买
    fun getPlayBuy(ks: String, bond: String, unit: String, pwd: String, callback: JHttpCallback) {
        // All values arrive as Strings and are sent as given, with no numeric parsing, unlike the
        // BigDecimal-based getAcquisitionShop that posts to a similar open-shop/buy path.
        val map = mutableMapOf<String, Any>()
        map["crystalOreNum"] = ks
        map["payPwd"] = pwd
        map["sdCoupons"] = bond
        map["unit"] = unit
        HttpClient.getInstance().Jpost("admin-game/app/market/v5/open-shop/buy", "getPlaygroundBuy")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 游乐场我的店铺
     * @param page 分页
     * @param size 数据条数
     */
    fun getPlayStore(page: Int, size: Int, callback: JHttpCallback) {
        // page and size come from the caller. The size parameter shadows the object field, so the
        // caller's value is the one sent.
        val map = mutableMapOf<String, Any>()
        map["current"] = page
        map["size"] = size
        map["uid"] = SpHelper.decodeString("uid")
        // The three filters are sent as empty strings. getShopList instead leaves these keys out
        // when they are zero.
        map["endNum"] = ""
        map["saleType"] = ""
        map["startNum"] = ""
        HttpClient.getInstance().Jpost("admin-game/app/market/v5/shop/my/list", "getPlaygroundStore")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //游乐场关闭店铺
    fun getPlayClosed(id: Long, callback: JHttpCallback) {
        // Converts the Long to text under "shop", as getShopclosed does, but posts to the
        // admin-game service.
        val map = mutableMapOf<String, Any>()
        map["shop"] = id.toString()
        HttpClient.getInstance().Jpost("admin-game/app/market/v5/closed-shop", "openClosed")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //首页广告游戏配置列表
    fun getMystery(callback: () -> JHttpCallback) {
        // The callback is a factory that is invoked once, after the body is built, and its result
        // is what execute receives. A lambda that builds a new object each time gives each request
        // a fresh callback.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
                .Jpost("admin-advgame/app/adv-game/config/v5/list", "Mystery-list")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //游戏列表配置
    fun getGameList(callback: () -> JHttpCallback) {
        // An empty map; the callback is obtained from the factory at execute time.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
                .Jpost("admin-advgame/app/adv-game/config/v5/game/list", "adv-game-list")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //游戏任务地址配置
    fun getGameTask(callback: () -> JHttpCallback) {
        // The same empty-map and callback-factory pattern, posted to the task address config path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
                .Jpost("admin-advgame/app/adv-game/config/v5/task/addr", "adv-game-task")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //我的中奖记录（分页）
    fun getMinePrize(pageNum: Int, pageSize: Int, callback: () -> JHttpCallback) {
        // Paging comes entirely from the arguments; the object-level size is not used.
        val map = mutableMapOf<String, Any>()
        map["current"] = pageNum
        map["size"] = pageSize
        HttpClient.getInstance()
                .Jpost("admin-game/app/market/v6/select-winning-page", "adv-game-list")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //领取大奖
    fun getReceivePrize(addressId: String, prizeId: String, callback: () -> JHttpCallback) {
        // The address id goes under "addrId" and the prize id under "id".
        val map = mutableMapOf<String, Any>()
        map["addrId"] = addressId
        map["id"] = prizeId
        // Logs both ids at error level before the request is sent, so the log shows them even if
        // the request later fails.
        KLog.e("getReceivePrize", "addrId = $addressId , id = $prizeId")
        HttpClient.getInstance().Jpost("admin-game/app/market/v6/receive-prize", "adv-game-list")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 扭蛋贡献文案/开箱机文案
     */
    fun getContributionText(callback: () -> JHttpCallback) {
        // An empty map posted to the contribute config path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-payment/app/config-contribute/v5/get-contribute-page", "get-treasure-box")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 开箱机需要助力的用户和金额
     */
    fun getBoxNeedHelp(callback: () -> JHttpCallback) {
        // An empty map sent to the v5 revenue-assistance query path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box/v5/b-revenue-assistance", "get-treasure-box")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //开箱机请求助力
    fun getBoxDoBoost(random: String, timeStamp: String, code: String, callback: () -> JHttpCallback) {
        // The three values go under renamed keys: random becomes defaultRandom and code becomes
        // verifyCode. They are sent as given, with no formatting.
        val map = mutableMapOf<String, Any>()
        map["defaultRandom"] = random
        map["timeStamp"] = timeStamp
        map["verifyCode"] = code
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box/v6/revenue-assistance", "get-treasure-box")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //开箱机详情
    fun getTreasureInfo(callback: () -> JHttpCallback) {
        // An empty map posted to the v6 box info path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box/v6/get-spirit-box-info", "get-treasure-box")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 领取助力奖励
     */
    fun getBoxReward(callback: () -> JHttpCallback) {
        // Posts an empty map to the v5 revenue-assistance path. getBoxDoBoost uses the v6 path
        // with the same final segment.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box/v5/revenue-assistance", "getBoxReward")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 广告收益记录
     */
    fun getBoxAdRecord(pageNum: Int, pageSize: Int, callback: () -> JHttpCallback) {
        // The caller supplies both page values; size goes in before current, which is the reverse
        // of getMinePrize.
        val map = mutableMapOf<String, Any>()
        map["size"] = pageSize
        map["current"] = pageNum
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box-profit/v5/ad-profit-detailed-list", "getBoxAdRecord")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 广告管理的详情
     */
    fun getADManagerInfo(callback: () -> JHttpCallback) {
        // An empty map posted to the profit statistics path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box-profit/v5/get-profit-statistics", "getBoxAdManager")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 领取广告收益
     */
    fun getBoxReceiveIncome(profit: String, tId: String, pwd: String, callback: () -> JHttpCallback) {
        // All three values are Strings sent without parsing. The profit amount goes under
        // "adProfit".
        val map = mutableMapOf<String, Any>()
        map["adProfit"] = profit
        map["id"] = tId
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box-profit/v5/receive-ad-profit", "BoxReceiveIncome")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 开箱机注入结晶
     */
    fun getBoxOreInject(ore: String, tId: String, pwd: String, callback: () -> JHttpCallback) {
        // Sends the same key set as getBoxOreTake (crystalOre, id, payPwd); only the path decides
        // between injecting and taking.
        val map = mutableMapOf<String, Any>()
        map["crystalOre"] = ore
        map["id"] = tId
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box-crystal-ore/v5/injection-crystal-ore", "BoxOreInject")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 开箱机提取结晶
     */
    fun getBoxOreTake(ore: String, tId: String, pwd: String, callback: () -> JHttpCallback) {
        // The same body as getBoxOreInject, posted to the take path.
        val map = mutableMapOf<String, Any>()
        map["crystalOre"] = ore
        map["id"] = tId
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-spirit-box/app/spirit-box-crystal-ore/v5/take-crystal-ore", "BoxOreTake")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 获取新人活动列表
     */
    fun getComerAct(callback: () -> JHttpCallback) {
        // An empty map posted to the extension list path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/list", "NewComerAct")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 领取每日任务
     */
    fun getComerATask(callback: () -> JHttpCallback) {
        // An empty map; the callback comes from the factory.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/seven-days-task/receive", "NewComerTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 领取7日礼包
     */
    fun getComerAReward(addressId: String, callback: JHttpCallback) {
        // Only the address id is sent. The four getComer*Reward methods differ only in their path
        // and all share the "NewComerTask" tag.
        val map = mutableMapOf<String, Any>()
        map["logisticsAddrId"] = addressId
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/seven-days-task/complete/receive", "NewComerTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 领取二星任务奖励
     */
    fun getComerBReward(addressId: String, callback: JHttpCallback) {
        // The same body as getComerAReward, posted to the two-star path.
        val map = mutableMapOf<String, Any>()
        map["logisticsAddrId"] = addressId
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/two-star-task/complete/receive", "NewComerTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 领取加成任务奖励
     */
    fun getComerCReward(addressId: String, callback: JHttpCallback) {
        // The same body, posted to the addition task path.
        val map = mutableMapOf<String, Any>()
        map["logisticsAddrId"] = addressId
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/addtion-task/complete/receive", "NewComerTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 领取四星任务奖励
     */
    fun getComerDReward(addressId: String, callback: JHttpCallback) {
        // The same body, posted to the four-star path.
        val map = mutableMapOf<String, Any>()
        map["logisticsAddrId"] = addressId
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/four-star-task/complete/receive", "NewComerTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取兑换记录
     */
    fun getComerRecord(callback: () -> JHttpCallback) {
        // An empty map; no paging keys are sent for this record list.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/exchange/list", "NewComerRecord")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 界面展示
     */
    fun getComerAward(callback: () -> JHttpCallback) {
        // An empty map posted to the cultivation list path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/cultivation/list", "NewComerAward")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 培育领取任务奖励
     */
    fun getComerAwardTask(type: Int, addressId: String, callback: JHttpCallback) {
        // type is sent as an Int next to the address id. Its allowed values are not checked here.
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        map["logisticsAddrId"] = addressId
        HttpClient.getInstance().Jpost("admin-extension/app/extension/v5/extension/cultivation/complete/receive", "NewAwardTask")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    //检查该用户是否已经完善了信息
    fun getIsWY(callback: () -> JHttpCallback) {
        // An empty map posted to the SMS verification check.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-sms/tapple/sms/v5/is-verification", "GET_IS_WY")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //发送修改支付密码验证码
    fun getTradCode(mobile: String, riskToken: String, callback: () -> JHttpCallback) {
        // The risk token goes under "riskManagementToken" next to the mobile number.
        val map = mutableMapOf<String, Any>()
        map["mobile"] = mobile
        map["riskManagementToken"] = riskToken
        HttpClient.getInstance().Jpost("admin-sms/tapple/sms/v5/send/msg-update-pwd", "getTradCode")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //通过手机验证码修改支付密码
    fun getPwdByCell(cell: String, code: String, pwd: String, callback: () -> JHttpCallback) {
        // The SMS code and new password are sent together in one request. This is separate from
        // getEdpassword, which needs the old password instead.
        val map = mutableMapOf<String, Any>()
        map["mobile"] = cell
        map["code"] = code
        map["newPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-transfer/app/assets/v5/update-pay-password-by-phone-code", "update-pay-password")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 24小时签到信息
     */
    fun getHourInfo(callback: () -> JHttpCallback) {
        // An empty map posted to the 24-hour task info path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-new-competition/app/challenge/twenty-four-hour/v5/task", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //24小时签到
    fun takeHour(callback: () -> JHttpCallback) {
        // The receive call for the 24-hour task, also with an empty map.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-new-competition/app/challenge/twenty-four-hour/v5/task/receive", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 7日签到信息
     */
    fun getDayInfo(callback: () -> JHttpCallback) {
        // An empty map posted to the seven-day task info path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-new-competition/app/challenge/seven-day/v5/task", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //7日签到
    fun takeDay(callback: () -> JHttpCallback) {
        // The receive call for the seven-day task, with an empty map.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-new-competition/app/challenge/seven-day/v5/task/receive", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //排行榜，service 为接口地址
    fun getRank(service:String,pageNum: Int,rankType:Int, callback: () -> JHttpCallback) {
        // The caller picks the endpoint through service; the page size is the fixed field value
        // and type is the caller's rankType.
        val map = mutableMapOf<String, Any>()
        map["current"] = pageNum
        map["size"] = size
        map["type"] = rankType
        HttpClient.getInstance().Jpost(service, "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 挑战赛规则
     */
    fun getChallengeRule(callback: () -> JHttpCallback) {
        // An empty map posted to the challenge rules config.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-config/app/config-content/v5/get-new-challenge-rules", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 排行榜规则
     */
    fun getRankRule(callback: () -> JHttpCallback) {
        // An empty map posted to the ranking rules config.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-config/app/config-content/v5/get-new-sports-ranking-rules", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 挑战赛奖励记录
     */
    fun getRankRecord(pageNum: Int, callback: () -> JHttpCallback) {
        // Paged with the fixed size of 20, from the caller's page number.
        val map = mutableMapOf<String, Any>()
        map["current"] = pageNum
        map["size"] = size
        HttpClient.getInstance().Jpost("admin-new-competition/app/reward/v5/list", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //领取挑战赛奖励
    fun takeRankRecord(id: String, type: Int, callback: () -> JHttpCallback) {
        // Sends the reward id and the type Int unchanged.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["type"] = type
        HttpClient.getInstance().Jpost("admin-new-competition/app/reward/v5/complete/receive", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //排行榜奖池数据
    fun getOrePool(callback: () -> JHttpCallback) {
        // An empty map posted to the ore pool path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-task/app/pool/v5/ore", "getChallengeInfo")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 新人赛开关
     */
    fun getNewcomerSwitch(type: Int, callback: () -> JHttpCallback) {
        // The type Int is the only key sent.
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        HttpClient.getInstance().Jpost("admin-new-competition/app/competition/v5/open", "getNewcomerSwitch")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //果树首页数据
    fun getManorIndex(callback: () -> JHttpCallback) {
        // An empty map posted to the peach-assets home page.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/home-page", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * 获取种植记录列表
     * @param current 页码
     * @param curType 页面类型（0：种植记录，1：已过期记录）
     */
    fun getPlantRecord(current: Int, curType: Int, callback: JHttpCallback) {
        // Standard paging with the fixed size of 20.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        // curType 0 chooses the list path; any other value, such as 1 or 5, chooses expire-list.
        HttpClient.getInstance()
            .Jpost(
                if (curType == 0) "admin-apple-transfer/tapple/peach-hire-spirit/v5/list" else "admin-apple-transfer/tapple/peach-hire-spirit/v5/expire-list",
                "default_tag"
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }
    /*规则说明*/

    fun getRulesInfo(id: Int, callback: () -> JHttpCallback) {
        // The rule id is sent as an Int; the tag "hirelist" is the same one used by the hire
        // lists.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-config/v5/info", "hirelist")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    //果树-浇灌任务记录
    fun getTaskRecord(current: Int, callback: JHttpCallback) {
        // Paged watering-task records with the fixed size.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-task/v5/details/list", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 当天产出与累计产出
     */
    fun getAppleOutputInfo(callback: JHttpCallback) {
        // An empty map posted to the today path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/today", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * Takes a plain callback, not a factory, and posts an empty map to the issuance data path.
     */
    fun getAppleWorldInfo(callback: JHttpCallback) {
        // No parameters are put in the map, so the same request body is sent on every call.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-issuance/v5/data", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取桃记录
     * @param current 页码
     * @param curType 页面类型（0：我的桃资产，1：我的收入记录）
     */
    fun getAppleRecord(current: Int, curType: Int, callback: JHttpCallback) {
        // curType 0 selects the peach-assets list; any other value selects star/list. Both use the
        // same paging keys.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost(if (curType == 0) "admin-apple-transfer/tapple/peach-assets/v5/list" else "admin-apple-transfer/tapple/peach-assets/v5/star/list", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 桃兑换ks
     * @param num 兑换数量
     * @param payPwd 支付密码
     */
    fun getAppleTransfer(num: String, payPwd: String, callback: JHttpCallback) {
        // The amount goes under "ks" and the password under "pass", not the "payPwd" key used
        // elsewhere.
        val map = mutableMapOf<String, Any>()
        map["ks"] = num
        map["pass"] = payPwd
        HttpClient.getInstance().Jpost("admin-exchange/tapple/website-info/v5/recharge-ks", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 成长任务
     */
    fun getGrowthInfo(callback: JHttpCallback) {
        // An empty map sent to the admin-dataapple service.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-dataapple/tapple/peach-anima/v5/get-info", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 果树-补充记录
     * @param current 页码
     * @param curType 显示类型（ 0：成长任务记录，1：补充记录）
     */
    fun getGrowthRecord(current: Int, curType: Int, callback: JHttpCallback) {
        // curType 0 selects the growth details list; any other value selects the loss-anima list.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost(if (curType == 0) "admin-apple-transfer/tapple/peach-anima/v5/details/list" else "admin-apple-transfer/tapple/peach-anima/v5/loss-anima/details/list", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 贡献记录
     */
    fun getContributeRecord(current: Int, callback: JHttpCallback) {
        // Paged contribution records with the fixed size.
        val map = mutableMapOf<String, Any>()
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-contribute/v5/details/list", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }



    /**
     * 我的邀请-种植团队
     * @param current 当前页码
     */
    fun getPlantingInvite(uid: String, current: Int, callback: JHttpCallback) {
        // The uid comes from the caller, not SpHelper, so any account's team can be requested;
        // paging uses the fixed size.
        val map = mutableMapOf<String, Any>()
        map["uid"] = uid
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-lower/v5/lower-invite-list", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 免费任务完成情况
     */
    fun getFreeTask( callback: JHttpCallback) {
        // An empty map posted to the expired task path.
        val map = mutableMapOf<String, Any>()

        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-assets/v5/task/expired", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * vip任务完成情况
     */
    fun getVipTask( callback: JHttpCallback) {
        // An empty map posted to the free do-task path.
        val map = mutableMapOf<String, Any>()

        HttpClient.getInstance().Jpost("admin-dotask-apple/tapple/dotask-peach/v5/free/do-task", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取今现价值
     */
    fun getOnePeachValue(callback: JHttpCallback) {
        // An empty map posted to the one-peach value path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/shopping-value/by-one-peach", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取1桃等于多少贡献值
     */
    fun getOneContribution(callback: JHttpCallback) {
        // An empty map posted to the rate path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/shopping-value/to-peach/rate", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 贡献兑换桃
     */
    fun getSv2Peach(ph: String, sv: String,pwd:String, callback: JHttpCallback) {
        // Both amounts are passed as Strings, so the caller is responsible for their format.
        // Nothing here checks that they agree with the rate from getOneContribution.
        val map = mutableMapOf<String, Any>()
        map["peach"] = ph
        map["shoppingValue"] = sv
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/shopping-value/to/peach", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 桃兑换现价
     */
    fun getPeach2Sv(ph: String, sv: String, fee: String,pwd:String, callback: JHttpCallback) {
        // The fee is sent as "servicePeach" next to the two amounts. Like getSv2Peach, nothing
        // here checks that the values add up.
        val map = mutableMapOf<String, Any>()
        map["peach"] = ph
        map["shoppingValue"] = sv
        map["servicePeach"] = fee
        map["payPwd"] = pwd
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/peach/to/shopping-value", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取转出手收续费
     */
    fun getTansOutFee( callback: JHttpCallback) {
        // An empty map posted to the give percentage path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-give/tapple/give/v5/percentage", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取桃兑换手续费
     */
    fun getPeachFee(callback: JHttpCallback) {
        // An empty map posted to the service-rate path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/service-rate", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取转出开关
     */
    fun getTansOutSwitch( callback: () -> JHttpCallback) {
        // Uses a callback factory, unlike the neighbouring fee calls.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-give/tapple/give/v5/giveSwitch", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback())
    }

    /**
     * Sends a transfer: ids goes under "otherPartyUid" and pwd under "payPass", the third spelling
     * of the pay password key in this object.
     */
    fun getTansOutApple(code:String, num:String, ids:String, pwd:String, callback: JHttpCallback) {
        val map = mutableMapOf<String, Any>()
        map["code"] = code
        map["number"] = num
        map["otherPartyUid"] = ids
        map["payPass"] = pwd
        HttpClient.getInstance().Jpost("admin-give/tapple/give/v5/appleGive", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 利息比率
     */
    fun getInterestRate( callback: JHttpCallback) {
        // An empty map posted to the shop rate path.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/shop/v5/rate", "default_tag")
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    /**
     * 获取等级
     */
    fun getMyStar( callback: JHttpCallback) {
        // An empty map posted to get-star on the admin-dataapple service.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance().Jpost("admin-dataapple/app/apple-anima/v5/get-star", "default_tag")
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取会员购物榜
     */
    fun getShopValue(pageNum: Int, callback: HttpCallback) {
        // A form post rather than a mapped body. listRows is fixed at 20 here and does not read
        // the size field, so changing size leaves this call unchanged.
        HttpClient.getInstance().post("index.php/api/user/getMemberHotShopvalue", MineHttpConsts.DEFAULT_TAG)
                .params("page", pageNum)
                .params("listRows", 20)
                .execute(callback)
    }

}
