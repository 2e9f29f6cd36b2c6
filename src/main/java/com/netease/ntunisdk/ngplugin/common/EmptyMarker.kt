/*
 * Declares a member-less interface, usable only as a type tag.
 */
package com.netease.ntunisdk.ngplugin.common

interface EmptyMarker
