package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 创建直播
 */
data class CreateLiveBean(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null,
    @SerializedName("id")
    val id: String? = null, //生成的房间id
    @SerializedName("pull")
    val pull: String? = null, //播放地址
    @SerializedName("push")
    val push: CreateLivePush? = null,
    @SerializedName("stream")
    val stream: String? = null, //推流名称
    @SerializedName("thumb")
    val thumb: String? = null, //直播推流封面url
    @SerializedName("title")
    val title: String? = null //直播标题
):Serializable
