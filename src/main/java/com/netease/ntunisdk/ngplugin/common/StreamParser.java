/*
 * Declares a parser that takes headers with a shared info map, then reads the body stream and
 * returns an Integer.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public interface StreamParser<T> {
    public void processHeaders(Map headers, HashMap info);
    public Integer parse(InputStream input, int contentLength, HashMap info) throws Exception;
}
