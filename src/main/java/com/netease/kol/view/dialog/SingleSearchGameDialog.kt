/*
 * Shows a full-height bottom sheet where the user picks one game, either from a two-column grid of
 * all games or from name search results, and reports the pick through gameSelectedListener.
 * onCreateView binds the layout by hand. onViewCreated wires two ItemAdapter instances to the two
 * tap lambdas, and the view model feeds both the full list and the search results. setSearchMode
 * switches between the full grid and the search panel, and each path that leaves search calls it
 * with false. selectedGameId, read from the arguments, is shared by both lists to flag the current
 * game as selected.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.SubscribeGameVM
import com.netease.kol.vo.GameConfig
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ItemAdapter
import com.netease.ntunisdk.ngplugin.common.SearchPanelBinding
import com.netease.kol.ext.hideKeyboard

class SingleSearchGameDialog : FullHeightBottomSheetFragment() {

    /**
     * Called with the chosen game when a tap on either list lands on a game whose selected flag is
     * set; while it is null, picks are still recorded but not reported.
     */
    var gameSelectedListener : ((GameConfig) -> Unit)? = null
    lateinit var binding: SearchPanelBinding
    private var allGameAdapter: ItemAdapter? = null
    private var searchAdapter: ItemAdapter? = null
    private val viewModelDelegate by viewModels<SubscribeGameVM>()
    /**
     * Starts empty, but onViewCreated replaces it with the selectedGameId argument, which may be
     * null; both lists compare it with gameId to preset the selected flag, and each reported pick
     * updates it.
     */
    private var selectedGameId: String? = ""

    /**
     * Tap handler for the full grid: the dialog closes on every tap, but the game is recorded and
     * reported only if its selected flag is true.
     */
    var allGameClickListener: ((GameConfig) -> Unit)? = { game_config ->
        if (game_config.selected) {
            selectedGameId = game_config.gameId
            gameSelectedListener?.invoke(game_config)
        }
        this.dismissAllowingStateLoss()
    }


    /**
     * Tap handler for search results: it first empties and unfocuses the input and returns to the
     * grid, then reports and closes only for a game flagged selected; otherwise the sheet stays
     * open on the grid.
     */
    var searchGameClickListener: ((GameConfig) -> Unit)? = { game_config ->
        binding.searchInput.setText("")
        binding.searchInput.clearFocus()
        binding.searchInput.hideKeyboard()
        setSearchMode(false)
        if (game_config.selected) {
            selectedGameId = game_config.gameId
            gameSelectedListener?.invoke(game_config)
            this.dismissAllowingStateLoss()
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Setting these properties to null does not change the lambda objects already passed to
        // the adapters in onViewCreated.
        allGameClickListener = null
        searchGameClickListener = null
        binding.searchInput.addTextChangedListener(null)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bind the views by hand; a missing one fails with its resource name
        val view = inflater.inflate(R.layout.layout_single_search_game_dialog, container, false)
        // id is set to each view's ID just before that view is looked up, so when a lookup returns
        // null the nesting falls through with id naming that view; for example, if rv_search is
        // absent, the exception reports rv_search's resource name.
        var id = R.id.close_title_layout
        val closeTitleLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_title_layout)
        if (closeTitleLayout != null) {
            id = R.id.clean_query_icon
            val cleanQueryIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.clean_query_icon)
            if (cleanQueryIcon != null) {
                id = com.netease.mpay.R.id.iv_close
                val closeIcon = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
                if (closeIcon != null) {
                    id = R.id.linear_layout_file_recycler
                    val searchLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linear_layout_file_recycler)
                    if (searchLayout != null) {
                        id = R.id.query_input_et
                        val searchText = ViewBindings.findChildViewById<EditText>(view, R.id.query_input_et)
                        if (searchText != null) {
                            id = R.id.rv_all_game
                            val allGameList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_all_game)
                            if (allGameList != null) {
                                id = R.id.rv_search
                                val searchList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_search)
                                if (searchList != null) {
                                    id = com.netease.mpay.R.id.tv_cancel
                                    val cancelText = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        com.netease.mpay.R.id.tv_cancel
                                    )
                                    if (cancelText != null) {
                                        id = R.id.text_view_tw5
                                        val gameEmptyText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_tw5)
                                        if (gameEmptyText != null) {
                                            // Built only after all nine child views are found; the
                                            // root view itself is cast to LinearLayout.
                                            binding = SearchPanelBinding(
                                                view as LinearLayout, closeTitleLayout, cleanQueryIcon, closeIcon,
                                                searchLayout, searchText, allGameList, searchList, cancelText, gameEmptyText
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedGameId = arguments?.getString("selectedGameId")
        allGameAdapter = ItemAdapter(allGameClickListener)
        searchAdapter = ItemAdapter(searchGameClickListener)

        // Each list gets its own two-column GridLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.resultList.layoutManager = layoutManager
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.historyList.layoutManager = gridLayoutManager
        binding.resultList.adapter = allGameAdapter
        binding.historyList.adapter = searchAdapter

        // emptyText and clearButton both reset the query and leave search mode in the same way a
        // search pick does.
        binding.emptyText.setOnClickListener {
            binding.searchInput.setText("")
            binding.searchInput.clearFocus()
            binding.searchInput.hideKeyboard()
            setSearchMode(false)
        }
        binding.clearButton.setOnClickListener(
            {
                binding.searchInput.setText("")
                binding.searchInput.clearFocus()
                binding.searchInput.hideKeyboard()
                setSearchMode(false)
            }
        )
        // Leaves search mode without clearing the query text.
        binding.backButton.setOnClickListener {
            setSearchMode(false)
        }
        // Gaining focus opens the search panel; losing focus does nothing, so the panel closes
        // only through the handlers that call setSearchMode(false).
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.searchInput.hideKeyboard()
                setSearchMode(true)
            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // An empty field clears the old results but keeps the search panel open; any other
            // text starts a name lookup through the view model, with the current text captured as
            // keyword.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(binding.searchInput.text)) {
                    searchAdapter?.clear()
                    setSearchMode(true)
                } else {
                    val keyword = binding.searchInput.text.toString()
                    viewModelDelegate.searchGameWithName(keyword) { results ->
                        // Results for a keyword that no longer matches the field are ignored.
                        if (keyword != binding.searchInput.text.toString()) return@searchGameWithName
                        // hintText is shown only when the lookup returned no games.
                        binding.hintText.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                        // Results whose gameId matches selectedGameId get selected set to true
                        // before they are handed to the adapter; other items keep whatever flag
                        // they arrived with.
                        for (item in results) {
                            if (selectedGameId == item.gameId) {
                                item.selected = true
                            }
                        }
                        searchAdapter?.selectedPosition = -1
                        searchAdapter?.setItems(results)
                    }
                }
            }
        })
        // The sheet opens on the full grid with the search panel hidden.
        setSearchMode(false)

        viewModelDelegate.gameList.observe(this@SingleSearchGameDialog) {
            // Leave out the games G9999 and A1
            val ntKolFilteredGames = mutableListOf<GameConfig>()
            it.forEach { item ->
                if ("G9999" != item.gameId && "A1" != item.gameId) {
                    ntKolFilteredGames.add(item)
                }
            }

            // Only the first filtered game whose gameId equals selectedGameId is flagged, because
            // the loop breaks there; with a null selectedGameId, only a game with a null gameId
            // could match.
            for (item in ntKolFilteredGames) {
                if (item.gameId == selectedGameId) {
                    item.selected = true
                    break
                }
            }
            allGameAdapter?.setItems(ntKolFilteredGames)
        }
        // Requested after the observer is attached, so the loaded list reaches it.
        viewModelDelegate.getGameList()
    }
    /**
     * true shows emptyText, searchBar, historyList and backButton and hides resultList and
     * container; false does the reverse.
     */
    fun setSearchMode(searchMode: Boolean) {
        binding.emptyText.visibility = if (searchMode) View.VISIBLE else View.GONE
        binding.searchBar.visibility = if (searchMode) View.VISIBLE else View.GONE
        binding.historyList.visibility = if (searchMode) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (searchMode) View.VISIBLE else View.GONE

        // The input's end margin is 50 dp, converted to pixels by dpToPx, in search mode and 0 in
        // grid mode; the cast requires the input's layout params to be
        // RelativeLayout.LayoutParams.
        val margin = if (searchMode) 50f else 0f
        (binding.searchInput.layoutParams as RelativeLayout.LayoutParams).apply {
            marginEnd = margin.dpToPx().toInt()
        }
        binding.resultList.visibility =  if (searchMode) View.GONE else View.VISIBLE
        binding. container.visibility = if (searchMode)  View.GONE else View.VISIBLE
    }

}
