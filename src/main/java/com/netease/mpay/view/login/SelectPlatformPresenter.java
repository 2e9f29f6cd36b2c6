/*
 * Shows a platform chooser with iOS and Android entries, each shown or hidden by a constructor
 * flag, and reports the choice to the controller as a number. bindContent looks up the iOS,
 * Android and divider views in the activity, so the loaded layout must contain all three.
 */
package com.netease.mpay.view.login;

import android.app.Activity;
import android.view.View;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

public class SelectPlatformPresenter extends BasePage<Void, SelectPlatformPresenter.ViewCallback> {

    public interface ViewCallback extends PageCallback {
        void onPlatformSelected(int platform);
    }

    private boolean showAndroid;
    private boolean showIos;

    public SelectPlatformPresenter(Activity activity, boolean showAndroid, boolean showIos, ViewCallback callback) {
        super(activity, null, callback, R.layout.netease_mpay__select_platform);
        this.showAndroid = showAndroid;
        this.showIos = showIos;
    }

    @Override
    public void bindContent() {
        // The iOS entry reports 2 and the Android entry reports 1 through onPlatformSelected. A
        // hidden entry gets no listener, and the controller is null-checked at click time.
        View iosView = activity.findViewById(R.id.netease_mpay__ios);
        if (showIos) {
            iosView.setVisibility(View.VISIBLE);
            iosView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    if (controller != null) {
                        controller.onPlatformSelected(2);
                    }
                }
            }.withDelegate());
        } else {
            iosView.setVisibility(View.GONE);
        }

        View androidView = activity.findViewById(R.id.netease_mpay__android);
        if (showAndroid) {
            androidView.setVisibility(View.VISIBLE);
            androidView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    if (controller != null) {
                        controller.onPlatformSelected(1);
                    }
                }
            }.withDelegate());
        } else {
            androidView.setVisibility(View.GONE);
        }

        View divider = activity.findViewById(R.id.netease_mpay__divider);
        // The divider shows only when both entries are visible; with one or none, it is hidden.
        divider.setVisibility((showAndroid && showIos) ? View.VISIBLE : View.GONE);
    }
}
