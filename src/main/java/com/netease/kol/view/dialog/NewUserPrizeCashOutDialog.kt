/*
 * Shows a non-cancelable dialog with four buttons. Three buttons start other screens: MainActivity
 * with a tab switch, PersonalPointActivity, or WebActivity with a fixed url. The fourth button
 * dismisses the dialog. Every button calls onAction afterwards. The navigation buttons do not
 * dismiss the dialog themselves, so closing it after navigation depends on the caller's onAction.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import android.app.Dialog
import com.netease.kol.R
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.PersonalPointActivity
import com.netease.kol.activity.PersonalPurseGetMoneyActivity
import com.netease.kol.activity.WebActivity
import com.netease.kol.vo.SwitchHomeTabEvent
import com.netease.kolcommon.ext.dpToPx
import databinding.DialogNewUserPrizeCashOutBinding
import com.netease.kol.ext.onClick

class NewUserPrizeCashOutDialog(
    context: PersonalPurseGetMoneyActivity,
    private val onAction: () -> Unit,
) : Dialog(context, 0) {

    private lateinit var mBinding: DialogNewUserPrizeCashOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_date_select_dialog, null, false)
        // A missing view is reported by its resource name
        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.showHome)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showHome))
        val tvFinish = ViewBindings.findChildViewById<TextView>(view, R.id.square_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.square_view))
        val tvInvite = ViewBindings.findChildViewById<TextView>(view, R.id.sw_msg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sw_msg))
        val tvJoin = ViewBindings.findChildViewById<TextView>(view, R.id.sweep)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sweep))
        // The inflated root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        mBinding = DialogNewUserPrizeCashOutBinding(view as LinearLayout, tvConfirm, tvFinish, tvInvite, tvJoin)
        setContentView(
            mBinding.root,
            ViewGroup.LayoutParams(
                310f.dpToPx().toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        setCancelable(false)
        mBinding.tvJoin.onClick {
            // The static flag is set before the activity starts. The intent also carries a
            // SwitchHomeTabEvent with "tab_activity" under the "home_tab_switch" key.
            MainActivity.needSwitchTab = true
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(
                "home_tab_switch", SwitchHomeTabEvent(
                    "tab_activity"
                )
            )
            // This context is the dialog's context, derived from the activity passed in, so the
            // intent starts from an activity context.
            context.startActivity(intent)
            onAction()
        }
        mBinding.tvFinish.onClick {
            context.startActivity(Intent(context, PersonalPointActivity::class.java))
            onAction()
        }
        mBinding.tvInvite.onClick {
            val intent = Intent(context, WebActivity::class.java)
            // The fixed url is passed to WebActivity in the "url" extra.
            intent.putExtra("url", "https://app.example/static/invitation/test/")
            context.startActivity(intent)
            onAction()
        }
        mBinding.tvConfirm.onClick {
            // Unlike the other buttons, this one dismisses before calling onAction, so the dialog
            // is already closed when the callback runs.
            dismiss()
            onAction()
        }
    }
}
