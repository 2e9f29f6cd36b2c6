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

/**
 * Bottom sheet with four hint texts. onConfirm runs only from the confirm button, before the sheet
 * closes.
 */
class FollowGuideFragment() : FullHeightBottomSheetFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FollowGuideBinding
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the inflater applies no layout params to the root.
        val view = inflater.inflate(2131558596, null, false)
        // 当前查找的 id，缺失时用于报错
        var id = com.netease.mpay.R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = 2131362946
            val llStep1 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (llStep1 != null) {
                id = 2131362947
                val llStep2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llStep2 != null) {
                    id = 2131362948
                    val llStep3 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (llStep3 != null) {
                        id = 2131362949
                        // The fourth step container is only checked for presence; the binding does
                        // not keep it.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = 2131364295
                            val btnConfirm = ViewBindings.findChildViewById<TextView>(view, id)
                            if (btnConfirm != null) {
                                id = 2131364577
                                val tvHint1 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvHint1 != null) {
                                    id = 2131364578
                                    val tvHint2 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvHint2 != null) {
                                        id = 2131364579
                                        val tvHint3 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvHint3 != null) {
                                            id = 2131364580
                                            val tvHint4 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvHint4 != null) {
                                                id = com.netease.mpay.R.id.tvTitle
                                                // The title is also only checked for presence and is
                                                // not stored.
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws.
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
        // Reached only after a lookup returns null. Each id is set just before its lookup, so id
        // names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // With no callback set, the button still closes the sheet.
            onConfirm?.invoke()
            dismiss()
        }
        // 第一个
        binding.tvHint1.text = highlightText(
            ContextCompat.getColor(requireContext(), 2131099756),
            getString(2131887847),
            getString(2131887698)
        )
        // 第二个
        binding.tvHint2.text = highlightText(
            ContextCompat.getColor(requireContext(), 2131099756),
            getString(2131887708),
            getString(2131887712), getString(2131887713), getString(2131887723)
        )
        // 第三个
        binding.tvHint3.text = highlightText(
            ContextCompat.getColor(requireContext(), 2131099756),
            getString(2131887709),
            getString(2131887719)
        )
        // 第四个
        binding.tvHint4.text = highlightText(
            ContextCompat.getColor(requireContext(), 2131099756),
            getString(2131887710),
            getString(2131887706), getString(2131887720)
        )

        // The three step containers kept in the binding all get the same shape drawable arguments.
        binding.llStep1.setShapeDrawable(0, ContextCompat.getColor(requireContext(), 2131099693), 12, null, null)
        binding.llStep2.setShapeDrawable(0, ContextCompat.getColor(requireContext(), 2131099693), 12, null, null)
        binding.llStep3.setShapeDrawable(0, ContextCompat.getColor(requireContext(), 2131099693), 12, null, null)
    }
}
