/*
 * City option for a picker. Gson fills title and value, and the picker shows the title.
 */
package com.dordatec.common.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class MBankCity(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value: String? = ""
):IPickerViewData{
    /**
     * Falls back to an empty string when title is null, so the picker never gets null.
     */
    override fun getPickerViewText(): String {
        return title ?: ""
    }
}
