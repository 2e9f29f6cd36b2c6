/*
 * An open class that declares no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common

open class KotlinSequences {
}
