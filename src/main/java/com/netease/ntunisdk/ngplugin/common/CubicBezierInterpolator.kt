/*
 * Maps animation progress through a cubic Bezier curve from (0,0) to (1,1) with two fixed control
 * points. getInterpolation steps the curve parameter through 4096 even steps until the curve's x
 * reaches the input, then returns the y at that parameter. The search starts from lastIndex, which
 * carries over between calls, so a rising sequence of inputs skips the steps it has already
 * passed.
 */
package com.netease.ntunisdk.ngplugin.common

import android.animation.TimeInterpolator
import android.graphics.PointF

/*
 * <p>Cubic Bezier Interpolator</p>
 *
 * */

class CubicBezierInterpolator : TimeInterpolator {

    val controlPoint1: PointF = PointF()
    val controlPoint2: PointF = PointF()
    var lastIndex = 0

    init {
        controlPoint1.x = 0.72f
        controlPoint1.y = 0.27f
        controlPoint2.x = 0.19f
        controlPoint2.y = 0.85f
    }

    override fun getInterpolation(input: Float): Float {
        // input:0-1
        val p1 = controlPoint1
        val p2 = controlPoint2
        var frameCount = 0x1000

        var t = input

        // Resume the search from the last matched step; the stored step only moves on a match.
        var index = lastIndex
        while (index < frameCount) {
            (index * (1.0f / (frameCount))).also { t = it }
            val x = bezier(t.toDouble(), 0.0, p1.x.toDouble(), p2.x.toDouble(), 1.0)
            if (x >= input) {
                lastIndex = index
                break
            }
            index++

        }

        var y = bezier(t.toDouble(), 0.0, p1.y.toDouble(), p2.y.toDouble(), 1.0)

        // Once y passes 0.999 the output snaps to 1 and lastIndex goes back to 0, so the next run
        // scans from the start of the curve.
        if (y > .999) {
            lastIndex = 0
            y = 1.0
        }

        return y.toFloat()
    }

    companion object {

        /**
         * This is the Bernstein form of a cubic. For example, t=0.5 with points 0, 0.72, 0.19 and
         * 1 gives 0.27+0.07125+0.125=0.46625.
         */
        fun bezier(t:Double,p0:Double,p1:Double,p2:Double,p3:Double):Double{
            return (1-t).let {
                it*it*it*p0+it*it*3.0*t*p1+3.0*it*(t*t)*p2+t*t*t*p3
            }
        }

    }

}
