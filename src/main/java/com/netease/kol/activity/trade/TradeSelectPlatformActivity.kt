/*
 * Shows trade platforms grouped by content type and sends a tap on a platform to authorization, to
 * work submission, or to a dialog for picking existing works. onCreate builds the binding from
 * looked-up views and wires the back button, scroll listener and adapter. It then observes
 * platformListLiveData before requesting the list for workId. The adapter's click callback asks
 * the view model for the platform's auth status and branches on the answer. Both success paths end
 * this activity: picked works go out through the shared CommunityViewModel event, and the submit
 * path opens TradeSubmitWorkDataActivity.
 */
package com.netease.kol.activity.trade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.view.dialog.DyAuthorizeDialog
import com.netease.kol.view.dialog.ThirdAuthWorkDialog
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.trade.TradeWorkBoardVM
import com.netease.kol.vo.trade.TradePlatformBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kolcommon.bean.ActionEvent
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.PlatformListAdapter
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.TradeScrollListener
import com.netease.ntunisdk.ngplugin.common.TradeSelectBinding

class TradeSelectPlatformActivity : DelegatingBaseActivity(),LoginCallback {

    /**
     * Supplies the auth check, the platform list LiveData and the list request; the same instance
     * is also exposed as apiViewModel.
     */
    private val viewModel:TradeWorkBoardVM by viewModels()
    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:TradeSelectBinding
    private var  adapter :PlatformListAdapter? = null
    /**
     * Starts at -1 and is replaced by the "key_id" extra; it is passed both to the platform list
     * request and to the works dialog.
     */
    private var workId : Long? = -1L

    override val apiViewModel: BaseViewModel get() {
        return viewModel
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root view is cast to FrameLayout further down; a
        // different root type in the layout would throw ClassCastException there.
        val rootView = layoutInflater.inflate(R.layout.layout_trade_select_platform_activity, null, false)
        // Each required child is looked up by ID, and a missing one throws with the resource name,
        // so the layout must contain all four views.
        val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(rootView, R.id.blur_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.blur_view))
        val backView = ViewBindings.findChildViewById<ImageView>(rootView, com.netease.mpay.R.id.ivBack)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.netease.mpay.R.id.ivBack))
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.nestedScrollView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nestedScrollView))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvPlatform)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvPlatform))
        val rootLayout = rootView as FrameLayout
        binding = TradeSelectBinding(rootLayout, blurView, backView, scrollView, recyclerView)
        setContentView(rootLayout)

        // getLongExtra returns -1 when the key is absent; the result is null only if there is no
        // intent at all.
        workId = intent?.getLongExtra("key_id",-1L)

        binding.backView.setOnClickListener(ClickDispatcher6(this, 7))

        binding.scrollView.setOnScrollChangeListener(TradeScrollListener(this))

        // Each tap runs an auth-status check for the tapped bean's partnerCode, and the branch is
        // chosen inside the result callback.
        adapter = PlatformListAdapter { bean->
            viewModel.checkPlatformAuthStatus(bean.partnerCode) { auth ->
                val platforms = ThirdAuthPlatformHelper.platforms
                // If no helper platform matches the code, the tap does nothing.
                val t = ThirdAuthPlatformHelper.findPlatformByCode(bean.partnerCode)
                if (t != null) {
                    if (!auth) {
                        if (t.needAuthorization == 1) {
                            // The dialog status depends only on authorizeStatus: 3 or 4 gives
                            // 1006, and any other value, e.g. 0, gives 1005.
                            val status =
                                if (t.authorizeStatus != 3 && t.authorizeStatus != 4)
                                    1005 else 1006
                            // The dialog is not shown once the activity is finishing or destroyed,
                            // because a fragment transaction on it would fail.
                            if (!isFinishing && !isDestroyed) {
                                DyAuthorizeDialog.newInstance(
                                    t,
                                    status
                                ).show(supportFragmentManager, "ThirdAuthDialog")
                            }
                        } else {
                            // Platforms that need no authorization step go to the account auth
                            // screen, keyed by partner code.
                            startActivity(Intent(this, ThirdAccountAuthActivity::class.java).apply {
                                putExtra("auth_plt_code", t.partnerCode)
                            })
                        }
                    } else if (bean.postType != 1) {
                        // Authorized platforms with any postType other than 1 go straight to
                        // submission, which also finishes this screen.
                        launchSubmitWork(this,bean)
                    } else {
                        val dialog = ThirdAuthWorkDialog()
                        val bundle = Bundle()
                        // The works dialog gets the platform, plus workId only when it is not
                        // null.
                        workId?.let { bundle.putLong("key_id", it) }
                        bundle.putParcelable("key_data", t)
                        dialog.arguments = bundle
                        // Each loaded work becomes a material that takes its media fields from the
                        // work and its platform fields from the tapped bean. The whole list is
                        // posted once to the shared event, and the screen then finishes, even when
                        // the list is empty.
                        dialog.onWorksLoaded = {
                            val mutableListOf = mutableListOf<TradeWorkMaterial>()
                            it.forEach { del ->
                                val material = TradeWorkMaterial(
                                    type = 2,
                                    videoUrl = del.videoUrl,
                                    title = del.title,
                                    materialCategory = bean.postType,
                                    materialId = del.worksId,
                                    coverUrl = del.cover,
                                    partnerCode = bean.partnerCode,
                                    partnerName = bean.partnerName,
                                    partnerIcon = bean.partnerIcon,
                                    uploadTime = del.createTime?.toString(),
                                    tags = del.tag,
                                    contentDescription = del.description,
                                    contentType = bean.contentType,
                                )
                                mutableListOf.add(material)
                            }
                            CommunityViewModel.Holder.INSTANCE.materialListEvent.value = ActionEvent(mutableListOf)
                            finish()
                        }
                        // A refresh from the dialog falls back to the plain submit flow.
                        dialog.onRefresh = {
                            launchSubmitWork(this,bean)

                        }
                        dialog.show(supportFragmentManager, "AuthWorkDialog")
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The list sits inside a NestedScrollView, so the outer view does the scrolling and
        // TradeScrollListener sees all scroll changes.
        binding.recyclerView.isNestedScrollingEnabled = false


        viewModel.platformListLiveData.observe(this){
            // Flattens the groups into one list, with a header string per group followed by its
            // platforms. Groups with contentType 1 (two platforms) and 3 (one platform) give
            // [header for 1, p1, p2, header for the else case, p3].
            val newList = mutableListOf<Any>()
            it.forEach { data->
                val name = when(data.contentType){
                    // str_video
                    1 -> DimensionUtils.getString(R.string.tv_category_text_0a80)
                    // str_live_broadcast
                    2 -> DimensionUtils.getString(R.string.tv_category_text_07b6)
                    // str_image_text
                    else -> DimensionUtils.getString(R.string.tv_category_text_077b)
                }
                newList.add(name)
                // Each platform takes its group's contentType, mutating the bean in place. This
                // value later flows into submitted materials. A null platformList leaves the
                // header alone.
                data.platformList?.forEach { del ->
                    del.contentType = data.contentType
                    newList.add(del)
                }
            }
            // The adapter receives mixed String and platform items, so it must handle both types.
            adapter?.appendItems(newList)
        }
        // Requested after the observer is registered, so the first result is shown.
        viewModel.getTradePlatformList(workId)
    }

    override fun startAuth(platformCode: String) {
    }

    companion object{
        /**
         * Builds a minimal material carrying only platform fields, with materialCategory 0 and no
         * work data, and hands it to the submit screen.
         */
        fun launchSubmitWork(activity: Activity, bean: TradePlatformBean){
            val init = TradeWorkMaterial(
                type = 2,
                materialCategory = 0,
                partnerCode = bean.partnerCode,
                partnerName = bean.partnerName,
                partnerIcon = bean.partnerIcon,
                contentType = bean.contentType,
            )
            val dialog = Intent(activity, TradeSubmitWorkDataActivity::class.java)
            dialog.putExtra("key_bean", init)
            activity.startActivity(dialog)
            // The calling screen is finished, so leaving the submit screen does not return to it.
            activity.finish()
        }
    }

}
