/*
 * Describes a login entrance sent by the server, with display flags, cache and expiry times, an
 * optional profile rule set and an action URL. The channel found by type supplies the fallback
 * icon. getTipText gives a bind tip only for type 2. bindIcon loads iconUrl into a view at avatar
 * size, and uploadInfo records the title and icon URL in the session's resource cache on a
 * background task.
 */
package com.netease.mpay.server.response;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.core.cache.ResourceCache;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.config.RuleSet;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.ArrayList;

public class LoginEntrance {
    public String iconUrl;
    public int type;
    public String subtitle;
    public long expireTime;
    public long cacheTime;
    public boolean clickable;
    public boolean loggedIn;
    public boolean skipLogin;
    public RuleSet profile;
    public boolean visible;
    public String actionUrl;
    public boolean reportable;
    public boolean autoShow;
    public boolean hasProfile;
    public boolean showTitle;
    public boolean showIcon;
    public boolean showLogo;
    public boolean showHint;
    private String defaultTip;
    public String title;

    /**
     * Selected-icon drawable of the channel for this type; bindIcon uses the same resource as its
     * placeholder.
     */
    public int getIconResId(Context context) {
        return LoginChannel.getChannel(context, type).selectedIconRes;
    }

    public LoginEntrance(int type, @Nullable String iconUrl, @Nullable String title, long cacheTime, long expireTime, boolean showTitle, boolean showIcon, boolean showLogo,
                         boolean showHint, @Nullable String defaultTip, boolean visible, boolean clickable, boolean loggedIn, boolean autoShow, boolean hasProfile,
                         @Nullable RuleSet profileItems, @Nullable String subtitle, @Nullable String actionUrl, boolean reportable, boolean skipLogin) {
        this.type = type;
        this.iconUrl = iconUrl;
        this.title = title;
        this.cacheTime = cacheTime;
        this.expireTime = expireTime;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.showHint = showHint;
        this.showLogo = showLogo;
        this.defaultTip = defaultTip;
        this.visible = visible;
        this.clickable = clickable;
        this.loggedIn = loggedIn;
        this.autoShow = autoShow;
        this.hasProfile = hasProfile;
        this.profile = profileItems;
        this.subtitle = subtitle;
        this.actionUrl = actionUrl;
        this.reportable = reportable;
        this.skipLogin = skipLogin;
    }

    /**
     * Defaults: every display flag on, not visible, clickable, logged in or reportable, no
     * profile, an empty default tip, and 604800 for both cache time and expire time.
     */
    public LoginEntrance(int type) {
        this.type = type;
        iconUrl = null;
        title = null;
        cacheTime = 604800L;
        expireTime = 604800L;
        showTitle = true;
        showIcon = true;
        showLogo = true;
        showHint = true;
        defaultTip = "";
        visible = false;
        clickable = false;
        loggedIn = false;
        autoShow = false;
        hasProfile = false;
        profile = null;
        subtitle = null;
        actionUrl = null;
        reportable = false;
        skipLogin = false;
    }

    @Nullable
    public String getTipText(Activity activity) {
        // Only type 2 has a tip, and there is none once the activity is gone; an empty defaultTip
        // falls back to the default guest-bind tip string.
        if (2 == type && !UiUtils.isActivityGone(activity)) {
            return TextUtils.isEmpty(defaultTip) ? PluginHelper.getString(activity, R.string.netease_mpay__login_guest_bind_tips_default) : defaultTip;
        }
        return null;
    }

    public ArrayList<ConfigPair> getProfileItems() {
        // Returns the pairs only when hasProfile is set and a rule set exists; otherwise it
        // returns null rather than an empty list.
        if (hasProfile && null != profile) {
            return profile.pairs;
        }
        return null;
    }

    /**
     * Loads iconUrl into target as a square of the avatar dimension, showing the channel's
     * selected icon in the meantime; defaultUrl is handed to load.
     */
    public void bindIcon(Activity activity, String defaultUrl, View target) {
        int imageRes = LoginChannel.getChannel(activity, type).selectedIconRes;
        int avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__icon_avatar);

        new ImageRequest(iconUrl, avatarSize, avatarSize).setPlaceholderRes(imageRes).load(activity, defaultUrl, target);
    }

    public void uploadInfo(Context context, String sessionId) {
        // Returns early only when both title and icon URL are empty; otherwise both are added, so
        // one of them may be empty or null.
        if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.iconUrl)) {
            return;
        }

        // Runs on the TaskExecutor, so the cache is written after this method returns; context and
        // sessionId are captured by the Runnable.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ResourceCache cache = new AccountManager(context, sessionId).getResourceCache();
                cache.add(title);
                cache.add(iconUrl);
            }
        });
    }

}
