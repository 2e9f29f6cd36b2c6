/*
 * Constant integer identifiers for the wheel view's style attributes, exposed as static fields and
 * never instantiated because the constructor is private. Every field except WheelStyle appears in
 * R$styleable.WheelView. In that array each id sits at the position given by the matching
 * WheelView_ index constant, so the two classes must be kept in step. WheelStyle is declared here
 * but is not part of that array.
 */
package com.gardavia.view;

public final class R$attr {
    public static final int WheelStyle = 2130968578;
    public static final int wheel_atmosphericEnabled = 2130970246;
    public static final int wheel_curtainColor = 2130970247;
    public static final int wheel_curtainCorner = 2130970248;
    public static final int wheel_curtainEnabled = 2130970249;
    public static final int wheel_curtainRadius = 2130970250;
    public static final int wheel_curvedEnabled = 2130970251;
    public static final int wheel_curvedIndicatorSpace = 2130970252;
    public static final int wheel_curvedMaxAngle = 2130970253;
    public static final int wheel_cyclicEnabled = 2130970254;
    public static final int wheel_indicatorColor = 2130970255;
    public static final int wheel_indicatorEnabled = 2130970256;
    public static final int wheel_indicatorSize = 2130970257;
    public static final int wheel_itemSpace = 2130970258;
    public static final int wheel_itemTextAlign = 2130970259;
    public static final int wheel_itemTextBoldSelected = 2130970260;
    public static final int wheel_itemTextColor = 2130970261;
    public static final int wheel_itemTextColorSelected = 2130970262;
    public static final int wheel_itemTextSize = 2130970263;
    public static final int wheel_itemTextSizeSelected = 2130970264;
    public static final int wheel_maxWidthText = 2130970265;
    public static final int wheel_sameWidthEnabled = 2130970266;
    public static final int wheel_selectByClickEnable = 2130970267;
    public static final int wheel_visibleItemCount = 2130970268;

    private R$attr() {
    }
}
