/*
 * Records for as long as the service instance exists. onCreate first stops any recording in the
 * shared AudioHelper, then starts a fresh one with a class-wide AudioConfig if checkAudioState
 * returns true. onDestroy stops it again. onStartCommand adds nothing, so further startService
 * calls while the instance lives do not restart recording.
 */
package com.nortevia.monitor.core.audio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.nortevia.monitor.core.audio.AudioConfig;
import com.nortevia.monitor.core.audio.AudioHelper;

import log.LogUtils;

public class AudioService extends Service {
    private static final String TAG = AudioService.class.getSimpleName();

    // 配置
    private static final AudioConfig config = new AudioConfig();

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.log("AudioService onCreate-->");

        // 先停止，再启动
        AudioHelper.getInstance().stopRecording();

        if (AudioHelper.getInstance().checkAudioState()) {
            AudioHelper.getInstance().start(config);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LogUtils.log("AudioService onDestroy-->");
        AudioHelper.getInstance().stopRecording();
        super.onDestroy();
    }

    @androidx.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
