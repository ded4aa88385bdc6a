/*
 * Groups the nearby reference places of one result, each field a nested object that Gson parses
 * from its snake_case key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys default to empty instances rather than null, and only an explicit JSON null leaves
 * a field null.
 */
data class TxGeoAddressReference(
    @SerializedName("business_area")
    val businessArea: TxGeoBusinessArea? = TxGeoBusinessArea(),
    @SerializedName("crossroad")
    val crossroad: TxGeoCrossroad? = TxGeoCrossroad(),
    @SerializedName("famous_area")
    val famousArea: TxGeoFamousArea? = TxGeoFamousArea(),
    @SerializedName("landmark_l2")
    val landmarkL2: TxGeoLandmarkL2? = TxGeoLandmarkL2(),
    @SerializedName("street")
    val street: TxGeoStreet? = TxGeoStreet(),
    @SerializedName("street_number")
    val streetNumber: TxGeoStreetNumber? = TxGeoStreetNumber(),
    @SerializedName("town")
    val town: TxGeoTown? = TxGeoTown()
)
