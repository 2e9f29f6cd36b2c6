/*
 * Shows a bottom sheet of selectable filter rows in a grid, tracks which rows the user has ticked,
 * and reports confirm, reset, refresh, expand and selection changes through optional callbacks.
 * Callers set spanCount, itemViewType and the lists through setDataList and setSourceList before
 * the view is created, because onViewCreated reads them once to build the adapter and layout
 * manager. Row clicks pass through itemClickListener into selectedList, and updateSelectedText
 * turns the count of still-selected entries into the confirm label. The expand listener swaps a
 * trailing placeholder row for the whole source list, and onDismiss drops every listener
 * reference.
 */
package com.netease.kol.view.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kol.vo.BaseRowStateFilterBean
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.DialogRowStateFilterBinding
import com.netease.ntunisdk.ngplugin.common.FilterSpanSizeLookup
import com.netease.ntunisdk.ngplugin.common.SelectableRowAdapter

/**
 * Generic over any BaseRowStateFilterBean subtype; the span-size lookup receives this instance
 * through an unchecked cast to the base type.
 */
@SuppressLint("NotifyDataSetChanged")
class RowStateFilterDialog<D : BaseRowStateFilterBean> : BaseBottomSheetFragment() {

    /**
     * When the clicked row's selected flag is true, it is added only if no entry with the same
     * stateId is present, so a second tick keeps one copy. When the flag is false, the row is
     * removed by equals rather than by stateId, and onSelectionChanged fires even if nothing was
     * removed. The label is refreshed in both branches.
     */
    private var itemClickListener: ((D) -> Unit)? = { clickItem ->
        when (clickItem.selected) {
            true -> {
                if (selectedList.any { it.stateId == clickItem.stateId }.not()) {
                    selectedList.add(clickItem)
                    onSelectionChanged?.invoke()
                }
            }
            false -> {
                selectedList.remove(clickItem)
                onSelectionChanged?.invoke()
            }
        }
        updateSelectedText()
    }

    var onDismissCallback: (() -> Unit)? = null
    @Suppress("MemberVisibilityCanBePrivate")
    var onRefreshCallback: (() -> Unit)? = null
    var onConfirmCallback: (() -> Unit)? = null
    var onSelectionChanged: (() -> Unit)? = null
    var onExpanded: (() -> Unit)? = null
    var onResetCallback: (() -> Unit)? = null
    var rightEnterText: String? = null
    var titleText: String? = null
    private lateinit var binding: DialogRowStateFilterBinding
    /**
     * May keep rows whose flag clearSelection has since turned off, which is why
     * updateSelectedText filters by selected again.
     */
    val selectedList = ArrayList<D>()
    /**
     * Read only in onViewCreated; a later change does not alter the grid.
     */
    var spanCount: Int = 1
    /**
     * Zero leaves the adapter's own selectionMode untouched.
     */
    var itemViewType: Int = 0
    /**
     * Holds the caller's own list object after the cast in setDataList, so expansion mutates that
     * list in place.
     */
    private var dataList: ArrayList<D>? = null
    /**
     * Supplies the rows appended on expansion and is also unselected by clearSelection.
     */
    private var sourceList: List<D>? = null
    var adapter: SelectableRowAdapter<D>? = null

    /**
     * Must assign binding before returning, since onViewCreated and updateSelectedText dereference
     * it without a check.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_row_state_filter_dialog, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var missingId = R.id.text_view_tv_file_no_data
        val confirmView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_tv_file_no_data)
        if (confirmView != null) {
            missingId = R.id.text_view_tv_doc_no_data
            val cancelText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_tv_doc_no_data)
            if (cancelText != null) {
                missingId = R.id.close_title_layout
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_title_layout) != null) {
                    missingId = com.netease.mpay.R.id.iv_close
                    val backButton = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
                    if (backButton != null) {
                        missingId = R.id.right_arrow
                        val rightArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.right_arrow)
                        if (rightArrow != null) {
                            missingId = R.id.id_04a8
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.id_04a8) != null) {
                                missingId = R.id.right_enter_layout
                                val rightEnterLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.right_enter_layout)
                                if (rightEnterLayout != null) {
                                    missingId = R.id.nestScrollContent
                                    val contentContainer =
                                        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestScrollContent)
                                    if (contentContainer != null) {
                                        missingId = R.id.rv_content
                                        val recyclerView =
                                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                                        if (recyclerView != null) {
                                            missingId = R.id.title_view_0b89
                                            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_0b89)
                                            if (titleView != null) {
                                                missingId = R.id.id_0c2a
                                                val rightEnterView =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.id_0c2a)
                                                if (rightEnterView != null) {
                                                    // Throws ClassCastException if the layout's root is
                                                    // not a LinearLayout.
                                                    val root = view as LinearLayout
                                                    binding = DialogRowStateFilterBinding(
                                                        root, confirmView, cancelText, backButton, rightArrow,
                                                        rightEnterLayout, contentContainer, recyclerView, titleView,
                                                        rightEnterView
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the fields are cleared; the adapter keeps the lambda values it received in
     * onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemClickListener = null
        onDismissCallback = null
        onRefreshCallback = null
        onConfirmCallback = null
        onResetCallback = null
        expandListener = null
        onSelectionChanged = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an arguments bundle the text is null; with a bundle lacking the key it is "".
        rightEnterText = arguments?.getString("right_enter_text", "")
        titleText = arguments?.getString("title_text", "")
        // Built with the listener values current at this point, once per created view.
        adapter = SelectableRowAdapter(itemClickListener, expandListener).apply {
            if (itemViewType != 0) {
                selectionMode = itemViewType
            }
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // A null text gives null != true, so the area is shown; "" gives true != true, so it is
        // hidden.
        binding.rightEnterLayout.isVisible = rightEnterText?.isEmpty() != true
        binding.rightArrow.isVisible = rightEnterText?.isEmpty() != true
        binding.rightEnterView.text = rightEnterText
        binding.titleView.text = titleText
        layoutManager.spanSizeLookup = FilterSpanSizeLookup(this as RowStateFilterDialog<BaseRowStateFilterBean>)
        dataList?.let {
            adapter?.setItems(it)
            // Posted so the scroll runs after the new rows are laid out.
            binding.contentContainer.post { binding.contentContainer.fullScroll(View.FOCUS_DOWN) }
        }
        binding.backButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmView.setOnClickListener {
            onConfirmCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.cancelText.setOnClickListener {
            // The safe call returns Unit when a reset callback is set, so clearSelection runs only
            // when none is set.
            onResetCallback?.invoke() ?: clearSelection()
        }
        binding.rightEnterLayout.setOnClickListener {
            onRefreshCallback?.invoke()
            dismissAllowingStateLoss()
        }
        updateSelectedText()
    }

    /**
     * Turns off the flags in both lists but leaves selectedList entries in place, so the label
     * count drops to zero; it does nothing while dataList is null and does not call
     * onSelectionChanged.
     */
    fun clearSelection() {
        dataList?.let { list ->
            list.forEach { it.selected = false }
            sourceList?.takeIf {
                it.isNotEmpty()
            }?.forEach { it.selected = false }
            adapter?.notifyDataSetChanged()
            updateSelectedText()
        }
    }

    /**
     * Stores the list and adds its preselected rows whose stateId is not yet tracked; a null or
     * empty list is only stored.
     */
    fun setSourceList(list: List<D>?) {
        sourceList = list
        sourceList?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.selected && selectedList.none { s -> s.stateId == it.stateId }) selectedList.add(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedText() {
        // For example, three tracked entries with one cleared by clearSelection give size 2 and
        // the "choose" label.
        val size = selectedList.filter { it.selected }.size
        if (size > 0) {
            binding.confirmView.text = getString(R.string.state_tag_name_choose, size.toString())
        } else {
            binding.confirmView.text = getString(R.string.state_tag_name_all)
        }
    }

    /**
     * Throws ClassCastException unless the caller passes an ArrayList; preselected rows are
     * tracked as in setSourceList.
     */
    fun setDataList(datas: List<D>) {
        dataList = datas as ArrayList<D>
        dataList?.forEach {
            if (it.selected && selectedList.none { s -> s.stateId == it.stateId }) selectedList.add(it)
        }
    }

    // Swaps a trailing placeholder item (no name, no icon) for the full source list.
    private var expandListener: (() -> Unit)? = {
        if (adapter != null && !sourceList.isNullOrEmpty() && !dataList.isNullOrEmpty()) {
            // Only the last row is checked, so a placeholder anywhere else is left alone.
            val lastItem = dataList!![dataList!!.size - 1]
            // For example, [a, b, P], with P lacking both a name and an icon, and a source list
            // [c, d] become [a, b, c, d].
            if (lastItem.stateName.isNullOrEmpty() && lastItem.stateIcon.isNullOrBlank()) {
                dataList!!.remove(lastItem)
                dataList!!.addAll(sourceList!!)
                adapter?.setItems(dataList!!)
            }
            // The scroll and onExpanded run even when the last row was not a placeholder and
            // nothing changed.
            binding.contentContainer.post { binding.contentContainer.fullScroll(View.FOCUS_DOWN) }
            onExpanded?.invoke()
        }
    }
}
