/*
 * Lets the user edit one text attribute of a group, either its nickname or its brief, chosen by
 * the info_type extra. onCreate reads the extras, shows the matching input row, fills it with the
 * current value and attaches the shared textWatcher. The watcher keeps currentText in step with
 * the field, caps its length and refreshes the counter through updateCount. Save sends currentText
 * through viewModel.updateGroupInfo, and the screen closes once updateResultLiveData reports back,
 * whether the update worked or not. Leaving by the back key or the back icon first asks for
 * confirmation.
 */
package com.netease.kol.activity.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.netease.kol.R
import com.netease.kol.databinding.ActivityGroupInfoTextEditBinding
import com.netease.kol.viewmodel.group.GroupInfoVM
import com.netease.kol.vo.group.GroupInfoRequestBean
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ToastUtils
import com.netease.ntunisdk.ngplugin.common.ClickDelegate
import com.netease.ntunisdk.ngplugin.common.MessageDialog
import com.netease.ntunisdk.ngplugin.common.SimpleTextWatcher

class GroupInfoTextEditActivity : BaseGlobalActivity() {

    companion object {
        /**
         * These values match the info_type extra; any other value hides both rows, while the title
         * and watcher still follow the nickname branch.
         */
        const val INFO_TYPE_NICK_NAME = 0
        const val INFO_TYPE_BRIEF = 1
    }

    val viewModel: GroupInfoVM by viewModels()

    private lateinit var binding: ActivityGroupInfoTextEditBinding

    // type: 0: NICK_NAME, 1: BRIEF
    var infoType = 0

    /**
     * Starts as the passed-in value and is then overwritten on every edit by the watcher; it is
     * exactly what Save sends, and stays null if no value was passed and nothing was typed.
     */
    var currentText: String? = null
    var groupInfoId: String? = null

    /**
     * super is not called, so back only opens the dialog; what confirming does is left to
     * ClickDelegate.
     */
    override fun onBackPressed() {
        val builder: MessageDialog.Builder =
            MessageDialog.Builder(this@GroupInfoTextEditActivity).apply {
                titleText = getString(R.string.confirm_exit_edit)
                cancelText = getString(R.string.cancle)
                confirmText = getString(R.string.confirm_leave)
                confirmListener = ClickDelegate(this@GroupInfoTextEditActivity)
            }

        builder.create().show()
    }

    /**
     * Limits count Editable characters, the same unit the watcher checks and the counter shows.
     */
    private val maxBriefLength = 30
    private val maxNickNameLength = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGroupInfoTextEditBinding.inflate(layoutInflater)

        setContentView(binding.root)

        infoType = intent.getIntExtra("info_type", INFO_TYPE_NICK_NAME)
        currentText = intent.getStringExtra("current_txt")
        groupInfoId = intent.getStringExtra("group_info_id")
        // The id is required because Save builds its request with groupInfoId!!.
        if (groupInfoId.isNullOrEmpty()) {
            finish()
        }

        binding.run {
            llBrief.visibility = if (infoType == INFO_TYPE_BRIEF) View.VISIBLE else View.GONE
            llNickName.visibility = if (infoType == INFO_TYPE_NICK_NAME) View.VISIBLE else View.GONE
            if (infoType == INFO_TYPE_BRIEF) {
                tvTitle.text = getString(R.string.setting_state)
                etBrief.addTextChangedListener(textWatcher)
                if (!currentText.isNullOrEmpty()) {
                    etBrief.hint = currentText
                    // setText passes through the watcher, so a stored value longer than the limit
                    // is trimmed here and the toast appears on open.
                    etBrief.setText(currentText)
                }
            } else {
                tvTitle.text = getString(R.string.please_set_group_nickname)
                etNickName.addTextChangedListener(textWatcher)
                if (!currentText.isNullOrEmpty()) {
                    etNickName.hint = currentText
                    etNickName.setText(currentText)
                }
            }

            // currentText holds the field's content once setText has run through the watcher
            updateCount(currentText?.length ?: 0)

            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvSave.setOnClickListener {
                hideSoftInput(this@GroupInfoTextEditActivity)

                // Only one field is set per request: description for the brief, groupName for the
                // nickname.
                viewModel.updateGroupInfo(
                    if (infoType == INFO_TYPE_BRIEF) GroupInfoRequestBean(groupInfoId!!, description = currentText)
                    else GroupInfoRequestBean(groupInfoId!!, groupName = currentText)
                )
            }

        }

        // Any result, true or false, shows its toast and then closes the screen.
        viewModel.updateResultLiveData.observe(this, { res ->
            Toast.makeText(
                this@GroupInfoTextEditActivity,
                if (res) getString(R.string.group_info_updated) else getString(R.string.fail_to_modify),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        })

    }

    /**
     * Writes the count against the active limit, for example "5/12" for a five-character nickname;
     * the label of the hidden row is left untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCount(count: Int) {
        if (infoType == INFO_TYPE_NICK_NAME) {
            binding.tvNickNameCount.text = "$count/$maxNickNameLength"
        } else if (infoType == INFO_TYPE_BRIEF) {
            binding.tvBriefCount.text = "$count/$maxBriefLength"
        }
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s?.let { e ->
                currentText = e.toString()
                if (infoType == INFO_TYPE_BRIEF) {
                    // For example, pasting 35 characters into the brief deletes the range 30..35
                    // and leaves 30 characters.
                    if (e.length > maxBriefLength) {
                        // Changing the Editable inside afterTextChanged calls this watcher again,
                        // and that nested call stores the trimmed text in currentText and shows
                        // "30/30".
                        e.delete(maxBriefLength, e.toString().length)
                        ToastUtils.showToast(
                            getString(
                                R.string.error_input_limit_new,
                                maxBriefLength.toString()
                            )
                        )
                        // Returning skips updateCount here, because the nested call has already
                        // updated the count with the trimmed length.
                        return
                    }
                }

                if (infoType == INFO_TYPE_NICK_NAME) {
                    if (e.length > maxNickNameLength) {
                        e.delete(maxNickNameLength, e.toString().length)
                        ToastUtils.showToast(
                            getString(
                                R.string.error_input_limit_new,
                                maxNickNameLength.toString()
                            )
                        )
                        return
                    }
                }

                // Reached only when the text is within the limit, so the counter never shows more
                // than the maximum.
                updateCount(e.length)

            }
        }
    }


}
