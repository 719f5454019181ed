/*
 * Shows a just-finished recording that is read from stored settings: the LeqT value, the duration,
 * a line chart of the Lp samples and an optional video with a thumbnail and playback. `temporary`
 * is loaded in onCreate before the base class runs, and the chart, video and delete handlers all
 * read that one field. Saving opens SaveRecordActivity and closes this screen only when that
 * screen reports RESULT_OK. Cancel, the back arrow and the Back key all open one confirmation
 * dialog. Its confirm button clears the stored record and its video file, then closes the screen.
 */
package com.nortevia.monitor.core.datarecord;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.nortevia.monitor.core.ActivityClickListener;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.databinding.ActivityDataRecordBinding;
import com.nortevia.monitor.core.datarecord.save.SaveRecordActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConvertUtil;
import com.nortevia.monitor.core.utils.ImageUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import logging.Logger;

public class DataRecordActivity extends BaseActivity<DataRecordViewModel, ActivityDataRecordBinding> {
    /**
     * Record read from settings storage in onCreate; it is null when nothing is stored, so every
     * handler checks it first.
     */
    private RecordTemporary temporary;
    private final String TAG = "DataRecordActivity";
    private MediaController mController;
    /**
     * Request code for SaveRecordActivity; onActivityResult closes this screen only for this code
     * together with RESULT_OK.
     */
    private final int REQUEST_CODE = 1100;
    /**
     * Replaced by each showSecondSure call, so dismissSecondSure and confirmDeleteRecord close
     * only the most recent dialog; it stays null until the first one is shown.
     */
    private AlertDialog customizeDialog; // 自定义类型对话框

    //删除文件
    private void deleteVideo(String VideoFilePath) {
        // The views switch to the "no video" state only when the file exists. If it is already
        // gone, nothing changes on screen.
        File fdelete = new File(VideoFilePath);
        if (fdelete.exists()) {
            fdelete.delete();
            dataBinding.tvNotVideo.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.GONE);
            dataBinding.tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Sets fixed styling only; initLineData attaches the data. With touch disabled, the drag and
     * scale flags below take effect only if touch is enabled again.
     */
    private void initChart() {

        dataBinding.lineChart.getLegend().setEnabled(false); // 右下角说明

        dataBinding.lineChart.setBackgroundColor(Color.WHITE);
        dataBinding.lineChart.getDescription().setEnabled(false); // 描述
        dataBinding.lineChart.setDragDecelerationFrictionCoef(0.9f); // 拖动摩擦系数
        dataBinding.lineChart.setTouchEnabled(false); // 禁止触摸
        dataBinding.lineChart.setFocusableInTouchMode(false); // 不设置焦点
        dataBinding.lineChart.setDrawGridBackground(false); // 不绘制背景矩形

        dataBinding.lineChart.setDragEnabled(true); // 是否支持拖动
        dataBinding.lineChart.setScaleEnabled(true); // 是否支持缩放
        dataBinding.lineChart.setHighlightPerDragEnabled(true);

        dataBinding.lineChart.setScaleXEnabled(true);
        dataBinding.lineChart.setScaleYEnabled(false);

        LineData data = new LineData();
        data.setValueTextColor(Color.BLACK);

        dataBinding.lineChart.setPinchZoom(false);
        // The line is revealed from left to right over 2000 ms.
        dataBinding.lineChart.animateX(2000);

        XAxis xAxis = dataBinding.lineChart.getXAxis();    // 设置x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false); // 不绘制格网线
        // X-axis labels stay at least one unit apart, so zooming never produces fractional steps
        // between labels.
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);

        YAxis leftAxis = dataBinding.lineChart.getAxisLeft();     // 设置y轴
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawGridLines(false); // 不绘制格网线
        leftAxis.setAxisLineColor(Color.BLACK);
        // Only the left axis is shown, which matches the dataset's LEFT axis dependency set in
        // initLineData.
        dataBinding.lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Does nothing when temporary is null; otherwise LeqT and the Lp list must be non-null and
     * parse as floats, or parseFloat throws.
     */
    private void initLineData() {
        if (temporary != null) {
            String leqt = temporary.getLeqT();
            Logger.debug("temporary.getLeqT():" + leqt);
            dataBinding.leqtValue.setText(ConvertUtil.startFormatFloatValue(Float.parseFloat(leqt)) + "dBA");
            Integer ts = temporary.getTs();
            // The duration appears as seconds only, padded to two digits: ts = 7 gives "00:00:07"
            // and ts = 42 gives "00:00:42".
            if (ts < 10) {
                dataBinding.timeValue.setText("00:00:0" + ts);
            } else {
                dataBinding.timeValue.setText("00:00:" + ts);
            }
            String lpList = temporary.getLpList();
            String[] valueList = lpList.split(",");
            float[] lpValList = new float[valueList.length];
            // split drops trailing empty entries, but an empty entry in the middle, as in
            // "50,,52", leaves 0 at that index.
            for (int i = 0; i < valueList.length; i++) {
                String s = valueList[i];
                if (!TextUtils.isEmpty(s)) {
                    lpValList[i] = ConvertUtil.convertFloatValue(Float.parseFloat(s));
                }
            }
            //X轴数据
            int timeLength = valueList.length;
            float samplingInterval = temporary.getSamplingInterval();
            Logger.debug("initLineData" + (valueList.length / 2));

            XAxis xAxis = dataBinding.lineChart.getXAxis();    // 设置x轴
            // More than 20 samples always get 10 labels. Otherwise the count matches whole
            // seconds: 12 samples at a 0.5 interval give 6 labels, and 20 samples at 0.1 give 2.
            if (timeLength > 20) {
                xAxis.setLabelCount(10);
            } else {
                if (samplingInterval == 0.5) {
                    xAxis.setLabelCount(valueList.length / 2);
                } else if (samplingInterval == 0.1f) {
                    xAxis.setLabelCount(valueList.length / 10);
                } else {
                    xAxis.setLabelCount(valueList.length);
                }

            }

            ArrayList<Entry> timeFiltes = new ArrayList<>();
            for (int i = 0; i < timeLength; i++) {
                // The x value is elapsed time in seconds. At 0.5, x = (i + 1) / 2, so i = 0 gives
                // 0.5 and i = 3 gives 2.0. At 0.1, x = (i + 1) / 10, so i = 9 gives 1.0. Any other
                // interval plots the sample number, starting at 1.
                if (samplingInterval == 0.5f) {
                    timeFiltes.add(new Entry((i + 1) / (samplingInterval * 4), lpValList[i]));
                } else if (samplingInterval == 0.1f) {
                    timeFiltes.add(new Entry((i + 1) / (samplingInterval * 100), lpValList[i]));
                } else {
                    timeFiltes.add(new Entry(i + 1, lpValList[i]));
                }

            }
            // The line is drawn with a filled area under it, without circles or value labels.
            // setData replaces whatever the chart held before.
            LineDataSet setLine1 = new LineDataSet(timeFiltes, "Lp");
            setLine1.setColor(ColorTemplate.getHoloBlue());
            setLine1.setFillColor(Color.WHITE);
            setLine1.setAxisDependency(YAxis.AxisDependency.LEFT);
            setLine1.setLineWidth(1f);
            setLine1.setCircleRadius(4f);
            setLine1.setDrawValues(false);
            setLine1.setDrawCircles(false);
            setLine1.setDrawFilled(true);
            setLine1.setMode(LineDataSet.Mode.LINEAR);
            LineData text_data = new LineData(setLine1);
            dataBinding.lineChart.setData(text_data);
        }
    }

    /**
     * Safe to call before any dialog exists because of the null check.
     */
    public void dismissSecondSure(View view) {
        if (customizeDialog != null)
            customizeDialog.dismiss();
    }

    /**
     * Public because DispatchingClickListener type 0 calls it. The path is read before the stored
     * record is cleared, because it cannot be read back afterwards. With no stored record the
     * screen just closes.
     */
    public void confirmDeleteRecord(View view) {
        String videoFilePath = temporary == null ? null : temporary.getVideoFilePath();
        if (customizeDialog != null)
            customizeDialog.dismiss();
        //删除本地文件
        SpSettingDataAccess.writeSoundData(null);
        SpSettingDataAccess.writeRecordTemporary(null);
        if (!TextUtils.isEmpty(videoFilePath)){
            deleteVideo(videoFilePath);
        }
        finish();
    }

    /**
     * Builds a new dialog on every call. Because it is not cancelable, only its two buttons can
     * close it. The confirm button leads to confirmDeleteRecord.
     */
    private void showSecondSure(String title) {
        customizeDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
        TextView dialog_title_tv = view.findViewById(R.id.dialog_title_tv);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        View commitBtn = view.findViewById(R.id.commit_btn);
        dialog_title_tv.setText(title);
        cancel_btn.setOnClickListener(new ActivityClickListener(this, 1));

        commitBtn.setOnClickListener(new DispatchingClickListener(0, this));

        customizeDialog.setView(view);
        customizeDialog.setCancelable(false);
        customizeDialog.show();
        // The window background is set after show(); requireNonNull throws if the dialog has no
        // window.
        Objects.requireNonNull(customizeDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    public DataRecordActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_data_record;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // tvNotVideo is shown on its own, or ivPlay and tvDelete are shown together; every branch
        // sets all three views.
        if (temporary != null) {
            //视频
            String videoFilePath = temporary.getVideoFilePath();
            if (!TextUtils.isEmpty(videoFilePath)) {
                //根据视频文件获得bitmap
                Bitmap videoThumb = ImageUtil.getVideoThumb(videoFilePath);
                dataBinding.tvNotVideo.setVisibility(View.GONE);
                dataBinding.ivPlay.setVisibility(View.VISIBLE);
                dataBinding.tvDelete.setVisibility(View.VISIBLE);
                dataBinding.ivBackground.setImageBitmap(videoThumb);
            } else {
                dataBinding.tvNotVideo.setVisibility(View.VISIBLE);
                dataBinding.ivPlay.setVisibility(View.GONE);
                dataBinding.tvDelete.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvNotVideo.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.GONE);
            dataBinding.tvDelete.setVisibility(View.GONE);
        }
        // The chart is filled whether or not a video exists; initLineData does its own null check.
        initLineData();
    }

    @Override
    public void initView() {
        initChart();
        // Debouncing keeps a quick double tap from opening the naming screen twice.
        ClickUtils.applySingleDebouncing(dataBinding.buttonSave, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //跳转起名页

                startActivityForResult(new Intent(DataRecordActivity.this, SaveRecordActivity.class), REQUEST_CODE);
            }
        });
        ClickUtils.applySingleDebouncing(dataBinding.buttonCancel, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showSecondSure("确定取消并删除这次记录吗？");
            }
        });
        //播放
        dataBinding.lyVideo.setVisibility(View.VISIBLE);
        ClickUtils.applySingleDebouncing(dataBinding.ivPlay, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Playback needs both a stored record and a non-empty video path; otherwise a
                // short toast is shown and nothing plays.
                if (temporary == null) {
                    ToastUtils.showShort("播放失败");
                    return;
                }
                String videoFilePath = temporary.getVideoFilePath();
                if (TextUtils.isEmpty(videoFilePath)) {
                    ToastUtils.showShort("播放失败");
                    return;
                }
                Logger.debug("AudioFilePath:" + videoFilePath);
                dataBinding.videoView.setVideoPath(videoFilePath);
                dataBinding.videoView.start();
            }
        });
        mController = new MediaController(this);
        dataBinding.videoView.setMediaController(mController);
        dataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                dataBinding.lyVideo.setVisibility(View.VISIBLE);
            }
        });
        dataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A new info listener is registered each time the video is prepared, so every
                // replay hides the overlay again at its first frame.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            dataBinding.lyVideo.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.tvDelete, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //删除视频
                if (temporary == null) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                String videoFilePath = temporary.getVideoFilePath();
                if (TextUtils.isEmpty(videoFilePath)) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                deleteVideo(videoFilePath);
                // Clearing the path and saving the record again means the next initData shows the
                // no-video state, and play or delete then show a toast.
                temporary.setVideoFilePath("");
                SpSettingDataAccess.writeRecordTemporary(temporary);
            }
        });
        // The back arrow asks for the same confirmation as the cancel button instead of closing
        // the screen.
        ClickUtils.applySingleDebouncing(dataBinding.ivBackRecord, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showSecondSure("确定取消并删除这次记录吗？");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the naming screen, leaves this screen open with
        // the record intact.
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            finish();//回到上一页
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Loaded before super.onCreate, so the field is already set during any setup the base
        // class does inside that call.
        temporary = SpSettingDataAccess.loadRecordTemporary();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //屏蔽实体及虚拟导航键返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the screen closes only through save or through
        // confirmed deletion.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSecondSure("确定取消并删除这次记录吗？");
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
