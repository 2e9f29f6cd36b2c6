/*
 * Fills a Spinner from a list of strings using the platform's stock layouts and disables it when
 * there is only one choice.
 */
package com.netease.kol.util;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class SpinnerUtil {
    public static void initSpinner(Context context, List<String> data, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Offset in pixels between the spinner and its drop-down.
        spinner.setDropDownVerticalOffset(120);
        // An empty list or a longer one leaves the spinner enabled.
        if (data.size() == 1) {
            spinner.setEnabled(false);
        } else {
            spinner.setEnabled(true);
        }
    }

    /**
     * The list always has one item, so the spinner always ends up disabled.
     */
    public static void initOneSpinner(Context context, String data, Spinner spinner) {
        List<String> dataList = new ArrayList<>();
        dataList.add(data);
        initSpinner(context, dataList, spinner);
    }
}
