/*
 * Shows a bottom sheet with a title, a body text and one tappable text that closes it.
 * onCreateDialog replaces the window background with a two-layer drawable. onCreateView inflates
 * the layout, checks four child views and keeps three of them in binding. onViewCreated then fills
 * the texts and wires the close tap. The fragment lifecycle runs onCreateView before
 * onViewCreated, and that order is what makes the lateinit binding readable there.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.mpay.R

class MessageBottomSheetFragment(private val title: String?, private val content: String) : FullHeightBottomSheetFragment() {

    /**
     * Assigned only when all four checked views exist; otherwise onCreateView throws and this
     * stays unset.
     */
    lateinit var binding: ConstraintTextsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val defaultMaskColor =
            ContextCompat.getColor(AppContextProvider.getAppContext(), R.color.color_00ef)
        dialog.window?.let { window ->
            val windowDm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(windowDm)

            // 创建透明背景
            val transparentLayer = GradientDrawable()

            // 创建遮罩层
            val maskLayer = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setColor(defaultMaskColor)
            }

            // 创建LayerDrawable，将透明层和遮罩层组合起来
            val layerDrawable =
                LayerDrawable(arrayOf<Drawable>(transparentLayer, maskLayer)).apply {
                    // Pushes the mask layer's top down by the display height, so with a height of
                    // 2400 px the mask starts 2400 px below the top of the window background and
                    // everything above is left to the first layer.
                    setLayerInsetTop(1, windowDm.heightPixels)
                }

            // 设置窗口背景为遮罩层
            window.setBackgroundDrawable(layerDrawable)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_message_dialog_00e6, container, false)
        // missingId always holds the ID of the lookup in progress, so if tv_content is absent the
        // exception names tv_content; the image view is only checked for presence and is not kept.
        var missingId = R.id.image_view_add_more_image_view
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_add_more_image_view) != null) {
            missingId = R.id.tv_dialog_left
            val textFirst = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dialog_left)
            if (textFirst != null) {
                missingId = R.id.tv_content
                val textSecond = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
                if (textSecond != null) {
                    missingId = R.id.tv_title
                    val textThird = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (textThird != null) {
                        // The cast needs the layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException here.
                        binding = ConstraintTextsBinding(view as ConstraintLayout, textFirst, textSecond, textThird)
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textThird.text = title
        binding.textSecond.text = content
        binding.textFirst.setOnClickListener{
            dismiss()
        }
    }
}
