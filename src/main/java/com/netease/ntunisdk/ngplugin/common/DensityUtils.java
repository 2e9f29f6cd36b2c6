package com.netease.ntunisdk.ngplugin.common;

import android.widget.TextView;

/** Count display the work item bindings use: 10000 and above in units of 10000 ("1.2w"). */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static void setCountText(TextView textView, int count) {
        if (count >= 10000) {
            int wan = count / 10000;
            int remainder = (count - wan * 10000) / 1000;
            textView.setText(remainder > 0 ? wan + "." + remainder + "w" : wan + "w");
        } else {
            textView.setText(String.valueOf(count));
        }
    }
}
