/*
 * Shows one entry from a list of works, passed in as JSON, as an overlay that the hosting activity
 * adds under the tag "userVedio". onViewCreated reads the arguments, parses the whole list with
 * Gson and passes it to loadData. loadData fills the author row, comment and title, then picks one
 * of three media views from the entry's collectCategory and cover. onResume, onPause and onDestroy
 * forward to GSYVideoManager so the player that loadData sets up follows this fragment's
 * lifecycle. Tapping the cancel icon or the outer layout removes the fragment through the
 * activity's fragment manager.
 */
package com.netease.kol.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentUserWorkVedioBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Type;
import java.util.Objects;

import timber.log.Timber;

public class UserWorkVedioFragment extends BaseFragment {

    /**
     * Bound in onCreateView; every other method uses it without a null check, so none of them may
     * run before the view exists.
     */
    FragmentUserWorkVedioBinding binding;

    /**
     * Found by the tag "userVedio" rather than taken as this, so the host must add this fragment
     * under that tag for removeFragment to act on it.
     */
    private Fragment fragment;
    private FragmentManager fragmentManager;
    /**
     * Index into the parsed list; it must be within the list's bounds or every list.get(position)
     * in loadData throws.
     */
    private int position;
    private String category;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_user_work_vedio, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull makes a detached fragment fail here with a NullPointerException rather
        // than at a later call.
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();

        //找到当前视图的fragment
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("userVedio");

        // The arguments must carry "position", "category" and "queryGoodWork"; with no arguments
        // at all this line throws, and a missing "position" reads as 0, the first entry.
        position = getArguments().getInt("position");
        category = getArguments().getString("category");
        String queryGoodWork = getArguments().getString("queryGoodWork");
        // The anonymous TypeToken subclass keeps the full generic type for Gson at runtime.
        Type type = new TypeToken<QueryGoodWorkReponseList>() {
        }.getType();
        QueryGoodWorkReponseList queryGoodWorkReponseList = new Gson().fromJson(queryGoodWork, type);
        loadData(queryGoodWorkReponseList);
        onClickListener();
    }

    private void loadData(QueryGoodWorkReponseList queryGoodWorkReponseList) {
        Timber.d("queryGoodWorkReponseList.list.get(position).iconUrl=%s", queryGoodWorkReponseList.list.get(position).iconUrl);
        // A null or empty icon falls back to the bundled default portrait; otherwise Glide loads
        // the icon as a bitmap into the portrait view.
        if (queryGoodWorkReponseList.list.get(position).iconUrl == null || queryGoodWorkReponseList.list.get(position).iconUrl.equals("")) {
            Timber.d("queryGoodWorkReponseList 2");
            binding.personalPortraitIv.setImageDrawable(getResources().getDrawable(R.drawable.default_portrait));
        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(queryGoodWorkReponseList.list.get(position).iconUrl)
                    .into(binding.personalPortraitIv);
        }
        binding.personalNameTv.setText(queryGoodWorkReponseList.list.get(position).nickname);

        binding.userWorkVedioCommentTv.setText(queryGoodWorkReponseList.list.get(position).commentContent);

        // An empty title collapses the view with GONE rather than INVISIBLE, so it leaves no gap.
        if (queryGoodWorkReponseList.list.get(position).title != null && !queryGoodWorkReponseList.list.get(position).title.equals("")) {
            binding.excellentWorkTitleFragmentTv.setVisibility(View.VISIBLE);
            binding.excellentWorkTitleFragmentTv.setText(queryGoodWorkReponseList.list.get(position).title);
        } else {
            binding.excellentWorkTitleFragmentTv.setVisibility(View.GONE);
        }

        // collectCategory picks the media view: "1" with a cover uses the video player, "4" with a
        // cover uses the audio player view, and anything else shows only the cover image.
        String type = queryGoodWorkReponseList.list.get(position).collectCategory;
        Timber.d("type=%s", type);

        // Negation of the video case, entered when the cover is missing or the category is not
        // "1". Example: a cover with category "4" fails the video test here and matches the inner
        // test below, while category "1" with an empty cover also lands here and falls to the
        // plain-image branch.
        if (queryGoodWorkReponseList.list.get(position).cover == null || queryGoodWorkReponseList.list.get(position).cover.equals("")
                || type == null || type.equals("") || !type.equals("1")) {
            if (queryGoodWorkReponseList.list.get(position).cover != null && !queryGoodWorkReponseList.list.get(position).cover.equals("")
                    && type != null && !type.equals("") && type.equals("4")) {
                // In this branch only the audio player view stays visible.
                binding.userWorkVedioImageview.setVisibility(View.GONE);
                binding.userWorkAudioIv.setVisibility(View.VISIBLE);
                binding.userWorkVedioIv.setVisibility(View.GONE);
                //设置 gsyVideoPlayer 显示
                if (queryGoodWorkReponseList.list.get(position).url != null && !queryGoodWorkReponseList.list.get(position).url.equals("")) {
                    // The second argument turns on caching while playing; the empty string is the
                    // title.
                    binding.userWorkAudioIv.setUp(queryGoodWorkReponseList.list.get(position).url, true, "");
                    binding.userWorkAudioIv.setAutoFullWithSize(true);
                    binding.userWorkAudioIv.setNeedAutoAdaptation(true);
                    binding.userWorkAudioIv.setBottomShowProgressBarDrawable(getContext().getResources().getDrawable(R.drawable.video_progress_bar),
                            getContext().getResources().getDrawable(R.drawable.video_progress_thumb));
                    binding.userWorkAudioIv.setBottomProgressBarDrawable(getContext().getResources().getDrawable(R.drawable.video_progress_bar));
                    binding.userWorkAudioIv.setDialogVolumeProgressBar(getContext().getResources().getDrawable(R.drawable.video_volume_progress_bar));


                    //隐藏返回键
                    binding.userWorkAudioIv.getBackButton().setVisibility(View.GONE);
                    //隐藏全屏按钮
                    binding.userWorkAudioIv.getFullscreenButton().setVisibility(View.GONE);

                    // 对视频封面进行裁剪
                    RequestBuilder builder = Glide.with(getContext())
                            .asBitmap()
                            .load(queryGoodWorkReponseList.list.get(position).cover)
                            .centerCrop();

                    // The cover is loaded as a centre-cropped bitmap into a SimpleTarget instead
                    // of a view, so it can be wrapped in a new ImageView and handed to the player
                    // as its thumbnail.
                    builder.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The bitmap arrives asynchronously, by which time the fragment
                                // may be detached; the context check skips the thumbnail in that
                                // case.
                                if (getContext() != null) {
                                    //裁剪之后的图片即可装入 imageView
                                    ImageView imageView = new ImageView(getContext());
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setImageBitmap(resource);
                                    binding.userWorkAudioIv.setThumbImageView(imageView);
                                }
                            }
                        }
                    });


                }
            } else {
                // Only these two views change here; the audio player view keeps the visibility the
                // layout gives it.
                binding.userWorkVedioIv.setVisibility(View.GONE);
                binding.userWorkVedioImageview.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(queryGoodWorkReponseList.list.get(position).cover)
                        .centerCrop()
                        .into(binding.userWorkVedioImageview);
            }
        } else {
            // Video case: category "1" and a non-empty cover.
            binding.userWorkVedioImageview.setVisibility(View.GONE);
            binding.userWorkAudioIv.setVisibility(View.GONE);
            binding.userWorkVedioIv.setVisibility(View.VISIBLE);
            //设置 gsyVideoPlayer 显示
            if (queryGoodWorkReponseList.list.get(position).url != null && !queryGoodWorkReponseList.list.get(position).url.equals("")) {
                binding.userWorkVedioIv.setUp(queryGoodWorkReponseList.list.get(position).url, true, "");
                binding.userWorkVedioIv.setAutoFullWithSize(true);
                binding.userWorkVedioIv.setNeedAutoAdaptation(true);
                binding.userWorkVedioIv.setBottomShowProgressBarDrawable(getContext().getResources().getDrawable(R.drawable.video_progress_bar),
                        getContext().getResources().getDrawable(R.drawable.video_progress_thumb));
                binding.userWorkVedioIv.setBottomProgressBarDrawable(getContext().getResources().getDrawable(R.drawable.video_progress_bar));
                binding.userWorkVedioIv.setDialogVolumeProgressBar(getContext().getResources().getDrawable(R.drawable.video_volume_progress_bar));


                //隐藏返回键
                binding.userWorkVedioIv.getBackButton().setVisibility(View.GONE);

                //设置点击按钮后跳出全屏的横屏播放界面
                binding.userWorkVedioIv.getFullscreenButton().setOnClickListener(v -> {
                    // Opens the player in a separate full-screen window; unlike the audio branch,
                    // which hides its fullscreen button, this branch keeps the button and wires it
                    // here.
                    binding.userWorkVedioIv.startWindowFullscreen(getContext(), true, true);
                });

                // 对视频封面进行裁剪
                RequestBuilder builder = Glide.with(getContext())
                        .asBitmap()
                        .load(queryGoodWorkReponseList.list.get(position).cover)
                        .centerCrop();

                // Same thumbnail path as the audio branch, applied to the video player.
                builder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            if (getContext() != null) {
                                //裁剪之后的图片即可装入 imageView
                                ImageView imageView = new ImageView(getContext());
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageBitmap(resource);
                                binding.userWorkVedioIv.setThumbImageView(imageView);
                            }
                        }
                    }
                });


            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // GSYVideoManager holds the library's global player, so pausing and resuming it here ties
        // playback to this fragment being in the foreground.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos held by the library's manager, not only this fragment's, once the
        // fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    private void onClickListener() {
        // Setting any listener makes the container clickable, so taps on it are consumed there
        // instead of passing to a clickable parent.
        binding.userWorkVideoContainer.setOnClickListener(view -> {

        });
        binding.cancelIv.setOnClickListener(view -> removeFragment());
        binding.userWorkVedioConstraintlayout.setOnClickListener(new ClickProxy(v -> removeFragment()));
    }

    private void removeFragment() {
        // Uses commit(), so it must run before the activity saves its state.
        fragmentManager.beginTransaction().remove(fragment).commit();
    }

}
