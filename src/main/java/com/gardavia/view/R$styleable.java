/*
 * Groups the wheel view's attribute ids into one array, WheelView, with one index constant per
 * entry. A TypedArray read against that array is looked up by these indexes, so each WheelView_
 * constant must equal the position of its own attribute in the array. The class only holds static
 * data and cannot be instantiated.
 */
package com.gardavia.view;

public final class R$styleable {
    public static final int WheelView_wheel_atmosphericEnabled = 0;
    public static final int WheelView_wheel_curtainColor = 1;
    public static final int WheelView_wheel_curtainCorner = 2;
    public static final int WheelView_wheel_curtainEnabled = 3;
    public static final int WheelView_wheel_curtainRadius = 4;
    public static final int WheelView_wheel_curvedEnabled = 5;
    public static final int WheelView_wheel_curvedIndicatorSpace = 6;
    public static final int WheelView_wheel_curvedMaxAngle = 7;
    public static final int WheelView_wheel_cyclicEnabled = 8;
    public static final int WheelView_wheel_indicatorColor = 9;
    public static final int WheelView_wheel_indicatorEnabled = 10;
    public static final int WheelView_wheel_indicatorSize = 11;
    public static final int WheelView_wheel_itemSpace = 12;
    public static final int WheelView_wheel_itemTextAlign = 13;
    public static final int WheelView_wheel_itemTextBoldSelected = 14;
    public static final int WheelView_wheel_itemTextColor = 15;
    public static final int WheelView_wheel_itemTextColorSelected = 16;
    public static final int WheelView_wheel_itemTextSize = 17;
    public static final int WheelView_wheel_itemTextSizeSelected = 18;
    public static final int WheelView_wheel_maxWidthText = 19;
    public static final int WheelView_wheel_sameWidthEnabled = 20;
    public static final int WheelView_wheel_selectByClickEnable = 21;
    public static final int WheelView_wheel_visibleItemCount = 22;
    /**
     * The order here must match the index constants above; for example WheelView[13] is
     * R$attr.wheel_itemTextAlign and WheelView_wheel_itemTextAlign is 13. Inserting or reordering
     * an entry without renumbering would make every later index read the wrong attribute.
     */
    public static final int[] WheelView = new int[]{R$attr.wheel_atmosphericEnabled, R$attr.wheel_curtainColor, R$attr.wheel_curtainCorner, R$attr.wheel_curtainEnabled, R$attr.wheel_curtainRadius, R$attr.wheel_curvedEnabled, R$attr.wheel_curvedIndicatorSpace, R$attr.wheel_curvedMaxAngle, R$attr.wheel_cyclicEnabled, R$attr.wheel_indicatorColor, R$attr.wheel_indicatorEnabled, R$attr.wheel_indicatorSize, R$attr.wheel_itemSpace, R$attr.wheel_itemTextAlign, R$attr.wheel_itemTextBoldSelected, R$attr.wheel_itemTextColor, R$attr.wheel_itemTextColorSelected, R$attr.wheel_itemTextSize, R$attr.wheel_itemTextSizeSelected, R$attr.wheel_maxWidthText, R$attr.wheel_sameWidthEnabled, R$attr.wheel_selectByClickEnable, R$attr.wheel_visibleItemCount};

    private R$styleable() {
    }
}
