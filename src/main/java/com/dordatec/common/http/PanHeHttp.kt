/*
 * Builds hotel search, detail, room, order and payment-status requests and sends them through the
 * shared HttpClient singleton, all under DEFAULT_TAG. Search, detail, room and order-detail calls
 * go through panHePost with plain key/value params. Order creation and pay status go through jPost
 * with a body that PitUtil.getBody builds by encrypting the map. No method returns a value; each
 * response reaches the caller only through the PanHeCallback that was passed in.
 */
package com.dordatec.common.http

object PanHeHttp {
    /**
     * Every request in this object carries this same tag, so requests cannot be told apart by tag.
     */
    val DEFAULT_TAG = "DEFAULT_TAG"

    /**
     * Optional filters default to empty strings and are still sent, so the server receives every
     * key on every call. The caller's pageNum goes out as pageIndex, with pageSize fixed at 10 and
     * range fixed at 5. For example, page 2 asks for the eleventh to twentieth results if the
     * server pages by that size.
     */
    fun hotelGetList(cityName: String, cityCode: String, ckIn: String, ckOut: String,
                     pageNum: Int, keyword: String = "", star: String = "", minPrice: String = "",
                     maxPrice: String = "", lng: String = "", lat: String = "", sort: String = "0",
                     callback: PanHeCallback) {
        HttpClient.getInstance().panHePost("hotel/searchHotelList", DEFAULT_TAG)
                .params("cityName", cityName)
                .params("cityCode", cityCode)
                .params("checkInDate", ckIn)
                .params("checkOutDate", ckOut)
                .params("pageIndex", pageNum)
                .params("pageSize", 10)
                .params("queryText", keyword)
                .params("hotelStars", star)
                .params("minPrice", minPrice)
                .params("maxPrice", maxPrice)
                .params("longitude", lng)
                .params("latitude", lat)
                .params("range", 5)
                .params("sort", sort)
                .execute(callback)
    }

    fun hotelGetDetail(hId: String, ckIn: String, ckOut: String, callback: PanHeCallback) {
        HttpClient.getInstance().panHePost("hotel/getHotelDetail", DEFAULT_TAG)
                .params("hotelID", hId)
                .params("checkInDate", ckIn)
                .params("checkOutDate", ckOut)
                .execute(callback)
    }

    fun hotelGetRoom(hId: String, ckIn: String, ckOut: String, callback: PanHeCallback) {
        HttpClient.getInstance().panHePost("hotel/queryRoomAndRatePlan", DEFAULT_TAG)
                .params("hotelID", hId)
                .params("checkInDate", ckIn)
                .params("checkOutDate", ckOut)
                .execute(callback)
    }

    fun hotelPayStatus(orderNo: String, callback: PanHeCallback) {
        // The body is built from an ordered map, so the JSON keys keep insertion order before
        // getBody encrypts them.
        val map = LinkedHashMap<String, Any>()
        map["orderNo"] = orderNo
        HttpClient.getInstance().jPost("admin-apple-transfer/tapple/apple-hotel/v5/status", DEFAULT_TAG)
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }

    fun hotelOrderDetail(orderNo: String, callback: PanHeCallback) {
        HttpClient.getInstance().panHePost("hotel/getOrderDetail", DEFAULT_TAG)
                .params("orderNo", orderNo)
                .execute(callback)
    }

    fun hotelCreateOrder(hId: String, planId: String, num: String,
                         ckIn: String, ckOut: String, guestNames: String, arrTime: String,
                         name: String, phone: String, remark: String, appleAmount: String,
                         appleRate: String, cashAmount: String, type: String,
                         callback: PanHeCallback) {
        // The insertion order of this map sets the key order in the JSON that getBody encrypts.
        val map = LinkedHashMap<String, Any>()
        map["hotelID"] = hId
        map["ratePlanID"] = planId
        map["roomNum"] = num
        map["checkInDate"] = ckIn
        map["checkOutDate"] = ckOut
        map["guestNames"] = guestNames
        map["arriveTime"] = arrTime
        map["contactName"] = name
        map["contactMobile"] = phone
        // No email parameter exists, so contactEmail always goes out as an empty string.
        map["contactEmail"] = ""
        map["orderRemark"] = remark
        // appleAmount and appleRate are sent under the keys oreAmount and oreRate.
        map["oreAmount"] = appleAmount
        map["oreRate"] = appleRate
        map["rmbAmount"] = cashAmount
        map["type"] = type
        HttpClient.getInstance().jPost("admin-apple-transfer/tapple/apple-hotel/v5/order/create", DEFAULT_TAG)
                .upRequestBody(PitUtil.getBody(map))
                .execute(callback)
    }
}
