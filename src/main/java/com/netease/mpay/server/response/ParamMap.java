/*
 * Wraps a map of string parameters; the constructor stores the given map itself, not a copy.
 */
package com.netease.mpay.server.response;

import java.util.HashMap;
import java.util.Map;

public class ParamMap extends ServerResponse {
    public Map<String, String> params;

    public ParamMap(Map<String, String> params) {
        this.params = params;
    }
}
