package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 借款历史记录
create_time	string	创建时间
describe	string	说明
  input	string	输入币 A币
  log_id	string	借据记录ID
  new_value	string	A币金额
  value	string	币数量
 */
data class PLoanRecordChild(
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("describe")
        val describe: String? = null,
        @SerializedName("input")
        val `input`: String? = null,
        @SerializedName("log_id")
        val logId: String? = null,
        @SerializedName("new_value")
        val newValue: String? = null,
        @SerializedName("value")
        val value: String? = null
)
