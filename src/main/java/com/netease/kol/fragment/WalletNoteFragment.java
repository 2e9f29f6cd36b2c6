/*
 * Lists account records page by page for one of three record types, chosen by the "key_position"
 * argument. onCreateView sets up the list and observes the view model's LiveData. refreshData
 * builds a request for the current pageIndex, and the observer merges each response into
 * moneyRecordList and the adapter. onResume and pull-to-refresh reset to page 1 and clear the list
 * before fetching, and scrolling to the bottom fetches the next page until totalPage is passed.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.PersonalPurseAdapter;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWalletNoteBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.QueryAccountRecordViewModel;
import com.netease.kol.vo.MyAccountRecordRequest;
import com.netease.kol.vo.MyAccountRecordResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WalletNoteFragment extends BaseFragment {

    /**
     * Set by WalletNoteFragment_MembersInjector; it must be non-null by the time initData runs.
     */
    @Inject
    KolViewModelFactory factory;
    /**
     * 0 asks for all records with a null type, 1 sends request type 0 and 2 sends type 1; any
     * other value makes refreshData send nothing.
     */
    private int purseType = 0;

    private FragmentWalletNoteBinding binding;

    private QueryAccountRecordViewModel queryAccountRecordViewModel;

    private PersonalPurseAdapter personalPurseAdapter;

    private MyAccountRecordRequest myAccountRecordRequest;

    LinearLayoutManager linearLayoutManager;

    /**
     * Used only to delay the pull-to-refresh reload by 500 ms.
     */
    Handler handler = new Handler();

    /**
     * Next page to request, starting at 1; the observer advances it only after a response adds
     * records.
     */
    int pageIndex = 1;

    List<MyAccountRecordResponse.MoneyRecord> moneyRecordList = new ArrayList<>();

    /**
     * Taken from the latest response and 0 until one arrives, which is why refreshData always lets
     * page 1 through.
     */
    int totalPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_note, container, false);
        binding = DataBindingUtil.bind(view);

        Bundle bundle = getArguments();
        // initData runs only when arguments are present; onResume's refreshData relies on the view
        // model and layout manager it creates.
        if (null != bundle) {
            purseType = bundle.getInt("key_position");
            initData();
        }

        return view;
    }

    private void initData() {
        personalPurseAdapter = new PersonalPurseAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        binding.personalPurseRecy.setLayoutManager(linearLayoutManager);
        binding.personalPurseRecy.setAdapter(personalPurseAdapter);

        // Scoped to the fragment with this, so the view model outlives a recreated view.
        queryAccountRecordViewModel = ViewModelProviders.of(this, factory).get(QueryAccountRecordViewModel.class);
        // The observer is bound to the view's lifecycle, so it is removed with the view and
        // registered again for each new view.
        queryAccountRecordViewModel.myAccountRecordInfoLiveData.observe(getViewLifecycleOwner(), response -> {

            binding.refreshLayout.setRefreshing(false);
            // Merges a page into the accumulated list, skipping records whose id is already
            // present, so a page delivered twice adds nothing. pageIndex advances only when the
            // response adds a new record.
            if (null != response && response.totalSize > 0 && null != response.list) {
                totalPage = response.totalPage;
                boolean added = false;
                for (MyAccountRecordResponse.MoneyRecord record : response.list) {
                    boolean isIn = false;
                    for (MyAccountRecordResponse.MoneyRecord recordin : moneyRecordList) {
                        // Records are matched on id with ==, scanning the whole accumulated list
                        // for each record in the page.
                        if (record.id == recordin.id) {
                            isIn = true;
                            break;
                        }
                    }

                    if (!isIn) {
                        moneyRecordList.add(record);
                        added = true;
                    }
                }

                // The adapter always receives the entire accumulated list, not just the new page.
                personalPurseAdapter.init(moneyRecordList);
                if (added) {
                    pageIndex += 1;
                }
            }
            // Example: a null response or one with totalSize 0 shows the empty-state views and
            // hides the list, even when earlier pages were loaded.
            if (null != response && response.totalSize > 0 && moneyRecordList.size() > 0) {
                binding.personalEmptyNoteIv.setVisibility(View.GONE);
                binding.personalEmptyNoteTv.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                Timber.d("moneyRecordList.total size=%s", moneyRecordList.size());
            } else {
                binding.personalEmptyNoteIv.setVisibility(View.VISIBLE);
                binding.personalEmptyNoteTv.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                Timber.d("moneyRecordList = null");
            }
        });

        onClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and drops the pages loaded before.
        pageIndex = 1;
        moneyRecordList.clear();
        refreshData();
    }

    private void onClickListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {

            // The reset waits 500 ms before fetching; the spinner stays until the observer or the
            // page check in refreshData turns it off.
            handler.postDelayed(() ->
                    {
                        pageIndex = 1;
                        moneyRecordList.clear();
                        refreshData();
                    }
                    , 500);
        });

        binding.personalPurseScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //获取最后一个item的position

            int lastPos = linearLayoutManager.findLastVisibleItemPosition();
            // Index of the last item, or -1 when the list is empty.
            int totalCount = linearLayoutManager.getItemCount() - 1;
            View contentView = v.getChildAt(0);
            //判断：已滚动到底部并且最后一个item可见时加载下一页
            if (contentView.getMeasuredHeight() == v.getScrollY() + v.getHeight() && lastPos >= totalCount) {
                // Requires an exact match with the bottom of the scroll view, and with 20 items
                // lastPos must reach 19. Repeated bottom events can request the same page again,
                // but the observer's id check adds nothing twice.
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Example: with totalPage 3, pageIndex 4 stops here, while pageIndex 1 always passes
        // before totalPage is known.
        if (pageIndex > 1 && pageIndex > totalPage) {
            Timber.i("pageIndex = %s", pageIndex);
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // Every branch requests 20 records per page for the current pageIndex and differs only in
        // the type field.
        if (0 == purseType) {
            queryAllAccountRecord();
        } else if (1 == purseType) {
            myAccountRecordRequest = new MyAccountRecordRequest();
            myAccountRecordRequest.type = 0;
            myAccountRecordRequest.pageIndex = pageIndex;
            myAccountRecordRequest.pageSize = 20;

            queryAccountRecordViewModel.queryMyAccountRecordInfo(myAccountRecordRequest);
        } else if (2 == purseType) {
            myAccountRecordRequest = new MyAccountRecordRequest();
            myAccountRecordRequest.type = 1;
            myAccountRecordRequest.pageIndex = pageIndex;
            myAccountRecordRequest.pageSize = 20;

            queryAccountRecordViewModel.queryMyAccountRecordInfo(myAccountRecordRequest);
        }
    }

    /**
     * Same request as the other branches, with the type left null.
     */
    private void queryAllAccountRecord() {
        myAccountRecordRequest = new MyAccountRecordRequest();
        myAccountRecordRequest.type = null;
        myAccountRecordRequest.pageIndex = pageIndex;
        myAccountRecordRequest.pageSize = 20;

        queryAccountRecordViewModel.queryMyAccountRecordInfo(myAccountRecordRequest);
    }
}
