/*
 * Job that can take another job as a child through attachChild.
 */
package com.netease.ntunisdk.ngplugin.common

public interface ChildJob : kotlinx.coroutines.Job {
    public fun attachChild(child: kotlinx.coroutines.Job)
}
