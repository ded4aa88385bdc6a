// Stand-in for the Android-PickerView library (not served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int dividerColor = 0xFFD5D5D5;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean isCenterLabel = true;
    public int[] textXOffset = new int[6];

    public int layoutRes;
    public CustomListener customListener;

    // time picker
    public OnTimeSelectListener timeSelectListener;
    /**
     * All six wheels are shown by default here. The library's default shows only the year, month
     * and day wheels.
     */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    /**
     * Labels left null give no label on the time wheels. The library falls back to its own year,
     * month, day, hour, minute and second strings.
     */
    public String[] timeLabels = new String[6];

    // options picker
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public String[] optionLabels = new String[3];
    public boolean[] optionCyclic = new boolean[3];
    public int option1, option2, option3;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
