package com.netease.kol.view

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
import com.netease.kol.adapter.mcn.McnGamesSelectAdapter
import com.netease.kol.viewmodel.McnViewModel
import com.netease.kol.vo.GameConfig
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ListBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TwoColumnSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Bottom sheet for picking games. Games passed in are shown preselected, and tapping the confirm
 * text hands the adapter's current selection to onConfirm.
 */
class McnGamesSelectDialog(
    games: ArrayList<GameConfig> = arrayListOf(),
    private val onConfirm: (List<GameConfig>) -> Unit = {},
) : BottomSheetFragment() {

    private val games: List<GameConfig> = games

    private val viewModel by viewModels<McnViewModel>()

    private lateinit var mBinding: ListBinding

    private var adapter: McnGamesSelectAdapter? = null

    /**
     * Appends the count in full-width parentheses, so 3 selected gives "confirm（3）". A count of
     * zero or less shows the plain label.
     */
    private fun updateConfirmText(gameSelectedCount: Int) {
        mBinding.titleView.text = if (gameSelectedCount > 0) {
            "${getString(R.string.confirm)}（${gameSelectedCount}）"
        } else {
            getString(R.string.confirm)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the defaults above: the games and onConfirm it was shown
        // with are lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getTopMargin(): Int {
        return dpToPx(150f).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_list, container, false)
        // Bind the required views, failing with the id of the first one missing
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                missingId = R.id.titleView
                val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.titleView)
                if (tvConfirm != null) {
                    missingId = R.id.title_view_0b89
                    // This view only has to be present; it is not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title_view_0b89) != null) {
                        mBinding = ListBinding(
                            view as LinearLayout,
                            ivClose,
                            recyclerView,
                            tvConfirm,
                        )
                        return mBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.imageView.setOnClick {
            dismissAllowingStateLoss()
        }

        // The lambda reads adapter when it is called, so it sees the instance assigned here by the
        // time selections change.
        adapter = McnGamesSelectAdapter {
            updateConfirmText(adapter?.selectedGames?.size ?: 0)
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(TwoColumnSpacingDecoration())
        mBinding.titleView.setOnClick {
            // Falls back to an empty list, so onConfirm never receives null.
            onConfirm.invoke(adapter?.selectedGames ?: arrayListOf())
            dismissAllowingStateLoss()
        }
        viewModel.gameFilter.observe(viewLifecycleOwner) {
            // A result without a list is ignored and leaves the grid as it was.
            val list = it.list ?: return@observe
            val newGames = arrayListOf<GameConfig>()
            // Exclude games depending on the stored god model setting
            list.forEach {
                val mode = SettingsStore.getString("key_god_model", "")
                // An empty or missing setting, "2" and "3" count as the normal model. Any other
                // value swaps which pair of game ids is left out.
                val isNormalModel = (mode.isNullOrEmpty() || mode == "2" || mode == "3")
                if (isNormalModel) {
                    if (it.gameId != "G9999" && !it.gameId.equals("A39")) {
                        newGames.add(it)
                    }
                } else {
                    if (it.gameId != "A1" && !it.gameId.equals("A11")) {
                        newGames.add(it)
                    }
                }
            }

            // Matching is by gameId rather than by instance, so the fetched objects are the ones
            // marked selected.
            val gameIds = games.map { it.gameId }
            newGames.forEach {
                if (!gameIds.contains(it.gameId)) {
                    return@forEach
                }
                it.selected = true
            }
            adapter?.appendItems(newGames)
            updateConfirmText(newGames.count { it.selected })
        }
        // The result arrives through the gameFilter observer registered above.
        viewModel.getGamesList()
    }
}
