/*
 * Routes a view click to one of several actions chosen by type, with target and extra cast to the
 * classes that action needs. Type 0 runs a title search from a keyword list item, 1 toggles a
 * group member's selection, 2 passes a bill item to its adapter's callback, and 4 reports a
 * comment like. Every other value, 3 included, opens a post image link. A type paired with objects
 * of the wrong classes fails with a ClassCastException when the view is clicked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.hubert.guide.model.HighLight;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.netease.kol.activity.QueryActivity;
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

    /**
     * Selects the branch in onClick; any value other than 0, 1, 2 or 4 falls to the default
     * branch.
     */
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
                // The activity is reached through the adapter's click listener, which must be a
                // CompositeCallback whose target is the QueryActivity.
                QueryActivity queryActivity = (QueryActivity) ((CompositeCallback) keywordAdapter.clickListener).target;
                queryActivity.pageSource = keyword;
                // The request asks for page 1 with 30 items, titled by the trimmed label text.
                TaskRequestParams taskRequestParams = new TaskRequestParams();
                taskRequestParams.title = keyword;
                taskRequestParams.pageIndex = 1;
                taskRequestParams.pageSize = 30;
                // The keyword is stored through both editors and committed before the request is
                // sent, so the stored query matches the one being requested.
                queryActivity.historyEditor.putString("title", keyword);
                queryActivity.historyEditor.commit();
                queryActivity.appPrefsEditor.putString("queryContent", keyword);
                queryActivity.appPrefsEditor.putString("queryType", "title");
                queryActivity.appPrefsEditor.commit();
                // The params are serialized by Gson and sent as a JSON request body.
                queryActivity.searchViewModel.requestTasks(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams)));
                break;
            case 1:
                GroupMemberItemBean groupMemberItemBean = (GroupMemberItemBean) target;
                GroupMemberAdapter.GroupMemberViewHolder holder = (GroupMemberAdapter.GroupMemberViewHolder) extra;
                // The bean's flag is flipped first and then copied to the row's root view, so the
                // view and the data stay in step.
                groupMemberItemBean.setSelected(!groupMemberItemBean.isSelected());
                holder.getBinding().getRoot().setSelected(groupMemberItemBean.isSelected());
                break;
            case 2:
                UserBillDetailAdapter userBillDetailAdapter = (UserBillDetailAdapter) target;
                UserBillDetailItemContentBean userBillDetailItemContentBean = (UserBillDetailItemContentBean) extra;
                // The adapter's item callback receives the clicked bill bean.
                userBillDetailAdapter.getOnItemClick().invoke(userBillDetailItemContentBean);
                break;
            case 4:
                CommentAdapter commentAdapter = (CommentAdapter) target;
                CommentJsonBean commentLV1Bean = (CommentJsonBean) extra;
                // A pending tag marks a click that was already handled elsewhere
                Boolean tag = (Boolean) view.getTag(R.id.tag_single_click);
                // A true tag is reset to false and consumes this click. Only an absent or false
                // tag reaches the listener, and the listener may also be null.
                if (tag != null && tag) {
                    view.setTag(R.id.tag_single_click, Boolean.FALSE);
                } else {
                    CommentListener itemListener = commentAdapter.itemListener;
                    if (itemListener != null) {
                        itemListener.onCommentLike(commentLV1Bean);
                    }
                }
                break;
            default:
                PostImageDto postImageDto = (PostImageDto) target;
                CommunityPostDetailAdapter communityPostDetailAdapter = (CommunityPostDetailAdapter) extra;
                String url = postImageDto.getUrl();
                // The callback runs only when the url and the cover url are both non-empty and the
                // adapter's link callback is set; it then receives both values.
                if (url != null && url.length() != 0) {
                    String coverUrl = postImageDto.getCoverUrl();
                    if (coverUrl != null && coverUrl.length() != 0) {
                        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onLinkClick = communityPostDetailAdapter.getOnLinkClick();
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
