/*
 * Shows a swipeable gallery of the result works submitted for one task. onCreate inflates the
 * gallery layout, wires the view model's LiveData to loadData, and posts a JSON request for page 1
 * (30 items) of the task whose id comes from the "workTaskId" extra. Each non-null response
 * installs a new UserWorkAdapter, which inflates one page per work with a portrait, reward title,
 * nickname, cover and a horizontal row of reward badges parsed from a JSON string. Tapping the
 * cover of a work whose collectCategory is "1" hands its URL to an external viewer.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityUserWorkBinding;
import com.netease.kol.databinding.ActivityUserWorkGalleryBinding;
import com.netease.kol.databinding.UserWorkRecyItemBinding;
import com.netease.kol.util.PageTransformerAnimation;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.QueryResultWorkViewModel;
import com.netease.kol.vo.QueryResultWorkRequestList;
import com.netease.kol.vo.QueryResultWorkResponseList;
import com.netease.kol.vo.RewardUrlsInfo;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * The factory field is filled by UserWorkActivity_MembersInjector.injectFactory and must be set
 * before onBuildViewModel runs. It is package-private so that the injector, in the same package,
 * can assign it directly.
 */
public class UserWorkActivity extends BaseActivity {
    @Inject
    KolViewModelFactory factory;
    QueryResultWorkViewModel queryResultWorkViewModel;
    private ActivityUserWorkGalleryBinding binding;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_work_gallery);

        // binding must already exist here, because the observer registered inside calls loadData,
        // which writes into the binding's views.
        onBuildViewModel();
        category = getIntent().getStringExtra("category");
        onClickListener();
    }

    private void onBuildViewModel() {
        queryResultWorkViewModel = ViewModelProviders.of(this, factory).get(QueryResultWorkViewModel.class);
        // A null response is only logged, so the pager keeps no adapter and shows nothing. Each
        // non-null emission builds a fresh adapter and replaces the previous one.
        queryResultWorkViewModel.resultWorkInfoLiveData.observe(this, queryResultWorkResponseList -> {
            if (queryResultWorkResponseList == null){
                Timber.d("queryResultWorkResponseList=null");
            }else {
                Timber.d("queryResultWorkResponseList=%s", queryResultWorkResponseList);
                loadData(queryResultWorkResponseList);
            }
        });

        QueryResultWorkRequestList queryResultWorkRequestList = new QueryResultWorkRequestList();
        // A missing extra falls back to task id 0.
        queryResultWorkRequestList.taskId = getIntent().getIntExtra("workTaskId", 0);
        // Only the first page is requested in this class, so the gallery holds at most what that
        // single page returns.
        queryResultWorkRequestList.pageIndex = 1;
        queryResultWorkRequestList.pageSize = 30;
        Gson gson = new Gson();
        String json = gson.toJson(queryResultWorkRequestList);
        // The request is sent as a JSON body with content type application/json, built from the
        // Gson serialization of the request object, not as form fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);
        queryResultWorkViewModel.queryResultWorkInfo(requestBody);


    }

    private void onClickListener() {

        binding.returnIv.setOnClickListener(v -> finish());

        binding.returnTv.setOnClickListener(v -> finish());
    }

    private void loadData(QueryResultWorkResponseList queryResultWorkResponseList) {

        binding.vpGalleryVp.setAdapter(new UserWorkAdapter(this, queryResultWorkResponseList, category));
        // Two pages on each side of the current one stay attached. Swiping further away makes
        // ViewPager call destroyItem, and coming back calls instantiateItem again.
        binding.vpGalleryVp.setOffscreenPageLimit(2);
        binding.vpGalleryVp.setPageMargin(10);
        binding.vpGalleryVp.setPageTransformer(true, new PageTransformerAnimation());

        // Touches on the outer layout are forwarded to the pager, so a swipe that starts in the
        // area around the narrower pager still turns pages.
        binding.llGalleryOuter.setOnTouchListener((v, event) -> {
            return binding.vpGalleryVp.dispatchTouchEvent(event);
        });

        // The tab strip follows the adapter's page count and the pager's current page.
        binding.fragmentTaskTab.setupWithViewPager(binding.vpGalleryVp);

        int position = getIntent().getIntExtra("position", 0);

        // The "position" extra picks the first page shown (default 0), and false skips the scroll
        // animation. ViewPager clamps an index past the end to the last page.
        binding.vpGalleryVp.setCurrentItem(position, false);
    }

    /**
     * Builds one page per entry in the response list. The returned View is itself the key object
     * that ViewPager hands back to destroyItem and isViewFromObject.
     */
    static class UserWorkAdapter extends PagerAdapter {
        private Context context;
        private QueryResultWorkResponseList queryResultWorkResponseList;
        private ActivityUserWorkBinding binding;
        private TaskRewardAdapter taskRewardAdapter;
        private String category;

        public UserWorkAdapter(Context context, QueryResultWorkResponseList queryResultWorkResponseList, String category) {
            this.context = context;
            this.queryResultWorkResponseList = queryResultWorkResponseList;
            this.category = category;
        }

        @Override
        public int getCount() {
            return queryResultWorkResponseList.list.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view that instantiateItem returned, so removing it detaches
            // exactly that page.
            View view = (View) object;
            container.removeView(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_user_work, container, false);
            // The binding field is re-pointed at each new page and is only used inside this call.
            binding = DataBindingUtil.bind(view);

            // A null or empty iconUrl shows the default portrait drawable instead of loading
            // through Glide.
            if (queryResultWorkResponseList.list.get(position).iconUrl != null && !queryResultWorkResponseList.list.get(position).iconUrl.equals("")) {
                Glide.with(context).asBitmap().load(queryResultWorkResponseList.list.get(position).iconUrl).into(binding.userWorkPortraitIv);
            } else {
                binding.userWorkPortraitIv.setImageDrawable(context.getResources().getDrawable(R.drawable.default_portrait));
            }

            // The play icon and video image appear only when collectCategory is exactly "1". Null,
            // "" or any other value, such as "2", sets both to GONE.
            String collectCategory = queryResultWorkResponseList.list.get(position).collectCategory;
            if (collectCategory != null && !collectCategory.equals("")){
                if (collectCategory.equals("1")){
                    binding.vedioPlayIcon.setVisibility(View.VISIBLE);
                    binding.vedioIv.setVisibility(View.VISIBLE);
                }else {
                    binding.vedioPlayIcon.setVisibility(View.GONE);
                    binding.vedioIv.setVisibility(View.GONE);
                }
            }else {
                binding.vedioPlayIcon.setVisibility(View.GONE);
                binding.vedioIv.setVisibility(View.GONE);
            }

            binding.userWorkRankTv.setText(queryResultWorkResponseList.list.get(position).rewardTitle);
            binding.userWorkNameTv.setText(queryResultWorkResponseList.list.get(position).nickname);

            Glide.with(context).asBitmap().load(queryResultWorkResponseList.list.get(position).cover).into(binding.userWorkContentIv);

            // The listener reads the entry again at tap time and acts only for a non-empty url
            // with collectCategory "1". The MIME type comes from the URL's extension, so a URL
            // ending in ".mp4" gives "mp4" and then "video/mp4". An unknown extension yields a
            // null type.
            binding.userWorkContentIv.setOnClickListener(v -> {
                String collectCategory1 = queryResultWorkResponseList.list.get(position).collectCategory;
                String url = queryResultWorkResponseList.list.get(position).url;
                if (url != null && !url.equals("") && collectCategory1 != null && !collectCategory1.equals("") && collectCategory1.equals("1")){
                    String type = MimeTypeMap.getFileExtensionFromUrl(url);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Timber.d("Uri.parse(url)=%s position=%s queryGoodWorkReponseList=%s", url, position, queryResultWorkResponseList);
                    intent.setDataAndType(Uri.parse(url), mimeType);
                    context.startActivity(intent);
                }
            });

            // rewardUrlsInfo stays null when rewardUrls is null or "", or when it parses to null
            // (the JSON text null). A malformed string makes Gson's fromJson throw.
            List<RewardUrlsInfo> rewardUrlsInfo = null;

            String rewardUrls = queryResultWorkResponseList.list.get(position).rewardUrls;
            Gson gson = new Gson();

            // The anonymous TypeToken subclass captures the full generic type, so Gson builds
            // RewardUrlsInfo objects instead of untyped maps.
            Type type = new TypeToken<List<RewardUrlsInfo>>() {
            }.getType();
            if (rewardUrls != null){
                if (!rewardUrls.equals("") && gson.fromJson(rewardUrls, type) != null){
                    rewardUrlsInfo = gson.fromJson(rewardUrls, type);
                }else {
                    Timber.d("RewardUrlsInfo rewardUrlsInfo=null");
                }
            }


            // A null reward list is allowed here: the adapter's getItemCount then reports 0 rows.
            taskRewardAdapter = new TaskRewardAdapter(context, rewardUrlsInfo);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.taskRewardRecy.setLayoutManager(linearLayoutManager);
            binding.taskRewardRecy.setAdapter(taskRewardAdapter);

            // The page must be added to the container here, because ViewPager does not attach the
            // returned object itself.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Shows one horizontal row per reward entry, with its name and an image loaded by Glide
         * from its url.
         */
        static class TaskRewardAdapter extends RecyclerView.Adapter<TaskRewardAdapter.TaskRewardViewHolder> {

            private Context context;
            private List<RewardUrlsInfo> rewardUrlsInfo;
            private UserWorkRecyItemBinding binding;

            public TaskRewardAdapter(Context context, List<RewardUrlsInfo> rewardUrlsInfo) {
                this.context = context;
                this.rewardUrlsInfo = rewardUrlsInfo;
            }

            @NonNull
            @Override
            public TaskRewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.user_work_recy_item, parent, false);
                binding = DataBindingUtil.bind(view);

                // Each holder keeps its own binding, so onBindViewHolder goes through
                // holder.binding rather than the adapter's field, which only points at the most
                // recently created row.
                return new TaskRewardViewHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull TaskRewardViewHolder holder, int position) {

                holder.binding.taskRewardTv.setText(rewardUrlsInfo.get(position).name);

                Glide.with(context).asBitmap().load(rewardUrlsInfo.get(position).url).into(holder.binding.taskRewardIv);
            }


            @Override
            public int getItemCount() {
                // Returning 0 for a null list means onBindViewHolder is never called while
                // rewardUrlsInfo is null.
                return rewardUrlsInfo == null ? 0 : rewardUrlsInfo.size();
            }

            static class TaskRewardViewHolder extends RecyclerView.ViewHolder {
                UserWorkRecyItemBinding binding;

                public TaskRewardViewHolder(UserWorkRecyItemBinding itemBinding) {
                    super(itemBinding.getRoot());
                    this.binding = itemBinding;
                }
            }
        }
    }
}
