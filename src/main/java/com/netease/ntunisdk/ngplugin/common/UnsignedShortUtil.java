/*
 * Maps any int into 0..65535; for example, 65537 gives 1 and -1 gives 65535.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class UnsignedShortUtil {
    /**
     * 将int转换为无符号的short，参数大于65535后自动从0开始
     */
    public static int toUnsignedShort(int value) {
    	value %= 65536;
    	if (value < 0) {
    		value += 65536;
    	}
        return value;
    }
}
