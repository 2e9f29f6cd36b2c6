/*
 * Shows one work's detail page, opened with the work id in the "id" extra. onCreate registers
 * observers for the detail, praise, comment and reply view models, sets up an expandable comment
 * list, and then calls fetchWorkDetail. Comments load 30 per page from pageIndex and sortingRules.
 * refreshAfterPost clears commentList and reloads from page 1 after a successful post. Video
 * playback goes through VideoManager and the player field: paused in onPause, resumed in onResume
 * and released in onDestroy. progressRunnable updates the shown play time every second while
 * playing.
 */
package com.netease.kol.activity;

import image.ImageLoader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.a0_2;
import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.usage.KolUsage;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.CommentRequestParams;
import com.netease.kol.vo.WorkBean;

import viewmodel.CommentViewModel;
import viewmodel.ReplyViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import viewmodel.PraiseViewModel;

import repository.ContentRepository;

import com.netease.kol.base.BaseActivity;

import databinding.WorkDetailBinding;

import callback.WorkObserver;
import callback.PraiseStateObserver;
import callback.ResponseObserver;
import callback.GroupClickListener;
import callback.ChildClickListener;
import callback.DetailObserver;
import callback.PraiseObserver;
import callback.GroupExpandListener;
import callback.GroupCollapseListener;
import callback.CommentClickAction;
import callback.ReplyCountObserver;
import callback.PraiseClickAction;
import callback.BottomPraiseClickAction;
import callback.CommentClickCallback;
import callback.ReplyClickCallback;
import callback.CommentScrollListener;
import callback.CommentObserver;
import callback.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;

import log.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.CommentAdapter;

import dialog.ReplyDialogFragment;

import toast.ToastUtil;

import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.kol.util.ClickProxy;

import video.VideoManager;

public class WorkDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public WorkBean work;
    public WorkDetailBinding binding;
    public PraiseViewModel workViewModel;
    public CommentViewModel commentViewModel;
    public ReplyViewModel replyViewModel;
    public KolViewModelFactory viewModelFactory;
    public CommentAdapter commentAdapter;
    public long workId;
    public ContentRepository detailViewModel;
    /**
     * Set to this activity in onCreate and used as the context for avatar image loads.
     */
    public WorkDetailActivity instance;
    public a0_2 player;
    /**
     * Created with the activity on the main thread, so progressRunnable runs there and can touch
     * views.
     */
    public Handler handler = new Handler();
    public SharedPreferences prefs;
    /**
     * Starts at 1, and refreshAfterPost puts it back to 1 before reloading.
     */
    public int pageIndex = 1;// 评论的当前页
    public int sortingRules = DEFAULT_FLAG;// 排序类型
    public ArrayList commentList = new ArrayList();
    // 播放中每秒刷新一次播放时间
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // When the player is null or not playing, the runnable stops posting itself, so
            // something must post it again to restart the updates.
            if (player != null && player.isPlaying()) {
                long currentPosition = player.getCurrentPosition();
                handler.postDelayed(progressRunnable, 1000L);
                binding.durationText.setText(formatDuration(currentPosition));
            }
        }
    };

    /**
     * Sends a usage event carrying the work id as activity_id, "input" as set and the given
     * comment id.
     */
    public final void trackCommentInputClick(long id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("activity_id", String.valueOf(workId));
        map.put("set", "input");
        map.put("comment_id", String.valueOf(id));
        KolUsage.trackEvent("点击评论区已有评论下【评论】", "Activity_Detail_Comment", "personal_work_Detail", map);
    }

    /**
     * Does nothing until work is loaded or when comments is null. position must be a valid index
     * into comments. The dialog gets replyViewModel, the topic id, the comment id and the
     * nickname, and the click is tracked after show.
     */
    public final void openCommentDialog(int position, ArrayList comments) {
        if (work != null && comments != null) {
            ReplyDialogFragment replyFragment = new ReplyDialogFragment();
            replyFragment.viewModel = replyViewModel;
            replyFragment.setTopicId(work.topicId);
            replyFragment.setCommentId(((CommentJsonBean) comments.get(position)).id);
            replyFragment.replyNickname = ((CommentJsonBean) comments.get(position)).userNickname;
            replyFragment.source = "personal_work_Detail";
            replyFragment.show(getSupportFragmentManager(), "comment_dialog");
            trackCommentInputClick(((CommentJsonBean) comments.get(position)).id);
        }
    }

    /**
     * A null result is ignored. A non-null result shows the thanks toast, empties the list, resets
     * to page 1 and reloads, which needs instance.work to be set.
     */
    public static void refreshAfterPost(WorkDetailActivity instance, Integer result) {
        if (result != null) {
            ToastUtil.show(instance.getString(R.string.comment_thank), 0);
            instance.commentList.clear();
            instance.pageIndex = 1;
            instance.loadComments(instance.work.topicId);
        }
    }

    /**
     * Shows a toast only when both the state and its message are non-null, and it logs them first.
     */
    public static void handleResponseState(WorkDetailActivity instance, APIResponse.APIResponseState state) {
        if (state != null && state.msg != null) {
            Logger.log("state=%s state.getMsg()=%s", state, state.msg);
            ToastUtil.show(state.msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * 显示用户头像
     */
    public final void setPraiseAvatars() {
        // All four avatars are hidden first, so a rebind with fewer users leaves none of the old
        // ones visible.
        binding.praiseAvatar1.setVisibility(View.GONE);
        binding.praiseAvatar2.setVisibility(View.GONE);
        binding.praiseAvatar3.setVisibility(View.GONE);
        binding.praiseAvatar4.setVisibility(View.GONE);
        // Example: topicPraiseNum 6 with 3 users shows "等6人点赞", makes avatars 1 to 3 visible and,
        // since 6 > 4, shows praiseMoreView. A count of 0 or a null list shows the prompt text
        // instead.
        if (work.topicPraiseNum > 0 && work.topicPraiseUsers != null) {
            binding.praiseCountText.setText("等" + work.topicPraiseNum + "人点赞");
            for (int i = 0; i < work.topicPraiseUsers.size(); i++) {
                String avatar = (String) work.topicPraiseUsers.get(i);
                // Users 0 to 3 go to avatars 1 to 4, and users after index 3 are ignored.
                switch (i) {
                    case 0:
                        binding.praiseAvatar1.setVisibility(View.VISIBLE);
                        ImageLoader.load(instance, avatar, binding.praiseAvatar1);
                        break;
                    case 1:
                        binding.praiseAvatar2.setVisibility(View.VISIBLE);
                        ImageLoader.load(instance, avatar, binding.praiseAvatar2);
                        break;
                    case 2:
                        binding.praiseAvatar3.setVisibility(View.VISIBLE);
                        ImageLoader.load(instance, avatar, binding.praiseAvatar3);
                        break;
                    case 3:
                        binding.praiseAvatar4.setVisibility(View.VISIBLE);
                        ImageLoader.load(instance, avatar, binding.praiseAvatar4);
                        break;

                }
            }
        } else {
            binding.praiseCountText.setText("快来点赞鼓励下作者吧~");
        }
        // Depends only on the count, not on how many avatars were loaded.
        if (work.topicPraiseNum > 4) {
            binding.praiseMoreView.setVisibility(View.VISIBLE);
        } else {
            binding.praiseMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化视频时长单位
     */
    public final String formatDuration(long duration) {
        // Example: 3,725,000 ms gives h=1, m=2, s=5, padded to "01:02:05". 65,000 ms gives h "00",
        // so the result is "01:05". Hours of 100 or more keep all their digits.
        String h = "" + (duration / (1000 * 60 * 60));
        String m = "" + (duration % (1000 * 60 * 60) / (1000 * 60));
        String s = "" + (duration % (1000 * 60) / 1000);
        if (h.length() == 1) {
            h = "0" + h;
        }
        if (m.length() == 1) {
            m = "0" + m;
        }
        if (m.length() == 0) {
            m = "00";
        }
        if (s.length() == 1) {
            s = "0" + s;
        }
        if (s.length() == 0) {
            s = "00";
        }
        // The hour part is dropped only when it is exactly "00".
        if (TextUtils.equals(h, "00")) {
            return m + ":" + s;
        } else {
            return h + ":" + m + ":" + s;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_work_detail);
        instance = this;
        Intent intent = getIntent();
        // If the "id" extra is missing, workId becomes 0.
        workId = intent.getLongExtra("id", 0);
        workViewModel = ViewModelProviders.of(this, viewModelFactory).get(PraiseViewModel.class);
        // Each observer gets this activity and an int code, and several callback classes are
        // reused with different codes.
        workViewModel.data.observe(this, new WorkObserver(this, 0));
        workViewModel.state.observe(this, new PraiseStateObserver());
        replyViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReplyViewModel.class);
        replyViewModel.commentList.observe(this, new CommentObserver(this, 5));
        replyViewModel.replyList.observe(this, new ReplyCountObserver(this, 2));
        replyViewModel.commentPraise.observe(this, new PraiseObserver(this, 5));
        replyViewModel.replyPraise.observe(this, new WorkObserver(this, 1));
        replyViewModel.postComment.observe(this, new ResultObserver(this, 5));
        replyViewModel.postReply.observe(this, new DetailObserver(this, 6));
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel.class);
        commentViewModel.data.observe(this, new ResponseObserver(this, 1));
        // The adapter gets separate callbacks for comment clicks and reply clicks.
        commentAdapter = new CommentAdapter(this, new CommentClickCallback(this), new ReplyClickCallback(this));
        binding.commentListView.setOnScrollListener(new CommentScrollListener(this));   //滚动监听
        binding.commentListView.setAdapter(commentAdapter);
        binding.commentListView.setGroupIndicator(null);    //取消二级评论默认的点击展开按钮
        binding.commentListView.setOnGroupClickListener(new GroupClickListener(this));
        binding.commentListView.setOnChildClickListener(new ChildClickListener(this)); //二级评论点击事件
        binding.commentListView.setOnGroupExpandListener(new GroupExpandListener());    //一级评论展开监听
        binding.commentListView.setOnGroupCollapseListener(new GroupCollapseListener());  //一级评论收起监听
        binding.commentButton.setOnClickListener(new ClickProxy(new CommentClickAction(this, 0)));
        binding.praiseButton.setOnClickListener(new ClickProxy(new PraiseClickAction(this, 0)));
        binding.bottomPraiseButton.setOnClickListener(new ClickProxy(new BottomPraiseClickAction(this, 0)));
        // Called last, so every observer is already registered when the detail request starts.
        fetchWorkDetail();
    }

    /**
     * 作品详情调取接口
     */
    public final void fetchWorkDetail() {
        // Without a detailViewModel, no detail request is made.
        if (detailViewModel == null) {
            return;
        }
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("id", workId);
            // The body is JSON of the form {"id": workId}, sent as application/json.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson.toString());
            // Each call observes a new LiveData with code 0, so repeated calls add more observers.
            detailViewModel.getWorkDetail(body).observe(this, new ResponseObserver(this, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void loadComments(int topicId) {
        CommentRequestParams params = new CommentRequestParams();
        params.topicId = topicId;
        params.pageIndex = pageIndex;
        // Fixed page size of 30. The page comes from pageIndex and the order from sortingRules.
        params.pageSize = 30;
        params.sortingRules = sortingRules;
        CommentViewModel viewModel = this.commentViewModel;
        // The result reaches commentViewModel.data, which onCreate observes with code 1, and the
        // request state goes to viewModel.state.
        ApiResponseSourceHelper.addResponseSource(viewModel.data, viewModel.repository.getCommentList(params), viewModel.state);
    }

    @Override
    public void onBackPressed() {
        // If VideoManager handles the back press (returns true), the activity stays open.
        if (VideoManager.backFromFullScreen(this)) {
            return;
        }
        Intent data = new Intent();
        // A result carrying the work id and praise count is set only once work is loaded.
        // Otherwise the default result is kept.
        if (work != null) {
            data.putExtra("work_id", work.id);
            data.putExtra("work_praise_num", work.topicPraiseNum);
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.releaseAll();
        if (player != null) {
            player.release(); // 释放视频播放资源
            // Clearing the field makes progressRunnable stop and onPause skip the player
            // afterwards.
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoManager.pause();
        if (player != null) {
            player.g(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoManager.resume();
    }
}
