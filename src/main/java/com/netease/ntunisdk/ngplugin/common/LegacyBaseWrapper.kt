/*
 * An open subclass of PatternTextHelper that adds no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common

open class LegacyBaseWrapper : PatternTextHelper(){

}
