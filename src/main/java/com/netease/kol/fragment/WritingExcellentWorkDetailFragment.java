/*
 * Shows one category's excellent works in a RecyclerView that does not scroll itself, placed
 * inside a NestedScrollView, and loads more pages when the user scrolls to the bottom. A caller
 * passes the category id, the next page index, the page count and the first items through init.
 * Reaching the bottom calls queryExcellentWorkInfo, which asks ExcellentWorkInfoViewModel for the
 * next page of 20. The LiveData observer appends each response to the shared list and rebinds the
 * adapter. The page index is the only paging state, and it advances once per request.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.ExcellentWorkDetailAdapter;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWritingExcellentWorkRecyBinding;
import com.netease.kol.viewmodel.ExcellentWorkInfoViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.ExcellentWorkRequest;
import com.netease.kol.vo.ExcellentWorkResponse;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WritingExcellentWorkDetailFragment extends BaseFragment {


    /**
     * Package-visible so the members injector can assign it; onBuildeViewModel needs it to create
     * the view model.
     */
    @Inject
    KolViewModelFactory factory;

    private FragmentWritingExcellentWorkRecyBinding binding;


    ExcellentWorkInfoViewModel excellentWorkInfoViewModel;

    /**
     * Next page to request; queryExcellentWorkInfo compares it with totalPage.
     */
    private int excellentWorkPageIndex;
    private int totalPage;
    /**
     * Holds the caller's own list object, so pages appended by the observer also show up in the
     * list the caller passed in.
     */
    private List<ExcellentWorkResponse.ExcellentWorks> excellentWorksList;
    private long id;

    private ExcellentWorkDetailAdapter excellentWorkDetailAdapter;


    /**
     * Stores the paging state and the list, then rebinds the adapter that loadData creates, so
     * this call reaches an adapter only after onCreateView has run.
     */
    public void init(long id, int excellentWorkPageIndex, int totalPage, List<ExcellentWorkResponse.ExcellentWorks> excellentWorksList) {
        this.id = id;
        this.excellentWorkPageIndex = excellentWorkPageIndex;
        this.totalPage = totalPage;
        this.excellentWorksList = excellentWorksList;
        excellentWorkDetailAdapter.init(getActivity(), excellentWorksList);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writing_excellent_work_recy, container, false);
        binding = DataBindingUtil.bind(view);
        // Builds the view model and its observer only on the first view creation, so a recreated
        // view does not register a second observer.
        if (excellentWorkInfoViewModel == null) {
            onBuildeViewModel();
        }
        loadData();
        return view;
    }


    private void onBuildeViewModel() {
        excellentWorkInfoViewModel = ViewModelProviders.of(this, factory).get(ExcellentWorkInfoViewModel.class);
        // Observes with the fragment's lifecycle; each non-null page is appended to
        // excellentWorksList, and the whole list is handed to the adapter again.
        excellentWorkInfoViewModel.excellentWorkInfoLiveData.observe(this, response ->{
            if (response != null) {
                excellentWorksList.addAll(response.list);
                excellentWorkDetailAdapter.init(getActivity(), excellentWorksList);
            }
        });

    }

    private void loadData() {
        // Vertical scrolling is turned off so the surrounding NestedScrollView scrolls the list,
        // and that scroll view's listener below drives paging.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.excellentWorkDetailRecy.setLayoutManager(linearLayoutManager);
        excellentWorkDetailAdapter = new ExcellentWorkDetailAdapter();
        // The list stays null until init has been called, and in that case the adapter is attached
        // empty.
        if (excellentWorksList != null) {
            excellentWorkDetailAdapter.init(getActivity(), excellentWorksList);
        }
        binding.excellentWorkDetailRecy.setAdapter(excellentWorkDetailAdapter);

        //监测滑动到底部
        binding.courseNestedscrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The content is at the bottom when the child's height equals the visible height plus
            // the scroll offset, for example 2000 == 800 + 1200.
            if (v.getChildAt(0).getMeasuredHeight() == v.getHeight() + v.getScrollY()) {
                queryExcellentWorkInfo();
                Timber.d("优秀作品刷新");
            }
        });

    }

    private void queryExcellentWorkInfo() {
        // Requests pages up to and including totalPage: with index 2 and totalPage 3, pages 2 and
        // 3 are requested, and then index 4 stops further calls. The index advances when the
        // request is sent, not when its response arrives.
        if (excellentWorkPageIndex <= totalPage){
            ExcellentWorkRequest request = new ExcellentWorkRequest();
            request.categoryId = id;
            request.pageIndex = excellentWorkPageIndex;
            request.pageSize = 20;
            excellentWorkInfoViewModel.queryExcellentWorkInfo(request);
            excellentWorkPageIndex++;
        }
    }


}
