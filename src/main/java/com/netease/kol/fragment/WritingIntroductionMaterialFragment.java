/*
 * Renders one material card of a pager: title, cover image, play badge and position label, plus a
 * click that opens the matching detail screen. The constructor supplies the item, the full list,
 * the page position and whether the pager is in normal order, and loadData reads all of these
 * after the view is bound. materialType 0, 1 and 2 select the picture, video and music activities.
 * Each click sends the whole list as JSON together with the position, then reports the click
 * through LogUploadUtil.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.activity.WritingMaterialPictureActivity;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.LayoutIntroductionPictureMaterialBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.IntroductionMaterialResponse;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WritingIntroductionMaterialFragment extends BaseFragment {


    LayoutIntroductionPictureMaterialBinding binding;

    /**
     * Despite its name, this holds the single item shown; realData is the full list passed on to
     * the detail screens.
     */
    IntroductionMaterialResponse introductionMaterialResponseList;
    List<IntroductionMaterialResponse> realData;
    int position;
    /**
     * When false, position also counts extra pages at both ends; see the label rules at the end of
     * loadData.
     */
    boolean isNormalOrder;

    @Inject
    APIService apiService;

    /**
     * Used when the system re-creates the page after a rotation or process restore. The values
     * below are not saved, so onCreate removes such a page.
     */
    public WritingIntroductionMaterialFragment() {

    }

    public WritingIntroductionMaterialFragment(IntroductionMaterialResponse introductionMaterialResponseList, List<IntroductionMaterialResponse> realData, int position, boolean isNormalOrder) {
        this.introductionMaterialResponseList = introductionMaterialResponseList;
        this.realData = realData;
        this.position = position;
        this.isNormalOrder = isNormalOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // commitAllowingStateLoss lets the removal go through even if the manager's state has
            // already been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_introduction_picture_material, container, false);
        binding = DataBindingUtil.bind(view);

        loadData();
        return view;
    }

    private void loadData() {
        // A null or empty name leaves the layout's title text unchanged.
        if (introductionMaterialResponseList.materialName != null && !introductionMaterialResponseList.materialName.equals("")) {
            binding.titleTv.setText(introductionMaterialResponseList.materialName);
        }

        // Any materialType other than 0, 1 or 2 sets no image, no badge visibility and no click
        // listener.
        if (introductionMaterialResponseList.materialType == 0) {
            if (introductionMaterialResponseList.url != null && !introductionMaterialResponseList.url.equals("")) {
                // Posted so the load runs after layout, when getWidth and getHeight give the
                // view's real size for the resized image URL.
                binding.pictureIv.post(() -> {
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(FileUtil.fopCenterImageUrl(introductionMaterialResponseList.url, binding.pictureIv.getWidth(), binding.pictureIv.getHeight())).into(binding.pictureIv);
                });
            }
            // Pictures have no play badge; types 1 and 2 show it.
            binding.mediaPlayIv.setVisibility(View.GONE);
            binding.pictureIv.setOnClickListener(new ClickProxy(v -> {
                Intent intent = new Intent(getActivity(), WritingMaterialPictureActivity.class);
                intent.putExtra("position", position);
                // The detail screen receives the whole list, not only this item, together with
                // this page's position.
                intent.putExtra("pictureJson", new Gson().toJson(realData));
                startActivity(intent);

                LogUploadUtil.appClick(apiService,"Creation_All_MaterialLink","“全部”页访问具体素材","Creation_All",null);
            }));

        }else if(introductionMaterialResponseList.materialType == 1){
            // Videos and music use coverUrl instead of url; this brace-less if guards only the
            // posted image load.
            if (introductionMaterialResponseList.coverUrl != null && !introductionMaterialResponseList.coverUrl.equals(""))
                binding.pictureIv.post(() ->
                        Glide.with(getActivity())
                                .asBitmap()
                                .load(FileUtil.fopCenterImageUrl(introductionMaterialResponseList.coverUrl, binding.pictureIv.getWidth(), binding.pictureIv.getHeight()))
                                .into(binding.pictureIv));
            binding.mediaPlayIv.setVisibility(View.VISIBLE);
            binding.pictureIv.setOnClickListener(new ClickProxy(v -> {

                Intent intent = new Intent(getActivity(), WritingMaterialVideoDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("videoJson", new Gson().toJson(realData));
                startActivity(intent);

                LogUploadUtil.appClick(apiService,"Creation_All_MaterialLink","“全部”页访问具体素材","Creation_All",null);
            }));

        }else if(introductionMaterialResponseList.materialType == 2){
            if (introductionMaterialResponseList.coverUrl != null && !introductionMaterialResponseList.coverUrl.equals(""))
                binding.pictureIv.post(() ->
                        Glide.with(getActivity())
                                .asBitmap()
                                .load(FileUtil.fopCenterImageUrl(introductionMaterialResponseList.coverUrl, binding.pictureIv.getWidth(), binding.pictureIv.getHeight()))
                                .into(binding.pictureIv));
            binding.mediaPlayIv.setVisibility(View.VISIBLE);
            binding.pictureIv.setOnClickListener(new ClickProxy(v -> {
                // Only the music click checks connectivity; without a network it shows a toast and
                // returns before opening anything or logging the click.
                if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }
                Intent intent = new Intent(getActivity(), WritingMateriaMusicAcitivity.class);
                intent.putExtra("musicJson", new Gson().toJson(realData));
                intent.putExtra("position", position);
                startActivity(intent);
                LogUploadUtil.appClick(apiService,"Creation_All_MaterialLink","“全部”页访问具体素材","Creation_All",null);
            }));

        }

        // Label rules with a realData size of 5: outside normal order, position 0 shows 5/5 and
        // position 6 shows 1/5; in normal order, position 2 shows 3/5. Other positions outside
        // normal order keep the layout's text.
        if (!isNormalOrder && position == 0) {
            binding.positionTv.setText(realData.size() + "/" + realData.size());
        }else if(!isNormalOrder && position == realData.size() + 1){
            binding.positionTv.setText("1/" + realData.size());
        }else if (isNormalOrder)
            binding.positionTv.setText((position + 1) + "/" + realData.size());
            // Not part of the else-if chain above despite its indent, so it logs the position for
            // every card.
            Timber.d("----- position=%s", position);
    }
}
