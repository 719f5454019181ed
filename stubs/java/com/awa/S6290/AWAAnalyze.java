// Stand-in for the instrument maker's native licence library (com.awa.S6290): reads the device id,
// and accepts no licence, so no licensed module is ever reported.
package com.awa.S6290;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class AWAAnalyze {
    private static final String PREFS = "awa_s6290";
    private static final String KEY_ID = "device_id";

    /**
     * This device's id: Settings.Secure.ANDROID_ID, or, where that is missing, a random id made
     * once and kept in the app's preferences.
     */
    public String readID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /**
     * Always refuses the licence: returns -1.
     */
    public int readLicense(Context context, String license) {
        return -1;
    }

    /**
     * Names the licensed modules; no licence is ever accepted, so it is empty.
     */
    public String readAuthString() {
        return "";
    }
}
