/*
 * Drives the form for submitting a work to a task, either as a link or as an uploaded file with a
 * cover and a screenshot. onCreate attaches a FilePickHelper to the lifecycle. onViewCreated reads
 * the task, platform and game from the arguments, wires each control to a numbered dispatcher
 * listener, and observes the view model's game list, sub-races, uploads and save results before
 * requesting the game list. Picked files return through onFilesPicked, routed by two flags. submit
 * builds a TaskSubmitWork for a new task or a SaveOrUpdateWorksInfo otherwise. finishWithResult
 * posts a refresh event and closes the activity with the saved ids.
 */
package com.netease.kol.fragment.submitwork

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.netease.kol.R
import com.netease.kol.view.dialog.RowStateFilterDialog
import com.netease.kol.view.dialog.SingleSearchGameDialog
import com.netease.kol.vo.EventWorkShowRefresh
import com.netease.kol.vo.SaveOrUpdateWorksInfo
import com.netease.kol.vo.SubRaceRequest
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kol.vo.WorkAddV2VM
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kol.vo.task.TaskSubmitWork
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.ActionClickListener
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2
import com.netease.ntunisdk.ngplugin.common.WorkAddAutoLinkTextWatcher
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CallbackDispatcher
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher8
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.ClickHandler7
import com.netease.ntunisdk.ngplugin.common.ClickRouter
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener2
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener
import com.netease.ntunisdk.ngplugin.common.FragmentWorkAddV2Binding
import com.netease.ntunisdk.ngplugin.common.LoadingDialog
import com.netease.ntunisdk.ngplugin.common.MultiClickListener
import com.netease.ntunisdk.ngplugin.common.OnClickHandler
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import org.greenrobot.eventbus.EventBus

/** Submit a work for a task: a link or an uploaded file, with cover, screenshot, game and sub-race. */
class WorkAddV2Fragment : BaseUsageFragment(), FilePickHelper.OnFilesPickedListener {

    companion object {
    }

    lateinit var binding: FragmentWorkAddV2Binding
    /**
     * Scoped to this fragment through viewModels(), not shared with the activity.
     */
    val viewModel: WorkAddV2VM by viewModels()
    lateinit var filePickHelper: FilePickHelper

    /**
     * Picks the path: true uses taskDetailVo, newTaskTopic and TaskSubmitWork; false uses
     * taskDetail and SaveOrUpdateWorksInfo.
     */
    var isNewTask = false
    @JvmField
    var taskDetail: TaskDetail? = null
    var taskDetailVo: TaskDetailVo? = null
    var newTaskTopic: TaskSubjectVo? = null
    var platformCode: String? = null
    var gameId: String? = null
    /**
     * checkGameSelection opens the game dialog only while this is true.
     */
    var isGameFixed = false

    // 1: upload a file, 2: submit a link
    @JvmField
    var submitType = 2
    /**
     * 0 means no type has been chosen yet. pickMainMedia maps 1, 2 and 3 to image, video and
     * audio, and any other value to no MIME filter.
     */
    var workType = 0
    var workTypeName: String? = null

    var submitting = false
    var fileUploading = false
    var loadingDialog: LoadingDialog? = null

    // a pick is for the work file (isMainMediaPick) or else for the cover (coverPickPending) or the screenshot
    @JvmField
    var isMainMediaPick = false
    @JvmField
    var coverPickPending = false
    @JvmField
    var coverFilePath: String? = null
    var materialFilePath: String? = null
    @JvmField
    var screenshotFilePath: String? = null
    var coverImageUrl: String? = null
    var materialUrl: String? = null
    @JvmField
    var linkUrls: String? = null

    /**
     * Built once in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var subRaceRequest: SubRaceRequest
    /**
     * Both updateRaceInfo and showSubRaceDialog branch on its size.
     */
    val subRaceList: MutableList<TaskSyncChoose> = ArrayList()
    var selectedRaces: List<TaskSyncChoose>? = null
    var subRaceDialog: RowStateFilterDialog<TaskSyncChoose>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePickHelper = FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this)
        // Observing the lifecycle lets the helper follow this fragment; picked files come back
        // through onFilesPicked.
        lifecycle.addObserver(filePickHelper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkAddV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to the existing-task path.
        isNewTask = arguments?.getBoolean("tag_new_task") ?: false
        if (isNewTask) {
            taskDetailVo = arguments?.getParcelable("taskDetailInfo")
            newTaskTopic = arguments?.getParcelable("new_task_topic")
        } else {
            taskDetail = arguments?.getParcelable("taskDetailInfo")
        }
        platformCode = arguments?.getString("currentPltCode")
        gameId = arguments?.getString("currentGameId")
        // Built from taskDetail, so on the new-task path both the activity id and the task id are
        // null. A platform code that is not numeric becomes null, and workType is still 0 here.
        subRaceRequest = SubRaceRequest(taskDetail?.activityId, platformCode?.toIntOrNull(), taskDetail?.id, gameId, workType)

        binding.ivBack.setOnClickListener(DispatchClickListener2(this, 9))
        binding.tabLink.setOnClickListener(ClickDispatcher8(this, 15))
        binding.tabFile.setOnClickListener(ClickDispatcher12(this, 15))
        binding.linkInput.addTextChangedListener(WorkAddAutoLinkTextWatcher(this))
        binding.linkInput.setOnPasteCallback(CallbackDispatcher(this, 6))
        binding.tvAutoLink.setOnClickListener(SwitchClickListener2(this, 14))
        binding.tvHomeAutoLink.setOnClickListener(ClickActionListener2(this, 16))
        binding.llHomePage.isVisible = isNewTask
        binding.llMaterial.setOnClickListener(MultiClickListener(this, 11))
        // Setting coverPickPending before pickFile (which clears isMainMediaPick) routes the
        // picked image to the cover branch of onFilesPicked.
        binding.ivWorkCover.setOnClickListener {
            coverPickPending = true
            pickFile()
        }
        binding.tvWorkCoverDel.setOnClickListener(DispatchingClickListener(this, 12))
        binding.screenshotImage.setOnClickListener(ActionClickListener2(this, 10))
        binding.tvWorkDataScreenshotDel.setOnClickListener(ClickDispatchListener(this, 13))
        binding.tvGameSelect.setOnClickListener(ClickDispatcher9(this, 16))
        binding.tvActivitySwitch.setOnClickListener(OnClickHandler(this, 12))
        binding.tvActivityRace.setOnClickListener(ClickRouter(this, 8))
        binding.selectToggle.setOnClickListener(ActionClickListener(this, 13))
        binding.tvSubmit.setOnClickListener(ClickHandler7(this, 14))
        // submitType starts at 2, so the link form shows first.
        switchSubmitMode(submitType == 2)

        // The observers are tied to the view's lifecycle and are registered before getGameList, so
        // the result of that request is observed.
        viewModel.gameListLiveData.observe(viewLifecycleOwner, GameListObserver(this)::invoke)
        viewModel.taskSubRaceList.observe(viewLifecycleOwner, SubRaceListObserver(this)::invoke)
        viewModel.uploadCoverOrWorkFileLiveData.observe(viewLifecycleOwner, UploadDoneObserver(this)::invoke)
        viewModel.saveOrAddWorkLiveData.observe(viewLifecycleOwner, WorkAddV2FragmentInitObserver4(this)::invoke)
        viewModel.newSubmitWorkLiveData.observe(viewLifecycleOwner, WorkAddV2FragmentInitObserver5(this)::invoke)
        viewModel.saveOrAddWorkFailLiveData.observe(viewLifecycleOwner, WorkAddV2FragmentInitObserver6(this)::invoke)
        viewModel.getGameList()
    }

    /** setCompoundDrawables draws nothing without bounds; null clears the end icon. */
    fun setRightDrawable(view: TextView, drawable: Drawable?) {
        // The bounds come from the drawable's minimum size; for example, a 24 by 24 icon gets the
        // rectangle 0, 0, 24, 24.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /** true: the link form, false: the file upload form. */
    fun switchSubmitMode(isLink: Boolean) {
        binding.tabLink.isSelected = isLink
        binding.tabFile.isSelected = !isLink
        binding.llLink.isVisible = isLink
        binding.llMaterial.isVisible = !isLink
    }

    fun handleBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun onSubmitClick() {
        SubmitValidationAction(this).invoke()
    }

    /** Replaces the input's text with the first web address found in it. */
    fun processAutoLink(input: EditText) {
        // WEB_URL finds the first address anywhere in the text. A pasted sentence that contains
        // one address is cut down to that address alone, and the cursor moves to its end.
        val matcher = Patterns.WEB_URL.matcher(input.text.toString())
        if (matcher.find()) {
            input.setText(matcher.group())
            input.setSelection(input.text.length)
        } else {
            showToast(getString(R.string.has_auto_recognize_fail))
        }
    }

    /** The game can be changed only when the task's game is not a fixed one. */
    fun checkGameSelection() {
        if (isGameFixed) showGameSearchDialog()
    }

    fun showGameSearchDialog() {
        val dialog = SingleSearchGameDialog()
        dialog.gameSelectedListener = GameSelectedAction(this)
        val args = Bundle()
        // Passes the current gameId, possibly null, under "selectedGameId".
        args.putString("selectedGameId", gameId)
        dialog.arguments = args
        dialog.show(childFragmentManager, "SingleSearchGameDialog")
    }

    fun updateRaceInfo() {
        // The race row shows only for a task with an activity and at least one race. With exactly
        // one race it is chosen automatically and the arrow is removed. With more, the choice is
        // reset and the arrow is shown.
        val hasRace = taskDetail?.activityId != null && subRaceList.isNotEmpty()
        binding.llRaceInfo.isVisible = hasRace
        if (!hasRace) return
        if (subRaceList.size == 1) {
            // A single race is preselected and needs no dialog.
            selectedRaces = ArrayList(subRaceList)
            binding.tvActivityRace.text = subRaceList[0].title
            setRightDrawable(binding.tvActivityRace, null)
        } else {
            selectedRaces = null
            binding.tvActivityRace.text = getString(R.string.choose_race_tag)
            setRightDrawable(binding.tvActivityRace, resources.getDrawable(R.drawable.work_add_arrow))
        }
    }

    fun showSubRaceDialog() {
        // With zero or one race there is nothing to pick, which matches the auto-selection in
        // updateRaceInfo.
        if (subRaceList.size <= 1) return
        val dialog = RowStateFilterDialog<TaskSyncChoose>()
        // A mainFlag of 0 switches the dialog to item view type 1; a null task or any other flag
        // keeps the default.
        if (taskDetail?.mainFlag == 0) dialog.itemViewType = 1
        val args = Bundle()
        args.putString("title_text", getString(R.string.choose_race_tag))
        dialog.arguments = args
        // The dialog reopens with the previous choice.
        val chosen = selectedRaces?.map { it.id } ?: emptyList()
        // Each race is marked selected when its id is in the previous choice. For example, of
        // races A, B and C with selectedRaces [B], only B starts checked. A null choice clears
        // every mark.
        for (race in subRaceList) race.selected = race.id in chosen
        dialog.onConfirmCallback = SubRaceSelectedAction(this)
        dialog.onRefreshCallback = SubRaceClearAction(this)
        dialog.onSelectionChanged = SubRaceCountAction(this)
        dialog.setDataList(subRaceList)
        subRaceDialog = dialog
        dialog.show(childFragmentManager, "sub_race_dialog")
    }

    fun clearMaterial() {
        materialFilePath = null
        materialUrl = null
        // Both the local path and the uploaded url are dropped, so a later file-mode submit sends
        // no link.
        binding.tvMaterial.text = ""
    }

    fun updateSupportText(typeId: String) {
        // Falls back to the raw typeId when no type name is known.
        binding.tvMaterial.hint = getString(R.string.plz_submit_work, workTypeName ?: typeId)
    }

    /** Picks the work file of the chosen type. */
    fun pickMainMedia() {
        val mimeType = when (workType) {
            1 -> "image/*"
            2 -> "video/*"
            3 -> "audio/*"
            else -> null
        }
        filePickHelper.pickSingleFile(mimeType)
    }

    /** Picks an image for the cover or the screenshot. */
    fun pickFile() {
        // Clearing this flag sends the result to the cover or screenshot branch of onFilesPicked.
        isMainMediaPick = false
        filePickHelper.pickSingleImage()
    }

    override fun onFilesPicked(files: ArrayList<String>) {
        // An empty result changes nothing, and only the first path is used.
        if (files.isEmpty()) return
        val path = files[0]
        // The order matters: the work-file flag is checked before the cover flag, and anything
        // else is taken as the screenshot. Each flag is cleared once it is used.
        when {
            isMainMediaPick -> {
                isMainMediaPick = false
                materialFilePath = path
                // A newly picked file drops the url of any earlier upload, so the new file has to
                // be uploaded.
                materialUrl = null
                // Only the part after the last slash is shown; for example, /a/b/c.mp4 shows as
                // c.mp4.
                binding.tvMaterial.text = path.substringAfterLast('/')
            }
            coverPickPending -> {
                coverPickPending = false
                coverFilePath = path
                Glide.with(this).load(path).into(binding.ivWorkCover)
                binding.tvWorkCoverDel.visibility = View.VISIBLE
            }
            else -> {
                screenshotFilePath = path
                Glide.with(this).load(path).into(binding.screenshotImage)
                binding.tvWorkDataScreenshotDel.visibility = View.VISIBLE
            }
        }
    }

    /** Sends the work once its files (if any) are uploaded. */
    fun submit() {
        // finishWithResult resets this flag to false.
        submitting = true
        val title = binding.titleInput.text.toString().trim()
        // File mode sends the uploaded materialUrl, and link mode sends the trimmed input text.
        val link = if (submitType == 1) materialUrl else binding.linkInput.text.toString().trim()
        if (isNewTask) {
            val detail = taskDetailVo
            viewModel.submitWork(
                TaskSubmitWork(
                    detail?.activityId, platformCode, newTaskTopic?.subjectId, link, title,
                    linkUrls, detail?.taskType, binding.homeLinkInput.text.toString().trim(), gameId,
                    linkUrls?.let { listOf(it) }
                )
            )
        } else {
            val work = SaveOrUpdateWorksInfo()
            val detail = taskDetail
            // A missing task gives an id of 0.
            work.taskId = detail?.id ?: 0L
            work.title = title
            work.url = link
            work.submitType = submitType
            // Only file submissions carry the type, as a string; for example, workType 2 gives
            // "2".
            if (submitType == 1) work.collectCategory = workType.toString()
            work.coverImg = coverImageUrl
            // The toggle's selected state is sent as 1, otherwise 0.
            work.selfVisible = if (binding.selectToggle.isSelected) 1 else 0
            work.platform = platformCode?.toIntOrNull()
            work.gameId = gameId
            // Races are sent only while the activity switch is selected; otherwise subTaskIdList
            // keeps the value the new SaveOrUpdateWorksInfo holds.
            if (binding.tvActivitySwitch.isSelected) {
                work.subTaskIdList = selectedRaces?.map { it.id }
            }
            // Both null and -1 mean no main task, so mainTaskId is left unset.
            if (detail?.mainTaskId != null && detail.mainTaskId != -1L) work.mainTaskId = detail.mainTaskId
            viewModel.saveOrUpdateWork(work)
        }
    }

    /** The work is saved: the works list refreshes and the screen closes with the new ids. */
    fun finishWithResult(ids: List<String>) {
        loadingDialog?.dismiss()
        submitting = false
        // The refresh event is posted even when the fragment has no activity; only the result and
        // finish need one.
        EventBus.getDefault().post(EventWorkShowRefresh(WorkAddV2Fragment::class.java.simpleName, platformCode))
        val activity = activity ?: return
        // The ids go back under "work_ids" as an ArrayList copy.
        activity.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("work_ids", ArrayList(ids)))
        activity.finish()
    }
}
