/*
 * Handles a click in one of three ways chosen by kind, with data and owner cast to different types
 * in each case. Kind 0 toggles a comment's like on an EventDetailFragment: it updates the count
 * text, colour and typeface, flips bean.praise and bean.praiseNumber, sends the change through the
 * comment view model and plays the like animation. Kind 1 adds the current user id to a JSON list
 * kept in SettingsStore and removes the guide controller. Any other kind passes a topic's title
 * and id to the adapter's topic-click callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.netease.kol.R;
import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.viewmodel.CommentVM;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.bean.TopicDto;

import java.util.ArrayList;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases and every other value falls to
     * the topic case, so data and owner must match the types that case casts them to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object data;
    public final Object owner;

    public ActionClickListener5(int kind, Object data, Object owner) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long finishedTime;
        int kind = this.kind;
        // Stays null unless the current user id is already in the stored list in case 1.
        Object found = null;
        // Set to 0 only when the topic title is non-empty; while it is 1 no callback runs.
        int titleEmpty = 1;
        Object owner = this.owner;
        Object data = this.data;
        switch (kind) {
            case 0:
                // Toggle the like state of a comment
                CommentJsonBean bean = (CommentJsonBean) data;
                EventDetailFragment eventDetailFragment = (EventDetailFragment) owner;
                ParamChecks.checkParamNotNull(bean, "$bean");
                ParamChecks.checkParamNotNull(eventDetailFragment, "this$0");
                // A logged-out click leaves the like state, the view and the server untouched and
                // only tracks the login page.
                if (!SettingsStore.isLoggedIn()) {
                    ActionLogger.trackLoginPage("活动详情页");
                    return;
                }
                // praise 0 means not yet liked. The text is set from praiseNumber + 1 before the
                // field is incremented, so a count of 4 shows 5 and praiseNumber becomes 5.
                if (bean.praise == 0) {
                    BaseItemBinding binding = eventDetailFragment.binding;
                    int color = ContextCompat.getColor(eventDetailFragment.requireContext(), R.color.ui_red);
                    binding.likeCountText.setTextColor(color);
                    BaseItemBinding binding2 = eventDetailFragment.binding;
                    binding2.likeCountText.setText(String.valueOf(bean.praiseNumber + 1));
                    Typeface typeface = Typeface.createFromAsset(eventDetailFragment.requireActivity().getAssets(), "Avenir-black.ttf");
                    eventDetailFragment.binding.likeCountText.setTypeface(typeface);
                    bean.praise = 1;
                    bean.praiseNumber++;
                } else {
                    BaseItemBinding binding3 = eventDetailFragment.binding;
                    int color = ContextCompat.getColor(eventDetailFragment.requireContext(), R.color.color_92979e);
                    binding3.likeCountText.setTextColor(color);
                    eventDetailFragment.binding.likeCountText.setTypeface(Typeface.DEFAULT);
                    // Unliking from 1 gives 0, which shows a single space rather than a zero;
                    // unliking from 5 shows 4.
                    int remaining = bean.praiseNumber - 1;
                    BaseItemBinding binding4 = eventDetailFragment.binding;
                    binding4.likeCountText.setText(remaining > 0 ? String.valueOf(remaining) : " ");
                    bean.praise = 0;
                    bean.praiseNumber--;
                }
                CommentVM commentViewModel = eventDetailFragment.getCommentViewModel();
                // Runs after the local fields are flipped in either branch, sending the activity
                // type and comment id; the last two arguments are passed as null.
                commentViewModel.updatePraiseInfo(eventDetailFragment.getActivityType(), bean.id, null, null);
                eventDetailFragment.binding.likeAnimView.playAnimation();
                return;
            case 1:
                // Remember that the task tab guide was shown for the current user
                com.app.hubert.guide.core.Controller guideController = (com.app.hubert.guide.core.Controller) data;
                ParamChecks.checkParamNotNull(owner, "this$0");
                String recordsJson = SettingsStore.getString("key_is_has_show_task_tab_guide", "");
                long userId = SettingsStore.getUserId();
                // The stored value is parsed as a list of user id strings.
                ArrayList records = GsonHolder.parseList(String.class, recordsJson);
                Object[] array = records.toArray(new Object[0]);
                int length = array.length;
                int index = 0;
                // Linear scan that compares each stored entry with the user id as text and stops
                // at the first match.
                while (index < length) {
                    Object record = array[index];
                    index++;
                    if (ParamChecks.areEqual((String) record, String.valueOf(userId))) {
                        found = record;
                        break;
                    }
                }
                // Only an id not found above is appended and written back, so repeated clicks
                // never store the same user twice.
                if (((String) found) == null) {
                    records.add(String.valueOf(userId));
                    String updatedJson = GsonHolder.gson.toJson(records);
                    ParamChecks.checkNotNullWithSuffix(updatedJson, "GsonUtil.getGson().toJson(records)");
                    SettingsStore.putString("key_is_has_show_task_tab_guide", updatedJson);
                }
                // guideController may be null. The record still happens in that case.
                if (guideController != null) {
                    guideController.remove();
                }
                return;
            default:
                TopicDto topicDto = (TopicDto) data;
                CommunityPostDetailAdapter communityPostDetailAdapter = (CommunityPostDetailAdapter) owner;
                ParamChecks.checkParamNotNull(topicDto, "$it");
                ParamChecks.checkParamNotNull(communityPostDetailAdapter, "this$0");
                String title = topicDto.getTitle();
                // Null and empty titles both leave titleEmpty at 1, so no callback runs.
                if (!(title == null || title.length() == 0)) {
                    titleEmpty = 0;
                }
                if (titleEmpty == 0) {
                    kotlin.jvm.functions.Function2 binaryFunction = communityPostDetailAdapter.getOnTopicClick();
                    if (binaryFunction != null) {
                        String title2 = topicDto.getTitle();
                        Long id = topicDto.getId();
                        // A missing topic id is sent to the callback as 0.
                        if (id != null) {
                            finishedTime = id.longValue();
                        } else {
                            finishedTime = 0;
                        }
                        binaryFunction.invoke(title2, Long.valueOf(finishedTime));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
