/*
 * Message dialog that shows the tip layout 310 dp wide with wrapped height, can replace its text,
 * and closes when that text is tapped.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.netease.kolcommon.ext.dpToPx

class TipDialog @JvmOverloads constructor(activity: FragmentActivity, private val text: String? = null) : BaseMessageDialog(activity) {
    lateinit var binding: TipDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TipDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                310f.dpToPx().toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // A null text keeps whatever the layout defines. The @JvmOverloads constructor lets Java
        // callers leave the text out.
        text?.let { binding.textView.text = it }
        binding.textView.setOnClickListener { dismiss() }
    }
}
