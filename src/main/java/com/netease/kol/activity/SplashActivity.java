/*
 * Splash screen. On create it registers an observer on the view model's community switch and
 * starts that query. On first run it adds a user-agreement fragment; otherwise it schedules
 * TaskRunnable3 for two seconds later. startMainActivity opens MainActivity with the current
 * intent's jumpData and the hasCommunityTab value, fades across and finishes the splash.
 * hasCommunityTab is false until something changes it.
 */
package com.netease.kol.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.viewmodel.SplashViewModel;
import com.netease.ntunisdk.ngplugin.common.ContentBinding;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;
import com.netease.ntunisdk.ngplugin.common.BaseActivity2;
import com.netease.ntunisdk.ngplugin.common.TypedChangeObserver;
import com.netease.ntunisdk.ngplugin.common.ImageLoader;
import com.netease.ntunisdk.ngplugin.common.TaskRunnable3;

public class SplashActivity extends BaseActivity2 {

    public static final int READ_PHONE_STATE_REQUEST_CODE = 0;
    public final Handler handler = new Handler();
    public ContentBinding binding;
    public FragmentManager fragmentManager;
    public SplashViewModel viewModel;
    public boolean hasCommunityTab = false;
    public SharedPreferences sp;

    /**
     * Reads jumpData from the current intent, which onNewIntent may have replaced, so the latest
     * incoming link is the one forwarded.
     */
    public static void startMainActivity(SplashActivity context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jumpData", context.getIntent().getStringExtra("jumpData"));
        intent.putExtra("has_community_tab", context.hasCommunityTab);
        context.startActivity(intent);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Clearing the window background before super.onCreate removes the default window
        // drawable, so only the splash layout is painted.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        // The observer is registered before the query starts, and because it is tied to this
        // activity's lifecycle it only receives values while the activity is active.
        viewModel.getCommunitySwitch().observe(this, new TypedChangeObserver(this, 1));
        viewModel.queryCommunitySwitch();
        binding = DataBindingUtil.setContentView(this, R.layout.layout_splash_activity);
        fragmentManager = getSupportFragmentManager();
        // The default is true, so an install with no stored value takes the agreement path; this
        // class never writes the key.
        boolean first = App.getAppPreferences().getBoolean("is_first_init", true);
        if (first) {
            fragmentManager.beginTransaction().add(R.id.rl_root, new UserAgreementFragment(0), "userProtocol").commit();
        } else {
            // Returning users wait 2000 ms. The no-argument Handler uses the looper of the thread
            // that creates it, which here is the main thread.
            handler.postDelayed(new TaskRunnable3(this, 1), 2000);
        }
        ImageLoader.loadResourceImage(binding.imageView, R.drawable.drawable_0452);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A null intent keeps the previous one, so jumpData from the earlier launch is still
            // available.
            setIntent(intent);
        }
    }
}
