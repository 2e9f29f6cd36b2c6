// Stand-in for the mobile-link SDK's callback com.netease.mobile.link.relatelogin.RelatedLoginCallback
// (external SDK, served by no registry): the app answers it with a String, an UpdateRlStatusResp or a
// CheckGuideResp.
package com.netease.mobile.link.relatelogin;

public interface RelatedLoginCallback {
    void onSuccess(Object result);

    void onFailure(int code, String message);
}
