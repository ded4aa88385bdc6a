/*
 * Pairs an order's payment status object with an optional failure reason text.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MOrderStateParent (
	@SerializedName("fail_reason") val failReason : String? = null,
	@SerializedName("pay_status") val payStatus : MOrderStateStatus? = null
)
