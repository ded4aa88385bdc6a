/*
 * Gson fills this result from JSON: an address string, its structured parts, references, formatted
 * variants and coordinates. Missing nested keys default to fresh empty instances rather than null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoResult(
    @SerializedName("ad_info")
    val adInfo: TxGeoAdInfo? = TxGeoAdInfo(),
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("address_component")
    val addressComponent: TxGeoAddressComponent? = TxGeoAddressComponent(),
    @SerializedName("address_reference")
    val addressReference: TxGeoAddressReference? = TxGeoAddressReference(),
    @SerializedName("formatted_addresses")
    val formattedAddresses: TxGeoFormattedAddresses? = TxGeoFormattedAddresses(),
    @SerializedName("location")
    val location: TxGeoLocationX? = TxGeoLocationX()
)
