// Stand-in for the mobile-link SDK's callback
// com.netease.mobile.link.relatelogin.OnRelatedLoginDisabledCallback (external SDK, served by no
// registry).
package com.netease.mobile.link.relatelogin;

public interface OnRelatedLoginDisabledCallback {
    boolean onRelatedLoginDisabled();
}
