/*
 * Bottom sheet with a text input that resizes its window for the soft keyboard. onCreateView binds
 * four child views into mBinding, and onViewCreated then uses mBinding to attach listeners, so the
 * view must be created first. Each edit is cut to at most 50 characters, shown as a count out of
 * 50, and passed to onTextChanged. Tapping either inputIcon or inputTitleView dismisses the sheet.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.mpay.R

class InputDialog : BaseBottomSheetFragment() {

    var onTextChanged: ((text: String) -> Unit)? = null
    lateinit var mBinding: InputLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the input above
        // the keyboard.
        dialog.window?.let { window ->
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_input_dialog_00ef, container, false)
        // missingId moves forward after each successful lookup, so the exception names the first
        // missing view in lookup order.
        var missingId = R.id.input
        val editText = ViewBindings.findChildViewById<EditText>(view, R.id.input)
        if (editText != null) {
            missingId = R.id.iv_close
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (imageView != null) {
                missingId = R.id.title_view_09d1
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09d1)
                if (textView != null) {
                    missingId = R.id.submit_view
                    val secondaryView = ViewBindings.findChildViewById<TextView>(view, R.id.submit_view)
                    if (secondaryView != null) {
                        mBinding = InputLayoutBinding(view as LinearLayout, editText, imageView, textView, secondaryView)
                        return mBinding.root
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.inputIcon.setOnClickListener {
            dismiss()
        }
        mBinding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // A null Editable ends the call without invoking the callback.
                val inputContent = s?.toString() ?: return
                // inputContent自定义验证截取
                var content = inputContent
                // Only the value passed on is cut; the EditText keeps the longer text. With 60
                // characters typed, the counter shows "50/50" and the callback gets the first 50.
                if (content.length > 50) {
                    content = inputContent.substring(0, 50)
                }
                mBinding.inputPlaceholderView.text = "${content.length}/50"
                // 回调选中的值
                onTextChanged?.invoke(content)
            }
        })

        mBinding.inputTitleView.setOnClickListener {
            dismiss()
        }

    }
}
