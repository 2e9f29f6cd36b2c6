/*
 * Shows a bottom sheet where the user edits a title and a list of PkVoteDto options, then hands
 * them to the activity-scoped CommunityEditorVM. onCreateView binds the required views into
 * mBinding, and onViewCreated then wires the listeners and fills the adapter with defaults or with
 * voteBean's contents. updateSubmitState recomputes whether the submit view is enabled after
 * option edits, and whether more options may be added depends on the adapter's item count and on
 * type. Both mBinding and adapter are set in these lifecycle methods, so the callbacks assume they
 * have already run.
 */
package com.netease.kolcommunity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.EditorVoteBean
import com.netease.kolcommunity.bean.PkVoteDto
import com.netease.kolcommunity.vm.CommunityEditorVM
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.VoteTitleWatcher
import com.netease.ntunisdk.ngplugin.common.ContentSearchBinding
import com.netease.ntunisdk.ngplugin.common.VoteOptionAdapter

/**
 * vote create window
 */
@StabilityInferred(parameters = 0)
class EditorCreateVoteDialog(val type: Int, private val voteBean: EditorVoteBean?) :
    BaseBottomSheetFragment() {

    /**
     * Assigned only in onCreateView, and only when every required child view is found;
     * onViewCreated and updateSubmitState read it afterwards.
     */
    lateinit var mBinding: ContentSearchBinding

    lateinit var viewModel: CommunityEditorVM
    /**
     * Created in onViewCreated; the click and delete callbacks dereference it with !!, so they
     * rely on that having happened.
     */
    var adapter: VoteOptionAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_editor_create_vote, container, false)
        // bind the required child views, failing with the id of the first missing one
        var missingId = R.id.etTitle
        val etTitle = ViewBindings.findChildViewById<EditText>(view, missingId)
        if (etTitle != null) {
            missingId = R.id.flAddOption
            val flAddOption = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (flAddOption != null) {
                missingId = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (ivClose != null) {
                    missingId = R.id.rvVoteContent
                    val rvVoteContent = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (rvVoteContent != null) {
                        missingId = R.id.tvAdd
                        val tvAdd = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvAdd != null) {
                            missingId = R.id.tvTitleCount
                            val tvTitleCount = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvTitleCount != null) {
                                // The inflated root is cast directly, so the layout's root element
                                // must be a LinearLayout or this throws ClassCastException.
                                val root = view as LinearLayout
                                mBinding = ContentSearchBinding(
                                    root, etTitle, flAddOption, ivClose, rvVoteContent, tvAdd, tvTitleCount
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId still holds that lookup's id, so if
        // tvAdd is absent the message names tvAdd's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = requireActivity()
        // The provider is keyed on the activity, so this dialog shares the same view model
        // instance with the rest of that activity.
        viewModel = ViewModelProvider(act).get(CommunityEditorVM::class.java)
        mBinding.searchInputSearchIcon.setOnClickListener { dismiss() }
        mBinding.searchInputhotKeywordList.setOnClickListener {
            // Submits only while updateSubmitState has left this view enabled; when type is 101
            // the type is passed as an extra argument.
            if (it.isEnabled) {
                //send
                if (this.type == 101) {
                    viewModel.updateVoteInfo(mBinding.emptyText.text.toString(),
                        type,
                        adapter!!.items as ArrayList<PkVoteDto>)
                } else {
                    viewModel.updateVoteInfo(mBinding.emptyText.text.toString(),
                        adapter!!.items as ArrayList<PkVoteDto>)
                }

                dismiss()
            }
        }

        val hintStr = if (type == 101) {
            getString(R.string.str_editor_pk_title_hint)
        } else {
            getString(R.string.str_editor_vote_title_hint)
        }
        mBinding.emptyText.hint = hintStr
        // The watcher is given this dialog so it can react to title edits.
        mBinding.emptyText.addTextChangedListener(VoteTitleWatcher(this))
        // The first callback recomputes the submit state on any option edit; the second removes
        // the option only when type is not 101, then shows the add control again and rechecks.
        adapter = VoteOptionAdapter(
            type, { item ->
                //content change
                updateSubmitState()
            }, { item ->
                if (type != 101) {
                    //delete item
                    adapter!!.removeItem(adapter!!.items.indexOf(item))
                    mBinding.container.isVisible = true
                    updateSubmitState()
                }
            })
        mBinding.searchInputhotKeywordBadge.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchInputhotKeywordBadge.adapter = adapter

        // When type is 101 there are two fixed options, PkVoteDto(0, 1) and PkVoteDto(0, 2);
        // otherwise there are three PkVoteDto(1) entries.
        val defaultItems =
            if (type == 101) arrayListOf(PkVoteDto(0, 1),
                PkVoteDto(0, 2)) else arrayListOf(PkVoteDto(1),
                PkVoteDto(1),
                PkVoteDto(1))
        adapter?.appendItems(defaultItems)
        // The add control starts visible only when type is 102.
        mBinding.container.isVisible = type == 102
        mBinding.container.setOnClickListener {
                //add item
                adapter?.appendItem(PkVoteDto(1))
                // Checked after appending, so three defaults plus two clicks gives five items and
                // hides the control; a delete makes it visible again.
                if (adapter!!.itemCount >= 5) {
                    //hide
                    mBinding.container.isVisible = false
                }
        }

        // An existing voteBean replaces the defaults; for example, four options with type 102
        // keeps the add control visible, while five options hides it.
        voteBean?.also { voteItem ->
            mBinding.emptyText.setText(voteItem.voteTitle)
            adapter?.setItems(voteItem.options)
            mBinding.container.isVisible =
                voteItem.options.size < 5 && type == 102
            updateSubmitState()
        }
    }

    /**
     * Enables submit only if the title has at most 15 characters. When type is 101, every option
     * must be non-empty and at most 8 characters. Otherwise only the first three options must be
     * non-empty and at most 15 characters, so an empty fourth option still allows submit.
     */
    fun updateSubmitState() {
        //min max check
        var enable =
            (mBinding.emptyText.text.toString().length <= 15)
        // title max 15; option max 8 for pk, 15 otherwise
        val optionSize =
            if (type == 101) 8 else 15
        if (type == 101) {
            adapter?.items?.forEach { item ->
                if (item.content.isNullOrEmpty() || item.content?.length!! > optionSize) enable =
                    false
            }
        } else {
            adapter?.items?.forEachIndexed { index, item ->
                if (index < 3) {
                    if (item.content.isNullOrEmpty() || item.content?.length!! > optionSize) enable =
                        false
                }
            }
        }
        // The text color mirrors the enabled flag: color_FF4D51 when enabled, color_A6A6A6 when
        // disabled.
        mBinding.searchInputhotKeywordList.isEnabled = enable
        val color = if (enable) {
            ContextCompat.getColor(requireContext(), R.color.color_FF4D51)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_A6A6A6)
        }
        mBinding.searchInputhotKeywordList.setTextColor(color)
    }
}
