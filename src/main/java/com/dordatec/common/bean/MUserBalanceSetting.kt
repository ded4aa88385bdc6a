package com.dordatec.common.bean

/**
 * "balance_setting" of the user-info reply. Nothing reads it yet, so no fields are mapped.
 */
class MUserBalanceSetting
