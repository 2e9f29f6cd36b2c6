// Stand-in for the mobile-link SDK's com.netease.mobile.link.relatelogin.UserConfig (external SDK,
// served by no registry): the four flags RelatedLoginProxy reports, in its order.
package com.netease.mobile.link.relatelogin;

public class UserConfig {
    public final boolean skipLogin;
    public final boolean allowRelatedLogin;
    public final boolean allowMobileLogin;
    public final boolean mobileBound;

    public UserConfig(boolean skipLogin, boolean allowRelatedLogin, boolean allowMobileLogin, boolean mobileBound) {
        this.skipLogin = skipLogin;
        this.allowRelatedLogin = allowRelatedLogin;
        this.allowMobileLogin = allowMobileLogin;
        this.mobileBound = mobileBound;
    }

    @Override
    public String toString() {
        return "UserConfig{skipLogin=" + skipLogin + ", allowRelatedLogin=" + allowRelatedLogin
                + ", allowMobileLogin=" + allowMobileLogin + ", mobileBound=" + mobileBound + "}";
    }
}
