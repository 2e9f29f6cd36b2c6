/*
 * Shows the signed-in user's per-game creator authorization in two lists. It binds the inflated
 * layout by hand, then attaches the two adapters and the scroll and click listeners. After that it
 * observes the view model. Each emitted list of UserAuthCreatorBean items is split between the two
 * RecyclerViews, and only the gameType 1 item decides which of the two sections is visible.
 * Observers are registered before the first getUserAuthCreatorList call, and each handled dismiss
 * event requests the list again.
 */
package com.netease.kol.activity.procreator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.adapter.procreator.HasAuthProductAdapter
import com.netease.kol.viewmodel.procreator.AuthCreatorVM
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.BlurScrollBinding
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.CreatorAuthAdapter
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2
import com.netease.ntunisdk.ngplugin.common.ProductCreatorScrollListener

class ProductCreatorActivity : BaseGlobalActivity() {

    companion object {
        const val NO_EXTRA = 0
    }

    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes and keeps
     * its LiveData values.
     */
    private val viewModel: AuthCreatorVM by viewModels()

    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BlurScrollBinding
    /**
     * Both adapters are created in onCreate, and the observer reaches them with ?., so a null
     * adapter just skips the update.
     */
    private var authProductAdapter: HasAuthProductAdapter? = null
    private var noAuthAdapter: CreatorAuthAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the root is attached later through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.layout_product_creator_activity, null, false)
        // id of the view that is looked up, reported when it is missing
        var id = 0
        // Each lookup stores its id before searching, so when one returns null the labelled return
        // yields null and the elvis below reports that view's resource name. The results at the
        // two lookups that are not assigned are only checked for presence and are not passed to
        // the binding.
        mBinding = run bind@{
            id = R.id.blur_view
            val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(view, id) ?: return@bind null
            id = R.id.id_0253
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind null
            id = com.netease.mpay.R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_0411
            val llAllAuth = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = R.id.id_0435
            val llEmptyAuth = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = R.id.nestedScrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind null
            id = R.id.rvAuthProduct
            val rvAuthProduct = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = R.id.rvNoAuthProduct
            val rvNoAuthProduct = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = R.id.id_0a89
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0ab1
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            // The root must be a FrameLayout or the cast throws, and the arguments must keep the
            // constructor's order.
            BlurScrollBinding(
                view as FrameLayout, blurView, ivBack, llAllAuth, llEmptyAuth, scrollView,
                rvAuthProduct, rvNoAuthProduct, titleText
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(mBinding.root)
        mBinding.imageView.setOnClickListener(ClickDispatcher(this, 11))
        mBinding.titleText.setOnClickListener(ClickDispatcher2(this, 9))
        mBinding.scrollView.setOnScrollChangeListener(ProductCreatorScrollListener(this))
        // A click starts ProductAuthActivity with the value the adapter hands back, stored under
        // "key_data".
        authProductAdapter = HasAuthProductAdapter {
            startActivity(Intent(this, ProductAuthActivity::class.java).apply {
                putExtra("key_data", it)
            })
        }
        mBinding.firstRecyclerView.adapter = authProductAdapter
        noAuthAdapter = CreatorAuthAdapter {
            // Only items whose certificatedStatus is 0 or 3 open the request screen; clicks on any
            // other status do nothing.
            if (it.certificatedStatus == 0 || it.certificatedStatus == 3) {
                startActivity(Intent(this, ProductAuthRequestActivity::class.java).apply {
                    putExtra("key_data", it)
                })
            }
        }
        mBinding.secondRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.secondRecyclerView.adapter = noAuthAdapter
        // With nested scrolling off, this list scrolls together with the surrounding
        // NestedScrollView instead of by itself.
        mBinding.secondRecyclerView.isNestedScrollingEnabled = false
        // On failure only the loading indicator is dismissed; both lists keep what they last
        // showed.
        viewModel.netFailure.observe(this) {
            dismissLoading()
        }
        viewModel.userAuthCreators.observe(this) {
            // The first item with gameType 1, or null when there is none.
            val haveGameInfo = it.find { user ->
                user.gameType == 1
            }
            val haveAuthedGame = it.filter { user ->
                user.certificatedStatus == 2
            }.toMutableList()
            // If that item has status 2, it replaces every other status-2 item. For example,
            // [A(type 1, status 2), B(type 2, status 2)] puts only A in the first list.
            if (haveGameInfo?.certificatedStatus == 2) {
                haveAuthedGame.clear()
                haveAuthedGame.add(haveGameInfo)
            }
            // When no item qualifies, footerLayout is shown in place of the first list.
            if (haveAuthedGame.isEmpty()) {
                mBinding.footerLayout.visibility = View.VISIBLE
                mBinding.firstRecyclerView.visibility = View.GONE
            } else {
                mBinding.footerLayout.visibility = View.GONE
                mBinding.firstRecyclerView.visibility = View.VISIBLE
                // More than 8 items use a horizontal grid of 2 rows with its own nested scrolling,
                // so 9 items span 5 columns. Up to 8 items use a vertical grid of 4 columns, so 8
                // items fill 2 rows.
                val linearLayoutManager = if (haveAuthedGame.size > 8) {
                    GridLayoutManager(this, 2).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                } else {
                    GridLayoutManager(this, 4).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                }
                mBinding.firstRecyclerView.isNestedScrollingEnabled = haveAuthedGame.size > 8
                mBinding.firstRecyclerView.layoutManager = linearLayoutManager
                authProductAdapter?.replaceItems(haveAuthedGame)
            }

            // A status-2 gameType 1 item hides the second list and shows headerLayout instead.
            if (haveGameInfo?.certificatedStatus == 2) {
                mBinding.headerLayout.visibility = View.VISIBLE
                mBinding.secondRecyclerView.visibility = View.GONE
            } else {
                mBinding.headerLayout.visibility = View.GONE
                mBinding.secondRecyclerView.visibility = View.VISIBLE

                val inviteGames = mutableListOf<UserAuthCreatorBean>()
                val pendingGames = mutableListOf<UserAuthCreatorBean>()
                val rejectGames = mutableListOf<UserAuthCreatorBean>()
                val otherGames = mutableListOf<UserAuthCreatorBean>()

                // Only gameType 2 items are sorted here, and the first matching branch wins. An
                // invited item that is not status 2 therefore counts as invited even when its
                // status is 1. Items of other types, and gameType 2 items with status 2 or any
                // unlisted status, never reach the second list.
                it.forEach { game ->
                    if (game.isInvited == true && game.gameType == 2 && game.certificatedStatus != 2) {
                        inviteGames += game
                    } else if (game.certificatedStatus == 1 && game.gameType == 2) {
                        pendingGames += game
                    } else if ((game.certificatedStatus == 3 || game.certificatedStatus == 4) && game.gameType == 2) {
                        rejectGames += game
                    } else if (game.certificatedStatus == 0 && game.gameType == 2) {
                        otherGames += game
                    }
                }
                // The order is the gameType 1 item (when present and not status 2), then invited,
                // then status 1, then status 3 or 4, then status 0.
                val secondData = mutableListOf<UserAuthCreatorBean>()
                haveGameInfo?.let { game -> secondData.add(game) }
                secondData.addAll(inviteGames)
                secondData.addAll(pendingGames)
                secondData.addAll(rejectGames)
                secondData.addAll(otherGames)
                noAuthAdapter?.replaceItems(secondData)
            }
        }
        // Each dismiss event whose content has not yet been taken triggers a reload of the list.
        CommunityViewModel.Holder.INSTANCE.dismissEvent.observe(this) {
            it.getContentIfNotHandled()?.let {
                viewModel.getUserAuthCreatorList()
            }
        }
        // The first load runs after all observers are registered, so its result reaches them.
        viewModel.getUserAuthCreatorList()
    }
}
