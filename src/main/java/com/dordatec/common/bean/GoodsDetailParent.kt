package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品详情
 */
data class GoodsDetailParent(
    @SerializedName("cart_total_num")
    val cartTotalNum: String? = null,
    @SerializedName("detail")
    val detail: GoodsDetailData? = null,
    @SerializedName("specData")
    val specData: SpecData? = null,
    @SerializedName("store_open")
    val storeOpen: String? = null,
    @SerializedName("supplier_list")
    val supplierList: List<SupplierX>? = null
)
