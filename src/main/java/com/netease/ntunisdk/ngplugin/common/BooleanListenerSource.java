/*
 * Declares a nested callback that receives a single boolean value.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface BooleanListenerSource extends BaseInterface {

    public interface OnBooleanChangedListener {
        void onChanged(boolean value);
    }
}
