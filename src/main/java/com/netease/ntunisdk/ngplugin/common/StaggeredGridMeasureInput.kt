/*
 * Gathers what one measure pass of a lazy staggered grid needs: state, item provider, per-lane
 * spans, constraints, padding, spacing and direction. From these it builds an item factory that
 * turns measured placeables into LazyMeasuredItem values. It also reports which lanes an item
 * covers, packed into one Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLaneInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.layout.Placeable

class StaggeredGridMeasureInput(
    val state: LazyStaggeredGridState,
    val itemProvider: LazyStaggeredGridItemProvider,
    val spans: IntArray,
    val constraints: Long,
    val reverseLayout: Boolean,
    val measureScope: LazyLayoutMeasureScope,
    val spacing: Int,
    val contentPadding: Long,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val isVertical: Boolean,
    val headerCount: Int,
    val scrollOffset: Int
) {

    val itemFactory = StaggeredGridItemFactory(
        isVertical = isVertical,
        itemProvider = itemProvider,
        measureScope = measureScope,
        spans = spans,
        scrollOffset = scrollOffset,
        measuredItemFactory = object : ItemFactory<LazyMeasuredItem> {
            // Each item carries the grid-wide reverseLayout and headerCount, and uses spacing as
            // its main-axis spacing.
            override fun create(
                index: Int,
                key: Any,
                span: Int,
                firstLaneIndex: Int,
                placeables: List<Placeable>
            ): LazyMeasuredItem {
                return LazyMeasuredItem(
                    index = index,
                    key = key,
                    placeables = placeables,
                    reverseLayout = reverseLayout,
                    headerCount = headerCount,
                    span = span,
                    mainAxisSpacing = spacing
                )
            }
        }
    )

    /**
     * Taken from state once, when this object is built.
     */
    val laneInfo: LazyStaggeredGridLaneInfo = state.laneInfo

    /**
     * There is one lane for each entry of spans.
     */
    val laneCount: Int = spans.size

    /**获取item的跨度范围（即起始列索引和结束列索引）*/
    fun getSpanRange(
        lazyStaggeredGridItemProvider: LazyStaggeredGridItemProvider,
        line: Int,
        index: Int
    ): Long {
        // line is what the span provider is asked about, while index becomes the start lane of an
        // item that is not full-span.
        val isFullSpan = lazyStaggeredGridItemProvider.spanProvider.isFullSpan(line)
        // With 3 lanes, a full-span item covers 0 to 3; otherwise index 2 gives start 2 and end 3,
        // packed as (2 shl 32) or 3.
        val span = if (isFullSpan) laneCount else 1
        val start = if (isFullSpan) 0 else index
        // start lane in the high 32 bits, end lane in the low 32 bits
        return ((start + span).toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }
}
