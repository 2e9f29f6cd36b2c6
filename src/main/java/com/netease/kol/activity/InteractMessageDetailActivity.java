package com.netease.kol.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import adapters.CommentAdapter;

import com.netease.kol.base.BaseActivity;

import bindings.InteractMessageBinding;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.InteractMessageDetailRequest;
import com.netease.kol.vo.PraiseParams;

import dialogs.ReplyDialogFragment;

import handlers.ChildClickListener;
import handlers.CommentObserver;
import handlers.DataObserver;
import handlers.DetailObserver;
import handlers.ErrorObserver;
import handlers.GroupClickListener;
import handlers.LikeObserver;
import handlers.PraiseObserver;
import handlers.ReplyCountObserver;
import handlers.ReplyObserver;
import com.netease.ntunisdk.ngplugin.common.ToolbarClickListener;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import util.LoginChecker;

import viewmodel.DetailViewModel;
import viewmodel.PraiseViewModel;
import viewmodel.ReplyViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

/**
 * Detail screen for one interaction message: loads the message, lists its comments and handles
 * praise, delete and reply actions on them.
 */
public class InteractMessageDetailActivity extends BaseActivity {
    public InteractMessageBinding binding;
    public KolViewModelFactory viewModelFactory;
    public DetailViewModel detailViewModel;
    public InteractMessageDetailRequest request;
    public Handler handler = new Handler();

    public PraiseViewModel praiseViewModel;

    public ReplyViewModel commentViewModel;

    public CommentAdapter commentAdapter;
    public CommentJsonBean comment;
    public SharedPreferences preferences;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.interact_message);

        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel.class);
        detailViewModel.result.observe(this, new DetailObserver(this, 2));

        request = new InteractMessageDetailRequest();
        // A missing "id" extra becomes 0, and that value is sent as-is in the detail request.
        request.id = getIntent().getLongExtra("id", 0);

        ApiResponseSourceHelper.addResponseSource(detailViewModel.result, detailViewModel.api.getInteractMessageDetail(request), detailViewModel.status);

        praiseViewModel = ViewModelProviders.of(this, viewModelFactory).get(PraiseViewModel.class);
        praiseViewModel.result.observe(this, new PraiseObserver());

        // Every callback checks login first and sends a logged-out user to login without
        // performing the action.
        commentAdapter = new CommentAdapter(this, new CommentAdapter.CommentAdapterPraiseListener() {
            @Override
            public final void onPraise(long id) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                // Praise needs the topic id of the loaded comment, so taps are ignored while
                // comment is null.
                if (comment == null) {
                    return;
                }

                PraiseParams itemData = new PraiseParams();
                itemData.topicId = comment.topicId;
                itemData.replyId = id;

                praiseViewModel.praise(itemData);
            }

            @Override
            public final void onDelete(long id) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                // The body is JSON such as {"id":42}, sent as application/json. Top-level and
                // child deletes use the same call.
                try {
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("id", id);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
                    commentViewModel.deleteComment(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new CommentAdapter.CommentAdapterLikeListener() {
            @Override
            public final void onChildDelete(long id) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                try {
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("id", id);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
                    commentViewModel.deleteComment(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onChildPraise(long id) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                if (comment == null) {
                    return;
                }

                PraiseParams itemData = new PraiseParams();
                itemData.topicId = comment.topicId;
                itemData.replyId = id;

                praiseViewModel.praise(itemData);
            }
        });
        // Comments open in read mode.
        commentAdapter.editMode = false;

        // commentViewModel is assigned after the adapter, but the callbacks read it only when a
        // tap happens, after onCreate has finished.
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReplyViewModel.class);
        commentViewModel.result.observe(this, new ReplyObserver(this, 1));
        commentViewModel.replyCountResult.observe(this, new ReplyCountObserver(this, 1));
        commentViewModel.status.observe(this, new LikeObserver(this, 1));
        commentViewModel.commentResult.observe(this, new CommentObserver(this, 1));
        commentViewModel.dataResult.observe(this, new DataObserver(this, 1));
        commentViewModel.errorResult.observe(this, new ErrorObserver(this, 1));

        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setAdapter(commentAdapter);
        // Null removes the default expand and collapse indicator from group rows.
        binding.commentList.setGroupIndicator(null);
        binding.commentList.setOnGroupClickListener(new GroupClickListener(this, 0));
        binding.commentList.setOnChildClickListener(new ChildClickListener(this, 0));

        binding.backButton.setOnClickListener(new ToolbarClickListener(this, 5));
    }

    /**
     * Does nothing for a null state or a null msg; otherwise logs msg and shows it as a short
     * toast using the application context.
     */
    public static void handleResponse(InteractMessageDetailActivity activity, APIResponse.APIResponseState state) {
        if (state != null) {
            if (state.msg != null) {
                Logger.debug("state=%s state.getMsg()=%s", state, state.msg);
                Toast.makeText(App.appContext, state.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Returns without showing anything if item is null or commentViewModel is not yet created.
     */
    public final void showReplyDialog(CommentJsonBean.SubCommentsBean item, int position) {
        if (item == null || commentViewModel == null) {
            return;
        }

        ReplyDialogFragment replyDialog = new ReplyDialogFragment();
        // The dialog shares this activity's commentViewModel, so its replies reach the observers
        // registered in onCreate.
        replyDialog.viewModel = commentViewModel;
        replyDialog.setPosition(position);
        replyDialog.setReplyId(item.id);
        replyDialog.replyNickname = item.userNickname;

        replyDialog.show(getSupportFragmentManager(), "comment_dialog");
    }
}
