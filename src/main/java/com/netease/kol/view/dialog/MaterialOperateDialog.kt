/*
 * Bottom sheet of actions for one writing material: download, collect, report and cancel. Each
 * action row calls its listener method and then closes the sheet. The report row is hidden when
 * the material's author is the current user, and the download row is hidden when cltType is 0.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.databinding.DialogMaterialOperateBinding
import com.netease.kol.util.MMKVMgr
import com.netease.kol.vo.WritingMaterialResponse

class MaterialOperateDialog(val writingMaterial: WritingMaterialResponse.WritingMaterials, val listener: MaterialOperateListener) :
    BaseBottomSheetFragment() {

    interface MaterialOperateListener {
        fun onDown()
        fun onCollect()
        fun onReport()
        fun share(type: Int)
    }

    private lateinit var binding: DialogMaterialOperateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMaterialOperateBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.isHideable = true
        initViews()
    }

    private fun initViews() {
        // Compares authorId with the stored "user_id" long converted to text: a stored 42 matches
        // only the exact string "42", so "042" would not count as self.
        val isSelf = writingMaterial.authorId == MMKVMgr.decodeLong("user_id").toString()
        if (isSelf) {
            // Only visibility changes here; the click handlers below are still attached to hidden
            // rows.
            binding.llReport.visibility = View.GONE
        }
        if (writingMaterial.cltType == 0) {
            binding.llDown.visibility = View.GONE
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.llDown.setOnClickListener {
            // Here and in the other rows, the listener runs before dismiss, so its work starts
            // while the sheet is still attached.
            listener.onDown()
            dismiss()
        }
        binding.llCollect.setOnClickListener {
            listener.onCollect()
            dismiss()
        }
        binding.llReport.setOnClickListener {
            listener.onReport()
            dismiss()
        }

    }
}
