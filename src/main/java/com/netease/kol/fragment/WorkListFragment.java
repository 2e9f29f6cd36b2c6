/*
 * Shows one user's works as a paged list. Each row renders as a link, video, image, text or audio
 * item and carries a like toggle; the owner also gets a visibility toggle. onViewCreated reads the
 * user id, builds the list, loads page one and fetches the next page whenever the scroll view
 * reaches its bottom. All audio rows share one SimpleExoPlayer; currentPosition and the
 * tvAudioCurrent, tvAudioTotal and ivAudioBtn fields point at the row that currently owns it, and
 * runnable refreshes that row once a second through handler. Opening a row stores its id so that
 * onResume can fetch that work again and update its like and comment counts.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWorkListBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.BottomListDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.vo.PraiseParams;
import com.netease.kol.vo.QueryGoodWorkList;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WorkListFragment extends BaseFragment {
    private FragmentWorkListBinding binding;
    private Context mContext;
    private LinearLayoutManager linearLayoutManager;
    private CommonRecycleViewAdapter<QueryGoodWorkReponseList.GoodWork> adapter;
    /**
     * True only when the id passed in arguments equals the stored user_id. It decides whether rows
     * show the privacy icon and the more menu.
     */
    private boolean isOwn = false;
    /**
     * Lets queryInfo ask for page one before any response exists. It is cleared once the first
     * request has been sent.
     */
    private boolean isFirstLoad = true;
    /**
     * The next page to request, counting from 1. It advances as soon as a request is sent, not
     * when the reply arrives.
     */
    private int pageIndex = 1;
    private long userId;
    /**
     * The latest page response. Its totalPage bounds further paging, and while it is null, later
     * requests are refused.
     */
    private QueryGoodWorkReponseList queryGoodWorkReponseList;
    /**
     * Created with no arguments, so it is bound to the looper of the thread that builds the
     * fragment. runnable is posted and re-posted on it.
     */
    private Handler handler = new Handler();
    @Inject
    KolViewModelFactory factory;
    @Inject
    SharedPreferences sp;
    private SimpleExoPlayer exoPlayer;
    /**
     * The adapter position of the audio row loaded into exoPlayer, or -1 before any audio has been
     * started.
     */
    private int currentPosition = -1;
    /**
     * This and the next two fields point at the views of the row that owns the player. The player
     * listener, runnable and onPause write to them, so they are null until some audio row takes
     * ownership.
     */
    private TextView tvAudioCurrent;
    private TextView tvAudioTotal;
    private ImageView ivAudioBtn;
    private UpdatePraiseViewModel updatePraiseViewModel;
    @Inject
    APIService apiService;
    /**
     * The id of the work last opened from the list, or -1 when there is nothing to refresh on
     * resume.
     */
    private long currentId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_list, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The id is read from arguments as a long. With no arguments, userId stays 0 and isOwn
            // stays false.
            userId = bundle.getLong("key_id");
            // The stored id defaults to -1 when no user_id has been saved, so isOwn is true only
            // when the argument carries that same value.
            isOwn = userId == sp.getLong("user_id", -1);
        }
        initRv();
        queryInfo();
        // The bottom is reached when the content height equals scrollY plus the viewport height.
        // For example, content 2000, viewport 800 and scrollY 1200 give 2000 == 2000, and if the
        // last list item is also visible, the next page is requested.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, x, y, oldX, oldY) -> {
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int totalItemCount = linearLayoutManager.getItemCount();
            if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight() && lastVisibleItemPosition >= totalItemCount - 1) {
                isFirstLoad = false;
                Timber.d("加载下一页");
                queryInfo();
            }
        });
        // One player serves all audio rows for the life of this view. Its listener updates
        // whichever row the shared fields point at.
        exoPlayer = new SimpleExoPlayer.Builder(mContext).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_BUFFERING:
                        // The other states below use the row views without a null check, so they
                        // assume some row has already taken ownership.
                        if (tvAudioCurrent != null)
                            tvAudioCurrent.setText("音频加载中");
                        break;

                    case Player.STATE_READY:
                        // The icon follows playWhenReady: zt while it will play, bf otherwise.
                        // Starting runnable here begins the once-a-second progress updates.
                        ivAudioBtn.setImageResource(exoPlayer.getPlayWhenReady() ? R.mipmap.zt : R.mipmap.bf);
                        tvAudioTotal.setText("/" + formatDuring(exoPlayer.getDuration()));
                        tvAudioCurrent.setText(formatDuring(exoPlayer.getCurrentPosition()));
                        handler.post(runnable);
                        break;

                    case Player.STATE_ENDED:
                        // At the end, the finished item is set again and the player paused, so the
                        // row shows the play icon with times taken from the player again.
                        MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
                        if (mediaItem != null)
                            exoPlayer.setMediaItem(mediaItem);

                        exoPlayer.pause();
                        ivAudioBtn.setImageResource(R.mipmap.bf);
                        tvAudioTotal.setText("/" + formatDuring(exoPlayer.getDuration()));
                        tvAudioCurrent.setText(formatDuring(exoPlayer.getCurrentPosition()));
                        break;
                }
            }
        });
        // With playWhenReady set, any item prepared later starts by itself once ready.
        exoPlayer.setPlayWhenReady(true);
        updatePraiseViewModel = ViewModelProviders.of(this, factory).get(UpdatePraiseViewModel.class);
        // The praise result is only logged. The row UI has already changed in the click handler
        // before this runs.
        updatePraiseViewModel.praiseInfoLiveData.observe(this, data -> {
                    if (data != null) {
                        Timber.d("updatePraiseViewModel data=%s", data);
                    } else {
                        Timber.d("updatePraiseViewModel=null");
                    }
                }
        );
    }

    /**
     * Sends a praise update for the topic with replyId 0. The same request is sent whether the tap
     * likes or unlikes.
     */
    private void like(int topicId) {
        PraiseParams params = new PraiseParams();
        params.topicId = topicId;
        params.replyId = 0L;
        updatePraiseViewModel.updatePraiseInfo(params);
    }

    private void initRv() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rv.setLayoutManager(linearLayoutManager);
        adapter = new CommonRecycleViewAdapter<QueryGoodWorkReponseList.GoodWork>(mContext, R.layout.item_work) {
            @Override
            public void convert(ViewHolderHelper helper, QueryGoodWorkReponseList.GoodWork work, int position) {
                helper.setText(R.id.tv_work_title, work.title)
                        .setText(R.id.tv_task, work.taskName)
                        .setText(R.id.tv_time, DateUtil.stampToDate(work.createTime))
                        .setText(R.id.tv_comment, work.topicCommentNum + "");
                if (isOwn) {
                    helper.setVisible(R.id.iv_privacy, work.selfVisible == 1)
                            .setVisible(R.id.iv_more, true)
                            .setOnClickListener(R.id.iv_more, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> list = new ArrayList<>();
                                    // The menu has a single entry whose text depends on the
                                    // current visibility. Choosing it flips that value, whatever
                                    // the index.
                                    list.add(work.selfVisible == 0 ? "设为仅自己可见" : "设为所有人可见");
                                    BottomListDialog listDialog = new BottomListDialog(mContext, list, new BottomListDialog.OnSelectListener() {
                                        @Override
                                        public void onSelect(int index) {
                                            // work is captured, so selfVisible is read when the
                                            // entry is picked, and setSelfVisible sends the
                                            // opposite of it.
                                            setSelfVisible(position, work.selfVisible, work.id);
                                        }
                                    });
                                    listDialog.show();
                                }
                            });
                }
                ImageView ivLike = helper.getView(R.id.iv_like);
                TextView tvLike = helper.getView(R.id.tv_like);
                LinearLayout llLike = helper.getView(R.id.ll_like);
                // topicIsPraise 1 means liked. It selects the red icon and text, otherwise the
                // plain grey ones.
                if (work.topicIsPraise == 1) {
                    ivLike.setImageResource(R.mipmap.zan_reb);
                    tvLike.setTextColor(Color.parseColor("#FA483E"));
                } else {
                    ivLike.setImageResource(R.mipmap.zan_16);
                    tvLike.setTextColor(Color.parseColor("#505052"));
                }
                tvLike.setText(work.topicPraiseNum + "");
                llLike.setOnClickListener(new ClickProxy(v -> {
                    // The UI and the model change at once, without waiting for the server. For
                    // example, liked with count 5: a tap shows 4, grey, and stores topicIsPraise 0
                    // and topicPraiseNum 4.
                    if (work.topicIsPraise == 0) {
                        ivLike.setImageResource(R.mipmap.zan_reb);
                        tvLike.setTextColor(Color.parseColor("#FA483E"));
                        tvLike.setText((work.topicPraiseNum + 1) + "");
                        like(work.topicId);
                        work.topicIsPraise = 1;
                        work.topicPraiseNum += 1;
                    } else {
                        ivLike.setImageResource(R.mipmap.zan_16);
                        tvLike.setTextColor(Color.parseColor("#505052"));
                        tvLike.setText((work.topicPraiseNum - 1) + "");
                        like(work.topicId);
                        work.topicIsPraise = 0;
                        work.topicPraiseNum -= 1;
                    }
                }));
                StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.work_video);
                LinearLayout llAudio = helper.getView(R.id.ll_audio);
                ImageView ivWork = helper.getView(R.id.work_iv);
                TextView tvText = helper.getView(R.id.tv_text);
                TextView tvLink = helper.getView(R.id.tv_link);
                ImageView ivAudioBtn = helper.getView(R.id.iv_audio_btn);
                TextView tvAudioCurrent = helper.getView(R.id.tv_audio_current);
                TextView tvAudioTotal = helper.getView(R.id.tv_audio_total);
                // Every media view is hidden first so that a recycled row keeps nothing from its
                // last work. At most one is then shown.
                videoPlayer.setVisibility(View.GONE);
                llAudio.setVisibility(View.GONE);
                ivWork.setVisibility(View.GONE);
                tvText.setVisibility(View.GONE);
                tvLink.setVisibility(View.GONE);
                // submitType 2 is a link row opened in WebActivity2. Otherwise collectCategory
                // picks the view: "1" video, "2" image, "3" text, "4" audio; any other value
                // leaves all media hidden.
                if (work.submitType == 2) {
                    tvLink.setVisibility(View.VISIBLE);
                    tvLink.setOnClickListener(new ClickProxy(v -> {
                        Intent intent = new Intent(mContext, WebActivity2.class);
                        intent.putExtra("url", work.url);
                        startActivity(intent);
                    }));
                } else {
                    switch (work.collectCategory) {
                        case "1":
                            videoPlayer.setVisibility(View.VISIBLE);
                            videoPlayer.setUp(work.url, true, "");
                            videoPlayer.setAutoFullWithSize(true);
                            videoPlayer.setNeedAutoAdaptation(true);
                            videoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar), mContext.getResources().getDrawable(R.drawable.video_progress_thumb));
                            videoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar));
                            videoPlayer.setDialogVolumeProgressBar(mContext.getResources().getDrawable(R.drawable.video_volume_progress_bar));
                            videoPlayer.getBackButton().setVisibility(View.GONE);
                            videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(mContext, true, true));
                            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onClickStartIcon(String url, Object... objects) {
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                        WorkListFragment.this.ivAudioBtn.setImageResource(R.mipmap.bf);
                                    }
                                }

                                @Override
                                public void onClickResume(String url, Object... objects) {
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                        WorkListFragment.this.ivAudioBtn.setImageResource(R.mipmap.bf);
                                    }
                                }
                            });
                            break;

                        case "2":
                            ivWork.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(work.url).into(ivWork);
                            // The preview opens with the work url as its only image, at index 0,
                            // with the download button hidden.
                            ivWork.setOnClickListener(new ClickProxy(v -> ImagePreview.getInstance()
                                    .setContext(mContext)
                                    .setIndex(0)
                                    .setShowDownButton(false)
                                    .setImage(work.url)
                                    .start()));
                            break;

                        case "3":
                            tvText.setVisibility(View.VISIBLE);
                            tvText.setOnClickListener(new ClickProxy(v -> {
                                TextWebViewFragment fragment = new TextWebViewFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("url", work.url);
                                bundle.putString("fileType", work.fileType);
                                fragment.setArguments(bundle);
                                // The text viewer is a fragment added over rl_root in the host
                                // activity, with the url and file type passed in its arguments.
                                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.rl_root, fragment, "textWebView").commit();
                            }));
                            break;

                        case "4":
                            llAudio.setVisibility(View.VISIBLE);
                            // When the playing row is bound again, possibly into a different view,
                            // the shared fields are pointed at these views and the ticker restarts
                            // so that progress keeps showing.
                            if (exoPlayer.isPlaying() && currentPosition == position) {
                                ivAudioBtn.setImageResource(R.mipmap.zt);
                                WorkListFragment.this.tvAudioCurrent = tvAudioCurrent;
                                WorkListFragment.this.ivAudioBtn = ivAudioBtn;
                                WorkListFragment.this.tvAudioTotal = tvAudioTotal;
                                tvAudioTotal.setText("/" + formatDuring(exoPlayer.getDuration()));
                                handler.post(runnable);
                            }
                            ivAudioBtn.setOnClickListener(new ClickProxy(v -> {
                                // Tapping the owning row toggles pause and play. Resuming also
                                // pauses any GSY video and restarts the ticker.
                                if (currentPosition == position) {
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                        ivAudioBtn.setImageResource(R.mipmap.bf);
                                    } else {
                                        GSYVideoManager.onPause();
                                        exoPlayer.play();
                                        handler.post(runnable);
                                        ivAudioBtn.setImageResource(R.mipmap.zt);
                                    }
                                } else {
                                    // For a different row, the old owner is reset to the play icon
                                    // and "00:00", this row takes ownership, and its url is
                                    // loaded. Playback starts through playWhenReady, and
                                    // STATE_READY then fills in the times.
                                    if (currentPosition != -1) {
                                        WorkListFragment.this.ivAudioBtn.setImageResource(R.mipmap.bf);
                                        WorkListFragment.this.tvAudioCurrent.setText("00:00");
                                    }
                                    GSYVideoManager.onPause();
                                    currentPosition = position;
                                    WorkListFragment.this.tvAudioCurrent = tvAudioCurrent;
                                    WorkListFragment.this.ivAudioBtn = ivAudioBtn;
                                    WorkListFragment.this.tvAudioTotal = tvAudioTotal;
                                    MediaItem mediaItem = MediaItem.fromUri(work.url);
                                    exoPlayer.setMediaItem(mediaItem);
                                    exoPlayer.prepare();
                                    exoPlayer.setPlayWhenReady(true);
                                }
                            }));
                            break;
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, ExcellentWorkDetailActivity.class);
                // The id is sent to the detail screen and also kept in currentId, so the counts
                // can be refreshed when this fragment resumes.
                intent.putExtra("id", adapter.get(position).id);
                currentId = adapter.get(position).id;
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    /**
     * Asks the server to flip visibility for one work. For example, selfVisible 0 sends 1. Only a
     * reply whose data equals 1 updates the stored value and rebinds the row; otherwise the server
     * message is shown, if there is one.
     */
    private void setSelfVisible(int position, int selfVisible, long id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("selfVisible", selfVisible == 0 ? 1 : 0);
            jsonObject.put("id", id);
            // FormBody inherits the static RequestBody.create, so the body is the raw JSON text
            // with an application/json content type.
            RequestBody body = FormBody.create(MediaType.parse("application/json"), jsonObject.toString());
            apiService.setWorkSelf(body).observe(this, data -> {
                if (data != null && data.getData() != null && data.getData() == 1) {
                    if (selfVisible == 0) {
                        ToastUtils.showImageShort("该作品已被设置为仅自己可见", 0);
                        adapter.get(position).selfVisible = 1;
                    } else {
                        ToastUtils.showImageShort("该作品已被设置为所有人可见", 0);
                        adapter.get(position).selfVisible = 0;
                    }
                    adapter.notifyItemChanged(position);
                } else if (data != null && data.getState() != null && data.getState().getMsg() != null) {
                    ToastUtils.showImageShort(data.getState().getMsg(), 1);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void queryInfo() {
        // After the first load, nothing is requested until a page response has arrived, because
        // totalPage comes from it.
        if (!isFirstLoad && queryGoodWorkReponseList == null) return;
        // With totalPage 3, pages 1, 2 and 3 are requested in turn. When pageIndex reaches 4, only
        // the end-of-list tip is shown.
        if (isFirstLoad || pageIndex <= queryGoodWorkReponseList.totalPage) {
            QueryGoodWorkList params = new QueryGoodWorkList();
            params.userId = userId;
            params.pageIndex = pageIndex;
            // Fixed page size of 15. The reply handler below treats a shorter page as the last
            // one.
            params.pageSize = 15;
            RequestBody body = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
            apiService.queryWorkList(body).observe(this, new Observer<APIResponse<QueryGoodWorkReponseList>>() {
                @Override
                public void onChanged(APIResponse<QueryGoodWorkReponseList> data) {
                    // Each page is appended to the adapter. An empty page shows the empty view,
                    // and a page with 1 to 14 items shows the end-of-list tip.
                    if (data.getData() != null) {
                        queryGoodWorkReponseList = data.getData();
                        adapter.addAll(queryGoodWorkReponseList.list);
                        if (queryGoodWorkReponseList.list.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else if (queryGoodWorkReponseList.list.size() < 15) {
                            binding.squareLoadingTipsTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // These run right after the request is made, not in the reply, so a second bottom
            // scroll before the reply asks for the following page.
            pageIndex += 1;
            isFirstLoad = false;
        } else {
            binding.squareLoadingTipsTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // After returning from the detail screen, the opened work is fetched again so its counts
        // match any changes made there.
        if (currentId != -1) {
            getData();
        }
    }

    private void getData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", currentId);
            RequestBody body = FormBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The reply is matched by id against the loaded works. The first match gets the new
            // praise state, praise count and comment count and is rebound, and the method returns
            // with currentId unchanged, so each later resume fetches again. Without a match,
            // currentId is reset to -1.
            apiService.getWorkInfo(body).observe(this, data -> {
                if (data != null && data.getData() != null) {
                    List<QueryGoodWorkReponseList.GoodWork> all = adapter.getAll();
                    for (int i = 0; i < all.size(); i++) {
                        QueryGoodWorkReponseList.GoodWork work = all.get(i);
                        if (data.getData().id == work.id) {
                            work.topicIsPraise = data.getData().topicIsPraise;
                            work.topicPraiseNum = data.getData().topicPraiseNum;
                            work.topicCommentNum = data.getData().topicCommentNum;
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                    currentId = -1;
                } else if (data != null && data.getState() != null && data.getState().getMsg() != null) {
                    ToastUtils.showImageShort(data.getState().getMsg(), 1);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both players are paused when the fragment leaves the foreground. The owning row's button
        // is reset only if audio was actually playing.
        GSYVideoManager.onPause();
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.pause();
            if (ivAudioBtn != null)
                ivAudioBtn.setImageResource(R.mipmap.bf);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing all videos and the audio player frees their resources. exoPlayer is set to
        // null so that onPause and runnable skip it.
        GSYVideoManager.releaseAllVideos();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each single digit with a zero.
     * For example, 3723000 gives hours 1, minutes 123000/60000 = 2 and seconds 3000/1000 = 3, so
     * "01:02:03". Zero hours are dropped: 65000 gives "01:05". Hours of 100 or more are kept
     * unpadded.
     */
    public String formatDuring(long mss) {
        String hours = mss / (1000 * 60 * 60) + "";
        String minutes = (mss % (1000 * 60 * 60)) / (1000 * 60) + "";
        String seconds = (mss % (1000 * 60)) / 1000 + "";
        if (hours.length() == 1) {
            hours = "0" + hours;
        }

        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }

        if (minutes.length() == 0) {
            minutes = "00";
        }

        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }

        if (seconds.length() == 0) {
            seconds = "00";
        }

        if (TextUtils.equals(hours, "00")) {
            return minutes + ":" + seconds;
        }

        return hours + ":" + minutes + ":" + seconds;
    }

    // Refreshes the audio progress text once a second while playing
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // It re-posts itself only while playing, so the loop ends on pause or when playback
            // ends. STATE_READY, a resume tap or a rebind of the playing row posts it again.
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                long currentPosition = exoPlayer.getCurrentPosition();
                handler.postDelayed(runnable, 1000);
                tvAudioCurrent.setText(formatDuring(currentPosition));
            }
        }
    };
}
