// Stand-in for the Android-PickerView library (not served): receives the inflated custom layout of setLayoutRes.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
