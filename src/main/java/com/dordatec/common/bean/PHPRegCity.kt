/*
 * Models a third-level region entry that Gson or fastjson can read by the same keys. It hands its
 * name to a picker view through IPickerViewData.
 */
package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class PHPRegCity(
        @SerializedName("level")
        @JSONField(alternateNames = ["level"])
        val level: Int? = 3,
        @SerializedName("pid")
        @JSONField(alternateNames = ["pid"])
        val parentId: String? = "",
        @SerializedName("id")
        @JSONField(alternateNames = ["id"])
        val code: String? = "",
        @SerializedName("name")
        @JSONField(alternateNames = ["name"])
        val title: String? = ""

) : IPickerViewData {

    override fun getPickerViewText(): String {
        // A null title becomes an empty string, so the picker always gets non-null text.
        return title ?: ""
    }
}
