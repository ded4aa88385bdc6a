/*
 * Holds fifteen string properties for Gson (de)serialization, each mapped by its @SerializedName
 * annotation to a JSON key of the same name. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, which Gson can use so that keys missing from the
 * JSON leave a field as an empty string rather than null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MFirmStep2 (
        @SerializedName("cateId")
        var cateId: String = "",
        @SerializedName("scType")
        var scType: String = "",
        @SerializedName("scLicenseImg")
        var scLicenseImg: String = "",
        @SerializedName("scName")
        var scName: String = "",
        @SerializedName("scCertCode")
        var scCertCode: String = "",
        @SerializedName("scRegisterArea")
        var scRegisterArea: String = "",
        @SerializedName("scEndDate")
        var scEndDate: String = "",
        @SerializedName("scStartDate")
        var scStartDate: String = "",
        @SerializedName("shShortName")
        var shShortName: String = "",
        @SerializedName("shEmail")
        var shEmail: String = "",
        @SerializedName("shProvince")
        var shProvince: String = "",
        @SerializedName("shCity")
        var shCity: String = "",
        @SerializedName("shDistrictCode")
        var shDistrictCode: String = "",
        @SerializedName("shAddress")
        var shAddress: String = "",
        @SerializedName("shCategory")
        var shCategory: String = ""
)
