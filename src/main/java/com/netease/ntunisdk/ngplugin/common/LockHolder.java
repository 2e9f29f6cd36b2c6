/*
 * Holds an empty synchronized method, so calling sync only acquires and releases this object's
 * monitor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LockHolder {

  public final synchronized void sync() {

  }
}
