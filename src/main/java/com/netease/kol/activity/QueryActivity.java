/*
 * Drives the activity search page. onCreate binds the layout and observes HomeSearchViewModel
 * search data and errors. Each onResume registers networkReceiver, loads keyword history from the
 * "query" preferences as a JSON string list, shows it in reverse saved order, attaches search box
 * and icon listeners, and requests search tags. onPause removes the receiver, input watcher and
 * tag observers, so each resume adds one of each. networkReceiver switches between contentLayout
 * and bottomLayout, and reportVisibleCards turns drag and idle scroll states into card exposure
 * events, while four nested adapters bind labels into one item layout.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.netease.kol.App;
import com.netease.kol.vo.HomeActivityListBean;
import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.vo.TaskDetail;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.CategoryClickHandler;
import com.netease.ntunisdk.ngplugin.common.ChangeObserver;
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2;
import com.netease.ntunisdk.ngplugin.common.ClickHandler11;
import com.netease.ntunisdk.ngplugin.common.ClickHandler8;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9;
import com.netease.ntunisdk.ngplugin.common.ContentLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.CompositeCallback;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener;
import com.netease.ntunisdk.ngplugin.common.HomeSearchViewModel;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.LinearTextDataBinding;
import com.netease.ntunisdk.ngplugin.common.StringUtils;
import com.netease.ntunisdk.ngplugin.common.PartnerClickHandler;
import com.netease.ntunisdk.ngplugin.common.RunnableTask;
import com.netease.ntunisdk.ngplugin.common.SearchEditorActionListener;
import com.netease.ntunisdk.ngplugin.common.SearchInputWatcher;
import com.netease.ntunisdk.ngplugin.common.SearchResponseObserver;
import com.netease.ntunisdk.ngplugin.common.SearchViewModel;
import com.netease.ntunisdk.ngplugin.common.StatusClickHandler;
import com.netease.ntunisdk.ngplugin.common.StringListTypeToken;
import com.netease.ntunisdk.ngplugin.common.SwitchingChangeObserver;
import com.netease.ntunisdk.ngplugin.common.TaskDetailCallback;
import com.netease.ntunisdk.ngplugin.common.TaskListAdapter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class QueryActivity extends BaseGlobalActivity {
    public APIService apiService;
    public KolViewModelFactory factory;

    public ContentLayoutBinding binding;

    public SharedPreferences queryPrefs;
    public SharedPreferences.Editor queryPrefsEditor;
    public SearchViewModel tagViewModel;
    public Gson gson;
    public TaskListAdapter resultAdapter;
    /**
     * Starts true and is changed only by networkReceiver: true on a connected event, false only
     * when both Wi-Fi and mobile report disconnected.
     */
    public boolean isConnected = true;
    public int currentPage = 2;
    public HomeActivityListBean homeList;
    public String pageSource = "";
    public boolean isLoading = false;
    /**
     * Chooses the descriptor returned by getUsageInfo; while false the page reports as the search
     * page rather than the result page.
     */
    public boolean isSearchResult = false;
    public LinearCompletelyLayoutManager layoutManager;

    /**
     * Holds the keys "first_v" and "last_v", written on a drag and read on the next idle by
     * reportVisibleCards.
     */
    public final HashMap<String, Integer> visibleRange = new HashMap<>();
    public String searchKeyword;

    public SharedPreferences.Editor appPrefsEditor;
    public HomeSearchViewModel searchViewModel;
    public SharedPreferences.Editor historyEditor;
    /**
     * Starts empty; onResume replaces it with the parsed history when the saved JSON is usable,
     * and setupTagList reverses it in place before KeywordAdapter takes the same list object.
     */
    public List<String> historyList = new ArrayList<>();
    public KeywordAdapter keywordAdapter;
    public StatusAdapter statusAdapter;
    public PartnerAdapter partnerAdapter;
    public CategoryAdapter categoryAdapter;

    public String pendingKeyword;
    public final TaskDetailCallback searchHandler = new TaskDetailCallback(this);
    /**
     * Created once per activity instance so onPause can remove the very watcher onResume added;
     * removeTextChangedListener removes only the instance it is given, so a new watcher on each
     * resume would pile up.
     */
    public final SearchInputWatcher inputWatcher = new SearchInputWatcher(this);



    public final WeakReference<Runnable> delayedRunnable = new WeakReference<>(new RunnableTask(this, 2));


    /**
     * Static: sends a 快速搜索 button-click usage event for the activity_search page, with the keyword
     * under the search_keyword parameter.
     */
    public static void reportQuickSearch(String keyword) {
        HashMap params = StringUtils.singletonMap("search_keyword", keyword);
        KolUsage.trackButtonClick("点击【快速搜索】", "search_fast", "activity_search", params);
    }

    /**
     * Picks one of two page descriptors by isSearchResult, so the same activity is tracked as
     * either the search page or the search result page.
     */
    @Override
    public final KolPageVisitBean getUsageInfo() {
        if (isSearchResult) {
            return new KolPageVisitBean("活动搜索结果页", "activity_search_result", null);
        } else {
            return new KolPageVisitBean("活动搜索页", "activity_search", null);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query);

        appPrefsEditor = App.getAppPreferences().edit();
        // This editor targets the "history" file, while onResume reads
        // saved keywords from the separate "query" file.
        historyEditor = getSharedPreferences("history", MODE_PRIVATE).edit();
        // ViewModelProviders returns the same HomeSearchViewModel for this activity on later
        // calls; these observers follow the activity lifecycle and are not removed in onPause.
        searchViewModel = ViewModelProviders.of(this).get(HomeSearchViewModel.class);
        searchViewModel.searchData.observe(this, new SwitchingChangeObserver(this, 1));
        searchViewModel.searchError.observe(this, new SearchResponseObserver());


    }

    @Override
    public final void onPause() {
        super.onPause();
        // onResume registers this receiver on every resume and Android always runs onResume before
        // onPause, so the receiver is registered here and tagViewModel, first assigned in
        // onResume, is non-null; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        // The search box watcher and the tag observer that onResume adds go too, so each resume
        // adds them once.
        binding.searchInput.removeTextChangedListener(inputWatcher);
        tagViewModel.searchTags.removeObservers(this);
    }

    /**
     * Rebuilds most of the page on every resume: reopens the query preferences, reparses the
     * history, rebuilds KeywordAdapter and its layout manager, reattaches all listeners and
     * re-requests search tags.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public final void onResume() {
        super.onResume();


        // 注册网络变化广播
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);


        queryPrefs = getSharedPreferences("query", MODE_PRIVATE);
        queryPrefsEditor = queryPrefs.edit();


        // An absent key yields the "" default, which takes the else branch and hides the history
        // title, left icon and history list.
        String json = queryPrefs.getString("listStr", "");
        gson = new Gson();
        Type type = new StringListTypeToken().getType();
        if (json != null) {
            // Both an empty string and JSON that Gson parses to null, such as the literal null,
            // count as no history; otherwise the string is parsed a second time to assign
            // historyList. With no history, historyList keeps its previous contents.
            if (!json.equals("") && gson.fromJson(json, type) != null) {
                this.historyList = (List<String>) gson.fromJson(json, type);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.leftIcon.setVisibility(View.GONE);
                binding.firstList.setVisibility(View.GONE);
            }
        }


        setupTagList();


        binding.searchInput.requestFocus();
        binding.searchInput.setOnClickListener(new ClickHandler8(0));

        // 监听搜索框输入
        binding.searchInput.addTextChangedListener(inputWatcher);



        // 监听回车键
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));


        binding.statusText.setOnClickListener(new DebouncedClickListener( new DispatchingClickListener(this,3)));


        binding.rightIcon.setOnClickListener(new DebouncedClickListener( new ClickDispatcher9(this,4)));

        binding.leftIcon.setOnClickListener(new DebouncedClickListener( new ClickActionListener2(this,4)));

        // ViewModelProviders hands back the same SearchViewModel on every resume, and the observer
        // added here is the one onPause removes with removeObservers; the tag request below
        // follows the observer.
        tagViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        tagViewModel.searchTags.observe(this, new ChangeObserver(this, 1));

        ApiResponseSourceHelper.addResponseSource(tagViewModel.searchTags, tagViewModel.getOldApi().querySearchTags(), tagViewModel.responseState);
    }


    /**
     * Builds the history keyword list. The reverse happens in place on historyList, which
     * KeywordAdapter then holds by reference; for saved keywords a, b, c the chips read c, b, a.
     * If onResume did not reload the list, a later call flips the already reversed list back.
     */
    public final void setupTagList() {
        Collections.reverse(historyList);
        keywordAdapter = new KeywordAdapter(this, historyList, new CompositeCallback(this));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // 0, 1 and 4 are the Flexbox values for row direction, wrapping and stretch alignment, so
        // keywords flow left to right and wrap onto new lines.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        binding.firstList.setLayoutManager(flexboxLayoutManager);
        binding.firstList.setAdapter(keywordAdapter);
    }

    public long lastSearchTime = DEFAULT_VALUE;

    public static final int DEFAULT_VALUE = 0;

    /**
     * 需要监听网络变化
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Wi-Fi and mobile NetworkInfo objects only decide the disconnected case; the
            // network info carried in the broadcast extras decides the connected case.
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            NetworkInfo mNetworkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isConnected()) {
                    isConnected = true;
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                } else if (wifiInfo != null && mobileInfo != null
                        && !wifiInfo.isConnected() && !mobileInfo.isConnected()) {
                    isConnected = false;
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }


        }
    };


    /**
     * Tracks card exposure in two steps: a DRAGGING state records the completely visible
     * positions, and the following IDLE state reports each item in that range. Other states, such
     * as SETTLING, do nothing.
     */
    public final void reportVisibleCards(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 记录当前完全可见的卡片范围
                if (layoutManager != null) {
                    // These calls return -1 when no item is fully visible; that -1 is stored and
                    // makes the IDLE branch return early.
                    visibleRange.put("first_v", layoutManager.findFirstCompletelyVisibleItemPosition());
                    visibleRange.put("last_v", layoutManager.findLastCompletelyVisibleItemPosition());
                }
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // 上报记录范围内的卡片曝光事件
                Integer first = visibleRange.get("first_v");
                Integer last = visibleRange.get("last_v");
                // A missing range, from no earlier drag or a null layoutManager during the drag,
                // also returns here without reporting.
                if (first == null || last == null || last < 0 || first < 0) {
                    return;
                }
                // Both bounds are inclusive. For example, first 2 and last 5 report items 2 to 5.
                // The range stays in the map, so a later IDLE without a new drag reports the same
                // items again.
                for (int i = first; i <= last; i++) {
                    // Positions past the adapter's current count are skipped, so a list that
                    // shrank between drag and idle reports only the items that still exist;
                    // resultAdapter must be set by the time an IDLE state arrives.
                    if (i < resultAdapter.getItemCount()) {
                        TaskDetail item = resultAdapter.getItems().get(i);
                        if (item != null) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("activity_id", String.valueOf(item.getId()));
                            params.put("activity_type", String.valueOf(item.getTaskType()));
                            params.put("search_keyword", searchKeyword);
                            params.put("title", item.getTitle());
                            KolUsage.trackClickView("活动卡片曝光", "activity_card", "activity_search_result", params);
                        }
                    }
                }
                break;
        }
    }


    /**
     * Lists the partner names from tagInfo.partnerList; each click handler is built with this
     * adapter and the bound position.
     */
    public static final class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder> {
        public final Context context;
        public LinearTextDataBinding binding;
        public final SearchTagInfo tagInfo;
        public final PartnerClickListener clickListener;

        public interface PartnerClickListener {
        }

        public PartnerAdapter(QueryActivity context, SearchTagInfo tagInfo, PartnerClickListener clickListener) {
            this.context = context;
            this.tagInfo = tagInfo;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding field is overwritten by every created holder and so refers only to the
            // latest one; each holder keeps its own binding, which onBindViewHolder uses.
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_query_activity_01b0, parent, false));
            return new PartnerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
            holder.binding.label.setText(tagInfo.partnerList.get(position).partnerName);
            holder.binding.label.setOnClickListener(new DebouncedClickListener(new PartnerClickHandler(this, position, 0)));


        }


        @Override
        public int getItemCount() {
            // A null tagInfo gives zero items, so onBindViewHolder never reads from it; a non-null
            // tagInfo needs a non-null partnerList.
            return tagInfo == null ? 0 : tagInfo.partnerList.size();
        }


        public static final class PartnerViewHolder extends RecyclerView.ViewHolder {
            public final LinearTextDataBinding binding;

            public PartnerViewHolder(@NonNull LinearTextDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Turns the comma-separated collectCategory string into one item per character code, labelled
     * through a fixed code-to-name table.
     */
    public static final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public final Context context;
        public final CategoryClickListener clickListener;
        public final StringBuffer categoryCodes = new StringBuffer();
        public LinearTextDataBinding binding;


        /**
         * Unlike the other tag adapters, the constructor reads tagInfo directly, so tagInfo must
         * not be null; a null collectCategory leaves zero items.
         */
        public CategoryAdapter(QueryActivity context, SearchTagInfo tagInfo, CategoryClickListener clickListener) {
            this.context = context;
            this.clickListener = clickListener;
            if (tagInfo.collectCategory != null) {
                // Every character except commas is kept, so "1,3,6" becomes "136" and yields three
                // items; a multi-character code such as "12" would become two items, '1' and '2'.
                for (int i = 0; i < tagInfo.collectCategory.length(); i++) {
                    if (tagInfo.collectCategory.charAt(i) != ',') {
                        categoryCodes.append(tagInfo.collectCategory.charAt(i));
                    }
                }
            }

        }


        public interface CategoryClickListener {
        }


        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_query_activity_01b0, parent, false));
            return new CategoryViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull QueryActivity.CategoryAdapter.CategoryViewHolder holder, int position) {
            // Codes outside '1' to '7' keep the empty label but still get a click handler carrying
            // that code.
            char code = categoryCodes.charAt(position);
            String category = "";
            switch (code) {
                case '1':
                    category = "视频";
                    break;
                case '2':
                    category = "图片";
                    break;
                case '3':
                    category = "文本";
                    break;
                case '4':
                    category = "音频";
                    break;
                case '5':
                    category = "图文";
                    break;
                case '6':
                    category = "直播";
                    break;
                case '7':
                    category = "其他";
                    break;
            }
            holder.binding.label.setText(category);
            holder.binding.label.setOnClickListener(new DebouncedClickListener(new CategoryClickHandler(this,code)));

        }





        @Override
        public int getItemCount() {
            return categoryCodes == null ? 0 : categoryCodes.length();
        }



        public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final LinearTextDataBinding binding;

            public CategoryViewHolder(@NonNull LinearTextDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Lists the status names from tagInfo.statusList, with a click handler per position built the
     * same way as in PartnerAdapter.
     */
    public static final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
        public final Context context;
        public final SearchTagInfo tagInfo;
        public final StatusClickListener clickListener;
        public LinearTextDataBinding binding;

        public StatusAdapter(QueryActivity context, SearchTagInfo tagInfo, StatusClickListener clickListener) {
            this.context = context;
            this.tagInfo = tagInfo;
            this.clickListener = clickListener;
        }

        public interface StatusClickListener {
        }

        @NonNull
        @Override
        public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_query_activity_01b0, parent, false));
            return new StatusViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
            holder.binding.label.setText(tagInfo.statusList.get(position).name);
            holder.binding.label.setOnClickListener(new DebouncedClickListener(new StatusClickHandler(this, position, 0)));

        }


        @Override
        public int getItemCount() {
            return tagInfo == null ? 0 : tagInfo.statusList.size();
        }


        public static final class StatusViewHolder extends RecyclerView.ViewHolder {
            public final LinearTextDataBinding binding;

            public StatusViewHolder(@NonNull LinearTextDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Shows history keywords; it reads the same list object passed in, so later changes to
     * historyList change what it binds.
     */
    public static final class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder> {
        public final Context context;
        public final List<String> keywords;
        public LinearTextDataBinding binding;
        public final KeywordClickListener clickListener;

        public KeywordAdapter(Context context, List<String> keywords, KeywordClickListener clickListener) {
            this.context = context;
            this.keywords = keywords;
            this.clickListener = clickListener;
        }


        public interface KeywordClickListener {
        }

        @NonNull
        @Override
        public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_query_activity_01b0, parent, false));
            return new KeywordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
            holder.binding.label.setText(keywords.get(position));
            // Unlike the status and partner adapters, the click handler receives the holder itself
            // rather than the position.
            holder.binding.label.setOnClickListener(new DebouncedClickListener(new ClickHandler11(0, this, holder)));

        }


        @Override
        public int getItemCount() {
            return keywords.size();
        }


        public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
            public final LinearTextDataBinding binding;

            public KeywordViewHolder(@NonNull LinearTextDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
