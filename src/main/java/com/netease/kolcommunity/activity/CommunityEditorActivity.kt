/*
 * Runs a post editor in one of three modes picked by the intent's type extra: a new idea post, a
 * question, or an answer to a question. onCreate assembles the view binding by hand, wires the
 * views and adapters for the chosen mode, and observes the editor and detail view models. Every
 * text or media change runs updatePublishState, which sets the canPublish gate read by the publish
 * button. The publish button turns the title, content, widgets and media into a PostContentBean
 * for the editor view model, and a PublishingDialog shows upload progress. Drafts for the current
 * user and mode live as a JSON list under the "editor_draft" key in SettingsStore: onBackPressed
 * saves or clears them, and the first onResume offers to restore one or else fetches recommended
 * topics.
 */
package com.netease.kolcommunity.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CommunityPostItemContent
import com.netease.kolcommunity.bean.EditorDraftBean
import com.netease.kolcommunity.bean.EditorVoteBean
import com.netease.kolcommunity.bean.EditorWidgetBean
import com.netease.kolcommunity.bean.PostContentBean
import com.netease.kolcommunity.bean.RequestTopicListBean
import com.netease.kolcommunity.bean.TopicDto
import com.netease.kolcommunity.dialog.EditorAddTopicDialog
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.kolcommunity.vm.CommunityEditorVM
import com.netease.kolcommunity.widget.CommunityRichEditText
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.EditorBinding
import com.netease.ntunisdk.ngplugin.common.EditorTextWatcher
import com.netease.ntunisdk.ngplugin.common.EditorPostItems
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.EmojiPagerAdapter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.EditorImageAdapter
import com.netease.ntunisdk.ngplugin.common.ItemMoveCallback
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.PublishingDialog
import com.netease.ntunisdk.ngplugin.common.RomUtils
import com.netease.ntunisdk.ngplugin.common.SaveDraftDialog
import com.netease.ntunisdk.ngplugin.common.SelectedWidgetAdapter
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.RightTopSpacingItemDecoration
import com.netease.ntunisdk.ngplugin.common.TopicAdapter
import java.io.File

/**
 * Implements the file-pick listener so that the FilePickHelper created in onCreate hands chosen
 * paths back to onFilesPicked.
 */
class CommunityEditorActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {
    /**
     * Reading this resolves the lazy, so the view model is created from this activity's store the
     * first time a listener or observer touches it.
     */
    val editorViewModel: CommunityEditorVM
        get() = viewModel.value

    /**
     * Assigned in onCreate before any listener is set; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var mBinding: EditorBinding
    /**
     * Scoped to this activity's viewModelStore, so the same instance is returned for the whole
     * life of that store.
     */
    private val viewModel: ViewModelLazy<CommunityEditorVM> = ViewModelLazy(
        CommunityEditorVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })
    /**
     * Taken from the same store; only answer mode queries it, to load the question being answered.
     */
    private val detailViewModel: ViewModelLazy<CommunityDetailVM> = ViewModelLazy(
        CommunityDetailVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    /**
     * Created only in question mode; in other modes it stays null and every ?. call on it does
     * nothing.
     */
    var imageAdapter: EditorImageAdapter? = null
    var topicAdapter: TopicAdapter? = null
    var widgetAdapter: SelectedWidgetAdapter? = null
    /**
     * Holds one of the TYPE_ constants from the intent; a missing extra gives 0, which is
     * TYPE_CREATE.
     */
    var editorType: Int = 0
    /**
     * -1 means no question; answer mode loads the detail only for ids >= 0 and sends this id as
     * the post's parentId.
     */
    var questionId = -1L
    /**
     * One bean is reused for every publish tap; each tap writes its fields before handing it to
     * the view model.
     */
    var postContent = PostContentBean()
    var postItem: CommunityPostItemBean? = null
    /**
     * The vote attached to the post: set on vote submit or draft restore, cleared when the vote
     * widget is removed, and passed to the vote dialog so it reopens with the earlier options.
     */
    var voteBean: EditorVoteBean? = null
    // Topic chosen in the editor; ClearSelectedTopicAction clears it.
    var selectedTopic: TopicDto? = null
    /**
     * A new dialog is made on each publish tap; onDestroy dismisses whichever one is current.
     */
    var publishingDialog: PublishingDialog? = null
    lateinit var mFilePickHelper: FilePickHelper
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Makes the draft check in onResume run only on the first resume, not on every return to the
     * screen.
     */
    private var shouldCheckDraft: Boolean = true
    /**
     * Recommended topics; saved with a draft, and used on content blur to decide whether the
     * recommendation strip comes back.
     */
    val recTopicList = arrayListOf<TopicDto>()
    /**
     * Set to true once a stored draft has been applied to the views.
     */
    var draftApplied: Boolean = false
    /**
     * updatePublishState sets it true, then false when the content is under 30 characters.
     */
    private var contentReady: Boolean = false
    /**
     * Gate read by the publish click; only updatePublishState writes it, so it stays false until
     * the first text or media change.
     */
    var canPublish = false

    /**
     * Picks both the page name and the page key from editorType; a type outside the three
     * constants gives two empty strings.
     */
    override fun getUsageInfo(): KolPageVisitBean {
        val pageName = when (editorType) {
            TYPE_CREATE -> "\u60f3\u6cd5\u7f16\u8f91\u5668"
            TYPE_QUESTION -> "\u63d0\u95ee\u7f16\u8f91\u5668"
            TYPE_ANSWER -> "\u56de\u7b54-\u7f16\u8f91\u5668"
            else -> ""
        }
        val pageKey = when (editorType) {
            TYPE_CREATE -> "write_editor"
            TYPE_QUESTION -> "question_editor"
            TYPE_ANSWER -> "answer_editor"
            else -> ""
        }
        return KolPageVisitBean(pageName, pageKey, null)
    }

    override fun shouldReportUsage(): Boolean = false

    /**
     * Uses the same keys as getUsageInfo, except that every type other than create or question,
     * including unknown ones, maps to the answer key.
     */
    fun getPageName(): String {
        return when (editorType) {
            TYPE_CREATE -> "write_editor"
            TYPE_QUESTION -> "question_editor"
            else -> "answer_editor"
        }
    }

    /**
     * The dialog type comes from the option count: a vote with three options opens as 102, one
     * with two opens as 101.
     */
    fun showCreateVoteDialog(voteBean: EditorVoteBean) {
        val voteType = if (voteBean.options.size > 2) 102 else 101
        val dialog = EditorCreateVoteDialog(voteType, voteBean)
        dialog.show(supportFragmentManager, "EditorCreateVoteDialog")
    }

    /**
     * The dialog's callback receives the chosen topic. In question mode the topic becomes a widget
     * of kind 101 in the selected strip and leaves the recommendation list; in the other modes it
     * is inserted into the content text.
     */
    fun showTopicListDialog() {
        EditorAddTopicDialog {
            if (editorType == TYPE_QUESTION) {
                // The strip is made visible if it is gone, so the topic just added can be seen.
                if (mBinding.rvSelectedWidget.visibility == View.GONE) {
                    mBinding.rvSelectedWidget.isVisible = true
                }
                val topicBean = EditorWidgetBean(101, it, null)
                widgetAdapter?.appendItems(arrayListOf(topicBean))
                // indexOf compares by equality; a topic that was not recommended gives -1 and
                // nothing is removed.
                val removePos = topicAdapter?.items?.indexOf(it) ?: -1
                if (removePos >= 0) {
                    topicAdapter?.removeItem(removePos)
                }
            } else {
                mBinding.etContent.insertTopic(it)
            }
        }.show(supportFragmentManager, "EditorAddTopicDialog")
    }

    /**
     * The kind of the whole pick is judged from the first path only, so every file is treated as
     * an image or as a video together. Files of length 0 or over the size limit are dropped and
     * flagged. For example, images of 2 MB, 12 MB and 0 bytes keep only the first, flag both
     * over-limit and empty, and show only the image-limit tip.
     */
    override fun onFilesPicked(files: ArrayList<String>) {
        val firstFile = files[0]
        val isImage = RomUtils.isImageFile(firstFile)
        val isVideo = RomUtils.isVideoFile(firstFile)
        var selectOverLimit = false
        var selectEmpty = false
        val validList = arrayListOf<String>()
        files.forEach { file ->
            var length: Long = 0
            try {
                length = File(file).length()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (length == 0L) {
                selectEmpty = true
                return@forEach
            }

            // images up to 10 MB, videos up to 300 MB
            if ((isImage && length > 10 * 1024 * 1024) || (isVideo && length > 300 * 1024 * 1024)) {
                selectOverLimit = true
                return@forEach
            }
            validList.add(file)
        }
        // Only one toast is shown per pick: the over-limit tip wins over the empty-file tip, and
        // any non-image over the limit gets the video tip.
        if (selectOverLimit) {
            if (isImage) {
                showToast(getString(R.string.str_editor_image_limit_tip))
            } else {
                showToast(getString(R.string.str_editor_video_limit_tip))
            }
        } else if (selectEmpty) {
            showToast(getString(R.string.str_editor_file_exception))
        }
        // Nothing reaches the adapters or the content when every file was dropped.
        if (validList.size > 0) {
            // Question media go to the photo strip; the other modes insert media inline into the
            // rich text.
            if (editorType == TYPE_QUESTION) {
                if (isImage) {
                    imageAdapter?.setImages(validList)
                } else {
                    if (isVideo) {
                        // Only the first valid video is kept, and it replaces whatever the strip
                        // held.
                        imageAdapter?.setItems(arrayListOf(validList[0]))
                    } else {
                        showToast(getString(R.string.str_editor_file_not_support))
                    }
                }
            } else {
                if (isImage) {
                    mBinding.etContent.insertImageVideo(validList)
                } else {
                    if (isVideo) {
                        mBinding.etContent.insertImageVideo(arrayListOf(validList[0]))
                    } else {
                        showToast(getString(R.string.str_editor_file_not_support))
                    }
                }
            }
        }
    }

    /**
     * true hides the keyboard, shows the pager 100 ms later and swaps the icon to the keyboard
     * one, so the next tap goes back to typing; false hides the pager at once and asks for the
     * keyboard on the focused view.
     */
    fun toggleEmojiPanel(toggle: Boolean) {
        if (toggle) {
            inputMethodManager?.hideSoftInputFromWindow(
                mBinding.root.windowToken,
                0
            )
            mBinding.emojiPager.postDelayed({
                mBinding.emojiPager.isVisible = true
            }, 100)
            mBinding.ivEmoji.setImageResource(R.mipmap.ic_create_keyboard)
        } else {
            mBinding.emojiPager.visibility = View.GONE
            inputMethodManager?.showSoftInput(
                currentFocus, InputMethodManager.SHOW_IMPLICIT
            )
            mBinding.ivEmoji.setImageResource(R.mipmap.ic_create_emoji)
        }
    }

    /**
     * Create and question modes count the post as having content when the title or text is not
     * empty, a widget is attached, or (question only) media is picked. With content,
     * SaveDraftDialog decides: saving writes the draft, declining deletes the stored one, and both
     * then leave. Answer mode keeps no draft and only asks for confirmation.
     */
    override fun onBackPressed() {
        var haveContent = false
        when (editorType) {
            TYPE_CREATE, TYPE_QUESTION -> {
                if (mBinding.etTitle.text.isNullOrEmpty()) {
                    // An empty title still counts as content when the body text is not empty.
                    if (mBinding.etContent.text.isNullOrEmpty().not()) {
                        haveContent = true
                    }
                } else {
                    haveContent = true
                }
                if (widgetAdapter?.items.isNullOrEmpty().not()) {
                    haveContent = true
                }
                if (editorType == TYPE_QUESTION) {
                    if (imageAdapter?.films.isNullOrEmpty().not()) {
                        haveContent = true
                    }
                }
                if (haveContent) {
                    SaveDraftDialog { save: Boolean ->
                        if (save) {
                            // A draft is keyed by the current user id and editorType; the app
                            // handler must be a MaterialReportHelper or the cast throws.
                            val draftBean = EditorDraftBean(
                                (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId(),
                                editorType,
                            )
                            if (mBinding.etTitle.text.isNullOrEmpty().not()) {
                                draftBean.title = mBinding.etTitle.text.toString()
                            }
                            if (mBinding.etContent.text.isNullOrEmpty().not()) {
                                draftBean.content = mBinding.etContent.text.toString()
                            }
                            if (editorType == TYPE_QUESTION) {
                                draftBean.questionImages = imageAdapter?.films
                            }
                            draftBean.topicVoteList = widgetAdapter?.items
                            draftBean.bindTopic = mBinding.etContent.bindTopic
                            draftBean.recTopic = recTopicList
                            // The whole stored list is read so that drafts of other users and
                            // modes are written back unchanged.
                            val draftList = GsonHolder.fromJsonList(
                                EditorDraftBean::class.java,
                                SettingsStore.getString("editor_draft", "")
                            )
                            var foundDraft = false
                            // Each stored entry with the same user and mode is replaced, so saving
                            // again overwrites the earlier draft rather than adding one.
                            draftList.forEachIndexed { index, bean ->
                                if (bean.userId == (AppHandlerHolder.appHandler as MaterialReportHelper)
                                        .currentUserId() && bean.postType == editorType
                                ) {
                                    draftList[index] = draftBean
                                    foundDraft = true
                                }
                            }
                            if (foundDraft.not()) {
                                draftList.add(draftBean)
                            }
                            val draftJson = GsonHolder.gson.toJson(draftList)
                            SettingsStore.putString("editor_draft", draftJson)
                            // The activity only closes after the dialog returns a choice; until
                            // then the editor stays open.
                            super.onBackPressed()
                        } else {
                            clearDraft()
                            super.onBackPressed()
                        }
                    }.show(supportFragmentManager, "EditorSaveDraftDialog")
                } else {
                    super.onBackPressed()
                }
            }

            TYPE_ANSWER -> {
                if (mBinding.etContent.text.isNullOrEmpty().not()) {
                    // Leaving happens only through the action paired with the exit label; the
                    // continue action is null, so choosing it keeps the editor open.
                    ConfirmDialog3(
                        this,
                        getString(R.string.str_editor_exit_answer_tip),
                        null,
                        getString(R.string.str_editor_exit),
                        getString(R.string.str_editor_continue),
                        { super.onBackPressed() },
                        null
                    ).show()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the binding below is built by hand from views looked up in
        // this root.
        val rootView = layoutInflater.inflate(R.layout.activity_community_editor, null, false)

        // Looks up a view the layout must contain and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Views not kept in the binding are still looked up, so a layout missing any of them fails
        // here with the resource name.
        requireChild<View>(R.id.bottomLine)
        requireChild<ConstraintLayout>(R.id.clBottom)
        val emojiPager = requireChild<ViewPager>(R.id.emojiPager)
        requireChild<TabLayout>(R.id.emojiTab)
        val etContent = requireChild<CommunityRichEditText>(R.id.etContent)
        val etTitle = requireChild<EditText>(R.id.etTitle)
        val ivEmoji = requireChild<ImageView>(R.id.ivEmoji)
        val ivPhoto = requireChild<ImageView>(R.id.ivPhoto)
        val ivReturn = requireChild<ImageView>(R.id.ivReturn)
        val ivTopic = requireChild<ImageView>(R.id.ivTopic)
        val ivVote = requireChild<ImageView>(R.id.ivVote)
        requireChild<LinearLayout>(R.id.llBottom)
        val llTitle = requireChild<LinearLayout>(R.id.llTitle)
        val rvPhotos = requireChild<RecyclerView>(R.id.rvPhotos)
        val rvRecTopic = requireChild<RecyclerView>(R.id.rvRecTopic)
        val rvSelectedWidget = requireChild<RecyclerView>(R.id.rvSelectedWidget)
        val tvContentCount = requireChild<TextView>(R.id.tvContentCount)
        val tvPublish = requireChild<TextView>(R.id.tvPublish)
        val tvTitle = requireChild<TextView>(R.id.tvTitle)
        val tvTitleCount = requireChild<TextView>(R.id.tvTitleCount)
        val viewEmpty = requireChild<View>(R.id.viewEmpty)
        // The root must be a LinearLayout or this cast throws; the arguments must follow
        // EditorBinding's parameter order.
        mBinding = EditorBinding(
            rootView as LinearLayout, emojiPager, etContent, etTitle,
            ivEmoji, ivPhoto, ivReturn, ivTopic, ivVote,
            llTitle, rvPhotos, rvRecTopic, rvSelectedWidget, tvContentCount,
            tvPublish, tvTitle, tvTitleCount, viewEmpty
        )
        setContentView(rootView)
        // Made in onCreate and added as a lifecycle observer; activity result launchers must be
        // registered before the activity is started.
        mFilePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(mFilePickHelper)
        inputMethodManager =
            AppContextProvider.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        editorType = intent.getIntExtra(PARAM_TYPE, 0)
        questionId = intent.getLongExtra(PARAM_QUESTION_ID, -1L)

        // The return arrow goes through onBackPressed, so it gets the same draft or exit prompt as
        // the system back.
        mBinding.ivReturn.setOnClickListener { onBackPressed() }
        mBinding.tvTitle.text = when (editorType) {
            TYPE_CREATE -> {
                getString(R.string.str_create_idea)
            }

            TYPE_QUESTION -> {
                getString(R.string.str_ask_question)
            }

            else -> {
                getString(R.string.str_answer)
            }
        }

        // Tapping anywhere on the title row focuses the title field and asks for the keyboard.
        mBinding.llTitle.setOnClickListener {
            mBinding.etTitle.requestFocus()
            inputMethodManager?.showSoftInput(
                mBinding.etTitle, InputMethodManager.SHOW_IMPLICIT
            )
        }

        // The publishing dialog is created before the request, so the upload progress and result
        // observers have a dialog to update. A post that updatePublishState did not pass is not sent.
        mBinding.tvPublish.setOnClickListener {
            if (!canPublish) return@setOnClickListener
            publishingDialog = PublishingDialog(this)
            publishingDialog?.show()
            // Title and content are trimmed before they are sent, so surrounding spaces are not
            // posted.
            val title = mBinding.etTitle.text.toString().trim()
            postContent.title = title
            val content = mBinding.etContent.text.toString().trim()
            postContent.postType = editorType
            val postItems = arrayListOf<CommunityPostItemContent>()
            if (editorType == TYPE_QUESTION) {
                // The question's picked media come first, then the items of its text; topics come
                // from the widget strip.
                EditorPostItems.addMediaItems(imageAdapter?.films, postItems)
                EditorPostItems.addTextItems(content, postItems)
                postContent.contentDtoList = postItems
                // Only topic widgets carry a topic; vote widgets give null and mapNotNull drops
                // them.
                postContent.topicIdList = widgetAdapter?.items?.mapNotNull { it.topic?.id }
                // A question's vote is sent only when the vote has at least one option.
                if (voteBean?.options.isNullOrEmpty().not()) {
                    postContent.pkVoteTitle = voteBean?.voteTitle
                    postContent.pkVoteSaveReqList = voteBean?.options
                }
                editorViewModel.postContent(postContent)
            } else {
                if (editorType == TYPE_CREATE) {
                    // The create-mode vote comes from the first widget holding voteData, not from
                    // the voteBean field.
                    val voteWidget = widgetAdapter?.items?.firstOrNull { it.voteData != null }
                    if (voteWidget != null) {
                        // With empty text, the vote title becomes the post's first text item.
                        if (content.isEmpty()) {
                            EditorPostItems.addTextItems(voteWidget.voteData?.voteTitle ?: "", postItems)
                        }
                        postContent.pkVoteTitle = voteWidget.voteData?.voteTitle
                        postContent.pkVoteSaveReqList = voteWidget.voteData?.options
                    }
                } else {
                    // An answer is posted under the question it answers.
                    postContent.parentId = questionId
                }
                // The content's text items follow any vote-title item added above.
                EditorPostItems.addTextItems(content, postItems)
                postContent.contentDtoList = postItems
                // Topic ids come from the topics bound inside the rich text, not from the widget
                // strip.
                postContent.topicIdList = mBinding.etContent.bindTopic.mapNotNull { it.id }
                editorViewModel.postContent(postContent)
            }
        }

        // Question mode gets a horizontal photo strip whose items can be dragged to reorder,
        // starting with the "add_image" entry.
        if (editorType == TYPE_QUESTION) {
            val photoLayoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            mBinding.rvPhotos.layoutManager = photoLayoutManager
            imageAdapter = EditorImageAdapter(object : EditorImageAdapter.ImageListCallback {
                // Both the add entry and the video entry open the picker with a limit of 9 and the
                // "image/video" filter.
                override fun addImage() {
                    mFilePickHelper.pickFile(9, "image/video", true)
                }

                // Removing a video, recognised by its file extension, resets the strip to just the
                // "add_image" entry.
                override fun onImageRemove(index: Int, url: String) {
                    if (url.endsWith(".mp4") ||
                        url.endsWith(".avi") ||
                        url.endsWith(".mkv") ||
                        url.endsWith(".mov") ||
                        url.endsWith(".wmv")
                    ) {
                        imageAdapter?.setItems(arrayListOf("add_image"))
                    }
                }

                override fun onVideoAdd() {
                    mFilePickHelper.pickFile(9, "image/video", true)
                }
            })

            mBinding.rvPhotos.adapter = imageAdapter
            val itemTouchHelper = ItemTouchHelper(ItemMoveCallback())
            itemTouchHelper.attachToRecyclerView(mBinding.rvPhotos)
            imageAdapter?.appendItems(arrayListOf("add_image"))
        } else {
            // Without a photo strip, media goes inline into the content.
            mBinding.rvPhotos.isVisible = false
        }

        // Question and create modes get their own title hints; answer mode has no editable title.
        if (TYPE_QUESTION == editorType) {
            mBinding.etTitle.setHint(R.string.str_editor_question_title_hint)
        } else if (TYPE_CREATE == editorType) {
            mBinding.etTitle.setHint(R.string.str_editor_create_title_hint)
        } else {
            mBinding.etTitle.isEnabled = false
        }
        // Tapping the title closes the emoji panel and brings back the keyboard.
        mBinding.etTitle.setOnClickListener {
            toggleEmojiPanel(false)
        }
        // The title row's background follows the title field's focus.
        mBinding.etTitle.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.llTitle.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_editor_title_focus)
                } else {
                    mBinding.llTitle.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_editor_title)
                }
            }
        // Question mode starts with the title-limit text (the title's watcher updates it). The other
        // modes show a live content count.
        if (TYPE_QUESTION == editorType) {
            mBinding.tvTitleCount.isVisible = true
            mBinding.tvTitleCount.text = getString(R.string.str_editor_question_title_limit)
            mBinding.tvContentCount.isVisible = false
        } else {
            mBinding.tvTitleCount.isVisible = false
            mBinding.tvContentCount.isVisible = true
        }
        if (TYPE_ANSWER == editorType) {
            mBinding.etTitle.isEnabled = false
        }
        // Title edits go through EditorTextWatcher, which gets this activity.
        mBinding.etTitle.addTextChangedListener(EditorTextWatcher(this))

        mBinding.etContent.hint = when (editorType) {
            TYPE_CREATE -> {
                getString(R.string.str_editor_create_content_hint)
            }

            TYPE_QUESTION -> {
                getString(R.string.str_editor_question_content_hint)
            }

            else -> {
                getString(R.string.str_editor_answer_content_hint)
            }
        }
        // Inserting or removing inline media closes the emoji panel and runs the publish check
        // again.
        mBinding.etContent.onMediaChangeCallback = {
                    toggleEmojiPanel(false)
                    updatePublishState()
            }
        // The empty overlay hands focus and the keyboard to the content field.
        mBinding.viewEmpty.setOnClickListener {
            mBinding.etContent.requestFocus()
            inputMethodManager?.showSoftInput(mBinding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }
        // On focus the overlay and, in create mode, the recommendations hide and the emoji panel
        // closes. On blur the overlay returns only for empty content, and create-mode
        // recommendations return only when there is text and at least one recommended topic.
        mBinding.etContent.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.viewEmpty.isVisible = false
                    if (editorType == TYPE_CREATE) {
                        mBinding.rvRecTopic.isVisible = false
                    }
                    toggleEmojiPanel(false)
                } else {
                    mBinding.viewEmpty.isVisible = mBinding.etContent.length() == 0
                    if (editorType == TYPE_CREATE) {
                        if (mBinding.etContent.length() != 0) {
                            if (recTopicList.isNotEmpty()) {
                                mBinding.rvRecTopic.isVisible = true
                            }
                        }
                    }
                }
            }
        // A tap on the content hides the create-mode recommendations even when the field already
        // has focus.
        mBinding.etContent.setOnClickListener {
            if (editorType == TYPE_CREATE) {
                mBinding.rvRecTopic.isVisible = false
            }
        }
        // Each content edit runs the publish check, which also refreshes the character count.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updatePublishState()
            }
        })
        // The count starts at 0 until the first edit replaces it.
        mBinding.tvContentCount.text = "0"
        // Question mode adds media and topics through its own strips, so those toolbar icons are
        // hidden; answer mode only loses the vote icon.
        if (TYPE_QUESTION == editorType) {
            mBinding.ivPhoto.isVisible = false
            mBinding.ivTopic.isVisible = false
            mBinding.ivVote.isVisible = false
        } else if (TYPE_ANSWER == editorType) {
            mBinding.ivVote.isVisible = false
        }
        val emojiPagerAdapter = EmojiPagerAdapter(supportFragmentManager)
        // The emoji grid hands over the emoji's index; its tag is inserted at the cursor.
        emojiPagerAdapter.itemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            mBinding.etContent.text?.insert(mBinding.etContent.selectionStart,
                EmojiLinkHelper.getEmojiTag(parent.getItemAtPosition(position) as Int))
        }
        mBinding.emojiPager.adapter = emojiPagerAdapter
        // The icon toggles the panel according to whether the pager is showing right now.
        mBinding.ivEmoji.setOnClickListener {
            if (mBinding.emojiPager.isVisible) {
                toggleEmojiPanel(false)
            } else {
                toggleEmojiPanel(true)
            }
        }

        // The add entry opens the topic dialog; a plain tap acts only in create mode, where the
        // topic goes into the text, the strip hides and the topic leaves the list.
        topicAdapter = TopicAdapter()
        topicAdapter?.onAddClick = {
                showTopicListDialog()
        }
        topicAdapter?.onTopicClick = { topic ->
                topic?.let {
                    if (editorType == TYPE_CREATE) {
                        mBinding.etContent.insertTopic(it)
                        mBinding.rvRecTopic.isVisible = false
                        val removePos = topicAdapter?.items?.indexOf(topic) ?: -1
                        if (removePos >= 0) {
                            topicAdapter?.removeItem(removePos)
                        }
                    }
                }
        }
        val topicLayoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvRecTopic.layoutManager = topicLayoutManager
        mBinding.rvRecTopic.adapter = topicAdapter
        mBinding.rvRecTopic.addItemDecoration(RightTopSpacingItemDecoration())

        if (editorType == TYPE_QUESTION) {
            // Question mode begins the topic list with an "add_topic" entry that has no id.
            topicAdapter?.appendItems(arrayListOf(TopicDto(null, "add_topic")))
        }
        if (TYPE_ANSWER == editorType) {
            mBinding.rvSelectedWidget.isVisible = false
        }
        // The widget strip holds topics (kind 101) and votes (kind 102); its callbacks keep
        // voteBean and the strip's visibility in step with its items.
        widgetAdapter = SelectedWidgetAdapter()
        widgetAdapter?.onWidgetAdd = object : SelectedWidgetAdapter.SelectedWidgetAddCallback {
            override fun onVoteAdd() {
                showCreateVoteDialog(voteBean ?: EditorVoteBean())
            }
        }
        widgetAdapter?.onWidgetRemove = object : SelectedWidgetAdapter.SelectedWidgetRemoveCallback {
            override fun onVoteRemove(voteBean: EditorVoteBean) {
                // Only the first vote widget is removed; the strip hides when it ends up empty,
                // and voteBean is cleared so the next vote dialog starts empty.
                val voteIndex = widgetAdapter?.items?.indexOfFirst { it.voteData != null } ?: -1
                if (voteIndex >= 0) {
                    widgetAdapter?.removeItemAt(voteIndex)
                }
                if (widgetAdapter?.items.isNullOrEmpty()) {
                    mBinding.rvSelectedWidget.isVisible = false
                }
                this@CommunityEditorActivity.voteBean = null
            }

            override fun onTopicRemove(topicDto: TopicDto?) {
                topicDto?.let {
                    widgetAdapter?.removeItem(it)
                    if (widgetAdapter?.items.isNullOrEmpty()) {
                        mBinding.rvSelectedWidget.isVisible = false
                    }
                }
            }
        }
        widgetAdapter?.onWidgetSubmit = object : SelectedWidgetAdapter.SelectedWidgetSubmitCallback {
            override fun onVoteSubmit(voteBean: EditorVoteBean) {
                // Submitting removes the first existing vote widget, then adds the new vote as
                // kind 102 and keeps it in voteBean.
                val voteIndex = widgetAdapter?.items?.indexOfFirst { it.voteData != null } ?: -1
                if (voteIndex >= 0) {
                    widgetAdapter?.removeItemAt(voteIndex)
                }
                widgetAdapter?.appendItems(arrayListOf(EditorWidgetBean(102, null, voteBean)))
                this@CommunityEditorActivity.voteBean = voteBean
            }
        }
        val widgetLayoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvSelectedWidget.layoutManager = widgetLayoutManager
        mBinding.rvSelectedWidget.adapter = widgetAdapter
        mBinding.rvSelectedWidget.addItemDecoration(RightTopSpacingItemDecoration())
        // The toolbar picker also allows 9 files of "image/video", with false as its last
        // argument.
        mBinding.ivPhoto.setOnClickListener {
            mFilePickHelper.pickFile(9, "image/video", false)
        }
        mBinding.ivTopic.setOnClickListener {
            showTopicListDialog()
        }
        mBinding.ivVote.setOnClickListener {
            showCreateVoteDialog(voteBean ?: EditorVoteBean())
        }

        // A vote submitted from the vote dialog makes the strip visible and is added to it.
        editorViewModel.editorVote.observe(this) {
            mBinding.rvSelectedWidget.isVisible = true
            VoteSelectedCallback(this)(it)
        }
        detailViewModel.value.postDetail.observe(this) { PostItemObserver(this)(it) }
        // Question mode appends the fetched topics after the "add_topic" entry; the other modes
        // replace the recommendation list and the adapter items with them and show the strip.
        editorViewModel.editorTopics.observe(this) { topics ->
            if (editorType == TYPE_QUESTION) {
                topicAdapter?.appendItems(topics.list ?: emptyList())
            } else {
                mBinding.rvRecTopic.isVisible = true
                recTopicList.clear()
                recTopicList.addAll(topics.list ?: emptyList())
                topicAdapter?.setItems(ArrayList(topics.list ?: emptyList()))
            }
        }
        // A null progress value shows as 0.
        editorViewModel.uploadProgress.observe(this) { pct ->
            publishingDialog?.setProgress(pct?.toInt() ?: 0)
        }
        editorViewModel.uploadedSize.observe(this, PublishResultObserver(this))

        // Answer mode loads the question's detail only when a question id was passed.
        if (TYPE_ANSWER == editorType) {
            if (questionId >= 0L) {
                detailViewModel.value.queryPostDetail(questionId)
            }
        }
        // Called after editorType is read from the intent, so getUsageInfo maps the actual mode.
        reportUsage()
    }

    /**
     * Question mode is ready with a title of 8 to 35 characters. Answer mode needs at least 30
     * content characters by getRealLength. Create mode needs that too, plus a title of at most 20,
     * so 40 content characters with a 25-character title stay gray. Ready turns the publish text
     * red and sets canPublish.
     */
    fun updatePublishState() {
        contentReady = true
        val title = mBinding.etTitle.length()
        val content = mBinding.etContent.getRealLength()
        mBinding.tvContentCount.text = "${content}"
        val allReady = if (editorType == TYPE_QUESTION) {
            title in 8..35
        } else {
            if (content < 30) {
                contentReady = false
            }
            if (editorType == TYPE_ANSWER) {
                content >= 30
            } else {
                content >= 30 && title <= 20
            }
        }
        if (allReady) {
            mBinding.tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D51))
        } else {
            mBinding.tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6))
        }
        canPublish = allReady
    }

    /**
     * Dismissing first keeps the publishing dialog's window from outliving this activity.
     */
    override fun onDestroy() {
        publishingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Runs once, on the first resume in create or question mode. Stored drafts are filtered to the
     * current user and mode; a match brings up the restore prompt, and otherwise topics are
     * requested at once.
     */
    override fun onResume() {
        super.onResume()
        if (editorType == TYPE_CREATE || editorType == TYPE_QUESTION) {
            if (shouldCheckDraft) {
                shouldCheckDraft = false
                val storedStr = SettingsStore.getString("editor_draft", "")
                val storedList =
                    GsonHolder.fromJsonList(EditorDraftBean::class.java, storedStr)
                // When no draft of this user and type is stored, topics are fetched at once. In the prompt below,
                // the first action, cancel, fetches topics and the second restores the draft.
                if (storedList.isNotEmpty()) {
                    val draftList = arrayListOf<EditorDraftBean>()
                    storedList.forEach { bean ->
                        if (bean.userId == (AppHandlerHolder.appHandler as MaterialReportHelper)
                                .currentUserId() && bean.postType == editorType
                        ) {
                            draftList.add(bean)
                        }
                    }
                    if (draftList.isNotEmpty()) {
                        val dialog = ConfirmDialog3(
                            this,
                            getString(R.string.str_editor_have_draft),
                            getString(R.string.str_editor_have_draft_question),
                            getString(R.string.srt_editor_draft_cancel),
                            getString(R.string.str_editor_draft_check),
                            {
                                editorViewModel.queryTopicList(
                                    RequestTopicListBean(
                                        editorType,
                                        1,
                                        "",
                                        1,
                                        5
                                    )
                                )
                            },
                            {
                                // Only the first matching draft is restored. Choosing to restore
                                // does not request topics, so the strip shows only topics taken
                                // from the draft.
                                val draftItem = draftList[0]
                                mBinding.etTitle.setText(draftItem.title)
                                // Bound topics are put back before setContentStyle styles the
                                // restored text.
                                draftItem.content?.takeIf { it.isNotEmpty() }?.let {
                                    if (draftItem.bindTopic.isNullOrEmpty().not()) {
                                        mBinding.etContent.bindTopic = draftItem.bindTopic!!.toMutableSet()
                                    }
                                    mBinding.etContent.setContentStyle(it)
                                }
                                // The first saved path's extension decides whether this is a
                                // single video or a set of images.
                                draftItem.questionImages?.takeIf { it.isNotEmpty() }?.let { imgs ->
                                    if (imgs[0].endsWith(".mp4") ||
                                        imgs[0].endsWith(".avi") ||
                                        imgs[0].endsWith(".mkv") ||
                                        imgs[0].endsWith(".mov") ||
                                        imgs[0].endsWith(".wmv")
                                    ) {
                                        imageAdapter?.setItems(arrayListOf(imgs[0]))
                                    } else {
                                        imageAdapter?.setImages(imgs)
                                    }
                                }
                                // Restored widgets go back into the strip, and voteBean is set to
                                // the first vote so the vote dialog reopens with its options.
                                draftItem.topicVoteList?.takeIf { it.isNotEmpty() }?.let {
                                    if (mBinding.rvSelectedWidget.visibility == View.GONE) {
                                        mBinding.rvSelectedWidget.isVisible = true
                                    }
                                    widgetAdapter?.appendItems(it)
                                    val vote = it.filter { widget -> widget.voteData != null }
                                    if (vote.isNotEmpty()) {
                                        voteBean = vote[0].voteData
                                    }
                                }
                                // All saved recommendations return to recTopicList, but only those
                                // marked isShowInRec go into the strip.
                                draftItem.recTopic?.takeIf { it.isNotEmpty() }?.let {
                                    recTopicList.addAll(it)
                                    val shownTopics =
                                        recTopicList.filter { topic -> topic.isShowInRec }
                                    topicAdapter?.appendItems(shownTopics)
                                }
                                draftApplied = true
                            })
                        dialog.show()
                    } else {
                        editorViewModel.queryTopicList(RequestTopicListBean(editorType, 1, null, 1, 5))
                    }
                } else {
                    editorViewModel.queryTopicList(RequestTopicListBean(editorType, 1, null, 1, 5))
                }

            }
        }
    }

    /**
     * Rewrites the stored list with every entry except those of the current user in the current
     * mode, leaving other drafts as they were.
     */
    fun clearDraft() {
        val storedStr = SettingsStore.getString("editor_draft", "")
        val storedList = GsonHolder.fromJsonList(EditorDraftBean::class.java, storedStr)
        val draftList = arrayListOf<EditorDraftBean>()
        storedList.forEach { bean ->
            if (!(bean.userId == (AppHandlerHolder.appHandler as MaterialReportHelper)
                    .currentUserId() && bean.postType == editorType)
            ) {
                draftList.add(bean)
            }
        }
        val draftJson = GsonHolder.gson.toJson(draftList)
        SettingsStore.putString("editor_draft", draftJson)
    }

    companion object {
        /**
         * PARAM_TYPE carries one of the TYPE_ values; PARAM_QUESTION_ID carries the id of the
         * question an answer belongs to.
         */
        const val PARAM_TYPE = "key_type"
        const val PARAM_QUESTION_ID = "questionId"

        const val TYPE_CREATE = 0
        const val TYPE_QUESTION = 1
        const val TYPE_ANSWER = 2
    }
}
