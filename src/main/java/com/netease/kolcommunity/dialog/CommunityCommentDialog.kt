/*
 * A bottom-sheet dialog for writing a comment: the user types in a compact or an expanded input,
 * may attach one picked image, and inserts emojis from a pager or from a row of recently used
 * ones. Whichever input row is visible decides, through getFocusEditText, the field that emoji
 * insertion and keyboard calls act on. Recent emojis are read from SettingsStore as a JSON list of
 * ints when the view is created, kept newest first and at most five long, and written back on
 * dismiss. A lastPostId result from the view model shows a success toast, passes the id to
 * onSuccess and closes the dialog.
 */
package com.netease.kolcommunity.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommunity.R
import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.ClickRouter
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CommentItemClickListener
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.EmojiAdapter
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.EmojiPagerAdapter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.MaxInputWatcher
import com.netease.ntunisdk.ngplugin.common.MinInputWatcher
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * The dialog is its own file-pick listener, so FilePickHelper hands the chosen paths back through
 * onFilesPicked.
 */
@StabilityInferred(parameters = 0)
class CommunityCommentDialog(
    val sourceType: Int? = null,
    val postId: Long? = null,
    val replyId: Long? = null,
    val userId: Long? = null,
    val onSuccess: ((commentId: Long) -> Unit)? = null
) : BaseBottomSheetFragment(), FilePickHelper.OnFilesPickedListener {

    val viewModel by viewModels<CommunityDetailVM>()

    lateinit var binding: DialogCommunityCommentBinding
    lateinit var filePickHelper: FilePickHelper

    /**
     * Path of the attached image; the delete button resets it to an empty string when the image is
     * removed.
     */
    var imageUrl = ""
    var inputMethodManager: InputMethodManager? = null
    var usedEmojiAdapter: EmojiAdapter? = null

    /**
     * Starts at 0, so the first showLimitToast call passes the 3500 ms check and shows the toast.
     */
    var lastLimitToastTime = 0L  // 存储最后一次显示 Toast 的时间

    override fun onFilesPicked(list: ArrayList<String>) {
        // Only the first picked path is used, and the photo button is dimmed to 0.3 alpha once an
        // image is shown.
        imageUrl = list[0]
        ImageLoader.loadImageNoTransform(binding.ivImage, list[0])
        binding.flImage.visibility = View.VISIBLE
        binding.ivPhoto.alpha = 0.3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePickHelper = FilePickHelper(
            requireContext(),
            requireActivity().activityResultRegistry,
            this
        )
        lifecycle.addObserver(filePickHelper)
        inputMethodManager = AppContextProvider.getAppContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        // Re-created by the system with the defaults above: the post and onSuccess it was shown
        // with are lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the input rows stay
        // above it instead of being covered.
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommunityCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 保存最近使用的表情
        usedEmojiAdapter?.items?.let { emojis ->
            if (emojis.isNotEmpty()) {
                // Only a non-empty list is written, so the stored recent emojis from earlier
                // dialogs are never overwritten with an empty one.
                SettingsStore.putString(
                    key = "recently_used_emoji",
                    value = GsonHolder.gson.toJson(emojis)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 点击折叠按钮，隐藏当前输入框
        binding.ivCollapse.setOnClickListener {
            // The expanded row becomes GONE here, so getFocusEditText switches back to etMin.
            binding.llMinInput.visibility = View.VISIBLE
            binding.llMaxInput.visibility = View.GONE
            toggleEmojiPanel(showEmoji = false) // 隐藏表情
        }

        // 展开输入框
        binding.ivExpand.setOnClickListener {
            binding.llMinInput.visibility = View.GONE
            binding.llMaxInput.visibility = View.VISIBLE
            binding.etMax.requestFocus()
            // The cursor is moved to the end 100 ms later, after the expanded field has taken
            // focus.
            binding.etMax.postDelayed({
                binding.etMax.setSelection(binding.etMax.text.length)
            }, 100)
            toggleEmojiPanel(showEmoji = false) // 隐藏表情
        }

        // 删除图片
        binding.ivDelete.setOnClickListener {
            binding.flImage.visibility = View.GONE
            imageUrl = ""
        }

        // 选择图片
        binding.ivPhoto.setOnClickListener {
            filePickHelper.pickSingleImage()
        }

        // 发布
        binding.ivSubmit.setOnClickListener(ClickRouter(this, 19))

        // 最小化
        binding.etMin.addTextChangedListener(MinInputWatcher(this))

        // 点击输入框时收起表情面板
        binding.etMin.setOnClickListener {
            toggleEmojiPanel(showEmoji = false)
        }

        // 最大化
        binding.etMax.addTextChangedListener(MaxInputWatcher(this))

        // 点击输入框时收起表情面板
        binding.etMax.setOnClickListener {
            toggleEmojiPanel(showEmoji = false)
        }

        // 表情Adapter
        val adapter = EmojiPagerAdapter(childFragmentManager)
        adapter.itemClickListener = CommentItemClickListener(this)
        binding.vpEmoji.adapter = adapter

        // 打开表情面板
        binding.ivEmoji.setOnClickListener {
            toggleEmojiPanel()
        }

        // 显示键盘
        inputMethodManager?.showSoftInput(binding.etMin, InputMethodManager.SHOW_IMPLICIT)
        binding.etMin.requestFocus()

        // A tap on a recent emoji first moves it to the front of the recent list, then inserts it
        // at the cursor.
        val usedEmojiAdapter = EmojiAdapter {  emoji ->
            recordUsedEmoji(emoji)
            insertEmoji(emoji)
        }
        this.usedEmojiAdapter = usedEmojiAdapter
        binding.rvUsedEmoji.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvUsedEmoji.adapter = usedEmojiAdapter

        val recentEmoji = SettingsStore.getString("recently_used_emoji", "")
        // A missing or empty stored value leaves the recent row's visibility unchanged; it is only
        // made visible when the parsed list has entries.
        if (!recentEmoji.isNullOrEmpty()) {
            val emojis = GsonHolder.fromJsonList(Int::class.java, recentEmoji)
            if (emojis.isNotEmpty()) {
                binding.rvUsedEmoji.visibility = View.VISIBLE
                usedEmojiAdapter.appendItems(emojis)
            }
        }

        // Each new post id closes the dialog with allowing-state-loss, so a result arriving after
        // the state is saved does not throw.
        viewModel.lastPostId.observe(viewLifecycleOwner) {
            SourceBuffers.showToastWithIcon(getString(R.string.save_comment_success), Toast.LENGTH_SHORT)
            onSuccess?.invoke(it)
            dismissAllowingStateLoss()
        }

        viewModel.likeFailure.observe(viewLifecycleOwner) {
            // Restores the submit button's full alpha after a failure.
            binding.ivSubmit.alpha = 1.0f
        }
    }

    fun getFocusEditText(): EditText {
        // etMin is chosen only while the compact row is VISIBLE; any other state falls back to
        // etMax.
        return if (binding.llMinInput.visibility == View.VISIBLE) binding.etMin else binding.etMax
    }

    fun insertEmoji(index: Int) {
        val emoji = EmojiLinkHelper.getEmojiTag(index)
        val editable = getFocusEditText().text
        val start = getFocusEditText().selectionStart
        // After the tag is inserted at the cursor, the whole text is rebuilt by buildLinkedText
        // and set back. Setting the text resets the selection, so the cursor is placed just after
        // the tag: with the cursor at 4 and a 6-character tag, the selection becomes 10.
        editable.insert(start, emoji)
        val spannableString = EmojiLinkHelper.buildLinkedText(15, editable.toString(), false)
        getFocusEditText().setText(spannableString)
        getFocusEditText().setSelection(start + emoji.length)
    }

    fun toggleEmojiPanel(showEmoji: Boolean = true) {
        // Closing the panel hides the pager, reopens the keyboard and shows the emoji icon.
        // Opening it does the reverse and shows the keyboard icon.
        if (!showEmoji) {
            binding.vpEmoji.visibility = View.GONE
            inputMethodManager?.showSoftInput(getFocusEditText(), InputMethodManager.SHOW_IMPLICIT)
            binding.ivEmoji.setImageResource(R.mipmap.ic_create_emoji)
        } else {
            inputMethodManager?.hideSoftInputFromWindow(getFocusEditText().windowToken, 0)
            // The panel appears 100 ms after the keyboard is asked to hide.
            binding.vpEmoji.postDelayed({
                binding.vpEmoji.visibility = View.VISIBLE
            }, 100)
            binding.ivEmoji.setImageResource(R.mipmap.ic_create_keyboard)
        }
    }

    fun recordUsedEmoji(emoji: Int) {
        // Existing copies of the emoji are filtered out before it is put at the front, so it never
        // appears twice. For example, with [3,7,9,2,5], tapping 9 gives [9,3,7,2,5], and tapping 8
        // gives [8,3,7,9,2] after the last entry is dropped. Nothing happens while the adapter is
        // null.
        val currentList = usedEmojiAdapter?.items?.asSequence()?.filter { it != emoji }?.toMutableList()
        if (currentList != null) {
            currentList.add(0, emoji)  // 插入到开头
            if (currentList.size > 5) {
                currentList.removeAt(currentList.size - 1)  // 如果列表长度超过5，移除最后一个元素
            }
            usedEmojiAdapter?.setItems(currentList)
        }
    }

    companion object {

        @JvmStatic
        fun showLimitToast(fragment: CommunityCommentDialog) {
            val currentTime = System.currentTimeMillis()
            // 如果当前时间距离上次显示已超过一定时间，则显示 Toast 并更新 lastLimitToastTime
            if (currentTime - fragment.lastLimitToastTime > 3500L) {
                fragment.lastLimitToastTime = currentTime
                fragment.getString(R.string.str_post_detail_comment_limit).showToast()
            }
        }
    }
}
