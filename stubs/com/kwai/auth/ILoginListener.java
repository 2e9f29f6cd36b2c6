// Stand-in for the Kwai auth SDK's login listener (com.kwai.auth.ILoginListener).
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String errorType, int errorCode, String msg);

    void onCancel();
}
