/*
 * A SwitchCompat that ignores drag gestures and lets an optional lambda approve each toggle.
 * Toggle attempts less than 300 ms after the previous attempt are dropped. The lambda is moved to
 * a second field when the view is detached and put back when it is attached again.
 */
package com.netease.kol.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import kotlin.math.abs

//拦截滑动，并忽略300毫秒内的重复切换
class CustomSwitch : SwitchCompat {
    /**
     * Called on each accepted toggle: true lets the state flip, false keeps it; while null, every
     * accepted toggle flips the state.
     */
    private var clickAction: (() -> Boolean)? = null
    private var savedClickAction: (() -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setClickAction(clickAction: () -> Boolean) {
        this.clickAction = clickAction
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A lambda set through setClickAction while detached takes priority over the saved one.
        if (clickAction == null) {
            clickAction = savedClickAction
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The lambda is cleared while detached and restored when the view is attached
        // again.
        savedClickAction = clickAction
        clickAction = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false for ACTION_MOVE keeps drags from SwitchCompat's thumb handling; down and
        // up events still pass through, so taps still go through the normal click path.
        if (event?.action == MotionEvent.ACTION_MOVE) {
            return false
        } else {
            return super.onTouchEvent(event)
        }
    }

    private var lastClickTime:Long = 0
    override fun toggle() {
        var nowClickTime = System.currentTimeMillis()
        // abs also covers a clock moved backwards. Example: attempts at 1000 and 1200 ms differ by
        // 200, so the second one is ignored.
        if(abs(nowClickTime - lastClickTime) > 300){
            clickAction?.let {
                if (it()) {
                    super.toggle()
                }
            }?: super.toggle()

        }
        // Updated even for ignored attempts, so taps kept under 300 ms apart are all ignored.
        lastClickTime = nowClickTime
    }

}
