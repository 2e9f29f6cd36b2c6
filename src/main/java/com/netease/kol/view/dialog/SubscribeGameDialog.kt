/*
 * A bottom sheet where the user picks games to follow, built from two selectable grids (all games
 * and search results) and a strip of the games already picked. Both grids report taps through the
 * selection callbacks, which keep selectedGames, the strip adapter's items, each grid's mode and
 * the title count in step. The search callback also copies the choice onto the matching all-games
 * row and returns to browse mode. The view model feeds the initial list (marked by isFollowed),
 * the search results, and a follow result that may show a toast and then always closes the sheet.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.R
import com.netease.kol.viewmodel.SubscribeGameVM
import com.netease.kol.vo.GameConfig
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.GameNameAdapter
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.SubscribeGameBinding
import com.netease.ntunisdk.ngplugin.common.SearchFocusListener
import com.netease.ntunisdk.ngplugin.common.SelectableRowAdapter
import com.netease.ntunisdk.ngplugin.common.SpacingItemDecoration

/**
 * 游戏订阅 BottomSheet 弹窗
 */
class SubscribeGameDialog : BottomSheetFragment() {

    lateinit var binding: SubscribeGameBinding
    var allGameAdapter: SelectableRowAdapter<GameConfig>? = null
    var subscribedAdapter: GameNameAdapter? = null
    var searchAdapter: SelectableRowAdapter<GameConfig>? = null
    /**
     * Holds the picked games; the strip adapter's items are changed alongside it, and both grids'
     * mode is set to its size after every change.
     */
    val selectedGames = ArrayList<GameConfig>()
    val viewModel: SubscribeGameVM by viewModels()
    var dismissCallback: (() -> Unit)? = null


    /**
     * Callback for the all-games grid: the row's selected flag alone decides between adding and
     * removing, with no check for an existing gameId. Picking a third game makes
     * selectedGames.size 3, so both grids get mode 3.
     */
    var onAllGameSelected: ((GameConfig) -> Unit)? = { config ->
        if (config.selected) {
            // 将游戏添加到已订阅列表
            selectedGames.add(config)
            // The size read before the add is the new row's position: with 2 games shown, the new
            // one goes in at index 2. If the strip adapter or its items are null, only
            // selectedGames grows.
            subscribedAdapter?.items?.let { items ->
                val index = items.size
                items.add(config)
                subscribedAdapter!!.notifyItemInserted(index)
            }
        } else {
            // 将游戏从已订阅列表移除
            removeSelectedGame(config)
        }

        allGameAdapter?.mode = selectedGames.size
        searchAdapter?.mode = selectedGames.size
        updateSelectedCount()
    }

    /**
     * Matches by gameId rather than by object, so a search result counts as subscribed when any
     * picked entry has the same gameId; an unchanged state adds or removes nothing.
     */
    var onSearchGameSelected: ((GameConfig) -> Unit)? = { config ->
        // 核心逻辑：判断游戏是否已订阅
        val isAlreadySubscribed = selectedGames.any { it.gameId == config.gameId }

        // 步骤1：根据选中状态更新已订阅列表
        when {
            // 情况1：未订阅 → 已订阅（添加）
            config.selected && !isAlreadySubscribed -> {
                selectedGames.add(config) // 同时更新业务列表
                subscribedAdapter?.items?.let { items ->
                    val index = items.size
                    items.add(config)
                    subscribedAdapter!!.notifyItemInserted(index)
                }
            }
            // 情况2：已订阅 → 未订阅（移除）
            !config.selected && isAlreadySubscribed -> {
                removeSelectedGame(config) // 同时更新业务列表
            }
            // 情况3：状态未变（无需操作）
            else -> {}
        }

        // 步骤2：同步更新全部游戏列表的选中状态
        allGameAdapter?.items?.let { allGames ->
            for (i in allGames.indices) {
                // Copies the flag onto the first all-games row with the same gameId and redraws
                // only that row, so both grids agree after a pick made in search.
                if (config.gameId == allGames[i].gameId) {
                    allGames[i].selected = config.selected
                    allGameAdapter!!.notifyItemChanged(i)
                    break
                }
            }
        }

        // 步骤3：统一更新UI状态（根据实际订阅数量）
        allGameAdapter?.mode = selectedGames.size
        searchAdapter?.mode = selectedGames.size
        binding.searchInput.setText("")
        binding.searchInput.clearFocus()
        AppUtils.hideKeyboard(binding.searchInput)
        updateSelectedCount()
        setSearchMode(false)
    }

    /**
     * The adapters already hold the lambda values passed in onViewCreated, so nulling these
     * properties does not change what the adapters call.
     */
    override fun dismiss() {
        super.dismiss()
        onAllGameSelected = null
        onSearchGameSelected = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubscribeGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are read here, so any reassignment after this line does not reach these
        // adapters.
        allGameAdapter = SelectableRowAdapter(onAllGameSelected, null)
        searchAdapter = SelectableRowAdapter(onSearchGameSelected, null)
        subscribedAdapter = GameNameAdapter()

        allGameAdapter?.selectionMode = 5
        searchAdapter?.selectionMode = 5
        binding.rvAllGame.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSearch.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSubscribed.layoutManager = AutoFixGridLayoutManager()
        // Spacing of 4dp and 8dp is converted to pixels before being given to the decoration.
        binding.rvSubscribed.addItemDecoration(
            SpacingItemDecoration(4f.dpToPx().toInt(), 8f.dpToPx().toInt())
        )
        binding.rvAllGame.adapter = allGameAdapter
        binding.rvSearch.adapter = searchAdapter
        binding.rvSubscribed.adapter = subscribedAdapter

        binding.titleText.setOnClickListener{
            setSearchMode(true)
        }
        binding.tvCancel.setOnClickListener{
            // 返回
            setSearchMode(false)
        }
        
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The bottom button follows the selected games.
        binding.textViewTw5.setOnClickListener(ClickActionListener2(this, 18))

        binding.ivCleanQuery.setOnClickListener {
            // 清空搜索内容
            binding.searchInput.setText("")
        }

        binding.searchInput.onFocusChangeListener = SearchFocusListener(this)
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        // The sheet opens in browse mode, with the search bar and search grid hidden.
        setSearchMode(false)

        // 1. 获取初始数据
        viewModel.followedGames.observe(this) { games ->

            selectedGames.clear()

            // Clearing first keeps a second emission from duplicating entries; rows with
            // isFollowed == 1 are both collected and flagged selected, so the grid shows them
            // checked.
            for (config in games) {
                // 初始化已选中
                if (config.isFollowed == 1) {
                    selectedGames.add(config) // 同时更新业务列表
                    config.selected = true
                }
            }
            allGameAdapter?.mode = selectedGames.size
            searchAdapter?.mode = selectedGames.size
            subscribedAdapter?.setItems(selectedGames)
            allGameAdapter?.setItems(games)
            updateSelectedCount()
        }

        // 观察搜索结果
        viewModel.searchResults.observe(this) { results ->
            binding.tvGameEmpty.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            searchAdapter?.setItems(results)
        }

        // 观察订阅操作结果
        viewModel.followResult.observe(this) {
            // The toast shows only when at least one game is still picked, but the sheet closes on
            // every result.
            if (selectedGames.size > 0) {
                Toast.makeText(requireContext(), getString(R.string.string_0992), Toast.LENGTH_SHORT).show()
            }
            dismissAllowingStateLoss()
        }

        // 初始获取订阅游戏列表
        viewModel.queryFollowGameList(null)
    }

    private fun updateSelectedCount() {
        // The title text is formatted with the current number of picked games.
        binding.titleText.text = getString(R.string.title_text_text_0993, selectedGames.size.toString())
    }

    /**
     * Switches between two layouts. Search mode shows the cancel button, search bar, search grid
     * and clear button, and sets a 50dp end margin on the input. Browse mode shows the picked
     * strip, the all-games grid, the close title and the hint.
     */
    fun setSearchMode(bSearchMode: Boolean) {
        binding.tvCancel.visibility = if (bSearchMode) View.VISIBLE else View.GONE
        binding.apply {
            llSearch.visibility = if (bSearchMode) View.VISIBLE else View.GONE
            rvSearch.visibility = if (bSearchMode) View.VISIBLE else View.GONE
            ivCleanQuery.visibility = if (bSearchMode) View.VISIBLE else View.GONE
        }
        val rightMargin = if (bSearchMode) {
            50f.dpToPx() // 当 bSearchMode 为 true 时，设置右侧 margin 为 50dp
        } else {
            0f.dpToPx()   // 当 bSearchMode 为 false 时，设置右侧 margin 为 0
        }
        (binding.searchInput.layoutParams as RelativeLayout.LayoutParams).setMarginEnd(rightMargin.toInt())
        binding.rvSubscribed.visibility = if (!bSearchMode) View.VISIBLE else View.GONE
        binding.rvAllGame.visibility = if (!bSearchMode) View.VISIBLE else View.GONE
        binding.flCloseTitle.visibility = if (!bSearchMode) View.VISIBLE else View.GONE
        binding.tvTitleHint.visibility = if (bSearchMode) View.GONE else View.VISIBLE
    }

    // 从已订阅列表中移除游戏
    private fun removeSelectedGame(removeGame: GameConfig) {
        // Drops every entry with this gameId from the picked list, whereas the loop below removes
        // only the first matching row from the strip.
        selectedGames.removeAll { it.gameId == removeGame.gameId } // 同时更新业务列表
        subscribedAdapter?.items?.let { items ->
            for (index in items.indices) {
                val game = items[index]
                if (game.gameId == removeGame.gameId) {
                    items.removeAt(index)
                    subscribedAdapter!!.notifyItemRemoved(index)
                    // Stopping right after removeAt also avoids reading indices that shifted once
                    // the row was removed.
                    break // 找到目标后退出循环
                }
            }
        }
    }
}
