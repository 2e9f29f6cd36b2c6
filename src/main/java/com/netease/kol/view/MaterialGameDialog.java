/*
 * Bottom-sheet game picker with two modes. In multi-select mode it keeps a set of chosen game ids
 * and hands that set to OnDialogListener on submit. In single-select mode it keeps one list
 * position and reports that game's name and id to OnDialogSelectOneListener. The list passed in
 * fills one RecyclerView, while typing in the query field switches to a second panel filled from
 * APIService.getGameList; tapping a result writes it into the same selection state and returns to
 * the list. onViewCreated wires all of this, and hideSearch and search switch which view groups
 * are visible.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.ntunisdk.ngplugin.common.MaterialGameDialogBinding;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.SoftKeyBoardListener;
import com.netease.kol.vo.GameConfig;

import java.util.HashSet;
import java.util.List;

public class MaterialGameDialog extends BottomSheetDialogFragment {

    private CommonRecycleViewAdapter<GameConfig> gameAdapter;
    private CommonRecycleViewAdapter<GameConfig> searchAdapter;

    private OnDialogListener listener;
    private OnDialogSelectOneListener listener2;
    private BottomSheetBehavior<View> mBehavior;
    private Context mContext;

    private MaterialGameDialogBinding binding;
    private final APIService apiService;
    private final List<GameConfig> list;
    /**
     * Game ids chosen in multi-select mode. convert reads it to highlight rows, list taps toggle
     * ids in it, search taps add to it, and submit passes this same object to onSubmit.
     */
    public HashSet<String> selectSet = new HashSet<>();
    /**
     * Index into the constructor's list, used for single-select. -1 means nothing is chosen, and
     * submit then reports nothing to OnDialogSelectOneListener.
     */
    private int selectPosition = -1;
    private boolean selectOne;


    public MaterialGameDialog(List<GameConfig> list, APIService apiService, OnDialogListener listener) {
        this.listener = listener;
        this.apiService = apiService;
        this.list = list;
    }


    /**
     * Passing true hides the reset button and makes taps replace selectPosition instead of
     * toggling ids.
     */
    public MaterialGameDialog(boolean selectOne, List<GameConfig> list, APIService apiService, OnDialogSelectOneListener listener) {
        this.selectOne = selectOne;
        this.listener2 = listener;
        this.apiService = apiService;
        this.list = list;
    }

    /**
     * Used when the system re-creates the sheet after a rotation or process restore. The list,
     * service and listener are not saved, so onCreate closes such a sheet.
     */
    public MaterialGameDialog() {
        this(null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.material_game_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        if (selectOne)
            binding.btnReset.setVisibility(View.GONE);
        // Adapters are built once per fragment instance, so a recreated view gets the existing
        // adapters and their selection state back rather than new ones.
        if (gameAdapter == null) {
            gameAdapter = new CommonRecycleViewAdapter<GameConfig>(mContext, R.layout.item_material_game, list) {
                @Override
                public void convert(ViewHolderHelper holder, GameConfig gameConfig, int position) {
                    holder.setText(R.id.tv_name, gameConfig.gameName);
                    ImageView iv_icon = holder.getView(R.id.iv_icon);
                    ImageView iv_select = holder.getView(R.id.iv_select);
                    View ll_root = holder.getView(R.id.ll_root);
                    ImageLoadUtils.display(mContext, iv_icon, gameConfig.logo);

                    // Single-select highlights by position and multi-select by game id. For
                    // example, with selectPosition 2 the third row gets the selected background
                    // and check mark, and other rows fall through to the set check and then to the
                    // plain style.
                    if (selectOne && selectPosition == position) {
                        ll_root.setBackgroundResource(R.drawable.shape_reb_bg10);
                        iv_select.setVisibility(View.VISIBLE);
                    } else if (selectSet.contains(gameConfig.gameId)) {
                        ll_root.setBackgroundResource(R.drawable.shape_reb_bg10);
                        iv_select.setVisibility(View.VISIBLE);
                    } else {
                        ll_root.setBackgroundResource(R.drawable.shape_white_bg);
                        iv_select.setVisibility(View.GONE);
                    }
                }
            };
            gameAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // In single-select a tap replaces the chosen position; in multi-select it
                    // toggles the id, so tapping a chosen game again unchooses it. The full
                    // refresh afterwards is what removes the highlight from a previously chosen
                    // row.
                    if (selectOne) {
                        selectPosition = position;
                    } else {
                        String id = gameAdapter.get(position).gameId;
                        if (selectSet.contains(id))
                            selectSet.remove(id);
                        else
                            selectSet.add(id);
                    }
                    gameAdapter.notifyDataSetChanged();

                }
            });

            // Search rows carry no selection styling, and this adapter starts empty until search
            // fills it.
            searchAdapter = new CommonRecycleViewAdapter<GameConfig>(mContext, R.layout.item_material_game) {
                @Override
                public void convert(ViewHolderHelper holder, GameConfig gameConfig, int position) {
                    holder.setText(R.id.tv_name, gameConfig.gameName);
                    ImageView iv_icon = holder.getView(R.id.iv_icon);
                    ImageLoadUtils.display(mContext, iv_icon, gameConfig.logo);
                }
            };
            searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // The result is matched back to the full list by gameId. In single-select its
                    // index there becomes selectPosition, and an id missing from the list leaves
                    // the previous choice in place. In multi-select the id is only added, never
                    // removed.
                    String id = searchAdapter.get(position).gameId;
                    if (selectOne) {
                        for (int i = 0; i < gameAdapter.getSize(); i++) {
                            if (TextUtils.equals(gameAdapter.get(i).gameId, id)) {
                                selectPosition = i;
                                break;
                            }
                        }
                    } else {
                        selectSet.add(id);
                    }

                    // Clearing the text fires afterTextChanged on an empty field, which empties
                    // the results before hideSearch goes back to the list.
                    binding.queryInputEt.setText("");
                    AppUtils.hideKeyboard(binding.queryInputEt);
                    hideSearch();
                }
            });

        }
        // These are set on every call because each onCreateView produces a new binding.
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearch.setAdapter(searchAdapter);

        binding.rvGame.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGame.setAdapter(gameAdapter);

        binding.btnSubmit.setOnClickListener(new ClickProxy(v -> {
            if (listener != null)
                listener.onSubmit(selectSet);
            // The two listeners are checked separately. The single-select callback runs only once
            // a row has been chosen, and the sheet closes either way.
            if (listener2 != null && selectPosition != -1) {
                GameConfig config = gameAdapter.get(selectPosition);
                listener2.onSelect(config.gameName, config.gameId);
            }
            dismiss();
        }));
        // Reset acts only when the multi-select listener is present: clearFilter empties the set
        // and reports null, then the sheet closes.
        binding.btnReset.setOnClickListener(new ClickProxy(v -> {
            if (listener != null) {
                clearFilter();
                dismiss();
            }
        }));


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
                // Every non-empty edit sends a new request, so several can be in flight at once,
                // and search drops the stale replies. An emptied field shows the empty label
                // instead of the results title.
                if (TextUtils.isEmpty(binding.queryInputEt.getText())) {
                    searchAdapter.clear();
                    binding.tvTitleGame.setVisibility(View.GONE);
                    binding.tvGameEmpty.setVisibility(View.VISIBLE);
                } else {
                    search();
                }

            }
        });
        binding.queryInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus switches to the search panel. Losing focus returns to the list
                // only while the field is empty, so typed text keeps the results on screen.
                if (hasFocus) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llFilter.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(binding.queryInputEt.getText())) {
                        binding.tvGameEmpty.setVisibility(View.VISIBLE);
                        binding.tvTitleGame.setVisibility(View.GONE);
                    }
                } else {
                    if (TextUtils.isEmpty(binding.queryInputEt.getText()))
                        hideSearch();
                }

                Log.e("onFocusChange: ", "" + hasFocus);
            }
        });


        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard clears focus, which runs the focus listener above and leaves
                // search mode if no text was typed.
                binding.queryInputEt.clearFocus();
            }
        });


        binding.queryInputEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so this check runs once, after the first
                // layout. Text already in the field at that point reopens the search panel and
                // reruns the query; otherwise the list panel is shown.
                binding.queryInputEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!TextUtils.isEmpty(binding.queryInputEt.getText())) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llFilter.setVisibility(View.GONE);
                    search();
                } else {
                    hideSearch();
                }
            }
        });

    }

    private void hideSearch() {
        // Returning to the list also redraws gameAdapter, so games picked from search results show
        // as selected.
        searchAdapter.clear();
        binding.llFilter.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.tvGameEmpty.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvTitleGame.setVisibility(View.VISIBLE);
        gameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws the list whenever the sheet starts, so changes made to the public selectSet or
        // by clearFilterNotNotice are shown.
        if (gameAdapter != null)
            gameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void search() {
        // The keyword is captured per request, and each call adds an observer owned by the
        // fragment that stays until the fragment is destroyed.
        String keyword = binding.queryInputEt.getText().toString();
        LiveData<APIResponse<List<GameConfig>>> data = apiService.getGameList(keyword);
        data.observe(this, new Observer<APIResponse<List<GameConfig>>>() {
            @Override
            public void onChanged(APIResponse<List<GameConfig>> listAPIResponse) {

                // Responses for a keyword that no longer matches the field are ignored.
                if (!TextUtils.equals(keyword, binding.queryInputEt.getText().toString()))
                    return;
                // For example, typing a and then ab sends two requests; a reply for a that arrives
                // once the field reads ab is dropped by the check above. A non-empty list replaces
                // the results and hides the bottom bar, while null or empty data clears them and
                // shows the empty label.
                List<GameConfig> list = listAPIResponse.getData();
                if (list != null && list.size() > 0) {
                    searchAdapter.replaceAll(list);
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llFilter.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvTitleGame.setVisibility(View.VISIBLE);
                    binding.tvGameEmpty.setVisibility(View.GONE);
                } else {
                    searchAdapter.clear();
                    binding.tvTitleGame.setVisibility(View.GONE);
                    binding.tvGameEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet shows the filter_dialog layout, and the design_bottom_sheet container is made
        // transparent so only the layout's own background is visible.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.filter_dialog, null);
        dialog.setContentView(view);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // The behavior belongs to the parent that BottomSheetDialog wraps the content in. The
        // 768dp peek height, converted to pixels, is how tall the sheet is when collapsed.
        mBehavior = (BottomSheetBehavior) BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(DimensionUtil.dip2px(768));
        return dialog;
    }


    public interface OnDialogListener {
        void onSubmit(HashSet<String> set);
    }

    public interface OnDialogSelectOneListener {
        void onSelect(String name, String id);
    }


    /**
     * Does nothing until onViewCreated has built the adapters. After that it empties the set and
     * calls onSubmit with null rather than an empty set.
     */
    public void clearFilter() {
        if (gameAdapter != null) {
            selectSet.clear();
            listener.onSubmit(null);
        }
    }

    /**
     * Empties the selection with no callback and no redraw; the list shows the change on its next
     * refresh, such as onStart.
     */
    public void clearFilterNotNotice() {
        selectSet.clear();
    }

}
