/*
 * Shows a bottom sheet asking to confirm an option: the subtitle is formatted with optionName,
 * okView reports true and contentView reports false through callback, and cancelView only
 * dismisses. onCreateView must fill mBinding before onViewCreated wires these up.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R

class OptionDialogFragment(
    val optionName: String,
    val callback: ((Boolean) -> Unit)?
) : BaseBottomSheetFragment() {
    
    /**
     * Assigned in onCreateView and read in onViewCreated; accessing it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ButtonPanelBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root =inflater.inflate(R.layout.dialog_show_option, container, false)
        // Binds the child views by hand; the id of the first missing one is reported
        var id = R.id.title_view_09ae
        val okView = ViewBindings.findChildViewById<TextView>(root, id)
        if (okView != null) {
            id = R.id.id_0a7d
            val cancelView = ViewBindings.findChildViewById<TextView>(root, id)
            if (cancelView != null) {
                id = R.id.id_0a83
                val subtitleView = ViewBindings.findChildViewById<TextView>(root, id)
                if (subtitleView != null) {
                    id = R.id.id_0aad
                    val contentView = ViewBindings.findChildViewById<TextView>(root, id)
                    if (contentView != null) {
                        // A root that is not a LinearLayout makes this cast throw
                        // ClassCastException.
                        val layout = root as LinearLayout
                        mBinding = ButtonPanelBinding(layout, okView, cancelView, subtitleView, contentView)
                        return layout
                    }
                }
            }
        }
        // id is the lookup that failed, e.g. R.id.id_0a83 when the subtitle view is absent.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.subtitleView.text = getString(R.string.point_confirm_option, optionName)
        // Neither the true nor the false tap closes the sheet, and a null callback turns both into
        // no-ops.
        mBinding.okView.setOnClickListener { callback?.invoke(true) }
        mBinding.contentView.setOnClickListener { callback?.invoke(false) }
        // Cancel never reaches callback.
        mBinding.cancelView.setOnClickListener {
            dismiss()
        }
    }
}
