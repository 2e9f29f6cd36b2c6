/*
 * Click handler that opens the community page by routing the query string page=communityPage
 * through DeepLinkRouter, once appHandler has been set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class CommunityPageClickListener implements View.OnClickListener {
    public CommunityPageClickListener() {
    }

    @Override
    public final void onClick(View view) {
        if (AppHandlerHolder.appHandler == null) {
            ParamChecks.throwUninitialized("appHandler");
            throw null;
        }
        DeepLinkRouter.INSTANCE.handleUrl("page=communityPage");
    }
}
