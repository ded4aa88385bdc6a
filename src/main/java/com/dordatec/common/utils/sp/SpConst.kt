package com.dordatec.common.utils.sp

/**
 * These strings are persisted preference keys, so changing a value loses data stored under the old
 * key.
 */
object SpConst {

    /**
     * sp key
     * 纬度
     */
    val SP_LATITUDE = "SP_LATITUDE"

    /**
     * sp key
     * 经度
     */
    val SP_LONGITUDE = "SP_LONGITUDE"

    /**
     * sp key
     * 当前选择的  电影 服务  城市 ID
     */
    val MOVIE_CITY_ID = "MOVIE_CITY_ID"  //城市id

    /**
     * sp key
     * 当前选择的  电影 服务  城市 名称
     */
    val MOVIE_CITY_NAME = "MOVIE_CITY_NAME"  //城市名称

    /**
     * sp key 定位服务的城市名称
     */
    val MOVIE_LOCAL_CITY = "MOVIE_LOCAL_CITY"  //当前选择城市

    val UM_DEVICE = "UM_DEVICE"
    val MINE_RATIO = "MINE_RATIO"  //我的比率
    val MANOR_AUTH = "MANOR_AUTH"  //庄园申请状态

    /**
     * The stored key is lower-case, unlike the other keys here, so renaming it would stop values
     * already saved under it from being found.
     */
    val IS_APPLY_STORE = "is_apply_store"  //是否申请过庄园

    val IS_OPEN_SOUND = "IS_OPEN_SOUND"  //是否开启首页背景音乐
    val BD_OCR_TOKEN = "BD_OCR_TOKEN"  //百度ocr的token

    val USER_PHONE = "USER_PHONE"  //当前用户的手机号
}
