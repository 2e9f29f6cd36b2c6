/*
 * Pairs a list position with its item view; equality compares both.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View

data class PositionViewItem(val position: Int, val itemView: View)
