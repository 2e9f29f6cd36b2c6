package com.netease.kol.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.netease.kol.R;
import com.netease.kol.databinding.DialogCommentBinding;
import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.vo.CommentSaveBody;

/**
 * Comment input for a topic: a new comment, or a reply when a reply id is set. Sending saves the
 * text through the caller's CommentViewModel, whose live data the caller observes.
 */
public class CommentDialog extends DialogFragment {
    private CommentViewModel commentViewModel;
    private int taskId;
    private int topicId;
    private Long replyId;
    private String nickname;
    private String activityCategoryContent;
    private DialogCommentBinding binding;

    public CommentDialog setCommentViewModel(CommentViewModel commentViewModel) {
        this.commentViewModel = commentViewModel;
        return this;
    }

    public CommentDialog setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    public CommentDialog setTopicId(int topicId) {
        this.topicId = topicId;
        return this;
    }

    public CommentDialog setReplyId(long replyId) {
        this.replyId = replyId;
        return this;
    }

    public CommentDialog setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public CommentDialog setActivityCategoryContent(String activityCategoryContent) {
        this.activityCategoryContent = activityCategoryContent;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without the caller's view model and ids, the dialog cannot send; close it.
        if (commentViewModel == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment, container, false);
        // A reply names the comment it answers; a new comment shows the activity's category text.
        if (!TextUtils.isEmpty(nickname)) {
            binding.dialogCommentEt.setHint("回复 " + nickname + " 的评论：");
        } else if (!TextUtils.isEmpty(activityCategoryContent)) {
            binding.dialogCommentEt.setHint(activityCategoryContent);
        }
        binding.dialogCommentBt.setOnClickListener(v -> send());
        return binding.getRoot();
    }

    private void send() {
        String content = binding.dialogCommentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommentSaveBody body = new CommentSaveBody();
        body.content = content;
        body.topicId = topicId;
        body.replyId = replyId;
        commentViewModel.commentSaveWithoutPicture(body, null);
        dismissAllowingStateLoss();
    }
}
