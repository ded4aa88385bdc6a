/*
 * Holds the goods request keys as plain vals, which are read at runtime instead of being inlined
 * like const values.
 */
package com.dordatec.common.http

object GoodsHttpConsts {

    /**
     * 首页列表页
     */
    val GET_GOODS_LIST = "Home.SetGreetlist"

    /**
     * 首页拼团类型
     */
    val GET_PROFIG = "GetProfit"

    val DEFAULT_TAG = "default-tag"
}
