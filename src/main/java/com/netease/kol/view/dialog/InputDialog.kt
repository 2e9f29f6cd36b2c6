/*
 * Shows a bottom sheet where the user edits text of at most 900 characters and hands it back
 * through onSubmit. onCreateView binds the layout, and onViewCreated raises the keyboard, focuses
 * the field, installs the length filter and a live counter, and pre-fills initialText. onDismiss
 * hides the keyboard again. The save view passes the current text to onSubmit and then dismisses
 * the sheet; closing it any other way submits nothing.
 */
package com.netease.kol.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.App
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.kol.databinding.LayoutInputDialogBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

class InputDialog(
    private val initialText: String?,
    private val onSubmit: (text: String) -> Unit,
) : BottomSheetFragment() {
    private lateinit var binding: LayoutInputDialogBinding
    /**
     * Set in onViewCreated and kept for onDismiss, so the keyboard is hidden with the same manager
     * that showed it.
     */
    private var inputMethodManager: InputMethodManager? = null
    private val maxLength = 900

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_input_dialog, container, false)
        // missingId tracks the view being looked up, so the exception names the first one the
        // layout lacks.
        var missingId = R.id.etContent
        val etContent = ViewBindings.findChildViewById<EditText>(view, R.id.etContent)
        if (etContent != null) {
            missingId = R.id.tv_save
            val tvSave = ViewBindings.findChildViewById<TextView>(view, R.id.tv_save)
            if (tvSave != null) {
                missingId = R.id.tv_text_count
                val tvTextCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text_count)
                if (tvTextCount != null) {
                    val root = view as LinearLayout
                    binding = LayoutInputDialogBinding(root, etContent, tvSave, tvTextCount)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        inputMethodManager?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes when the keyboard opens instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        inputMethodManager =
            App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager?.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)

        binding.etContent.requestFocus()
        if (maxLength > 0) {
            binding.tvTextCount.show()
            binding.tvTextCount.text = "0/$maxLength"
            // The LengthFilter also trims pasted or preset text, so the counter never goes past
            // 900/900.
            binding.etContent.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
            binding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val curLength = s.length
                    val content = "$curLength/$maxLength"
                    // Because of the filter, this branch is reached only at exactly 900
                    // characters. The span covers just the digits of the current length, e.g. end
                    // = "900".length = 3, so "900" turns red and "/900" keeps its color.
                    if (s.length >= maxLength) {
                        val builder = SpannableStringBuilder(content)
                        val color = ContextCompat.getColor(binding.etContent.context, R.color.color_EE2929)
                        builder.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            s.length.toString().length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvTextCount.text = builder
                    } else {
                        binding.tvTextCount.text = content
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }

        // Pre-filling after the watcher is attached makes the counter show the initial length at
        // once, e.g. 12 characters gives "12/900"; text longer than 900 is cut by the filter
        // first.
        if (!initialText.isNullOrEmpty()) {
            binding.etContent.setText(initialText)
            // Puts the cursor after the last character so typing continues the existing text.
            binding.etContent.setSelection(binding.etContent.text.length)
        }

        binding.tvSave.setOnClick {
            onSubmit.invoke(binding.etContent.text.toString())
            dismissAllowingStateLoss()
        }
    }

}
