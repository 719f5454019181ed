/*
 * Captures audio from the unprocessed source on a background thread and hands each block of 16-bit
 * samples it reads to AudioProcessor.instance. One shared instance holds the recorder, the read
 * thread and a volatile state. start stops any earlier capture, sets the config, then builds the
 * thread, whose constructor creates the AudioRecord, and sets RECORDING before starting it. pause
 * and restart switch between RECORDING and PAUSE, which the loop checks on every pass. stop only
 * sets IDLE, so the loop ends and stops the recorder; stopRecording also waits for the thread and
 * releases the recorder.
 */
package com.nortevia.monitor.core.audio;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import java.nio.ByteBuffer;

import processing.AudioProcessor;

import logging.LogUtil;

public class AudioHelper {
    private static final String TAG = "AudioHelper";
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile AudioHelper instance;
    private AudioRecord audioRecord;
    public float[] arrayOfFloat;
    private ByteBuffer mByteBuffer;
    private AudioConfig currentConfig;
    /**
     * Written from caller threads and read by the recording loop on each pass; volatile makes each
     * change visible to the loop without locking.
     */
    private volatile RecordState state = RecordState.IDLE;
    private AudioRecordThread audioRecordThread;

    public static AudioHelper getInstance() {
        if (instance == null) {
            synchronized (AudioHelper.class) {
                if (instance == null) {
                    instance = new AudioHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 输出数据长度日志
     */
    private void notifyData(int[] data) {
        LogUtil.log("notifyData" + data.length);
    }

    /**
     * 检测录音是否可用
     */
    public boolean checkAudioState() {
        // Reports usable when no recorder exists, or when one exists and the state is IDLE, which
        // is the case after stop when the recorder object is still assigned.
        if (audioRecord == null) {
            return true;
        }
        if (state != RecordState.IDLE) {
            return false;
        }
        return true;
    }

    private AudioHelper() {
    }

    /**
     * PAUSE keeps the read loop reading but drops what it reads until restart. Any other state
     * but RECORDING ends the loop after its current pass, and the recorder is then stopped.
     */
    public void pause() {
        // Only a running capture can pause; calls in any other state are ignored.
        if (state != RecordState.RECORDING) {
            return;
        }
        LogUtil.log("audioRecord-> pause");
        state = RecordState.PAUSE;
    }


    public void restart() {
        // Resumes only from PAUSE, so it cannot restart a stopped capture.
        if (state != RecordState.PAUSE) {
            return;
        }
        LogUtil.log("audioRecord-> restart");
        state = RecordState.RECORDING;
    }


    public void start(final AudioConfig config) {
        // A recorder from an earlier start is stopped and released first, so only one thread reads.
        stopRecording();
        // Must be set before the thread is constructed, because that constructor reads this config
        // to size and build the recorder.
        currentConfig = config;
        LogUtil.log("audioRecord->： %s", config.toString());
        audioRecordThread = new AudioRecordThread();
        // Set before the thread runs, so that a stop right after this start is not undone.
        state = RecordState.RECORDING;
        audioRecordThread.start();
    }

    public void stop() {
        // Returns at once and leaves the recorder assigned; the loop stops capture after its
        // current pass, and the next start or stopRecording releases it.
        state = RecordState.IDLE;
        LogUtil.log("audioRecord-> stop");

    }


    public void stopRecording() {
        // 停止录音，回收AudioRecord对象
        state = RecordState.IDLE;
        LogUtil.log("audioRecord-> stop");
        // The read loop is waited for, so that it never reads a released recorder.
        if (audioRecordThread != null) {
            // Blocks the caller for up to about one pass, a 40 ms sleep plus one read; if
            // interrupted, the exception is printed and the release still goes ahead.
            try {
                audioRecordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (audioRecord != null) {
            // The recorder is stopped, then released, then cleared, so that checkAudioState
            // reports usable again and the next start builds a fresh one.
            audioRecord.stop();
            audioRecord.release();//释放资源
            audioRecord = null;
        }
        // Safe to clear only because the thread constructor has already read it.
        currentConfig = null;

    }


    /**
     * The code here assigns only IDLE, RECORDING and PAUSE; the loop treats every state other than
     * RECORDING and PAUSE as a signal to exit.
     */
    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }

    @SuppressLint("MissingPermission")
    public class AudioRecordThread extends Thread {
        /**
         * The platform's minimum buffer size for the config, used both as the recorder buffer size
         * and as the number of shorts requested per read.
         */
        private int bufferSize;

        public AudioRecordThread() {
            // The branches differ only in the log text; each builds the recorder from the
            // UNPROCESSED source with the same config and minimum buffer size.
            if ("AWA1600A".equals(SpSettingDataAccess.loadMicrophone())) {
                bufferSize = AudioRecord.getMinBufferSize(
                        currentConfig.getSampleRate(),
                        currentConfig.getChannelConfig(),
                        currentConfig.getEncodingConfig());

                LogUtil.log("AWA1600A record buffer size = %s" + bufferSize);
                audioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.UNPROCESSED,
                        currentConfig.getSampleRate(),
                        currentConfig.getChannelConfig(),
                        currentConfig.getEncodingConfig(),
                        bufferSize);
            } else {
                bufferSize = AudioRecord.getMinBufferSize(
                        currentConfig.getSampleRate(),
                        currentConfig.getChannelConfig(),
                        currentConfig.getEncodingConfig());
                LogUtil.log("Native record buffer size = %s" + bufferSize);
                audioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.UNPROCESSED,
                        currentConfig.getSampleRate(),
                        currentConfig.getChannelConfig(),
                        currentConfig.getEncodingConfig(),
                        bufferSize);
            }
        }


        /**
         * 开始录音
         */
        private void startSoundRecording() {
            LogUtil.log("audioRecord->开启录音");
            try {
                audioRecord.startRecording();
                // Reused on every pass; each read overwrites it from index 0.
                short[] samples = new short[bufferSize];
                while (state == RecordState.RECORDING || state == RecordState.PAUSE) {
                    try {
                        // Each pass sleeps 40 ms before reading, which paces how often blocks
                        // reach the processor.
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // read returns the count of shorts filled, or a negative error code when it
                    // fails.
                    int read = audioRecord.read(samples, 0, bufferSize);
                    // Processing runs on this recording thread, on the samples this pass read;
                    // while paused they are dropped.
                    if (state == RecordState.RECORDING && read > 0) {
                        AudioProcessor.instance.process(samples, read);
                    }
                }

                // Reached once the state leaves RECORDING and PAUSE; the recorder is stopped but
                // not released, which is left to stopRecording.
                audioRecord.stop();
            } catch (Exception e) {
                // Any failure, such as startRecording throwing IllegalStateException on a recorder
                // that did not initialise, resets the state so a later start can proceed.
                state = RecordState.IDLE;
                LogUtil.log("audioRecord->" + e.getMessage());
            }

        }

        @Override
        public void run() {
            // Thread.run has no Runnable to call here, so the capture happens in
            // startSoundRecording.
            super.run();
            startSoundRecording();
        }
    }


}
