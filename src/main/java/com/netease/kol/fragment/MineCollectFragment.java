/*
 * Shows the user's collected materials and courses in two horizontal RecyclerViews, each backed by
 * a generic adapter. onCreateView inflates and binds the layout, sets up both adapters, wires the
 * three "more" links to CollectListActivity, and then loads data. getData observes two API
 * LiveData results and fills the adapters, switching each list with its empty placeholder. Item
 * taps open a material or course detail screen, passing the item id under "key_id". The binding
 * and the adapters are shared state that getData relies on, so initRv must run before getData.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMineCollectBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * The "collect" tab of MineFragment: the user's collected materials and courses, each in a
 * horizontal list with a "more" link to CollectListActivity of that type.
 */
public class MineCollectFragment extends BaseFragment {
    /**
     * Injected fields are package-private because the members injector assigns them directly.
     */
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;
    /**
     * Null until onCreateView runs; getData checks this field before touching any view.
     */
    private FragmentMineCollectBinding binding;
    /**
     * Cached from getContext() once the view is created; the adapters and intents use it.
     */
    private Context mContext;
    /**
     * Filled by getData's material observer and by nothing else.
     */
    private CommonRecycleViewAdapter<WritingMaterialResponse.WritingMaterials> materialAdapter;
    private CommonRecycleViewAdapter<CourseInfo.Courses> courseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_collect, container, false);
        // DataBindingUtil.bind attaches a binding to the already inflated view, so the layout must
        // be a data-binding layout.
        binding = DataBindingUtil.bind(view);
        mContext = getContext();
        // Must come before getData, because getData's callbacks call replaceAll on both adapters.
        initRv();
        // The three links differ only in the type passed to openList, which CollectListActivity
        // receives as the "key_type" extra.
        binding.tvTaskMore.setOnClickListener(new ClickProxy(v -> openList(CollectListActivity.TYPE_ACTIVITY)));
        binding.tvMaterialMore.setOnClickListener(new ClickProxy(v -> openList(CollectListActivity.TYPE_MATERIAL)));
        binding.tvCourseMore.setOnClickListener(new ClickProxy(v -> openList(CollectListActivity.TYPE_COURSE)));
        getData();
        return view;
    }

    /**
     * Opens CollectListActivity with the chosen list type, for example TYPE_COURSE from the course
     * link.
     */
    private void openList(int type) {
        Intent intent = new Intent(mContext, CollectListActivity.class);
        intent.putExtra("key_type", type);
        startActivity(intent);
    }

    private void initRv() {
        materialAdapter = new CommonRecycleViewAdapter<WritingMaterialResponse.WritingMaterials>(mContext, R.layout.item_mine_collect_material) {
            @Override
            public void convert(ViewHolderHelper helper, WritingMaterialResponse.WritingMaterials item, int position) {
                helper.setText(R.id.tv_title, item.materialName);
                ImageView imageView = helper.getView(R.id.iv_image);
                // The image source depends on materialType: 0 loads url, and any other value, such
                // as 1, loads coverUrl.
                Glide.with(mContext).load(item.materialType == 0 ? item.url : item.coverUrl).into(imageView);
                helper.itemView.setOnClickListener(new ClickProxy(v -> {
                    Intent intent = new Intent(mContext, MaterialDetailActivity.class);
                    // Sends the whole item as Gson JSON under "data" and its id under "key_id", so
                    // the detail screen has both.
                    intent.putExtra("data", new Gson().toJson(item));
                    intent.putExtra("key_id", item.id);
                    startActivity(intent);
                }));
            }
        };
        // A horizontal, non-reversed LinearLayoutManager makes this a sideways-scrolling row.
        binding.rvMaterial.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMaterial.setAdapter(materialAdapter);

        courseAdapter = new CommonRecycleViewAdapter<CourseInfo.Courses>(mContext, R.layout.item_mine_collect_course) {
            @Override
            public void convert(ViewHolderHelper helper, CourseInfo.Courses item, int position) {
                helper.setText(R.id.tv_title, item.title);
                ImageView imageView = helper.getView(R.id.iv_image);
                // The course thumbnail is item.url, and the same URL is passed to the detail
                // screen under its thumbnail key.
                Glide.with(mContext).load(item.url).into(imageView);
                helper.itemView.setOnClickListener(new ClickProxy(v -> {
                    Intent intent = new Intent(mContext, CourseDetailV2Activity.class);
                    intent.putExtra("key_id", item.id);
                    intent.putExtra(CourseDetailV2Activity.Companion.getCOURSE_THUMB_URL(), item.url);
                    startActivity(intent);
                }));
            }
        };
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCourse.setAdapter(courseAdapter);
    }

    /**
     * Reloads both collected lists; does nothing until the view binding exists.
     */
    public void getData() {
        // Returns early when getData is called before the first onCreateView; nothing is loaded in
        // that case.
        if (binding == null)
            return;
        // Observing with the view's lifecycle owner ties these callbacks to the view, so they stop
        // when it is destroyed.
        apiService.getCollectMaterial().observe(getViewLifecycleOwner(), response -> {
            // A response with null data is treated like a null list, and both count as empty.
            List<WritingMaterialResponse.WritingMaterials> list = response.getData() == null ? null : response.getData().materialList;
            boolean empty = list == null || list.isEmpty();
            // When the list is empty, a new empty list clears old rows. For example, zero
            // materials shows llMaterialEmpty and hides rvMaterial.
            materialAdapter.replaceAll(empty ? new java.util.ArrayList<>() : list);
            binding.llMaterialEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.rvMaterial.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
        apiService.getCollectCourse().observe(getViewLifecycleOwner(), response -> {
            // The same null and empty rules apply to courseList from getCollectCourse.
            List<CourseInfo.Courses> list = response.getData() == null ? null : response.getData().courseList;
            boolean empty = list == null || list.isEmpty();
            courseAdapter.replaceAll(empty ? new java.util.ArrayList<>() : list);
            binding.llCourseEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.rvCourse.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }
}
