// Stand-in for the Kwai auth SDK's response (com.kwai.auth.common.InternalResponse).
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;

    public InternalResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
