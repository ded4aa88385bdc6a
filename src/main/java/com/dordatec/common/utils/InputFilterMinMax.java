/*
 * Input filter that lets an edit through only when the whole resulting text parses as an int
 * inside the inclusive range of the two bounds, which may be given in either order. The String
 * constructor parses both bounds and throws NumberFormatException when either is not a number.
 */
package com.dordatec.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public  class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Checks the text as it would read after the edit: "1" then "5" gives 15. Null
            // accepts the edit; "" rejects it, non-numbers too.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

    private boolean isInRange(int min, int max, int num) {
        // With min 10 and max 1 the second branch applies and accepts 1 to 10; equal bounds also
        // fall there and accept only that value.
        return max > min ? num >= min && num <= max :  num >= max && num <= min;
    }
}
