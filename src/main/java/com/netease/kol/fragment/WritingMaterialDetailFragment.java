/*
 * Shows one kind of writing material (music, video or pictures, chosen by the layout id given to
 * the constructor) as a paged list, and requests further pages as the user reaches the end. A host
 * seeds it through refresh with a first list, the page index to continue from, the page count and
 * an optional game filter. The load-more methods then send requests with that state to the
 * fragment's WritingMaterialViewModel. Each page the view model publishes is appended to
 * writingMaterialsList, and the whole accumulated list is handed to the adapter. refresh touches
 * the binding of the type it names, so it needs onCreateView to have inflated that type's layout
 * first.
 */
package com.netease.kol.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.WritingMaterialMusicAdapter;
import com.netease.kol.adapter.WritingMaterialPictureAdapter;
import com.netease.kol.adapter.WritingMaterialVideoAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWritingMaterialMusicBinding;
import com.netease.kol.databinding.FragmentWritingMaterialPictureBinding;
import com.netease.kol.databinding.FragmentWritingMaterialVideoBinding;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.WritingMaterialViewModel;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WritingMaterialDetailFragment extends BaseFragment {

    /**
     * Must be injected before onCreateView, where every branch uses it to build the
     * WritingMaterialViewModel scoped to this fragment.
     */
    @Inject
    KolViewModelFactory factory;
    /**
     * Assigned only in onCreateView; the load-more methods call it, so they rely on the view
     * having been created.
     */
    WritingMaterialViewModel writingMaterialViewModel;

    /**
     * Only the binding and adapter pair for the chosen layout is set; the other two pairs stay
     * null.
     */
    FragmentWritingMaterialVideoBinding fragmentWritingMaterialVideoBinding;
    WritingMaterialVideoAdapter writingMaterialVideoAdapter;
    FragmentWritingMaterialMusicBinding fragmentWritingMaterialMusicBinding;
    WritingMaterialMusicAdapter writingMaterialMusicAdapter;
    FragmentWritingMaterialPictureBinding fragmentWritingMaterialPictureBinding;
    WritingMaterialPictureAdapter writingMaterialPictureAdapter;

    /**
     * Items shown so far for this fragment's type: replaced wholesale by refresh, extended by each
     * published page, and set to null when refresh gets no list.
     */
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;

    /**
     * Layout id that decides which of the three branches onCreateView takes.
     */
    int layout;

    /**
     * Handed to whichever adapter onCreateView builds.
     */
    @Inject
    APIService apiService;

    /**
     * Next page number to request for each type; refresh seeds one, and each load-more sends it
     * and then adds one. With pageIndex 2 and totalPage 3, pages 2 and 3 are requested, and the
     * guard then stops at 4.
     */
    int picturePageIndex, videoPageIndex, musicPageIndex;

    public WritingMaterialDetailFragment(int layout) {
        this.layout = layout;
    }

    /**
     * Leaves layout at 0, which matches none of the layout ids tested in onCreateView, so that
     * method then returns null.
     */
    public WritingMaterialDetailFragment() {
    }


    /**
     * Set when a picture page request is sent and cleared whenever the picture observer fires, so
     * the many onScrolled calls at the list end send only one request at a time.
     */
    boolean isPictureLoading = false;


    /**
     * Inflates and binds the layout named by layout, then wires up a layout manager, an adapter, a
     * view model observer and an end-of-list trigger for it. Returns the root view, or null when
     * layout matches none of the three ids.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = null;

        if (layout == R.layout.fragment_writing_material_music) {
            view = inflater.inflate(R.layout.fragment_writing_material_music, container, false);
            fragmentWritingMaterialMusicBinding = DataBindingUtil.bind(view);
            // Vertical scrolling is turned off so the enclosing NestedScrollView scrolls the whole
            // page; the end of the list is therefore detected on that scroll view below.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            fragmentWritingMaterialMusicBinding.musicRecy.setLayoutManager(linearLayoutManager);
            writingMaterialMusicAdapter = new WritingMaterialMusicAdapter(getActivity(), apiService);
            fragmentWritingMaterialMusicBinding.musicRecy.setAdapter(writingMaterialMusicAdapter);
            writingMaterialViewModel =
                    ViewModelProviders.of(this, factory).get(WritingMaterialViewModel.class);
            // Observed with the view's lifecycle, so a recreated view is sent the last published
            // page again.
            writingMaterialViewModel.writingMaterialInfoLiveData.observe(getViewLifecycleOwner(), response -> {
                if (response != null && response.list != null && response.list.size() > 0) {
                    if (writingMaterialsList == null) {
                        writingMaterialsList = new ArrayList<>();
                    }
                    // A page replayed to a new view is already held, so it is not appended again.
                    if (!writingMaterialsList.containsAll(response.list)) {
                        writingMaterialsList.addAll(response.list);
                    }
                    // addMore receives the full accumulated list, not only the new page.
                    writingMaterialMusicAdapter.addMore(writingMaterialsList);
                }
            });
            // Loads more only when the bottom of the scroll view's content meets its visible
            // bottom and the last item is visible. For example, content 3000 px tall, view 1000 px
            // tall and scrollY 2000 px gives 3000 == 2000 + 1000.
            fragmentWritingMaterialMusicBinding.musicScroll.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // 判断滚动到底部
                        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                        int productItemCount = linearLayoutManager.getItemCount() - 1;
                        if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight() && lastItem >= productItemCount) {
                            musicLoadMore();
                        }
                    });
        } else if (layout == R.layout.fragment_writing_material_video) {
            view = inflater.inflate(R.layout.fragment_writing_material_video, container, false);
            fragmentWritingMaterialVideoBinding = DataBindingUtil.bind(view);
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            int widthPixels = dm.widthPixels;
            // Two columns; as in the music branch, scrolling belongs to the NestedScrollView.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            fragmentWritingMaterialVideoBinding.videoRecy.setLayoutManager(gridLayoutManager);
            // The screen width in pixels lets the adapter size its cells.
            writingMaterialVideoAdapter = new WritingMaterialVideoAdapter(widthPixels, getActivity(), apiService);
            // Adds 8 dp on the inner side of each column.
            MaterialDecoration decoration = new MaterialDecoration();
            fragmentWritingMaterialVideoBinding.videoRecy.addItemDecoration(decoration);
            fragmentWritingMaterialVideoBinding.videoRecy.setAdapter(writingMaterialVideoAdapter);
            writingMaterialViewModel =
                    ViewModelProviders.of(this, factory).get(WritingMaterialViewModel.class);
            writingMaterialViewModel.writingMaterialInfoLiveData.observe(getViewLifecycleOwner(), response -> {
                if (response != null && response.list != null && response.list.size() > 0) {
                    if (writingMaterialsList == null) {
                        writingMaterialsList = new ArrayList<>();
                    }
                    // A page replayed to a new view is already held, so it is not appended again.
                    if (!writingMaterialsList.containsAll(response.list)) {
                        writingMaterialsList.addAll(response.list);
                    }
                    writingMaterialVideoAdapter.addMore(writingMaterialsList);

                }
            });
            fragmentWritingMaterialVideoBinding.videoScroll.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // 判断滚动到底部
                        int lastItem = gridLayoutManager.findLastVisibleItemPosition();
                        int productItemCount = gridLayoutManager.getItemCount() - 1;
                        if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight() && lastItem >= productItemCount) {
                            videoLoadMore();
                        }
                    });
        } else if (layout == R.layout.fragment_writing_material_picture) {
            view = inflater.inflate(R.layout.fragment_writing_material_picture, container, false);
            fragmentWritingMaterialPictureBinding = DataBindingUtil.bind(view);
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int widthPixels = dm.widthPixels;
            // Unlike the other two lists, this one scrolls itself, so the end of the list is found
            // from onScrolled rather than from a NestedScrollView.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            writingMaterialPictureAdapter = new WritingMaterialPictureAdapter(getActivity(), widthPixels, apiService);
            fragmentWritingMaterialPictureBinding.pictureRecy.setLayoutManager(staggeredGridLayoutManager);
            fragmentWritingMaterialPictureBinding.pictureRecy.setAdapter(writingMaterialPictureAdapter);
            writingMaterialViewModel =
                    ViewModelProviders.of(this, factory).get(WritingMaterialViewModel.class);
            writingMaterialViewModel.writingMaterialInfoLiveData.observe(getViewLifecycleOwner(), response -> {
                if (response != null && response.list != null && response.list.size() > 0) {
                    if (writingMaterialsList == null) {
                        writingMaterialsList = new ArrayList<>();
                    }
                    // A page replayed to a new view is already held, so it is not appended again.
                    if (!writingMaterialsList.containsAll(response.list)) {
                        writingMaterialsList.addAll(response.list);
                    }
                    writingMaterialPictureAdapter.addMore(writingMaterialsList);
                }
                // Cleared on every emission, including a null or empty response, so a page with no
                // items still lets the next request go out.
                isPictureLoading = false;
            });
            fragmentWritingMaterialPictureBinding.pictureRecy.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                         int newState) {
                            super.onScrollStateChanged(recyclerView, newState);

                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            //获取每一列最后一个可见的ItemPosition
                            int[] lastVisiblePositions =
                                    staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                            int totalItemCount = staggeredGridLayoutManager.getItemCount();
                            for (int i = 0;
                                 i < staggeredGridLayoutManager.getSpanCount(); i++) {
                                if (lastVisiblePositions[i] ==
                                        totalItemCount - 1) {
                                    pictureLoadMore();
                                    break;
                                }
                            }
                        }
                    });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    String chooseGameId;

    /**
     * Replaces the list of the given type (0 picture, 1 video, 2 music, matching materialType in
     * the requests) and sets where paging continues. A null list clears the held items and hides
     * that type's list. A list whose ids match the held one in order is ignored, which leaves the
     * page index, totalPage and game filter unchanged. Other type values update the held list and
     * paging state but touch no view.
     */
    public void refresh(List<WritingMaterialResponse.WritingMaterials> writingMaterialsList,
                        int type, int pageIndex, int totalPage, String chooseGameId) {
        if (writingMaterialsList == null) {
            if (type == 2) {
                this.writingMaterialsList = null;
                fragmentWritingMaterialMusicBinding.musicRecy.setVisibility(View.GONE);
            } else if (type == 1) {
                this.writingMaterialsList = null;
                fragmentWritingMaterialVideoBinding.videoRecy.setVisibility(View.GONE);
            } else if (type == 0) {
                this.writingMaterialsList = null;
                fragmentWritingMaterialPictureBinding.pictureRecy.setVisibility(View.GONE);
            }
            return;
        }
        boolean isSame = checkIsSame(this.writingMaterialsList, writingMaterialsList);
        if (isSame) {
            return;
        }
        // Elements are copied into the fragment's own list rather than aliasing the caller's, so
        // later appends by the observer leave the caller's list unchanged.
        if (this.writingMaterialsList == null) {
            this.writingMaterialsList = new ArrayList<>();
        } else {
            this.writingMaterialsList.clear();
        }
        this.writingMaterialsList.addAll(writingMaterialsList);


        // totalPage is shared by all three types; the last refresh of any type sets it.
        this.totalPage = totalPage;
        this.chooseGameId = chooseGameId;

        if (type == 2) {
            fragmentWritingMaterialMusicBinding.musicRecy.setVisibility(View.VISIBLE);

            if (writingMaterialMusicAdapter != null) {

                // init is given the caller's list, not the copy held in this.writingMaterialsList.
                writingMaterialMusicAdapter.init(writingMaterialsList);

            }
            musicPageIndex = pageIndex;
        } else if (type == 1) {
            fragmentWritingMaterialVideoBinding.videoRecy.setVisibility(View.VISIBLE);

            if (writingMaterialVideoAdapter != null) {

                writingMaterialVideoAdapter.init(writingMaterialsList);

            }
            videoPageIndex = pageIndex;
        } else if (type == 0) {
            fragmentWritingMaterialPictureBinding.pictureRecy.setVisibility(View.VISIBLE);

            if (writingMaterialPictureAdapter != null) {

                writingMaterialPictureAdapter.init(writingMaterialsList);

            }
            picturePageIndex = pageIndex;
        }
    }

    /**
     * Highest page index the load-more methods will request; the bound is inclusive.
     */
    int totalPage;

    /**
     * Requests picture page picturePageIndex with 20 items, adding the game filter when one is
     * set, then advances the index. Nothing is sent while a request is pending or once the index
     * passes totalPage.
     */
    private void pictureLoadMore() {
        if (picturePageIndex <= totalPage && !isPictureLoading) {
            isPictureLoading = true;
            WritingMaterialRequest request = new WritingMaterialRequest();
            request.materialType = 0;
            request.pageIndex = picturePageIndex;
            request.pageSize = 20;
            if (!TextUtils.isEmpty(chooseGameId)) {
                request.gameId = chooseGameId;
            }
            writingMaterialViewModel.queryWritingMaterialInfo(request);
            picturePageIndex++;
        }
    }


    /**
     * Like pictureLoadMore but for materialType 1, guarded only by the page bound.
     */
    private void videoLoadMore() {
        if (videoPageIndex <= totalPage) {
            WritingMaterialRequest request = new WritingMaterialRequest();
            request.materialType = 1;
            request.pageIndex = videoPageIndex;
            request.pageSize = 20;
            if (!TextUtils.isEmpty(chooseGameId)) {
                request.gameId = chooseGameId;
            }
            writingMaterialViewModel.queryWritingMaterialInfo(request);
            videoPageIndex++;
        }
    }

    /**
     * Music counterpart of videoLoadMore, using materialType 2.
     */
    private void musicLoadMore() {
        if (musicPageIndex <= totalPage) {
            WritingMaterialRequest request = new WritingMaterialRequest();
            request.materialType = 2;
            request.pageIndex = musicPageIndex;
            request.pageSize = 20;
            if (!TextUtils.isEmpty(chooseGameId)) {
                request.gameId = chooseGameId;
            }
            writingMaterialViewModel.queryWritingMaterialInfo(request);
            musicPageIndex++;
        }
    }

    /**
     * Offsets items by the parity of their adapter position. Position 0 gets 8 dp on the right and
     * position 1 gets 8 dp on the left, giving a 16 dp gap between the two columns of the video
     * grid.
     */
    private static class MaterialDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildPosition(view);//获取View在RecyclerView中的位置
            if (pos % 2 != 0) {
                outRect.left = DimensionUtil.dip2px(8);//左
            } else {
                outRect.right = DimensionUtil.dip2px(8);//右
            }
        }
    }

    /**
     * Uses the staggered span index instead of the position, because in a staggered grid an item's
     * column does not follow position parity. Span 0 gets 8 dp on the right and span 1 gets 8 dp
     * on the left, with the outer edges set to 0.
     */
    private static class MaterialPicDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (pos % 2 == 0) {
                outRect.left = 0;//左
                outRect.right = DimensionUtil.dip2px(8);//右
            } else {
                outRect.left = DimensionUtil.dip2px(8);//左
                outRect.right = 0;//右
            }
        }
    }

    /**
     * True only when optionList is non-null and both lists have the same size and the same id at
     * each index, so order matters. tips must be non-null, which refresh ensures before calling.
     */
    private boolean checkIsSame(List<WritingMaterialResponse.WritingMaterials> optionList,
                                List<WritingMaterialResponse.WritingMaterials> tips) {
        if (optionList == null) {
            return false;
        }
        if (optionList.size() != tips.size()) {
            return false;
        }
        boolean isSame = true;
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).id != tips.get(i).id) {
                isSame = false;
                break;
            }
        }
        return isSame;
    }
}
