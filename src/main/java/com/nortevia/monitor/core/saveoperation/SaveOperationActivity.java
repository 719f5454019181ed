/*
 * Shows a just-finished noise recording before upload and lets the user classify it, change its
 * address, keep it or discard it. onCreate loads the stored RecordTemporary and sound samples from
 * SpSettingDataAccess. initView wires the buttons and styles the chart. initData registers this
 * activity with the view model, then fills the labels and the Lp curve from the record. Two
 * pickers set noiseCode and worriedCode, which uploadData requires before handing everything to
 * the view model; the SaveOperationView methods at the end show the upload outcome. Cancel, the
 * back arrow and the Back key all open one confirmation dialog that deletes the video, clears the
 * stored record and closes the screen.
 */
package com.nortevia.monitor.core.saveoperation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.bean.SelectItem;
import com.nortevia.monitor.core.databinding.ActivitySaveOperationBinding;
import com.nortevia.monitor.core.datarecord.DispatchingClickListener;
import com.nortevia.monitor.core.location.LocationActivity;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.ConvertUtil;
import com.nortevia.monitor.core.utils.DialogBuild;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.TimeUtils;
import com.nortevia.monitor.core.weight.IntegerAxisValueFormatter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import log.LogUtils;

public class SaveOperationActivity extends
        BaseActivity<SaveOperationViewModel, ActivitySaveOperationBinding> implements SaveOperationView {
    private final String TAG = "SaveOperationActivity";
    /**
     * Shared by the video player and the location screen; onActivityResult tells their replies
     * apart only by resultCode.
     */
    private final int REQUEST_CODE = 1100;
    private final int RESULT_DELETE = 1001;
    private final int RESULT_ADDRESS = 1002;
    /**
     * Sample list loaded in onCreate and passed unchanged to the upload.
     */
    private List<SoundData> soundDataList;
    /**
     * Pending record loaded in onCreate; initView reads it with no null check, so it must be
     * loaded first.
     */
    private RecordTemporary temporary;

    /**
     * -1 means no noise type has been picked yet, and uploadData refuses to run while it stays -1.
     */
    private int noiseCode = -1;
    /**
     * -1 means no satisfaction level has been picked yet; uploadData checks it the same way as
     * noiseCode.
     */
    private int worriedCode = -1;
    /**
     * One list shared by both pickers, cleared and refilled on each open so the options never mix.
     */
    private List<SelectItem> selectItemList;
    /**
     * Holds the most recent confirmation dialog; each showSecondSure call replaces it.
     */
    private AlertDialog customizeDialog;

    /**
     * description 初始化chart
     */
    private void initChart() {
        dataBinding.lineChart.getLegend().setEnabled(false);

        dataBinding.lineChart.setBackgroundColor(ContextCompat.getColor(this, R.color.bg));
        // no description text
        dataBinding.lineChart.getDescription().setEnabled(false);
        dataBinding.lineChart.setDragDecelerationFrictionCoef(0.9f);

        // With touch off, the drag and scale flags below only take effect if touch is enabled
        // again.
        dataBinding.lineChart.setTouchEnabled(false);
        dataBinding.lineChart.setFocusableInTouchMode(false);

        dataBinding.lineChart.setDrawGridBackground(false);
        dataBinding.lineChart.setDragEnabled(true);
        dataBinding.lineChart.setScaleEnabled(true);
        dataBinding.lineChart.setHighlightPerDragEnabled(true);
        dataBinding.lineChart.setScaleXEnabled(true);
        dataBinding.lineChart.setScaleYEnabled(false);

        ChartData<ILineDataSet> data = new LineData();
        data.setValueTextColor(ContextCompat.getColor(this, R.color.textColor));
        dataBinding.lineChart.setPinchZoom(false);
        // Draws the curve left to right over 2000 ms.
        dataBinding.lineChart.animateX(2000);
        dataBinding.lineChart.setBackgroundResource(R.drawable.item_bg);

        XAxis xAxis = dataBinding.lineChart.getXAxis();
        // Labels are off and the axis line uses the background colour, so the x axis is
        // effectively invisible.
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.bg));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.bg));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);

        YAxis leftAxis = dataBinding.lineChart.getAxisLeft();

        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.bg));
        // Shows the left axis as whole numbers.
        leftAxis.setValueFormatter(new IntegerAxisValueFormatter());

        YAxis rightAxis = dataBinding.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * description 为chart赋值
     */
    @SuppressLint("SetTextI18n")
    private void initLineData() {
        // If no record was loaded, the chart and labels are left empty.
        if (temporary != null) {
            if (TextUtils.isEmpty(temporary.getAddress())) {
                dataBinding.tvAddress.setText("地址解析出错，请检查网络");
            } else {
                dataBinding.tvAddress.setText(temporary.getAddress());
            }
            String leqT = temporary.getLeqT();
            LogUtils.log("temporary.getLeqT():" + leqT);
            String hz;
            // Maps the stored weighting name to a unit suffix; any unrecognised value falls back
            // to dBA.
            if ("A计权".equals(temporary.getFrequencyWeighting())) {
                hz = "dBA";
            } else if ("C计权".equals(temporary.getFrequencyWeighting())) {
                hz = "dBC";
            } else if ("Z计权".equals(temporary.getFrequencyWeighting())) {
                hz = "dBZ";
            } else {
                hz = "dBA";
            }
            // leqT must be a parseable float string, or parseFloat throws here.
            dataBinding.leqtValue.setText(ConvertUtil.startFormatFloatValue(Float.parseFloat(leqT)) + hz);
            Integer tm = temporary.getTm();
            // tm is in seconds; multiplying by 1000L turns it into milliseconds as a long, so 90
            // becomes 90000.
            dataBinding.tvVideoTime.setText(TimeUtils.createRecordTime(tm * 1000L));
            dataBinding.timeValue.setText(TimeUtils.createRecordTime(tm * 1000L));


            dataBinding.tsValue.setText(TimeUtils.createRecordTime(temporary.getTs() * 1000L));
            dataBinding.samplingInterval.setText(temporary.getSamplingInterval() + "s");
            dataBinding.frequencyWeighting.setText(temporary.getFrequencyWeighting());
            dataBinding.timeWeighting.setText(temporary.getTimeWeighting());


            // Empty pieces between commas keep the default 0f, so "60.1,,62" yields {60.1, 0, 62}.
            String[] split = temporary.getLpList().split(",");
            float[] values = new float[split.length];
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    values[i] = ConvertUtil.convertFloatValue(Float.parseFloat(split[i]));
                }
            }
            float samplingInterval = temporary.getSamplingInterval();
            LogUtils.log("initLineData" + values.length / 2);
            XAxis xAxis = dataBinding.lineChart.getXAxis();
            // Long series are capped at 10 labels. For shorter ones at 0.5 s, 8 points give 4
            // labels (one per second); at 0.1 s, 15 points give 15/10 = 1.
            if (values.length > 20) {
                xAxis.setLabelCount(10);
            } else {
                if (samplingInterval == 0.5) {
                    xAxis.setLabelCount(values.length / 2);
                } else if (samplingInterval == 0.1f) {
                    xAxis.setLabelCount(values.length / 10);
                } else {
                    xAxis.setLabelCount(values.length);
                }
            }
            ArrayList<Entry> values1 = new ArrayList<>();

            for (int i = 0; i < values.length; i++) {
                // The x value is elapsed seconds. At 0.5 s, (i+1)/(4*0.5) gives 0.5, 1.0, 1.5…; at
                // 0.1 s, (i+1)/(100*0.1) gives 0.1, 0.2…; any other interval uses the 1-based
                // sample index.
                if (samplingInterval == 0.5f) {
                    values1.add(new Entry((i + 1) / (4f * samplingInterval), values[i]));
                } else if (samplingInterval == 0.1f) {
                    values1.add(new Entry((i + 1) / (100f * samplingInterval), values[i]));
                } else {
                    values1.add(new Entry((i + 1), values[i]));
                }
            }

            LineDataSet set1;
            set1 = new LineDataSet(values1, "Lp");
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setFillAlpha(85);
            int[] colors = new int[]{Color.parseColor("#D8D8D8"), Color.parseColor("#4B8FFF")};
            // The fill fades from grey at the bottom to blue at the top under the curve.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            set1.setFillDrawable(gradientDrawable);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setLineWidth(1f);
            set1.setCircleRadius(4f);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setDrawFilled(true);

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData data = new LineData(set1);
            dataBinding.lineChart.setData(data);
        }
    }

    /**
     * Dismisses the current confirmation dialog, if one exists.
     */
    private void dismissCustomizeDialog(View view) {
        if (customizeDialog != null) {
            customizeDialog.dismiss();
        }
    }


    /**
     * Builds a fresh delete-confirmation dialog with the given title and shows it.
     */
    private void showSecondSure(String titleText) {
        customizeDialog = new AlertDialog.Builder(this).create();
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
        TextView title = dialog.findViewById(R.id.dialog_title_tv);
        title.setText(titleText);
        TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new DispatchingClickListener(1, this));

        // Closes the dialog first, then deletes the video file if it exists, writes null for both
        // stored sound data and record, and finishes.
        dialog.findViewById(R.id.commit_btn).setOnClickListener(v -> {
            // 删除本次录像文件并清空暂存的记录
            String videoFilePath = temporary.getVideoFilePath();
            if (customizeDialog != null) {
                customizeDialog.dismiss();
            }
            if (!TextUtils.isEmpty(videoFilePath)) {
                File file = new File(videoFilePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            SpSettingDataAccess.writeSoundData(null);
            SpSettingDataAccess.writeRecordTemporary(null);
            finish();
        });
        customizeDialog.setView(dialog);
        // Not cancelable, so only the two buttons close it.
        customizeDialog.setCancelable(false);
        customizeDialog.show();
        Window window = customizeDialog.getWindow();
        // getWindow is read after show(); requireNonNull throws if it is still null. The
        // transparent background lets the layout's own shape show.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Checks that both pickers have been used, with a toast for the first one missing, then starts
     * the upload.
     */
    private void uploadData() {
        if (noiseCode == -1) {
            ToastUtils.showShort("请选择噪声类型");
            return;
        }

        if (worriedCode == -1) {
            ToastUtils.showShort("请选择满意度情况");
            return;
        }


        // String.valueOf turns null text into "null" rather than throwing.
        String noiseDesc = String.valueOf(dataBinding.edtNoiseDesc.getText());
        // The view model was given this activity as its SaveOperationView in initData.
        viewModel.uploadVideo(temporary, noiseCode, worriedCode, soundDataList, noiseDesc);


    }
    /**
     * description 布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_save_operation;
    }

    /**
     * description 初始化数据
     */
    @Override
    public void initData() {
        // Registers this activity before initLineData fills the screen.
        viewModel.setSaveOperationView(this, this);
        initLineData();
    }

    /**
     * description 所有的UI在这里设置
     */
    @Override
    public void initView() {
        String videoFilePath = temporary.getVideoFilePath();
        // No path hides the video row. A path to a missing file leaves the row's visibility as set
        // in the layout.
        if (TextUtils.isEmpty(videoFilePath)) {
            dataBinding.lyVideoSave.setVisibility(View.GONE);
        } else {
            File file = new File(videoFilePath);
            if (file.exists()) {
                dataBinding.lyVideoSave.setVisibility(View.VISIBLE);
                dataBinding.tvVideoSave.setText(file.getName());
            }
        }
        initChart();


        // Single-debounced so rapid repeat taps do not open stacked dialogs.
        ClickUtils.applySingleDebouncing(dataBinding.buttonCancel, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showSecondSure("确定取消并删除这次记录吗？");
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.ivBackRecord, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showSecondSure("确定取消并删除这次记录吗？");
            }
        });

        selectItemList = new ArrayList<>();
        ClickUtils.applySingleDebouncing(dataBinding.lyNoiseType, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                selectItemList.clear();
                selectItemList.add(new SelectItem("生活噪声", ConstUtil.NOISE_LIFE));
                selectItemList.add(new SelectItem("交通噪声", ConstUtil.NOISE_TRAFFIC));
                selectItemList.add(new SelectItem("工业噪声", ConstUtil.NOISE_INDUSTRY));
                selectItemList.add(new SelectItem("施工噪声", ConstUtil.NOISE_CONSTRUCTION));
                // The chosen code goes into noiseCode, which uploadData later reads.
                DialogBuild.showSelectDialog(SaveOperationActivity.this, "噪声类型", selectItemList, true, DialogBuild.NOISE_TYPE, new DialogBuild.SelectListener() {
                    @Override
                    public void onSelectListener(String name, int code) {
                        dataBinding.tvNoiseType.setText(name);
                        noiseCode = code;

                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.lySatisfaction, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                selectItemList.clear();
                selectItemList.add(new SelectItem("满意", ConstUtil.WORRIED_YES));
                selectItemList.add(new SelectItem("一般", ConstUtil.WORRIED_FINE));
                selectItemList.add(new SelectItem("不满意", ConstUtil.WORRIED_NO));
                DialogBuild.showSelectDialog(SaveOperationActivity.this, "满意度情况", selectItemList, true, DialogBuild.WORRIED, new DialogBuild.SelectListener() {
                    @Override
                    public void onSelectListener(String name, int code) {
                        dataBinding.tvSatisfaction.setText(name);
                        worriedCode = code;

                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.lyBtn, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                uploadData();

            }
        });

        ClickUtils.applySingleDebouncing(dataBinding.lyVideoSave, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The player's reply is RESULT_DELETE when the video row should be hidden.
                startActivityForResult(new Intent(SaveOperationActivity.this, VideoPlayActivity.class)
                        .putExtra(ConstUtil.ACTIVITY_TYPE, ConstUtil.SAVE_OPERATION)
                        .putExtra("videoUrl", temporary.getVideoFilePath()), REQUEST_CODE);
            }
        });
        ClickUtils.applySingleDebouncing(dataBinding.lyAddress, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Intent intent = new Intent(SaveOperationActivity.this, LocationActivity.class);
                // Passes the current address so the location screen can start from it.
                intent.putExtra("tempAddress", temporary.getAddress());
                startActivityForResult(intent, REQUEST_CODE);
            }

        });
    }

    /**
     * description onActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_DELETE only hides the video row; temporary's video path is left as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_DELETE) {
            dataBinding.lyVideoSave.setVisibility(View.GONE);
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_ADDRESS && data != null) {
            String address = data.getStringExtra("address");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            temporary.setAddress(address);
            temporary.setLatitude(lat);
            temporary.setLongitude(lng);
            LogUtils.print("setOnClickListenerBack,lat=" + lat + ",lng=" + lng);
            dataBinding.tvAddress.setText(address);
        }

    }

    /**
     * description 界面的参数初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both stores are read before the base class's onCreate runs, so temporary and
        // soundDataList are already set by then.
        temporary = SpSettingDataAccess.loadRecordTemporary();

        soundDataList = SpSettingDataAccess.loadSoundData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the same confirmation as the cancel buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSecondSure("确定取消并删除这次记录吗？");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static entry point that dismisses the given activity's current confirmation dialog.
     */
    public static void onCancelClick(SaveOperationActivity saveOperationActivity, View view) {
        saveOperationActivity.dismissCustomizeDialog(view);
    }

    @Override
    public void uploadFail() {
        // Stays on the screen so the user can retry.
        ToastUtils.showShort("上传失败！");

    }

    @Override
    public void uploadSuccess() {
        ToastUtils.showShort("上传成功！");
        // Closes the screen only after a successful upload.
        finish();

    }

    @Override
    public void uploadVideoFileFinish(String videoUrl) {
        // Acts only on an empty URL, dismissing the global progress dialog and showing a toast; a
        // non-empty URL is ignored here.
        if (TextUtils.isEmpty(videoUrl)) {
            GlobalDialogUtil.getInstance().dismiss();
            ToastUtils.showShort("视频上传失败！");
        }
    }

}
