/*
 * Contract for an owner that exposes its AppCompatActivity and can be dismissed or shown.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.appcompat.app.AppCompatActivity

public interface ActivityHost {
    public abstract fun getActivity(): AppCompatActivity

    public abstract fun dismiss()
    public abstract fun show2()
}
