/*
 * Builds the option lists for the paper filter dialog, one list per filter category, and marks an
 * option selected when its id appears in the shared requestBean. Platform and game options come
 * from platformAndGameData, which must be set before those lists are requested. Content, prize and
 * deadline options come from resource string arrays, and their ids are derived from array
 * positions. Both properties are process-wide state held by this singleton.
 */
package com.netease.kol.fragment.home

import android.content.Context
import com.netease.kol.R
import com.netease.kol.vo.PaperRequestBean
import com.netease.kol.vo.PlatAndGameList

object FilterPaperDataMgr {
    var platformAndGameData: PlatAndGameList? = null
    /**
     * Every list builder reads this to decide selection, so options reflect whichever bean is
     * current when the list is built.
     */
    var requestBean = getDefaultRequestBean()

    fun getPlatList(): List<ApplyPaperFilterItem>? {
        // A non-null holder whose platConfigList is null passes this check and yields a list that
        // holds only the leading all entry.
        if (platformAndGameData == null || platformAndGameData?.platConfigList?.isEmpty() == true) {
            return null
        }
        val list = ArrayList<ApplyPaperFilterItem>()
        // Entries with id -1 are dropped, and ids are turned into strings so they can be matched
        // against platformList.
        platformAndGameData?.platConfigList?.filter { it.id != -1}?.forEach {
            list.add(ApplyPaperFilterPltItem(it.partnerName, it.id.toString(),
                requestBean.platformList?.contains(it.id.toString())?:false))
        }
        list.add(0, ApplyPaperFilterPltItem("全部", "all", false))
        return list
    }

    fun getGameList(): List<ApplyPaperFilterItem>? {
        if (platformAndGameData == null || platformAndGameData?.gameConfigList?.isEmpty() == true) {
            return null
        }
        val list = ArrayList<ApplyPaperFilterItem>()
        platformAndGameData?.gameConfigList?.forEach {
            list.add(ApplyPaperFilterGameItem(it.gameName, it.gameId, requestBean.gameIdList?.contains(it.gameId)?:false))
        }
        return list
    }

    fun getContentList(ctx: Context): List<ApplyPaperFilterItem> {
        val list = ArrayList<ApplyPaperFilterItem>()
        var index = 0
        ctx.resources.getStringArray(R.array.apply_paper_tags).forEach {
            // the first tag has id 0, the following tags start at 2
            val id = if (index == 0) index.toString() else (index + 1).toString()
            // Selection follows the same id rule: the tag at index 1 gets id 2 and is selected
            // when contentTypeList contains 2.
            list.add(ApplyPaperFilterContItem(it, id, requestBean.contentTypeList?.any { typeId-> typeId == if (index == 0) 0 else index + 1}?:false))
            index ++
        }
        return list
    }

    fun getPrizeList(ctx: Context): List<ApplyPaperFilterItem> {
        val list = ArrayList<ApplyPaperFilterItem>()
        var index = 0
        ctx.resources.getStringArray(R.array.apply_paper_prize).forEach {
            val id = if (index == 0) index.toString() else index.toString()
            list.add(ApplyPaperFilterPrizeItem(it, id, requestBean.priceInterval?.any { typeId-> typeId == index}?:false))
            index ++
        }
        return list
    }

    fun getDDlList(ctx: Context): List<ApplyPaperFilterItem> {
        val list = ArrayList<ApplyPaperFilterItem>()
        var index = 0
        ctx.resources.getStringArray(R.array.apply_paper_ddl).forEach {
            val id = if (index == 0) index.toString() else index.toString()
            list.add(ApplyPaperFilterDDlItem(it, id, requestBean.deadlineList?.any { typeId-> typeId == index}?:false))
            index ++
        }
        return list
    }

    fun getDefaultRequestBean(): PaperRequestBean {
        return PaperRequestBean(0, null, null, null, 1, 30)
    }
}
