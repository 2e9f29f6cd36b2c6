package com.netease.kol.adapter.applypaper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical layout manager for a stage's nested work list; it never scrolls inside its row. */
class ItemSingleProcessLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
