/*
 * A started service that turns intents into recording commands on the shared AudioHelper. The
 * static startRecording and stopRecording helpers put an int action code under the "action_type"
 * extra and call startService. onStartCommand reads that code back and runs the matching private
 * method. Start passes the class-wide AudioConfig to AudioHelper.start. Stop halts the recorder
 * and ends the service. Every start request reaches the same instance through the same config
 * object.
 */
package com.nortevia.monitor.core.audio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.nortevia.monitor.core.audio.AudioConfig;
import com.nortevia.monitor.core.audio.AudioHelper;

import log.LogUtils;

@Deprecated
public class AudioRecordService extends Service {

    private static final String TAG = AudioRecordService.class.getSimpleName();

    /**
     * Codes travel as int extras under ACTION_NAME. The switch in onStartCommand matches only 1
     * and 2, so codes 3 and 4 arrive and change nothing.
     */
    private static final int ACTION_START_RECORD = 1;   // 开启录制
    private static final int ACTION_STOP_RECORD = 2;    // 停止录制
    private static final int ACTION_RESUME_RECORD = 3;  // 继续录制
    private static final int ACTION_PAUSE_RECORD = 4;   // 暂停录制

    private static final String ACTION_NAME = "action_type";
    /**
     * getInt falls back to 0 only when the key holds a non-int value, because the key's presence
     * is already checked; 0 matches no case.
     */
    private static final int ACTION_INVALID = 0;


    // 配置
    private static AudioConfig config = new AudioConfig();

    /**
     * Creates the service first if it is not running; each call then delivers one more
     * onStartCommand to the same instance.
     */
    public static void startRecording(Context context) {
        Intent intent = new Intent(context, AudioRecordService.class);
        intent.putExtra(ACTION_NAME, ACTION_START_RECORD);
        context.startService(intent);
    }

    public static void stopRecording(Context context) {
        Intent intent = new Intent(context, AudioRecordService.class);
        intent.putExtra(ACTION_NAME, ACTION_STOP_RECORD);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates a sticky service after killing it; this
        // path skips the action switch entirely.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        BaseBundle bundle = intent.getExtras();
        if (bundle == null || !bundle.containsKey(ACTION_NAME))
            return super.onStartCommand(intent, flags, startId);
        // For example, an intent built by stopRecording yields 2 here and takes the
        // doStopRecording branch.
        int action = bundle.getInt(ACTION_NAME, ACTION_INVALID);
        switch (action) {
            case ACTION_START_RECORD:
                doStartRecording();
                break;
            case ACTION_STOP_RECORD:
                doStopRecording();
                break;
        }
        // START_STICKY asks the system to recreate the service after it is killed without
        // redelivering the last intent, which is why the null-intent check above is needed.
        return START_STICKY;
    }

    private void doStartRecording() {
        LogUtils.log("doStartRecording", "start");
        // 录制
        AudioHelper.getInstance().start(config);
    }

    private void doStopRecording() {
        LogUtils.log("doStopRecording", "stop");
        AudioHelper.getInstance().stopRecording();
        // The helper stops and releases the recorder first, then the service ends itself, so no
        // restart follows a stop.
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so clients reach this service only through startService intents.
        return null;
    }
}
