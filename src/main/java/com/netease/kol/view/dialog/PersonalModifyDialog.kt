/*
 * Shows a full-height bottom sheet with three actions: cancel, change cover and edit profile, and
 * each one closes the sheet. The two action callbacks come in through the constructor.
 * onCreateDialog styles the window, onCreateView returns the bound layout, and onViewCreated wires
 * up the three taps.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.DialogPersonalModifyBinding
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.kol.ext.onClick

class PersonalModifyDialog(private val onChangeCover: () -> Unit, private val onEditProfile: () -> Unit) :
    FullHeightBottomSheetFragment() {

    private val binding by fragmentViewBinding(DialogPersonalModifyBinding::inflate, this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            // Reads the screen height in pixels from the default display, to use below as the top
            // inset of the white layer.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val windowHeight = displayMetrics.heightPixels

            // 메인 창 backgroundDrawable 설정
            val transparentDrawable = GradientDrawable() // 투명 Drawable
            val whiteDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            // Layer 0 is a transparent shape with nothing set. Layer 1 is white, and its top inset
            // equals the screen height, so with a height of 2400 px white is painted only from
            // 2400 px below the window's top.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(transparentDrawable, whiteDrawable))
            layerDrawable.setLayerInsetTop(1, windowHeight) // 뷰 아래 흰색으로 채움
            setBackgroundDrawable(layerDrawable)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.onClick { dismissAllowingStateLoss() }

        // invoke() returns Unit, so inside apply the dismiss call resolves to the fragment: the
        // callback runs first, then the sheet closes, allowing state loss.
        binding.tvChangeCover.onClick { onChangeCover.invoke().apply { dismissAllowingStateLoss() } }

        binding.tvEditProfile.onClick { onEditProfile.invoke().apply { dismissAllowingStateLoss() } }
    }
}
