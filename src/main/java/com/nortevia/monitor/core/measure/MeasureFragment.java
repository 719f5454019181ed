/*
 * Runs the measure screen. Each analysis tick from HandMyAllAnalyzeMgr is posted to the main
 * thread and displayed by showLevel, and the record button toggles between startMeasure and
 * stopMeasure. startMeasure snapshots the weighting, sampling and integral settings, resets the
 * analyzer and schedules sampleRunnable, which reschedules itself on the same handler until the
 * elapsed time reaches the integral time. stopMeasure can be reached from that end, the button or
 * the activity's cancel callback. It builds a RecordTemporary and the per-sample SoundData list,
 * writes both through SpSettingDataAccess and opens SaveOperationActivity.
 */
package com.nortevia.monitor.core.measure;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseFragment;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.common.SettingParameter;
import com.nortevia.monitor.core.databinding.FragmentMeasureBinding;
import com.nortevia.monitor.core.manager.HandMyAllAnalyzeMgr;
import com.nortevia.monitor.core.observer.Microphone;
import com.nortevia.monitor.core.observer.center.MicrophoneObserverCenter;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.saveoperation.SaveOperationActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.ConvertUtil;
import com.nortevia.monitor.core.utils.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtils;

/**
 * The measure tab: the live level in the chosen frequency and time weighting, and a recording that
 * takes one sample every sampling interval until the integral time ends, optionally with a video.
 * At the end the record and its samples are stored and the save screen opens.
 */
public class MeasureFragment extends BaseFragment<MeasureViewModel, FragmentMeasureBinding> implements Microphone {
    private static final String TAG = "MeasureFragment";

    /**
     * Main-looper handler shared by the sampling loop and the level updates, so both touch
     * fragment state on one thread; onDestroy empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MeasureCallBack measureCallBack;
    /**
     * True from startMeasure until stopMeasure. showLevel uses it to choose between the snapshot
     * fields and the live settings, and stopMeasure returns early when it is false.
     */
    private boolean isMeasure;//是否正在记录
    private boolean isVideo;//是否录像

    /**
     * These four are snapshotted by startMeasure, so a settings change during a recording does not
     * alter its weighting or timing.
     */
    private String frequencyWeighting;
    private String timeWeighting;
    private float samplingInterval;
    private int integralTime;
    private long startTime;
    /**
     * Samples taken so far; 0 marks the first sample, which goes into lpList without a leading
     * comma.
     */
    private int sampleCount;
    /**
     * Comma-separated levels in the chosen weighting only, while soundDataList keeps all nine
     * levels per sample.
     */
    private StringBuilder lpList;
    private List<SoundData> soundDataList;

    /**
     * Latest values from the activity's location callback; they stay empty if none arrived before
     * stopMeasure copies them.
     */
    private String latitude = "";
    private String longitude = "";
    private String address = "";

    /**
     * Reset to empty at each start and on a video failure, so the stored record names a file only
     * when recording began.
     */
    private String videoFilePath = "";
    private Camera camera;
    private MediaRecorder mediaRecorder;

    /**
     * One sample per sampling interval; the recording ends once the samples cover the integral
     * time.
     */
    private final Runnable sampleRunnable = new Runnable() {
        @Override
        public void run() {
            // Nine levels ordered as lpIndex expects: indices 0 to 8 are LAF, LAS, LAI, LCF, LCS,
            // LCI, LZF, LZS, LZI, matching the fields filled below.
            float[] lps = HandMyAllAnalyzeMgr.getInstance().getLps();
            if (sampleCount > 0) {
                lpList.append(',');
            }
            lpList.append(lps[lpIndex(frequencyWeighting, timeWeighting)]);
            sampleCount++;
            // Elapsed time comes from the count, not the clock, so late handler runs do not shift
            // it. With a 0.5 s interval, the third sample gives round(3 × 0.5 × 1000) = 1500 ms.
            long elapsedMillis = Math.round(sampleCount * samplingInterval * 1000);
            SoundData soundData = new SoundData();
            soundData.measureTime = startTime + elapsedMillis;
            soundData.LAFp = String.valueOf(lps[0]);
            soundData.LASp = String.valueOf(lps[1]);
            soundData.LAIp = String.valueOf(lps[2]);
            soundData.LCFp = String.valueOf(lps[3]);
            soundData.LCSp = String.valueOf(lps[4]);
            soundData.LCIp = String.valueOf(lps[5]);
            soundData.LZFp = String.valueOf(lps[6]);
            soundData.LZSp = String.valueOf(lps[7]);
            soundData.LZIp = String.valueOf(lps[8]);
            soundData.isDelete = 0;
            soundDataList.add(soundData);
            dataBinding.timeValue.setText(TimeUtils.createRecordTime(elapsedMillis));
            // The long factor keeps integralTime × 1000 from overflowing int. With a 2 s integral
            // time and a 0.5 s interval, the fourth sample reaches 2000 ms and ends the recording
            // instead of scheduling another.
            if (elapsedMillis >= integralTime * 1000L) {
                stopMeasure();
            } else {
                handler.postDelayed(this, (long) (samplingInterval * 1000));
            }
        }
    };

    public static MeasureFragment newInstance() {
        return new MeasureFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_measure;
    }

    @Override
    public void initView() {
        // The host must be a MonitorActivity, which also serves as the MeasureCallBack; any other
        // host throws ClassCastException here.
        MonitorActivity activity = (MonitorActivity) getActivity();
        measureCallBack = activity;
        // 结束并保存
        activity.setOnCancelCallListener(() -> {
            stopMeasure();
            return false;
        });
        // Keeps only the latest fix and address; stopMeasure copies whatever is stored at that
        // moment.
        activity.setOnLocationCallBack(new MonitorActivity.LocationCallBack() {
            @Override
            public void latlngBack(double lat, double lng) {
                latitude = String.valueOf(lat);
                longitude = String.valueOf(lng);
            }

            @Override
            public void addressBack(String addressStr) {
                address = addressStr;
            }
        });
        activity.setOnToolBarTextCallBack(title -> LogUtils.writeLog(TAG + " toolbar " + title));
        MicrophoneObserverCenter.registerObserver(this);
        // The analysis ticks on a background looper; the views change on the main thread.
        HandMyAllAnalyzeMgr.getInstance().setDataSucUIBack(() -> handler.post(this::showLevel));

        dataBinding.tvPhone.setText(SpSettingDataAccess.loadUserName());
        dataBinding.timeValue.setText(TimeUtils.createRecordTime(0));
        dataBinding.flVideo.setVisibility(View.GONE);
        dataBinding.tvVideo.setText("录像：已关闭");
        // isVideo is read only in startMeasure, so toggling during a recording neither starts nor
        // stops the camera.
        dataBinding.lyVideo.setOnClickListener(v -> {
            isVideo = !isVideo;
            dataBinding.ivVideo.setSelected(isVideo);
            dataBinding.tvVideo.setText(isVideo ? "录像：已开启" : "录像：已关闭");
            dataBinding.flVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        });
        dataBinding.buttonRecord.setOnClickListener(v -> {
            if (isMeasure) {
                stopMeasure();
            } else {
                startMeasure();
            }
        });
        updateConnectState();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Removing every posted callback keeps both the sampling loop and pending showLevel posts
        // from touching the binding after destruction.
        MicrophoneObserverCenter.unregisterObserver(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Index into HandMyAllAnalyzeMgr.getLps(): A, C, Z in steps of three, F, S, I within each.
     */
    private static int lpIndex(String frequencyWeighting, String timeWeighting) {
        int index = 0;
        if (SettingParameter.FC.equals(frequencyWeighting)) {
            index = 3;
        } else if (SettingParameter.FZ.equals(frequencyWeighting)) {
            index = 6;
        }
        if (SettingParameter.TS.equals(timeWeighting)) {
            index += 1;
        } else if (SettingParameter.TI.equals(timeWeighting)) {
            index += 2;
        }
        return index;
    }

    /**
     * Unmatched weightings report dBA, in line with lpIndex falling back to the A block.
     */
    private static String unit(String frequencyWeighting) {
        if (SettingParameter.FC.equals(frequencyWeighting)) {
            return "dBC";
        } else if (SettingParameter.FZ.equals(frequencyWeighting)) {
            return "dBZ";
        }
        return "dBA";
    }

    /**
     * The LeqT of the running recording in the chosen frequency weighting.
     */
    private float leqT() {
        // Passing F adds nothing, so dividing by three leaves only the frequency block: A, C, Z
        // give 0, 1, 2, and C reads resault[22].
        int offset = lpIndex(frequencyWeighting, SettingParameter.TF) / 3;
        return HandMyAllAnalyzeMgr.getInstance().resault[21 + offset];
    }

    private void showLevel() {
        // While recording, the snapshot weighting is shown so the display matches the samples.
        // Otherwise the settings are reread on every tick, so a change appears at once.
        String fw = isMeasure ? frequencyWeighting : SpSettingDataAccess.loadFrequencyWeighting();
        String tw = isMeasure ? timeWeighting : SpSettingDataAccess.loadTimeWeighting();
        float lp = HandMyAllAnalyzeMgr.getInstance().getLps()[lpIndex(fw, tw)];
        dataBinding.tvLp.setText(ConvertUtil.startFormatFloatValue(lp));
        dataBinding.lpType.setText(unit(fw));
        // The cast truncates, so 63.8 dB sets progress 63.
        dataBinding.progressBar.setProgress((int) lp);
        // The LeqT line updates only while recording; when idle, the integral-time label is
        // refreshed from the settings instead.
        if (isMeasure) {
            dataBinding.leqtValue.setText(ConvertUtil.startFormatFloatValue(leqT()) + unit(fw));
        } else {
            dataBinding.tvTimeType.setText("积分时间" + SpSettingDataAccess.loadIntegralTime() + "s");
        }
        updateConnectState();
    }

    private void startMeasure() {
        frequencyWeighting = SpSettingDataAccess.loadFrequencyWeighting();
        timeWeighting = SpSettingDataAccess.loadTimeWeighting();
        // A non-numeric stored interval or integral time throws NumberFormatException here, before
        // isMeasure is set or anything is scheduled.
        samplingInterval = Float.parseFloat(SpSettingDataAccess.loadSamplingInterval());
        integralTime = Integer.parseInt(SpSettingDataAccess.loadIntegralTime());
        sampleCount = 0;
        lpList = new StringBuilder();
        soundDataList = new ArrayList<>();
        videoFilePath = "";
        // LeqT, the extremes and the exposure are integrated from here on.
        HandMyAllAnalyzeMgr.getInstance().myAllAnalyze.resetAll();
        HandMyAllAnalyzeMgr.getInstance().myAllAnalyze.logging = true;
        // startTime is taken after the reset and is the base for every sample's measureTime.
        startTime = System.currentTimeMillis();
        isMeasure = true;
        measureCallBack.getState(true);
        dataBinding.buttonRecord.setText("结束测量");
        dataBinding.timeValue.setText(TimeUtils.createRecordTime(0));
        dataBinding.tvTimeType.setText("积分时间" + integralTime + "s");
        // Video starts before the first sample is scheduled, and a camera failure leaves the
        // measurement running.
        if (isVideo) {
            startVideo();
        }
        // The first sample comes one interval after the start, not at time zero.
        handler.postDelayed(sampleRunnable, (long) (samplingInterval * 1000));
    }

    private void stopMeasure() {
        // The guard turns repeated stops, from the button, the cancel callback or the end of the
        // loop, into no-ops after the first.
        if (!isMeasure) {
            return;
        }
        // Removing the runnable first ensures no sample is appended while the record is built.
        handler.removeCallbacks(sampleRunnable);
        isMeasure = false;
        HandMyAllAnalyzeMgr.getInstance().myAllAnalyze.logging = false;
        measureCallBack.getState(false);
        stopVideo();
        dataBinding.buttonRecord.setText("开始测量");

        RecordTemporary record = new RecordTemporary();
        record.setStartTime(String.valueOf(startTime));
        record.setSamplingInterval(samplingInterval);
        record.setLpList(lpList.toString());
        // Read after logging is switched off, giving LeqT as of the stop.
        record.setLeqT(String.valueOf(leqT()));
        record.setFrequencyWeighting(frequencyWeighting);
        record.setTimeWeighting(timeWeighting);
        record.setTm(integralTime);
        // Integer math rounds the duration up to whole seconds: 3 samples at 0.5 s give 1500 ms,
        // and (1500 + 999) / 1000 = 2. With no samples it is 0.
        record.setTs((int) ((Math.round(sampleCount * samplingInterval * 1000) + 999) / 1000));
        record.setLatitude(latitude);
        record.setLongitude(longitude);
        record.setAddress(address);
        record.setUserPhone(SpSettingDataAccess.loadUserPhone());
        record.setMicrophoneName(SpSettingDataAccess.loadMicrophone());
        record.setSensitivity(SpSettingDataAccess.loadSensitivityLevel());
        record.setVideoFilePath(videoFilePath);
        // Both the record and the samples are written before SaveOperationActivity is started.
        SpSettingDataAccess.writeRecordTemporary(record);
        SpSettingDataAccess.writeSoundData(soundDataList);
        startActivity(new Intent(getActivity(), SaveOperationActivity.class));
    }

    /**
     * Records the back camera to ConstUtil.getVideoFilePath, previewed in camera_view once its
     * surface exists. Without a camera the measurement goes on without video.
     */
    private void startVideo() {
        try {
            // Any failure in this sequence, including an unavailable camera, falls through to the
            // catch below.
            camera = Camera.open();
            SurfaceTexture texture = dataBinding.cameraView.getSurfaceTexture();
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.setDisplayOrientation(90);
            camera.startPreview();
            // The camera must be unlocked before MediaRecorder.setCamera can use it; stopVideo
            // locks it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires this order: source, then output format, then encoder and size
            // settings, then output file, prepare and start.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(1280, 720);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setVideoEncodingBitRate(4_000_000);
            mediaRecorder.setOrientationHint(90);
            // The path is set before recording begins, and the catch clears it again if a later
            // step fails.
            videoFilePath = ConstUtil.getVideoFilePath(getContext());
            mediaRecorder.setOutputFile(videoFilePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            LogUtils.writeLog(TAG + " video " + e);
            ToastUtils.showShort("无法录像");
            videoFilePath = "";
            // Releases whatever was acquired before the failure; stopVideo checks the recorder and
            // the camera for null separately.
            stopVideo();
        }
    }

    private void stopVideo() {
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid data was recorded, such as right
                // after start; the recorder is released below either way.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                LogUtils.writeLog(TAG + " video stop " + e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // Relocking reclaims the camera from MediaRecorder before the preview is stopped and
            // the camera is released.
            camera.lock();
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Whether the plugged microphone is the one chosen in the settings.
     */
    @Override
    public void updateConnectState() {
        // Also called from initView and on every showLevel tick, so the label follows a microphone
        // change without a separate refresh.
        String real = SpSettingDataAccess.loadRealMicrophone();
        String chosen = SpSettingDataAccess.loadMicrophone();
        if (real.equals(chosen)) {
            dataBinding.tvMicrophoneMatching.setText("麦克风匹配：" + real);
        } else {
            dataBinding.tvMicrophoneMatching.setText("麦克风不匹配：已接入" + real + "，设置为" + chosen);
        }
    }

    /**
     * Implemented by the host activity; getState receives true when a recording starts and false
     * when it stops.
     */
    public interface MeasureCallBack {
        void getState(boolean isMea);
    }
}
