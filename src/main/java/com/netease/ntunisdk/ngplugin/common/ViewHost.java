/*
 * Contract for attaching a view into a group and setting its visibility.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHost {
    void attach(View view, ViewGroup viewGroup);
    void setVisibility(int visibility);
}
