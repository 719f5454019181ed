/*
 * Shows one saved measurement record: the record id from the launching intent drives two requests
 * through DataDetailsViewModel, which answers through the DataDetailsView callbacks. The detail
 * callback fills the text fields and the video row, and stores the measured duration tm. The Lp
 * callback keeps the level list and plots it on the line chart. Either response may arrive first,
 * so tm and dataLpList are kept in fields and the plot is redrawn once both are present. Tapping
 * the video row opens VideoPlayActivity for a result, and a delete result hides the row.
 */
package com.nortevia.monitor.core.datarecord.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.client.response.LpListResponse;
import com.nortevia.monitor.core.databinding.ActivityDataDetailsBinding;
import com.nortevia.monitor.core.saveoperation.VideoPlayActivity;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.ConvertUtil;
import com.nortevia.monitor.core.weight.IntegerAxisValueFormatter;
import com.blankj.utilcode.util.ClickUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

/**
 * 数据记录详情页
 */
public class DataDetailsActivity extends BaseActivity<DataDetailsViewModel, ActivityDataDetailsBinding> implements DataDetailsView {
    private final String TAG = DataDetailsActivity.class.getSimpleName();
    private String videoFilePath;
    private String videoName;
    /**
     * Measured duration as "h:m:s" from the detail response; initLineData turns it into seconds to
     * derive the sampling interval.
     */
    private String tm;
    /**
     * Lp list kept so a later detail response can replot it with tm; only ever set to a non-empty
     * list.
     */
    private List<LpListResponse.ResultBean> dataLpList;
    private Long recordId;
    /**
     * Request code for VideoPlayActivity, matched in onActivityResult together with RESULT_DELETE,
     * the result code that hides the video row.
     */
    private final int REQUEST_CODE = 1101;
    private final int RESULT_DELETE = 1001;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_data_details;
    }

    @Override
    public void initView() {
        // Registers this activity as the callback target; the view model's response handlers call
        // it without a null check, so this must happen before any response arrives.
        viewModel.setDataDetailsView(this, this);
        // Lets a long description scroll inside its own TextView.
        dataBinding.tvWorriedDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        initChart();
        // Debounced so rapid taps don't open the player twice; the player gets the name and URL
        // taken from the last detail response.
        ClickUtils.applySingleDebouncing(dataBinding.lyVideoSave, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                startActivityForResult(new Intent(DataDetailsActivity.this, VideoPlayActivity.class)
                        .putExtra(ConstUtil.ACTIVITY_TYPE,ConstUtil.DATA_DETAILS)
                        .putExtra("videoName",videoName)
                        .putExtra("videoUrl",videoFilePath),REQUEST_CODE);
                // Only logs a local path built from the video directory and name; the player
                // itself is given the URL.
                LogUtil.log("dataBinding.lyVideoSave=" + ConstUtil.getVideoPath(DataDetailsActivity.this) + videoName);
            }
        });
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initChart() {
        dataBinding.lineChart.getLegend().setEnabled(false);
        dataBinding.lineChart.getDescription().setEnabled(false);
        dataBinding.lineChart.setDragDecelerationFrictionCoef(0.9f);
        // With touch disabled the chart ignores gestures, so the drag and scale settings below
        // only matter if touch is turned on.
        dataBinding.lineChart.setTouchEnabled(false);
        dataBinding.lineChart.setFocusableInTouchMode(false);
        dataBinding.lineChart.setDrawGridBackground(false);
        dataBinding.lineChart.setDragEnabled(true);
        dataBinding.lineChart.setScaleEnabled(true);
        dataBinding.lineChart.setHighlightPerDragEnabled(true);
        dataBinding.lineChart.setScaleXEnabled(true);
        dataBinding.lineChart.setScaleYEnabled(false);

        LineData data = new LineData();
        data.setValueTextColor(ContextCompat.getColor(this, R.color.textColor));
        dataBinding.lineChart.setPinchZoom(false);
        dataBinding.lineChart.animateX(2000);
        dataBinding.lineChart.setBackgroundResource(R.drawable.item_bg);
        // The X axis line is drawn without labels or grid lines; the left axis alone carries the
        // level scale, formatted through IntegerAxisValueFormatter, and the right axis is turned
        // off.
        XAxis xAxis = dataBinding.lineChart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.bg));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.bg));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);

        YAxis leftAxis = dataBinding.lineChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.bg));
        leftAxis.setValueFormatter(new IntegerAxisValueFormatter());
        YAxis rightAxis = dataBinding.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // A missing id extra yields 0, which is still sent to both requests.
        recordId = getIntent().getLongExtra("id", 0);
        // The two requests run concurrently and may answer in either order; the callbacks below
        // reconcile that through tm and dataLpList.
        viewModel.getMeasureDataDetail(recordId);
        viewModel.getMeasureDataLpList(recordId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getMeasureDataDetailSuccess(DataDetailResponse.ResultBean bean) {
        // A response with no result leaves the screen at its layout defaults and tm unset.
        if(bean==null){
            return;
        }
        dataBinding.tvVideoSave.setText(bean.getVideoName());
        dataBinding.tvAddress.setText(new StringBuilder("位置：").append(bean.getAddress()).toString());
        dataBinding.tvStartTime.setText(new StringBuilder("测量时间：").append(bean.getDateTime()).toString());
        dataBinding.tvNoiseType.setText(new StringBuilder("噪声类型：").append(bean.getNoiseType()).toString());
        dataBinding.tvWorried.setText(new StringBuilder("满意度情况：").append(bean.getWorried()).toString());
        // An empty description keeps the layout's own text.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            dataBinding.tvWorriedDesc.setText(bean.getDescription());
        }
        videoFilePath = bean.getVideoUrl();
        videoName = bean.getVideoName();
        // The video row appears only when the record has a video URL.
        if(TextUtils.isEmpty(videoFilePath)){
            dataBinding.lyVideoSave.setVisibility(View.GONE);
        }else {
            dataBinding.lyVideoSave.setVisibility(View.VISIBLE);
        }
        // tm must be stored before the replot below, since initLineData reads the field.
        tm = bean.getTm();
        // An Lp list that came first is plotted again, now with the duration.
        if (dataLpList != null) {
            initLineData(dataLpList);
        }
        //测量时长
        dataBinding.timeValue.setText(tm);
        dataBinding.tvVideoTime.setText(tm);
        dataBinding.tsValue.setText(bean.getTs());
        // The server's sampling interval is only displayed; the chart derives its own interval
        // from tm.
        dataBinding.samplingInterval.setText(bean.getSamplingInterval()+"s");
        dataBinding.frequencyWeighting.setText(bean.getFweighting());
        dataBinding.timeWeighting.setText(bean.getTweighting());
        // The default unit is dBA; the checks below switch the suffix to dBC or dBZ for C or Z
        // weighting and leave any other weighting at dBA. Float.parseFloat throws on a null or
        // non-numeric Leqt.
        dataBinding.leqtValue.setText(ConvertUtil.convertFloatValue(Float.parseFloat(bean.getLeqt())) + "dBA");
        if (!TextUtils.isEmpty(bean.getFweighting())) {
            if ("A".equals(bean.getFweighting())) {
                dataBinding.leqtValue.setText(ConvertUtil.convertFloatValue(Float.parseFloat(bean.getLeqt())) + "dBA");
            } else if ("C".equals(bean.getFweighting())) {
                dataBinding.leqtValue.setText(ConvertUtil.convertFloatValue(Float.parseFloat(bean.getLeqt())) + "dBC");
            } else if ("Z".equals(bean.getFweighting())) {
                dataBinding.leqtValue.setText(ConvertUtil.convertFloatValue(Float.parseFloat(bean.getLeqt())) + "dBZ");
            }
        }

    }

    @Override
    public void getMeasureDataLpListSuccess(List<LpListResponse.ResultBean> dataLpList) {
        // Null or empty lists are dropped, so dataLpList and initLineData always get at least one
        // point and the division by len never divides by zero.
        if(dataLpList==null||dataLpList.size()==0){
            return;
        }
        this.dataLpList = dataLpList;
        initLineData(dataLpList);
    }

    private void initLineData(List<LpListResponse.ResultBean> lpList) {
        // tm comes from the detail response; if the Lp list arrives first, timeValue stays 0,
        // samplingInterval becomes 0 and points fall back to x = 1..len until the detail
        // response plots them again.
        int timeValue = 0;
        if (!TextUtils.isEmpty(tm)) {
            String timeStr[] = tm.split(":");
            // tm must be "h:m:s" with three integer parts, e.g. "00:01:00" gives 0*3600 + 1*60 + 0
            // = 60 seconds; fewer parts or non-digits make this line throw.
            timeValue = Integer.parseInt(timeStr[0]) * 60 * 60 + Integer.parseInt(timeStr[1]) * 60 + Integer.parseInt(timeStr[2]);
        }
        int len=lpList.size();
        float[] temporary=new float[len];
        for (int j = 0; j < lpList.size(); j++) {
            // Each Lp string is parsed and passed through ConvertUtil.convertFloatValue before
            // plotting.
            temporary[j] = ConvertUtil.convertFloatValue(Float.parseFloat(lpList.get(j).getLp()));
        }
        // Average seconds per point: 60 s over 120 points gives 0.5, and over 600 points gives
        // 0.1.
        float samplingInterval = (float) timeValue / len;
        LogUtil.log("temporary.dataLp.length:" + len + ",samplingInterval=" + samplingInterval);
        XAxis xAxis = dataBinding.lineChart.getXAxis();
        // Over 20 points the axis gets 10 labels. At 20 or fewer, 0.5 s data gets one label per
        // two points, 0.1 s data one per ten (len / 10 can round down to 0), and any other
        // interval one per point.
        if (len > 20) {
            xAxis.setLabelCount(10);
        } else {
            if (samplingInterval == 0.5) {
                xAxis.setLabelCount(len / 2);
            } else if (samplingInterval == 0.1f) {
                xAxis.setLabelCount(len / 10);
            } else {
                xAxis.setLabelCount(len);
            }
        }


        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            // For 0.5 s sampling x = (i+1)/(4*0.5) = (i+1)/2, so point 0 sits at 0.5 and point 119
            // at 60, matching elapsed seconds; for 0.1 s, x = (i+1)/(100*0.1) = (i+1)/10. These
            // branches need exact float equality, so any other interval, including 0 before tm is
            // known, plots points at x = 1..len.
            if (samplingInterval == 0.5f) {
                yValues.add(new Entry((i + 1) / (4*samplingInterval), temporary[i]));
            } else if (samplingInterval == 0.1f) {
                yValues.add(new Entry((i + 1) / (100*samplingInterval), temporary[i]));
            } else {
                yValues.add(new Entry(i + 1, temporary[i]));
            }
        }
        LineDataSet set1;

        // create a dataset
        set1 = new LineDataSet(yValues, "Lp");


        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setFillAlpha(85);
        // The line is holo blue, and the area beneath it is filled by a vertical gradient from
        // grey at the bottom to blue at the top.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.parseColor("#D8D8D8"), Color.parseColor("#4B8FFF")});
        set1.setFillDrawable(gradientDrawable);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setLineWidth(1f);
        //设置不显示点点数据
        set1.setCircleRadius(4f);
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        //填充折线下面的部分
        set1.setDrawFilled(true);
        // Cubic Bezier mode smooths the line between samples.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(set1);
        // Replacing the data on each call lets the replot after the detail response overwrite the
        // earlier index-based plot.
        dataBinding.lineChart.setData(data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a delete result from the player launched with REQUEST_CODE hides the video row;
        // other results leave it as the detail response set it.
        if(requestCode==REQUEST_CODE&&resultCode==RESULT_DELETE){
            dataBinding.lyVideoSave.setVisibility(View.GONE);
        }
    }
}
