// Stand-in for the Android-PickerView library (not served): year, month, day, hour, minute and second
// wheels (setType picks the shown ones) limited to the range of setRangDate.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        Calendar from = options.startDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar to = options.endDate;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            start[i] = from.get(FIELDS[i]);
            end[i] = to.get(FIELDS[i]);
            value[i] = date.get(FIELDS[i]);
        }
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setVisibility(options.type == null || (i < options.type.length && options.type[i]) ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setLabel(options.timeLabels[i], options.isCenterLabel);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                value[field] = low[field] + index;
                refresh(field + 1);
            });
        }
        refresh(0);
    }

    // Recomputes the allowed values of fields from..5, which depend on the fields before them,
    // clamps the picked values into them and refills those wheels.
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= value[j] == start[j];
                atEnd &= value[j] == end[j];
            }
            int lo = atStart ? start[i] : (i == 2 ? 1 : 0);
            int hi = atEnd ? end[i] : naturalMax(i);
            lo = Math.min(lo, hi);
            value[i] = Math.max(lo, Math.min(value[i], hi));
            low[i] = lo;
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", i == 1 ? v + 1 : v));
            }
            WheelView wheel = wheels.get(i);
            wheel.setItems(items);
            wheel.setCurrentItem(value[i] - lo);
        }
    }

    private int naturalMax(int field) {
        switch (field) {
            case 1: return 11;
            case 2: {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[0], value[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            case 3: return 23;
            default: return 59;
        }
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1], value[2], value[3], value[4], value[5]);
        return c;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected().getTime(), btnSubmit);
        }
    }
}
