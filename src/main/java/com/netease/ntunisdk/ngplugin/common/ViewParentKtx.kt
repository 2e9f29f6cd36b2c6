package com.netease.ntunisdk.ngplugin.common

// View helpers for a view that moves between parents (FlowLayout's expand view).

import android.view.View
import android.view.ViewGroup

/** Removes the view from its current parent, if it has one, so it can be added elsewhere. */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Clears the view's cached measurement, so the next measure pass measures it afresh. */
fun View.resetLayout() {
    forceLayout()
}
