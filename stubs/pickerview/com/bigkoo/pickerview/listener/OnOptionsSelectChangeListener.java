// Stand-in for the Android-PickerView library (not served): called whenever a wheel settles on a new row.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
