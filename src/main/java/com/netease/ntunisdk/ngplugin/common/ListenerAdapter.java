package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.util._ExtentionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves four listener interfaces; each method casts owner to its own type, so only the method
 * matching the owner's type may be called.
 */
public final class ListenerAdapter implements RotationProvider.Listener, ListenerGroup.Action2, ItemClickSupport.ItemClickCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;

    public ListenerAdapter(Object owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void invoke(Object o) {
        // owner must be TrackParameters; it is passed unchanged to the listener given as o.
        TrackParameters parameters = (TrackParameters)owner;
        int g0 = com.google.android.exoplayer2.j.g0;
        ((com.google.android.exoplayer2.w.b)o).onTrackSelectionParametersChanged(parameters);
        return;
    }

    public final void onItemClicked(int i) {
        CreatorFragment fragment = (CreatorFragment) owner;
        int up = CreatorFragment.DEFAULT_POSITION;
        // A stored session id of "-1", which is also the default when none is stored, means logged
        // out: only the login page is tracked.
        if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
            ActionLogger.trackLoginPage("创作素材页");
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", fragment.adapter.getMaterial(i).id);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                // Skipped when the fragment is not visible, because getViewLifecycleOwner throws
                // without a view.
                if (fragment.isVisible()) {
                    _ExtentionsKt.getOldApiService().praiseMaterial(body).observe(fragment.getViewLifecycleOwner(), new SessionObserver(fragment, i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRefresh() {
        SwipeHost swipeHost = (SwipeHost)owner;
        // Refresh work runs 500 ms later on the refresh layout's handler instead of immediately.
        swipeHost.refreshLayout.postDelayed(new DelayedTask(swipeHost, 9), 500L);
    }

    @Override
    public final void onRotationChanged(int rotation) {
        CameraController.oOoooO((CameraController)owner, rotation);
        return;
    }

}
