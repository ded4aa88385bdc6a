/*
 * Maps life-service payment kinds, hotel and movie, to codes 2 and 6.
 */
package com.dordatec.common.em

/***
 * 生活业务支付类型
 * 2--酒店支付
 * 6--电影支付
 */
enum class LifeBusinessEnum(val value: Int, val text: String) {
    TYPE_HOTEL(2, "酒店支付"),
    TYPE_MOVIE(6, "电影支付")

}
