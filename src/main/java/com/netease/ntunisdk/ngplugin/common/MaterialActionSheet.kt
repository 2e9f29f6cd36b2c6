/*
 * Presents a bottom sheet of actions for one writing material. The dialog window gets a layered
 * background, the view is inflated and checked for every required child, and then the buttons are
 * shown or hidden according to the material's approval, favourite and author fields and the
 * canDelete flag. Share, edit, collect and delete taps call the listener and then dismiss the
 * sheet. Each listener method has an empty default body, so callers override only the ones they
 * need.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.R
import com.netease.kol.vo.WritingMaterialResponse

class MaterialActionSheet(
    private val canDelete: Boolean,
    private val writingMaterials: WritingMaterialResponse.WritingMaterials,
    val listener: MaterialActionListener
) : FullHeightBottomSheetFragment() {
    private lateinit var binding: MaterialActionSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Without a context, the dialog keeps its default background.
        val context = context ?: return dialog

        // 获取颜色值
        val color = ContextCompat.getColor(context, android.R.color.white)
        val window = dialog.window
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            // The top layer is an empty drawable and the white layer is inset from the top by the
            // screen height, so the white fill starts one screen height below the top of the
            // window background.
            val transparent = GradientDrawable()
            val bottom = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
            }
            val layer = LayerDrawable(arrayOf<Drawable>(transparent, bottom)).apply {
                setLayerInsetTop(1, dm.heightPixels)
            }
            it.setBackgroundDrawable(layer)
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_material_action_sheet, container, false)
        // Holds the ID being looked up, so a failed lookup throws an exception naming the first
        // missing view.
        var missingId = R.id.report_view
        val reportView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.report_view)
        if (reportView != null) {
            missingId = com.netease.mpay.R.id.tv_cancel
            val shareView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_cancel)
            if (shareView != null) {
                missingId = R.id.collect_view
                val collectView = ViewBindings.findChildViewById<TextView>(view, R.id.collect_view)
                if (collectView != null) {
                    missingId = R.id.delete_view
                    val deleteView = ViewBindings.findChildViewById<TextView>(view, R.id.delete_view)
                    if (deleteView != null) {
                        missingId = R.id.edit_view
                        val editView = ViewBindings.findChildViewById<TextView>(view, R.id.edit_view)
                        if (editView != null) {
                            // These two views must exist, but they are not kept in the binding.
                            missingId = R.id.id_0c7e
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0c7e) != null) {
                                missingId = R.id.id_0c7f
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0c7f) != null) {
                                    val root = view as LinearLayout
                                    binding = MaterialActionSheetBinding(
                                        root, reportView, shareView, collectView, deleteView, editView
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.isHideable = true

        // 审核通过可以收藏
        if (writingMaterials.approveStatus == 1) {
            // Collect appears only for approveStatus 1; a favor of 1 only changes its label, and a
            // tap still calls onCollect.
            binding.collectView.visible()
            // 已收藏
            if (writingMaterials.favor == 1) {
                val string = getString(R.string.collected)
                binding.collectView.setText(string)
            }
        }
        // 主动上报/撤回
        if (writingMaterials.authorId == SettingsStore.getUserId().toString()) {
            binding.reportView.visibility = View.GONE
        }
        // 分享
        binding.shareView.setOnClickListener {
            listener.onShare()
            dismiss()
        }
        binding.editView.setOnClickListener {
            listener.onEdit()
            dismiss()
        }
        binding.collectView.setOnClickListener {
            listener.onCollect()
            dismiss()
        }
        // Report only closes the sheet and does not call the listener.
        binding.reportView.setOnClickListener {
            dismiss()
        }
        // 删除
        if (canDelete) {
            binding.deleteView.visible()
        }
        // The delete listener is attached whatever canDelete is; the flag only decides whether the
        // view is made visible.
        binding.deleteView.setOnClickListener {
            listener.onDelete()
            dismiss()
        }
    }

    interface MaterialActionListener {
        fun onShare() {

        }
        fun onEdit() {

        }
        fun onCollect() {

        }
        fun onDelete() {

        }
    }
}
