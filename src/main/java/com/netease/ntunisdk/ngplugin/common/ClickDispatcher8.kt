/*
 * Routes one click to one of many screens, adapters or dialogs: the constructor pairs an untyped
 * target with an integer kind, and onClick picks a branch by kind and casts target to the type
 * that branch expects. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException only when the click arrives. Most branches finish, dismiss or
 * call a method on the target, while a few build a dialog or start another activity. Every kind
 * value without its own branch, including 0 and negatives, falls to the last branch.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.AlertDialog
import android.content.Intent
import android.view.View


import com.netease.kol.activity.ConfigurationSendActivity
import com.netease.kol.activity.PersonalAdviceActivity
import com.netease.kol.activity.WebActivity2
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.activity.creative.MaterialUploadActivity
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.group.GroupInfoTextEditActivity
import com.netease.kol.activity.group.GroupMemberInfoActivity
import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity
import com.netease.kol.activity.task.NewAuthorTaskWorksActivity
import com.netease.kol.activity.trade.TradeOrderApplyActivity
import com.netease.kol.activity.wallet.RewardAppealDetailActivity
import com.netease.kol.fragment.home.ApplyPaperFragment
import com.netease.kol.fragment.home.HomeFragmentV2
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.dialog.CommunityCommentDialog


/**
 * The target is kept as Any and is not checked at construction; kind alone decides which cast runs
 * later.
 */
class ClickDispatcher8(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                (target as ConfigurationSendActivity).let {
                    // Nothing is cleared here: the dialog only wires CacheClearClickListener to
                    // the positive button, so the clearing waits for the user to confirm, and the
                    // negative button just dismisses.
                    val builder = AlertDialog.Builder(it)
                    builder.setMessage("是否清理所有缓存")
                    builder.setPositiveButton("是", CacheClearClickListener(it))
                    builder.setNegativeButton("否", DismissClickListener())
                    builder.show()
                }
            }
            2 -> {
                (target as PersonalAdviceActivity).run {
                    // Position 2 is dropped from both lists in turn, so each must hold at least
                    // three entries or removeAt throws IndexOutOfBoundsException.
                    extraList.removeAt(2)
                    imagePaths.removeAt(2)
                }
            }
            3 -> {
                (target as MaterialDetailActivity).let {
                    it.showCommentDialog()
                    // The click is reported with the tag "input" after the dialog has been asked
                    // to show.
                    it.reportCommentClick("input")
                }
            }
            4 -> {
                (target as ThirdAccountAuthActivity).let {
                    // Only the authorized, failed and reviewing states open the page; in any other
                    // state the click does nothing. The states are matched against the activity's
                    // own fields.
                    when (it.currentState) {
                        it.STATE_AUTHORIZED,
                        it.STATE_FAILED,
                        it.STATE_REVIEWING -> {
                            val intent = Intent(it, WebActivity2::class.java)
                            // The URL is the input field's current text as typed, with no trimming
                            // or checking.
                            intent.putExtra("url", it.binding.etInput.text.toString())
                            it.startActivity(intent)
                        }
                    }
                }
            }
            5 -> {
                (target as GroupInfoTextEditActivity).let {
                    it.finish()
                }
            }
            6 -> {
                (target as GroupMemberInfoActivity).let {
                    it.finish()
                }
            }
            7 -> {
                (target as MsgSystemMessageActivity).let {
                    // This goes through onBackPressed rather than finish, so the activity's own
                    // back handling runs.
                    it.onBackPressed()
                }
            }
            8 -> {
                (target as NewAuthorTaskWorksActivity).let {
                    it.finish()
                }
            }
            9 -> {
                (target as TradeOrderApplyActivity).let { it.showPlatformSelectDialog() }
            }
            11 -> {
                (target as RewardAppealDetailActivity).let {
                    it.finish()
                }
            }
            12 -> {
                (target as SelectableRowAdapter<*>).let {
                    // The click is ignored when no callback has been set.
                    it.onEmptyClick?.invoke()
                }
            }
            13 -> {
                (target as ApplyPaperFragment).let {
                    it.refreshList()
                }
            }
            15 -> {
                (target as WorkAddV2Fragment).let {
                    // The type is set before the switch, so switchSubmitMode already sees
                    // submitType 2.
                    it.submitType = 2
                    it.switchSubmitMode(true)
                }
            }
            17 -> {
                (target as UploadMaterialDialog).let {
                    // The intent carries key_type 0 and request code 10002, so the result returns
                    // to the hosting activity; if the dialog has no activity, nothing starts, but
                    // the report and dismiss below still run.
                    Intent(it.context, MaterialUploadActivity::class.java).apply {
                        putExtra("key_type", 0)
                        it.activity?.startActivityForResult(this, 10002)
                    }
                    UploadMaterialDialog.reportUploadClick("图片")
                    it.dismiss()
                }
            }
            18 -> {
                (target as GroupSelectTopicDialog).let {
                    it.dismissAllowingStateLoss()
                }
            }
            19 -> {
                (target as InputDialog).let {
                    it.dismissAllowingStateLoss()
                }
            }
            20 -> {
                (target as ExpireTipDialog).let {
                    it.dismiss()
                }
            }
            21 -> {
                (target as CommunityPostDetailActivity).let {
                    it.showMoreAction(it)
                }
            }
            else -> {
                (target as CommunityCommentDialog).let {
                    // A null view throws here, and the picker opens only at full opacity, so a
                    // view dimmed to alpha 0.5f ignores the click.
                    if (view!!.alpha == 1.0f) {
                        it.filePickHelper.pickSingleFile("image/*")
                    }
                }
            }
                
        }
    }
}
