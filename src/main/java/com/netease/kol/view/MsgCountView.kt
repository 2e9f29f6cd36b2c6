package com.netease.kol.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.netease.mpay.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.ext.hide
import com.netease.kol.ext.getDrawable
import com.netease.kol.ext.show

class MsgCountView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val countText = TextView(context).apply {
        background = this@MsgCountView.getDrawable(R.drawable.al_shape_ff4b22_r8)
        gravity = Gravity.CENTER
        minWidth = dpToPx(25f).toInt()
        setPadding(dpToPx(4f).toInt(), 0, dpToPx(4f).toInt(), 0)
        includeFontPadding = false
        setTextColor(Color.WHITE)
        setTextSize(14f)
    }

    private val imageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_msg_redpoint)
    }

    var maxNum = 99

    var overMaxHint = "99+"

    var showImage = true

    /**
     * Zero hides the whole view. Counts up to maxNum show as text. Larger counts show the
     * red-point image, or overMaxHint when showImage is false; with the defaults, 120 shows "99+".
     */
    fun setCount(num: Int) {
        // Only exactly zero hides the view, so negative counts are shown as text.
        if (num == 0) {
            this.hide()
            return
        } else {
            this.show()
        }
        val imageView = imageView
        val countText = countText
        if (num > maxNum) {
            if (showImage) {
                countText.hide()
                imageView.show()
            } else {
                countText.show()
                imageView.hide()
                countText.text = overMaxHint
            }
        } else {
            countText.show()
            imageView.hide()
            countText.text = num.toString()
        }
    }

    /**
     * Both children wrap their content. countText is added last, so it draws above imageView.
     */
    init {
        val lp = ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        countText.layoutParams = lp
        imageView.layoutParams = lp
        addView(imageView)
        addView(countText)
    }
}
