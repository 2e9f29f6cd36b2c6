/*
 * Broadcast receiver that ignores the context and the intent and forwards each broadcast it
 * receives to its Listener's onAction.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ListenerReceiver(
  val listener: Listener
): BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    listener.onAction()
  }

  fun interface Listener {
    fun onAction()
  }
}
