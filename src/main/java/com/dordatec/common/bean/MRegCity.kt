/*
 * A region entry made of a code and a title that can be shown as an option in a picker view, with
 * the title as its visible text.
 */
package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class MRegCity(
    @JSONField(alternateNames = ["code"])
    @SerializedName("code")
    val code: String? = "",

    @JSONField(alternateNames = ["title"])
    @SerializedName("title")
    val title: String? = ""
): IPickerViewData {
    /**
     * Falls back to an empty string when title is null, so the picker always gets non-null text.
     */
    override fun getPickerViewText(): String {
        return  title ?:""
    }
}
