/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which the registries here do not
 * serve: the calls the app makes, over Android's NumberPicker.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One, two or three linked wheels of options in a dialog; confirming tells the listener the
 * chosen indices.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        List<?> shown = items == null || items.isEmpty() ? java.util.Collections.singletonList("") : items;
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(shown.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private List<T> second() {
        return options2 == null || options2.size() <= wheels[0].getValue() ? new ArrayList<T>() : options2.get(wheels[0].getValue());
    }

    private List<T> third() {
        if (options3 == null || options3.size() <= wheels[0].getValue()) {
            return new ArrayList<>();
        }
        List<List<T>> level = options3.get(wheels[0].getValue());
        return level.size() <= wheels[1].getValue() ? new ArrayList<T>() : level.get(wheels[1].getValue());
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            wheels[i] = new NumberPicker(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(wheels[0], options1);
        if (levels > 1) {
            fill(wheels[1], second());
            wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheels[1], second());
                    if (wheels[2] != null) {
                        fill(wheels[2], third());
                    }
                }
            });
        }
        if (levels > 2) {
            fill(wheels[2], third());
            wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheels[2], third());
                }
            });
        }
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is handed the first wheel as its View, whereas
                        // Android-PickerView hands over the view given to show(View), which is
                        // null after a plain show().
                        listener.onOptionsSelect(value(0), value(1), value(2), wheels[0]);
                    }
                }).show();
    }

    private int value(int level) {
        return wheels[level] == null ? 0 : wheels[level].getValue();
    }
}
