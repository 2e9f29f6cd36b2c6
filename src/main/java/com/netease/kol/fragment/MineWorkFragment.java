/*
 * Shows the works of the user whose id is stored under "user_id" in a two-column staggered grid,
 * loading them page by page from the work-list API and adding pages as the user scrolls to the
 * bottom. getData resets the paging state and calls queryInfo. Its LiveData callback either
 * replaces the adapter contents (on refresh) or appends to them, and switches between the list,
 * the empty view and the end-of-list hint. The adapter's convert sizes each cover from the item's
 * aspect ratio and sets a tap action by submit type and category: web page, inline video, image
 * preview, document viewer or audio. All audio cells share one ExoPlayer, whose loaded cell is
 * tracked by currentPosition; starting an inline video pauses it, and both kinds of player are
 * released in onDestroy.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMineWorkBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.RoundedCornersFitCenterTransform;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MyMediaViewModel;
import com.netease.kol.vo.QueryGoodWorkList;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class MineWorkFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    /**
     * 1-based number of the next page to request; getData resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * True until the first page arrives, so queryInfo can send a request before any response has
     * supplied totalPage.
     */
    private boolean isFirstLoad = true;
    /**
     * Holds the most recent page response; only its totalPage and list are read, to decide whether
     * more pages exist and which end-of-list view to show.
     */
    private QueryGoodWorkReponseList queryGoodWorkReponseList = new QueryGoodWorkReponseList();  //KOL优秀作品
    private FragmentMineWorkBinding binding;
    private long userId;
    @Inject
    SharedPreferences sp;
    private CommonRecycleViewAdapter<QueryGoodWorkReponseList.GoodWork> adapter;
    /**
     * Adapter position whose audio is loaded in exoPlayer, or -1 when none; tapping that same cell
     * toggles play and pause instead of reloading.
     */
    private int currentPosition = -1;
    @Inject
    APIService apiService;
    RequestOptions picRequestOptions = new RequestOptions();
    /**
     * Runs the runnable's one-second repost loop on the thread that created the fragment.
     */
    private Handler handler = new Handler();
    MyMediaViewModel myMediaViewModel;
    private SimpleExoPlayer exoPlayer;
    /**
     * Half the screen width in pixels, used as the width of one grid column when scaling cover
     * heights.
     */
    private int realWidth;
    /**
     * Set by getData so the next page to arrive replaces the list instead of being appended.
     */
    private boolean isRefresh = false;
    /**
     * True while a request is outstanding; queryInfo returns early during that time, so repeated
     * scroll events don't send duplicate page requests.
     */
    private boolean isLoading = false;
    /**
     * Increases with each request; a response whose captured number no longer matches is ignored,
     * so a late reply to an older request can't be applied after getData restarts paging.
     */
    private int requestSeq = 0;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_work, container, false);
        binding = DataBindingUtil.bind(view);
        mContext = getContext();
        Timber.d("onCreateView");
        // initRv must create the adapter before getData runs, because the response callback writes
        // into the adapter.
        initEmpty();
        initRv();
        getData();
        LogUploadUtil.appPageView(apiService, "作品", "Mine_Works", null);
        return view;
    }

    /**
     * Restarts paging from page 1 and requests it; it returns early while binding is null.
     * Clearing isLoading lets the new request go out even if one is still in flight, and the
     * sequence check drops the older reply.
     */
    public void getData() {
        if (binding == null)
            return;
        // Read again on each refresh, so a changed stored id is picked up; -1 when none is stored.
        userId = sp.getLong("user_id", -1);
        pageIndex = 1;
        isFirstLoad = true;
        // Positions from the old list no longer apply, so the next audio tap loads its item
        // afresh.
        currentPosition = -1;
        isRefresh = true;
        isLoading = false;
        queryInfo();
    }

    private void initEmpty() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("您还没有作品，快去参与投稿吧~");
        // Characters 9 up to (but not including) 13 of this text form the clickable link.
        int start = 9;
        int end = 13;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the link asks a hosting MainActivity to switch to tab 0; under any other
                // host it does nothing.
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).switchTab(0);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));

            }

        };


        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEmpty.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvEmpty.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means the link shows no background while pressed.
        binding.tvEmpty.setHighlightColor(Color.TRANSPARENT);
    }


    private void queryInfo() {
        Log.e("onChangedWork: ", "" + (isFirstLoad));
        if (isLoading)
            return;
        // Example: with totalPage 3, pages 1 to 3 are fetched and pageIndex becomes 4, so the next
        // call fails this test and only shows the end-of-list hint.
        boolean canLoad = isFirstLoad || pageIndex <= queryGoodWorkReponseList.totalPage;
        if (!canLoad) {
            binding.loadTipsTv.setVisibility(View.VISIBLE);
            return;
        }

        QueryGoodWorkList queryGoodWorkList = new QueryGoodWorkList();
        queryGoodWorkList.userId = userId;
        queryGoodWorkList.pageIndex = pageIndex;
        // The same 15 is the threshold in the callback for deciding that a page was the last.
        queryGoodWorkList.pageSize = 15;

        String jsonString = new Gson().toJson(queryGoodWorkList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);

        final int seq = ++requestSeq;
        isLoading = true;
        // Observed with the fragment as lifecycle owner, so the callback runs only while the
        // fragment is active.
        apiService.queryWorkList(requestBody).observe(this, new Observer<APIResponse<QueryGoodWorkReponseList>>() {
            @Override
            public void onChanged(APIResponse<QueryGoodWorkReponseList> response) {
                if (seq != requestSeq)
                    return;
                isLoading = false;
                // A null payload still clears isLoading but leaves pageIndex and the list
                // unchanged.
                QueryGoodWorkReponseList queryGoodWorkReponseList1 = response.getData();
                if (queryGoodWorkReponseList1 != null) {
                    pageIndex++;
                    isFirstLoad = false;
                    queryGoodWorkReponseList = queryGoodWorkReponseList1;
                    if (isRefresh) {//这里刷新，刷新前要清空list以及刷新adapter
                        // Replaces the contents in place through getAll and then notifies the
                        // adapter once for the whole list.
                        adapter.getAll().clear();
                        adapter.getAll().addAll(queryGoodWorkReponseList1.list);
                        adapter.notifyDataSetChanged();
                        isRefresh = false;
                    } else {
                        adapter.addAll(queryGoodWorkReponseList1.list);
                    }
                    binding.rvWork.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.loadTipsTv.setVisibility(View.GONE);

                    // Looks only at the page just received: for example, 7 items (fewer than 15)
                    // shows the end hint, and 0 items shows the empty view and hides the list.
                    if (queryGoodWorkReponseList.list.size() == 0) {//本页列表为空
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.rvWork.setVisibility(View.GONE);
                        binding.loadTipsTv.setVisibility(View.GONE);
                    } else if (queryGoodWorkReponseList.list.size() < 15) {//不满一页
                        binding.loadTipsTv.setVisibility(View.VISIBLE);
                    }


                }

            }
        });

        // The page counter advances only when a page arrives, so a page that fails is asked for
        // again on the next call.

    }

    private void initRv() {
        // Rounds only the top two corners by 8dp; the same options are applied to every cover
        // load, both real and default.
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(8), RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
        WindowManager wm = getActivity().getWindowManager();
        //创建一个DisplayMetrics对象 获取手机屏幕
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Example: a 1080-pixel-wide screen gives 540 pixels per column.
        realWidth = dm.widthPixels/2;
        //预加载exoplayer
        if (exoPlayer != null)
            exoPlayer.release();
        // Any player left from a previous view is released just above before this one is built, so
        // only one ExoPlayer is held at a time.
        exoPlayer = new SimpleExoPlayer.Builder(mContext).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {

                    case Player.STATE_READY: {
                        // Starts the once-per-second runnable loop each time playback becomes
                        // ready.
                        handler.post(runnable);
                        break;
                    }
                    case Player.STATE_ENDED: {
                        // When a track ends, the finished item is set on the player again and
                        // playback is paused, so the player keeps that item instead of resting in
                        // the ended state.
                        MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
                        if (mediaItem != null) {
                            exoPlayer.setMediaItem(mediaItem);
                        }
                        exoPlayer.pause();
                        break;
                    }
                }
            }
        });
        exoPlayer.setPlayWhenReady(true);
        binding.rvWork.setItemAnimator(null);
        adapter = new CommonRecycleViewAdapter<QueryGoodWorkReponseList.GoodWork>(mContext, R.layout.item_mine_work) {
            @Override
            public void convert(ViewHolderHelper helper, QueryGoodWorkReponseList.GoodWork item, int position) {
                // Runs on every bind of a recycled cell, so every listener and visibility set
                // below is reset each time.
                helper.setText(R.id.tv_title, item.title).setText(R.id.tv_time, DateUtil.stampToDate(item.createTime));
                ImageView topImageView = helper.getView(R.id.iv_image);
                ImageView typeImage = helper.getView(R.id.iv_icon);
                ImageView likeImage = helper.getView(R.id.iv_like);
                TextView likeNumTv = helper.getView(R.id.tv_like);
                if(item.topicIsPraise == 1){
                    likeImage.setImageResource(R.mipmap.zan_reb);
                    likeNumTv.setTextColor(Color.parseColor("#FA483E"));
                }else {
                    likeImage.setImageResource(R.mipmap.zan_16);
                    likeNumTv.setTextColor(Color.parseColor("#505052"));
                }
                likeNumTv.setText(item.topicPraiseNum+"");
                // Shown again on each bind, because the recycled cell may have hidden it for
                // inline video.
                topImageView.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = helper.getView(R.id.rl_top);
                //根据当前图片设置高度
                double curRealHeight = realWidth * 1.0f / item.width * item.height;
                double heightTemp = curRealHeight;

                //设置图片高度
                if(item.height == 0){
                    // With no stored height, a fixed 124dp replaces the ratio-based height.
                    heightTemp = DimensionUtil.dip2px(124);
                }
                ViewGroup.LayoutParams relativeLayoutParams = relativeLayout.getLayoutParams();
                relativeLayoutParams.height = (int) heightTemp;
                relativeLayout.setLayoutParams(relativeLayoutParams);
                if (!TextUtils.isEmpty(item.coverImg)) {


                    // The cover gets the same height as the resized top area so that it fills it.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) heightTemp);
                    topImageView.setLayoutParams(layoutParams);

                    Glide.with(mContext)
                            .load(item.coverImg)
                            .apply(picRequestOptions)
                            .into(topImageView);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.top_default)
                            .apply(picRequestOptions)
                            .into(topImageView);

                }
                StandardGSYVideoPlayer workVideo = helper.getView(R.id.work_video);
                // Hidden on each bind; it is shown only after a tap on a video cover.
                workVideo.setVisibility(View.GONE);
                // Category codes "1" to "4" pick the type icon; any other value gets the link
                // icon.
                switch (item.collectCategory) {
                    case "1":
                        typeImage.setImageResource(R.mipmap.mine_ic_video);
                        break;
                    case "2":
                        typeImage.setImageResource(R.mipmap.mine_ic_image);
                        break;
                    case "3":
                        typeImage.setImageResource(R.mipmap.mine_ic_file);
                        break;
                    case "4":
                        typeImage.setImageResource(R.mipmap.mine_ic_voice);
                        break;
                    default:
                        typeImage.setImageResource(R.mipmap.mine_ic_link);
                        break;
                }
                // Submit types 2 and 3 open item.url in WebActivity2 whatever the category, so the
                // category switch below applies only to other submit types.
                if (item.submitType == 2 || item.submitType == 3) {
                    topImageView.setOnClickListener(new ClickProxy(view -> {

                        Intent intent = new Intent(mContext, WebActivity2.class);
                        intent.putExtra("url", item.url);
                        startActivity(intent);
                    }));
                } else {
                    switch (item.collectCategory) {
                        case "1":
                            topImageView.setVisibility(View.VISIBLE);
                            topImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Swaps the cover for the inline player and pauses the shared
                                    // audio player, so the two don't play at once.
                                    workVideo.startPlayLogic();
                                    workVideo.setVisibility(View.VISIBLE);
                                    topImageView.setVisibility(View.GONE);
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                    }
                                }
                            });
                            workVideo.setUp(item.url, true, "");
                            workVideo.setAutoFullWithSize(true);
                            workVideo.setNeedAutoAdaptation(true);
                            workVideo.getStartButton();
                            workVideo.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar),
                                    mContext.getResources().getDrawable(R.drawable.video_progress_thumb));
                            workVideo.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar));
                            workVideo.setDialogVolumeProgressBar(mContext.getResources().getDrawable(R.drawable.video_volume_progress_bar));
                            workVideo.getBackButton().setVisibility(View.GONE);

                            // The fullscreen button opens the same video in a full-window player.
                            workVideo.getFullscreenButton().setOnClickListener(view -> {
                                workVideo.startWindowFullscreen(mContext, true, true);
                            });

                            // The start and resume callbacks also pause the audio player;
                            // stopping, or leaving full screen, brings back the cover and hides
                            // the player.
                            workVideo.setVideoAllCallBack(new GSYSampleCallBack() {

                                @Override
                                public void onClickStartIcon(String url, Object... objects) {
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                    }
                                }

                                @Override
                                public void onClickResume(String url, Object... objects) {
                                    if (exoPlayer.isPlaying()) {
                                        exoPlayer.pause();
                                    }
                                }

                                @Override
                                public void onClickStop(String url, Object... objects) {
                                    topImageView.setVisibility(View.VISIBLE);
                                    workVideo.setVisibility(View.GONE);
                                }

                                @Override
                                public void onClickStopFullscreen(String url, Object... objects) {
                                    topImageView.setVisibility(View.VISIBLE);
                                    workVideo.setVisibility(View.GONE);
                                }
                            });
                            break;
                        case "2":
                            // Previews the single image at index 0 with the download button
                            // hidden.
                            topImageView.setOnClickListener(new ClickProxy(view -> {
                                ImagePreview
                                        .getInstance()
                                        .setContext(mContext)
                                        .setIndex(0)
                                        .setShowDownButton(false)
                                        .setImage(item.url)
                                        .start();
                            }));
                            break;
                        case "3":
                            topImageView.setOnClickListener(new ClickProxy(view -> {
                                // The document opens as a TextWebViewFragment added over
                                // R.id.rl_root of the host activity, with url and fileType passed
                                // as arguments.
                                TextWebViewFragment textWebViewFragment = new TextWebViewFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("url", item.url);
                                bundle.putString("fileType",item.fileType);
                                textWebViewFragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.rl_root, textWebViewFragment, "textWebView").commit();
                            }));
                            break;
                        case "4":
                            topImageView.setOnClickListener(new ClickProxy(view -> {
                                // Same cell as the loaded audio: pause if playing; otherwise pause
                                // any inline video, resume, and restart the progress loop.
                                if (currentPosition == position) {
                                    if (exoPlayer.isPlaying())
                                        exoPlayer.pause();
                                    else {
                                        GSYVideoManager.onPause();
                                        exoPlayer.play();
                                        handler.post(runnable);
                                    }
                                } else {
                                    // Another cell: pause inline video, record this position, then
                                    // load and prepare the new url; playWhenReady starts it, and
                                    // STATE_READY starts the loop.
                                    GSYVideoManager.onPause();
                                    currentPosition = position;
                                    MediaItem mediaItem = MediaItem.fromUri(item.url);
                                    exoPlayer.setMediaItem(mediaItem);
                                    exoPlayer.prepare();
                                    exoPlayer.setPlayWhenReady(true);

                                }
                            }));

                            break;
                        default:
                            // Other categories clear the listener, so a recycled cell keeps no
                            // action from its previous item.
                            topImageView.setOnClickListener(null);
                    }
                }

                //item 点击事件
                helper.setOnClickListener(R.id.ll_bottom, new ClickProxy(v -> {
                    // The bottom part opens the work detail by id and reports a click event
                    // carrying the task and work ids.
                    Intent intent = new Intent(mContext, ExcellentWorkDetailActivity.class);
                    intent.putExtra("id",adapter.get(position).id);
                    startActivity(intent);
                    JsonObject propertiesObject = new JsonObject();
                    propertiesObject.addProperty("activity_id",adapter.get(position).taskId);
                    propertiesObject.addProperty("work_id",adapter.get(position).id);
                    LogUploadUtil.appClick(apiService,"Mine_Detailwork","作品","Work_List",propertiesObject.toString());

                }));
            }


        };
        // Two columns, scrolling vertically; each cell keeps its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvWork.setLayoutManager(layoutManager);
        binding.rvWork.setAdapter(adapter);
        binding.rvWork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // One last-visible position per column, because in a staggered grid either column
                // can hold the final item.
                int[] lastPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastPositions);
                int itemCount = layoutManager.getItemCount();
                //循环找出瀑布流最后一个View
                for (int i = 0; i < layoutManager.getSpanCount(); i++) {
                    // Example: with 15 items and last positions {13, 14}, the second column shows
                    // item 14, so the next page is requested; isLoading and the page test in
                    // queryInfo stop repeat requests while scrolling continues.
                    if (lastPositions[i] == itemCount - 1) {
                        queryInfo();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reposts itself every second while the player is playing and stops by itself once playback is
     * paused or ended or the player is released; each tick does no other work.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the inline videos and the shared player; setting exoPlayer to null makes a
        // pending runnable tick stop.
        GSYVideoManager.releaseAllVideos();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
