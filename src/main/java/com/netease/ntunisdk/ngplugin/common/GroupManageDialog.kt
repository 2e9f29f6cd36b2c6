/*
 * Message dialog for GroupManageActivity that shows the tip layout 310 dp wide with wrapped
 * height, and closes when its text is tapped.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kolcommon.ext.dpToPx

class GroupManageDialog(activity: GroupManageActivity) : BaseMessageDialog(activity) {
    lateinit var binding: TipDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, so reading it before onCreate runs throws an error for an
        // uninitialised lateinit property.
        binding = TipDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                310f.dpToPx().toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        binding.textView.setOnClickListener { dismiss() }
    }
}
