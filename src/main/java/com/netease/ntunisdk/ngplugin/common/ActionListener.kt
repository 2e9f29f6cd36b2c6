/*
 * Marker interface that only inherits BaseActionListener and adds no members.
 */
package com.netease.ntunisdk.ngplugin.common

interface ActionListener : BaseActionListener
