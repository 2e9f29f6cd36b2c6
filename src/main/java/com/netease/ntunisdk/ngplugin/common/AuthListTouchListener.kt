package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.view.dialog.ThirdAuthSelectDialog

// Touch listener of the authenticated-platform grid: a tap released on the grid's blank area leaves edit mode.
class AuthListTouchListener(private val dialog: ThirdAuthSelectDialog) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && v is RecyclerView && v.findChildViewUnder(event.x, event.y) == null) {
            dialog.exitEditMode()
        }
        return false
    }
}
