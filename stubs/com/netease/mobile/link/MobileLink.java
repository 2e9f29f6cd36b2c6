// Stand-in for the mobile-link SDK com.netease.mobile.link.MobileLink (external SDK, served by no
// registry). It holds the related-login handler the app registers. Its own phone-link pages are not
// here, so showMobileLinkInUserCenter ends at once as a user closing the page would: onFinish(1, 0)
// (result 1, which the caller passes silently).
package com.netease.mobile.link;

import com.netease.mobile.link.relatelogin.OnRelatedLoginDisabledCallback;
import com.netease.mobile.link.relatelogin.RelatedLoginHandler;

public final class MobileLink {
    private static final int RESULT_CLOSED = 1;
    private static final MobileLink INST = new MobileLink();

    private volatile RelatedLoginHandler relatedLoginHandler;

    private MobileLink() {
    }

    public static MobileLink getInst() {
        return INST;
    }

    public void setRelatedLoginHandler(RelatedLoginHandler handler) {
        this.relatedLoginHandler = handler;
    }

    public void showMobileLinkInUserCenter(String userId, String userTicket, boolean hasMobile,
                                           Callback callback, OnRelatedLoginDisabledCallback disabledCallback) {
        if (callback != null) {
            callback.onFinish(RESULT_CLOSED, 0);
        }
    }
}
