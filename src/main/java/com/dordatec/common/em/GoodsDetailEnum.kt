package com.dordatec.common.em

/***
 * 商品详情类型
 * 0、现金商品详情
 * 10、0购商品详情
 * 20、红购商品详情
 * 30、购物券商品详情
 */

enum class GoodsDetailEnum(val type: Int) {
    /**
     * type codes step by ten, matching the detail kinds listed above.
     */
    TYPE_CASH(0),
    TYPE_BLUE(10),
    TYPE_RED(20),
    TYPE_VOUCHER(30)
}
