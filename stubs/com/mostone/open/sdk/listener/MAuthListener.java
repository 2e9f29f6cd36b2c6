// Stand-in for the MAuth SDK's result listener (com.mostone.open.sdk.listener.MAuthListener).
package com.mostone.open.sdk.listener;

import com.mostone.open.sdk.model.BeanMAuth;

public interface MAuthListener {
    void onResult(BeanMAuth.Resp resp);
}
