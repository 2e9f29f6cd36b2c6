/*
 * Holds a single constant identifier for the WheelDefault style.
 */
package com.gardavia.view;

public final class R$style {
    public static final int WheelDefault = 2131952654;

    private R$style() {
    }
}
