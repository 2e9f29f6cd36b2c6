/*
 * Picks a device seed, saves it through UdidStorage, and caches the hex MD5 of that seed in
 * udidHash. Both getUDID overloads share udidHash, so whichever runs first fixes the result for
 * the process. getDeviceId instead returns a prefixed, character-shifted Base64 of two device
 * values.
 */
package com.netease.ntunisdk.core.security;

import android.content.Context;
import android.util.Base64;
import android.text.TextUtils;

import com.netease.ntunisdk.core.logs.LoggingCore;

public class UDIDLib {
	/**
	 * Set once under the class lock; after that, both getUDID overloads return it unchanged.
	 */
	private static String udidHash = null;
	/**
	 * Holds only a freshly generated seed; stays null when the seed was read from storage.
	 */
	private static String key = null;

	/**
	 * 将base64打乱
	 */
	private static String shiftBase64(String base64str) {
		char[] strA = Base64.encodeToString(base64str.getBytes(),
				0).toCharArray();
		// Even positions drop by one and odd positions rise by one, so "QUI=" (the Base64 of "AB")
		// starts out as "PVH>".
		for ( int i = 0; i < strA.length; ++i ) {
			char c = strA[i];
			if ( i % 2 == 0 ) {
				c--;
			} else {
				c++;
			}
			strA[i] = c;
		}
		return new String(strA);
	}
	
	private static String orUnknown(String value) {
		if(value == null || value.equals("")) {
			value = "unknown";
		}
		return value;
	}
	
	/**
	 * 返回一个用于表示DeviceId的字串
	 */
	public static String getDeviceId(Context ctx) {
		String bid = DeviceInfoCache.getBuildSerial(ctx);
      
		// Null or empty parts become "unknown", so the joined text always has two colon-separated
		// fields.
		return "noahgame" + shiftBase64(String.format("%s:%s", orUnknown(DeviceInfoCache.getUDID(ctx)), orUnknown(bid)));
	}
	
	public static String getKEY(){
		return key;
	}
	
	/**
	 * 操作cache,缓存UDID
	 * 生成UDID 操作，最终有效key过程为：如果能读取存储内的key，则用该key
	 * 否则如果已有缓存的key，则用缓存的key
	 * 否则如果手机的ANDROID_ID有效，则缓存 ANDROID_ID
	 * 否则缓存Build serial, 再否则缓存“NULL_ID_4_LOGIN:”+ 当前时间,
	 * 最终返回该key的md5
	 **/
	public static String getUDID(Context context, String UnityDeviceid) {
		if(udidHash != null) {
			return udidHash;
		}
		
		synchronized (UDIDLib.class) {
			String seed = null;
			if(udidHash == null) {
				Context ctx=context;
				UdidStorage storage = new UdidStorage(ctx, UnityDeviceid);
				seed = storage.store.read(storage.storageKey);
				LoggingCore.detail("get>>>>>>>>>"+seed);
				// Fallback order: stored seed, then key, then a DeviceInfoCache ID of at least 15
				// characters that is not the excluded constant, then the build serial, then a
				// timestamp.
				if(TextUtils.isEmpty(seed)) {
					seed = key;
					if(TextUtils.isEmpty(seed)){
						String androidId = DeviceInfoCache.getUDID(ctx);
						if(androidId != null && !androidId.equals("") && !androidId.equals("9774d56d682e549c") && androidId.length() >= 15) {
							seed = "ANDROID_ID_4_LOGIN:" + androidId;
						} else {
							seed = DeviceInfoCache.getBuildSerial(ctx);
							if(seed != null) {
						            seed = "BUILD_SERIAL_4_LOGIN:" + seed;
						        }
						}
						if(seed == null){
							seed = "NULL_ID_4_LOGIN:" + ((long)(System.currentTimeMillis()));
						}
						key = seed;
					}
					// Only a seed chosen here is saved; a stored seed is used as read.
					storage.store.save(storage.storageKey, seed);
					LoggingCore.detail("save>>>>>>>>>"+seed);
				}
				udidHash = SecurityUtils.hexlify(SecurityUtils.md5(seed.getBytes()));
			}
		}
		return udidHash;
	}
	
	/**
	 * 操作cache,缓存UDID
	 * 一直取缓存的udid不会自主替换缓存udid
	 **/
	public static String getUDID(String UnityDeviceid) {
		if(udidHash != null) {
			return udidHash;
		}
		
		synchronized (UDIDLib.class) {
			if(udidHash == null) {
				// The argument is hashed as given; a null value throws on getBytes.
				String seed = UnityDeviceid;
				udidHash = SecurityUtils.hexlify(SecurityUtils.md5(seed.getBytes()));
			}
		}
		return udidHash;
	}
	
}
