// Stand-in for the quick-login SDK's response entity com.netease.nis.quicklogin.entity.CTLoginAuth (external
// SDK, served by no registry): CarrierNetworkUtils only names it as a Gson target type.
package com.netease.nis.quicklogin.entity;

public class CTLoginAuth {
}
