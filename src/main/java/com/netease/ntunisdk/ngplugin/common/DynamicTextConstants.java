/*
 * Gathers shared boxed constants for dynamic text: five integer mode codes, a tag string, float
 * values from 0 to 18 plus 12.1, zero points, a default typeface and placeholder objects. As
 * interface fields they are public static final and created once, when the interface is first
 * initialized.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextConstants {
    Integer MODE_ONE = 1;
    Integer MODE_TWO = 2;
    Integer MODE_THREE = 3;
    Integer MODE_FOUR = 4;
    Integer MODE_FIVE = 5;
    String DYNAMIC_TEXT_TAG = "dynamic_text";
    /**
     * Each PointF here is a separate mutable object at (0,0); a change made through one field is
     * seen by every user of that same field.
     */
    PointF ORIGIN_POINT = new PointF();
    PointF PIVOT_POINT = new PointF();
    Float TEXT_SIZE_15 = Float.valueOf(15.0f);
    Float TEXT_SIZE_16 = Float.valueOf(16.0f);
    Float TEXT_SIZE_17 = Float.valueOf(17.0f);
    PointF OFFSET_A = new PointF();
    PointF OFFSET_B = new PointF();
    Float ZERO_VALUE = Float.valueOf(0.0f);
    PointF OFFSET_C = new PointF();
    AspectRatio DEFAULT_CONFIG = new AspectRatio();
    Float UNIT_VALUE = Float.valueOf(1.0f);
    /**
     * Alias fields hold the very same boxed instance as their source, so a reference comparison
     * matches either name.
     */
    Float ZERO_ALIAS = ZERO_VALUE;
    Float ZERO_ALIAS_TWO = ZERO_ALIAS;
    Float VALUE_TWO = Float.valueOf(2.0f);
    Float VALUE_THREE = Float.valueOf(3.0f);
    Float VALUE_FOUR = Float.valueOf(4.0f);
    Float VALUE_FIVE = Float.valueOf(5.0f);
    Float VALUE_SIX = Float.valueOf(6.0f);
    Float VALUE_SEVEN = Float.valueOf(7.0f);
    Float VALUE_EIGHT = Float.valueOf(8.0f);
    Float VALUE_NINE = Float.valueOf(9.0f);
    Float VALUE_TEN = Float.valueOf(10.0f);
    Float VALUE_ELEVEN = Float.valueOf(11.0f);
    Float VALUE_TWELVE = Float.valueOf(12.0f);
    Float VALUE_TWELVE_POINT_ONE = Float.valueOf(12.1f);
    Float VALUE_THIRTEEN = Float.valueOf(13.0f);
    Float VALUE_FOURTEEN = Float.valueOf(14.0f);
    Float TEXT_SIZE_15_ALIAS = TEXT_SIZE_15;
    Float TEXT_SIZE_16_ALIAS = TEXT_SIZE_16;
    Float TEXT_SIZE_17_ALIAS = TEXT_SIZE_17;
    Float VALUE_EIGHTEEN = Float.valueOf(18.0f);
    ColorFilter OVERLAY_FILTER = new ColorFilter();
    /**
     * A single zero-length array shared by every user.
     */
    Integer[] EMPTY_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * A 1x1 ALPHA_8 bitmap, created once at interface initialization.
     */
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
