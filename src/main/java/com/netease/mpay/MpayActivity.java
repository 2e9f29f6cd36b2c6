/*
 * Wraps page layouts in a shared action-bar shell. Each setContentView override installs the
 * shell, adjusts notch padding or the fullscreen flag, puts the page's layout or view into the
 * content container, and then sets the title, home button and menu from the current delegate. The
 * notch step runs after the shell is set because it looks up views that only the shell contains.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.mpay.view.widget.NotchStrategy;
import com.netease.mpay.widget.DebouncedClickListener;

public class MpayActivity extends BaseActivity {
    private void applyNotchLayout() {
        // Padding is applied only for a landscape configuration whose window lays out under system
        // bars; a landscape window without those flags is left as it is, and any other
        // configuration gets the fullscreen flag cleared instead.
        if (SdkSupport.isLandscapeConfigured((Context) this)) {
            if (hasSystemUiFlags()) {
                // The content container and the home and menu buttons each get a target, each with
                // its own flag and number.
                NotchStrategy.getInstance(this).applyNotchPadding(this, getWindow(), new NotchStrategy.NotchTarget[]{new NotchStrategy.NotchTarget(findViewById(R.id.netease_mpay__activity_content), false, 3), new NotchStrategy.NotchTarget(findViewById(R.id.netease_mpay__action_home), true, 1), new NotchStrategy.NotchTarget(findViewById(R.id.netease_mpay__action_menu), true, 2)});
                return;
            }
            return;
        }
        NotchStrategy.getInstance(this).postClearFullscreenFlag(this, getWindow());
    }

    private boolean hasSystemUiFlags() {
        boolean hasFlags = true;
        // Before API 28 the flags are assumed present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // On API 28 and later either layout flag is enough; example: a decor view with only
        // LAYOUT_HIDE_NAVIGATION set gives true, one with neither gives false.
        if ((systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0 && (systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == 0) {
            hasFlags = false;
        }
        return hasFlags;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void inflateActionBar(final PageDelegate pageDelegate) {
        Activity activity = pageDelegate.activity;
        ((TextView) activity.findViewById(R.id.netease_mpay__action_title)).setText(pageDelegate.title);
        activity.findViewById(R.id.netease_mpay__action_home).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                // A page that closes itself on this tap returns true from isSwipeEnabled; any other
                // page goes back.
                if (!pageDelegate.isSwipeEnabled()) {
                    pageDelegate.activity.onBackPressed();
                }
            }
        }.withDelegate());
        // The menu button is removed from layout, not just hidden, when the delegate hides the
        // action bar.
        activity.findViewById(R.id.netease_mpay__action_menu).setVisibility(pageDelegate.isActionBarHidden() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The shell layout must be in place before the notch step and the inflation below, since
        // both look up views by id inside it.
        super.setContentView(R.layout.netease_mpay__actionbar_activity);
        applyNotchLayout();
        // The page layout is inflated straight into the content container of the shell.
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.netease_mpay__activity_content));
        inflateActionBar(this.delegate);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(R.layout.netease_mpay__actionbar_activity);
        applyNotchLayout();
        ((ViewGroup) findViewById(R.id.netease_mpay__activity_content)).addView(view, 0, layoutParams);
        inflateActionBar(this.delegate);
    }
}
