/*
 * Applies selected and unselected text styles to tab TextViews in two styles: square tabs at 16 sp
 * and recommend-material tabs at 15 sp. Within each pair the size stays the same, so a change of
 * state only swaps the color and the bold or normal weight.
 */
package com.netease.kol.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

public class TabLayoutUtil {
    public static void setSquareTabSelected(TextView tab) {
        tab.setTextSize(16);
        tab.setTextColor(Color.parseColor("#000000"));
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public static void setSquareTabUnSelected(TextView tab) {
        tab.setTextSize(16);
        tab.setTextColor(Color.parseColor("#717171"));
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public static void setRecommendMaterialTabSelected(TextView tab) {
        tab.setTextSize(15);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.setTextColor(Color.parseColor("#282829"));
    }

    public static void setRecommendMaterialTabUnSelected(TextView tab) {
        tab.setTextSize(15);
        tab.setTextColor(Color.parseColor("#666666"));
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
