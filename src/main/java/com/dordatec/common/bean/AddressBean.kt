package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//地址
data class AddressBean(
    @SerializedName(value = "address_id", alternate = ["order_address_id"]) val addressId

    : String? = "",

    @SerializedName("order_id") val orderId : String? = "0",

    @SerializedName("city_id") val cityId

    : String? = "0",

    @SerializedName("detail") val detail

    : String? = "",

    @SerializedName("district") val district
    : String? = "",

    @SerializedName("name") val name
    : String? = "",

    @SerializedName("phone") val phone
    : String? = "",

    @SerializedName("province_id") val provinceId

    : String? = "0",

    @SerializedName("region") val region
    : Region? = Region(),

    @SerializedName("region_id") val regionId
    : String? = "0",

    @SerializedName("user_id") val userId

    : String? = "0",


    @SerializedName("isBDefault") var isBDefault : Boolean? = false,


    ): Serializable
