package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.hubert.guide.model.HighLight;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.fragment.home.HomeTaskFragment;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.TaskRequestParams;
import com.netease.kol.vo.group.GroupMemberItemBean;
import com.netease.kol.vo.wallet.UserBillDetailItemContentBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.bean.PostImageDto;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ClickHandler11 implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final Object extra;

    public ClickHandler11(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                QueryActivity.KeywordAdapter keywordAdapter = (QueryActivity.KeywordAdapter) target;
                QueryActivity.KeywordAdapter.KeywordViewHolder keywordViewHolder = (QueryActivity.KeywordAdapter.KeywordViewHolder) extra;
                String keyword = keywordViewHolder.binding.label.getText().toString().trim();
                // The adapter's listener must be a CompositeCallback whose target is the
                // QueryActivity.
                QueryActivity queryActivity = (QueryActivity) ((CompositeCallback) keywordAdapter.clickListener).target;
                queryActivity.pageSource = keyword;
                TaskRequestParams taskRequestParams = new TaskRequestParams();
                taskRequestParams.title = keyword;
                // Each new keyword search starts again at page 1, with 30 results per page.
                taskRequestParams.pageIndex = 1;
                taskRequestParams.pageSize = 30;
                queryActivity.historyEditor.putString("title", keyword);
                // commit() writes synchronously, so both preference files hold the keyword before
                // the request goes out.
                queryActivity.historyEditor.commit();
                queryActivity.appPrefsEditor.putString("queryContent", keyword);
                queryActivity.appPrefsEditor.putString("queryType", "title");
                queryActivity.appPrefsEditor.commit();
                queryActivity.searchViewModel.requestTasks(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams)));
                break;
            case 1:
                GroupMemberItemBean groupMemberItemBean = (GroupMemberItemBean) target;
                ItemViewHolder holder = (ItemViewHolder) extra;
                groupMemberItemBean.setSelected(!groupMemberItemBean.isSelected());
                ((GroupMemberAdapter.GroupMemberViewHolder) holder).binding.root.setSelected(groupMemberItemBean.isSelected());
                break;
            case 2:
                UserBillDetailAdapter userBillDetailAdapter = (UserBillDetailAdapter) target;
                UserBillDetailItemContentBean userBillDetailItemContentBean = (UserBillDetailItemContentBean) extra;
                // The bean of the clicked row goes to the adapter's callback unchanged.
                userBillDetailAdapter.onItemClick.invoke(userBillDetailItemContentBean);
                break;
            case 3:
                HomeTaskFragment homeTaskFragment = (HomeTaskFragment) target;
                com.app.hubert.guide.core.oOoooO currentGuide = (com.app.hubert.guide.core.oOoooO) extra;
                ViewPagerTabBinding2 viewPagerTabBinding2 = homeTaskFragment.binding;
                if (viewPagerTabBinding2 != null) {
                    SlidingTabLayout slidingTabLayout = viewPagerTabBinding2.tabLayout;
                    if (slidingTabLayout != null) {
                        // Index 1 is the second tab.
                        slidingTabLayout.setCurrentTab(1);
                    }
                }
                if (currentGuide != null) {
                    // The guide passed in is dismissed before the next one is shown.
                    currentGuide.oOoooO();
                }
                // The guide is built once and kept in guideCopy; later clicks reuse it.
                if (homeTaskFragment.guideCopy == null) {
                    GuideBuilder builder = new GuideBuilder(homeTaskFragment);
                    builder.tag = "taskManageGuide";
                    // showOnce with the tag "taskManageGuide" limits the guide to one appearance
                    // under that tag.
                    builder.showOnce = true;
                    builder.listener = new HomeTaskGuideListener(homeTaskFragment);
                    com.app.hubert.guide.model.oOoooO page = new com.app.hubert.guide.model.oOoooO();
                    page.oooOoo = false;
                    page.OOOooO = ContextCompat.getColor(homeTaskFragment.requireActivity(), 2131099711);
                    page.oOoooO(homeTaskFragment.highLightRect, HighLight.Shape.ROUND_RECTANGLE, (int) ExtentionsKt.dpToPx(4.0f), null);
                    page.OOOoOO = 2131558960;
                    int[] ids = new int[0];
                    page.oOOOoo = ids;
                    page.oooooO = new HomeTaskGuideCallback(homeTaskFragment);
                    builder.configs.add(page);
                    builder.build();
                    homeTaskFragment.guideCopy = new com.app.hubert.guide.core.oOoooO(builder);
                }
                com.app.hubert.guide.core.oOoooO guide = homeTaskFragment.guideCopy;
                if (guide != null) {
                    guide.oooOoo();
                }
                break;
            case 4:
                CommentAdapter this$0 = (CommentAdapter) target;
                CommentJsonBean commentLV1Bean = (CommentJsonBean) extra;
                // A pending tag marks a click that was already handled elsewhere
                Boolean tag = (Boolean) view.getTag(R.id.tag_single_click);
                if (tag != null && tag) {
                    // The tag is cleared, so the next click on this view reaches the like
                    // listener.
                    view.setTag(R.id.tag_single_click, Boolean.FALSE);
                } else {
                    OnCommentItemListener itemListener = this$0.itemListener;
                    if (itemListener != null) {
                        itemListener.onCommentLike(commentLV1Bean);
                    }
                }
                break;
            default:
                PostImageDto postImageDto = (PostImageDto) target;
                CommunityPostDetailAdapter communityPostDetailAdapter = (CommunityPostDetailAdapter) extra;
                String url = postImageDto.getUrl();
                // The link callback fires only when both url and coverUrl are non-empty.
                if (url != null && url.length() != 0) {
                    String coverUrl = postImageDto.getCoverUrl();
                    if (coverUrl != null && coverUrl.length() != 0) {
                        ImageLinkCallback onLinkClick = communityPostDetailAdapter.onLinkClick;
                        if (onLinkClick != null) {
                            String linkUrl = postImageDto.getUrl();
                            String linkCoverUrl = postImageDto.getCoverUrl();
                            onLinkClick.invoke(linkUrl, linkCoverUrl);
                        }
                    }
                }
                break;
        }
    }
}
