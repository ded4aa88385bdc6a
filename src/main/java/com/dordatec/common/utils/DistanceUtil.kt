/*
 * Computes great-circle distance with the haversine formula on a 6378.137 km radius, rounded to
 * four decimals of a kilometre. The two distanceMe functions measure from the latitude and
 * longitude stored through SpHelper to a given point. They format the result as a string with zero
 * or two decimals.
 */
package com.dordatec.common.utils

import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.utils.sp.SpConst
import com.dordatec.common.utils.sp.SpHelper
import java.math.BigDecimal
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 *大圆距离计算
 */
object DistanceUtil {
    private const val EARTH_RADIUS: Double = 6378.137 // 地球半径

    fun distanceMeMeter(lat: Double, lng: Double): String {
        val lati = SpHelper.decodeDouble(SpConst.SP_LATITUDE) //lat
        val long = SpHelper.decodeDouble(SpConst.SP_LONGITUDE) //lng
        // Any stored value at or below zero, including an unset zero, returns "-" instead of a
        // distance.
        return if (lati <= 0 || long <= 0) {
            "-"
        } else {
            BigDecimal(getMeterDistance(lati, long, lat, lng).toString())
                .scaleDownStr(0)
        }
    }

    fun distanceMeKilometer(lat: Double, lng: Double): String {
        // The local names are swapped here, but the call below passes the stored latitude first,
        // so the argument order is still lat, lng.
        val lati = SpHelper.decodeDouble(SpConst.SP_LONGITUDE) //lng
        val long = SpHelper.decodeDouble(SpConst.SP_LATITUDE) //lat
        return if (lati <= 0 || long <= 0) {
            "-"
        } else {
            BigDecimal(getKilometreDistance(long, lati, lat, lng).toString())
                .scaleDownStr(2)
        }
    }

    /**
     * 地球两点之间距离 米
     */
    fun getMeterDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        return getKilometreDistance(
            lat1,
            lng1,
            lat2,
            lng2
        ) * 1000
    }

    /**
     * 地球两点之间距离 千米
     */
    fun getKilometreDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val radLat1: Double = rad(lat1)
        val radLat2: Double = rad(lat2)
        val a = radLat1 - radLat2
        val b: Double = rad(lng1) - rad(lng2)
        // Haversine: s = 2·asin(√(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlng/2))), which gives the
        // central angle in radians.
        var s = 2 * asin(
            sqrt(
                sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) * sin(b / 2)
                    .pow(2.0)
            )
        )
        s *= EARTH_RADIUS
        // Rounds to four decimals of a kilometre, for example 1.23456 becomes 1.2346.
        // getMeterDistance multiplies after this step, so metres have 0.1 m resolution.
        s = (s * 10000).roundToInt() / 10000.toDouble()
        return s
    }

    /**
     *1° = π / 180 ≈ 0.01745 （利用角度计算弧度）
     */
    private fun rad(d: Double): Double {
        // Example: 180 degrees gives π, and 90 degrees gives about 1.5708.
        return d * Math.PI / 180.0
    }

}
