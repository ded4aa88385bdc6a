/*
 * Interpolates two BigDecimal values for an Android animator as start + (end − start) × fraction,
 * so a fraction of 0.5 from 10 to 20 gives 15.0.
 */
package com.dordatec.mine.widget.number;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

class BigDecimalEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float v, Object startValue, Object endValue) {
        BigDecimal startDecimal = (BigDecimal) startValue;
        BigDecimal endDecimal = (BigDecimal) endValue;
        return endDecimal.subtract(startDecimal).multiply(new BigDecimal(v+"")).add(startDecimal);
    }
}
