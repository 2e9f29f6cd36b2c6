package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import androidx.camera.camera2.internal.h;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.MainActivity;

/**
 * One object serves several callback interfaces. Each method casts target to the type its
 * interface expects, so an instance only works under the interface that matches the object it was
 * built with.
 */
public final class HomeRefreshAdapter 
        implements 
                SwipeRefreshLayout.OnRefreshListener,
                CallbackToFutureAdapter.Resolver,
                com.google.android.exoplayer2.l.d,
                DoubleFunction
    {

    public final Object target; // 持有目标对象的引用

    public HomeRefreshAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the tab and the activity list. It also reloads the user info,
        // but only when the host is MainActivity, and the filters, but only if a filter controller
        // exists.
        BannerFragment target = (BannerFragment) this.target;
        target.resetAndReload();
        
        if (target.getActivity() instanceof MainActivity) {
            ((MainActivity) target.getActivity()).loadUserInfo();
        }
        target.activityViewModel.refresh();
        if (target.filterController != null) {
            target.filterController.queryFilters();
        }
        // The hot wall loads 800 ms later, after the other reloads have been started.
        target.binding.refreshLayout.postDelayed(() -> {
            target.loadWallHot();
        }, 800L);
    }

    @Override
    public double invoke(double p1) {
        return Rgb.e((Function1) target, p1);
    }


    /**
     * 将 completer 交给目标对象，由其在结果到达时设置值
     **/
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((h.d) target).oOoooO = completer;
        return "waitFor3AResult";
    }

}
