/*
 * Routes each observed value to one of three screens by the type fixed at construction, casting
 * target and value to the classes that case expects, so a mismatched pair fails the cast on the
 * first change. Case 0 replaces the collected list and shows its size, case 1 hands the request
 * state to the detail screen's static handler, and case 3 sets three unread flags and builds the
 * message tabs only while no pager adapter exists yet. Any other type value does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.fragment.MessageDetailFragment;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean;

import java.util.ArrayList;

/**
 * Data observer shared by several screens, chosen by the case id given at construction
 * (case 0: CollectListActivity's collected activities, which fill the list and the count; case 1: the state of saving
 * a reply with pictures on InteractMessageDetailActivity, shown through its handleResponse; case 3: the message center
 * counts of PersonalMessageActivity, which fill its tab pages).
 */
public final class DataObserver implements Observer {
    /**
     * Screen the value is applied to; its class must match the case chosen by type.
     */
    public final Object target;
    /**
     * Selects the branch in onChanged and never changes after construction.
     */
    public final int type;

    public DataObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CollectListActivity activity = (CollectListActivity) target;
                SquareInfo info = (SquareInfo) value;
                // A null info or null list replaces the rows with an empty list rather than
                // keeping the old ones, so the count below then reads 0.
                activity.activityAdapter.replaceAll(info == null || info.list == null ? new ArrayList<>() : info.list);
                activity.binding.tvNum.setText(String.valueOf(activity.activityAdapter.mDatas.size()));
                break;
            }
            case 1:
                // The value goes through as is, including null; the activity's static handler
                // decides what each state shows.
                InteractMessageDetailActivity.handleResponse((InteractMessageDetailActivity) target, (APIResponse.APIResponseState) value);
                break;
            case 3: {
                PersonalMessageActivity activity = (PersonalMessageActivity) target;
                MsgCenterHomeBean bean = (MsgCenterHomeBean) value;
                // A null bean leaves the three flags as they were, but the pages below are still
                // built on the first call.
                if (bean != null) {
                    // Each flag is true only for a non-null count above zero: a null count or 0
                    // gives false, a count of 3 gives true.
                    activity.hasUnread = bean.getUnReadSystemMessageCount() != null && bean.getUnReadSystemMessageCount() > 0;
                    activity.hasNotice = bean.getUnReadCommentCount() != null && bean.getUnReadCommentCount() > 0;
                    activity.hasLike = bean.getUnReadLikeAndFavoriteCount() != null && bean.getUnReadLikeAndFavoriteCount() > 0;
                }
                // The pages are built once; later counts only update the flags.
                if (activity.pagerAdapter != null) {
                    break;
                }
                // Titles and fragments are added in pairs, keeping the title at each index matched
                // with the fragment at the same index.
                activity.titles = new ArrayList();
                activity.fragments = new ArrayList();
                activity.titles.add(activity.getString(R.string.personal_message_tab_system));
                activity.fragments.add(new MessageDetailFragment(R.layout.layout_system_message));
                activity.titles.add(activity.getString(R.string.personal_message_tab_announcement));
                activity.fragments.add(new MessageDetailFragment(R.layout.layout_announcement_message));
                activity.titles.add(activity.getString(R.string.personal_message_tab_interact));
                activity.fragments.add(new MessageDetailFragment(R.layout.layout_interact_message));
                // The adapter is created only after both lists are filled, and from then on its
                // non-null value makes later calls stop after the flags.
                activity.pagerAdapter = activity.new MessagePagerAdapter(activity.getSupportFragmentManager());
                activity.binding.personalMessageViewpager.setAdapter(activity.pagerAdapter);
                // Linking the tab layout after the pager has its adapter lets the tab layout take
                // its tabs from that adapter.
                activity.binding.fragmentTaskTab.setupWithViewPager(activity.binding.personalMessageViewpager);
                // The DEFAULT_TAB page is selected only here, at build time, so later values never
                // move the user's selection.
                activity.binding.personalMessageViewpager.setCurrentItem(PersonalMessageActivity.DEFAULT_TAB);
                break;
            }
            default:
                break;
        }
    }
}
