/*
 * Hardware settings backed by SPUtils preferences. The constructor restores firmware and board
 * versions plus recording sample rate and word size, loadAuthInfo copies stored identity values
 * into authInfo, and applyAuthString marks licensed modules in it. A shared instance is reached
 * through Holder.INSTANCE. Construction needs Utils.getApp() to return the application, because
 * resources and preferences come from it. loadAuthInfo and applyAuthString set disjoint fields of
 * authInfo, so either can run first.
 */
package app.hdw;

import android.content.Context;
import android.util.Log;

import com.nortevia.sjj.hdwdata.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HardwareConfig {
    public final AuthCodeInfo authInfo = new AuthCodeInfo();

    public SPUtils config;
    public String firmwareVersion;
    public String boardVersion;
    public int sampleRate = 48000;
    public int wordSize = 32;

    /**
     * INSTANCE is built on first access to Holder, when the JVM initialises that class, so
     * creation happens once without explicit locking.
     */
    public static final class Holder {
        public static final HardwareConfig INSTANCE = new HardwareConfig();
    }

    public HardwareConfig() {
        Utils.getApp().getString(R.string.hdw_free_field);
        Context context = Utils.getApp();
        // The localised "not obtained" text is the default, replaced below only when
        // SJJHardwareConfig holds a stored value. The key "boardversion" is lowercase and must
        // stay that way to match stored data.
        this.firmwareVersion = context.getString(R.string.hdw_not_obtain);
        this.boardVersion = Utils.getApp().getString(R.string.hdw_not_obtain);
        this.config = SPUtils.getInstance("SJJHardwareConfig");
        this.firmwareVersion = this.config.getString("firmwareVersion", this.firmwareVersion);
        this.boardVersion = this.config.getString("boardversion", this.boardVersion);
        this.config.getBoolean("isDataErrorreStart", false);
        SPUtils portPrefs = SPUtils.getInstance("PORT_RECORD");
        // Field initialisers run before this body, so 48000 and 32 are the fallbacks when
        // PORT_RECORD has no port_record_cyl or port_record_ws entry.
        this.sampleRate = portPrefs.getInt("port_record_cyl", this.sampleRate);
        this.wordSize = portPrefs.getInt("port_record_ws", this.wordSize);
    }

    public final void loadAuthInfo() {
        SPUtils prefs = SPUtils.getInstance("AUTH");
        long currentTimeMillis = System.currentTimeMillis();
        Date date = currentTimeMillis > 0L ? new Date(currentTimeMillis) : new Date();
        // The default is recomputed on each call, so with no stored dateOfManufacture the field
        // holds the time of this call in yyyy-MM-dd HH:mm:ss form.
        String dateOfManufacture = prefs.getString("dateOfManufacture", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        String instrumentType = prefs.getString("instrumentType", "6292\u591a\u529f\u80fd\u58f0\u7ea7\u8ba1");
        String freeFieldCorrection = prefs.getString("freeFieldCorrection", "0.2");
        String authCode = prefs.getString("authCode", "6292");
        String microphoneSerialNumber = prefs.getString("microphoneSerialNumber", "1234567890");
        String manufacturer = prefs.getString("manufacturer", "Acme Corp");
        String instrumentSerialNumber = prefs.getString("instrumentSerialNumber", "000001");
        String productionPersonnel = prefs.getString("productionPersonnel", "Acme Corp");
        // This key is capitalised as HardwareVersion, unlike the other AUTH keys. The empty
        // default leaves hardwareVersion blank rather than null.
        String hardwareVersion = prefs.getString("HardwareVersion", "");
        AuthCodeInfo info = this.authInfo;
        info.dateOfManufacture = dateOfManufacture;
        info.instrumentType = instrumentType;
        info.freeFieldCorrection = freeFieldCorrection;
        info.authCode = authCode;
        info.microphoneSerialNumber = microphoneSerialNumber;
        // The serial number parts are read but not used further.
        try {
            // split yields at least one element for a non-null string, so parts[0] exists. Each
            // read is guarded, so a failure is only logged and the assignments below still run.
            String[] parts = microphoneSerialNumber.split("-");
            try {
                String prefix = parts[0];
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log(Log.ERROR, "AuthCodeInfo", e.toString());
            }
            try {
                if (parts.length > 1) {
                    String suffix = parts[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log(Log.ERROR, "AuthCodeInfo", e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, "AuthCodeInfo", e.toString());
        }
        AuthCodeInfo target = this.authInfo;
        target.manufacturer = manufacturer;
        target.instrumentSerialNumber = instrumentSerialNumber;
        target.productionPersonnel = productionPersonnel;
        target.hardwareVersion = hardwareVersion;
    }

    public final void applyAuthString(String authString) {
        LogUtils.log(Log.DEBUG, "SJJHardwareConfig", "authString :" + authString);
        // Tokens are matched independently as substrings, and fields are only set, never cleared,
        // so repeated calls accumulate; authString must be non-null. Because "Oct1Id" contains
        // "Oct1", the string "Oct1Id" sets both softwareName3 and softwareName8.
        if (authString.contains("Base")) {
            this.authInfo.softwareName1 = "Base";
        }
        if (authString.contains("Sta")) {
            this.authInfo.softwareName2 = "Sta";
        }
        if (authString.contains("Oct1")) {
            this.authInfo.softwareName3 = "Oct1";
        }
        if (authString.contains("Oct3")) {
            this.authInfo.softwareName4 = "Oct3";
        }
        if (authString.contains("Fft")) {
            this.authInfo.softwareName5 = "Fft";
        }
        if (authString.contains("Rever")) {
            this.authInfo.softwareName6 = "Rever";
        }
        if (authString.contains("Hr24")) {
            this.authInfo.softwareName7 = "Hr24";
        }
        if (authString.contains("Oct1Id")) {
            this.authInfo.softwareName8 = "Oct1Id";
        }
        if (authString.contains("Sti")) {
            this.authInfo.softwareName9 = "Sti";
        }
        if (authString.contains("Dosi")) {
            this.authInfo.softwareName10 = "Dosi";
        }
    }
}
