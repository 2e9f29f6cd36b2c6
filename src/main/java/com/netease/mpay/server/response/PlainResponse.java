/*
 * Adds nothing to BaseResult; it only gives BaseResult a distinct type name.
 */
package com.netease.mpay.server.response;

public class PlainResponse extends BaseResult {
}
