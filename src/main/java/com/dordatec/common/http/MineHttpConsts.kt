/*
 * Shared string constants; DEFAULT_TAG tags every request that LifeHttpUtil sends.
 */
package com.dordatec.common.http

object MineHttpConsts {
    val DEFAULT_TAG = "default-tag"
    val GET_GOODS_LIST = "Home.SetGreetlist"
    val GET_PROFIG = "GetProfit"
}
