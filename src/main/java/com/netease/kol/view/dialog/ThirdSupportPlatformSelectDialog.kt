/*
 * A bottom-sheet picker that lists the user's third-party platforms and sends a tap either to an
 * authorization step or to a work-upload screen. On view creation it reads task data and origin
 * flags from the arguments, sets up a two-column grid, and asks the view model for the platform
 * list. The list observer sorts entries into a ready group and a pending group, each headed by a
 * hint row, and hands them to the adapter. A tap stores the choice in selectedPlatform, and the
 * next step depends on needAuthorization: platforms that need it wait for an asynchronous
 * certification result, while the rest are judged by status alone. Editor results come back
 * through onActivityResult, which forwards them to the host activity and then closes the sheet.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.applypaper.PaperDetailActivity
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.submitwork.WorkAddV2Activity
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.DialogThirdSupportPlatformSelectBinding
import com.netease.ntunisdk.ngplugin.common.PlatformAuthAdapter
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ThirdAuthDialog
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.ThirdPlatformSpanSizeLookup

/**
 * Registers itself as the adapter's click listener, so every row tap arrives in onItemClick.
 */
class ThirdSupportPlatformSelectDialog : BaseBottomSheetFragment(), PlatformAuthAdapter.ItemClickListener {
    private lateinit var binding: DialogThirdSupportPlatformSelectBinding
    /**
     * Null when there are no arguments, and 0 when the arguments lack the key, since
     * Bundle.getLong defaults to 0; it is only passed on to AsyncThirdWorksDialog.
     */
    private var keyId: Long? = null
    /**
     * Decides which of taskDetail and newTaskDetail is filled from "key_bean"; the other one stays
     * null.
     */
    private var isNewTask = false
    private var taskDetail: TaskDetail? = null
    private var newTaskDetail:TaskDetailVo? = null
    private val viewModelLazy by viewModels<ThirdAuthVM>()
    /**
     * Must be set by onItemClick before the certification observer runs, because that observer
     * dereferences it with !!.
     */
    private var selectedPlatform: UserThirdAuthPlatformInfo? = null
    /**
     * The values "apply_paper" and "apply_paper_no_platform" set the two apply-paper flags below;
     * the raw value is also forwarded to follow-up dialogs.
     */
    private var fromWhere: String? = null
    private var isApplyPaper: Boolean = false
    private var isApplyPaperNoPlatform: Boolean = false
    /**
     * Read only in the no-platform apply-paper flow, where false sends the user to account
     * authorization first.
     */
    private var applyPaperIsCertify: Boolean = false
    var adapter: PlatformAuthAdapter? = null
    /**
     * -1 when the arguments lack the key.
     */
    private var taskOpenDialogId: Long? = null
    /**
     * Its partnerConfigList limits which platforms a new task shows and supplies the authType for
     * the selected platform.
     */
    private var taskSubject: TaskSubjectVo? = null

    /**
     * Binds the views by hand, checking the required children in a fixed order. missingId is
     * advanced before each lookup, so a failure reports the first view that is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_third_support_platform_select_dialog, container, false)
        // 记录缺失的控件 id，用于抛出异常时提示
        var missingId = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.ivIcon
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon) != null) {
                missingId = R.id.rv_platform_list
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_platform_list)
                if (recyclerView != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        val root = view as LinearLayout
                        binding = DialogThirdSupportPlatformSelectBinding(root, ivClose, recyclerView, tvTitle)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyId = arguments?.getLong("key_id")
        isNewTask = arguments?.getBoolean("tag_new_task") ?: false
        if (isNewTask) {
            newTaskDetail = arguments?.getParcelable("key_bean")
        } else {
            taskDetail = arguments?.getParcelable("key_bean")
        }
        fromWhere = arguments?.getString("from_where")
        applyPaperIsCertify = arguments?.getBoolean("apply_paper_is_certify") ?: false
        //是否是申请稿件
        isApplyPaper = fromWhere == "apply_paper"
        isApplyPaperNoPlatform = fromWhere == "apply_paper_no_platform"
        taskOpenDialogId =  arguments?.getLong("task_open_dialog_id", -1L)
        taskSubject = arguments?.getParcelable("new_task_topic")
        val title = if (isApplyPaper) getString(R.string.title_0549) else getString(R.string.title_00bb)
        binding.tvTitle.text = title
        adapter = PlatformAuthAdapter(this)
        //选择上传平台
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        layoutManager.spanSizeLookup = ThirdPlatformSpanSizeLookup(this)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Rebuilds the grouped list on each emission and appends the result to the adapter.
        viewModelLazy.platformList.observe(this) {
            val readyOptions = mutableListOf<UserThirdAuthPlatformInfo>()
            val pendingOptions = mutableListOf<UserThirdAuthPlatformInfo>()
            val filterList = mutableListOf<UserThirdAuthPlatformInfo>()
            it.forEach { platformInfo ->
                val isReady = if (platformInfo.needAuthorization == 1) {
                    platformInfo.authorizeStatus != 0
                } else {
                    platformInfo.status == 1 || platformInfo.status == 0 || platformInfo.status == 10
                }
                // 根据 key_god_model 决定隐藏的平台
                val godModel = SettingsStore.getString("key_god_model", "")
                val hiddenPartnerCode = if (godModel.isNullOrEmpty() || godModel == "2" || godModel == "3") "16" else "23"
                // For new tasks, only platforms listed in the topic's partnerConfigList are kept,
                // and a null topic keeps none. Old tasks keep every platform.
                val inTaskSubject = if (isNewTask) {
                    taskSubject?.partnerConfigList?.any { config -> config.partnerCode == platformInfo.partnerCode } ?: false
                } else {
                    true
                }
                if (hiddenPartnerCode != platformInfo.partnerCode && inTaskSubject) {
                    if (isReady) {
                        readyOptions.add(platformInfo)
                    } else {
                        pendingOptions.add(platformInfo)
                    }
                }
            }
            // A group gets its header row only when it has entries, so an empty source list leaves
            // filterList empty.
            if (readyOptions.isNotEmpty()) {
                readyOptions.add(0, UserThirdAuthPlatformInfo(
                    null,
                    hintTitle = getString(R.string.string_08a3),
                    marginTop = 20f.dpToPx().toInt()
                ))
                filterList.addAll(readyOptions)
            }
            if (pendingOptions.isNotEmpty()) {
                // The pending header's text depends on the origin: apply_paper,
                // apply_paper_no_platform, or the task flow.
                pendingOptions.add(0, UserThirdAuthPlatformInfo(
                    null,
                    hintTitle = if (isApplyPaper) getString(R.string.string_08a6) else if (isApplyPaperNoPlatform) getString(R.string.string_0052) else getString(R.string.string_08a5),
                    marginTop = 35f.dpToPx().toInt()
                ))
                filterList.addAll(pendingOptions)
            }

            // For an old task whose selected partner is "23" or "16", only rows with
            // needAuthorization 1 are shown.
            if (taskDetail != null) {
                if (taskDetail!!.curSelectedPartnerName == "23" || taskDetail!!.curSelectedPartnerName == "16") {
                    val filterResult = mutableListOf<UserThirdAuthPlatformInfo>()
                    filterList.forEach { item ->
                        if (item.needAuthorization == 1) {
                            filterResult.add(item)
                        }
                    }
                    adapter?.appendItems(filterResult)
                } else {
                    adapter?.appendItems(filterList)
                }

            } else {
                adapter?.appendItems(filterList)
            }

        }
        // Receives the result of queryPlatformCertified, which onItemClick triggers for platforms
        // that need authorization.
        viewModelLazy.platformCertified.observe(this) {
            val partnerList = taskSubject?.partnerConfigList
            // For old tasks taskSubject may be null, which leaves supportPageType null and leads
            // to the AsyncThirdWorksDialog branch.
            val selectPlatformInfo = partnerList?.firstOrNull { it.partnerCode == selectedPlatform?.partnerCode }
            val supportPageType = selectPlatformInfo?.authType

            // Status 0 opens the first-authorization dialog, and 3 or 4 opens the re-authorization
            // dialog. The apply-paper flows use their own fromType values.
            if (it.authorizeStatus == 0) {
                val fromType = if (isApplyPaper || isApplyPaperNoPlatform) 1005 else 1001
                DyAuthorizeDialog.Factory.newInstance(selectedPlatform!!, fromType).show(parentFragmentManager, "NeverAuthDialog")
            } else if (it.authorizeStatus == 3 || it.authorizeStatus == 4) {
                val fromType = if (isApplyPaper || isApplyPaperNoPlatform) 1006 else 1002
                DyAuthorizeDialog.Factory.newInstance(selectedPlatform!!, fromType).show(parentFragmentManager, "ReAuthDialog")
            } else {
                // Subject types "2" and "6", and partner configs with authType 1, go straight to
                // the editor. The early return skips the dismiss below.
                if (taskSubject?.subjectType == "2" || taskSubject?.subjectType == "6") {
                    launchWorkEditor()
                    return@observe
                } else if (supportPageType == 1) {
                    launchWorkEditor()
                    return@observe
                } else {
                    AsyncThirdWorksDialog.newInstance(keyId, isNewTask, taskDetail, newTaskDetail, taskSubject, selectedPlatform!!, false, taskOpenDialogId).also { dialog ->
                        val bundle = dialog.arguments ?: Bundle()
                        bundle.putString("from_where", fromWhere)
                        bundle.putBoolean("apply_paper_is_certify", applyPaperIsCertify)
                        dialog.arguments = bundle
                    }.show(parentFragmentManager, "async_third_dialog")

                }
            }
            // The picker closes on every outcome of the certification check except the editor
            // launch, whose result comes back through onActivityResult.
            dismissAllowingStateLoss()
        }
        // Issued after both observers are registered, so the first emission is not missed.
        viewModelLazy.queryUserThirdPlatformList()

    }

    /**
     * Keeps the sheet 120dp below the top of the screen.
     */
    override fun getTopMargin(): Int {
        return 120f.dpToPx().toInt()
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun onItemClick(platform: UserThirdAuthPlatformInfo) {
        selectedPlatform = platform
        // Authorization platforms continue asynchronously in the platformCertified observer; this
        // method does nothing more for them.
        if (platform.needAuthorization == 1) {
            // A null partner code is sent as an empty string.
            viewModelLazy.queryPlatformCertified(platform.partnerCode ?: "")
        } else {
            // Apply-paper flows are stricter: status 0 is not stable there. Example: status 0
            // opens the editor from a task, but from "apply_paper" it sends the user to account
            // authorization.
            val isPlatformStable = if (isApplyPaper || isApplyPaperNoPlatform) {
                platform.status == 1 || platform.status == 10
            } else {
                platform.status == 1 || platform.status == 0 || platform.status == 10
            }
            val isUnCertify = isApplyPaperNoPlatform && !applyPaperIsCertify
            val needGoMainCandicate = isApplyPaper && !isPlatformStable
            // Started through the host activity with request code 200, so the sheet stays open and
            // is not dismissed here.
            if (isUnCertify || needGoMainCandicate) {
                val intent = Intent(requireContext(), ThirdAccountAuthActivity::class.java)
                intent.putExtra("auth_plt_code", selectedPlatform?.partnerCode)
                activity?.startActivityForResult(intent, 200)
            } else {
                if (isPlatformStable) {
                    //直接进入上传页
                    launchWorkEditor()
                } else {
                    //权限申请弹窗
                    val initData = selectedPlatform!!
                    // Hands the platform's icon, code and name to the permission dialog, then
                    // closes the picker.
                    ThirdAuthDialog().also {
                        val bundle = Bundle()
                        bundle.putString("currentPltIcon", initData.partnerIcon)
                        bundle.putString("currentPltCode", initData.partnerCode)
                        bundle.putString("currentPltName", initData.partnerName)
                        bundle.putBoolean("fromApplyPaper", isApplyPaper || isApplyPaperNoPlatform)
                        bundle.putString("from_where", fromWhere)
                        it.arguments = bundle
                        it.show(parentFragmentManager, "AuthApproveConfirmDialog")
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Code 1000 is passed on to a WorkShowV2Activity host and code 200 to a PaperDetailActivity
     * host. The sheet closes after any result, including codes that match neither.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activity is WorkShowV2Activity && 1000 == requestCode) {
            val activity = activity as WorkShowV2Activity
            activity.onActivityResult(requestCode, resultCode, data)
        } else if (activity is PaperDetailActivity && 200 == requestCode) {
            val activity = activity as PaperDetailActivity
            activity.onActivityResult(requestCode, resultCode, data)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Both editors are started with request code 1000, which onActivityResult forwards. The
     * apply-paper flows open SubmitPaperWorkActivity with the platform code and the helper's icon.
     * Task flows open WorkAddV2Activity with the task detail of the matching kind.
     */
    private fun launchWorkEditor() {
        if (isApplyPaper || isApplyPaperNoPlatform) {
            val intent = Intent(requireContext(), SubmitPaperWorkActivity::class.java)
            intent.putExtra("platform_code", selectedPlatform?.partnerCode)
            intent.putExtra("platform_icon", ThirdAuthPlatformHelper
                .getPartnerIcon(selectedPlatform?.partnerCode))

            startActivityForResult(intent, 1000)
        } else {

            val intent = Intent(requireContext(), WorkAddV2Activity::class.java)
            intent.putExtra("tag_new_task", isNewTask)
            // New tasks also pass the topic, which old tasks do not have.
            if (isNewTask) {
                intent.putExtra("taskDetailInfo", newTaskDetail)
                intent.putExtra("new_task_topic", taskSubject)
                intent.putExtra("currentGameId", newTaskDetail?.gameId)
            } else {
                intent.putExtra("taskDetailInfo", taskDetail)
                intent.putExtra("currentGameId", taskDetail?.gameId)
            }
            intent.putExtra("currentPltCode", selectedPlatform?.partnerCode)
            intent.putExtra("currentPltName", selectedPlatform?.partnerName)
            intent.putExtra("currentPltIcon", selectedPlatform?.partnerIcon)
            intent.putExtra("task_open_dialog_id", taskOpenDialogId)
            startActivityForResult(intent, 1000)
        }
    }
}
