/*
 * Shows the real-name explanation text passed in as initData and reports when the user confirms
 * it: render() puts the text in a scrollable TextView and wires the confirm button to
 * onKnownClick.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

public class RealNameAboutView extends BaseLoginView<String, RealNameAboutView.RealNameAboutCallback> {
    public RealNameAboutView(Activity activity, String initData, RealNameAboutView.RealNameAboutCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__realname_about), initData, viewInterface);
    }

    @Override
    public void render() {
        TextView aboutText = (TextView) rootView.findViewById(R.id.netease_mpay__realname_msg);
        // ScrollingMovementMethod lets long text scroll inside the TextView itself instead of
        // growing the layout.
        aboutText.setMovementMethod(ScrollingMovementMethod.getInstance());
        aboutText.setText(initData);
        rootView.findViewById(R.id.netease_mpay__btn_iknown).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The confirm tap is reported through onValidClick of DebouncedClickListener
                // rather than a plain click handler.
                viewInterface.onKnownClick();
            }
        });
    }

    public interface RealNameAboutCallback extends AccountPageListener {
        void onKnownClick();
    }
}
