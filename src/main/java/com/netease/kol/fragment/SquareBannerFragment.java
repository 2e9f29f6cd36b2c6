/*
 * Renders one banner page from a BannerInfo: its photo sized to the image view, its title, and a
 * tap action. The data and the callback arrive through the three-argument constructor, and
 * loadData binds them in onActivityCreated. A tap first checks for a network connection. It then
 * either opens PersonalTaskDetailActivity for the banner's taskId or hands url and title to the
 * OnClickListener. Either way it finally logs an "Activity_Banner" click through LogUploadUtil
 * with the injected APIService.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentSquareBannerBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.BannerInfo;

import javax.inject.Inject;

import timber.log.Timber;

public class SquareBannerFragment extends BaseFragment {

    FragmentSquareBannerBinding binding;
    /**
     * One banner's data, not a list. loadData reads photo, title, taskId, clickEvent and url from
     * it.
     */
    BannerInfo bannerInfoList;
    int position;
    OnClickListener onClickListener;

    public SquareBannerFragment() {

    }

    /**
     * Only this constructor sets bannerInfoList and onClickListener; without them (a fragment
     * recreated by the system) loadData shows nothing.
     */
    public SquareBannerFragment(BannerInfo bannerInfoList, int position, OnClickListener onClickListener) {
        this.bannerInfoList = bannerInfoList;
        this.position = position;
        this.onClickListener = onClickListener;
        Timber.d("66position=%s", position);
    }

    @NonNull
    @Inject
    APIService apiService;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square_banner, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    private void loadData()  {
        if (bannerInfoList == null) {
            return;
        }
        // The load is posted to the image view so it runs after the view has been laid out. At
        // that point getWidth and getHeight return real sizes instead of 0, and fopCenterImageUrl
        // uses them to build the image URL.
        binding.bannerIv.post(() -> {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(FileUtil.fopCenterImageUrl(bannerInfoList.photo, binding.bannerIv.getWidth(), binding.bannerIv.getHeight()))
                    .into(binding.bannerIv);
        });

        binding.bannerTitleTv.setText(bannerInfoList.title);


        Timber.d("bannerInfoList.get(position).taskId=%s", bannerInfoList.taskId);
        Timber.d("bannerInfoList.get(position).clickEvent=%s", bannerInfoList.clickEvent);

        Timber.d("666 position=%s bannerInfoList.get(position).title=%s", position, bannerInfoList.title);

        binding.bannerIv.setOnClickListener(new ClickProxy(v -> {
            // Without a network the tap only shows a toast: nothing is opened and no click is
            // logged.
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }

            Timber.d("bannerInfoList.get(position).taskId=%s", bannerInfoList.taskId);
            Timber.d("bannerInfoList.get(position).clickEvent=%s", bannerInfoList.clickEvent);
            Timber.d("bannerInfoList.get(position).title=%s", bannerInfoList.title);

            // clickEvent 0 opens the task detail screen with the banner's taskId. Any other value,
            // for example 1, passes the banner's url and title to the callback instead.
            if (bannerInfoList.clickEvent == 0) { // 任务
                Intent intent = new Intent(getActivity(), PersonalTaskDetailActivity.class);
                intent.putExtra("taskId", bannerInfoList.taskId);
                startActivity(intent);
            } else {  // 跳转
                onClickListener.OnClick(bannerInfoList.url, bannerInfoList.title);
            }
            // Logged after either branch, once for each tap that passed the network check.
            LogUploadUtil.appClick(apiService, "Activity_Banner", "滚动推荐位", "Activity", null);
        }));

    }




    /**
     * Implemented by whoever creates the banner pages. It receives the url and title of banners
     * whose clickEvent is not 0.
     */
    public interface OnClickListener{
        void OnClick(String url, String title);
    }



}
