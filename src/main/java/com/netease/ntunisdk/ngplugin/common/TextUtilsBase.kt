/*
 * Open class with no members, kept as a base that other classes can extend.
 */
package com.netease.ntunisdk.ngplugin.common

open class TextUtilsBase
