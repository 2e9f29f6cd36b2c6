/*
 * Shows the detail page for one work, fetched by the "id" intent extra, together with its like bar
 * and a paged, expandable comment list. onCreate sets up the praise observer and the comment
 * module first, then calls getData. The first successful response stores the work in data, starts
 * the first comment query and builds the page in initInfo. Later responses, which come after a
 * like changes, only refresh the like avatars. Comment paging shares pageIndex, sort and
 * commentList across the scroll listener, the sort buttons, the save and delete observers and the
 * page observer, and each reload clears the list and resets pageIndex to 1 before querying.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.netease.kol.R;
import com.netease.kol.adapter.CommentExpandAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityExcellentWorkDetailBinding;
import com.netease.kol.fragment.TextWebViewFragment;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.CommentRequestParams;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.CommentDialog;
import com.netease.kol.view.MsgDialog;
import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalCommentViewModel;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.PraiseParams;
import com.netease.kol.vo.WorkBean;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 优秀作品详情
 */
public class ExcellentWorkDetailActivity extends BaseActivity {

    private ActivityExcellentWorkDetailBinding binding;
    /**
     * Null until the first getWorkInfo response arrives. getData also uses it as a flag, so the
     * full page setup in initInfo runs only once and later responses just replace the bean.
     */
    private WorkBean data;
    private UpdatePraiseViewModel updatePraiseViewModel;
    @Inject
    APIService apiService;
    Context context;
    @Inject
    KolViewModelFactory factory;
    /**
     * Work id sent to getWorkInfo; it is 0 when the intent carries no "id" extra.
     */
    long id;
    private CommentExpandAdapter adapter;
    PersonalCommentViewModel personalCommentViewModel;
    CommentViewModel commentViewModel;
    @Inject
    SharedPreferences sp;
    /**
     * Next comment page to request, starting at 1. The page observer increments it after each
     * non-empty page and sets it to -1 once a page comes back empty, which stops the scroll
     * listener from loading more.
     */
    private int pageIndex = 1;
    /**
     * Created only for audio works (category "4"). onPause pauses it, and onDestroy releases it
     * and sets it to null.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Created while the activity is built, so it posts to the main thread. It drives the audio
     * progress ticker and the delayed comment list refresh.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_excellent_work_detail);
        context = this;
        // Falls back to 0 when the extra is missing, so the request then asks for id 0.
        id = getIntent().getLongExtra("id", 0);
        updatePraiseViewModel = ViewModelProviders.of(this, factory).get(UpdatePraiseViewModel.class);
        // A non-null praise result refetches the work. Because data is already set by then,
        // getData routes the response to summonPraiseRefresh, which reloads the liker avatars and
        // count text from the server.
        updatePraiseViewModel.praiseInfoLiveData.observe(this, integer -> {
            if (integer != null) {
                getData();//刷新点赞人信息等信息
                Timber.d("updatePraiseViewModel data=%s", integer);
            } else {
                Timber.d("updatePraiseViewModel=null");
            }
        });
        // Runs before getData so the comment, praise and comment-list view models exist before the
        // work response calls queryCommentList.
        initComment();//初始化评论
        getData();
    }


    /**
     * Returns without a request if injection has not filled apiService. Otherwise it posts {"id":
     * id} as JSON and observes the LiveData that getWorkInfo returns.
     */
    private void getData() {
        if (apiService == null) {
            return;
        }
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("id", id);
            MediaType contentType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(contentType, paramJson.toString());
            apiService.getWorkInfo(requestBody).observe(this, response -> {
                if (response != null && response.getData() != null) {
                    // On repeat responses this branch skips initInfo, so click listeners, the
                    // video setup and the ExoPlayer are not created a second time.
                    if (data != null) {
                        summonPraiseRefresh(response);
                    } else {
                        data = response.getData();
                        queryCommentList(data.topicId);//查询评论列表
                        initInfo();
                    }
                } else {
                    // A failed response shows the server's message as a toast only when the state
                    // and message are both present; otherwise the page stays empty.
                    if (response != null && response.getState() != null && response.getState().getMsg() != null) {
                        ToastUtils.showImageShort(response.getState().getMsg(), 1);
                    }
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole bean but redraws only the avatar row and count text. The like icon, its
     * colour and tvLike keep the values the click handler set optimistically.
     */
    private void summonPraiseRefresh(APIResponse<WorkBean> response) {
        data = response.getData();
        setLikeIcon();
    }

    /**
     * Needs data to be non-null. It fills the header, picks a content view from submitType and
     * collectCategory, then draws the like state.
     */
    private void initInfo() {
        binding.tvWorkTitle.setText(data.title);
        binding.tvUserName.setText(data.nickname);
        binding.tvTask.setText(data.taskName);
        Glide.with(context).load(data.userIcon).error(R.drawable.default_portrait).into(binding.ivIcon);
        // TextUtils.isEmpty already covers null. With an empty or null frame URL, any frame image
        // is cleared instead of left over.
        if (data.avatarFrame == null || TextUtils.isEmpty(data.avatarFrame)) {
            binding.ivIconBg.setImageDrawable(null);
        } else {
            ImageLoadUtils.display(context, binding.ivIconBg, data.avatarFrame);
        }

        //返回
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The avatar and the nickname both open PersonPageActivity for the author, passing
        // data.userId as "key_id".
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonPageActivity.class);
                intent.putExtra("key_id", data.userId);
                startActivity(intent);
            }
        });
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonPageActivity.class);
                intent.putExtra("key_id", data.userId);
                startActivity(intent);
            }
        });
        // The cover is fetched for video ("1") and audio ("4") works that have a non-empty cover.
        // Only the video branch inside the callback uses the bitmap, as the player's thumbnail.
        if ((data.collectCategory.equals("1") || data.collectCategory.equals("4")) && data.cover != null && !data.cover.equals("")) {
            Glide.with(this).asBitmap().load(data.cover).centerCrop().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The target can fire after the load finishes, so the callback checks that the
                    // bitmap and context are still there before it builds the thumbnail view.
                    if (resource != null && context != null) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(resource);
                        if (data.collectCategory.equals("1")) {
                            binding.workVideo.setThumbImageView(imageView);
                        }
                    }
                }
            });
        }

        // submitType 2 means the work is an external link. Only the link button is shown, and it
        // opens WebActivity2 with data.url; none of the category viewers below are set up.
        if (data.submitType == 2) {//外链
            binding.tvLink.setVisibility(View.VISIBLE);
            binding.tvLink.setOnClickListener(new ClickProxy(v -> {
                Intent i = new Intent(context, WebActivity2.class);
                i.putExtra("url", data.url);
                startActivity(i);
            }));
        } else {
            switch (data.collectCategory) {
                case "1": {//视频
                    binding.workVideo.setVisibility(View.VISIBLE);
                    // Sets data.url as the GSY player source, with an empty title.
                    binding.workVideo.setUp(data.url, true, ""); // 设置播放源
                    binding.workVideo.setAutoFullWithSize(true); //设置满屏的时候是否全屏显示
                    binding.workVideo.setNeedAutoAdaptation(true); // 设置视频的左边和右边会不会被隐藏
                    binding.workVideo.setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar), context.getResources().getDrawable(R.drawable.video_progress_thumb));
                    binding.workVideo.setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar));
                    binding.workVideo.setDialogVolumeProgressBar(context.getResources().getDrawable(R.drawable.video_volume_progress_bar));
                    // The player's own back button is hidden. The fullscreen button opens window
                    // fullscreen, and onBackPressed leaves that mode before the activity itself
                    // handles back.
                    binding.workVideo.getBackButton().setVisibility(View.GONE);
                    binding.workVideo.getFullscreenButton().setOnClickListener(v -> {
                        binding.workVideo.startWindowFullscreen(context, true, true);
                    });
                }
                break;
                case "2": {//图片
                    binding.workIv.setVisibility(View.VISIBLE);
                    Glide.with(context).load(data.url).into(binding.workIv);
                    // Tapping the image opens a one-image preview at index 0, with the download
                    // button turned off.
                    binding.workIv.setOnClickListener(new ClickProxy(v -> {
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(0)
                                .setShowDownButton(false)
                                .setImage(data.url)
                                // 开启预览
                                .start();
                    }));
                }
                break;
                case "3": {//文本
                    binding.tvText.setVisibility(View.VISIBLE);
                    // Each tap adds a new TextWebViewFragment over rl_root with the work's url and
                    // fileType. Repeat taps add more fragments under the same "textWebView" tag.
                    binding.tvText.setOnClickListener(new ClickProxy(v -> {
                        TextWebViewFragment f = new TextWebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.url);
                        bundle.putString("fileType", data.fileType);
                        f.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().add(R.id.rl_root, f, "textWebView").commit();
                    }));
                }
                break;
                case "4": {//音频
                    binding.llAudio.setVisibility(View.VISIBLE);
                    // The audio player is built and given data.url here, and prepare() at the end
                    // starts loading. Playback waits for the play button, since ExoPlayer's
                    // playWhenReady starts out false.
                    exoPlayer = new SimpleExoPlayer.Builder(this).build();
                    MediaItem mediaItem = MediaItem.fromUri(data.url);
                    exoPlayer.setMediaItem(mediaItem);
                    exoPlayer.addListener(new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            switch (playbackState) {
                                case Player.STATE_BUFFERING:
                                    // Uses the current-time label as a loading notice while the
                                    // player buffers.
                                    binding.tvAudioCurrent.setText("音频加载中");
                                    break;
                                case Player.STATE_READY:
                                    // zt is the icon shown while playing and bf the one shown
                                    // while paused. When playback is already on, any queued ticker
                                    // run is removed before a new one is posted, so only one
                                    // one-second chain runs.
                                    binding.ivAudioBtn.setImageResource(exoPlayer.getPlayWhenReady() ? R.mipmap.zt : R.mipmap.bf);
                                    if (exoPlayer.getPlayWhenReady()) {
                                        handler.removeCallbacks(runnable);
                                        handler.post(runnable);
                                    }
                                    // The leading "/" makes tvAudioTotal read as the second half
                                    // of "current/total" next to tvAudioCurrent. For example,
                                    // 00:42 and 03:10 show as 00:42/03:10.
                                    binding.tvAudioTotal.setText("/"+formatDuring(exoPlayer.getDuration()));
                                    binding.tvAudioCurrent.setText(formatDuring(exoPlayer.getCurrentPosition()));
                                    // The toggle listener is set again on every READY change. It
                                    // pauses, or it plays and restarts the ticker, and it swaps
                                    // the icon to match.
                                    binding.ivAudioBtn.setOnClickListener(new ClickProxy(v -> {
                                        if (exoPlayer.isPlaying()) {
                                            exoPlayer.pause();
                                            binding.ivAudioBtn.setImageResource(R.mipmap.bf);
                                        } else {
                                            exoPlayer.play();
                                            handler.post(runnable);
                                            binding.ivAudioBtn.setImageResource(R.mipmap.zt);
                                        }
                                    }));
                                    break;
                                case Player.STATE_ENDED:
                                    // At the end of the track the current item is set again and
                                    // the player is paused. The icon goes back to play, and both
                                    // time labels are redrawn from the player.
                                    MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
                                    if (currentMediaItem != null) {
                                        exoPlayer.setMediaItem(currentMediaItem);
                                    }
                                    exoPlayer.pause();
                                    binding.ivAudioBtn.setImageResource(R.mipmap.bf);
                                    binding.tvAudioTotal.setText("/"+formatDuring(exoPlayer.getDuration()));
                                    binding.tvAudioCurrent.setText(formatDuring(exoPlayer.getCurrentPosition()));
                                    break;
                                case Player.STATE_IDLE:
                                default:
                                    break;
                            }
                        }
                    });
                    exoPlayer.prepare();
                }
                break;
                default:
                    break;
            }
        }
        //设置点赞
        if (data.topicIsPraise == 1) {//点赞了
            // A topicIsPraise of 1 means the current user already likes the work: the red icon and
            // #FA483E text are shown. Any other value gets the grey style.
            binding.ivLike.setImageResource(R.mipmap.zan_reb);
            binding.tvLike.setTextColor(Color.parseColor("#FA483E"));
        } else {
            binding.ivLike.setImageResource(R.mipmap.zan_16);
            binding.tvLike.setTextColor(Color.parseColor("#505052"));
        }
        binding.tvLike.setText("" + data.topicPraiseNum);
        // Optimistic toggle: the icon, colour and count change at once, then like() is sent and
        // the local bean is flipped. For example, 5 likes and not liked shows 6, sends the
        // request, then stores liked with a count of 6. The same request is sent in both
        // directions.
        binding.ivLike.setOnClickListener(new ClickProxy(v -> {
            //点赞
            if (data.topicIsPraise == 0) {//未点赞
                binding.ivLike.setImageResource(R.mipmap.zan_reb);
                binding.tvLike.setTextColor(Color.parseColor("#FA483E"));
                binding.tvLike.setText(String.valueOf(data.topicPraiseNum + 1));
                like(data.topicId);
                data.topicIsPraise = 1;
                data.topicPraiseNum++;
            } else {
                binding.ivLike.setImageResource(R.mipmap.zan_16);
                binding.tvLike.setTextColor(Color.parseColor("#505052"));
                binding.tvLike.setText(String.valueOf(data.topicPraiseNum - 1));
                like(data.topicId);
                data.topicIsPraise = 0;
                data.topicPraiseNum--;
            }
        }));
        setLikeIcon();
    }

    /**
     * All four slots are hidden first, so avatars from an earlier refresh do not linger. Up to the
     * first four URLs in topicPraiseUsers are shown in order, and later ones are ignored. The
     * "more" icon follows the total count, not the list size. For example, 7 likes gives four
     * avatars, the text "等7人点赞" and a visible more icon.
     */
    private void setLikeIcon() {
        //点赞人列表
        binding.ivIcon1.setVisibility(View.GONE);
        binding.ivIcon2.setVisibility(View.GONE);
        binding.ivIcon3.setVisibility(View.GONE);
        binding.ivIcon4.setVisibility(View.GONE);
        // A count of zero or less, or a missing user list, shows the invitation text and no
        // avatars.
        if (data.topicPraiseNum <= 0 || data.topicPraiseUsers == null) {//无点赞
            binding.tvNumLike.setText("快来点赞鼓励下作者吧~");
        } else {
            binding.tvNumLike.setText("等" + data.topicPraiseNum + "人点赞");
            for (int i = 0; i < data.topicPraiseUsers.size(); i++) {
                String icon = data.topicPraiseUsers.get(i);
                switch (i) {
                    case 0: {
                        binding.ivIcon1.setVisibility(View.VISIBLE);
                        ImageLoadUtils.displayHead(context, binding.ivIcon1, icon);
                    }
                    break;
                    case 1: {
                        binding.ivIcon2.setVisibility(View.VISIBLE);
                        ImageLoadUtils.displayHead(context, binding.ivIcon2, icon);
                    }
                    break;
                    case 2: {
                        binding.ivIcon3.setVisibility(View.VISIBLE);
                        ImageLoadUtils.displayHead(context, binding.ivIcon3, icon);
                    }
                    break;
                    case 3: {
                        binding.ivIcon4.setVisibility(View.VISIBLE);
                        ImageLoadUtils.displayHead(context, binding.ivIcon4, icon);
                    }
                    break;
                    default:
                        break;
                }
            }
        }
        if (data.topicPraiseNum > 4) {
            binding.ivMore.setVisibility(View.VISIBLE);
        } else {
            binding.ivMore.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a praise update for the work itself with replyId 0. The comment like handlers send the
     * comment's id here instead.
     */
    private void like(int topicId) {
        PraiseParams praiseParams = new PraiseParams();
        praiseParams.topicId = topicId;
        praiseParams.replyId = 0L;
        updatePraiseViewModel.updatePraiseInfo(praiseParams);
    }

    /**
     * Updates the current-time label about once a second. It reschedules itself only while the
     * player exists and is playing, so a pause, the end of the track or onDestroy nulling the
     * player ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                long current = exoPlayer.getCurrentPosition();
                handler.postDelayed(runnable, 1000);
                binding.tvAudioCurrent.setText(formatDuring(current));
            }
        }
    };

    /**
     * Turns milliseconds into "mm:ss", or "hh:mm:ss" when hours are not zero, with each field
     * padded to two digits. For example, 3,725,000 ms gives 1 h, 2 min, 5 s, which prints
     * "01:02:05". 65,000 ms gives hours "00", which prints "01:05". Hours of 100 or more keep all
     * their digits.
     */
    public String formatDuring(long mss) {
        long hours = mss / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String hour = hours + "";
        String minute = minutes + "";
        String sec = seconds + "";
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        if (minute.length() == 0) {
            minute = "00";
        }
        if (sec.length() == 1) {
            sec = "0" + sec;
        }
        if (sec.length() == 0) {
            sec = "00";
        }
        if(TextUtils.equals(hour,"00")){
            return minute + ":" + sec;
        }else {
            return hour +":"+ minute +":"+sec;
        }
    }


    /**
     * Hands the lifecycle on to GSY's global video manager. The paused ExoPlayer is not resumed
     * here; the user restarts it with the button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Pauses both players when the page leaves the foreground. The ticker stops by itself because
     * isPlaying turns false.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    /**
     * If a video is in window fullscreen, back only leaves fullscreen and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Frees every GSY video and the ExoPlayer. Setting exoPlayer to null also stops any pending
     * ticker run, through its null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }



    /**
     * Comment order sent as sortingRules: 0 when "recommended" is picked (the default) and 1 for
     * "newest".
     */
    int sort = 0;
    /**
     * Pages gathered so far, with duplicates removed by id. The adapter and the reply dialogs
     * index into this list by group and child position, so it must match what the list view shows.
     */
    List<CommentJsonBean> commentList = new ArrayList<>();

    /**
     * 初始化评论模块
     */
    private void initComment() {
        // View models and their observers are set up before the adapter and the listeners that
        // send requests through them.
        onBuildUpViewModel();
        adapter = new CommentExpandAdapter(this, new CommentExpandAdapter.OnClickListenerOneLevelComment() {
            @Override
            public void onClick(long replyId, int groupPosition) {
                // Liking a top-level comment needs a network connection and a loaded work. It
                // sends the work's topicId with the comment's replyId, and the praise observer
                // from onCreate then refetches the work.
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                if (data != null) {
                    PraiseParams praiseParams = new PraiseParams();
                    praiseParams.topicId = data.topicId;
                    praiseParams.replyId = replyId;
                    updatePraiseViewModel.updatePraiseInfo(praiseParams);
                }
            }

            @Override
            public void onDel(long replyId, int position) {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                // Deletion asks for confirmation first. On confirm it posts {"id": replyId}, and
                // the result arrives on commentDelLiveData, which reloads the list from page 1.
                MsgDialog msgDialog = new MsgDialog.Builder(context)
                        .title("确认删除此评论")
                        .btn1Text("取消")
                        .btn2Text("确认")
                        .btn2Callback(new MsgDialog.OnBtn2Callback() {
                            @Override
                            public void onClick(MsgDialog msgDialog) {
                                try {
                                    JSONObject paramJson = new JSONObject();
                                    paramJson.put("id", replyId);
                                    MediaType contentType = MediaType.parse("application/json");
                                    RequestBody requestBody = RequestBody.create(contentType, paramJson.toString());
                                    commentViewModel.commentDelete(requestBody);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build();

                msgDialog.show();

            }
        }, new CommentExpandAdapter.OnClickListenerTwoLevelComment() {
            @Override
            public void onClick(long replyId, int groupPosition, int childPosition) {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                // A child comment like works like the top-level one, with the child's replyId.
                if (data != null) {
                    PraiseParams praiseParams = new PraiseParams();
                    praiseParams.topicId = data.topicId;
                    praiseParams.replyId = replyId;
                    updatePraiseViewModel.updatePraiseInfo(praiseParams);
                }
            }

            @Override
            public void onDel(long replyId, int groupPosition, int childPosition) {
                // A child comment delete goes through the same confirmation and delete request as
                // a top-level one.
                MsgDialog msgDialog = new MsgDialog.Builder(context)
                        .title("确认删除此评论")
                        .btn1Text("取消")
                        .btn2Text("确认")
                        .btn2Callback(new MsgDialog.OnBtn2Callback() {
                            @Override
                            public void onClick(MsgDialog msgDialog) {
                                try {
                                    JSONObject paramJson = new JSONObject();
                                    paramJson.put("id", replyId);
                                    MediaType contentType = MediaType.parse("application/json");
                                    RequestBody requestBody = RequestBody.create(contentType, paramJson.toString());
                                    commentViewModel.commentDelete(requestBody);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build();

                msgDialog.show();
            }
        });
        binding.detailPageLvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当滚到到最后一行且停止滚动时，执行加载
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Loads the next page once scrolling stops with the last row visible. A
                    // pageIndex of -1 (last page reached) or a work not yet loaded blocks the
                    // request.
                    if (pageIndex != -1 && data != null) {//还有下一页
                        queryCommentList(data.topicId);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        binding.detailPageLvComment.setAdapter(adapter);
        // 取消分组指示器
        binding.detailPageLvComment.setGroupIndicator(null);

        //点击分组
        binding.detailPageLvComment.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Returning true handles the click, so tapping a group never toggles its expansion. A
            // sessionId of "-1", the default when none is stored, counts as logged out and starts
            // the SDK login. Otherwise a reply dialog opens for that top-level comment.
            if (!NetworkConnectUtil.existAvailableNetwork(ExcellentWorkDetailActivity.this)) {
                NetworkConnectUtil.NoNetworkToast(ExcellentWorkDetailActivity.this);
                return true;
            }
            String sessionId = SettingsStore.getString("kol_sessionId", "-1");
            if ("-1".equals(sessionId)) {//未登录去登陆
                login();
            } else {
                showReplyDialog(groupPosition, commentList);
            }
            return true;
        });
        //点击子条目
        binding.detailPageLvComment.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // A tap on a reply under a comment checks the reply's author against the stored
            // user_id. For the user's own reply, the reply dialog targets the parent comment; for
            // anyone else's, it targets that reply.
            if (!NetworkConnectUtil.existAvailableNetwork(ExcellentWorkDetailActivity.this)) {
                NetworkConnectUtil.NoNetworkToast(ExcellentWorkDetailActivity.this);
                return false;
            }
            String sessionId = SettingsStore.getString("kol_sessionId", "-1");
            if ("-1".equals(sessionId)) {//未登录去登陆
                login();
            } else {
                long id2 = SettingsStore.kv.decodeLong("user_id", -1);
                if (commentList.get(groupPosition).subComments.get(childPosition).userId == id2) {//自己的评论走一级回复
                    showReplyDialog(groupPosition, commentList);
                } else {
                    showReplyDialog(groupPosition, childPosition, commentList);
                }
            }
            return false;
        });
        //分组展开时触发
        binding.detailPageLvComment.setOnGroupExpandListener(groupPosition -> Timber.e("展开第" + groupPosition + "个分组"));
        //分组收起时触发
        binding.detailPageLvComment.setOnGroupCollapseListener(groupPosition -> Timber.e("折叠第" + groupPosition + "个分组"));


        // Picking the sort that is already active does nothing. Switching clears the list, resets
        // to page 1, requests with the new sort and moves the highlight background.
        binding.tvRecommendComment.setOnClickListener(new ClickProxy(v -> {
            if (data == null) {
                return;
            }
            if (sort == 0) {
                return;
            }
            sort = 0;
            commentList.clear();
            pageIndex = 1;
            queryCommentList(data.topicId);
            binding.tvRecommendComment.setBackgroundResource(R.drawable.shape_white_bg2);
            binding.tvNewComment.setBackground(null);
        }));
        binding.tvNewComment.setOnClickListener(new ClickProxy(v -> {
            if (data == null) {
                return;
            }
            if (sort == 1) {
                return;
            }
            sort = 1;
            commentList.clear();
            pageIndex = 1;
            queryCommentList(data.topicId);
            binding.tvNewComment.setBackgroundResource(R.drawable.shape_white_bg2);
            binding.tvRecommendComment.setBackground(null);
        }));

        // The input bar opens the top-level comment dialog, after the same network and login
        // checks as the list taps.
        binding.tvInput.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(ExcellentWorkDetailActivity.this)) {
                NetworkConnectUtil.NoNetworkToast(ExcellentWorkDetailActivity.this);
                return;
            }
            String sessionId = SettingsStore.getString("kol_sessionId", "-1");
            if ("-1".equals(sessionId)) {//未登录去登陆
                login();
            } else {
                showCommentDialog();
            }
        }));
    }

    /**
     * 评论数据监听
     */
    private void onBuildUpViewModel() {
        //设置监听器
        commentViewModel = ViewModelProviders.of(this, factory).get(CommentViewModel.class);
        // Both save paths, with and without a picture, feed the same success handler and the same
        // error-toast handler.
        commentViewModel.saveWithoutPicLiveData.observe(this, integer -> saveCommentResult(integer));
        commentViewModel.saveWithPicLiveData.observe(this, integer -> saveCommentResult(integer));
        commentViewModel.saveWithoutPicResponse.observe(this, state -> saveCommentResponse(state));
        commentViewModel.saveWithPicResponse.observe(this, state -> saveCommentResponse(state));
        commentViewModel.commentDelLiveData.observe(this, integer -> {
            // Only a result of 1 counts as a successful delete. It shows a toast and reloads from
            // page 1 so the removed comment drops out.
            if (integer != null && integer == 1) {
                ToastUtils.showImageShort(getString(R.string.del_success), 0);
                commentList.clear();
                pageIndex = 1;
                if (data != null) {
                    queryCommentList(data.topicId);
                }
            }
        });
        commentViewModel.delCommentResponse.observe(this, state -> saveCommentResponse(state));

        // ViewModelProviders returns the instance already made in onCreate for this activity, so
        // this adds a second observer to the same LiveData that only logs. The refetch observer
        // from onCreate stays active.
        updatePraiseViewModel = ViewModelProviders.of(this, factory).get(UpdatePraiseViewModel.class);
        updatePraiseViewModel.praiseInfoLiveData.observe(this, integer -> {
            if (integer != null) {
                Timber.d("updatePraiseViewModel data=%s", integer);
            } else {
                Timber.d("updatePraiseViewModel=null");
            }
        });
        personalCommentViewModel = ViewModelProviders.of(this, factory).get(PersonalCommentViewModel.class);
        // A non-empty page switches from the empty state to the list. An empty or null page ends
        // paging when comments are already loaded; otherwise it shows the no-comment state.
        personalCommentViewModel.commentInfoLiveData.observe(this, commentJsonBean -> {
            if (commentJsonBean != null && commentJsonBean.size() > 0) {
                Timber.d("commentJsonBean.commentCount=%s", commentJsonBean.size());
                binding.noCommentIconIv.setVisibility(View.INVISIBLE);
                binding.noCommentTipsTv.setVisibility(View.INVISIBLE);
                binding.detailPageLvComment.setVisibility(View.VISIBLE);
                binding.taskDiscussTv.setVisibility(View.VISIBLE);
                //加载下一页时，前一页的数据还需要保存
                for (CommentJsonBean bean : commentJsonBean) {
                    // Each incoming comment is added only if no loaded comment has the same id.
                    // This absorbs overlap when the same page is asked for twice before pageIndex
                    // moves on.
                    boolean isEquals = false;
                    for (CommentJsonBean commentJsonBeanFor : commentList) {
                        if (bean.id == commentJsonBeanFor.id) {
                            isEquals = true;
                        }
                    }
                    if (!isEquals) {
                        commentList.add(bean);
                    }
                }
                adapter.updateCommentList(commentList);
                // Every group is expanded so replies show without a tap. Group clicks are
                // consumed, so they stay expanded.
                for (int i = 0; i < commentList.size(); i++) {
                    binding.detailPageLvComment.expandGroup(i);
                }
                //延迟刷新列表
                handler.postDelayed(() -> adapter.notifyDataSetChanged(), 500);
                // Advances paging only after a page with data arrives. For example, 30 items moves
                // to page 2, 12 items moves to page 3, and an empty page 3 then sets -1.
                pageIndex++;
            } else {
                if (commentList != null && commentList.size() > 0) {//列表有数据，没有返回数据，说明到了最后一页
                    Timber.d("已到最后一页");
                    pageIndex = -1;
                    binding.commentLoadTipsTv.setVisibility(View.VISIBLE);
                } else {
                    Timber.d("commentJsonBean=null");
                    binding.commentLoadTipsTv.setVisibility(View.GONE);
                    binding.noCommentIconIv.setVisibility(View.VISIBLE);
                    binding.noCommentTipsTv.setVisibility(View.VISIBLE);
                    binding.detailPageLvComment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Any non-null result counts as a saved comment. It reloads from page 1 under the current sort
     * so the new comment appears in place. data must already be set, and the comment dialogs open
     * only once it is.
     */
    private void saveCommentResult(Integer integer) {
        if (integer != null) {
            ToastUtils.showImageShort(getString(R.string.save_comment_success), 0);
            commentList.clear();
            pageIndex = 1;
            queryCommentList(data.topicId);
        }
    }


    /**
     * 登录
     */
    private void login() {
        // Does nothing when the SDK manager has no instance.
        if (SdkMgr.getInst() != null) {
            SdkMgr.getInst().ntLogin();
        }
    }

    /**
     * Shows the server's message for failed saves and deletes, and only when a message exists.
     */
    private void saveCommentResponse(APIResponse.APIResponseState state) {
        if (state != null && state.getMsg() != null) {
            Timber.d("state=%s state.getMsg()=%s", state, state.getMsg());
            ToastUtils.showImageShort(state.getMsg(), 1);
        }
    }

    private void queryCommentList(int topicId) {
        CommentRequestParams commentRequest = new CommentRequestParams();
        commentRequest.topicId = topicId;
        commentRequest.pageIndex = pageIndex;
        //设置成每页30条
        commentRequest.pageSize = 30;
        // Requests 30 comments for the current pageIndex and sort. pageIndex is not changed here;
        // only the page observer moves it forward.
        commentRequest.sortingRules = sort;
        personalCommentViewModel.queryCommentList(commentRequest);
    }


    /**
     * Without a reply id the dialog posts a top-level comment on the work. The dialog receives
     * commentViewModel, so its save results reach the observers set up in onBuildUpViewModel.
     */
    private void showCommentDialog() {
        if (data != null) {
            new CommentDialog().
                    setCommentViewModel(commentViewModel)
                    .setTopicId(data.topicId)
                    .setActivityCategoryContent("")
                    .show(getSupportFragmentManager(), "comment_dialog");
        }
    }

    private void showReplyDialog(int groupPosition, List<CommentJsonBean> commentList) {
        // Replies to a top-level comment, using its id as replyId and showing its author's
        // nickname. groupPosition must be a valid index into commentList.
        if (data != null && commentList != null) {
            new CommentDialog().
                    setCommentViewModel(commentViewModel)
                    .setTopicId(data.topicId)
                    .setReplyId(commentList.get(groupPosition).id)
                    .setNickname(commentList.get(groupPosition).userNickname)
                    .setActivityCategoryContent("")
                    .show(getSupportFragmentManager(), "comment_dialog");
        }
    }

    /**
     * 子评论回复
     */
    private void showReplyDialog(int groupPosition, int childPosition, List<CommentJsonBean> commentList) {
        // Replies to one reply under a comment, addressing it by its own id and nickname. Both
        // positions must be valid indexes into commentList and that comment's subComments.
        if (data != null && commentList != null) {
            new CommentDialog().
                    setCommentViewModel(commentViewModel)
                    .setTopicId(data.topicId)
                    .setReplyId(commentList.get(groupPosition).subComments.get(childPosition).id)
                    .setNickname(commentList.get(groupPosition).subComments.get(childPosition).userNickname)
                    .setActivityCategoryContent("")
                    .show(getSupportFragmentManager(), "comment_dialog");
        }
    }
}
