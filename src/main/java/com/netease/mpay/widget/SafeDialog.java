/*
 * Plugin dialog proxy whose show and dismiss skip redundant calls and log exceptions instead of
 * throwing them. Unless skipWindowFix returns true, it applies the SDK window style before showing
 * and again on each focus gain.
 */
package com.netease.mpay.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.SdkSupport;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.proxy.PluginDialogProxy;

public class SafeDialog extends PluginDialogProxy {
    public SafeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Subclasses return true to get the plain show path, with no style or flag changes.
     */
    public boolean skipWindowFix() {
        return false;
    }

    @Override
    public PluginHandler getPluginHandler() {
        return PluginHelper.getPluginHandler();
    }

    @Override
    public void dismiss() {
        if(isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException iae) {
                Logger2.logException(iae);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus && !skipWindowFix()) {
            SdkSupport.applyWindowStyle(getContext(), getWindow());
        }
    }

    @Override
    public void show() {
        if(!isShowing()) {
            try {
                if(skipWindowFix()) {
                    super.show();
                } else {
                    // The window is not focusable while it is attached and styled. The flag is
                    // cleared right after super.show(), so the shown dialog can take focus and
                    // input.
                    UiUtils.addFlagNotFocusable(getWindow());
                    SdkSupport.applyWindowStyle(getContext(), getWindow());
                    super.show();
                    UiUtils.clearFlagNotFocusable(getWindow());
                }
            } catch (IllegalArgumentException iae) {
                Logger2.logException(iae);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }
}
