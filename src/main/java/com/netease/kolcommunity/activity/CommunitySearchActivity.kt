/*
 * Runs the community search screen: a history panel, a hint list, an empty panel and a two-tab
 * result pager, with one panel shown at a time. Search history is kept in SettingsStore under one
 * key as a single string where each entry ends with '#', newest first and capped at ten. Every
 * search path (the search button, a history tap or a hint tap) sends the keyword to both post-list
 * fragments, switches to the result state and moves the keyword to the head of the history. Hint
 * titles come from the view model's hitTitles and are shown only while the search box holds text.
 * All views come from the binding that onCreate builds, so nothing that touches binding may run
 * before it.
 */
package com.netease.kolcommunity.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunitySearchHistoryItemBean
import com.netease.kolcommunity.fragment.CommunityPostListFragment
import com.netease.kolcommunity.vm.CommunitySearchVM
import com.netease.ntunisdk.ngplugin.common.CommunityFragmentAdapter
import com.netease.ntunisdk.ngplugin.common.DispatchRunnable15
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.ListSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.SearchHintAdapter
import com.netease.ntunisdk.ngplugin.common.SearchHistoryAdapter
import com.netease.ntunisdk.ngplugin.common.SearchTextWatcher
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TabbedSearchBinding
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable

class CommunitySearchActivity : BaseGlobalActivity() {
    val viewModel: CommunitySearchVM by viewModels()

    companion object {
        @JvmStatic
        fun loadSearchHistory(): ArrayList<CommunitySearchHistoryItemBean>? {
            // Entries are split on '#' and blanks are dropped, so "cat#dog#" gives two beans. A
            // null or empty stored value returns null rather than an empty list.
            val kv = SettingsStore.getString("search_history_tag", "")
            if (kv.isNullOrEmpty()) {
                return null
            } else {
                val historyTags = kv.split("#").filter { !it.isBlank() }
                return historyTags.mapTo(ArrayList()) { tag ->
                    CommunitySearchHistoryItemBean(tag)
                }
            }
        }

        @JvmStatic
        fun saveSearchHistory(tag: String, deleted: Boolean) {
            // Only the add path below appends to this builder; the delete path writes its result
            // directly.
            val builder = StringBuilder()
            val kv = SettingsStore.getString("search_history_tag", "")

            if (deleted) {
                // With no stored value, a delete writes nothing.
                if (kv != null) {
                    // Removes the entry equal to tag and rewrites every other entry with its
                    // trailing '#'.
                    SettingsStore.putString("search_history_tag", kv!!.split("#").filter { it.isNotEmpty() && it != tag }.joinToString("") { "$it#" })
                }
            } else {
                // The first entry ever saved is written alone with its trailing '#'.
                if (kv.isNullOrEmpty()) {
                    SettingsStore.putString("search_history_tag", "$tag#")
                } else {
                    val historyItems = loadSearchHistory()
                    // The loop reads old indices 0 to 8, so at most nine old entries follow the
                    // new tag and the total stays at ten or fewer. An old copy of the tag is
                    // skipped, which moves it to the front: old "a#b#c#" with tag "b" becomes
                    // "b#a#c#".
                    var maxItems = 10
                    builder.append("$tag#")
                    if (historyItems != null) {
                        // the most recent searches, include the new tag
                        for (i in 0 until maxItems - 1) {
                            // Lists shorter than nine entries end the copying early through this
                            // bound.
                            if(i < historyItems.size) {
                                val item = historyItems[i]
                                if (item.historyText != tag) {
                                    val historyText = item.historyText
                                    if(historyText != null && !historyText.isBlank()) {
                                        builder.append("${item.historyText}#")
                                    }
                                }
                            }
                        }
                    }

                    // The whole stored value is replaced; old entries past the ninth are dropped
                    // here.
                    SettingsStore.putString("search_history_tag", builder.toString())
                }
            }
        }
    }

    // UI States
    private val STATE_HISTORY = 1
    private val STATE_HINT = 2
    val STATE_RESULT = 3
    val STATE_EMPTY = 4
    /**
     * No panel in switchViewState matches this value, so all four panels are hidden.
     */
    val STATE_NO_HISTORY = 5

    /**
     * Set only when a history item is tapped; getUsageInfo compares it with the box text to tell a
     * history pick from typed input.
     */
    private var currentKeyword: String = ""
    /**
     * Filled in onCreate with two fragments; each search loops over all of them.
     */
    val fragments = arrayListOf<CommunityPostListFragment>()
    /**
     * Written only by switchViewState; true for the result and empty states.
     */
    var isSearchResultMode = false
    lateinit var binding: TabbedSearchBinding

    private var historyAdapter: SearchHistoryAdapter? = null
    var hintAdapter: SearchHintAdapter? = null
    var searchTopic: String? = null
    /**
     * Set in onCreate; 0 when the intent has no "search_topic_id" extra.
     */
    var searchTopicId: Long? = null

    override fun getUsageInfo(): KolPageVisitBean? {
        var bean: KolPageVisitBean? = null
        if(isSearchResultMode) {
            val params = mutableMapOf<String, String>()
            val inputValue = binding.edSearch.text.toString()
            params["search_keyword"] = inputValue
            // The keyword from the last history tap is reported as "历史记录" while the box still
            // holds exactly that text, and anything else as "主动输入".
            params["state"] = if (currentKeyword == inputValue) "历史记录" else "主动输入"
            bean = KolPageVisitBean("社区搜索结果页", "community_search_result", params)
        } else {
            bean = KolPageVisitBean("社区搜索页", "community_search", null)
        }

        return bean
    }

    /**
     * This screen reports by calling reportUsage() itself, from reloadHistory and when a hint
     * query comes back empty.
     */
    override fun shouldReportUsage(): Boolean {
        return false
    }

    fun switchViewState(page: Int) {
        binding.llSearchHistory.isVisible = page == STATE_HISTORY
        binding.rvSearchHint.isVisible = page == STATE_HINT
        binding.llSearchEmpty.isVisible = page == STATE_EMPTY
        binding.llSearchResult.isVisible = page == STATE_RESULT

        // Returning to history clears each fragment's list, so results for the old keyword are
        // gone before the next search.
        if (page == STATE_HISTORY) {
            fragments.forEach { fragment ->
                fragment.adapter?.clear()
            }
        }

        // Only the result and empty states count as result mode, which decides the page that
        // getUsageInfo reports.
        isSearchResultMode = (page == STATE_EMPTY || page == STATE_RESULT)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDeleteMode(isDelete: Boolean) {
        binding.llDelete.isVisible = isDelete
        binding.ivHistoryDelete.isVisible = !isDelete
        historyAdapter?.showCloseIcon = isDelete
        historyAdapter?.notifyDataSetChanged()
    }

    fun reloadHistory() {
        // The list is read fresh from the store each time, so it reflects any save or delete made
        // since the last call.
        val history = loadSearchHistory()
        // Display history records, or the no-history state when there are none
        if (history.isNullOrEmpty()) {
            switchViewState(STATE_NO_HISTORY)
        } else {
            historyAdapter?.setItems(history)
            switchViewState(STATE_HISTORY)
        }

        // Runs after the state switch, so isSearchResultMode is already false when getUsageInfo
        // builds the report.
        reportUsage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the child views are looked up below and put into the binding by
        // hand.
        val view = layoutInflater.inflate(R.layout.activity_community_search, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val edSearch: AppCompatEditText = findRequiredView(R.id.edSearch)
        val fragmentTab: TabLayout = findRequiredView(R.id.fragmentTab)
        val ivBack: ImageView = findRequiredView(R.id.ivBack)
        val ivClose: ImageView = findRequiredView(R.id.ivClose)
        val ivHistoryDelete: ImageView = findRequiredView(R.id.ivHistoryDelete)
        val llDelete: LinearLayout = findRequiredView(R.id.llDelete)
        val llSearchEdit: LinearLayout = findRequiredView(R.id.llSearchEdit)
        val llSearchEmpty: LinearLayout = findRequiredView(R.id.llSearchEmpty)
        val llSearchHistory: LinearLayout = findRequiredView(R.id.llSearchHistory)
        val llSearchResult: LinearLayout = findRequiredView(R.id.llSearchResult)
        val rvSearchHint: RecyclerView = findRequiredView(R.id.rvSearchHint)
        val rvSearchHistory: RecyclerView = findRequiredView(R.id.rvSearchHistory)
        val tvDeleteAll: TextView = findRequiredView(R.id.tvDeleteAll)
        val tvDone: TextView = findRequiredView(R.id.tvDone)
        val tvSearchAction: TextView = findRequiredView(R.id.tvSearchAction)
        val viewpager: ViewPager2 = findRequiredView(R.id.viewpager)

        // The layout root must be a LinearLayout, or this cast throws.
        binding = TabbedSearchBinding(
            view as LinearLayout, edSearch, fragmentTab, ivBack, ivClose, ivHistoryDelete,
            llDelete, llSearchEdit, llSearchEmpty, llSearchHistory, llSearchResult,
            rvSearchHint, rvSearchHistory, tvDeleteAll, tvDone, tvSearchAction, viewpager
        )
        setContentView(view)
        searchTopic = intent.getStringExtra("search_topic")
        searchTopicId = intent.getLongExtra("search_topic_id", 0L)

        // Set round background
        binding.llSearchEdit.setShapeDrawable(null, getColor(R.color.white), 100, null, null)

        // Back icon
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivHistoryDelete.setOnClickListener {
            setDeleteMode(true)
        }

        binding.tvDone.setOnClickListener {
            setDeleteMode(false)
        }

        // The stored value becomes empty, so loadSearchHistory returns null and reloadHistory
        // shows the no-history state.
        binding.tvDeleteAll.setOnClickListener {
            SettingsStore.putString("search_history_tag", "")
            setDeleteMode(false)
            reloadHistory()
        }

        binding.tvSearchAction.setOnClickListener {
            // An empty box does nothing. currentKeyword is not updated here, so a typed search
            // counts as history input only if it matches an earlier tapped keyword.
            val keyword = binding.edSearch.text.toString()
            if (keyword.isNotEmpty()) {
                fragments.forEach {
                    it.search(null, keyword)
                }
                switchViewState(STATE_RESULT)
                saveSearchHistory(keyword, false)
            }
        }

        // Clear icon
        binding.ivClose.setOnClickListener {
            // The text is cleared before the reload, so the history panel replaces any hint or
            // result panel.
            binding.edSearch.setText("")
            reloadHistory()
        }

        // Search box text changes
        binding.edSearch.addTextChangedListener(SearchTextWatcher(this))

        // History
        historyAdapter = SearchHistoryAdapter()
        binding.rvSearchHistory.addItemDecoration(ListSpacingDecoration())
        binding.rvSearchHistory.layoutManager = AutoFixGridLayoutManager()
        binding.rvSearchHistory.adapter = historyAdapter
        reloadHistory()
        // The callback gets a flag for a close-icon tap, the item position and the item. A plain
        // tap searches with the item's text; both kinds of tap then rewrite the store. A delete
        // does not reload the shown list here.
        historyAdapter?.onHistoryAction = { isDelete, historyAdapterPos, value ->
            if (!isDelete) {
                binding.edSearch.setText(value.historyText?:"")
                // A null history text becomes an empty keyword, which is still searched.
                currentKeyword = value.historyText?:""
                fragments.forEach {
                    it.search(null, currentKeyword)
                }
                switchViewState(STATE_RESULT)

                // 历史搜索词
                viewModel.reportRecommendSearch(currentKeyword, "1")
                KolUsage.trackButtonClick(
                    "点击【搜索词】",
                    "search_keyword",
                    "community_search",
                    mapOf(
                        "search_keyword" to binding.edSearch.text.toString(),
                        "state" to "历史搜索词"
                    )
                )
            }

            // Insert it at the head, or remove it when deleting.
            saveSearchHistory(value.historyText?:"", isDelete)
        }

        // Hint
        hintAdapter = SearchHintAdapter()
        binding.rvSearchHint.layoutManager = LinearLayoutManager(this)
        binding.rvSearchHint.adapter = hintAdapter
        // A change duration of zero lets replaced hint rows update without a cross-fade.
        if(binding.rvSearchHint.itemAnimator != null)
            binding.rvSearchHint.itemAnimator!!.changeDuration = 0
        // An empty keyword only fills the box, but it is still reported to the view model and
        // tracked.
        hintAdapter?.onKeywordClick = { keyword ->
            binding.edSearch.setText(keyword)
            if (keyword.isNotEmpty()) {
                fragments.forEach {
                    it.search(null, keyword)
                }
                switchViewState(STATE_RESULT)

                // Just insert it at the head.
                saveSearchHistory(keyword, false)
            }

            viewModel.reportRecommendSearch(keyword, "1")
            KolUsage.trackButtonClick(
                "点击【搜索词】",
                "search_keyword",
                "community_search",
                mapOf(
                    "search_keyword" to binding.edSearch.text.toString(),
                    "state" to "推荐热词"
                )
            )
        }

        // search result
        val commPostListFragment = CommunityPostListFragment()
        // The two fragments differ only in "frg_type", 0 for the first and 1 for the second; both
        // get "frg_from" 1.
        val args = Bundle().apply {
            putInt("frg_type", 0)
            putInt("frg_from", 1)
        }
        commPostListFragment.arguments = args
        fragments.add(commPostListFragment)

        val commPostListFragment2 = CommunityPostListFragment()
        val args2 = Bundle().apply {
            putInt("frg_type", 1)
            putInt("frg_from", 1)
        }
        commPostListFragment2.arguments = args2
        fragments.add(commPostListFragment2)

        binding.viewpager.adapter = CommunityFragmentAdapter(this)
        // Position 0 gets the first label and every other position gets the second.
        TabLayoutMediator(binding.fragmentTab, binding.viewpager) { tab, position ->
            tab.text = when (position) {
                0 -> "搜索文章"
                else -> "搜索视频"
            }
        }.attach()

        // hint
        viewModel.hitTitles.observe(this) { values ->
            if (binding.edSearch.text.toString().length > 0) {
                if (values.isNullOrEmpty()) {
                    switchViewState(STATE_EMPTY)

                    reportUsage()
                } else {
                    // just display the hint
                    switchViewState(STATE_HINT)
                    hintAdapter?.replaceItems(values)
                }
            }
        }

        // Only a non-empty topic from the intent triggers this posted search.
        if (!searchTopic.isNullOrEmpty()) {
            // Posted so the text is set after onCreate finishes, when the watcher, the adapters
            // and the hint observer are all in place; the topic's posts are then searched.
            binding.viewpager.post(DispatchRunnable15(this, 4))
        }
    }
}
