/*
 * Models a bank code and name from JSON so a picker can list it.
 */
package com.dordatec.common.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class BankNameBean(
    @SerializedName("bankCode")
    val bankCode: String? = "",
    @SerializedName("bankName")
    val bankName: String? = ""
) : IPickerViewData {
    /**
     * A null bankName shows as empty text.
     */
    override fun getPickerViewText(): String = bankName ?: ""
}
