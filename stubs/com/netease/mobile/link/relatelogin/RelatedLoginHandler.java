// Stand-in for the mobile-link SDK's handler interface
// com.netease.mobile.link.relatelogin.RelatedLoginHandler (external SDK, served by no registry): what
// RelatedLoginProxy implements.
package com.netease.mobile.link.relatelogin;

import android.app.Activity;

public interface RelatedLoginHandler {
    void openMobileDisabledPage(String scene, RelatedLoginCallback callback);

    void updateRelatedLoginStatus(boolean enabled, String scene, Activity activity, RelatedLoginCallback callback);

    void checkGuideInLogin(RelatedLoginCallback callback);

    UserConfig getUserConfig();

    void syncUserRelatedLoginInfo();
}
