/*
 * Gson target pairing order data with its supplier list; missing keys stay null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreateOrderInfo(
    @SerializedName("orderData") val orderData: PCreateOrderData? = null,
    @SerializedName("supplierList") val supplierList: List<PCreateSupplier>? = null
)
