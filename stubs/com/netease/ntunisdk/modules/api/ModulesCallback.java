// Stand-in for the UniSDK modules callback com.netease.ntunisdk.modules.api.ModulesCallback
// (external SDK, served by no registry).
package com.netease.ntunisdk.modules.api;

public interface ModulesCallback {
    void extendFuncCallback(String function, String args, String rtnData);
}
