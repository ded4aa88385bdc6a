// Stand-in for the Android-PickerView library (not served): up to three wheels of items, either
// linked (setPicker: each column lists the children of the row picked before it) or independent
// (setNPicker). A column whose list is null is hidden.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private boolean linked;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheel(i);
            if (wheel == null) continue;
            wheel.setCyclic(options.optionCyclic[i]);
            wheel.setLabel(options.optionLabels[i], false);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> {
                if (linked) {
                    for (int c = column + 1; c < 3; c++) fillLinked(c, current(c));
                }
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
                }
            });
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        linked2 = options2;
        linked3 = options3;
        fill(0, options1, options.option1);
        fillLinked(1, options.option2);
        fillLinked(2, options.option3);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        fill(0, options1, options.option1);
        fill(1, options2, options.option2);
        fill(2, options3, options.option3);
    }

    // Refills column 1 or 2 with the children of the rows picked before it.
    private void fillLinked(int column, int selected) {
        List<T> list = null;
        if (column == 1 && linked2 != null) {
            list = child(linked2, current(0));
            if (list == null) list = new ArrayList<>();
        } else if (column == 2 && linked3 != null) {
            List<List<T>> level = child(linked3, current(0));
            list = level == null ? null : child(level, current(1));
            if (list == null) list = new ArrayList<>();
        }
        fill(column, list, selected);
    }

    private static <E> E child(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    private void fill(int column, List<T> list, int selected) {
        WheelView wheel = wheel(column);
        if (wheel == null) return;
        wheel.setVisibility(list == null ? View.GONE : View.VISIBLE);
        List<String> texts = new ArrayList<>();
        if (list != null) {
            for (T item : list) texts.add(text(item));
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(selected);
    }

    private int current(int column) {
        WheelView wheel = wheel(column);
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    /**
     * An Integer item shows here as plain toString, so 7 gives "7", unlike the library, whose
     * WheelView pads Integers from 0 to 9 to two digits, so 7 shows as "07"; a null item gives an
     * empty string in both.
     */
    private static String text(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), btnSubmit);
        }
    }
}
