/*
 * Shows a bottom sheet that lists filter strings, with the entry at selectedIndex marked. The
 * list, the initial index and the callback arrive through the constructor, so the dialog closes
 * itself if the system re-creates it. onCreateView binds a RecyclerView and a text view, and
 * onViewCreated fills the list through ItemSelectAdapter. Tapping an entry reports its index and
 * text to onFilterSelected and then closes the sheet. Tapping the text view only closes it.
 */
package com.netease.kol.view.dialog.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ItemSelectAdapter
import com.netease.ntunisdk.ngplugin.common.RecyclerTextBinding3

class GroupFilterDialog(
    private val filterList: List<String> = emptyList(),
    private val selectedIndex: Int = 0,
    private val onFilterSelected: (Int, String) -> Unit = { _, _ -> }
) :
    BaseBottomSheetFragment() {
    private lateinit var binding: RecyclerTextBinding3
    private var adapter: ItemSelectAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the defaults above: the list and onFilterSelected it was
        // shown with are lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, not with the container
        // that was passed in.
        val view = layoutInflater.inflate(R.layout.layout_group_filter_dialog, null, false)
        // Each required child is looked up in turn; the first one missing is reported.
        var missingId = R.id.rvFilter
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rvFilter)
        if (recyclerView != null) {
            missingId = R.id.title_view_09ae
            val emptyText: TextView? = ViewBindings.findChildViewById(view, R.id.title_view_09ae)
            if (emptyText != null) {
                // The layout's root must be a LinearLayout, otherwise this cast throws.
                val root = view as LinearLayout
                binding = RecyclerTextBinding3(root, recyclerView, emptyText)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before the dismiss, so the caller gets the choice while the dialog is
        // still attached.
        adapter = ItemSelectAdapter(selectedIndex) { index, itemStr ->
            onFilterSelected(index, itemStr)
            dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // An empty filterList leaves the list empty.
        adapter?.appendItems(filterList)


        binding.emptyText.setOnClickListener { dismiss() }
    }


    override fun getTopMargin(): Int {
        // Converts 200 dp to pixels and truncates the result to Int for the sheet's top margin.
        return dpToPx(200f).toInt()
    }

}
