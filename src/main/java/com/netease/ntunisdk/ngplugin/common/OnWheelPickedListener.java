package com.netease.ntunisdk.ngplugin.common;

// Listener of a wheel picker (WheelView.setOnWheelChangedListener): told the item the wheel settled on.
public interface OnWheelPickedListener {
    void onPicked(TextProvider2 item);

    default void onScroll(TextProvider2 item) {
    }
}
