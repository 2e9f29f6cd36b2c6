/*
 * Reports whether the device has a ready SIM whose operator code, read from TelephonyManager,
 * begins with "460".
 */
package com.netease.mpay.widget;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.common.ComposeUtils2;

public class CarrierUtil {
	public static class CarrierInfo {
		int id;
		String mcc;
		String[] prefixes;

		/**
		 * Each stored prefix is the mcc followed by one suffix, so mcc "460" with "00" gives
		 * "46000".
		 */
		private CarrierInfo(int id, String mcc, String... prefixes) {
			this.id = id;
			this.mcc = mcc;
			this.prefixes = new String[prefixes.length];
			for (int i = 0; i < prefixes.length; i++) {
				this.prefixes[i] = ComposeUtils2.newStringBuilder(mcc).append(prefixes[i]).toString();
			}
		}
	}

	private static final CarrierInfo[] CARRIERS = new CarrierInfo[]{
			new CarrierInfo(1, "460", "00", "02", "07"),
			new CarrierInfo(2, "460", "01", "06", "09"),
			new CarrierInfo(3, "460", "03", "05", "11"),
	};

	public static boolean isChinaMobile(Context context) {
		String mccmnc = getSimOperatorIfReady(context);
		return (null != mccmnc && mccmnc.startsWith("460"));
	}

	@Nullable
	private static String getSimOperatorIfReady(Context context) {
		if (null != context) {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (null != manager && (manager.getSimState() == TelephonyManager.SIM_STATE_READY)) {
				return manager.getSimOperator();
			}
		}
		return null;
	}
}
