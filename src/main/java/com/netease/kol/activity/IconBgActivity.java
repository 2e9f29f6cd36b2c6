/*
 * Shows avatar frames as a three-column grid, with a preview of the chosen frame in
 * binding.ivClose. onCreate builds the adapter and its click listener, then posts one JSON list
 * request (pageIndex 1, pageSize 1000) and hands the returned LiveData to an
 * ActivityLiveDataObserver. The adapter's bind and click callbacks share selectedIndex: binding
 * adopts an initial selection, and clicks move it and redraw the old and new cells. Position 0 is
 * always drawn with a local default image and no name, whatever its bean holds.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.api.APIService;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.kol.R;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.UrlOpener;
import com.netease.ntunisdk.ngplugin.common.ActivityLiveDataObserver;
import com.netease.ntunisdk.ngplugin.common.SingleLayoutListAdapter;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3;
import com.netease.ntunisdk.ngplugin.common.ClickHandler5;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.ListPageBinding;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.ntunisdk.ngplugin.common.SingleLayoutViewHolder;
import com.netease.ntunisdk.ngplugin.common.SwitchObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头像框
 */
public class IconBgActivity extends BaseGlobalActivity {
    public KolViewModelFactory factory;
    public APIService apiService;
    public ListPageBinding binding;

    /**
     * Holds this activity so the anonymous adapter and listener below can pass it as a Context,
     * where this would mean the inner object.
     */
    public IconBgActivity activity;
    public SingleLayoutListAdapter adapter;

    /**
     * Grid position drawn with the checked background; -1 means nothing is chosen yet, and
     * bindItem only adopts a selection while it is -1.
     */
    public int selectedIndex = -1;

    public BaseViewModel userInfoViewModel;
    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_icon_bg);
        activity = this;
        userInfoViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        userInfoViewModel.getUserBaseInfoLiveData().observe(this, new SwitchObserver(this, 2));
        // Three items per row, so position 4 sits in row 1, column 1 (both zero-based).
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new SingleLayoutListAdapter<IconBgListBean.IconBgBean>(activity, R.layout.icon_item) {
            @Override
            public final void bindItem(SingleLayoutViewHolder vh, IconBgListBean.IconBgBean item, int position) {
                // The first bound item with recordStatus 1 becomes the selection and fills the
                // preview, but only once that row is actually bound; later matches are ignored
                // because selectedIndex is no longer -1.
                if (selectedIndex == -1 && item.recordStatus == 1) {
                    selectedIndex = position;
                    UrlOpener.loadImage(activity, item.img, binding.ivClose);
                }
                // Binding compares against selectedIndex on every pass, so a rebind is enough to
                // move the check mark.
                int back = position == selectedIndex ? R.mipmap.icon_bg_check : R.mipmap.icon_bg_uncheck;
                vh.getView(R.id.root).setBackgroundResource(back);
                View iconDownLoad = vh.getView(R.id.iv_icon_fon);
                ImageView icon = (ImageView) vh.getView(com.netease.mpay.R.id.iv_icon);
                // Position 0 gets the bundled default drawable, an empty name and a hidden
                // iv_icon_fon view, whatever its bean holds.
                if (position == 0) {
                    iconDownLoad.setVisibility(View.GONE);
                    vh.setTextById(R.id.tv_icon_name, "");
                    icon.setImageResource(R.drawable.icon_bg_default);
                }else {
                    vh.setTextById(R.id.tv_icon_name,item.name);
                    UrlOpener.loadImage(activity, item.img, icon);
                    // iv_icon_fon is shown only for items whose recordId is null.
                    iconDownLoad.setVisibility(item.recordId == null ? View.VISIBLE : View.GONE);
                }
            }
        };
        adapter.itemListener =  new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the cell that is already selected does nothing.
                if (selectedIndex != position) {
                    IconBgListBean.IconBgBean item = (IconBgListBean.IconBgBean) adapter.getItem(position);
                    // A null recordId sets the disable background on titleView and shows a toast;
                    // otherwise titleView gets the enable background. In both cases the preview
                    // and the selection still move.
                    if (item.recordId == null) {
                        binding.titleView.setBackgroundResource(R.mipmap.icon_video_disable);
                    SourceBuffers.showToastWithIcon(getString(R.string.to_get), 1);
                    }else {
                        binding.titleView.setBackgroundResource(R.mipmap.icon_video_enable);
                    }
                    UrlOpener.loadImage(activity, item.img, binding.ivClose);
                        // The rebinds run on a later layout pass, after selectedIndex has been
                        // updated below, so the old cell redraws unchecked and the new one
                        // checked.
                        adapter.notifyItemChanged(selectedIndex);
                    adapter.notifyItemChanged(position);
                    selectedIndex = position;
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        userInfoViewModel.getUserInfo();
        // If building the JSON throws, the stack trace is printed and no list request is sent.
        try {
            JSONObject requestMap = new JSONObject();
            requestMap.put("pageIndex", 1);
            // A single page of up to 1000 entries is requested, and nothing here fetches further
            // pages.
            requestMap.put("pageSize", 1000);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestMap.toString());
            _ExtentionsKt.getOldApiService().queryAvatarFrameList(body).observe(this, new ActivityLiveDataObserver(this, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.ivBack.setOnClickListener(new DebouncedClickListener(new ClickDispatcher3(this, 1)));
        binding.titleView.setOnClickListener(new DebouncedClickListener(new ClickHandler5(this, 1)));
    }
}
