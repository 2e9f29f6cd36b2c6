/*
 * A bottom sheet lets the user enter a cooperation code, accept the terms and submit the code
 * through CooperationCodeVM. onCreateView inflates the layout and builds the binding, and throws
 * if a required child view is missing. onViewCreated reads the id and code from the arguments,
 * wires the listeners, and in edit mode fills in and locks the input. The text watcher and check
 * listener are built with this dialog, and updateSubmitState dims the submit button until the text
 * is non-empty and the box is checked. Each emission of updateResult passes the typed text to
 * onSubmitListener, shows a toast and closes the sheet.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.viewmodel.CooperationCodeVM
import com.netease.kolcommon.ext.showToast
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.BlockingInputFilter
import com.netease.ntunisdk.ngplugin.common.DyCooperateBinding
import com.netease.ntunisdk.ngplugin.common.DyCooperateDialogCheckListener
import com.netease.ntunisdk.ngplugin.common.DyCooperateTextWatcher

class DyCooperateDialog : BaseBottomSheetFragment() {

    /**
     * This is assigned only when onCreateView succeeds, so reading it earlier throws.
     */
    lateinit var binding: DyCooperateBinding
    val viewModel: CooperationCodeVM by viewModels()

    /**
     * -1 is also the value kept when the arguments lack "key_id".
     */
    var cooperationId: Long = -1      // 合作ID
    var code: String? = null          // 编辑模式填充口令

    /** 提交成功后的回调 */
    var onSubmitListener: ((String) -> Unit)? = null

    companion object {
        private const val STYLE_NORMAL = DialogFragment.STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.style_0125)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_dy_cooperate_dialog, container, false)
        // 逐个查找布局内的控件，缺失时报出对应的资源名
        var missingId = R.id.cbAgree
        val cbAgree = ViewBindings.findChildViewById<CheckBox>(view, R.id.cbAgree)
        if (cbAgree != null) {
            missingId = R.id.edt_code
            val edtCode = ViewBindings.findChildViewById<EditText>(view, R.id.edt_code)
            if (edtCode != null) {
                missingId = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
                if (ivClose != null) {
                    missingId = R.id.ll_clear
                    val llClear = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_clear)
                    if (llClear != null) {
                        missingId = R.id.title_view_0b89
                        // The title view must be present, but it is not stored in the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title_view_0b89) != null) {
                            missingId = R.id.submit_view
                            val tvSubmit = ViewBindings.findChildViewById<TextView>(view, R.id.submit_view)
                            if (tvSubmit != null) {
                                // The layout root must be a LinearLayout for this cast to succeed.
                                binding = DyCooperateBinding(
                                    view as LinearLayout,
                                    cbAgree,
                                    edtCode,
                                    ivClose,
                                    llClear,
                                    tvSubmit
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, the id falls back to -1.
        cooperationId = arguments?.getLong("key_id", -1L) ?: -1L
        code = arguments?.getString("key_code")

        // 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }

        // This replaces any filters on the field with a single BlockingInputFilter.
        binding.edtCode.filters = arrayOf<InputFilter>(BlockingInputFilter())
        binding.edtCode.addTextChangedListener(DyCooperateTextWatcher(this))

        // 编辑模式：填充并禁用输入
        if (!code.isNullOrEmpty()) {
            // A non-empty code means edit mode. The field, checkbox and clear area are disabled,
            // and the box is pre-checked, so the submit guard below still passes.
            binding.edtCode.setText(code)
            binding.edtCode.isEnabled = false
            binding.cbAgree.isChecked = true
            binding.cbAgree.isEnabled = false
            binding.llClear.isEnabled = false
            binding.tvSubmit.text = getString(R.string.tv_submit_text)
            binding.tvSubmit.alpha = 1f
        }

        // 清空按钮
        binding.llClear.setOnClickListener {
            binding.edtCode.setText("")
        }

        // 同意条款
        binding.cbAgree.setOnCheckedChangeListener(DyCooperateDialogCheckListener(this))

        // 提交按钮
        binding.tvSubmit.setOnClickListener {
            val newCode = binding.edtCode.text.toString()
            // This is the same condition updateSubmitState uses, so a dimmed button does nothing
            // when tapped.
            if (newCode.isEmpty() || !binding.cbAgree.isChecked) return@setOnClickListener
            if (code.isNullOrEmpty()) {
                viewModel.updateCooperationCode(cooperationId, newCode)
            } else {
                viewModel.updateCooperationCode(cooperationId, newCode)
            }
        }

        // 监听提交结果
        viewModel.updateResult.observe(viewLifecycleOwner) { _ ->
            onSubmitListener?.invoke(binding.edtCode.text.toString())
            // The listener gets the current field text, not the value emitted by updateResult.
            showToast(getString(R.string.string_05fc))
            // The dialog is dismissed allowing state loss, so it does not throw if the host state
            // is already saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 对外暴露，Watcher 文本/勾选状态变化后调用
     */
    fun updateSubmitState() {
        // For example, "abc" with the box checked gives alpha 1. Empty text or an unchecked box
        // gives 0.3.
        val textLength = binding.edtCode.text.toString().length
        val enable = textLength > 0 && binding.cbAgree.isChecked
        // Only the alpha changes; the button stays clickable, and the submit handler guard blocks
        // the invalid cases.
        binding.tvSubmit.alpha = if (enable) 1f else 0.3f
    }

}
