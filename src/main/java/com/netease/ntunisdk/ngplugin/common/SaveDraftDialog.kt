package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.netease.kolcommunity.R

/** Asks on leaving the editor whether to keep a draft; the answer goes to onResult (true = save). */
class SaveDraftDialog(private val onResult: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.str_editor_save_draft_tip)
            .setPositiveButton(R.string.str_editor_save_draft) { _, _ -> onResult(true) }
            .setNegativeButton(R.string.str_editor_not_save) { _, _ -> onResult(false) }
            .create()
    }
}
