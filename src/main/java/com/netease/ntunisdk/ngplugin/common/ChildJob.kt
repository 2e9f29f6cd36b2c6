package com.netease.ntunisdk.ngplugin.common

public interface ChildJob : kotlinx.coroutines.o {
    /**
     * Children of this job are attached through this call.
     */
    public fun attachChild(child: kotlinx.coroutines.p)
}
