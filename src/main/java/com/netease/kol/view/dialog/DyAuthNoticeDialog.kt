/*
 * Shows a notice dialog for one third-party platform with a close button and an authorize button,
 * and ends the notice text with a tappable icon. onCreateView must run first, because it fills
 * mBinding by hand and onViewCreated then reads it. The authorize button passes the platform's
 * code, or an empty code when that is null, to onPlatformSelected. That method opens
 * ThirdAccountAuthActivity only when startAuthOnSelect is true, and it dismisses the dialog in
 * both cases.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import dialogbase.BaseDialogFragment
import binding.DyAuthNoticeBinding
import extensions.onClick
import listener.ClickAdapter
import iconspan.IconSpan
import linkspan.LinkSpan

/**
 * Both properties come only from the constructor, so a system re-creation gets the defaults.
 * onCreate handles that case.
 */
class DyAuthNoticeDialog(
    val platformInfo: UserThirdAuthPlatformInfo = UserThirdAuthPlatformInfo(),
    val startAuthOnSelect: Boolean = false
) : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DyAuthNoticeBinding

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the defaults above: the platform it was shown for is
        // lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dy_auth_notice, container, false)
        // Bind the views by hand; the first missing one is reported by its id name
        var id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.tvAuth
            val tvAuth = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvAuth != null) {
                id = R.id.tvContent
                val tvContent = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvContent != null) {
                    id = R.id.tvTitle
                    // tvTitle must exist in the layout, but the binding does not keep it.
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val root = view as LinearLayout
                        mBinding = DyAuthNoticeBinding(root, ivClose, tvAuth, tvContent)
                        return root
                    }
                }
            }
        }
        // id still holds the lookup that failed: for example, when tvAuth is null, id is
        // R.id.tvAuth and tvContent is never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The appended space is the single character that the icon takes over: for "abc", content
        // is "abc " with length 4, and both spans cover index 3 to 4.
        val content = getString(R.string.dy_auth_notice_content) + " "
        val spanNote = SpannableStringBuilder(content)
        spanNote.setSpan(IconSpan(requireContext(), R.mipmap.ic_pop_notice), content.length - 1,content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The link span sits on the same character as the icon, so tapping the icon hits it;
        // LinkMovementMethod below routes those touches to it.
        spanNote.setSpan(LinkSpan(), content.length - 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvContent.text = spanNote
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.ivClose.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.tvAuth.setOnClickListener(ClickAdapter {
            onPlatformSelected(platformInfo.code ?: "")
        })
    }

    /**
     * Puts the code in the "auth_plt_code" extra and starts the activity before dismissing, while
     * requireActivity still succeeds.
     */
    override fun onPlatformSelected(platformCode: String) {
        if (startAuthOnSelect) {
            val intent = Intent(requireActivity(), ThirdAccountAuthActivity::class.java)
            intent.putExtra("auth_plt_code", platformCode)
            startActivity(intent)
        }
        dismissAllowingStateLoss()
    }
}
