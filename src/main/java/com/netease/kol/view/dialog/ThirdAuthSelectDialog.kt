/*
 * Shows the user's third-party platforms in two lists: authenticated ones in a three-column grid
 * that can be reordered by dragging and removed in a selection mode, and unauthenticated ones in a
 * vertical list. onCreateView builds the binding by hand, and onViewCreated wires the adapters,
 * click handlers and LiveData observers before it asks the view model for the platform list. Each
 * list emission is split into the two groups again. Taps lead to MineDataCenterActivity, to
 * DyAuthorizeDialog, or through authLauncher to ThirdAccountAuthActivity. selectedPlatform is
 * shared between onItemAction and handle, and the adapter's selectionMode is shared between
 * tvAction and exitEditMode.
 */
package com.netease.kol.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.me.MineDataCenterActivity
import com.netease.kol.adapter.thirdauthdata.HasAuthThirdPltAdapter
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.EventRefreshMineBoard
import com.netease.kol.vo.EventThirdAuthDialogDismiss
import com.netease.kol.vo.EventThirdPlatformSwipe
import com.netease.kol.vo.PlatformRankBean
import com.netease.kol.vo.PlatformRankList
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.AuthListTouchListener
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ThirdAuthItemMoveCallback
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.UniformSpacingItemDecoration
import com.netease.ntunisdk.ngplugin.common.TextHandler
import com.netease.ntunisdk.ngplugin.common.ThirdAuthAdapter
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.ThirdAuthSelectBinding
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.setOnClick
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the listener for both adapters, for the drag callback and for the touch listener, all of
 * which receive this instance.
 */
class ThirdAuthSelectDialog : TextHandler(), HasAuthThirdPltAdapter.OnPlatformActionListener,
    ThirdAuthAdapter.ItemActionListener, ThirdAuthItemMoveCallback.DragListener {

    private var platformAdapter: HasAuthThirdPltAdapter? = null
    private var rankAdapter: ThirdAuthAdapter? = null
    private val viewModel by viewModels<ThirdAuthVM>()
    private var isFirstLoad = true
    /**
     * Written by onItemAction and read by handle, so handle needs onItemAction to have run first.
     */
    private var selectedPlatform: UserThirdAuthPlatformInfo? = null
    /**
     * Registered as a field initializer so that it exists before the fragment starts, which
     * AndroidX requires. Every result dismisses the dialog, but only if it is still attached; a
     * refresh event is posted only on RESULT_OK.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The event carries the simple name of the nested Tag class, "Tag".
                EventBus.getDefault().post(EventRefreshMineBoard(Tag::class.java.simpleName))
            }
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThirdAuthSelectBinding


    /**
     * Handles a tap on an already authenticated platform. If needAuthorization is 1, it opens the
     * data center for that partnerCode and closes at once. Otherwise it opens the auth activity
     * and stays open until authLauncher gets a result. The usage report is sent in both cases.
     */
    override fun onPlatformSelected(info: UserThirdAuthPlatformInfo) {
        if (info.needAuthorization == 1) {
            MineDataCenterActivity.Launcher.start(requireActivity(), info.partnerCode)
            dismissAllowingStateLoss()
        } else {
            startAuthActivity(info)
        }
        KolUsage.report(
            "platform",
            info.partnerName.toString(),
            "点击已认证平台",
            "platform_authentication_already",
            "authentication_platform"
        )
    }

    /**
     * Handles the auth button of an unauthenticated platform. It remembers the platform for
     * handle, then either shows DyAuthorizeDialog as a child of this dialog or goes straight to
     * the auth activity.
     */
    override fun onItemAction(info: UserThirdAuthPlatformInfo) {
        KolUsage.report(
            "platform",
            info.partnerName.toString(),
            "点击【认证】按钮",
            "platform_authentication",
            "authentication_platform"
        )
        selectedPlatform = info
        if (info.needAuthorization == 1) {
            val dyAuthorizeDialog = DyAuthorizeDialog()
            val bundle = Bundle()
            bundle.putParcelable("key_bean", info)
            bundle.putInt("key_from", 1007)
            dyAuthorizeDialog.arguments = bundle
            dyAuthorizeDialog.show(childFragmentManager, "DyAuthorizeDialog")
        } else {
            startAuthActivity(info)
        }
    }

    /**
     * Sends the grid's current order as 1-based ranks. Items without an id are skipped but still
     * use up their position: for A(id 5), B(no id) and C(id 9), the ranks are (5,1) and (9,3).
     * Nothing is sent while the adapter is null.
     */
    override fun onDragFinished() {
        val list = platformAdapter?.items
        list?.let {
            val list = arrayListOf<PlatformRankBean>()
            for (i in it.indices) {
                if (it[i].id != null) {
                    it[i].id?.let { platformId ->
                        PlatformRankBean(platformId, i + 1)
                    }?.let { rank ->
                        list.add(
                            rank
                        )
                    }
                }
            }
            // The swipe event is posted only from the success callback, after the view model has
            // saved the ranks.
            viewModel.updateUserPartnerRank(PlatformRankList(list)) {
                //上报排序
                EventBus.getDefault().post(EventThirdPlatformSwipe(1))
            }
        }
    }

    /**
     * Each required child is looked up in a fixed order. missingId is moved forward before each
     * lookup, so the exception names the first view that could not be found.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_third_auth_select_dialog, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.fl_container
        val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_container)
        if (flContainer != null) {
            missingId = R.id.ll_platforms
            val llPlatforms = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_platforms)
            if (llPlatforms != null) {
                missingId = R.id.ll_no_plt
                val llNoPlt = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_no_plt)
                if (llNoPlt != null) {
                    missingId = R.id.rv_can_auth
                    val rvHasAuth = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_can_auth)
                    if (rvHasAuth != null) {
                        missingId = R.id.rv_has_auth
                        val rvNoAuth = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_has_auth)
                        if (rvNoAuth != null) {
                            missingId = R.id.scrollView
                            val scrollView =
                                ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
                            if (scrollView != null) {
                                missingId = R.id.tvAction
                                val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction)
                                if (tvAction != null) {
                                    // These two TextViews are only checked for presence; they are
                                    // not kept in the binding.
                                    missingId = R.id.id_0bb4
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0bb4) != null) {
                                        missingId = R.id.id_0bb5
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0bb5) != null) {
                                            // The layout's root must be a FrameLayout, or this
                                            // cast throws ClassCastException.
                                            val root = view as FrameLayout
                                            binding = ThirdAuthSelectBinding(
                                                root, flContainer, llPlatforms, llNoPlt,
                                                rvHasAuth, rvNoAuth, scrollView, tvAction
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Posts before calling super, so subscribers hear of every dismissal, including those started
     * by authLauncher and onPlatformSelected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventBus.getDefault().post(EventThirdAuthDialogDismiss("authDismiss"))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //已认证第三方
        platformAdapter = HasAuthThirdPltAdapter(this)
        binding.rvHasAuth.adapter = platformAdapter
        binding.rvHasAuth.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvHasAuth.addItemDecoration(UniformSpacingItemDecoration())
        // The move callback reports back to this dialog as its DragListener, which leads to
        // onDragFinished.
        val itemTouchHelper = ItemTouchHelper(ThirdAuthItemMoveCallback(this))
        itemTouchHelper.attachToRecyclerView(binding.rvHasAuth)
        //未认证第三方
        rankAdapter = ThirdAuthAdapter(this)
        binding.rvNoAuth.adapter = rankAdapter
        binding.rvNoAuth.layoutManager = LinearLayoutManager(requireContext())
        // Hidden until either the list or the error observer decides whether the empty state
        // applies.
        binding.llNoPlt.isVisible = false

        // Tapping the background or the platform area leaves selection mode; exitEditMode does
        // nothing when not in it.
        binding.flContainer.setOnClick {
            exitEditMode()
        }

        binding.llPlatforms.setOnClick {
            exitEditMode()
        }

        binding.rvHasAuth.setOnTouchListener(AuthListTouchListener(this))
        // Works as a toggle. The first tap turns on selection mode and changes the label. A tap
        // while in selection mode needs a selected platform, shows a toast if there is none, and
        // otherwise asks for confirmation before deleting.
        binding.tvAction.setOnClick {
            //之前处于编辑模式
            if (platformAdapter?.selectionMode == true) {
                val selectedPlatform: UserThirdAuthPlatformInfo? =
                    platformAdapter?.selectedInfo
                if (selectedPlatform == null) {
                    showToast(getString(R.string.str_please_select_platform))
                    return@setOnClick
                }
                TwoButtonDialog(
                    requireActivity(),
                    getString(R.string.cancel_auth_hint),
                    object : TwoButtonDialog.DialogActionListener {
                        // Leaves selection mode first, then deletes using the adapter's
                        // selectedInfo id as it is at that moment. If there is no id, no request
                        // is made. On success the list is fetched again, and the observer below
                        // then rebuilds both lists.
                        override fun onConfirm() {
                            exitEditMode()
                            platformAdapter?.selectedInfo?.id?.let { id ->
                                viewModel.deleteThirdAuthPlt(
                                    id,
                                    onSuccess = {
                                        SourceBuffers.showToastWithIcon(getString(R.string.str_finish_task_06e4), Toast.LENGTH_SHORT)
                                        viewModel.queryUserThirdPlatformList()
                                    },
                                    onFail = {
                                        SourceBuffers.showToastWithIcon(getString(R.string.string_0110), Toast.LENGTH_LONG)
                                    }
                                )
                            }
                        }

                        // Cancelling does nothing, so the grid stays in selection mode.
                        override fun onCancel() {

                        }
                    },
                    getString(R.string.str_cancel),
                    getString(R.string.cancel_auth_account),
                    getString(R.string.cancel_auth_dialog_title)
                ).apply {
                    show()
                }

            } else {
                val actionText = getString(R.string.action_text)
                binding.tvAction.text = actionText
                //目前处于非编辑模式
                platformAdapter?.apply {
                    selectionMode = true
                    // Rebinds every item so that the whole grid shows the selection state.
                    notifyDataSetChanged()
                }
            }
        }

        // The full list goes to ThirdAuthPlatformHelper before it is split. If needAuthorization
        // is 1, a platform counts as authenticated when authorizeStatus is not 0; otherwise, when
        // status is not 3. For example, needAuthorization 0 with status 3 goes to noAuth. An empty
        // list shows the empty-state layout and hides the grid.
        viewModel.platformList.observe(this, LiveDataObserverWrapper<List<UserThirdAuthPlatformInfo>> { list ->
            ThirdAuthPlatformHelper.setPlatforms(list)
            val hasAuth = arrayListOf<UserThirdAuthPlatformInfo>()
            val noAuth = arrayListOf<UserThirdAuthPlatformInfo>()
            list.forEach {
                if (it.needAuthorization == 1) {
                    if (it.authorizeStatus != 0) {
                        hasAuth.add(it)
                    } else {
                        noAuth.add(it)
                    }
                } else {
                    if (it.status != 3) {
                        hasAuth.add(it)
                    } else {
                        noAuth.add(it)
                    }
                }

            }
            platformAdapter?.setItems(hasAuth)
            binding.rvHasAuth.isVisible = hasAuth.isNotEmpty()
            binding.llNoPlt.isVisible = hasAuth.isEmpty()
            rankAdapter?.setItems(noAuth)
            // The first emission leaves the scroll position as it is; later ones, such as after a
            // deletion or a refresh from handle, scroll back to the top.
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                binding.scrollView.scrollTo(0, 0)
            }
        })

        // A failed load shows the empty-state layout without hiding the grid.
        viewModel.platformError.observe(this, LiveDataObserverWrapper<NetFailResponse> { response ->
            binding.llNoPlt.isVisible = true
        })
        // Called after both observers are registered, so the first result is not missed.
        viewModel.queryUserThirdPlatformList()
    }

    override fun getUsageParams(): KolPageVisitBean {
        return KolPageVisitBean("认证平台页", "authentication_platform", null)
    }

    /**
     * If the remembered platform needs authorization, the list is fetched again to pick up its new
     * status; otherwise the auth activity is opened for it.
     */
    override fun handle(platformCode: String) {
        if (selectedPlatform!!.needAuthorization == 1) {
            viewModel.queryUserThirdPlatformList()
        } else {
            startAuthActivity(selectedPlatform!!)
        }
    }

    /**
     * Only acts when selection mode is on; it then turns it off, rebinds every item and restores
     * the button label.
     */
    fun exitEditMode() {
        if (platformAdapter?.selectionMode == true) {
            platformAdapter?.apply {
                selectionMode = false
                notifyDataSetChanged()
            }
            binding.tvAction.text = getString(R.string.tv_action_text_00ad)
        }
    }

    /**
     * The platform goes in the "auth_plt_data" extra, and the result comes back to authLauncher,
     * which dismisses this dialog.
     */
    private fun startAuthActivity(info: UserThirdAuthPlatformInfo) {
        Intent(requireContext(), ThirdAccountAuthActivity::class.java).apply {
            putExtra("auth_plt_data", info)
            authLauncher.launch(this)
        }
    }

    /**
     * Adapts a GoodWorkCallback to a LiveData Observer. Equality depends only on the wrapped
     * callback: any Observer that is also a FlowProvider and returns an equal callback from
     * createFlow counts as equal.
     */
    class LiveDataObserverWrapper<T>(private val callback: GoodWorkCallback<T, Unit>) : Observer<T>,
        FlowProvider {
        override fun equals(other: Any?): Boolean {
            val isEqual = other is Observer<*> &&
                    other is FlowProvider &&
                    callback == other.createFlow()
            return isEqual
        }

        /**
         * Uses the callback's hash so that wrappers of the same callback hash alike, in line with
         * equals.
         */
        override fun hashCode(): Int = callback.hashCode()

        override fun createFlow() = callback

        /**
         * Forwards each emitted value unchanged to the wrapped callback.
         */
        override fun onChanged(t: T) = callback.invoke(t)
    }

    /**
     * Only its simple name is used, as the source tag in the refresh event.
     */
    class Tag
}
