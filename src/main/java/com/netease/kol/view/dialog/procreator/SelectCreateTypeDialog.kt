/*
 * Shows a bottom sheet for choosing one creation type and one or more of its labels from two
 * lists. onViewCreated collects the non-null types from FeedState.createTypeList and resets every
 * selection flag. It then either restores a previous choice passed as JSON under KEY_DATA or
 * highlights the first type. Tapping a type only swaps the labels shown; tapping a label sets
 * selectedLevel1, and updateConfirmButton dims the confirm view until that type has a selected
 * label. The confirm click hands onTypeSelected the chosen type with only its selected labels,
 * then closes the sheet.
 */
package com.netease.kol.view.dialog.procreator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.procreator.CreateTypeLv1Bean
import com.netease.kol.vo.procreator.CreateTypeLv2Bean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CreateTypeAdapter
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ListLayoutBinding5
import com.netease.ntunisdk.ngplugin.common.LeftTopSpacingItemDecoration
import com.netease.ntunisdk.ngplugin.common.TagAdapter

class SelectCreateTypeDialog : BaseBottomSheetFragment() {

    var onTypeSelected: ((type: CreateTypeLv1Bean) -> Unit)? = null

    /**
     * Top margin of 120 dp, converted to pixels, for the base sheet.
     */
    override fun getTopMargin(): Int {
        return 120f.dpToPx().toInt()
    }

    /**
     * Touches outside the sheet do not close it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    private lateinit var mBinding: ListLayoutBinding5
    private var level1Adapter: CreateTypeAdapter? = null
    private var level2Adapter: TagAdapter? = null
    /**
     * Previous choice parsed from KEY_DATA; null when no JSON was passed.
     */
    private var initialType: CreateTypeLv1Bean? = null
    /**
     * Type that owns the selected labels; stays null until a label is tapped or initialType
     * matches a type.
     */
    var selectedLevel1: CreateTypeLv1Bean? = null

    private val level1Items = arrayListOf<CreateTypeLv1Bean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_select_create_type_dialog, container, false)
        // id of the view looked up last; reported if it is missing
        var id = R.id.iv_close
        // Views are looked up in order; the first missing one leaves its id in id for the
        // exception below.
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
        if (closeButton != null) {
            id = R.id.rvTypeLv1
            val level1Recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (level1Recycler != null) {
                id = R.id.rvTypeLv2
                val level2Recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (level2Recycler != null) {
                    id = R.id.title_tv_09c7
                    val confirmButton = ViewBindings.findChildViewById<TextView>(view, id)
                    if (confirmButton != null) {
                        mBinding = ListLayoutBinding5(
                            view as LinearLayout,
                            closeButton,
                            level1Recycler,
                            level2Recycler,
                            confirmButton
                        )
                        return mBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These beans are the same objects as in FeedState.createTypeList, so resetting their
        // flags here clears selection state left from an earlier opening of the sheet.
        level1Items.addAll(FeedState.createTypeList.filterNotNull())
        level1Items.forEach {
            it.isSelected = false
            it.labels?.forEach { label -> label.isSelected = false }
        }
        val jsonStr = arguments?.getString(KEY_DATA)
        // Gson returns null for a null string, so without KEY_DATA initialType stays null.
        initialType = GsonHolder.gson.fromJson(
            jsonStr,
            CreateTypeLv1Bean::class.java
        )

        mBinding.imageView.setOnClickListener { dismiss() }

        mBinding.titleText.setOnClickListener {
            // Confirm does nothing until a type is selected and at least one of its labels has
            // isSelected true; updateConfirmButton checks the same count to set the alpha.
            val lv1 =
                selectedLevel1 ?: return@setOnClickListener
            val lv2 =
                selectedLevel1?.labels?.filter { label -> label.isSelected == true }
                    ?: return@setOnClickListener
            if (lv2.isEmpty()) return@setOnClickListener
            val selectedLabels = mutableListOf<CreateTypeLv2Bean>()
            selectedLabels.addAll(lv2)
            // The callback gets a copy of the level-1 bean with its labels cut down to the selected
            // ones, so the bean in FeedState.createTypeList keeps all its labels.
            onTypeSelected?.invoke(lv1.copy(labels = selectedLabels))
            dismiss()
        }

        level1Adapter = CreateTypeAdapter {
            // Tapping a type only shows its labels; selectedLevel1 and the label flags are left
            // unchanged.
            level2Adapter?.clear()
            level2Adapter?.appendItems(it.labels ?: arrayListOf())
        }
        mBinding.firstRecyclerView.adapter = level1Adapter
        mBinding.firstRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // 初始化2级adapter
        level2Adapter = TagAdapter {
            // A label's level1Key holds the alias of its type. On the first pick, the label is
            // selected and its type adopted. A label from another type clears the old type's
            // labels, then selects itself and switches the type. In the same type the label
            // toggles, so several labels of one type can be chosen. Example: with labels A and B
            // of type X selected, tapping C of type Y leaves only C selected and makes Y
            // selectedLevel1.
            if (selectedLevel1 == null) {
                it.isSelected = true
                selectedLevel1 = level1Items.find { type1 -> type1.alias == it.level1Key }
            } else if (selectedLevel1?.alias != it.level1Key) {
                selectedLevel1?.labels?.forEach { label ->
                    label.isSelected = false
                }
                it.isSelected = true
                selectedLevel1 = level1Items.find { type1 -> type1.alias == it.level1Key }
            } else {
                it.isSelected = !it.isSelected
            }
            // Both lists are redrawn in full, since one tap can change flags in either list.
            level1Adapter?.notifyDataSetChanged()
            level2Adapter?.notifyDataSetChanged()
            updateConfirmButton()
        }
        mBinding.secondRecyclerView.adapter = level2Adapter
        mBinding.secondRecyclerView.layoutManager = AutoFixGridLayoutManager()
        mBinding.secondRecyclerView.addItemDecoration(LeftTopSpacingItemDecoration())

        val level2Items = arrayListOf<CreateTypeLv2Bean>()
        // The matching type takes initialType's labels with their saved isSelected flags, becomes
        // selectedLevel1 and is highlighted by position; this replaces the labels on the shared
        // FeedState bean. If no alias matches, nothing is highlighted and the label list starts
        // empty.
        if (initialType != null) {
            level1Items.forEachIndexed { i, lv1 ->
                if (lv1.alias == initialType?.alias) {
                    val item = lv1.apply {
                        labels = initialType?.labels
                        isSelected = true
                    }
                    selectedLevel1 = item
                    level1Adapter?.selectedPosition = i
                    level2Items.addAll(lv1.labels ?: arrayListOf())
                }
            }
        } else {
            // Without a saved choice the first type is only highlighted; selectedLevel1 stays
            // null, so confirm stays dimmed until a label is tapped.
            if (level1Items.isNotEmpty()) {
                level1Items[0].isSelected = true
                level2Items.addAll(level1Items[0].labels ?: arrayListOf())
            }
        }
        updateConfirmButton()
        level1Adapter?.appendItems(level1Items)
        level2Adapter?.appendItems(level2Items)
    }

    private fun updateConfirmButton() {
        // Example: 2 of 5 labels selected gives count 2 and full alpha; no selected label, or no
        // selectedLevel1, gives 0.3.
        val count =
            selectedLevel1?.labels?.count { x -> x.isSelected } ?: 0
        mBinding.titleText.alpha = if (count > 0) 1f else 0.3f
    }

    companion object {
        /**
         * Argument key for the JSON of a previously chosen CreateTypeLv1Bean.
         */
        const val KEY_DATA = "key_data"
    }
}
