/*
 * Process-wide list of weakly held BaseSelectionHandler objects; an entry returns null once its
 * handler is collected.
 */
package com.netease.ntunisdk.ngplugin.common

import java.lang.ref.WeakReference

object UnreadCountListenerRegistry {
    val listeners = ArrayList<WeakReference<BaseSelectionHandler>>()
}
