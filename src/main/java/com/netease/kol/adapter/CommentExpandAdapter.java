/*
 * Binds a two-level comment thread to an expandable list: each CommentJsonBean in commentBeanList
 * becomes a group row, and each entry of its subComments becomes a child row. updateCommentList
 * replaces the rows and asks for a redraw, after which getGroupView and getChildView read the list
 * by position and reuse row views through the GroupHolder and ChildHolder stored in each view's
 * tag. Like and delete taps change the row and the shared beans in place, then pass the comment id
 * and positions to the two listener interfaces given at construction, which do any further work.
 * Tapping a name or avatar opens PersonPageActivity for that comment's userId.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.LevelUtil;
import com.netease.kol.util.MMKVMgr;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.ntunisdk.base.SdkMgr;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The adapter owns this list object, but addAll only copies references, so the beans are
     * shared with the caller and like taps change the caller's beans too.
     */
    private List<CommentJsonBean> commentBeanList = new ArrayList<>();
    /**
     * Either listener may be null, because the one-argument constructor leaves both unset. Every
     * tap handler checks for null and then does nothing, and a like tap with no listener does not
     * even change the icon.
     */
    private OnClickListenerOneLevelComment onClickListenerOneLevelComment;
    private OnClickListenerTwoLevelComment onClickListenerTwoLevelComment;
    /**
     * When true, each bind shows the delete label only on rows whose userId matches the stored
     * "user_id", and wires its click. When false, binding does not touch the delete view at all.
     */
    private boolean delShow;

    /**
     * Starts with delete handling on but with no listeners, so like taps stop after the login
     * check and delete taps do nothing.
     */
    public CommentExpandAdapter(Context context) {
        this.context = context;
        delShow = true;
    }

    public CommentExpandAdapter(final Context context, OnClickListenerOneLevelComment onClickListenerOneLevelComment, OnClickListenerTwoLevelComment onClickListenerTwoLevelComment) {
        this.context = context;
        this.onClickListenerOneLevelComment = onClickListenerOneLevelComment;
        this.onClickListenerTwoLevelComment = onClickListenerTwoLevelComment;
        delShow = true;
    }

    /**
     * Takes effect the next time each row is bound; rows already on screen keep their delete state
     * until the list redraws them.
     */
    public void setDelShow(boolean delShow) {
        this.delShow = delShow;
    }

    /**
     * Passing null throws from addAll after the old rows have already been cleared.
     * notifyDataSetChanged makes the list request fresh group and child views for the new
     * contents.
     */
    public void updateCommentList(List<CommentJsonBean> commentBeanList) {
        this.commentBeanList.clear();
        this.commentBeanList.addAll(commentBeanList);
        notifyDataSetChanged();
    }

    /**
     * 获取组个数
     */
    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group position past the end returns 0 instead of throwing. A null or empty subComments
        // also gives 0, so that group has no children to expand.
        if (commentBeanList.size() > groupPosition) {
            if (commentBeanList.get(groupPosition).subComments == null || commentBeanList.get(groupPosition).subComments.size() <= 0) {
                return 0;
            } else {
                return commentBeanList.get(groupPosition).subComments.size();
            }
        } else {
            return 0;
        }
    }

    /**
     * 获取一级评论
     */
    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    /**
     * 获取二级评论
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There are no bounds or null checks here, so this relies on the list only asking for
        // child positions below getChildrenCount for the same group.
        return commentBeanList.get(groupPosition).subComments.get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        // The position serves as the id; because hasStableIds returns false, the list does not
        // expect an id to stay with the same comment across updates.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child values into one long that cannot collide
        // with a group id; since getGroupId returns the position, passing positions here gives the
        // same result as passing ids.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 一级评论
     *
     * @param groupPosition The position of the group for which the View is
     *                      returned.
     * @param isExpanded    Whether the group is expanded or collapsed.
     * @param convertView   The old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by
     * @param parent        The parent that this view will eventually be attached to.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // findViewById runs only once per inflated row, because recycled rows bring their holder
        // in the tag. For that reason, every field set below is set in both branches of its
        // condition; otherwise a recycled row would keep the previous comment's state.
        final GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_comment_item, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // 是否为官方账号
        if (commentBeanList.get(groupPosition).userId < 0) {
            holder.userLevel.setImageResource(R.mipmap.lvgf);
        } else {
            // 等级
            LevelUtil.setLevel(holder.userLevel, commentBeanList.get(groupPosition).level);
        }

        // 是否赞过
        if (commentBeanList.get(groupPosition).praise == 1 && commentBeanList.get(groupPosition).praiseNumber > 0) {
            holder.commentLikeIv.setImageResource(R.mipmap.zan_reb);
            holder.commentLikeTv.setTextColor(Color.parseColor("#FA483E"));
        } else {
            holder.commentLikeIv.setImageResource(R.mipmap.zan_16);
            holder.commentLikeTv.setTextColor(Color.parseColor("#505052"));
        }


        // The click listener is replaced on every bind, so it always captures this bind's
        // groupPosition and holder rather than those of the comment the view showed before.
        holder.llLike.setOnClickListener(new ClickProxy(v -> {
            // Without a login, the tap only asks the SDK instance, if one exists, to start login;
            // the like state and count stay as they were.
            if (!MMKVMgr.INSTANCE.hasLogin()) {
                if (SdkMgr.getInst() != null) {
                    SdkMgr.getInst().ntLogin();
                }
                return;
            }
            if (onClickListenerOneLevelComment != null) {
                // The toggle is optimistic: icon, colour and count change first, then the listener
                // gets the id and position, and only then are praise and praiseNumber flipped in
                // the bean. For example, praise 0 and praiseNumber 4 display 5 and store praise 1
                // and 5; a second tap displays 4 and stores praise 0 and 4. Any praise value other
                // than 0 takes the unlike branch. Both branches call the same onClick while the
                // bean still holds the old praise value.
                if (commentBeanList.get(groupPosition).praise == 0) {
                    //未点赞情况,点赞
                    holder.commentLikeIv.setImageResource(R.mipmap.zan_reb);
                    holder.commentLikeTv.setTextColor(Color.parseColor("#FA483E"));
                    holder.commentLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).praiseNumber + 1));
                    onClickListenerOneLevelComment.onClick(commentBeanList.get(groupPosition).id, groupPosition);
                    commentBeanList.get(groupPosition).praise = 1;
                    commentBeanList.get(groupPosition).praiseNumber++;
                } else {
                    //已点赞
                    holder.commentLikeIv.setImageResource(R.mipmap.zan_16);
                    holder.commentLikeTv.setTextColor(Color.parseColor("#505052"));
                    holder.commentLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).praiseNumber - 1));
                    onClickListenerOneLevelComment.onClick(commentBeanList.get(groupPosition).id, groupPosition);
                    commentBeanList.get(groupPosition).praise = 0;
                    commentBeanList.get(groupPosition).praiseNumber--;
                }
            }
        }));

        // 头像
        if (commentBeanList.get(groupPosition).iconUrl != null && !commentBeanList.get(groupPosition).iconUrl.equals("")) {
            Glide.with(context)
                    .load(commentBeanList.get(groupPosition).iconUrl)
                    .into(holder.logo);
        } else {
            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.default_portrait));
        }

        // 头像框
        String avatarFrame = commentBeanList.get(groupPosition).avatarFrame;
        // Clearing the drawable when there is no frame keeps a recycled row from showing another
        // user's avatar frame.
        if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame)) {
            ImageLoadUtils.display(context, holder.iconBg, avatarFrame);
        } else {
            holder.iconBg.setImageDrawable(null);
        }

        // 昵称
        holder.tvName.setText(commentBeanList.get(groupPosition).userNickname);

        // 文本content
        holder.tvContent.setText((EmojiLinkHelper.buildLinkedTextPlain(20, commentBeanList.get(groupPosition).content)));
        // LinkMovementMethod makes the links in the text tappable. Setting a movement method also
        // makes the TextView focusable, so focus is turned back off on the next line; this lets
        // the list row still receive its own clicks.
        holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvContent.setFocusable(false);

        // 点赞数
        holder.commentLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).praiseNumber));
        // 评论数
        holder.commentNumberTv.setText(String.valueOf(commentBeanList.get(groupPosition).commentCount));
        // 时间
        holder.commentTimeTv.setText(DateUtil.stampToDateTime(commentBeanList.get(groupPosition).createTime));

        // 删除按钮
        if (delShow) {
            // The stored "user_id" is read again on every bind, so a login change appears on the
            // next redraw. For example, a stored user_id of 42 shows the label only on rows with
            // userId 42. The click only reports the id and position; removing the row is left to
            // the listener and a later updateCommentList.
            long userId = MMKVMgr.INSTANCE.decodeLong("user_id");
            holder.commentDelTv.setVisibility((commentBeanList.get(groupPosition).userId == userId) ? View.VISIBLE : View.GONE);
            holder.commentDelTv.setOnClickListener(new ClickProxy(v -> {
                if (onClickListenerOneLevelComment != null) {
                    onClickListenerOneLevelComment.onDel(commentBeanList.get(groupPosition).id, groupPosition);
                }
            }));
        }

        // 图片
        List<String> photoWapUrls = commentBeanList.get(groupPosition).photoWapUrls;
        // Only the first URL appears as the thumbnail, but a tap opens the preview over the whole
        // list starting at index 0; the lambda captures this bind's list.
        if (photoWapUrls != null && photoWapUrls.size() > 0) {
            Glide.with(context)
                    .load(photoWapUrls.get(0))
                    .into(holder.commentImage);
            holder.commentImage.setVisibility(View.VISIBLE);
            holder.commentImage.setOnClickListener(new ClickProxy(v -> {
                //预览图片
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(0)
                        .setImageList(photoWapUrls)
                        .start();
            }));
        } else {
            holder.commentImage.setVisibility(View.GONE);
        }


        // Returning true consumes the long press, so the list's own long-click handling does not
        // also run. The text copied is whatever the TextView displays.
        holder.tvContent.setOnLongClickListener(v -> {
            AppUtils.copy2clipboard(context, holder.tvContent.getText().toString());
            ToastUtils.showImageShort("已复制到剪切板", 0);
            return true;
        });

        // The name and avatar taps both pass userId under "key_id"; a negative userId is passed
        // through unchanged.
        holder.tvName.setOnClickListener(new ClickProxy(v -> {
            Intent intent = new Intent(context, PersonPageActivity.class);
            intent.putExtra("key_id", commentBeanList.get(groupPosition).userId);
            context.startActivity(intent);
        }));

        holder.logo.setOnClickListener(new ClickProxy(v -> {
            Intent intent = new Intent(context, PersonPageActivity.class);
            intent.putExtra("key_id", commentBeanList.get(groupPosition).userId);
            context.startActivity(intent);
        }));

        return convertView;
    }

    /**
     * 二级评论
     *
     * @param groupPosition The position of the group that contains the child.
     * @param childPosition The position of the child (for which the View is
     *                      returned) within the group.
     * @param isLastChild   Whether the child is the last child within the group.
     * @param convertView   The old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by
     * @param parent        The parent that this view will eventually be attached to.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Uses the same holder reuse as getGroupView, but with layout_comment_reply_item and
        // ChildHolder, and each field bound below is likewise reset on every bind.
        final ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_comment_reply_item, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // 是否点赞
        if (commentBeanList.get(groupPosition).subComments.get(childPosition).praise == 1 && commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber > 0) {
            holder.oneLevelClickLike.setImageResource(R.mipmap.zan_reb);
            holder.commentItemLikeTv.setTextColor(Color.parseColor("#FA483E"));
        } else {
            holder.oneLevelClickLike.setImageResource(R.mipmap.zan_16);
            holder.commentItemLikeTv.setTextColor(Color.parseColor("#505052"));
        }

        // 点赞
        holder.oneLevelClickLike.setOnClickListener(new ClickProxy(v -> {
            if (!MMKVMgr.INSTANCE.hasLogin()) {
                if (SdkMgr.getInst() != null) {
                    SdkMgr.getInst().ntLogin();
                }
                return;
            }
            // Uses the same optimistic toggle as group rows, reporting the reply id, group
            // position and child position to the two-level listener before praise and praiseNumber
            // change.
            if (onClickListenerTwoLevelComment != null) {
                if (commentBeanList.get(groupPosition).subComments.get(childPosition).praise == 0) {
                    holder.oneLevelClickLike.setImageResource(R.mipmap.zan_reb);
                    holder.commentItemLikeTv.setTextColor(Color.parseColor("#FA483E"));
                    holder.commentItemLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber + 1));
                    onClickListenerTwoLevelComment.onClick(commentBeanList.get(groupPosition).subComments.get(childPosition).id, groupPosition, childPosition);
                    commentBeanList.get(groupPosition).subComments.get(childPosition).praise = 1;
                    commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber++;
                } else {
                    holder.oneLevelClickLike.setImageResource(R.mipmap.zan_16);
                    holder.commentItemLikeTv.setTextColor(Color.parseColor("#505052"));
                    holder.commentItemLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber - 1));
                    onClickListenerTwoLevelComment.onClick(commentBeanList.get(groupPosition).subComments.get(childPosition).id, groupPosition, childPosition);
                    commentBeanList.get(groupPosition).subComments.get(childPosition).praise = 0;
                    commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber--;
                }
            }
        }));

        // 时间
        String time = DateUtil.stampToDateTime(commentBeanList.get(groupPosition).subComments.get(childPosition).createTime);
        holder.commentItemTimeTv.setText(time);

        // 是否为官方账号
        if (commentBeanList.get(groupPosition).subComments.get(childPosition).userId < 0) {
            holder.commentItemLevelIv.setImageResource(R.mipmap.lvgf);
        } else {
            // 等级
            LevelUtil.setLevel(holder.commentItemLevelIv, commentBeanList.get(groupPosition).subComments.get(childPosition).level);
        }

        // 点赞数
        holder.commentItemLikeTv.setText(String.valueOf(commentBeanList.get(groupPosition).subComments.get(childPosition).praiseNumber));

        // 昵称
        String userNickname = commentBeanList.get(groupPosition).subComments.get(childPosition).userNickname;
        // A null or empty nickname is replaced by the fixed placeholder text, so the name line is
        // never blank.
        if (!TextUtils.isEmpty(userNickname)) {
            holder.tvName.setText(userNickname);
        } else {
            holder.tvName.setText("无名");
        }

        // 头像框
        String avatarFrame = commentBeanList.get(groupPosition).subComments.get(childPosition).avatarFrame;
        if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame)) {
            ImageLoadUtils.display(context, holder.iconBg, avatarFrame);
        } else {
            holder.iconBg.setImageDrawable(null);
        }

        // authorNickname reads the same field as userNickname above, so it holds the raw value
        // before any placeholder substitution.
        String authorNickname = commentBeanList.get(groupPosition).subComments.get(childPosition).userNickname;
        String replyNickname = commentBeanList.get(groupPosition).subComments.get(childPosition).replyNickname;

        // The reply prefix is added only when replyNickname is present and differs from the
        // author's nickname. For example, author A replying to B with content hi renders " @B:
        // hi", while a self-reply renders just hi. The prefix is built before buildLinkedTextPlain
        // runs, so it goes through link handling together with the content.
        if (replyNickname != null && !replyNickname.equals(authorNickname)) {
            holder.tvContent.setText((EmojiLinkHelper.buildLinkedTextPlain(16, " @" + replyNickname + ": " + commentBeanList.get(groupPosition).subComments.get(childPosition).content)));
        } else {
            holder.tvContent.setText((EmojiLinkHelper.buildLinkedTextPlain(16, commentBeanList.get(groupPosition).subComments.get(childPosition).content)));
        }
        holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvContent.setFocusable(false);

        // 头像
        if (commentBeanList.get(groupPosition).subComments.get(childPosition).iconUrl != null && !commentBeanList.get(groupPosition).subComments.get(childPosition).iconUrl.equals("")) {
            // The reply avatar is loaded through asBitmap, while group rows load theirs without
            // it.
            Glide.with(context)
                    .asBitmap()
                    .load(commentBeanList.get(groupPosition).subComments.get(childPosition).iconUrl)
                    .into(holder.commentItemPortrait);
        } else {
            holder.commentItemPortrait.setImageDrawable(context.getResources().getDrawable(R.drawable.default_portrait));
        }

        // 删除按钮
        if (delShow) {
            // Uses the same ownership check as group rows but against each reply's own userId, so
            // a user's own replies under another user's comment still show the delete label.
            long userId = MMKVMgr.INSTANCE.decodeLong("user_id");

            holder.commentDelTv.setVisibility((commentBeanList.get(groupPosition).subComments.get(childPosition).userId == userId) ? View.VISIBLE : View.GONE);
            holder.commentDelTv.setOnClickListener(new ClickProxy(v -> {
                if (onClickListenerTwoLevelComment != null) {
                    onClickListenerTwoLevelComment.onDel(commentBeanList.get(groupPosition).subComments.get(childPosition).id, groupPosition, childPosition);
                }
            }));
        }

        // 图片
        List<String> photoWapUrls = commentBeanList.get(groupPosition).subComments.get(childPosition).photoWapUrls;
        // Same thumbnail and full-list preview handling as group rows, using this reply's
        // photoWapUrls.
        if (photoWapUrls != null && photoWapUrls.size() > 0) {
            Glide.with(context)
                    .load(photoWapUrls.get(0))
                    .into(holder.commentImage);
            holder.commentImage.setVisibility(View.VISIBLE);
            holder.commentImage.setOnClickListener(new ClickProxy(v -> {
                //预览图片
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(0)
                        .setImageList(photoWapUrls)
                        .start();
            }));
        } else {
            holder.commentImage.setVisibility(View.GONE);
        }

        // For replies, the copied text includes any " @name: " prefix, since it copies what the
        // TextView shows.
        holder.tvContent.setOnLongClickListener(v -> {
            AppUtils.copy2clipboard(context, holder.tvContent.getText().toString());
            ToastUtils.showImageShort("已复制到剪切板", 0);
            return true;
        });

        // Opens the reply author's page, not the page of the parent comment's author.
        holder.tvName.setOnClickListener(new ClickProxy(v -> {
            Intent intent = new Intent(context, PersonPageActivity.class);
            intent.putExtra("key_id", commentBeanList.get(groupPosition).subComments.get(childPosition).userId);
            context.startActivity(intent);
        }));

        holder.commentItemPortrait.setOnClickListener(new ClickProxy(v -> {
            Intent intent = new Intent(context, PersonPageActivity.class);
            intent.putExtra("key_id", commentBeanList.get(groupPosition).subComments.get(childPosition).userId);
            context.startActivity(intent);
        }));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list pass child taps to any child click listener set on it.
        return true;
    }

    /**
     * Caches the views of one layout_comment_item row; it is built once per inflated view and kept
     * in that view's tag.
     */
    public static class GroupHolder {
        private CircleImageView logo;
        private TextView tvContent;
        private TextView tvName;

        //点赞
        private LinearLayout llLike;
        private ImageView commentLikeIv;
        private TextView commentLikeTv;

        private ImageView userLevel;
        private TextView commentTimeTv;
        private TextView commentNumberTv;

        private TextView commentDelTv;
        private ImageView commentImage;
        private ImageView iconBg;

        GroupHolder(View view) {
            logo = view.findViewById(R.id.iv_icon);
            tvContent = view.findViewById(R.id.tv_text);
            tvName = view.findViewById(R.id.tv_name);
            llLike = view.findViewById(R.id.ll_like);
            userLevel = view.findViewById(R.id.iv_level);
            commentTimeTv = view.findViewById(R.id.tv_time);
            commentLikeTv = view.findViewById(R.id.tv_like);
            commentNumberTv = view.findViewById(R.id.tv_comment);
            commentLikeIv = view.findViewById(R.id.iv_like);
            commentDelTv = view.findViewById(R.id.tv_del);
            commentImage = view.findViewById(R.id.iv_image);
            iconBg = view.findViewById(R.id.iv_icon_bg);
        }
    }

    /**
     * Caches the views of one layout_comment_reply_item row, looked up by the same view ids that
     * GroupHolder uses.
     */
    public static class ChildHolder {
        private TextView tvName;
        private TextView tvContent;
        private ImageView oneLevelClickLike;
        private ImageView commentItemLevelIv;
        private TextView commentItemTimeTv;
        private TextView commentItemLikeTv;
        private ImageView commentItemPortrait;
        private TextView commentDelTv;
        private ImageView commentImage;
        private LinearLayout llLike;
        private ImageView iconBg;

        ChildHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_text);
            oneLevelClickLike = view.findViewById(R.id.iv_like);
            commentItemLevelIv = view.findViewById(R.id.iv_level);
            commentItemTimeTv = view.findViewById(R.id.tv_time);
            commentItemLikeTv = view.findViewById(R.id.tv_like);
            commentItemPortrait = view.findViewById(R.id.iv_icon);
            commentDelTv = view.findViewById(R.id.tv_del);
            commentImage = view.findViewById(R.id.iv_image);
            llLike = view.findViewById(R.id.ll_like);
            iconBg = view.findViewById(R.id.iv_icon_bg);
        }
    }

    /**
     * 一级评论点赞、删除接口
     */
    public interface OnClickListenerOneLevelComment {
        /**
         * Called on every allowed like tap, for both like and unlike, before the bean's praise
         * flag is flipped; itemIndex is the group position.
         */
        void onClick(long commentId, int itemIndex);

        /**
         * Only reachable from rows whose delete label is visible; the adapter removes nothing
         * itself.
         */
        void onDel(long commentId, int itemIndex);
    }

    /**
     * 二级评论点赞、删除接口
     */
    public interface OnClickListenerTwoLevelComment {
        /**
         * Same contract as the one-level onClick, with childItemIndex giving the reply's position
         * inside its group.
         */
        void onClick(long commentId, int itemIndex, int childItemIndex);

        /**
         * Gets the reply's id and both positions; the adapter leaves the actual deletion to the
         * implementer.
         */
        void onDel(long commentId, int itemIndex, int childItemIndex);
    }
}
