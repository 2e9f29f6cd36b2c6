/*
 * Shows the results of a task search and pages more in as the user scrolls. onCreate parses the
 * first page from the intent as JSON, seeds the adapter with it and wires a scroll listener;
 * reaching the bottom calls loadMore, which posts the next page request through SquareViewModel,
 * and the LiveData observer appends each non-empty reply to squareInfoList. The query type,
 * content and filter ids all come from the starting intent and are reread on each load. The nested
 * QueryResultAdapter is a separate card adapter over the same SquareData rows.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.adapter.SquareAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityQueryResultBinding;
import com.netease.kol.databinding.QueryResultRecyItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.TaskStatusUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.TaskRequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class QueryResultActivity extends BaseActivity {

    ActivityQueryResultBinding binding;
    SquareViewModel taskViewModel;

    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    private SquareAdapter queryResultAdapter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Intent queryResultIntent;
    /**
     * Next page number loadMore asks for; it starts at 2, following the list passed in the intent,
     * and rises by one per request.
     */
    int pageIndex = 2;
    String queryType;
    /**
     * Holds only the list parsed from the intent; its totalPage is the sole bound for paging,
     * since later pages go to loadQueryResultData as a parameter and are never stored here.
     */
    SquareInfo squareInfo;
    /**
     * Grows with every loaded page and is handed whole to the adapter each time, so entries
     * accumulate rather than replace.
     */
    List<SquareInfo.SquareData> squareInfoList = new ArrayList<>();
    private SharedPreferences sharedPreferencesHistory;
    private String queryHistoryContent;
    String queryContent;
    String json;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_result);
        binding.queryResultConstraintlayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        queryHistoryContent = getIntent().getStringExtra("queryHistory");
        Timber.d("queryHistoryContent=%s",queryHistoryContent);
        // Every entry in the "history" preferences file is wiped on each create; commit writes
        // synchronously, so the file is already empty before anything below runs.
        sharedPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        queryContent = getIntent().getStringExtra("queryContent");
        binding.queryInputEt.setText(queryContent);
        sharedPreferencesHistory = getSharedPreferences("query", MODE_PRIVATE);
        // The stored "listStr" is read only for logging; an absent key gives an empty string.
        String listStr = sharedPreferencesHistory.getString("listStr", "");
        Timber.d("history=%s", listStr);
        // The adapter starts with no rows; data arrives through init in loadQueryResultData.
        queryResultAdapter = new SquareAdapter();
        queryResultAdapter.setExt(queryContent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.queryResultRecy.setLayoutManager(linearLayoutManager);
        binding.queryResultRecy.setAdapter(queryResultAdapter);

        //SCROLL至底部
        binding.queryResultNestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Holds the index of the last visible item, not a count.
                int visibleItemCount = linearLayoutManager.findLastVisibleItemPosition();//最后一个展示的Item
                int totalItemCount = linearLayoutManager.getItemCount();//总共的Item
                View contentView = v.getChildAt(0);
                // Fires only when the scroll view sits exactly at its bottom (child height equals
                // scrollY plus view height) and the last item is visible; with 30 items, position
                // 29 must be showing. Each such event calls loadMore, and pageIndex advances at
                // once rather than when the reply arrives.
                if (contentView.getMeasuredHeight() == v.getScrollY() + v.getHeight() && visibleItemCount >= (totalItemCount - 1)) {
                    Timber.i("BOTTOM SCROLL");
                    loadMore();
                }
            }
        });
        // The first page comes as a JSON string under "squareInfo" and is parsed with Gson into
        // the field that loadMore later reads totalPage from.
        json = getIntent().getStringExtra("squareInfo");
        Gson gson = new Gson();
        Type type = new TypeToken<SquareInfo>() {
        }.getType();
        squareInfo = gson.fromJson(json, type);

        // The observer is registered before the first load; the first page is rendered directly,
        // not through LiveData.
        onBuildViewHolder();
        onQueryResultClickListener();
        loadQueryResultData(squareInfo);
    }

    private void onBuildViewHolder() {
        taskViewModel = ViewModelProviders.of(this, factory).get(SquareViewModel.class);
        taskViewModel.taskInfoLiveData
                .observe(this, squareInfos -> {
                    // Only non-empty replies are appended; a null or empty page leaves the list
                    // and the end-of-list tip as they were.
                    if (squareInfos != null && squareInfos.list.size() > 0) {
                        Timber.d("squareInfos.list.size()=%s", squareInfos.list.size());
                        loadQueryResultData(squareInfos);
                    } else {
                        Timber.d("squareInfos=null");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Renders one page: resets the tip text from the intent and appends the page's items.
     * totalsize defaults to 10 when the extra is missing, so only an explicit 0 shows the
     * nothing-found message.
     */
    private void loadQueryResultData(SquareInfo squareInfo) {
        // Focus is turned off on the search field at each load, so it displays the query without
        // taking input.
        binding.queryInputEt.setFocusable(false);
        queryType = getIntent().getStringExtra("queryType");//用户所筛选的任务类型
        int totalsize = getIntent().getIntExtra("totalsize", 10);
        queryContent = getIntent().getStringExtra("queryContent");
        if (totalsize == 0) {
            binding.queryResultTipsTv.setText("没有找到相关任务，或许您对以下这些活动也感兴趣");
        } else {
            binding.queryResultTipsTv.setText("已为您筛选出以下有关" + '"' + this.queryContent + '"' + "的任务");
        }
        // Appending, then calling init with the same growing list, rebinds the whole list per
        // page; pages of 30 and 12 items leave 42 rows.
        squareInfoList.addAll(squareInfo.list);
        queryResultAdapter.init(this, squareInfoList, apiService);
    }

    /**
     * Requests pageIndex while it is at most the first page's totalPage; with totalPage 3, pages 2
     * and 3 are requested and the third bottom hit shows loadTipsTv instead.
     */
    private void loadMore() {
        if (pageIndex <= squareInfo.totalPage) {
            TaskRequestParams taskRequestParams = new TaskRequestParams();
            taskRequestParams.pageIndex = pageIndex;
            taskRequestParams.pageSize = 30;
            //设置自定义的筛选项的请求类型
            switch (queryType) {
                case "title":
                    taskRequestParams.title = queryContent;
                    break;
                case "platform":
                    taskRequestParams.platform = getIntent().getIntExtra("queryTypeId", 0);
                    break;
                case "style":
                    taskRequestParams.collectCategory = getIntent().getStringExtra("queryStyleId");
                    break;
                case "status":
                    taskRequestParams.taskStatus = getIntent().getIntExtra("queryStatusId", 0);
                    break;
            }
            // The params go out as a JSON string body tagged application/json; the reply comes
            // back through taskInfoLiveData, not here.
            RequestBody body = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams));
            taskViewModel.querySquareInfo(body);
            pageIndex++;
        } else {
            // Reached once every page up to totalPage has been requested; nothing in this class
            // hides the tip again.
            binding.loadTipsTv.setVisibility(View.VISIBLE);
            Timber.d("dy== 显示提示");
        }
    }

    private void onQueryResultClickListener() {
        // Tapping cancel only finishes the activity; ClickProxy wraps the handler.
        ClickProxy clickProxy = new ClickProxy(view -> {
            QueryResultActivity.this.finish();
        });
        binding.tvCancel.setOnClickListener(clickProxy);
    }

    /**
     * 请求内容适配器
     */
    static class QueryResultAdapter extends RecyclerView.Adapter<QueryResultAdapter.QueryResultViewHolder> {
        /**
         * init must run before the adapter is queried, since getItemCount reads the list it
         * stores.
         */
        private Context context;
        private QueryResultAdapter.OnItemClickListener onItemClickListener;
        /**
         * Overwritten by every onCreateViewHolder; each holder keeps its own binding, so binding
         * goes through holder.binding.
         */
        private QueryResultRecyItemBinding binding;
        private List<SquareInfo.SquareData> squareInfo;

        public QueryResultAdapter(Context context, QueryResultAdapter.OnItemClickListener onItemClickListener) {
            super();
            this.context = context;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Keeps the caller's list reference and redraws all rows.
         */
        public void init(List<SquareInfo.SquareData> squareInfo) {
            this.squareInfo = squareInfo;
            notifyDataSetChanged();
        }

        @Override
        public QueryResultActivity.QueryResultAdapter.QueryResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context)
                    .inflate(R.layout.query_result_recy_item, parent, false));
            return new QueryResultActivity.QueryResultAdapter.QueryResultViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(QueryResultActivity.QueryResultAdapter.QueryResultViewHolder holder, int position) {

            // Both image loads are posted so they run after layout, when the views' width and
            // height can be passed to FileUtil.fopCenterImageUrl; before layout those sizes may
            // still be 0.
            holder.binding.bigPictureSquareview.post(() -> {
                Glide.with(context)
                        .asBitmap()
                        .load(FileUtil.fopCenterImageUrl(squareInfo.get(position).url, holder.binding.bigPictureSquareview.getWidth(), holder.binding.bigPictureSquareview.getHeight()))
                        .into(holder.binding.bigPictureSquareview);
            });


            holder.binding.queryResultPictureIv.post(() -> {
                Glide.with(context)
                        .asBitmap()
                        .load(FileUtil.fopCenterImageUrl(squareInfo.get(position).logo, holder.binding.queryResultPictureIv.getWidth(), holder.binding.queryResultPictureIv.getHeight()))
                        .into(holder.binding.queryResultPictureIv);
            });

            holder.binding.queryTaskResultTv.setText(squareInfo.get(position).title);
            holder.binding.queryTaskRewardIv.setText(squareInfo.get(position).gameName);
            // 平台商 · 任务类型
            StringBuffer text = new StringBuffer();
            // 分类(1:视频,2:图片,3:文本,4:音频,5:图文，6:直播，7：其他 ',':逗号分割)
            for (int i = 0; i < squareInfo.get(position).collectCategory.length(); i++) {
                // Each digit maps to a label, each comma to a slash and any other character to
                // nothing; "1,5" becomes 视频/图文 and "12" becomes 视频图片.
                char c = squareInfo.get(position).collectCategory.charAt(i);
                text.append(c == '1' ? "视频" : c == '2' ? "图片" : c == '3' ? "文本" : c == '4' ? "音频" :
                        c == '5' ? "图文" : c == '6' ? "直播" : c == '7' ? "其他" : c == ',' ? "/" : "");
            }
            // Built as a leading space, the partner name, a middle dot and the labels, giving for
            // example " X·视频/图文".
            holder.binding.queryTaskRewardTv.setText(" " + squareInfo.get(position).partnerName + "·" + text);
            // 任务状态
            TaskStatusUtil.setTopStatus(holder.binding.bigSquareviewStatus, squareInfo.get(position).taskStatus);
            // Passes detailImg in the listener's url slot; the listener given to the constructor
            // must be non-null for taps to work.
            holder.itemView.setOnClickListener(new ClickProxy(view -> onItemClickListener.onClick(position, squareInfo.get(position).id, squareInfo.get(position).detailImg, squareInfo.get(position).logo, squareInfo.get(position).title)));
        }

        @Override
        public int getItemCount() {
            return squareInfo.size();
        }

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses a
         * holder for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Called with the row position and the item's id, detail image, logo and title.
         */
        interface OnItemClickListener {
            void onClick(int position, long id, String url, String logo, String title);
        }

        static class QueryResultViewHolder extends RecyclerView.ViewHolder {

            private QueryResultRecyItemBinding binding;

            public QueryResultViewHolder(QueryResultRecyItemBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
