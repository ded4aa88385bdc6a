package com.dordatec.common.event

import java.math.BigDecimal

/**
 * EventBus event posted by LocationUtil.upLocation with the located position.
 */
data class LocationEvent(val lng: BigDecimal, val lat: BigDecimal)
