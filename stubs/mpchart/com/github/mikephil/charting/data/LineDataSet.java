// Stand-in for MPAndroidChart (not served): the points of one line, with its colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> values;
    /**
     * The colour is fixed and the label is dropped in this stub, unlike MPAndroidChart, where
     * setColor changes the colour and the label shows in the legend.
     */
    private final int color = Color.rgb(45, 184, 77);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public int getColor() {
        return color;
    }
}
