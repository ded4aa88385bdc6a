/*
 * Builds and sends the account, wallet, payment-onboarding, POS, voice-device and OCR requests of
 * the app's user area. Each method assembles parameters and hands them to the shared HttpClient
 * singleton together with a callback from the caller. Three request shapes are used. Form calls go
 * through post, get or postNoToken with chained params and an HttpCallback. JSON calls go through
 * Jpost, with a body built from a LinkedHashMap by PitUtil.getBody, or by PitUtil.getNoLogBody
 * when base64 images travel with it, and reply through a JHttpCallback; OCR calls go through
 * baiduPost with an HttpParams bundle and a BdCallback. No state is kept between calls beyond the
 * fixed page size, every request carries MineHttpConsts.DEFAULT_TAG, and many JSON methods take a
 * function returning the callback, which they call only when the request is sent.
 */
package com.dordatec.common.http

import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.toJson
import com.dordatec.common.ktx.toTrim
import com.dordatec.common.utils.sp.SpConst
import com.dordatec.common.utils.sp.SpHelper
import com.lzy.okgo.model.HttpParams
import java.io.File

/**
 * Holds no mutable state; every method returns Unit, so results reach callers only through the
 * callback. The field size is 20 and is the page size sent by getPlantingInviteX, goldBonusList,
 * goldGetList, goldGetSBList, hPosTradRecord and the short hPosTeamList overload, while hBankList
 * and hBillRecordChild send their own sizes.
 */
object MineHttpUtil {
    // 分页请求默认每页条数
    val size = 20
    /**
     * Forwards the tag to HttpClient unchanged; every request built in this object is tagged with
     * MineHttpConsts.DEFAULT_TAG, so that is the tag that reaches them.
     */
    fun cancel(tag: String?) {
        HttpClient.getInstance().cancel(tag)
    }

    // 一键购买
    fun createOrderX(id: String, num: Int, addressId: String, callback: HttpCallback?) {
        // Unlike the other form calls this uses get and a "?s=" route instead of index.php, and it
        // reads the token itself from SpHelper under "Javatoken" when called, so the order goes
        // out under whatever token is stored at that moment. Delivery, store, coupon, points and
        // SKU are all fixed at 0, leaving goods_id, goods_num and address_id as the only
        // caller-driven fields.
        HttpClient.getInstance().get("?s=/api/order/buyNow", MineHttpConsts.DEFAULT_TAG)
            .params("token", SpHelper.decodeString("Javatoken"))
            .params("goods_id", id)
            .params("goods_num", num)
            .params("delivery", 0)
            .params("shop_id", 0)//所属门店id 0默认
            .params("coupon_id", 0)//优惠券（0为可用）
            .params("is_use_points", 0)//是否使用积分
            .params("goods_sku_id", 0)//规格属性id 0默认
            .params("address_id", addressId)
            .execute(callback)
    }

    // 获取用户详情
    fun getUserInfo(callback: HttpCallback?) {
        // Adds no parameters of its own; the user detail arrives through the callback.
        HttpClient.getInstance().post("index.php/api/user/detail", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 获取分佣
    fun getFenYon(callback: HttpCallback?) {
        // Same parameterless post shape as getUserInfo; only the route differs.
        HttpClient.getInstance().post("index.php/api/user/pddfenyon", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 获取提现提示文案
    fun getWithdrawTip(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user/getCashText", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 执行提现
    fun doWithdraw(price: String, type: Int, openId: String, callback: HttpCallback?) {
        // price is sent as the caller's string, so formatting and validation of the amount belong
        // to the caller; wx_openid is sent on every call, whichever channel type selects.
        HttpClient.getInstance().post("index.php/api/user/cashing", MineHttpConsts.DEFAULT_TAG)
            .params("price", price)
            .params("type", type)//1-支付宝 2-微信
            .params("wx_openid", openId)//微信Openid
            .execute(callback)
    }

    // 绑定微信
    fun bindWx(wxStr: String, id: String, callback: HttpCallback?) {
        // wxStr goes out as open_id and id as wxOpenId, so swapping the two arguments swaps the
        // server fields.
        HttpClient.getInstance().post("index.php/api/user/bindWxOpenid", MineHttpConsts.DEFAULT_TAG)
            .params("open_id", wxStr)
            .params("wxOpenId", id)
            .execute(callback)
    }

    // 我的余额
    fun mineBalance(callback: HttpCallback) {
        // Takes a non-null HttpCallback, unlike most neighbours, so callers cannot pass null here.
        HttpClient.getInstance().post("index.php/api/user/getUserCommission", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 上传图片
    fun uploadImg(file: File, callback: HttpCallback?) {
        // Passing a File value to params makes OkGo send the request as a multipart form with the
        // file under iFile, so the file must still exist when the request runs.
        HttpClient.getInstance().post("index.php/api/upload/image", MineHttpConsts.DEFAULT_TAG).params("iFile", file).execute(callback)
    }

    // 获取注销验证码
    fun getLogoffSms(callback: HttpCallback?) {
        // Only triggers the verification code that mineLogoff later sends as code.
        HttpClient.getInstance().post("index.php/api/user/zhuxiaoSms", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 转账验证码
    fun getTransferSms(callback: HttpCallback?) {
        // Only triggers the verification code that doTransferBalance later sends as code.
        HttpClient.getInstance().post("index.php/api/user/TurnSms", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 执行转账
    fun doTransferBalance(etSerial: String, ids: String, num: String, code: String, pwd: String, callback: HttpCallback?) {
        // Sends the recipient serial as serialNo (the field getIdName also uses), ids as
        // turn_user_id, the amount string as commission, the code from getTransferSms and the pay
        // password, all in one form; none of them is checked here.
        HttpClient.getInstance().post("index.php/api/user/getUserTurn", MineHttpConsts.DEFAULT_TAG)
            .params("serialNo", etSerial)
            .params("turn_user_id", ids)
            .params("commission", num)
            .params("code", code)
            .params("payPwd", pwd)
            .execute(callback)
    }

    // 提交可提现金额至代金券
    fun voucherPayBalance(num: String, pwd: String, callback: HttpCallback?) {
        // Amount and pay password are passed through as strings with no local checks.
        HttpClient.getInstance().post("index.php/api/user/UserCoupon", MineHttpConsts.DEFAULT_TAG)
            .params("couponCount", num)
            .params("payPwd", pwd)
            .execute(callback)
    }

    // 获取编号用户id
    fun getIdName(ids: String, callback: HttpCallback?) {
        // Sends only the serial number; the matching user details come back through the callback.
        HttpClient.getInstance().post("index.php/api/user/getUserSerialInfo", MineHttpConsts.DEFAULT_TAG)
            .params("serialNo", ids)
            .execute(callback)
    }

    // 撤销注销申请
    fun getLogoffCancel(token: String, callback: HttpCallback?) {
        // Uses postNoToken and adds the token parameter itself, so the token comes from the
        // caller's argument and not from any stored value.
        HttpClient.getInstance().postNoToken("index.php/api/user/cancelzhuxiao", MineHttpConsts.DEFAULT_TAG)
            .params("token", token)
            .execute(callback)
    }

    // 注销账户
    fun mineLogoff(code: String, text: String, path: String, callback: HttpCallback?) {
        // path is sent as a plain string under file_path; this call uploads no file itself, unlike
        // uploadImg.
        HttpClient.getInstance().post("index.php/api/user/zhuxiao", MineHttpConsts.DEFAULT_TAG)
            .params("code", code)
            .params("note", text)
            .params("file_path", path)
            .execute(callback)
    }

    // 获取佣金流水记录
    fun getWithdrawRecord(type: Int, pageNum: Int, callback: HttpCallback?) {
        // type 1 picks the hot commission list and any other value the frozen list; e.g.
        // getWithdrawRecord(1, 2, cb) posts page 2 to
        // index.php/api/user/getMemberHotCommissionLists, while type 0 or 2 goes to the frozen
        // route. Only page is sent, so page size is left to the server.
        HttpClient.getInstance().post("index.php/api/".plus(if (type == 1) "user/getMemberHotCommissionLists" else "user/getMemberFrozenCommissionLists"), MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .execute(callback)
    }

    // 获取商业积分余额 - 流水记录
    fun getShopBalanceRecord(pageNum: Int, callback: HttpCallback?) {
        // Only page is sent, so the page size is whatever the server applies.
        HttpClient.getInstance().post("index.php/api/user/getMemberHotShopCommissionLists", MineHttpConsts.DEFAULT_TAG)
            .params("page", pageNum)
            .execute(callback)
    }

    // 获取用户等级列表
    fun getLevelList(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user/userLevelList", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 服务中心 - 设置信息
    fun serviceInfo(callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user/service_setting", MineHttpConsts.DEFAULT_TAG).execute(callback)
    }

    // 服务中心 - 生成PDF
    fun serviceToPdf(info: String, type: Int, callback: HttpCallback?) {
        // info travels as the form field base64_code exactly as given, so any encoding must be
        // done by the caller; type is passed through unchanged.
        HttpClient.getInstance().post("index.php/api/user/get_pdf", MineHttpConsts.DEFAULT_TAG)
            .params("base64_code", info)
            .params("type", type)
            .execute(callback)
    }

    // 服务中心 - 城市列表
    fun serviceCity(type: Int, callback: HttpCallback?) {
        HttpClient.getInstance().post("index.php/api/user/service_city", MineHttpConsts.DEFAULT_TAG)
            .params("type", type)
            .execute(callback)
    }

    // 服务中心 - 支付
    fun servicePay(type: Int, code: String, payType: String, svNum: String, price: String, pwd: String, contract: String, svTotal: String, callback: HttpCallback?) {
        // All eight values go out as form fields; amounts and counts are strings, so formatting is
        // the caller's job, and the pay password travels in the same request.
        HttpClient.getInstance().post("index.php/api/user/service_pay", MineHttpConsts.DEFAULT_TAG)
            .params("type", type)
            .params("city_code", code)
            .params("pay_type", payType)
            .params("shop_value", svNum)
            .params("price", price)
            .params("payPwd", pwd)
            .params("contract", contract)
            .params("shop_value_total", svTotal)
            .execute(callback)
    }

    // 获取下级邀请列表
    fun getPlantingInviteX(uid: String, current: Int, callback: JHttpCallback?) {
        // LinkedHashMap keeps insertion order, so PitUtil.getBody sees uid, size and current in
        // that order; with the shared size of 20, current 3 asks for the third block of 20
        // entries.
        val map = LinkedHashMap<String, Any>()
        map["uid"] = uid
        map["size"] = size
        map["current"] = current
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-lower/v5/lower-invite-list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 修改账户信息
    fun userEditInfo(k: String, v: String, callback: JHttpCallback?) {
        // The caller chooses the key, so each call carries exactly one field; e.g.
        // userEditInfo("name", "x", cb) produces a body whose single entry is name.
        val map = LinkedHashMap<String, Any>()
        map[k] = v
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-assets/v5/update-assets-info", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 转赠 - 获取转赠级判
    fun propGetList(callback: JHttpCallback?) {
        // The map is empty but still goes through PitUtil.getBody, so the request carries a body
        // built from no caller fields; most parameterless Jpost calls below repeat this shape.
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coin/v5/rate-level/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 转赠级判 - 购买记录
    fun propRecord(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coin/v5/user-rate-level/details/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 转赠级判 - 购买级判
    fun propDoBuy(level: Int, type: Int, callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        // level and type are sent as given without range checks, so values outside the listed ones
        // reach the server as is; this buy route is v6 while the list and record calls use v5.
        map["level"] = level//（1:创始；2:恢复；3:正常）
        map["type"] = type//购买类型（1：首购；2：补购）
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coin/v6/rate-level/buy", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券系统 - 余额
    fun goldGetBalance(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coin/v5/query", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 个人账目 - 新福利介绍
    fun getWelfareTask(callback: JHttpCallback?) {
        // Goes to the admin-dataapple service prefix instead of admin-apple-transfer, with the
        // same empty-body shape.
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-dataapple/tapple/apple-anima/v5/get-fuli", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 业积数据
    fun shopVoucherInfo(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-assets/v5/coupon", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 拨点收益
    fun shopProfitInfo(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coupon/v5/new-yql/bonus", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 团队级别
    fun shopVoucherTeam(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-assets/v5/lower/coupon/team/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 分类列表
    fun shopVoucherPV(callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coupon/v5/category/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 领取积分
    fun getPvRedPacket(lv: Int, callback: JHttpCallback?) {
        val map = LinkedHashMap<String, Any>()
        // The argument lv is sent under the key category, so the parameter name and the field name
        // differ.
        map["category"] = lv
        HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-shop-coupon/v5/coupon/red-package/get", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券拨点 - 拨点领取记录
    fun goldBonusList(pageNum: Int, mType: Int, callback: JHttpCallback?) {
        // mType 1 selects coupon/list and any other value bonus/list; e.g. goldBonusList(2, 1, cb)
        // asks coupon/list for current 2 with size 20.
        val map = LinkedHashMap<String, Any>()
        map["current"] = pageNum
        map["size"] = size
        HttpClient.getInstance().Jpost(if (mType == 1) "admin-apple-transfer/tapple/apple-shop-coupon/v5/coupon/list" else "admin-apple-transfer/tapple/apple-shop-coupon/v5/bonus/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券/商积 - 获取流水
    fun goldGetList(pageNum: Int, type: Int, callback: JHttpCallback?) {
        // type 1 reads the shop-coin list; any other type reads user-coin/details/frozen, the same
        // route goldGetSBList uses for its type 1, so the two methods overlap on that route.
        val map = LinkedHashMap<String, Any>()
        map["current"] = pageNum
        map["size"] = size
        HttpClient.getInstance().Jpost(if (type == 1) "admin-apple-transfer/tapple/apple-shop-coin/v5/list" else "admin-apple-transfer/tapple/apple-shop-coin/v5/user-coin/details/frozen", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券/商积 - 冻结流水
    fun goldGetSBList(pageNum: Int, type: Int, callback: JHttpCallback?) {
        // type 1 reads user-coin/details/frozen and any other value getFrozenCoinPage, both paged
        // with current and the shared size of 20.
        val map = LinkedHashMap<String, Any>()
        map["current"] = pageNum
        map["size"] = size
        HttpClient.getInstance().Jpost(if (type == 1) "admin-apple-transfer/tapple/apple-shop-coin/v5/user-coin/details/frozen" else "admin-apple-transfer/tapple/apple-shop-coin/v5/getFrozenCoinPage", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券商积 - 获取收款码
    fun getPayAccount(callback: JHttpCallback?) {
        // Same route and empty body as getMinePayAccount; the two differ only in taking the
        // callback directly or through a function.
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-exchange/tapple/user-info/v1/my-pay-account", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback)
    }

    // 代金券商积 - 获取收款码
    fun getMinePayAccount(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // callback() runs once here as the request is built, so a function that creates a fresh
        // JHttpCallback gets one per request.
        HttpClient.getInstance().Jpost("admin-exchange/tapple/user-info/v1/my-pay-account", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 代金券商积 - 保存收款码
    fun putMinePayAccount(name: String, account: String, img: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["account"] = account//账号
        // kh and path are always empty and type is fixed at 1, so only account, name and the image
        // address img come from the caller.
        map["kh"] = ""//开户行
        map["name"] = name//姓名
        map["path"] = ""
        map["type"] = 1//收款方式 1微信 2支付宝 3银行卡
        map["url"] = img//收款码地址
        HttpClient.getInstance().Jpost("admin-exchange/tapple/user-info/v2/add-pay-account", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 推送 - 上报友盟设备TOKEN
    fun putUMToken(token: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // The device token is the only field sent; callback() is invoked when the request is
        // built.
        map["deviceToken"] = token
        HttpClient.getInstance().Jpost("admin-payauth/apppay/push/v1/umeng/device-token/merge", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H注册
    fun hRegister(cell: String, pwd: String, payPwd: String, npcCode: String, code: String, lat: Double, lng: Double, country: String, province: String, city: String, district: String, callback: HttpCallback) {
        // Coordinates and region names form one nested map: latitude and longitude at the top,
        // country, province, city and district under postdata; it is serialized with toJson only
        // if the address is attached below.
        val map = LinkedHashMap<String, Any>()
        map["latitude"] = lat
        map["longitude"] = lng
        val postData = LinkedHashMap<String, Any>()
        postData["country"] = country
        postData["province"] = province
        postData["city"] = city
        postData["district"] = district
        map["postdata"] = postData
        // Mobile, both passwords, the referrer code and the SMS code from hRegisterSms are always
        // sent; the request is kept in a variable so the address can be added conditionally before
        // execute.
        val request = HttpClient.getInstance().post("index.php/api/user.user/reg_mobile", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("paypwd", payPwd)
            .params("password", pwd)
            .params("referee_id", npcCode)
            .params("code", code)
        // Both coordinates must be strictly positive; e.g. lat 31.2 with lng 121.5 sends address
        // as the JSON of the nested map, while 0.0 or any negative value leaves the field out, and
        // the region names go with it.
        if (lat > 0 && lng > 0) {
            request.params("address", toJson(map))
        }
        request.execute(callback)
    }

    /**
     * Requests the SMS code that hRegister later sends as code.
     */
    fun hRegisterSms(cell: String, callback: HttpCallback) {
        HttpClient.getInstance().post("index.php/api/user.user/reg_sms", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .execute(callback)
    }

    /**
     * Resets the password with mobile and SMS code only; no old password is part of the request.
     */
    fun hPwdChangeNo(cell: String, pwd: String, code: String, callback: HttpCallback) {
        HttpClient.getInstance().post("index.php/api/user.user/password_edit", MineHttpConsts.DEFAULT_TAG)
            .params("mobile", cell)
            .params("password", pwd)
            .params("code", code)
            .execute(callback)
    }

    /**
     * Sends the new password and code without a mobile, unlike hPwdChangeNo.
     */
    fun hPwdChange(pwd: String, code: String, callback: HttpCallback) {
        HttpClient.getInstance().post("index.php/api/user.user/password_login_edit", MineHttpConsts.DEFAULT_TAG)
            .params("password", pwd)
            .params("code", code)
            .execute(callback)
    }

    /**
     * Sends only the new pay password; no SMS code is part of this request.
     */
    fun hTradChange(pwd: String, callback: HttpCallback) {
        HttpClient.getInstance().post("index.php/api/user.user/paypwd_edit", MineHttpConsts.DEFAULT_TAG)
            .params("paypwd", pwd)
            .execute(callback)
    }

    /**
     * cell defaults to empty so callers for types 2 and 3 can leave it out; it is only attached
     * for type 1, so a mobile passed with type 2 or 3 is not sent.
     */
    fun hPwdChangeSms(type: Int, cell: String = "", callback: HttpCallback) {
        // type 1 selects password_sms, 2 password_login_sms and 3 paypaypwd_sms, each under
        // index.php/api/.
        val s = if (type == 1) "user.user/password_sms" else if (type == 2) "user.user/password_login_sms" else if (type == 3) "user.user/paypaypwd_sms" else ""
        val request = HttpClient.getInstance().post("index.php/api/$s", MineHttpConsts.DEFAULT_TAG)
        if (type == 1) request.params("mobile", cell)
        request.execute(callback)
    }

    // 银行 - H企业认证
    fun hFirmAudit(isModify: Boolean, accOpenCert: String, bankNo: String, bankImg: String, address: String, province: String, city: String, area: String, bankProvince: String, bankCity: String, clsId: String, email: String, regAddr: String, shortName: String, merType: String, wxLite: String, wxPub: String, certCode: String, doorImg: String, idCard: String, cardBackImg: String, cardBackDate: String, cardDirectImg: String, cardDirectDate: String, indoorImg1: String, indoorImg2: String, licenceEndDate: String, licenceName: String, licenceImg: String, licenseStartDate: String, mobile: String, smsCode: String, name: String, openBank: String, bankAcctType: Int, openBankImg: String, phone: String, callback: () -> JHttpCallback) {
        // Text fields go into map and base64 photos into a separate images map, both handed to
        // PitUtil.getNoLogBody instead of getBody; LinkedHashMap keeps each map's insertion order.
        val map = LinkedHashMap<String, Any>()
        // When isModify is true the body gains an id key with an empty value; the presence of that
        // key is the only difference between a first submission and a modification.
        if (isModify) map["id"] = ""
        // Only the bank card number passes through toTrim; every other string is sent as given.
        map["bankCardNo"] = bankNo.toTrim()
        map["businessAddress"] = address
        map["businessProvince"] = province
        map["businessCity"] = city
        map["businessArea"] = area
        map["bankProvince"] = bankProvince
        map["bankCity"] = bankCity
        map["clsId"] = clsId
        map["customerEmail"] = email
        map["regAddr"] = regAddr
        map["merAbbreviation"] = shortName
        map["merType"] = merType
        map["wxLiteAppid"] = wxLite
        map["wxPubAppid"] = wxPub
        map["creditCode"] = certCode
        map["idCard"] = idCard
        // cardBackDate fills idCardEndDate and cardDirectDate fills idCardStartDate, matching the
        // back photo to idCardEndBackBase64 and the front photo to idCardPositiveBase64 below.
        map["idCardEndDate"] = cardBackDate
        map["idCardStartDate"] = cardDirectDate
        map["licenseEndDate"] = licenceEndDate
        map["licenseName"] = licenceName
        map["licenseStartDate"] = licenseStartDate
        map["mobile"] = mobile
        map["name"] = name
        map["openBank"] = openBank
        // bankAcctType is the only numeric field in the text map; all others are strings.
        map["bankAcctType"] = bankAcctType
        map["phone"] = phone
        map["smsCode"] = smsCode
        // Seven base64 photos: bank card, both sides of the ID card, two indoor shots, licence and
        // door.
        val images = LinkedHashMap<String, Any>()
        images["bankCardPhotoBase64"] = bankImg
        images["idCardEndBackBase64"] = cardBackImg
        images["idCardPositiveBase64"] = cardDirectImg
        images["indoorPhoto1Base64"] = indoorImg1
        images["indoorPhoto2Base64"] = indoorImg2
        images["licensePhotoBase64"] = licenceImg
        images["doorPhotoBase64"] = doorImg
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v4/company/submit", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getNoLogBody(map, images)).execute(callback())
    }

    // 银行 - H个人认证
    fun hPersonalAudit(isModify: Boolean, name: String, phone: String, smsCode: String, openBank: String, bankNo: String, bankImg: String, bankProvince: String, bankCity: String, province: String, city: String, area: String, address: String, clsId: String, mobile: String, shortName: String, email: String, doorImg: String, idCard: String, cardBackImg: String, cardBackDate: String, cardDirectImg: String, cardDirectDate: String, wxLite: String, wxPub: String, callback: () -> JHttpCallback) {
        // Same structure as hFirmAudit without regAddr, merType, creditCode, the three licence
        // fields and bankAcctType, and with only four photos; the route is v2 individual instead
        // of v4 company.
        val map = LinkedHashMap<String, Any>()
        // Same empty id marker as hFirmAudit for a modification.
        if (isModify) map["id"] = ""
        map["name"] = name
        map["phone"] = phone
        map["smsCode"] = smsCode
        map["openBank"] = openBank
        map["bankCardNo"] = bankNo.toTrim()
        map["bankProvince"] = bankProvince
        map["bankCity"] = bankCity
        map["businessProvince"] = province
        map["businessCity"] = city
        map["businessArea"] = area
        map["businessAddress"] = address
        map["clsId"] = clsId
        map["mobile"] = mobile
        map["merAbbreviation"] = shortName
        map["customerEmail"] = email
        map["idCard"] = idCard
        map["idCardEndDate"] = cardBackDate
        map["idCardStartDate"] = cardDirectDate
        map["wxLiteAppid"] = wxLite
        map["wxPubAppid"] = wxPub
        val images = LinkedHashMap<String, Any>()
        images["bankCardPhotoBase64"] = bankImg
        images["doorPhotoBase64"] = doorImg
        images["idCardEndBackBase64"] = cardBackImg
        images["idCardPositiveBase64"] = cardDirectImg
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v2/individual/submit", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getNoLogBody(map, images)).execute(callback())
    }

    // 银行 - H商铺编辑
    fun hStoreEdit(clsId: String, lat: String, lng: String, address: String, name: String, logoImg: String, storeImg1: String, storeImg2: String, storeImg3: String, callback: JHttpCallback) {
        // lat and lng arrive as strings and are sent unchanged, unlike hRegister which takes
        // doubles and checks them; this method also takes its JHttpCallback directly instead of
        // through a function.
        val map = LinkedHashMap<String, Any>()
        map["clsId"] = clsId
        map["lat"] = lat
        map["lng"] = lng
        map["storeName"] = name
        map["storeAddr"] = address
        // Three store photos and the logo, as base64 strings, sent through getNoLogBody alongside
        // the text map.
        val images = LinkedHashMap<String, Any>()
        images["store1Base64"] = storeImg1
        images["store2Base64"] = storeImg2
        images["store3Base64"] = storeImg3
        images["storeLogoBase64"] = logoImg
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v1/mer-location", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getNoLogBody(map, images)).execute(callback)
    }

    // 银行 - H门店类别
    fun hStoreEditCategory(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v1/mer-location/category/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H商铺信息
    fun hStoreEditInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v1/mer-location/info", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H认证状态查询
    fun hPersonalAudit(type: String, callback: () -> JHttpCallback) {
        // Shares its name with the submission overload; Kotlin picks this one by its two-parameter
        // list, and the type string sent as enterpriseType decides which status is queried.
        val map = LinkedHashMap<String, Any>()
        map["enterpriseType"] = type
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enterprise/data/v1/status/query", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H认证资料提交验证码
    fun hAuditSms(cell: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // mobile is the only field; the code it triggers is the one the audit methods send as
        // smsCode.
        map["mobile"] = cell
        HttpClient.getInstance().Jpost("admin-payauth/apppay/system/v1/data-submission/valid", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H开户行省
    fun hBankProvinceList(callback: () -> JHttpCallback) {
        // Calls Jpost with no body at all, unlike most neighbours, which post an empty map.
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/province/list", MineHttpConsts.DEFAULT_TAG).execute(callback())
    }

    // 银行 - H开户行市
    fun hBankCityList(proId: String, callback: () -> JHttpCallback) {
        // proId goes as a form param named code on the Jpost, whereas hRegCityList puts code in
        // the JSON body; the two city lookups differ in this way.
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/city/list", MineHttpConsts.DEFAULT_TAG)
            .params("code", proId)
            .execute(callback())
    }

    // 银行 - H注册省
    fun hRegProvinceList(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/area/province/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H注册市
    fun hRegCityList(proId: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["code"] = proId
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/area/city/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H注册区
    fun hRegDistrictList(proId: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // The argument is named proId here too, though its value is sent as code for the district
        // list.
        map["code"] = proId
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/area/area/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H运营级别1
    fun hOperateLevel1(callback: () -> JHttpCallback) {
        // No body at all, like hBankProvinceList.
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/category/first-level/list", MineHttpConsts.DEFAULT_TAG).execute(callback())
    }

    // 银行 - H运营级别2
    fun hOperateLevel2(proId: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // The value passed in goes under code; level 3 below uses the same key.
        map["code"] = proId
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/category/second-level/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H运营级别3
    fun hOperateLevel3(proId: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["code"] = proId
        HttpClient.getInstance().Jpost("admin-payauth/apppay/enclosure/v1/category/third-level/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H 查资产
    fun hAssetInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/info", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H 费率配置
    fun hAmtInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/payment-amt", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H 费率列表
    fun hAmtList(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/payment-amt/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H D0状态
    fun hD0Status(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/status/payment-option", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H D0切换
    fun hD0Change(opt: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // opt is a string and is sent as given, with no check against the values listed.
        map["paymentOption"] = opt//结算费率类型（0.D0,1.T1）
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/switch/payment-option", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H我的银行卡
    fun hMyBankCard(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/bank/v1/card-list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H银行列表
    fun hBankList(pageNum: Int, key: String, callback: () -> JHttpCallback) {
        // Pages of 30, not the shared 20; keywords is sent even when empty.
        val map = LinkedHashMap<String, Any>()
        map["current"] = pageNum
        map["keywords"] = key
        map["size"] = 30
        HttpClient.getInstance().Jpost("admin-payauth/apppay/bank/v1/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H银行列表(Show)
    fun hBankListShow(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/bank/v1/page-show/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H收款码生成
    fun hQRGenerate(num: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // amount is the caller's string, sent unchanged.
        map["amount"] = num
        HttpClient.getInstance().Jpost("admin-payauth/apppay/qr-code/v1/reegenerate", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H收款码获取
    fun hQRGet(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/qr-code/v1/reeobtain", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H我的统计信息
    fun hMineInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/mer-info", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H首页统计信息
    fun hHomeInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/mer-ach", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H直属业绩
    fun hDirectAch(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/direct-ach", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H账单一级列表
    fun hBillRecordParent(month: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["month"] = month
        HttpClient.getInstance().Jpost("admin-payauth/apppay/capital/v2/date-list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H账单按日列表（默认每页50条）
    fun hBillRecordChild(pageNum: Int, day: String, callback: () -> JHttpCallback) {
        // Delegates with a fixed page size of 50; e.g. hBillRecordChild(3, day, cb) asks for
        // current 3 with size 50.
        hBillRecordChild(pageNum, 50, day, callback)
    }

    /**
     * Full form for callers needing another page size; day, current and size are the only fields.
     */
    fun hBillRecordChild(pageNum: Int, pageSize: Int, day: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["day"] = day
        map["current"] = pageNum
        map["size"] = pageSize
        HttpClient.getInstance().Jpost("admin-payauth/apppay/capital/v1/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // 银行 - H清算记录
    fun hSettleRecord(start: String, end: String, callback: () -> JHttpCallback) {
        // Both dates are sent as the caller's strings; no format or order check is made.
        val map = LinkedHashMap<String, Any>()
        map["startDate"] = start
        map["endDate"] = end
        HttpClient.getInstance().Jpost("admin-payauth/apppay/assets/v1/settle-details/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // IM - H查询密码
    fun hImPwd(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/im/v1/im/pass", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // IM - H获取Token
    fun hImToken(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/im/v1/im-token", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H绑定
    fun hPosBind(sn: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["posSn"] = sn
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/agent/v1/bind", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H绑定记录
    fun hPosBindRecord(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/agent/v1/bind/pos-sn/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H下级
    fun hPosSubordinate(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/agent/v1/subordinate", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H交易记录
    fun hPosTradRecord(pageNum: Int, start: String, end: String, customer: String, sn: String, type: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // Uses the shared size of 20, so page 2 requests current 2 with size 20; the filter
        // strings are sent even when empty.
        map["current"] = pageNum
        map["size"] = size
        map["startTime"] = start
        map["endTime"] = end
        map["customer"] = customer
        map["posSn"] = sn
        map["type"] = type
        // subUids is always an empty array, so this method never sends a sub-user filter; how the
        // array is serialized is up to PitUtil.getBody.
        map["subUids"] = arrayOf<String>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/details/v1/trans/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H交易统计
    fun hPosTradeInfo(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/agent/v1/statics", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // POS - H团队管理
    fun hPosTeamList(pageNum: Int, monSort: Boolean, totalSort: Boolean, callback: () -> JHttpCallback) {
        // Delegates with the shared page size of 20.
        hPosTeamList(pageNum, size, monSort, totalSort, callback)
    }

    fun hPosTeamList(pageNum: Int, pageSize: Int, monSort: Boolean, totalSort: Boolean, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["current"] = pageNum
        map["size"] = pageSize
        // The two sort flags are sent independently; both true asks for descending by this month's
        // and by total amount at once, leaving the precedence to the server.
        map["boolSortDescByThisMonthAmount"] = monSort//本月交易金额排序
        map["boolSortDescByTotalAmount"] = totalSort//总交易金额排序
        HttpClient.getInstance().Jpost("admin-payauth/apppay/pos/agent/v1/team/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // OCR - H授Token
    fun hOcrToken(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // Fetches an OCR access token through the app's own backend; the three OCR methods below
        // read theirs from SpHelper under SpConst.BD_OCR_TOKEN, so a token must already be stored
        // there before they run.
        HttpClient.getInstance().Jpost("admin-payauth/apppay/baidu/v1/oauth/token", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // OCR - H身份
    fun hOcrID(baseStr: String, isBack: Boolean, callback: () -> BdCallback) {
        // Uses OkGo HttpParams with baiduPost instead of a JSON body; the token is read at call
        // time, so whatever token is stored is sent as is.
        val params = HttpParams()
        params.put("access_token", SpHelper.decodeString(SpConst.BD_OCR_TOKEN))
        params.put("image", baseStr)//图片Base64
        // matchValue receives isBack with back and front as its two choices, yielding the
        // id_card_side value.
        params.put("id_card_side", matchValue(isBack, "back", "front"))
        // Of the five detection flags only detect_direction is switched on.
        params.put("detect_risk", false)//是否检测身份证风险
        params.put("detect_quality", false)//是否检测身份证图像质量
        params.put("detect_photo", false)//是否检测身份证头像区域
        params.put("detect_card", false)//是否检测身份证边框
        params.put("detect_direction", true)//是否检测图像朝向
        HttpClient.getInstance().baiduPost("rest/2.0/ocr/v1/idcard", MineHttpConsts.DEFAULT_TAG).params(params).execute(callback())
    }

    // OCR - H银行卡
    fun hOcrBank(baseStr: String, callback: () -> BdCallback) {
        val params = HttpParams()
        // Only the stored token and the image are sent; no detection options.
        params.put("access_token", SpHelper.decodeString(SpConst.BD_OCR_TOKEN))
        params.put("image", baseStr)//图片Base64
        HttpClient.getInstance().baiduPost("rest/2.0/ocr/v1/bankcard", MineHttpConsts.DEFAULT_TAG).params(params).execute(callback())
    }

    // OCR - H营业
    fun hOcrLicense(baseStr: String, callback: () -> BdCallback) {
        val params = HttpParams()
        params.put("access_token", SpHelper.decodeString(SpConst.BD_OCR_TOKEN))
        params.put("image", baseStr)//图片Base64
        // Besides token and image, only risk_warn is set, and it is off.
        params.put("risk_warn", false)//是否开启风险提示
        HttpClient.getInstance().baiduPost("rest/2.0/ocr/v1/business_license", MineHttpConsts.DEFAULT_TAG).params(params).execute(callback())
    }

    // HVoice - H绑定记录
    fun hSpeakersBindRecord(callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        HttpClient.getInstance().Jpost("admin-payauth/apppay/voice-sn/qr-code/v1/bind/list", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // HVoice - H解除绑定
    fun hSpeakersUnBind(type: String = "", key: String, callback: () -> JHttpCallback) {
        // type has a default but comes before key, so leaving it out means naming the later
        // arguments, e.g. hSpeakersUnBind(key = k) { cb }.
        val map = LinkedHashMap<String, Any>()
        map["qrCodeType"] = type
        map["vkey"] = key
        HttpClient.getInstance().Jpost("admin-payauth/apppay/voice-sn/qr-code/v1/unbind", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // HVoice - H查询是否绑定
    fun hSpeakersCanBind(type: String, key: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        // The bind check, bind and unbind calls send the same qrCodeType and vkey pair and differ
        // only in route.
        map["qrCodeType"] = type
        map["vkey"] = key
        HttpClient.getInstance().Jpost("admin-payauth/apppay/voice-sn/qr-code/v1/bool-bind", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }

    // HVoice - H设备绑定
    fun hSpeakers2Bind(type: String, key: String, callback: () -> JHttpCallback) {
        val map = LinkedHashMap<String, Any>()
        map["qrCodeType"] = type
        map["vkey"] = key
        HttpClient.getInstance().Jpost("admin-payauth/apppay/voice-sn/qr-code/v1/bind", MineHttpConsts.DEFAULT_TAG).upRequestBody(PitUtil.getBody(map)).execute(callback())
    }
}
