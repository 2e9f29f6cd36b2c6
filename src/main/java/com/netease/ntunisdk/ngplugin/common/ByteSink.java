package com.netease.ntunisdk.ngplugin.common;

/**
 * Sequential writer: each put appends at the current write position, and writePosition reports
 * where the next byte will go.
 */
public interface ByteSink extends ByteBufferAccessor {

    /**
     * 追加单个字节到写入位置
     */
    void put(byte b);

    /**
     * 批量追加字节数组到写入位置
     *
     * @param src    源字节数组
     * @param offset 源字节数组起始偏移量
     * @param length 要追加的长度
     */
    void put(byte[] src, int offset, int length);

    /**
     * 追加Short值到写入位置
     */
    void putShort(short value);

    /**
     * 追加Int值到写入位置
     */
    void putInt(int value);

    /**
     * 追加Long值到写入位置
     */
    void putLong(long value);

    /**
     * 追加Float值到写入位置
     */
    void putFloat(float value);

    /**
     * 追加Double值到写入位置
     */
    void putDouble(double value);

    /**
     * 获取当前写入位置
     *
     * @return 当前写入位置
     */
    int writePosition();

}
