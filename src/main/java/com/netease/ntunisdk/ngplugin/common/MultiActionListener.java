package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.gson.Gson;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One object serves several listener interfaces. Each callback casts target to the type that
 * callback needs, so the target must match the interface in use and the kind.
 */
public final class MultiActionListener implements CallbackHolder.Callback2, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, NestedScrollView.OnScrollChangeListener, SentryEventListener {
    public final int kind;
    public final Object target;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(io.sentry.e event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 5 needs an AtomicReference target. Every other kind needs a String target.
            case 5:
                ((AtomicReference) target).set(event.o());
                return;
            default:
                event.q((String) target);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 needs a PlaybackState target. Every other kind needs a
            // PlayerEventListener.EventTime target and a PlayerEventListener argument.
            case 0:
                PlaybackState playbackState = (PlaybackState) target;
                ((com.google.android.exoplayer2.w.b) obj).onTracksChanged(playbackState.trackSelection.tracks);
                return;
            default:
                ((PlayerEventListener) obj).onSeekStarted((PlayerEventListener.EventTime) target);
                return;
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QueryActivity queryActivity = (QueryActivity) this.target;
        int findLastVisibleItemPosition = queryActivity.layoutManager.findLastVisibleItemPosition();
        int itemCount = queryActivity.layoutManager.getItemCount();
        // Load the next page once the list is scrolled to the very bottom
        if (nestedScrollView.getChildAt(0).getMeasuredHeight() == nestedScrollView.getScrollY() + nestedScrollView.getHeight() && findLastVisibleItemPosition >= itemCount - 1) {
            Logger3.debug("BOTTOM SCROLL");
            // currentPage can equal the total page count and still load. It is incremented only
            // after the request is queued.
            if (queryActivity.currentPage <= queryActivity.homeList.getTotalPage()) {
                TaskRequestParams taskRequestParams = new TaskRequestParams();
                taskRequestParams.pageIndex = queryActivity.currentPage;
                taskRequestParams.pageSize = 30;
                String str = queryActivity.pendingKeyword;
                // pendingKeyword must not be null, because a String switch on null throws
                // NullPointerException.
                switch (str) {
                    case "status":
                        taskRequestParams.taskStatus = queryActivity.getIntent().getIntExtra("queryStatusId", 0);
                        break;
                    case "style":
                        taskRequestParams.collectCategory = queryActivity.getIntent().getStringExtra("queryStyleId");
                        break;
                    case "title":
                        taskRequestParams.title = queryActivity.searchKeyword;
                        break;
                    case "platform":
                        taskRequestParams.platform = queryActivity.getIntent().getIntExtra("queryTypeId", 0);
                        break;
                    // An unknown keyword sends only the page index and page size.
                    default:
                        break;
                }
                RequestBody create = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams));
                queryActivity.isLoading = true;
                queryActivity.searchViewModel.queryTasks(create);
                queryActivity.currentPage++;
            }
        }
        // This runs on every scroll event. Removing the runnable before reposting means it runs
        // only 300 ms after the last scroll.
        queryActivity.binding.contentView.removeCallbacks((Runnable) queryActivity.delayedRunnable.get());
        queryActivity.binding.contentView.postDelayed((Runnable) queryActivity.delayedRunnable.get(), 300L);
        queryActivity.reportVisibleCards(1);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar searchBar = (SearchBar) this.target;
        int n = SearchBar.n;
        // Touch exploration on makes the bar focusable in touch mode, and off removes that.
        searchBar.setFocusableInTouchMode(enabled);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int h = BottomSheetDragHandleView.h;
        // The command counts as handled only when oOoooO() returns true.
        return bottomSheetDragHandleView.oOoooO();
    }
}
