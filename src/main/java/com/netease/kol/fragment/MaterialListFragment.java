/*
 * Shows one tab of writing materials as a two-column staggered grid, loaded page by page through
 * WritingMaterialViewModel and appended as replies arrive. onCreateView reads the tab position,
 * builds the adapter, grid and observers in init, then sends the first query. queryInfo, the
 * scroll listener and the LiveData observer share pageIndex, isFirstLoad, isLoading and
 * staleReplies, so one query is in flight at a time and replies to queries sent before a reset are
 * dropped. setGameIds and initData reset paging and reload, and updateLike applies favorite
 * changes reported back from the detail screen.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.adapter.MaterialAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMaterialListBinding;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.WritingMaterialViewModel;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialListFragment extends BaseFragment {

    FragmentMaterialListBinding binding;
    private Context mContext;
    private MaterialAdapter adapter;
    private WritingMaterialViewModel writingMaterialViewModel;
    private WritingMaterialResponse writingMaterialResponse;
    /**
     * Tab position from the arguments, or -1 if absent; queryInfo sends position - 1 as the
     * material type, so position 1 asks for type 0.
     */
    private int position;
    /**
     * 1-based number of the next page to request; only a non-empty reply advances it, and each
     * reset puts it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Stays true until the first non-empty page arrives; while true, scrolling loads nothing and
     * queryInfo skips the totalSize check, which reads writingMaterialResponse before any reply
     * has set it.
     */
    private boolean isFirstLoad = true;
    /**
     * Set when a query is sent and cleared by the observer or by a reset; while set, queryInfo
     * sends nothing.
     */
    private boolean isLoading = false;
    /**
     * Number of replies still due from queries sent before a reset; the observer drops that many
     * emissions before acting on one.
     */
    private int staleReplies = 0;
    private List<String> gameIds = new ArrayList<>();

    @Inject
    SharedPreferences sp;

    @Inject
    APIService apiService;
    @Inject
    KolViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_list, container, false);
        binding = DataBindingUtil.bind(view);
        mContext = getContext();
        // The arguments bundle must be present, or getInt is called on null.
        position = getArguments().getInt("key_position", -1);
        // init must come first, because queryInfo uses the view model that init creates.
        init();
        queryInfo();
        return view;
    }

    private void init() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Half the screen width in pixels is passed to the adapter as one column's width, e.g.
        // 1080 px gives 540.
        int width = (displayMetrics.widthPixels) / 2;

        adapter = new MaterialAdapter(mContext, width, R.layout.item_material, new MaterialAdapter.onLikeListener() {
            @Override
            public void onLike(int position) {
                //收藏
                String sessionId = sp.getString("kol_sessionId", "-1");
                // "-1" is both the stored marker and the default when no session is saved, so
                // either case starts login instead of the request.
                if ("-1".equals(sessionId)) {
                    LoginCheckUtil.login();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("materialId", adapter.get(position).id);
                        // The body is the JSON {"materialId": id}, sent with the application/json
                        // media type.
                        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        // The item is captured now, so the reply toggles this same object even if
                        // positions shift before it arrives.
                        WritingMaterialResponse.WritingMaterials target = adapter.get(position);
                        // The request is only sent while visible, because its observer is bound to
                        // the view lifecycle owner, which needs a live view.
                        if (isVisible()) {
                            apiService.collectMaterial(requestBody).observe(getViewLifecycleOwner(), new Observer<APIResponse<Integer>>() {
                                @Override
                                public void onChanged(APIResponse<Integer> integerAPIResponse) {
                                    // Each successful emission flips favor between 0 and 1 and
                                    // moves favoriteCount by one in the same direction.
                                    if (integerAPIResponse == null || integerAPIResponse.getState() == null || integerAPIResponse.getState().getCode() != 2000000L) {
                                        return;
                                    }
                                    // A negative index means the item is no longer in the adapter,
                                    // e.g. after a reset cleared the list, so nothing is changed.
                                    int index = adapter.getAll().indexOf(target);
                                    if (index < 0) {
                                        return;
                                    }
                                    if (target.favor == 0) {
                                        target.favor = 1;
                                        target.favoriteCount += 1;
                                    } else {
                                        target.favor = 0;
                                        target.favoriteCount -= 1;
                                    }
                                    adapter.notifyItemChanged(index);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // Opens the detail screen with a JSON copy of the item and its id, started from the host
        // activity with request code 10001, then logs the click.
        adapter.setOnItemClickListener(position -> {
            WritingMaterialResponse.WritingMaterials materials = adapter.get(position);
            Intent intent = new Intent(mContext, MaterialDetailActivity.class);
            intent.putExtra("data", new Gson().toJson(materials));
            intent.putExtra("key_id", materials.id);
            getActivity().startActivityForResult(intent, 10001);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Material_id", materials.id);
            jsonObject.addProperty("game_id", materials.gameId);
            // A cltType of 0 is reported as "material"; any other value is reported as
            // "collection".
            jsonObject.addProperty("show_type", materials.cltType == 0 ? "material" : "collection");// material–素材
            // Type 0 is logged as Pic, 1 as Video, and any other value as Audio.
            if (materials.materialType == 0) {
                jsonObject.addProperty("type", "Pic");// type——Pic\Video\Audio 图片\视频\音频
            } else if (materials.materialType == 1) {
                jsonObject.addProperty("type", "Video");
            } else {
                jsonObject.addProperty("type", "Audio");
            }
            LogUploadUtil.appClick(apiService, "Creation_All_MaterialLink", "素材卡片", "Creation_Material", jsonObject.toString());
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(staggeredGridLayoutManager);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing pages until the first page has arrived, so scroll events over the empty
                // list cannot send another first-page query.
                if (isFirstLoad) {
                    return;
                }
                // There is one last visible position per column; if any of them is the final item,
                // the next page is asked for. For example, with 30 items and columns ending at 28
                // and 29, 29 equals 30 - 1 and a query is sent.
                int[] lastVisibleItem = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                int totalItemCount = staggeredGridLayoutManager.getItemCount();
                for (int i = 0; i < staggeredGridLayoutManager.getSpanCount(); i++) {
                    if (lastVisibleItem[i] == totalItemCount - 1) {
                        queryInfo();
                        break;
                    }
                }
            }
        });
        writingMaterialViewModel = ViewModelProviders.of(this, factory).get(WritingMaterialViewModel.class);

        // The observer is bound to the fragment, not to its view, so old observers are removed
        // first; without this, recreating the view would stack a second observer and add every
        // page twice.
        writingMaterialViewModel.writingMaterialInfoLiveData.removeObservers(this);
        writingMaterialViewModel.writingMaterialInfoLiveData.observe(this, writingMaterialResponse -> {
            // Cleared on every emission, empty ones included, so one failed page does not block
            // later loads. pageIndex only advances on a non-empty page. Replies to queries sent
            // before a reset are skipped.
            if (staleReplies > 0) {
                staleReplies--;
                return;
            }
            isLoading = false;
            if (writingMaterialResponse != null && writingMaterialResponse.list != null && writingMaterialResponse.list.size() > 0) {
                // Kept so that queryInfo can compare the next page number with this reply's
                // totalSize.
                this.writingMaterialResponse = writingMaterialResponse;
                adapter.addAll(writingMaterialResponse.list);
                if (isFirstLoad) {
                    isFirstLoad = false;
                }
                pageIndex += 1;
            }
        });
    }

    private void queryInfo() {
        if (isLoading) {
            return;
        }
        // After the first page, a query is sent only while pageIndex is at most the last reply's
        // totalSize. For example, after pages 1 and 2, pageIndex is 3; a totalSize of 3 lets page
        // 3 be sent, and a totalSize of 2 stops paging.
        if (isFirstLoad || pageIndex <= writingMaterialResponse.totalSize) {
            isLoading = true;
            WritingMaterialRequest writingMaterialRequest = new WritingMaterialRequest();
            writingMaterialRequest.materialType = position - 1;
            writingMaterialRequest.pageIndex = pageIndex;
            writingMaterialRequest.pageSize = pageSize;
            // gameIds is created non-null and only refilled, so in practice the filter is set only
            // when it holds ids; otherwise the request keeps its own default.
            if (gameIds == null || gameIds.size() > 0) {
                writingMaterialRequest.gameIds = gameIds;
            }
            writingMaterialViewModel.queryWritingMaterialInfo(writingMaterialRequest);
        }
    }

    public void setGameIds(List<String> gameIds) {
        Log.e("setGameIds: ", position + "");
        // Wrapping each list in a one-element array makes Arrays.equals compare them with
        // List.equals, so the same ids in the same order cause no reload.
        if (gameIds == null || Arrays.equals(new List[]{gameIds}, new List[]{this.gameIds})) {
            return;
        }
        // The ids are copied into this fragment's own list, so later changes to the caller's list
        // do not affect the filter.
        this.gameIds.clear();
        this.gameIds.addAll(gameIds);
        pageIndex = 1;
        isFirstLoad = true;
        // A query still in flight will emit later; counting it makes the observer drop that stale
        // page instead of adding it to the new list.
        if (isLoading) {
            staleReplies++;
        }
        isLoading = false;
        adapter.clear();
        queryInfo();
        ((MaterialFragment) getParentFragment()).scrollToTop();
    }

    /**
     * Does nothing until onCreateView has built the adapter; otherwise it drops the game filter
     * and reloads from page 1 in the same way as setGameIds.
     */
    public void initData() {
        if (adapter == null) {
            return;
        }
        gameIds.clear();
        pageIndex = 1;
        isFirstLoad = true;
        // Also clears isLoading so that a pending request cannot block this reload; its reply is
        // skipped.
        if (isLoading) {
            staleReplies++;
        }
        isLoading = false;
        adapter.clear();
        queryInfo();
    }

    public void updateLike(Intent data) {
        // Ignored until the first page has loaded. Missing extras read as 0. Every item whose id
        // matches key_id has its favor set to key_flag and its count set to key_number, then is
        // redrawn.
        if (isFirstLoad) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        long id = bundle.getLong("key_id");
        int number = bundle.getInt("key_number");
        int flag = bundle.getInt("key_flag");
        for (int i = 0; i < adapter.getAll().size(); i++) {
            WritingMaterialResponse.WritingMaterials materials = adapter.get(i);
            if (materials.id == id) {
                materials.favor = flag;
                materials.favoriteCount = number;
                adapter.notifyItemChanged(i);
            }
        }
    }
}
