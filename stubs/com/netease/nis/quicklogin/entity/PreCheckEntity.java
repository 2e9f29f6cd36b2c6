// Stand-in for the quick-login SDK's response entity com.netease.nis.quicklogin.entity.PreCheckEntity
// (external SDK, served by no registry): CarrierNetworkUtils only names it and its Data as Gson
// target types.
package com.netease.nis.quicklogin.entity;

public class PreCheckEntity {
    public static class Data {
    }
}
