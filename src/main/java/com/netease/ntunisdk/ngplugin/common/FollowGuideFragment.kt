/*
 * Shows a bottom sheet that walks the user through three step rows and four hint texts.
 * onCreateView inflates the layout, checks each required child by id in a fixed order, and builds
 * the binding. A missing child throws instead of returning a view. onViewCreated then wires the
 * close and confirm taps, fills the hints and gives the step rows their backgrounds. Because of
 * this, binding must be assigned in onCreateView before onViewCreated touches it.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.util.highlightText

class FollowGuideFragment() : FullHeightBottomSheetFragment() {
    /**
     * Assigned only after every required child is found; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FollowGuideBinding
    /**
     * Set by the caller before the sheet is shown; when null, confirm just dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false, so the layout params declared on the
        // root element are not applied here.
        val view = inflater.inflate(R.layout.layout_follow_guide_fragment, null, false)
        // 当前查找的 id，缺失时用于报错
        var id = com.netease.mpay.R.id.ivClose
        // ivClose and tvTitle come from com.netease.mpay.R while the other ids come from this
        // package's R; id is overwritten before each lookup.
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.id_0482
            val llStep1 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (llStep1 != null) {
                id = R.id.id_0483
                val llStep2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llStep2 != null) {
                    id = R.id.id_0484
                    val llStep3 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (llStep3 != null) {
                        id = R.id.id_0485
                        // This row is only checked for presence; it is not stored in the binding,
                        // so it gets no background below.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = R.id.title_tv_09c7
                            val btnConfirm = ViewBindings.findChildViewById<TextView>(view, id)
                            if (btnConfirm != null) {
                                id = R.id.id_0ae1
                                val tvHint1 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvHint1 != null) {
                                    id = R.id.id_0ae2
                                    val tvHint2 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvHint2 != null) {
                                        id = R.id.id_0ae3
                                        val tvHint3 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvHint3 != null) {
                                            id = R.id.id_0ae4
                                            val tvHint4 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvHint4 != null) {
                                                id = com.netease.mpay.R.id.tvTitle
                                                // The title is required to exist but is not kept, so
                                                // its text comes from the layout alone.
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // Casting the root throws ClassCastException if the
                                                    // layout's top element is not a ConstraintLayout.
                                                    val root = view as ConstraintLayout
                                                    binding = FollowGuideBinding(
                                                        root, ivClose, llStep1, llStep2, llStep3,
                                                        btnConfirm, tvHint1, tvHint2, tvHint3, tvHint4
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that failed: if tvHint2 is missing, the message names
        // id_0ae2 and later ids are never tried.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing never invokes onConfirm.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onConfirm?.invoke()
            dismiss()
        }
        // 第一个
        binding.tvHint1.text = highlightText(
            ContextCompat.getColor(requireContext(), R.color.praise_count_color_006c),
            getString(R.string.string_06e7),
            getString(R.string.string_0652)
        )
        // 第二个
        binding.tvHint2.text = highlightText(
            ContextCompat.getColor(requireContext(), R.color.praise_count_color_006c),
            getString(R.string.string_065c),
            getString(R.string.string_0660), getString(R.string.string_0661), getString(R.string.string_066b)
        )
        // 第三个
        binding.tvHint3.text = highlightText(
            ContextCompat.getColor(requireContext(), R.color.praise_count_color_006c),
            getString(R.string.string_065d),
            getString(R.string.string_0667)
        )
        // 第四个
        binding.tvHint4.text = highlightText(
            ContextCompat.getColor(requireContext(), R.color.praise_count_color_006c),
            getString(R.string.string_065e),
            getString(R.string.string_065a), getString(R.string.string_0668)
        )

        // All three stored step rows get identical arguments, so they look the same.
        binding.llStep1.setShapeDrawable(0, ContextCompat.getColor(requireContext(), R.color.color_002d), 12, null, null)
        binding.llStep2.setShapeDrawable(0, ContextCompat.getColor(requireContext(), R.color.color_002d), 12, null, null)
        binding.llStep3.setShapeDrawable(0, ContextCompat.getColor(requireContext(), R.color.color_002d), 12, null, null)
    }
}
