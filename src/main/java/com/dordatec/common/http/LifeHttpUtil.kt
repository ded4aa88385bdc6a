/*
 * Sends the life-service requests to the backend: module switch queries, hotel search, booking and
 * orders, payment creation, and cinema, film and movie-order lookups. Every method works the same
 * way: it fills a mutable map of string keys to values, turns it into a body with PitUtil.getBody,
 * posts it through HttpClient.getInstance().Jpost to a fixed path tagged
 * MineHttpConsts.DEFAULT_TAG, and executes with the caller's JHttpCallback. Nothing is returned,
 * so results reach the caller only through the callback. All requests share one tag, so they
 * cannot be told apart by tag.
 */
package com.dordatec.common.http

import com.dordatec.common.ktx.sBAreaName
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.request.PostRequest

object LifeHttpUtil {

    /**
     * 按标签取消请求
     */
    fun cancel( tag:String?) {
        // Forwards the tag unchanged to the shared HttpClient; every request built in this object
        // is issued with MineHttpConsts.DEFAULT_TAG, so that is the tag they carry.
        HttpClient.getInstance().cancel(tag)
    }


    /**
     * 生活子模块开关查询
     */
    fun lifeAppleSwitch( callback: JHttpCallback?) {
        // The map stays empty but still goes through PitUtil.getBody, so the switch endpoint gets
        // whatever body getBody makes for zero fields rather than no body at all.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-assets/v5/application/exchange/switch",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 生活购物金开关查询
     */
    fun lifeSvSwitch( callback: JHttpCallback?) {
        // Same empty-body pattern as lifeAppleSwitch; only the path differs.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-assets/v5/application/change/switch/shopping-value",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


    /**
     * 搜索酒店列表
     */
    fun hotelSearchList(
         pageNum: Int,
         cityName: String,
         checkIn: String,
         checkOut: String,
         cityCode: String = "",
         lat: String = "",
         lng: String = "",
         star: String = "",
         key: String = "",
         range: String = "",
         sortType: Int = 0,
         callback: JHttpCallback?
    ) {
        // Optional filters default to "" and are sent as empty strings, never left out of the
        // body; sortType defaults to 0 and is sent as an Int.
        val map = mutableMapOf<String, Any>()
        map["checkInDate"] = checkIn
        map["checkOutDate"] = checkOut
        map["cityCode"] = cityCode
        map["cityName"] = cityName
        map["longitude"] = lng
        map["latitude"] = lat
        // The caller's pageNum goes under "current" and the page size is fixed at 20 below, so
        // paging further means calling again with the next pageNum.
        map["current"] = pageNum
        map["hotelStars"] = star
        // Both price bounds are always sent as empty strings; no parameter lets a caller set them.
        map["maxPrice"] = ""
        map["minPrice"] = ""
        map["queryText"] = key
        map["range"] = range
        map["size"] = 20
        map["sort"] = sortType

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/query/list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取酒店详情
     */
    fun hotelDetailInfo(
         checkIn: String,
         checkOut: String,
         id: String = "",
         callback: JHttpCallback?
    ) {
        // Details and room list send the same three fields and differ only in path; an omitted id
        // is sent as "".
        val map = mutableMapOf<String, Any>()
        map["checkInDate"] = checkIn
        map["checkOutDate"] = checkOut
        // The key is spelled "hotelID" here and in hotelRoomList, but "hotelId" in
        // hotelCreateOrder, so keep each spelling as it stands when editing.
        map["hotelID"] = id

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/query/details",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取酒店房间
     */
    fun hotelRoomList(
         checkIn: String,
         checkOut: String,
         id: String = "",
         callback: JHttpCallback?
    ) {
        val map = mutableMapOf<String, Any>()
        map["checkInDate"] = checkIn
        map["checkOutDate"] = checkOut
        map["hotelID"] = id

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/query/queryRoomAndRatePlan",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取订单列表
     */
    fun hotelOrderList(
         pageNum: Int, callback: JHttpCallback?
    ) {
        // Uses the same "current"/"size" paging as hotelSearchList, with size fixed at 20.
        val map = mutableMapOf<String, Any>()
        map["current"] = pageNum
        map["size"] = 20
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/order/list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


    /**
     * 获取酒店订单详情
     */
    fun hotelOrderDetail(
         orderNumber: String, callback: JHttpCallback?
    ) {
        // Only the order number is sent, under the key "orderNo".
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNumber
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/query/getOrderDetail",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 查询酒店订单状态
     */
    fun hotelOrderCallback(
         orderNo: String, callback: JHttpCallback?
    ) {
        // The method name says callback, but it posts the order number to the order status
        // endpoint.
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/order/status",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 创建订单
     */
    fun hotelCreateOrder(
         hotelId:String,
         checkIn:String,
         checkOut:String,
         arriveTime:String,
         planId:String,
         planSign:String,
         mainImage:String,
         email:String,
         remark:String,
         phone:String,
         person:String = "",
         callback: JHttpCallback?
    ) {
        // The body mixes the caller's values with fixed ones; a booking is always for exactly one
        // room.
        val map = mutableMapOf<String, Any>()
        map["arriveTime"] = arriveTime
        map["checkInDate"] = checkIn
        map["checkOutDate"] = checkOut
        map["contactEmail"] = email
        map["contactMobile"] = phone
        // person fills both contactName and the single element of guestName; with the default ""
        // both get an empty name, and guestName is still a one-element array.
        map["contactName"] = person
        map["guestName"] = arrayOf(person)
        map["hotelId"] = hotelId
        map["mainImage"] = mainImage
        map["orderRemark"] = remark
        map["ratePlanId"] = planId
        map["sign"] = planSign
        // Fixed at 1; no parameter changes the room count.
        map["roomNum"] = 1

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-hotel/v5/order/create",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 创建支付订单
     */
    fun lifeCreatePayInfo(
        balanceAmount: String,
        channel: String,
        coupon: String,
        orderSn: String,
        oreAmount: String,
        oreRate: String,
        svAll: String,
        payPwd: String,
        payType: String,
        paymentType: String,
        rmbAmount: String,
        businessType:Int,
        callback: JHttpCallback?
    ) {
        // All amounts arrive as strings and are passed on unchanged with no parsing or checks
        // here; only businessType is sent as an Int, under "type".
        val map = mutableMapOf<String, Any>()
        // The svAll parameter is sent under the key "shoppingValueAmount".
        map["shoppingValueAmount"] = svAll
        map["balanceAmount"] = balanceAmount
        // "code" is always sent as an empty string.
        map["code"] = ""
        map["channel"] = channel
        map["coupon"] = coupon
        map["orderSn"] = orderSn
        map["oreAmount"] = oreAmount
        map["oreRate"] = oreRate
        map["payPwd"] = payPwd
        map["payType"] = payType
        map["paymentType"] = paymentType
        map["rmbAmount"] = rmbAmount
        map["type"] = businessType
        // Unlike the other methods, this one posts to the admin-ada-pay service rather than
        // admin-apple-transfer.
        HttpClient.getInstance()
            .Jpost(
                "admin-ada-pay/app/ada-pay/v1/payment",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


    /**
     * 获取影院一级
     */
    fun movieCityOne(callback: JHttpCallback?) {
        // Top-level city list; the body is empty, so no filter is sent.
        val map = mutableMapOf<String, Any>()
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/city-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影院二级
     */
    fun movieCityTwo(cityId:String,callback: JHttpCallback?) {
        // Takes a cityId, presumably from the movieCityOne result, and sends it as "cityId".
        val map = mutableMapOf<String, Any>()
        map["cityId"] = cityId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/city-area",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影院列表
     */
    fun movieCinemaList(cityId:String,callback: JHttpCallback?) {
        // Same single-field body as movieCityTwo, but posted to the cinema-list path.
        val map = mutableMapOf<String, Any>()
        map["cityId"] = cityId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/cinema-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取正在或即将上映电影
     */
    fun movieHotList(cityId:String,curType:Int,callback: JHttpCallback?) {
        // Only the cityId goes in the body; curType chooses the path instead.
        val map = mutableMapOf<String, Any>()
        map["cityId"] = cityId
        HttpClient.getInstance()
            .Jpost(
                if(curType == 1)"admin-apple-transfer/tapple/apple-cinema/v5/movie/info/hot-list"
                else "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/soon-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取即将上映电影
     */
    fun movieComingList(cityId:String,callback: JHttpCallback?) {
        val map = mutableMapOf<String, Any>()
        map["cityId"] = cityId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/soon-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取电影日程信息
     */
    fun movieScheduleList(cmId:String,callback: JHttpCallback?) {
        // The cmId parameter is sent under "cinemaId".
        val map = mutableMapOf<String, Any>()
        map["cinemaId"] = cmId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/schedule-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影院排座信息
     */
    fun movieSeatList(showId:String,callback: JHttpCallback?) {
        val map = mutableMapOf<String, Any>()
        // showId selects the seat layout for one show.
        map["showId"] = showId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/seat",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影院日期
     */
    fun movieFilmDate(cityId:String,filmId:String ,callback: JHttpCallback?) {
        // Both cityId and filmId are sent; show-date takes no cinema id.
        val map = mutableMapOf<String, Any>()
        map["cityId"] = cityId
        map["filmId"] = filmId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/show-date",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }



    /**
     * 获取影院信息
     */
    fun movieCinemaInfo(cinemaId:String,callback: JHttpCallback?) {
        val map = mutableMapOf<String, Any>()
        // Posts to the query path, not the info path that the other cinema lookups use.
        map["cinemaId"] = cinemaId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/query/cinema",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影片场次列表
     */
    fun movieFilm2List(
         cityId:String,
         filmId:String,
        pageNum: Int,
         area:String = "",
         date:String = "",
         lat:String = "",
         lng:String = "",
         callback: JHttpCallback?
    ) {
        // Optional filters default to "" and are sent as empty strings.
        val map = mutableMapOf<String, Any>()
        // area is passed through the sBAreaName extension first, so the server gets the converted
        // name, not the raw argument.
        map["area"] = area.sBAreaName
        map["cityId"] = cityId
        map["filmId"] = filmId
        map["date"] = date
        map["latitude"] = lat
        map["longitude"] = lng
        // This list pages with "limit" and "page" rather than "size" and "current", and asks for
        // up to 500 rows per page.
        map["limit"] = 500
        map["page"] = pageNum

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/show-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取影院影片列表
     */
    fun movieFilmId2List(
        cinemaId:String,
        filmId:String,
        showDate:String,
        callback: JHttpCallback?
    ) {
        // All three values are required strings with no defaults.
        val map = mutableMapOf<String, Any>()
        map["cinemaId"] = cinemaId
        map["filmId"] = filmId
        map["showDate"] = showDate

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/info/cinema-film-list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


    /**
     * 创建电影订单
     */
    fun movieCreateOrder(
        cmSign: String,
        mainImg: String,
        num: String,
        cell: String,
        scheduleSign: String,
        seatId: String,
        seatNo: String,
        showId: String,
        callback: JHttpCallback?
    ) {
        // num, seatId and seatNo are passed as the caller formatted them, with no parsing or count
        // checks here.
        val map = mutableMapOf<String, Any>()
        // acceptChangeSeat is always sent as 0; no parameter changes it.
        map["acceptChangeSeat"] = 0
        map["cinemaSign"] = cmSign
        map["mainImage"] = mainImg
        map["num"] = num
        // The cell parameter is sent as "reservedPhone".
        map["reservedPhone"] = cell
        map["scheduleSign"] = scheduleSign
        map["seatId"] = seatId
        map["seatNo"] = seatNo
        map["showId"] = showId
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/order/create",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }

    /**
     * 获取订单详情
     */
    fun movieOrderDetail(
        orderNo: String,
        callback: JHttpCallback?
    ) {
        // Same key as hotelOrderDetail, but posted to the cinema query path.
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/query/getOrderDetail",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }



    /**
     * 获取影视订单列表
     */
    fun movieOrderList(
        pageNum: Int,
        callback: JHttpCallback?
    ) {
        val map = mutableMapOf<String, Any>()
        // Same "current"/"size" paging as hotelOrderList, with a fixed size of 20 per page.
        map["current"] = pageNum
        map["size"] = 20

        HttpClient.getInstance()
            .Jpost(
                "admin-apple-transfer/tapple/apple-cinema/v5/movie/order/list",
                MineHttpConsts.DEFAULT_TAG
            )
            .upRequestBody(PitUtil.getBody(map))
            .execute(callback)
    }


}
