/*
 * Runnable that carries one of two deferred actions, chosen by kind. Kind 2 hands a Surface to a
 * Consumer, and any other kind sets up an EventPublicityFragment's image list from a
 * TaskResultConfig. target and arg are stored as Object and cast only inside run. A mismatched
 * pair passed to the three-argument constructor therefore fails with ClassCastException when the
 * task runs, not when it is built.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.fragment.applypaper.EventPublicityFragment;
import com.netease.kol.util.DividerDecorator;
import com.netease.kol.vo.ImgUrlList;
import com.netease.kol.vo.TaskResultConfig;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Stores the consumer in arg and the surface in target, matching the casts that run makes for
     * kind 2.
     */
    public DeferredTask(Consumer consumer, Surface surface) {
        this.kind = 2;
        this.arg = consumer;
        this.target = surface;
    }

    public DeferredTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((Consumer) arg).accept(target);
                return;
            // Every kind other than 2 lands here, negative values included. The target must
            // be an EventPublicityFragment and the arg a TaskResultConfig.
            default:
                EventPublicityFragment fragment = (EventPublicityFragment) target;
                TaskResultConfig config = (TaskResultConfig) arg;

                // Each use of fragment.binding below rereads the field and checks it for null
                // again before touching the list.
                ParamChecks.checkParamNotNull(fragment, "this$0");
                ContentLayoutBinding2 contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams =
                        contentLayoutBinding2.list.getLayoutParams();
                // Sets the list width to the screen width minus a 32dp margin. For example, if
                // getScreenWidth returns 1080 and dpToPx(32f) returns 96, the list is 984 wide.
                layoutParams.width =
                        ExtentionsKt.getScreenWidth() - (int) ExtentionsKt.dpToPx(32f);
                contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // The params object was edited in place, so it is set back to make the view lay
                // out again with the new width.
                contentLayoutBinding2.list.setLayoutParams(layoutParams);

                ImageAdapter adapter = new ImageAdapter();
                contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // Turns off nested scrolling, so the list does not pass its scroll gestures to an
                // enclosing nested-scroll parent.
                contentLayoutBinding2.list.setNestedScrollingEnabled(false);
                contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView1 = contentLayoutBinding2.list;
                Resources resources = recyclerView1.getResources();
                ParamChecks.checkNotNullWithSuffix(resources, "binding.list.resources");
                int dp12 = UrlNavigator.dpToPx(resources, 12);
                // Adds a vertical divider decoration whose first value is 12 converted by
                // UrlNavigator.dpToPx with this list's resources.
                recyclerView1.addItemDecoration(new DividerDecorator(dp12, 0, 0, 0, 0, 0, RecyclerView.VERTICAL, null, null));

                contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView myRecycleView = contentLayoutBinding2.list;
                Context context = myRecycleView.getContext();
                myRecycleView.setLayoutManager(
                        new LinearLayoutManager(context)); // vertical and not reversed

                contentLayoutBinding2 = fragment.binding;
                if (contentLayoutBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                contentLayoutBinding2.list.setAdapter(adapter);
                // Items are supplied only after the adapter is attached to the list.
                adapter.setItems(config.getImgUrlList());
                return;
        }
    }
}
