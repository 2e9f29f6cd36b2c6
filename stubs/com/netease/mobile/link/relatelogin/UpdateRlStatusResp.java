// Stand-in for the mobile-link SDK's com.netease.mobile.link.relatelogin.UpdateRlStatusResp (external
// SDK, served by no registry): the related-login status the server answered (null when it gave none).
package com.netease.mobile.link.relatelogin;

public class UpdateRlStatusResp {
    public final Integer status;

    public UpdateRlStatusResp(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "UpdateRlStatusResp{status=" + status + "}";
    }
}
