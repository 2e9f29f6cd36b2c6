/*
 * Generic interface for anything that exposes a read-only value of type T.
 */
package com.netease.ntunisdk.ngplugin.common

interface UsageEvent<T> {

    val value: T

}
