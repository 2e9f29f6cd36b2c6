/*
 * Adjusts a guide overlay when its highlight is shown: the empty-state layout is pushed down to
 * the bottom of the fragment's highlight rectangle, and the overlay's task label closes the guide
 * and forwards the tap.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.core.Controller
import com.netease.kol.R
import com.netease.kol.fragment.home.HomeTaskFragment

class HomeTaskGuideCallback(private val fragment: HomeTaskFragment) : OnGuideViewListener {
    override fun onHighlight(view: View?, controller: Controller) {
        val layout = view?.findViewById<ConstraintLayout>(R.id.cl_empty)

        if (layout?.layoutParams != null) {
            val layoutParams = layout.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = fragment.highLightRect.bottom.toInt()
        }

        view?.findViewById<TextView>(R.id.tv_task)?.setOnClickListener {
            // The guide is removed before the click is forwarded to the fragment's own task view.
            controller.remove()
            fragment.view?.findViewById<View>(R.id.tv_task)?.performClick()
        }
    }
}
