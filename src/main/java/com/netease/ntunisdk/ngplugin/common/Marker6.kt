/*
 * Interface with no members that types can implement as a tag.
 */
package com.netease.ntunisdk.ngplugin.common

interface Marker6
