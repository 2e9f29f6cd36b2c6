/*
 * Drives a row of filter tabs for a list fragment: sort (tab 0), platform (1), game or product (2)
 * and an optional content form tab (3). Tapping a tab builds a fresh dialog from the cached filter
 * data and the current selection. The dialog callbacks write the user's picks back into the three
 * selected lists or into the sort index. refreshBar turns that state into a
 * HorizontalFilterBarBean, and updateBarView paints it onto the matching TextView. Filter data
 * comes from HomeFilterVM through observers registered in init, and until it arrives, tapping tab
 * 1 or 2 just issues queryFilters again.
 */
package com.netease.kol.fragment.home

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.view.dialog.RowStateFilterDialog
import com.netease.kol.vo.BaseRowStateFilterBean
import com.netease.kol.vo.GameConfig
import com.netease.kol.vo.GameFilterBean
import com.netease.kol.vo.HomeFilterVM
import com.netease.kol.vo.HorizontalFilterBarBean
import com.netease.kol.vo.LocalIconStateFilterBean
import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kol.vo.MessFilterType
import com.netease.kol.vo.PlatConfig
import com.netease.kol.vo.PlatformFilterBean
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.MessFilterDialog
import com.netease.ntunisdk.ngplugin.common.DimensionUtils.getString
import java.lang.ref.WeakReference

/**
 * The four TextViews map to tab indices 0 to 3 in updateBarView. When contentTab is null, tab 3 is
 * neither labelled nor clickable. The fragment is read from the weak reference only during
 * construction, for its child fragment manager and as the lifecycle owner of the observers.
 */
class HomeFilterBarWrapper(
    private val tvAll: TextView,
    private val tvPlt: TextView,
    private val tvGame: TextView,
    private val contentTab: TextView?,
    reference: WeakReference<Fragment>,
    private val filterVM: HomeFilterVM
) {
    /**
     * The first element of each selected list names its tab, and the list size is the count shown.
     * refreshBar casts the first element of selectedGames to GameConfig and the first element of
     * selectedPlatforms to PlatConfig, so only those types belong there.
     */
    val selectedGames = ArrayList<BaseRowStateFilterBean>()
    val selectedPlatforms = ArrayList<BaseRowStateFilterBean>()
    val selectedContents = ArrayList<BaseRowStateFilterBean>() // 内容形式选中列表

    /**
     * setSelectedGameIds posts 1 here once query-supplied game ids have been applied.
     * stateLiveData below receives the index picked in the sort dialog.
     */
    val changeLiveData = MutableLiveData<Int>()
    val refreshLiveData = MutableLiveData<Int>()
    val resetLiveData = MutableLiveData<Int>()
    val countLiveData = MutableLiveData<Int>()
    val stateLiveData = MutableLiveData<Int>()
    /**
     * MessFilterHome selects bizType 1 in queryFilters, and any other type selects 2. The type
     * also picks the sort option array, dialog titles, the right-side text and the page-visit
     * info.
     */
    var messFilterType: MessFilterType = MessFilterHome(0)
    /**
     * When true, tab 2 is labelled as product, the product sort array is used for non-home types,
     * and any game whose name equals str_filter_excluded_game is left out of the dialog.
     */
    var showProduct = true

    var gameFilter: GameFilterBean? = null // 从接口获取到的游戏列表
    var platformFilter: PlatformFilterBean? = null
    /**
     * Sort state: selectedIndex is a position in optionNames, and allSelected becomes true only
     * when index 0 is picked explicitly. With selectedIndex 0 and allSelected false, updateBarView
     * draws tab 0 in the unhighlighted style.
     */
    var allSelected = false
    var selectedIndex = 0
    private var optionNames: Array<String>? = null

    /**
     * Game ids supplied from outside, such as a query, are matched alongside selectedGames when
     * the game dialog opens. The JvmName keeps this getter from clashing with the
     * getSelectedGameIds() function, which has the same JVM signature.
     */
    @get:JvmName("getSelectedGameIdsValue") var selectedGameIds: List<String>? = null
    var filterDialog: RowStateFilterDialog<BaseRowStateFilterBean>? = null
    var messFilterDialog: MessFilterDialog<LocalIconStateFilterBean>? = null
    var isDialogOpen = false

    /**
     * Null when the fragment was already gone at construction, in which case neither dialog is
     * ever shown.
     */
    private val childFragmentManager: FragmentManager? = reference.get()?.childFragmentManager

    /**
     * Initial labels: tab 0 gets count 1, but since selectedIndex is 0 and allSelected is false it
     * still renders dark. Tabs 1 to 3 get count 0, so they render dark with their default text.
     */
    init {
        updateBarView(0, HorizontalFilterBarBean(getString(R.string.str_filter_all), 1))
        updateBarView(1, HorizontalFilterBarBean(getString(R.string.str_filter_platform), 0))
        updateBarView(2, HorizontalFilterBarBean(getProductOrGameLabel(), 0))
        contentTab?.let {
            updateBarView(3, HorizontalFilterBarBean(getString(R.string.str_filter_content), 0))
        }
        tvAll.setOnClickListener(DebouncedClickListener { openFilter(0) })
        tvPlt.setOnClickListener(DebouncedClickListener { openFilter(1) })
        tvGame.setOnClickListener(DebouncedClickListener { openFilter(2) })
        contentTab?.setOnClickListener(DebouncedClickListener { openFilter(3) })
        // The observers are bound to the fragment's lifecycle and are registered only if the
        // reference still resolves.
        reference.get()?.let {
            filterVM.gameFilterLiveData?.observe(it, Observer(GameFilterObserver(this)))
            filterVM.platformFilterLiveData?.observe(it, Observer(PlatformFilterObserver(this)))
        }
    }

    fun queryFilters() {
        val bizType = if(messFilterType is MessFilterHome) 1 else 2
        filterVM.queryGameFilter(bizType)
        filterVM.queryPlatformFilter(bizType)
    }

    /**
     * A null or empty argument only stores the value, which is how reset and the game dialog
     * callbacks drop query ids. A single "-1" clears selectedGames. Any other id not already
     * selected is appended as a GameConfig whose name comes from the show or hide list. For
     * example, ids ["12","34"] with "12" already selected append only "34". Earlier selections are
     * kept.
     */
    fun setSelectedGameIds(gameIds: ArrayList<String>?) {
        selectedGameIds = gameIds
        if (!gameIds.isNullOrEmpty()) {
            val allGameConfigs = mutableListOf<GameConfig>()
            if (!gameFilter?.showList.isNullOrEmpty()) {
                allGameConfigs.addAll(gameFilter?.showList!!)
            }
            if (!gameFilter?.hideList.isNullOrEmpty()) {
                allGameConfigs.addAll(gameFilter?.hideList!!)
            }
            val size = gameIds.size
            if (size == 1 && "-1" == gameIds[0]) {
                selectedGames.clear()
            } else {
                gameIds.forEach {
                    if (selectedGames.find { select -> select.stateId == it } == null) {
                        // 这里只有id的情况下去赋值gameName，方便UI展示
                        val gameConfig = GameConfig()
                        gameConfig.gameId = it
                        // If the filter lists have not loaded, gameName stays unset and refreshBar
                        // shows an empty title for that entry.
                        allGameConfigs.find { item ->
                            item.stateId == it
                        }?.let { matched ->
                            gameConfig.gameName = matched.gameName
                        }
                        selectedGames.add(gameConfig)
                    }
                }
            }
            // Repaints tab 2 from the first selected game and the new count, then notifies
            // listeners.
            refreshBar(2, false)
            changeLiveData.value = 1
        }
    }

    /**
     * Tab 0 opens the sort dialog; tabs 1 to 3 open a two-column row dialog. Any other index does
     * nothing.
     */
    fun openFilter(tabIndex: Int) {
        when (tabIndex) {
            1, 2, 3 -> {
                // Every opening builds a new dialog; isDialogOpen marks a reset that
                // ConfirmSelectionAction applies at confirm.
                filterDialog = null
                isDialogOpen = false
                // These are the live selected lists, not copies, so clears made later inside
                // callbacks are visible through them.
                val oldGameList = selectedGames
                val oldPlatformList = selectedPlatforms
                val filterList = ArrayList<BaseRowStateFilterBean>()
                when(tabIndex) {
                    1 ->{
                        // Show-list items whose stateId matches an earlier pick get selected set
                        // to true, and flags on other items are left as they are. A blank
                        // PlatConfig is appended after the shown items.
                        if(!platformFilter?.showList.isNullOrEmpty()){
                            for (item in platformFilter?.showList!!) {
                                oldPlatformList.forEach {
                                    if(item.stateId == it.stateId){
                                        item.selected = true
                                        return@forEach
                                    }
                                }
                                filterList.add(item)
                            }
                            filterList.add(PlatConfig())
                        }
                    }
                    2 ->{
                        if(!gameFilter?.showList.isNullOrEmpty()){
                            for (item in gameFilter?.showList!!) {
                                // In product mode the item named by str_filter_excluded_game is
                                // skipped entirely, so it can neither be shown nor marked.
                                if(showProduct && getString(R.string.str_filter_excluded_game) == item.gameName){
                                    continue
                                }
                                oldGameList.forEach {
                                    if(item.stateId == it.stateId){
                                        item.selected = true
                                        return@forEach
                                    }
                                }
                                // Query-supplied ids mark items too, so a game chosen from outside
                                // appears checked before the user touches the dialog.
                                selectedGameIds?.forEach {
                                    if(item.stateId == it){
                                        item.selected = true
                                        return@forEach
                                    }
                                }
                                filterList.add(item)
                            }
                            filterList.add(GameConfig())
                        }
                    }
                    3 -> {
                        // Content ids skip "1": index 0 gives "0" and index i from 1 up gives i+1.
                        // A three-name array therefore yields "0", "2" and "3". Icons follow the
                        // array position, and positions past 5 share the fallback icon.
                        val typeMap = App.appContext.resources.getStringArray(R.array.mess_filter_content_type)
                        typeMap.forEachIndexed { index, name ->
                            val idx = if(index == 0) {
                                index.toString()
                            } else {
                                (index+1).toString()
                            }
                            val selected = selectedContents.any { it.stateId == idx }
                            val resId = when (index) {
                                0 -> R.mipmap.icon_content_article_item
                                1 -> R.mipmap.icon_content_poster_item
                                2 -> R.mipmap.icon_content_document_item
                                3 -> R.mipmap.icon_content_form_item
                                4 -> R.mipmap.icon_content_github_item
                                5 -> R.mipmap.icon_content_video_item
                                else -> R.mipmap.icon_content_other_item
                            }
                            val item = LocalIconStateFilterBean(idx, title = name, icResource = resId, selected = selected)
                            filterList.add(item)
                        }
                    }
                }

                // For tabs 1 and 2 an empty list means the filters are not loaded yet, so no
                // dialog is built and a fresh query is made instead.
                if(filterList.isNotEmpty()) {
                    filterDialog = RowStateFilterDialog()
                    filterDialog?.spanCount = 2
                    val b = Bundle()
                    // The right-side text is non-empty only for the platform tab on a
                    // MessFilterHome list.
                    b.putString("right_enter_text", when {
                        tabIndex == 2 -> ""
                        tabIndex == 1 && messFilterType is MessFilterHome -> getString(R.string.str_filter_platform_enter)
                        else -> ""
                    })
                    // Tab 2 is titled with the product or game label, and tab 3 with the content
                    // label only for MessFilterPaper. Everything else, including tab 3 under other
                    // types, is titled with the platform label.
                    b.putString("title_text", when {
                        tabIndex == 2 -> getProductOrGameLabel()
                        messFilterType is MessFilterPaper && tabIndex == 3-> getString(R.string.str_filter_content)
                        else -> getString(R.string.str_filter_platform)
                    })
                    filterDialog?.arguments = b
                    filterDialog?.onDismissCallback = { // 弹窗收起
                        isDialogOpen = false
                    }
                    // Copies the dialog's selection into the tab's list and then calls refreshBar
                    // with resetAll true. That puts the default label back on the tab and clears
                    // the selected flags on the platform or game items. Changes made while
                    // isDialogOpen is false are ignored.
                    filterDialog?.onSelectionChanged = {
                        if(isDialogOpen){
                            when(tabIndex) {
                                1 ->{
                                    selectedPlatforms.clear()
                                    selectedPlatforms.addAll(filterDialog?.selectedList!!)
                                }
                                2 ->{
                                    selectedGames.clear()
                                    selectedGames.addAll(filterDialog?.selectedList!!)
                                    setSelectedGameIds(null) // 若展开以下游戏列表重新选择筛选，需取消原query的游戏id筛选
                                }
                                3 -> {
                                    selectedContents.clear()
                                    selectedContents.addAll(filterDialog?.selectedList!!)
                                }
                            }
                            refreshBar(tabIndex, true)
                        }
                    }
                    filterDialog?.onExpanded = ExpandUsageAction(tabIndex, this)
                    // Clears the tab's selection, restores its default label and flags, and then
                    // runs PriorityUsageAction for the tab. For tab 2 it also drops query-supplied
                    // game ids.
                    filterDialog?.onRefreshCallback = {
                        when(tabIndex) {
                            1 -> {
                                selectedPlatforms.clear()
                            }
                            2 -> {
                                selectedGames.clear()
                                setSelectedGameIds(null) // 若展开以下游戏列表重新选择筛选，需取消原query的游戏id筛选
                            }
                            3 -> {
                                selectedContents.clear()
                            }
                        }
                        refreshBar(tabIndex, true)
                        PriorityUsageAction(this, tabIndex).invoke()
                    }
                    filterDialog?.onConfirmCallback = ConfirmSelectionAction(this, tabIndex)
                    filterDialog?.onResetCallback = ResetUsageAction(tabIndex, this)
                    // Hide-list items are marked against every earlier pick and query id, with no
                    // early exit. They are then given to the dialog as its source list, while
                    // filterList is given as its data list.
                    if(tabIndex == 1) {
                        if(!platformFilter?.hideList.isNullOrEmpty()){
                            for (item in platformFilter?.hideList!!) {
                                oldPlatformList.forEach {
                                    if(item.stateId == it.stateId){
                                        item.selected = true
                                    }
                                }
                            }
                            filterDialog?.setSourceList(platformFilter?.hideList)
                        }
                    } else if(tabIndex == 2) {
                        if(!gameFilter?.hideList.isNullOrEmpty()){
                            for (item in gameFilter?.hideList!!) {
                                oldGameList.forEach {
                                    if(item.stateId == it.stateId){
                                        item.selected = true
                                    }
                                }
                                selectedGameIds?.forEach {
                                    if(item.stateId == it){
                                        item.selected = true
                                    }
                                }
                            }
                            filterDialog?.setSourceList(gameFilter?.hideList)
                        }
                    }

                    filterDialog?.setDataList(filterList)

                    // Page-visit info is set per tab and list type; combinations not listed leave
                    // it unset. Tabs 1 to 3 share one dialog tag.
                    childFragmentManager?.let { fm ->
                        if(tabIndex == 1) { // 通知弹窗打开埋点
                            if(messFilterType is MessFilterHome) {
                                filterDialog?.usageInfo = KolPageVisitBean("活动-平台筛选页", "activity_platform_screening", null)
                            } else if(messFilterType is MessFilterPaper) {
                                filterDialog?.usageInfo = KolPageVisitBean("约稿-平台筛选页", "business_creation_platform_screening", null)
                            }
                        } else if(tabIndex == 2) {
                            if(messFilterType is MessFilterHome) {
                                filterDialog?.usageInfo = KolPageVisitBean("活动-游戏筛选页", "activity_game_screening", null)
                            } else if(messFilterType is MessFilterPaper) {
                                filterDialog?.usageInfo = KolPageVisitBean("约稿-游戏筛选页", "business_creation_game_screening", null)
                            }
                        } else if(tabIndex == 3 && messFilterType is MessFilterPaper) {
                            filterDialog?.usageInfo = KolPageVisitBean("约稿-内容形式筛选页", "business_creation_content_screening", null)
                        }
                        filterDialog?.show(fm, "plt_game_filter_dialog")
                    }
                }else{
                    queryFilters()
                }
            }
            // A new sort dialog is made on each opening. The option array depends on
            // messFilterType and then on showProduct, and it is kept in optionNames for
            // refreshBar.
            0 -> {
                messFilterDialog = null
                messFilterDialog = MessFilterDialog()
                optionNames = if(messFilterType is MessFilterHome) // 活动
                    App.appContext.resources.getStringArray(R.array.home_mess_filter_sort)
                else if(showProduct){ // 产品
                    App.appContext.resources.getStringArray(R.array.home_mess_filter_sort_product)
                }else{ // 约稿
                    App.appContext.resources.getStringArray(R.array.home_mess_filter_sort_paper)
                }
                // Dismissing with 0 while allSelected is true resets tab 0 to its default label.
                // Any other dismissal shows optionNames[selectedIndex].
                messFilterDialog?.onDismiss = { // 弹窗收起
                    refreshBar(tabIndex, it == 0 && allSelected)
                }
                // The tab is relabelled through getSortName, which maps the sort type rather than
                // the raw index, before the index is published on stateLiveData.
                messFilterDialog?.onItemSelected = { // 下拉选中某项
                    selectedIndex = it
                    allSelected = selectedIndex == 0
                    updateBarView(0, HorizontalFilterBarBean(getSortName(this), 1))
                    stateLiveData.value = it
                }
                val list = ArrayList<LocalIconStateFilterBean>()
                optionNames?.forEachIndexed { index, name ->
                    val isSelected = if (index == 0) {
                        allSelected && index == selectedIndex
                    } else {
                        index == selectedIndex
                    }
                    val item = if (messFilterType is MessFilterHome){
                        when(index) {
                            1 -> {
                                LocalIconStateFilterBean(index.toString(), title = name, icResource = if(index == selectedIndex) R.mipmap.ic_home_mess_filter_sort_cit_select else R.mipmap.ic_home_mess_filter_sort_cit_default, selected = isSelected)
                            }
                            2 -> {
                                LocalIconStateFilterBean(index.toString(), title = name, icResource = if(index == selectedIndex) R.mipmap.ic_home_mess_filter_sort_fp_select else R.mipmap.ic_home_mess_filter_sort_fp_default, selected = isSelected)
                            }
                            else -> {
                                LocalIconStateFilterBean(index.toString(), title = name, icResource = null, selected = isSelected)
                            }
                        }
                    } else {
                        LocalIconStateFilterBean(index.toString(), title = name, icResource = null, selected = isSelected)
                    }
                    list.add(item)
                }
                messFilterDialog?.dataList = list

                childFragmentManager?.let { fm ->
                     // 通知弹窗打开埋点
                    if(messFilterType is MessFilterHome) {
                        messFilterDialog?.usageInfo = KolPageVisitBean("活动-综合筛选页", "activity_comprehensive_screening", null)
                    } else if(messFilterType is MessFilterPaper){
                        messFilterDialog?.usageInfo = KolPageVisitBean("约稿-综合筛选页", "business_creation_comprehensive_screening", null)
                    }
                    messFilterDialog?.show(fm, "mess_filter_dialog")
                }
            }
        }

    }

    /**
     * On home lists the sort type is the index itself. Otherwise 0 stays 0 and any other index is
     * shifted by 2, so index 1 gives 3 and index 3 gives 5.
     */
    fun getSortType():Int = if(messFilterType is MessFilterHome) selectedIndex else {
        if(selectedIndex == 0) 0 else {
            selectedIndex + 2
        }
    }

    /**
     * Maps a sort type to its tab label. For example, non-home index 2 gives type 4, the
     * price-ascending label. Types outside 0 to 5 get the same label as 0.
     */
    fun getSortName(wrapper: HomeFilterBarWrapper) = when(wrapper.getSortType()) {
        0 -> "综合"
        1 -> "截止时间降序"
        2 -> "截止时间升序"
        3 -> "价格降序"
        4 -> "价格升序"
        5 -> "发布时间"
        else -> "综合"
    }

    private fun getProductOrGameLabel() = if(showProduct) getString(R.string.str_product) else getString(R.string.str_filter_game)

    /**
     * Built from selectedGames only. Query-supplied selectedGameIds are not included unless
     * setSelectedGameIds has turned them into entries.
     */
    fun getSelectedGameIds(): ArrayList<String> {
        val ids = mutableListOf<String>()
        selectedGames.forEach {
            ids.add(it.stateId)
        }
        return ArrayList(ids)
    }

    /**
     * With resetAll true, the tab gets its default label (count 1 for tab 0, otherwise 0) and item
     * flags are cleared. With resetAll false, it shows the first selected item's name and the
     * selection size. A null result leaves the tab as it was.
     */
    fun refreshBar(tabIndex: Int, resetAll: Boolean) {
        val vmInfo = when (tabIndex) {
            0-> if(resetAll) {
                HorizontalFilterBarBean(getString(R.string.str_filter_all), 1)
            } else {
                // Before the sort dialog has ever been opened, optionNames is null, so tab 0 is
                // left unchanged.
                if(!optionNames.isNullOrEmpty() && optionNames!!.size > selectedIndex) HorizontalFilterBarBean(optionNames!![selectedIndex], 1) else null
            }
            1-> if(resetAll) {
                HorizontalFilterBarBean(getString(R.string.str_filter_platform), 0).also {
                    // A reset clears the flags on the show and hide list items; the selected list
                    // is cleared by the caller.
                    if(!platformFilter?.showList.isNullOrEmpty()){
                        for (item in platformFilter?.showList!!) {
                            item.selected = false
                        }
                    }
                    if(!platformFilter?.hideList.isNullOrEmpty()){
                        for (item in platformFilter?.hideList!!) {
                            item.selected = false
                        }
                    }
                }
            } else {
                if(selectedPlatforms.size > 0) {
                    val item = (selectedPlatforms[0] as PlatConfig)
                    HorizontalFilterBarBean(item.partnerName, selectedPlatforms.size)
                } else {
                    null
                }
            }
            2-> if(resetAll) {
                HorizontalFilterBarBean(getProductOrGameLabel(), 0).also {
                    if(!gameFilter?.showList.isNullOrEmpty()){
                        for (item in gameFilter?.showList!!) {
                            item.selected = false
                        }
                    }
                    if(!gameFilter?.hideList.isNullOrEmpty()){
                        for (item in gameFilter?.hideList!!) {
                            item.selected = false
                        }
                    }
                }
            } else {
                if(selectedGames.size > 0) {
                    val item = (selectedGames[0] as GameConfig)
                    HorizontalFilterBarBean(item.gameName?:"", selectedGames.size)
                } else {
                    null
                }
            }
            3 -> if(resetAll) { // 内容筛选
                HorizontalFilterBarBean(getString(R.string.str_filter_content), 0).also {
                    // Content items are rebuilt from selectedContents on each opening, so the
                    // flags cleared here are those on the selected beans themselves.
                    for (item in selectedContents) {
                        item.selected = false
                    }
                }
            } else {
                if(selectedContents.size > 0) {
                    val item = selectedContents[0]
                    HorizontalFilterBarBean(item.stateName?:"", selectedContents.size)
                } else {
                    null
                }
            }
            else -> null
        }
        if(vmInfo!= null) updateBarView(tabIndex, vmInfo)
    }

    /**
     * Highlight colour and icon are used when selectCount is above 0, except for the default sort
     * state. Titles longer than 4 characters are cut to 4 plus "...". For example, "ABCDEF" with
     * count 3 shows "ABCD...3", with count 1 shows "ABCD...", and "AB" with count 2 shows
     * "AB...2".
     */
    private fun updateBarView(tabIndex: Int, vm: HorizontalFilterBarBean) {
        val tabV = when (tabIndex) {
            0-> tvAll
            1-> tvPlt
            2-> tvGame
            3-> contentTab
            else-> null
        }
        val isDailyTimeOrder = tabIndex==0 && selectedIndex==0 && !allSelected
        if(tabV != null){
            val resources = App.appContext.resources
            tabV.setTextColor(resources.getColor(if (vm.selectCount > 0 && !isDailyTimeOrder) R.color.commKolAppColor else R.color.commLightCont))
            val drawable = ResourcesCompat.getDrawable(resources, if(vm.selectCount > 0 && !isDailyTimeOrder) R.mipmap.ic_filter_down_app else R.mipmap.ic_filter_down_dark, null)!!
            // setCompoundDrawables draws with the bounds set on the drawable, so without this the
            // arrow would have empty bounds.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tabV.setCompoundDrawables(null,null,drawable,null)
            val content = StringBuilder()
            if (vm.selectCount > 1) {
                if(vm.barTitle.length > 4){
                    content.append(vm.barTitle.substring(0, 4))
                }else{
                    content.append(vm.barTitle)
                }
                content.append("...")
                content.append(vm.selectCount)
            } else {
                if(vm.barTitle.length > 4){
                    content.append(vm.barTitle.substring(0, 4))
                    content.append("...")
                }else{
                    content.append(vm.barTitle)
                }
            }
            val formatTitle = content.toString()
            tabV.setText(formatTitle)
        }
    }

    /**
     * The lists are cleared before refreshBar resets the tabs, so the labels and item flags end up
     * consistent. Tab 0 returns to its label with count 1 but draws dark, since selectedIndex is 0
     * and allSelected is false. Content selection is cleared only for MessFilterPaper lists.
     */
    fun reset() {
        selectedGames.clear()
        selectedPlatforms.clear()
        setSelectedGameIds(null)
        selectedIndex = 0
        allSelected = false
        refreshBar(2, true)
        refreshBar(1, true)
        refreshBar(0, true)
        if(messFilterType is MessFilterPaper){
            selectedContents.clear()
            refreshBar(3, true)
        }
    }
}
