package com.netease.ntunisdk.ngplugin.common

// View extensions the screens use: visibility, clicks, rounded shape backgrounds.

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { v -> action(v) }
}

// Click handling that drops repeated clicks in quick succession (DebouncedClickListener).
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { v -> action(v) })
}

/**
 * Background of the given shape (null: rectangle), fill colour, corner radius and stroke; radius and
 * stroke width are in dp.
 */
fun View.setShapeDrawable(
    shape: Int? = null,
    bgColor: Int? = null,
    radius: Int? = null,
    strokeWidth: Int? = null,
    strokeColor: Int? = null
) {
    val density = resources.displayMetrics.density
    val drawable = GradientDrawable()
    drawable.shape = shape ?: GradientDrawable.RECTANGLE
    bgColor?.let { drawable.setColor(it) }
    radius?.let { drawable.cornerRadius = it * density }
    if (strokeWidth != null && strokeColor != null) {
        drawable.setStroke((strokeWidth * density).toInt(), strokeColor)
    }
    background = drawable
}

// Redraws a tab list after its tabs were replaced or added.
fun androidx.recyclerview.widget.RecyclerView.notifyTabsChanged() {
    adapter?.notifyDataSetChanged()
}
