package com.netease.ntunisdk.ngplugin.common

/**
 * The module grid QrCodeHttpUtil.encodeQrCode renders into. Missing from the tree; written from that
 * one caller: one bit a pixel, rows packed into 32-bit words, rowSize words a row.
 */
class BitMatrixResult(val width: Int, val height: Int) {
    val rowSize: Int = (width + 31) / 32
    val bits: IntArray = IntArray(rowSize * height)
}
