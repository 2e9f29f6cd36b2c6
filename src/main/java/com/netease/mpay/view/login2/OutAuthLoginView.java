/*
 * Shows a login page whose content the caller fills in: render() hands the root view to
 * showContent() and wires the login button to onLoginClicked() through a debounced listener.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

public class OutAuthLoginView extends BaseLoginView<OutAuthLoginView.OutAuthLoginData, OutAuthLoginView.OutAuthLoginActions> {
    public interface OutAuthLoginActions extends AccountPageListener {
        void showContent(@NonNull View content);
        void onLoginClicked();
    }

    /**
     * Carries no data; it only fills the base class's type parameter.
     */
    public static class OutAuthLoginData {

    }

    public OutAuthLoginView(Activity activity, OutAuthLoginData initData, OutAuthLoginActions viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__out_auth_login), initData, viewInterface);
    }

    @Override
    public void render() {
        viewInterface.showContent(rootView);
        rootView.findViewById(R.id.netease_mpay__login).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onLoginClicked();
            }
        }.withDelegate());
    }
}
