/*
 * Bottom sheet that shows a title and body text fixed at construction, with a single close button.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.databinding.DialogPaperDetailClaimItemBinding

class PaperDetailClaimItemDialog(val title: String, val content: String) : BaseBottomSheetFragment() {
    private lateinit var binding: DialogPaperDetailClaimItemBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaperDetailClaimItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvClose.setOnClickListener {
            // Allowing state loss lets the close button dismiss the sheet even after the host's
            // state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }
}
