/*
 * An empty open class, left for subclasses to extend.
 */
package com.netease.ntunisdk.ngplugin.common

open class ArrayListHelper
