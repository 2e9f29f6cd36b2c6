/*
 * Shows a fixed-width popup built from an OpenDialogConfig. It has an image, a text line that
 * shows popUpsContent in place of its default text when that is non-empty, and views that either
 * close the popup or act on it. onCreate binds the views and wires the clicks, and onStart logs
 * each showing. A click on the detail text runs handleClick, which routes by clickEvent, stores a
 * show record through saveOpenRecord, logs the click and dismisses. saveOpenRecord keeps one JSON
 * list of per-user, per-config records in SettingsStore, and every call reads and rewrites that
 * list as a whole.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.vo.OpenDialogConfig
import com.netease.kol.vo.UserOpenDialogRecord
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageTextBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ImageLoader

class HomeOpenDialog(
    activity: MainActivity,
    val dialogConfig: OpenDialogConfig
) : BaseMessageDialog(activity) {
    private lateinit var binding: ImageTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_open_dialog, null, false)
        // missingId is moved on before each lookup, so the exception below names the first view
        // the layout lacks, e.g. R.id.title_text when the close and image views exist but the
        // title does not.
        var missingId = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.image_view_02fd
            val ivImage = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_02fd)
            if (ivImage != null) {
                missingId = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                if (titleText != null) {
                    missingId = R.id.detail_text
                    val detailText = ViewBindings.findChildViewById<TextView>(view, R.id.detail_text)
                    if (detailText != null) {
                        val layout = view as LinearLayout
                        binding = ImageTextBinding(layout, ivClose, ivImage, titleText, detailText)
                        setContentView(layout, ViewGroup.LayoutParams(280f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                        ImageLoader.loadRoundedImage(binding.rightIcon, dialogConfig.popUpsImage ?: "", 24f.dpToPx().toInt())
                        // Only the detail text acts on the config; the title text and
                        // binding.leftIcon just dismiss the dialog.
                        binding.detailText.setOnClickListener { handleClick() }
                        dialogConfig.popUpsContent.takeIf { !it.isNullOrEmpty() }?.run { binding.titleText.text = dialogConfig.popUpsContent }
                        binding.titleText.setOnClickListener { dismiss() }
                        binding.leftIcon.setOnClickListener { dismiss() }
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, so showing the same instance again logs another show
        // event.
        ShuYiLog.logDialogShowEvent(dialogConfig.id, dialogConfig.taskId)
    }

    fun handleClick() {
        // click event 2 opens the linked task, anything else follows the app jump link
        if (dialogConfig.clickEvent == 2) {
            // The callback's Boolean picks the screen: true opens TaskDetailActivity, and false
            // opens EventDetailActivity with the task and dialog IDs as extras.
            TaskRouterInterceptor.startTaskActivity(dialogConfig.taskId) {
                if (it) {
                    TaskDetailActivity.newInstance(context, dialogConfig.taskId, dialogConfig.id)
                } else context.startActivity(Intent(context, EventDetailActivity::class.java).apply {
                    putExtra("taskId", dialogConfig.taskId)
                    putExtra("task_open_dialog_id", dialogConfig.id)
                })
            }
        } else {
            DeepLinkRouter.handleUrl(dialogConfig.appJumpTo ?: "")
        }
        // Runs right after routing is started, whichever branch ran, and passes false so a click
        // never sets the no-show-again flag.
        saveOpenRecord(false)
        ShuYiLog.logUserClickEvent("act_pop", "点击弹窗", dialogConfig.taskId, dialogConfig.id)
        dismiss()
    }

    fun saveOpenRecord(noShowAgain: Boolean) {
        val records = GsonHolder.fromJsonList(UserOpenDialogRecord::class.java, SettingsStore.getString("key_user_open_dialog_records", ""))
        val userId = SettingsStore.getUserId()
        val currentTime = SourceBuffers.formatDate(System.currentTimeMillis())
        // Updates the first record that matches both user and config, and with no match appends a
        // new one. noShowAgain can only set isNoShowAgain and never clears it, e.g. a record
        // already flagged stays flagged after a call with false.
        records.find { it.userId == userId && it.configId == dialogConfig.id }?.also {
            it.lastShowDate = currentTime
            if (noShowAgain) it.isNoShowAgain = true
        } ?: run {
            records.add(UserOpenDialogRecord(userId, dialogConfig.id, currentTime, noShowAgain))
        }
        SettingsStore.putString("key_user_open_dialog_records", GsonHolder.gson.toJson(records))
    }
}
