/*
 * A fragment that shows a paged list of money records in a RecyclerView inside a swipe-to-refresh
 * layout; the "key_position" argument picks which kind of record it shows. onCreateView wires the
 * adapter, a view-model observer, a refresh listener and a scroll listener, and each of these is
 * handed this fragment. onResume resets paging and calls requestLastPage, which builds a request
 * for pageIndex with a page size of 20 and passes it to the view model's old API through
 * ApiResponseSourceHelper.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.vo.MyAccountRecordRequest;

import java.util.ArrayList;

public class RecordListFragment extends Fragment {
    public AccountRecordViewModel viewModel;
    public SwipeListLayoutBinding binding;
    public LinearLayoutManager layoutManager;
    public final Handler handler = new Handler();

    /**
     * Values 0, 1 and 2 choose the request type in requestLastPage; any other value sends no
     * request.
     */
    public int recordType=0;
    public MoneyRecordAdapter adapter;

    public MyAccountRecordRequest request;
    /**
     * The page to request, counted from 1; onResume sets it back to 1.
     */
    public int pageIndex = 1;
    public final ArrayList loadedItems = new ArrayList<>();
    /**
     * The total page count, starting at 0; requestLastPage stops once pageIndex goes past it,
     * except on page 1.
     */
    public int pageCount = 0;




    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_record_list_fragment, container, false);
        binding = DataBindingUtil.bind(root);

        final Bundle arguments = getArguments();
        // Without arguments only the inflated view is returned and nothing else is wired.
        if(arguments!=null){
            recordType = arguments.getInt("key_position");
            adapter=new MoneyRecordAdapter(getContext());
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

            viewModel = ViewModelProviders.of(this).get(AccountRecordViewModel.class);
            // Observing with the view lifecycle owner ties the subscription to this fragment's
            // view rather than to the fragment itself.
            viewModel.accountRecords.observe(getViewLifecycleOwner(), new ObserverAdapter(this, 2));

            binding.refreshLayout.setOnRefreshListener(new ListenerAdapter(this));

            binding.scrollView.setOnScrollChangeListener(new ClickDelegate(this));
        }

        return root;
    }

    /**
     * Called when the Fragment is visible to the user. This is generally
     * tied to {@code Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reloads from the first page and drops any items collected before.
        pageIndex = 1;
        loadedItems.clear();
        requestLastPage();
    }

    public final void requestLastPage(){
        // Page 1 is always requested, even while pageCount is still 0. A later page past pageCount
        // is not requested; for example, pageIndex 4 with pageCount 3 only stops the refresh
        // spinner.
        if (pageIndex > 1 && pageIndex > pageCount) {
            Logger3.logFormat("pageIndex = %s", pageIndex);
            // 关闭刷新
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // recordType 0 sends type null, 1 sends type 0 and 2 sends type 1; the three branches
        // differ only in this value.
        if (this.recordType==0) {

            this.request = new MyAccountRecordRequest();
            request.type = null;
            request.pageIndex = pageIndex;
            request.pageSize = 20;
            AccountRecordViewModel accountRecordViewModel = viewModel;
            // Hands accountRecords, the API call for this page and responseState to
            // ApiResponseSourceHelper.addResponseSource.
            ApiResponseSourceHelper.addResponseSource(accountRecordViewModel.accountRecords, accountRecordViewModel.getOldApi().queryMyMoneyRecord(request), accountRecordViewModel.responseState);
        }else if(this.recordType==1){
            this.request = new MyAccountRecordRequest();
            request.type = 0;
            request.pageIndex = pageIndex;
            request.pageSize = 20;
            AccountRecordViewModel accountRecordViewModel = viewModel;
            ApiResponseSourceHelper.addResponseSource(accountRecordViewModel.accountRecords, accountRecordViewModel.getOldApi().queryMyMoneyRecord(request), accountRecordViewModel.responseState);
        } else if(this.recordType==2){
            this.request = new MyAccountRecordRequest();
            request.type = 1;
            request.pageIndex = pageIndex;
            request.pageSize = 20;

            AccountRecordViewModel accountRecordViewModel = viewModel;
            ApiResponseSourceHelper.addResponseSource(accountRecordViewModel.accountRecords, accountRecordViewModel.getOldApi().queryMyMoneyRecord(request), accountRecordViewModel.responseState);
        }


    }

}
