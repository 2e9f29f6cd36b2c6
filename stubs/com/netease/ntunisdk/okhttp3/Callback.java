// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.Callback (external SDK, served by
// no registry): the two callbacks OkHttpProxy and ConfigDownloadCallback use.
package com.netease.ntunisdk.okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
