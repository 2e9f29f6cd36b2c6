/*
 * Message from the native side to the JavaScript side: the subscribed event name, an untyped
 * payload and the callback id used to match the reply.
 */
package com.netease.kol.vo;

public class NativeToJSObject {
    /**
     * js端订阅的native事件名
     */
    public String bridgeName;

    /**
     * native动态使用的数据
     */
    public Object data;

    /**
     * 动态回调ID，用于js端返回数据是匹配回调
     */
    public String nativeCallbackId;
}
