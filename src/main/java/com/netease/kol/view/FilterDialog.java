/*
 * Shows a bottom-sheet filter for a home list and turns the user's chip choices into a
 * HomeListRequestParams. The host supplies platforms and games through setPlatAndGame and task
 * categories through setType before showing it, because onViewCreated builds the chip adapters
 * from that data. Submit reads each adapter's selectSet of chosen positions, passes the params to
 * the listener (or null when no group has a choice) and closes the sheet. Typing in the search
 * field asks APIService.getGameList for matches and swaps the filter panel for a result list.
 * Tapping a result selects the same game in the game grid.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.kol.R;
import com.netease.kol.adapter.GameFilterAdapter;
import com.netease.kol.adapter.GameSearchAdapter;
import com.netease.kol.adapter.PlatformFilterAdapter;
import com.netease.kol.adapter.StringFilterAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FilterDialogBinding;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.SoftKeyBoardListener;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.HomeListRequestParams;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kol.vo.PlatConfig;
import com.netease.kol.vo.TaskCategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BottomSheetDialogFragment {

    /**
     * Each adapter keeps the chosen positions in selectSet; position 0 of the game, platform, type
     * and status lists is the "全部" (all) entry.
     */
    private GameFilterAdapter gameAdapter;
    private PlatformFilterAdapter platformAdapter;
    private StringFilterAdapter typeAdapter;
    private StringFilterAdapter statusAdapter;

    /**
     * Receives the built params on submit, and null on reset or when no group has a choice.
     */
    private OnDialogListener listener;

    private FilterDialogBinding binding;
    private BottomSheetBehavior<View> mBehavior;
    private Context mContext;
    /**
     * Used only by search().
     */
    private final APIService apiService;
    private StringFilterAdapter orderAdapter;
    private GameSearchAdapter searchAdapter;
    public interface OnDialogListener {
        void onSubmit(HomeListRequestParams result);
    }

    public FilterDialog(APIService apiService,OnDialogListener listener) {
        this.listener = listener;
        this.apiService=apiService;
    }

    /**
     * Used when the system re-creates the sheet after a rotation or process restore. The service,
     * listener and lists are not saved, so onCreate closes such a sheet.
     */
    public FilterDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Must be set before the view is created, since onViewCreated reads both of its lists to build
     * the first adapters.
     */
    private PlatAndGameList platAndGameList;
    /**
     * Element k here backs type chip k+1, because chip 0 is the "全部" entry.
     */
    private List<TaskCategoryInfo > typeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_dialog, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        // The adapters are built only on the first view creation and reused afterwards, so
        // selections survive a rebuilt view.
        if (gameAdapter == null) {
            gameAdapter = new GameFilterAdapter(mContext, R.layout.item_filter_icon, platAndGameList.gameConfigList);
            platformAdapter = new PlatformFilterAdapter(mContext, R.layout.item_filter_icon, platAndGameList.platConfigList);
            List<String> typeStringList = new ArrayList<>();
            // Put first so that position 0 means no type restriction.
            typeStringList.add("全部");
            for(int i = 0; i<typeList.size(); i++){
                typeStringList.add(typeList.get(i).name);
            }
            typeAdapter = new StringFilterAdapter(mContext, R.layout.item_filter_text, typeStringList,1);
            List<String> statusStringList = new ArrayList<>();
            // The order here matches the names the submit switch maps to status codes 2, 3 and 4.
            statusStringList.add("全部");
            statusStringList.add("进行中");
            statusStringList.add("待公示");
            statusStringList.add("已结束");
            statusAdapter = new StringFilterAdapter(mContext, R.layout.item_filter_text, statusStringList, 2);
            List<String> orderStringList = new ArrayList<>();
            // Position 0 becomes orderType 1 on submit, and any other position becomes 2.
            orderStringList.add("按截止时间正序");
            orderStringList.add("按截止时间倒序");
            orderAdapter = new StringFilterAdapter(mContext, R.layout.item_filter_text, orderStringList,3);
            searchAdapter=new GameSearchAdapter(mContext, R.layout.item_filter_icon);
            // Looks up the tapped game by gameId in the game grid; if no grid entry matches,
            // nothing changes and the search panel stays open.
            searchAdapter.setOnItemClickListener((position)->{
                String gameId = searchAdapter.get(position).gameId;
                for(int i = 0; i<gameAdapter.getSize(); i++){
                    if(TextUtils.equals(gameAdapter.get(i).gameId, gameId)){
                        // Calls remove(0), adds the matched position, then clears the query and
                        // returns to the filter panel; the loop stops at the first match.
                        gameAdapter.selectSet.remove(0);
                        gameAdapter.selectSet.add(i);
                        binding.queryInputEt.setText("");
                        AppUtils.hideKeyboard(binding.queryInputEt);
                        hideSearch();
                        break;
                    }
                }
            });
        }

        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.rvSearch.setAdapter(searchAdapter);
        // Two rows that scroll sideways.
        binding.rvGame.setLayoutManager(new GridLayoutManager(mContext,2,LinearLayoutManager.HORIZONTAL,false));
        binding.rvGame.setAdapter(gameAdapter);
        binding.rvPlatform.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.rvPlatform.setAdapter(platformAdapter);
        binding.rvType.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.rvType.setAdapter(typeAdapter);
        binding.rvStatus.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.rvStatus.setAdapter(statusAdapter);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.rvOrder.setAdapter(orderAdapter);
        binding.btnSubmit.setOnClickListener(new ClickProxy(v -> {
            HomeListRequestParams result = new HomeListRequestParams();
            // stays true while nothing is selected in any group; then no params are submitted
            Boolean hasSelect = true;
            // No gameIdList is sent when position 0 is chosen and its gameId is empty, as it is
            // for the "全部" entry added by setPlatAndGame. Example: {0} sends nothing for games,
            // while {2, 5} sends the gameIds at positions 2 and 5.
            if (gameAdapter.selectSet.size() > 0) {
                if (!gameAdapter.selectSet.contains(0) || !TextUtils.isEmpty(gameAdapter.get(0).gameId)) {
                    List<GameConfig> gameList = gameAdapter.getAll();
                    result.gameIdList = new ArrayList<>();
                    for (Integer index : gameAdapter.selectSet) {
                        result.gameIdList.add(gameList.get(index).gameId);
                    }
                }
                hasSelect = false;
            }
            if (platformAdapter.selectSet.size() > 0) {
                // Choosing position 0, the "全部" entry, leaves platformList unset even if other
                // platforms are chosen too.
                if (!platformAdapter.selectSet.contains(0)) {
                    List<PlatConfig> platformList = platformAdapter.getAll();
                    result.platformList = new ArrayList<>();
                    for (Integer index : platformAdapter.selectSet) {
                        result.platformList.add(platformList.get(index).id);
                    }
                }
                hasSelect = false;
            }
            if (typeAdapter.selectSet.size() > 0) {
                if (!typeAdapter.selectSet.contains(0)) {
                    result.activityCategoryList = new ArrayList<>();
                    // position 0 of the type list is "全部", so shift by one
                    for (int index : typeAdapter.selectSet) {
                        result.activityCategoryList.add(typeList.get(index - 1).id);
                    }
                }
                hasSelect = false;
            }
            if (statusAdapter.selectSet.size() > 0) {
                // Because position 0 is excluded here, "全部" never reaches the switch; each other
                // name maps to a fixed status code.
                if (!statusAdapter.selectSet.contains(0)) {
                    List<String> statusList = statusAdapter.getAll();
                    result.taskStatusList = new ArrayList<>();
                    for (int index : statusAdapter.selectSet) {
                        String statusName = statusList.get(index);
                        switch (statusName) {
                            case "进行中":
                                result.taskStatusList.add(2);
                                break;
                            case "待公示":
                                result.taskStatusList.add(3);
                                break;
                            case "已结束":
                                result.taskStatusList.add(4);
                                break;
                        }
                    }
                }
                hasSelect = false;
            }
            if (orderAdapter.selectSet.size() > 0) {
                // The order list has no "全部" entry, so any choice sets orderType. If both
                // positions are chosen, position 0 wins and gives 1.
                if (orderAdapter.selectSet.contains(0)) {
                    result.orderType = 1;//按截止时间正序
                } else {
                    result.orderType = 2;//按截止时间倒序
                }
                hasSelect = false;
            }
            // hasSelect is still true only when all five selectSets are empty.
            if (hasSelect) {
                listener.onSubmit(null);
            } else {
                listener.onSubmit(result);
            }
            dismiss();
        }));
        // clearFilter already reports null to the listener, so reset needs only to close the
        // sheet.
        binding.btnReset.setOnClickListener(new ClickProxy(v -> {
            clearFilter();
            dismiss();
        }));
        // Clearing the text fires afterTextChanged before hideSearch restores the filter panel.
        binding.tvCancel.setOnClickListener(new ClickProxy(v -> {
            binding.queryInputEt.setText("");
            AppUtils.hideKeyboard(binding.queryInputEt);
            hideSearch();
        }));
        binding.queryInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query sends no request and shows the empty-result message.
                if (TextUtils.isEmpty(binding.queryInputEt.getText())) {
                    searchAdapter.clear();
                    binding.tvTitleGame.setVisibility(View.GONE);
                    binding.tvGameEmpty.setVisibility(View.VISIBLE);
                } else {
                    search();
                }
            }
        });
        // Gaining focus switches to the search panel. Losing focus goes back to the filters only
        // when the query is empty, so typed results stay visible.
        binding.queryInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llFilter.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(binding.queryInputEt.getText())){
                        binding.tvGameEmpty.setVisibility(View.VISIBLE);
                        binding.tvTitleGame.setVisibility(View.GONE);
                    }
                } else if (TextUtils.isEmpty(binding.queryInputEt.getText())) {
                    hideSearch();
                }
            }
        });
        // Hiding the keyboard drops focus from the field, which runs the focus listener above.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                binding.queryInputEt.clearFocus();
            }
        });
        // Runs once after the first layout and then removes itself. If the field already holds
        // text, it reopens the search panel and repeats the query; otherwise it shows the filters.
        binding.queryInputEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                binding.queryInputEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!TextUtils.isEmpty(binding.queryInputEt.getText())){
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llFilter.setVisibility(View.GONE);
                    search();
                }else{
                    hideSearch();
                }
            }
        });
    }

    /**
     * Refreshes the game grid so that a game picked from the search list shows as selected.
     */
    private void hideSearch(){
        searchAdapter.clear();
        binding.llFilter.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.tvGameEmpty.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvTitleGame.setVisibility(View.VISIBLE);
        gameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapters do not exist before the first view is created, hence the null check.
        if(gameAdapter!=null){
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * The query text is captured before the request. A response whose query no longer matches the
     * field is ignored, so a slow older reply cannot overwrite newer results. The fragment is the
     * lifecycle owner of the observation.
     */
    private void search(){
        String content=binding.queryInputEt.getText().toString();
        apiService.getGameList(content).observe(this,(res)->{
            if(!TextUtils.equals(content, binding.queryInputEt.getText().toString())){
                return;
            }
            List<GameConfig> games=res.getData();
            // A null or empty result clears the list and shows the empty message, but keeps the
            // search panel open.
            if(games!=null&&games.size()>0){
                searchAdapter.replaceAll(games);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.llFilter.setVisibility(View.GONE);
                binding.tvTitleGame.setVisibility(View.VISIBLE);
                binding.tvGameEmpty.setVisibility(View.GONE);
            }else{
                searchAdapter.clear();
                binding.tvTitleGame.setVisibility(View.GONE);
                binding.tvGameEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Inserts a "全部" entry at index 0 of both of the caller's lists, which changes them in place.
     * Each call on the same lists adds another entry.
     */
    public void setPlatAndGame(PlatAndGameList platAndGameList) {
        this.platAndGameList = platAndGameList;
        PlatConfig allPlatConfig = new PlatConfig();
        allPlatConfig.partnerName = "全部";
        GameConfig allGameConfig = new GameConfig();
        allGameConfig.gameName = "全部";
        platAndGameList.platConfigList.add(0, allPlatConfig);
        platAndGameList.gameConfigList.add(0, allGameConfig);
    }

    /**
     * Appends to the existing list, so repeated calls add up.
     */
    public void setType(List<TaskCategoryInfo > typeList) {
        this.typeList.addAll(typeList);
    }

    public boolean dataEmpty() {
        // typeList starts as a list and is never reassigned, so only platAndGameList decides the
        // result.
        return platAndGameList == null || typeList == null;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the sheet a transparent background and keeps its behavior with a peek height of
        // 768 dp.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.filter_dialog, null);
        dialog.setContentView(contentView);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        mBehavior.setPeekHeight(DimensionUtil.dip2px(768));
        return dialog;
    }

    /**
     * Does nothing before the adapters exist. Otherwise it empties every group and reports null to
     * the listener.
     */
    public void clearFilter() {
        if (gameAdapter != null) {
            gameAdapter.selectSet.clear();
            platformAdapter.selectSet.clear();
            typeAdapter.selectSet.clear();
            statusAdapter.selectSet.clear();
            orderAdapter.selectSet.clear();
            listener.onSubmit(null);
        }
    }
}
