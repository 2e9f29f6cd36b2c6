package com.netease.ntunisdk.ngplugin.common

import android.app.AlertDialog
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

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
import com.netease.kol.activity.wallet.BindBankCardActivity
import com.netease.kol.activity.wallet.RewardAppealDetailActivity
import com.netease.kol.fragment.home.ApplyPaperFragment
import com.netease.kol.fragment.home.HomeContainerFragment
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.dialog.CommunityCommentDialog

import java.util.regex.Pattern

/**
 * One listener shared by many screens. The kind value picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
class ClickDispatcher8(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as CloseAction).let {
                    CloseAction.onCloseClick(it, view)
                }
            }
            1 -> {
                (target as ConfigurationSendActivity).let {
                    val builder = AlertDialog.Builder(it)
                    builder.setMessage("是否清理所有缓存")
                    builder.setPositiveButton("是", CacheClearClickListener(it))
                    builder.setNegativeButton("否", CancelClickListener())
                    builder.show()
                }
            }
            2 -> {
                (target as PersonalAdviceActivity).run {
                    // Index 2 is removed from both lists together so they stay aligned. This
                    // throws if either list has fewer than three entries.
                    extraList.removeAt(2)
                    imagePaths.removeAt(2)
                }
            }
            3 -> {
                (target as MaterialDetailActivity).let {
                    it.showCommentDialog()
                    it.reportCommentClick("input")
                }
            }
            4 -> {
                (target as ThirdAccountAuthActivity).let {
                    // Clicks in any other state do nothing.
                    when (it.currentState) {
                        it.STATE_AUTHORIZED,
                        it.STATE_FAILED,
                        it.STATE_REVIEWING -> {
                            val intent = Intent(it, WebActivity2::class.java)
                            intent.putExtra("url", it.binding.urlInput.text.toString())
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
            10 -> {
                (target as BindBankCardActivity).let {
                    // Alpha 1.0 is the enabled state, and view must be non-null. The first click
                    // reveals the SMS code section and resets the inputs. A click while that
                    // section is visible submits.
                    if (view!!.alpha == 1.0f && it.mBinding.llSmsCode.visibility == View.VISIBLE) {
                        val name = it.mBinding.nameInput.text.toString()
                        val phone = it.mBinding.phoneInput.text.toString()
                        val code = it.mBinding.smsCodeInput.text.toString()
                        // 2 when a card is already bound, otherwise 1.
                        val flag = if (it.isCardBound) 2 else 1
                        // Needs exactly 11 digits: a listed three-digit prefix, then eight digits.
                        // For example, "13812345678" matches and "12012345678" does not.
                        val isPhoneFalse = !Pattern.compile("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$").matcher(phone).matches()
                        if (isPhoneFalse) {
                            showToast(it.getString(2131888844))
                        } else {
                            it.viewModel.bindCard(it.quickPayId, phone, name, flag, code)
                        }
                    } else if (view.alpha == 1.0f && it.mBinding.llSmsCode.visibility != View.VISIBLE) {
                        it.mBinding.llSmsCode.visibility = View.VISIBLE
                        it.mBinding.phoneInput.setEnabled(true)
                        it.mBinding.nameInput.setEnabled(true)
                        it.mBinding.phoneInput.setText("")
                        it.mBinding.nameInput.setText("")
                        it.mBinding.sendCodeText.setTextColor(ContextCompat.getColor(it, 2131099842))
                        it.mBinding.sendCodeHint.setTextColor(ContextCompat.getColor(it, 2131099842))
                        it.mBinding.phoneInput.setTextColor(ContextCompat.getColor(it, 2131099818))
                        it.mBinding.nameInput.setTextColor(ContextCompat.getColor(it, 2131099818))
                        it.mBinding.tipText.text = it.getString(2131888958)
                    }
                }
            }
            11 -> {
                (target as RewardAppealDetailActivity).let {
                    it.finish()
                }
            }
            12 -> {
                (target as SelectableRowAdapter<*>).let {
                    // Nothing happens when onEmptyClick is null.
                    it.onEmptyClick?.invoke()
                }
            }
            13 -> {
                (target as ApplyPaperFragment).let {
                    it.refreshList()
                }
            }
            14 -> {
                (target as HomeContainerFragment).let {
                    val currentTime = System.currentTimeMillis()
                    // Works like a double tap. A click after more than debounceMillis only records
                    // the time. A second click within that window refreshes the current page.
                    if (currentTime - it.lastSwitchTime > it.debounceMillis) {
                        it.lastSwitchTime = currentTime
                        return
                    }

                    if (it.fragments == null) {
                        return
                    }

                    val currentItem = it.binding?.viewPager?.currentItem
                    // Skips a pager index beyond the fragment list. The current fragment must
                    // implement HomeFragmentListener.
                    if (currentItem != null && currentItem < it.fragments!!.size
                    ) {
                        val currentFragment = it.fragments!![currentItem]
                        (currentFragment as HomeFragmentListener).refresh()
                    }
                }
            }
            15 -> {
                (target as WorkAddV2Fragment).let {
                    it.submitType = 2
                    it.switchSubmitMode(true)
                }
            }
            16 -> {
                (target as SearchResultFragment).let {
                    it.dismissAllowingStateLoss()
                }
            }
            17 -> {
                (target as UploadMaterialDialog).let {
                    Intent(it.context, MaterialUploadActivity::class.java).apply {
                        putExtra("key_type", 0)
                        // The result comes back to the host activity with request code 10002.
                        // Nothing launches if the dialog has no activity, but the report and
                        // dismiss still run.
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
            22 -> {
                (target as ImageListAdapter).let {
                    // Replaces the whole list with the single "add_image" entry, dropping any
                    // earlier items.
                    it.dataList = arrayListOf("add_image")
                }
            }
            else -> {
                (target as CommunityCommentDialog).let {
                    // Any kind outside 0 to 22 is treated as a CommunityCommentDialog. The picker
                    // opens only when the view is fully opaque.
                    if (view!!.alpha == 1.0f) {
                        it.filePickHelper.pickSingleFile("image/*")
                    }
                }
            }
                
        }
    }
}
