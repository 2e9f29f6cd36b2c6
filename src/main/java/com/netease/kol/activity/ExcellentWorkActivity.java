/*
 * Lists the good works of one task in pages of 20 and opens a detail screen for a tapped work.
 * queryInfo builds a JSON request for the current page and hands it to QueryGoodWorkViewModel. The
 * view model's live data then appends each returned page to the adapter. Scrolling the outer
 * NestedScrollView to its bottom, while the last row is visible, asks for the next page.
 * pageIndex, isFirstLoad and the last response together decide whether another request is sent or
 * the end-of-list tip is shown.
 */
package com.netease.kol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.adapter.ExcellentWorkAdapter;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityExcellentWorkBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.QueryGoodWorkViewModel;
import com.netease.kol.vo.QueryGoodWorkList;
import com.netease.kol.vo.QueryGoodWorkReponseList;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class ExcellentWorkActivity extends BaseActivity {
    private ActivityExcellentWorkBinding binding;
    private ExcellentWorkAdapter excellentWorkAdapter;

    @Inject
    KolViewModelFactory factory;
    private QueryGoodWorkViewModel queryGoodWorkViewModel;
    /**
     * Next page to request. It starts at 1 and goes up by one when a request is sent, not when its
     * result arrives.
     */
    private int pageIndex = 1;
    private int taskId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True only until the first request goes out. While it is true, queryInfo sends without
     * looking at a previous response.
     */
    private boolean isFirstLoad = true;

    private QueryGoodWorkReponseList queryGoodWorkReponseList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_excellent_work);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when "key_id" is missing, and taskId also stays 0 when there are no
            // extras.
            taskId = bundle.getInt("key_id");
        }

        excellentWorkAdapter = new ExcellentWorkAdapter(this, R.layout.task_excellent_work_recy_item);
        excellentWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ExcellentWorkActivity.this, ExcellentWorkDetailActivity.class);
                // The detail screen gets the tapped item's id under the "id" extra.
                intent.putExtra("id", excellentWorkAdapter.get(position).id);
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(excellentWorkAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.back.setOnClickListener(new ClickProxy(availableClick -> {
            finish();
        }));


        queryGoodWorkViewModel = ViewModelProviders.of(this, factory).get(QueryGoodWorkViewModel.class);
        // Each result is appended to the list; earlier pages are never replaced. A page shorter
        // than 20 items, e.g. 7, is taken as the last page, so the end tip is shown.
        queryGoodWorkViewModel.goodWorkInfoLiveData.observe(this, (QueryGoodWorkReponseList queryGoodWorkReponseList) -> {
            this.queryGoodWorkReponseList = queryGoodWorkReponseList;
            excellentWorkAdapter.addAll(queryGoodWorkReponseList.list);
            if (queryGoodWorkReponseList.list.size() < 20) {
                binding.squareLoadingTipsTv.setVisibility(View.VISIBLE);
            }
        });

        queryInfo();

        binding.squareScrollview.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            //lastVisibleItem 屏幕上最后一个可见的item的项数
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            //itemCount   总共的item的项数
            int itemCount = linearLayoutManager.getItemCount();
            //scrollY当前ScrollView的滚动位置,v.getChildAt(0).getMeasuredHeight()实际的滚动区域的高度
            if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight() && lastVisibleItem >= (itemCount - 1)) {
                isFirstLoad = false;
                Timber.d("加载下一页");
                queryInfo();
            }
        });
    }

    private void queryInfo() {
        // After the first request, nothing is sent until a response has arrived, because totalPage
        // is read from that response.
        if (!isFirstLoad && queryGoodWorkReponseList == null) {
            return;
        }
        // Past the last page, e.g. pageIndex 4 with totalPage 3, only the end tip is shown and no
        // request goes out.
        if (!isFirstLoad && pageIndex > queryGoodWorkReponseList.totalPage) {
            binding.squareLoadingTipsTv.setVisibility(View.VISIBLE);
        } else {
            QueryGoodWorkList queryGoodWorkList = new QueryGoodWorkList();
            queryGoodWorkList.taskId = taskId;
            queryGoodWorkList.pageIndex = pageIndex;
            queryGoodWorkList.pageSize = 20;

            RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(queryGoodWorkList));
            queryGoodWorkViewModel.queryGoodWorkDetail(requestBody);
            pageIndex++;
            isFirstLoad = false;
        }
    }


}
