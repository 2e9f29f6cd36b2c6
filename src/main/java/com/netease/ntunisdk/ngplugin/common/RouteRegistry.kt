/*
 * Maps deep-link page keys to the Activity class that shows them and an optional handler. Each
 * RouterBean pairs a "page=..." string with a target class and a MaterialActionHandler, or null
 * when the route carries no extra handling. Several keys share one Activity: four keys reach
 * MainActivity through a UrlNavigator, while mediaPage and customerService reach it through their
 * own handlers, and the three detail keys for materials, courses and manuscripts all open
 * MaterialDetailActivity with different handlers.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.activity.IconBgActivity
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.PersonalAdviceActivity
import com.netease.kol.activity.PersonalInformationActivity
import com.netease.kol.activity.PersonalPointActivity
import com.netease.kol.activity.PersonalPointNoteActivity
import com.netease.kol.activity.PersonalPurseActivity
import com.netease.kol.activity.WebActivity
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.applypaper.PaperBoardActivity
import com.netease.kol.activity.creative.MaterialAndCourseActivity
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kol.activity.me.MyContributeActivity
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity
import com.netease.kol.activity.procreator.ProductCreatorActivity
import com.netease.kol.activity.setting.CommunityConventionActivity
import com.netease.kol.activity.trade.TradeWorkBoardActivity
import com.netease.kol.activity.wallet.IncomeCenterActivity
import com.netease.kol.route.EventDetailJumpKit
import com.netease.kol.route.TaskContributeJumpKit
import com.netease.kolcommunity.activity.CommunityPostDetailActivity

/**
 * Has no instance state; all data sits in the companion object, so the class only serves as the
 * namespace for routes.
 */
class RouteRegistry {
    /**
     * page stores the whole "page=name" text, prefix included, rather than the bare name; handler
     * is null for routes without extra handling.
     */
    data class RouterBean(
        val page: String,
        val clazz: Class<*>,
        val handler: MaterialActionHandler?
    )

    /**
     * The list is built once when the companion initializes, and each handler is created at that
     * moment and kept by its entry, so the two CoreUtils routes hold two separate instances.
     */
    companion object {
        /**
         * Exposed to Java as a static field; being an ArrayList, it can be changed at runtime and
         * every reader sees the change. Each key appears once, but some keys are prefixes of
         * others (page=task of page=taskContribute, page=manuscripts of page=manuscriptsFlows,
         * page=goodWorks of page=goodWorksDetail), and the shorter key always comes first, so any
         * prefix or substring match that stops at the first hit picks the shorter key.
         */
        @JvmField
        val routes = arrayListOf<RouterBean>(
            RouterBean("page=invite", WebActivity::class.java, ReportProxy()),
            RouterBean("page=pictureFrame", IconBgActivity::class.java, null),
            RouterBean("page=integralRecord", PersonalPointNoteActivity::class.java, null),
            RouterBean("page=h5", WebActivity::class.java, H5UrlHandler()),
            RouterBean("page=task", EventDetailActivity::class.java, EventDetailJumpKit()),
            RouterBean("page=taskContribute", EventDetailActivity::class.java, TaskContributeJumpKit()),
            RouterBean("page=myPoints", PersonalPointActivity::class.java, null),
            RouterBean("page=minePage", MainActivity::class.java, UrlNavigator()),
            RouterBean("page=activityPage", MainActivity::class.java, UrlNavigator()),
            RouterBean("page=creation", MaterialAndCourseActivity::class.java, CreativeNavigator()),
            RouterBean("page=manuscripts", MainActivity::class.java, UrlNavigator()),
            RouterBean("page=materialDetail", MaterialDetailActivity::class.java, MiscUtils()),
            RouterBean(
                "page=courseDetail",
                MaterialDetailActivity::class.java,
                TraceAndElevationUtils()
            ),
            RouterBean(
                "page=manuscriptDetail",
                MaterialDetailActivity::class.java,
                CommonHelpers()
            ),
            RouterBean("page=goodWorks", ExcellentWorkListActivity::class.java, null),
            RouterBean(
                "page=goodWorksDetail",
                ExcellentWorkDetailActivity::class.java,
                GoodWorksDetailUrlHandler()
            ),
            RouterBean("page=wallet", PersonalPurseActivity::class.java, null),
            RouterBean("page=feedback", PersonalAdviceActivity::class.java, null),
            RouterBean("page=fillInTheInfo", PersonalInformationActivity::class.java, null),
            RouterBean("page=manuscriptsFlows", PaperBoardActivity::class.java, PharosLog()),
            RouterBean("page=integralMall", WebActivity::class.java, CoreUtils()),
            RouterBean("page=integralOrderDetail", WebActivity::class.java, CoreUtils()),
            RouterBean("page=myContribution", MyContributeActivity::class.java, null),
            RouterBean("page=customerService", MainActivity::class.java, CustomerServiceUrlHandler()),

            RouterBean("page=mediaPage", MainActivity::class.java, MainActivityUrlHandler()),
            RouterBean("page=communityPage", MainActivity::class.java, UrlNavigator()),
            // 消息中心首页
            RouterBean("page=msgCenter", MsgCenterHomeActivity::class.java, ByteBufferFileEncoder(0)),
            RouterBean(
                "page=communityDetail",
                CommunityPostDetailActivity::class.java,
                ContentLinkHandler()
            ),
            RouterBean("page=communityConvention", CommunityConventionActivity::class.java, null),
            RouterBean("page=groupCommander", GroupManageActivity::class.java, GroupUrlHandler()),
            RouterBean(
                "page=groupMemberManage",
                CommunityConventionActivity::class.java,
                GroupMemberUrlHandler()
            ),
            RouterBean("page=incomeCenter", IncomeCenterActivity::class.java, null),
            RouterBean(
                "page=workScreenshotUpload",
                WorkSnapshotActivity::class.java,
                WorkSnapshotUrlHandler()
            ),
            RouterBean("page=workBoard", TradeWorkBoardActivity::class.java, WorkBoardUrlHandler()),
            RouterBean("page=creatorAuth", ProductCreatorActivity::class.java, null),
        )
    }
}
