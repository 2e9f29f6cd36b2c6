/*
 * Shows one interaction message, picked by the long "id" extra, with its comments in an expandable
 * list. Three view models come from the same factory. The detail model is queried once with an
 * InteractMessageDetailRequest, the praise model receives praise updates, and the comment model
 * sends deletions and reports save and delete outcomes to observers. Every CommentExpandAdapter
 * callback first requires login and calls LoginChecker.toLogin otherwise; praise callbacks also
 * need the comment field, whose topicId they send. showReplyDialog opens a CommentDialog bound to
 * the comment view model to answer a sub-comment.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.adapter.CommentExpandAdapter;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityInteractMessagDetailBinding;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.InteractMessageDetailRequest;
import com.netease.kol.vo.PraiseParams;

import com.netease.kol.view.CommentDialog;

import handlers.ChildClickListener;
import handlers.CommentObserver;
import com.netease.ntunisdk.ngplugin.common.DataObserver;
import handlers.DetailObserver;
import handlers.ErrorObserver;
import handlers.GroupClickListener;
import handlers.PraiseObserver;
import handlers.ReplyObserver;
import com.netease.ntunisdk.ngplugin.common.ToolbarClickListener;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import util.LoginChecker;

import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.viewmodel.InteractMessageDetailViewModel;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

public class InteractMessageDetailActivity extends BaseActivity {
    public ActivityInteractMessagDetailBinding binding;
    public KolViewModelFactory viewModelFactory;
    public InteractMessageDetailViewModel detailViewModel;
    public InteractMessageDetailRequest request;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper.
     */
    public Handler handler = new Handler();

    public UpdatePraiseViewModel praiseViewModel;

    public CommentViewModel commentViewModel;

    public CommentExpandAdapter commentAdapter;
    /**
     * The comment whose topicId praise and reply requests use; the praise callbacks do nothing
     * while it is null.
     */
    public CommentJsonBean comment;
    public SharedPreferences preferences;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interact_messag_detail);

        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InteractMessageDetailViewModel.class);
        detailViewModel.interactMessageDetailInfoLiveData.observe(this, new DetailObserver(this, 2));

        request = new InteractMessageDetailRequest();
        // getLongExtra falls back to 0, so a missing "id" queries id 0.
        request.id = getIntent().getLongExtra("id", 0);

        detailViewModel.queryInteractMessageDetailInfo(request);

        praiseViewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdatePraiseViewModel.class);
        praiseViewModel.praiseInfoLiveData.observe(this, new PraiseObserver());

        // The first listener handles top-level comments and the second handles replies inside a
        // group; all four callbacks act on the id alone.
        commentAdapter = new CommentExpandAdapter(this, new CommentExpandAdapter.OnClickListenerOneLevelComment() {
            @Override
            public final void onClick(long id, int itemIndex) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                // With no comment yet there is no topicId to send, so the praise click is dropped.
                if (comment == null) {
                    return;
                }

                // Praise targets the clicked comment by pairing the current topicId with its id as
                // replyId.
                PraiseParams itemData = new PraiseParams();
                itemData.topicId = comment.topicId;
                itemData.replyId = id;

                praiseViewModel.updatePraiseInfo(itemData);
            }

            @Override
            public final void onDel(long id, int itemIndex) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                try {
                    // The body is the JSON object {"id": id}; for id 42 it is {"id":42}, sent as
                    // application/json.
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("id", id);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
                    // commentViewModel is assigned further down in onCreate; these callbacks run
                    // on user clicks, after it is set.
                    commentViewModel.commentDelete(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new CommentExpandAdapter.OnClickListenerTwoLevelComment() {
            @Override
            public final void onDel(long id, int itemIndex, int childItemIndex) {
                if (!LoginChecker.isLoggedIn(InteractMessageDetailActivity.this)) {
                    LoginChecker.toLogin(InteractMessageDetailActivity.this);
                    return;
                }

                try {
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("id", id);
                    // Replies are deleted the same way as top-level comments, by their own id in a
                    // {"id": id} JSON body.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
                    commentViewModel.commentDelete(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onClick(long id, int itemIndex, int childItemIndex) {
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

                praiseViewModel.updatePraiseInfo(itemData);
            }
        });
        commentAdapter.setDelShow(false);

        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel.class);
        // Saves with and without a picture report to separate but identical ReplyObserver
        // instances.
        commentViewModel.saveWithoutPicLiveData.observe(this, new ReplyObserver(this, 1));
        commentViewModel.saveWithPicLiveData.observe(this, new ReplyObserver(this, 1));
        commentViewModel.saveWithoutPicResponse.observe(this, new ErrorObserver(this, 1));
        commentViewModel.commentDelLiveData.observe(this, new CommentObserver(this, 1));
        // The with-picture response goes to a DataObserver, while the other two responses go to
        // ErrorObserver.
        commentViewModel.saveWithPicResponse.observe(this, new DataObserver(this, 1));
        commentViewModel.delCommentResponse.observe(this, new ErrorObserver(this, 1));

        binding.detailPageLvComment.setNestedScrollingEnabled(false);
        binding.detailPageLvComment.setAdapter(commentAdapter);
        // A null group indicator removes the default expand and collapse arrow.
        binding.detailPageLvComment.setGroupIndicator(null);
        binding.detailPageLvComment.setOnGroupClickListener(new GroupClickListener(this, 0));
        binding.detailPageLvComment.setOnChildClickListener(new ChildClickListener(this, 0));

        binding.announceBackIv.setOnClickListener(new ToolbarClickListener(this, 5));
    }

    /**
     * A null state or a null msg shows nothing. Otherwise msg is logged with the state and shown
     * as a short toast through App.appContext.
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
     * Opens a CommentDialog that answers one sub-comment: it submits through commentViewModel
     * under the current comment's topicId, replying to the item's id and nickname. A null item or
     * a missing commentViewModel returns early. comment must already be set, since its topicId is
     * read here.
     */
    public final void showReplyDialog(CommentJsonBean.SubCommentsBean item, int position) {
        if (item == null || commentViewModel == null) {
            return;
        }

        CommentDialog replyDialog = new CommentDialog();
        replyDialog.setCommentViewModel(commentViewModel);
        replyDialog.setTopicId(comment.topicId);
        replyDialog.setReplyId(item.id);
        replyDialog.setNickname(item.userNickname);

        replyDialog.show(getSupportFragmentManager(), "comment_dialog");
    }
}
