/*
 * Turns its content into a floating button that the user can drag inside its parent. With snapping
 * on, a drag ends with the button bouncing to the nearer side edge. A down event records the
 * pointer and the parent's size and window top, and each move shifts the view by the pointer
 * delta, clamped to the parent. Gestures that never count as moved fall through to normal click
 * handling.
 */
package com.netease.kol.view.attachbutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import com.netease.kol.R
import kotlin.math.sqrt

class AttachButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Raw coordinates of the last accepted pointer position; each move overwrites them, so a move
     * applies only the delta since the previous one.
     */
    private var downX = 0f
    private var downY = 0f
    private var parentTop = 0
    private var maxX = 0
    private var maxY = 0

    private var moved = false

    init {
        isClickable=true
    }

    private var snapEnabled = false
    private var draggable = false
    private var edgeMargin = 0f


    /**
     * Returning true regardless of the children keeps this view getting the rest of every gesture
     * that reaches it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && draggable) {
            val x = event.rawX
            val y = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downX = x
                    downY = y
                    val parent = parent
                    if (parent is ViewGroup) {
                        parent.run {
                            val location = IntArray(2)
                            this.getLocationInWindow(location)
                            maxY = this.measuredHeight
                            maxX = this.measuredWidth
                            parentTop = location[1]
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only follow the finger while it stays inside the parent's bounds
                    if (x >= 0 && x <= maxX && y >= parentTop && y <= parentTop + maxY) {
                        val dx = x - downX
                        val dy = y - downY

                        // The 2 px test sees only one step's delta, so a slow drag made of 1 px
                        // steps never sets moved.
                        if (!moved) {
                            moved = sqrt((dx * dx + dy * dy).toDouble()) >= 2
                        }

                        val xx = this.x
                        val yy = this.y

                        var newX = xx + dx
                        var newY = yy + dy

                        // Largest x and y that keep the whole view inside the parent; a 1080 px
                        // parent and a 120 px view give x in 0..960.
                        val maxX = maxX - this.width.toFloat()
                        val maxY = maxY - this.height.toFloat()

                        if (newX < 0) {
                            newX = 0f
                        } else if (newX > maxX) {
                            newX = maxX
                        }
                        if (newY < 0) {
                            newY = 0f
                        } else if (newY > maxY) {
                            newY = maxY
                        }

                        this.x = newX
                        this.y = newY
                        downX = x
                        downY = y
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // middleX is integer half the parent width. Releasing at raw x 600 in a 1080
                    // px parent (middle 540) animates x to 1080 - width - edgeMargin, while 540 or
                    // less goes to edgeMargin; y stays where the drag left it.
                    if (snapEnabled && moved) {
                        val middleX = maxX / 2
                        if (downX <= middleX) {
                            val newX = edgeMargin
                            animate().setInterpolator(BounceInterpolator()).setDuration(500)
                                .x(newX)
                                .start()
                        } else {
                            val newX = maxX - this.width - edgeMargin
                            animate().setInterpolator(BounceInterpolator()).setDuration(500)
                                .x(newX).start()
                        }
                    }
                }
            }
        }

        // A drag consumes the event so no click fires; taps go to the framework handling, which
        // reports a click because the view is clickable.
        return if (!moved) {
            super.onTouchEvent(event)
        } else moved
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animate().cancel()
    }

    /**
     * Runs after the property initializers, so these values stick; without attrs, as when built in
     * code, dragging and snapping stay off and edgeMargin stays 0.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton)
            snapEnabled = typedArray.getBoolean(0, true)
            draggable = typedArray.getBoolean(1, true)
            edgeMargin = typedArray.getDimension(2, 0f)
            typedArray.recycle()
        }
    }


}
