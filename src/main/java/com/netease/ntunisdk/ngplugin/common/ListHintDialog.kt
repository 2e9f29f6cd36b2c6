/*
 * A bottom sheet that lists rows in a RecyclerView. A tap on any row dismisses the sheet and then
 * runs onConfirm; the cancel view only dismisses it. The caller must set dataList and onConfirm
 * before the view is created, because dataList is read only when the view is built.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.BaseRowStateFilterBean

// Bottom sheet listing hint rows (such as "cancel auth"): tapping a row dismisses it and runs onConfirm; the cancel text only dismisses.
class ListHintDialog<D : BaseRowStateFilterBean> : BaseBottomSheetFragment() {
    /**
     * Read once in onCreateView; changes made afterwards do not reach the list, and null leaves it
     * empty.
     */
    var dataList: ArrayList<D>? = null
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bottom_list_dialog, container, false)
        val rv = root.findViewById<RecyclerView>(R.id.rv)!!
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Both arguments of the row callback are ignored, so every row has the same effect.
        rv.adapter = StateFilterAdapter<D> { _, _ ->
            dismiss()
            // onConfirm runs after dismiss, so it must not rely on the sheet still being shown.
            onConfirm?.invoke()
        }.apply { dataList?.let { setItems(it) } }
        root.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        return root
    }
}
