/*
 * Shows a fragment dialog that lists the given strings with one entry preselected. onCreateView
 * builds the binding, and onViewCreated relies on it to attach a vertical list and fill it.
 * Tapping an item reports its position and text to the caller, then closes the dialog. The confirm
 * button closes the dialog without reporting anything, so a selection is only delivered through an
 * item tap.
 */
package com.netease.kol.view.dialog

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.ItemSelectAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx
import databinding.DialogGroupFilterBinding

class GroupFilterDialog(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onItemSelected: (Int, String) -> Unit,
) : BaseFragmentDialog() {

    companion object {
        const val defaultFlag = 0
    }

    override val dialogHeight: Int
        get() = 200f.dpToPx().toInt()


    private lateinit var mBinding: DialogGroupFilterBinding
    /**
     * This stays null until onViewCreated creates it.
     */
    private var adapter: ItemSelectAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This uses the fragment's own layoutInflater rather than the inflater parameter, and
        // inflates without attaching to a parent.
        val view = layoutInflater.inflate(R.layout.layout_address_select_dialog, null, false)
        // A missing view is reported by its resource name
        val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.not_saved_contraintlayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.not_saved_contraintlayout))
        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.search_view_toolbar_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_view_toolbar_container))
        mBinding = DialogGroupFilterBinding(view as LinearLayout, rv, tvConfirm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller is notified before the dismiss. dismissAllowingStateLoss avoids the
        // IllegalStateException a plain dismiss throws after the host state has been saved.
        adapter = ItemSelectAdapter(selectedIndex) { position, itemStr ->
            onItemSelected(position, itemStr)
            dismissAllowingStateLoss()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = adapter
        // Items are appended after the adapter is attached to the list, so they go through the
        // adapter's own append path.
        adapter?.appendItems(items)

        mBinding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
