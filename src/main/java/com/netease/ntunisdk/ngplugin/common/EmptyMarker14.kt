/*
 * Declares an interface with no members, so implementing it only adds a type.
 */
package com.netease.ntunisdk.ngplugin.common

interface EmptyMarker14
