package com.nortevia.monitor.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;

public class DeviceUtil {

    /**
     * The code changes every 15 s: 30000 ms and 44999 ms both give window 2. The whole string is
     * uppercased before hashing.
     */
    public static String getCode(String deviceId, String productType, String custom) {
        long timestamp = System.currentTimeMillis();
        //以15秒为一个时间窗口
        String token = String.format("cpuId=%s&productType=%s%s%d",
                deviceId,
                productType,
                custom,
                (int)Math.floor(timestamp / 15000L));

        return DigestUtil.md5DigestAsHex(token.toUpperCase().getBytes(StandardCharsets.UTF_8));
    }


    @SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMEI(Context context){
		// Returns null when the telephony service is unavailable or the id may not be read, as on
		// Android 10 and later without the privileged phone permission.
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			try {
				return telephonyManager.getDeviceId();
			} catch (SecurityException e) {
				return null;
			}
		}
		return null;
	}
}
