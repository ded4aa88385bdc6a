package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *线上店铺详情实体模型
 */
data class OnlineStoreInfoDetail (

    /**
     * 类目id
     */
    @SerializedName("category_id")
    val categoryId: String?=null,

    /**
     * 产品类目名称
     */
    @SerializedName("category_name")
    val categoryName: String?=null,

    /**
     * 收藏数
     */
    @SerializedName("fav_count")
    val favCount: String?=null,

    /**
     * 是否关注
     */
    @SerializedName("isfollow")
    val isfollow: String?=null,


    /**
     * 主营logo图路径id
     */
    @SerializedName("logo_id")
    val logoId: String?=null,

    /**
     * 主营logo图路径
     */
    @SerializedName("logos")
    val logos: String?=null,

    /**
     * 商品累计销售
     */
    @SerializedName("product_sales")
    val productSales: String?=null,


    /**
     * 服务评分
     */
    @SerializedName("server_score")
    val serverScore: String?=null,


    /**
     * 供货商家ID
     */
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String?=null,

    /**
     * 店铺名称
     */
    @SerializedName("store_name")
    val storeName: String?=null,

    /**
     * 供货商用户id
     */
    @SerializedName("supplier_user_id")
    val supplierUserId: String?=null,

    /**
     * 用户id
     */
    @SerializedName("user_id")
    val userId: String?=null
)
