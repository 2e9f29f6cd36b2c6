/*
 * Serves as both an item-click callback and a swipe-refresh listener for whatever owner it wraps.
 * Each callback casts owner to a different type, so an instance only works for the callback
 * matching its owner: onItemClicked needs a CreatorFragment, onRefresh a RecordListFragment, and
 * any other type throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.util._ExtentionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerAdapter implements WritingMaterialAdapter.ItemClickCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;

    public ListenerAdapter(Object owner) {
        super();
        this.owner = owner;
    }

    public final void onItemClicked(int position) {
        CreatorFragment fragment = (CreatorFragment) owner;
        // A missing session key defaults to "-1", so no session and a stored "-1" both log the
        // login page instead of sending the request.
        if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
            ActionLogger.trackLoginPage("创作素材页");
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", fragment.adapter.getMaterial(position).id);
                // The body is JSON of the form {"id": ...}, using the material at the clicked
                // position.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                // The request is sent only while the fragment is visible; observing on its view
                // lifecycle stops LikeToggleObserver once that view is destroyed.
                if (fragment.isVisible()) {
                    _ExtentionsKt.getOldApiService().praiseMaterial(body).observe(fragment.getViewLifecycleOwner(), new LikeToggleObserver(fragment, position));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRefresh() {
        RecordListFragment swipeHost = (RecordListFragment)owner;
        // The refresh work runs in a DelayedTask posted 500 ms later on the refresh layout's
        // handler, not inside this callback.
        swipeHost.binding.refreshLayout.postDelayed(new DelayedTask(swipeHost, 9), 500L);
    }

}
