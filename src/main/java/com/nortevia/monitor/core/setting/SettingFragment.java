/*
 * Shows the stored measurement settings together with the user name, IP, port and app version, and
 * lets the user edit the settings through select and edit dialogs. initData loads each setting
 * into both a baseline field and its text view. After that, preSave compares the text views
 * against those fields to decide whether anything changed. A save writes to SpSettingDataAccess
 * and sends a SettingRequest through viewModel.saveSetting; setSuccess or setFail then reports the
 * result. A calibration dialog runs a ten-second countdown that derives a new sensitivity level
 * from live analyzer readings.
 */
package com.nortevia.monitor.core.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseFragment;
import com.nortevia.monitor.core.bean.SelectItem;
import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.contactus.ContactUsActivity;
import com.nortevia.monitor.core.databinding.FragmentSetttingBinding;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.manager.HandMyAllAnalyzeMgr;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.BarUtil;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.DialogBuild;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.VisionUtil;
import com.nortevia.monitor.core.client.request.SettingRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.vincent.videocompressor.VideoCompressListener;
import com.vincent.videocompressor.VideoCompressTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Implements SettingView so save results can be delivered back to this fragment.
 */
public class SettingFragment extends BaseFragment<SettingViewModel, FragmentSetttingBinding> implements
        SettingView {
    private static final String TAG = SettingFragment.class.getSimpleName();
    /**
     * Shared by every select dialog; each click handler clears and refills it before showing, so
     * options from one dialog never leak into another.
     */
    private List<SelectItem>  selectItemList;

    /**
     * These baseline fields hold the last loaded or saved values and are what preSave compares the
     * displayed texts against.
     */
    private String microphone;//麦克风
    private String samplingInterval;//采样间隔
    private String frequencyWeighting;//频率计权
    private String timeWeighting;//时间计权
    private String integralTime;//积分时间
    private String sensitivityLevel;//灵敏度级
    /**
     * Reset to empty whenever the calibration dialog opens and refilled on each countdown tick, so
     * empty means no calibration result exists yet.
     */
    private String newSensitivityLevel;//校验校准灵敏度级
    /**
     * True only after the calibration dialog is confirmed with a result; setSuccess then rewrites
     * the sensitivity level and restarts data collection.
     */
    private boolean isSensitivityLevel;
    /**
     * True while the countdown runs; both dialog buttons refuse to close while it is set.
     */
    private boolean isCalibrationStart;
    /**
     * Records whether the last preSave found a difference from the baseline; setSuccess clears it.
     */
    private boolean signChange;

    /**
     * Only initData sets this true and onPause clears it; setUserVisibleHint reloads values only
     * while it holds.
     */
    private boolean isFirstVisible = false;

    /**
     * The running calibration countdown; it is disposed before a new one starts and whenever the
     * dialog closes.
     */
    private Disposable mDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settting;
    }

    @Override
    public void initData() {
        // Hands this fragment to the view model as its SettingView before setData runs or any save
        // can be triggered.
        viewModel.setSettingView(this, getActivity());

        setData();

        isFirstVisible = true;
    }

    @Override
    public void initView() {
        selectItemList = new ArrayList<>();

        // The chosen text only changes the view; it is stored when the user saves.
        dataBinding.lyMicrophone.setOnClickListener(view -> {
            selectItemList.clear();
            selectItemList.add(new SelectItem(Microphone.AWA1600A, 1));
            selectItemList.add(new SelectItem(Microphone.NATIVE_MICROPHONE, 2));
            DialogBuild.showSelectDialog(getActivity(),
                    "麦克风",
                    selectItemList,
                    true,
                    DialogBuild.MICROPHONE,
                    (s, position) -> dataBinding.tvMicrophone.setText(s));
        });

        // Opens with the current text as the starting value and shows the result reformatted to
        // one decimal.
        dataBinding.lySensitivityLevel.setOnClickListener(view -> DialogBuild.showEditDialog(getActivity(),
                slStr -> {

                    // The dialog passes only numbers from -100 to 10.
                    double d = Double.parseDouble(slStr);
                    // "#.0" keeps one decimal and drops a lone leading zero: -5 becomes "-5.0",
                    // 3.14 becomes "3.1" and 0.5 becomes ".5".
                    DecimalFormat df = new DecimalFormat("#.0");
                    String sl = df.format(d);
                    LogUtil.log("tvSensitivityLevel", "initData=" + sl);
                    dataBinding.tvSensitivityLevel.setText(sl);
                },
                "灵敏度级",
                dataBinding.tvSensitivityLevel.getText().toString(),
                DialogBuild.SENSITIVITY_LEVEL));

        // The options are plain strings, and the chosen one is saved exactly as displayed.
        dataBinding.lySamplingInterval.setOnClickListener(view -> {
            selectItemList.clear();
            selectItemList.add(new SelectItem("0.1"));
            selectItemList.add(new SelectItem("0.5"));
            selectItemList.add(new SelectItem("1"));
            DialogBuild.showSelectDialog(getActivity(),
                    "采样间隔",
                    selectItemList,
                    true,
                    DialogBuild.SAMPLING_INTERVAL,
                    (s, position) -> dataBinding.tvSamplingInterval.setText(s));
        });

        // Each option starts with its weighting letter, which preSave sends to the server by
        // taking the first character.
        dataBinding.lyFrequencyWeighting.setOnClickListener(view -> {
            selectItemList.clear();
            selectItemList.add(new SelectItem("A计权"));
            selectItemList.add(new SelectItem("C计权"));
            selectItemList.add(new SelectItem("Z计权"));
            DialogBuild.showSelectDialog(getActivity(),
                    "频率计权",
                    selectItemList,
                    true,
                    DialogBuild.FREQUENCY_WEIGHTING,
                    (s, position) -> dataBinding.tvFrequencyWeighting.setText(s));
        });
        dataBinding.lyTimeWeighting.setOnClickListener(view -> {
            selectItemList.clear();
            selectItemList.add(new SelectItem("F计权"));
            selectItemList.add(new SelectItem("S计权"));
            selectItemList.add(new SelectItem("I计权"));
            DialogBuild.showSelectDialog(getActivity(),
                    "时间计权",
                    selectItemList,
                    true,
                    DialogBuild.TIME_WEIGHTING,
                    (s, position) -> dataBinding.tvTimeWeighting.setText(s));
        });
        dataBinding.lyIntegralTime.setOnClickListener(view -> DialogBuild.showEditDialog(getActivity(),
                slStr -> {
                    // The dialog passes only whole numbers from 5 to 60. The round trip strips
                    // leading zeros, so "007" is shown as "7".
                    int sl = Integer.parseInt(slStr);
                    LogUtil.log("tvIntegralTime", "initData=" + sl);
                    dataBinding.tvIntegralTime.setText(String.valueOf(sl));
                },
                "积分时间",
                dataBinding.tvIntegralTime.getText().toString(),
                DialogBuild.INTEGRAL_TIME));

        // Asks for confirmation first; only on confirm does ConstUtil.deletePath run for this
        // context, followed by a success toast.
        dataBinding.lyClearCache.setOnClickListener(view -> DialogBuild.showSureOrNotDialog(getActivity(),
                "确定要清除缓存数据吗？",
                true,
                () -> {
                    ConstUtil.deletePath(getContext());
                    ToastUtils.showShort("清除成功！");
                }));

        // On confirm, stored user info is cleared first, then the login screen opens and this
        // screen's host finishes.
        dataBinding.lyLoginLogout.setOnClickListener(view -> DialogBuild.showSureOrNotDialog(getActivity(),
                "确定要退出登录吗？",
                true,
                () -> {
                    SpSettingDataAccess.clearUserInfo();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    finish();
                }));

        dataBinding.buttonSave.setOnClickListener(view -> preSave());

        dataBinding.lyCalibration.setOnClickListener(view -> showCalibrationDialog());
        dataBinding.lyContactUs.setOnClickListener(view -> startActivity(new Intent(getActivity(), ContactUsActivity.class)));


    }

    /**
     * Takes no arguments because every value is read from SpSettingDataAccess in initData.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    //校准后的灵敏度级与原值相差不超过3
    private boolean checkOffsetValidBeforeSave() {
        // Both strings must parse as floats. With 50.0 and 47.5 the gap is 2.5 and the check
        // passes; with 46.5 the gap is 3.5 and it fails.
        float abs = Math.abs(Float.parseFloat(sensitivityLevel) - Float.parseFloat(newSensitivityLevel));
        LogUtil.log("checkBeforeSave(),sensitivity value,abs=" + abs);
        // A gap of exactly 3 still counts as valid, because only a larger gap fails.
        return !(abs > 3);
    }

    /**
     * Compares every displayed value with its baseline field, then copies the displayed values
     * into the fields. It writes and sends only when some value differed.
     */
    private void preSave() {
        String temp = String.valueOf(dataBinding.tvSensitivityLevel.getText());
        LogUtil.log("temp:" + temp, "sensitivityLevel:" + sensitivityLevel, "newS:" + newSensitivityLevel);
        // An empty sensitivity text counts as unchanged, so clearing that field alone never
        // triggers a save.
        if (microphone.equals(String.valueOf(dataBinding.tvMicrophone.getText())) &&
                (TextUtils.isEmpty(temp) || sensitivityLevel.equals(temp)) &&
                samplingInterval.equals(String.valueOf(dataBinding.tvSamplingInterval.getText())) &&
                frequencyWeighting.equals(String.valueOf(dataBinding.tvFrequencyWeighting.getText())) &&
                timeWeighting.equals(String.valueOf(dataBinding.tvTimeWeighting.getText())) &&
                integralTime.equals(String.valueOf(dataBinding.tvIntegralTime.getText()))) {
            //不需要保存
            signChange = false;
        } else {
            //需要保存
            signChange = true;
        }


        // The baseline fields take the displayed values here, before the server has answered.
        if (!microphone.equals(String.valueOf(dataBinding.tvMicrophone.getText()))) {
            microphone = String.valueOf(dataBinding.tvMicrophone.getText());
        }
        if (!samplingInterval.equals(String.valueOf(dataBinding.tvSamplingInterval.getText()))) {
            samplingInterval = String.valueOf(dataBinding.tvSamplingInterval.getText());
        }
        if (!frequencyWeighting.equals(String.valueOf(dataBinding.tvFrequencyWeighting.getText()))) {
            frequencyWeighting = String.valueOf(dataBinding.tvFrequencyWeighting.getText());
        }
        if (!timeWeighting.equals(String.valueOf(dataBinding.tvTimeWeighting.getText()))) {
            timeWeighting = String.valueOf(dataBinding.tvTimeWeighting.getText());
        }
        if (!integralTime.equals(String.valueOf(dataBinding.tvIntegralTime.getText()))) {
            integralTime = String.valueOf(dataBinding.tvIntegralTime.getText());
        }

        // When nothing changed, nothing is written or sent and no toast is shown.
        if (signChange) {
            // Sensitivity is copied only inside this branch. A new value is written immediately,
            // and data collection is restarted so readings use it.
            if (!sensitivityLevel.equals(String.valueOf(dataBinding.tvSensitivityLevel.getText()))) {
                sensitivityLevel = String.valueOf(dataBinding.tvSensitivityLevel.getText());
                SpSettingDataAccess.writeSensitivityLevel(sensitivityLevel);
                HandMyAllAnalyzeMgr.getInstance().startGetData();
            }
            SpSettingDataAccess.writeIntegralTime(integralTime);
            SpSettingDataAccess.writeMicrophone(microphone);
            SpSettingDataAccess.writeSamplingInterval(samplingInterval);
            SpSettingDataAccess.writeFrequencyWeighting(frequencyWeighting);
            SpSettingDataAccess.writeTimeWeighting(timeWeighting);
            // The same values go to the server; setSuccess or setFail reports the outcome.
            SettingRequest request = new SettingRequest();
            request.setMicType(microphone);
            request.setSensitivity(sensitivityLevel);
            request.setSamplingInterval(samplingInterval);
            // Only the first character of each weighting is sent, so "A计权" goes out as "A"; both
            // strings must therefore be non-empty.
            request.setFWeighting(frequencyWeighting.substring(0, 1));
            request.setTWeighting(timeWeighting.substring(0, 1));
            request.setIntegralTime(integralTime);
            viewModel.saveSetting(request);
        }
    }

    /**
     * Reloads every baseline field from storage and overwrites every text view, so any unsaved
     * edits on screen are discarded.
     */
    private void setData() {

        microphone = SpSettingDataAccess.loadMicrophone();//麦克风
        sensitivityLevel = SpSettingDataAccess.loadSensitivityLevel();//灵敏度级
        samplingInterval = SpSettingDataAccess.loadSamplingInterval();//采样间隔
        frequencyWeighting = SpSettingDataAccess.loadFrequencyWeighting();//频率计权
        timeWeighting = SpSettingDataAccess.loadTimeWeighting();//时间计权
        integralTime = SpSettingDataAccess.loadIntegralTime();//积分时间

        dataBinding.tvMicrophone.setText(microphone);
        dataBinding.tvSensitivityLevel.setText(sensitivityLevel);
        dataBinding.tvSamplingInterval.setText(samplingInterval);
        dataBinding.tvFrequencyWeighting.setText(frequencyWeighting);
        dataBinding.tvTimeWeighting.setText(timeWeighting);
        dataBinding.tvIntegralTime.setText(integralTime);

        dataBinding.tvPhone.setText(SpSettingDataAccess.loadUserName());
        dataBinding.tvIp.setText(SpSettingDataAccess.loadUserIP());
        dataBinding.tvPort.setText(SpSettingDataAccess.loadUserPort());

        String vision = VisionUtil.getVisionName(getActivity());
        dataBinding.tvVision.setText("版本号：" + vision);

    }


    /**
     * Builds a dialog where the user runs a calibration countdown, then keeps or discards the
     * derived level. The dialog starts by showing the saved sensitivityLevel, and
     * newSensitivityLevel is emptied, so confirming without running leaves the screen unchanged.
     */
    private void showCalibrationDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_calibration, null);

        ImageView ivStart = view.findViewById(R.id.iv_start_time);
        TextView tvTime = view.findViewById(R.id.tv_time_value);
        TextView tvReal = view.findViewById(R.id.tv_real);
        TextView tvSensitivity = view.findViewById(R.id.tv_sensitivity);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        isCalibrationStart = false;


        tvSensitivity.setText(sensitivityLevel);
        newSensitivityLevel = "";
        // Calibration is started on the analyzer before the countdown begins. The start button is
        // hidden so it cannot be pressed again mid-run.
        ivStart.setOnClickListener(v -> {
            HandMyAllAnalyzeMgr.getInstance().myAllAnalyze.startCalibration();
            isCalibrationStart = true;
            isSensitivityLevel = false;
            ivStart.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvTip.setText("校准中");

            // Disposes any earlier countdown so only one updates these views.
            if (mDisposable!=null){
                mDisposable.dispose();
            }

            //每秒计数一次，共10秒，在主线程更新
            Observable<Long> timer = Observable.intervalRange(0L, 10L, 0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            // intervalRange emits 0 through 9, so the label counts from 10 down to 1. The initial
            // delay is 0, so the first value appears at once.
            Consumer<Long> onTick = aLong -> {
                tvTime.setText(String.valueOf(10 - aLong));
                // The saved level is parsed again on every tick, so it must always be a valid
                // float string.
                float sl = Float.parseFloat(sensitivityLevel);
                // Only resault[4] feeds the new level; resault[3] is only logged.
                float realValue = HandMyAllAnalyzeMgr.getInstance().resault[4];
                float realValueA = HandMyAllAnalyzeMgr.getInstance().resault[3];
                LogUtil.log("newSensitivityLevel", "realValueA->>" + realValueA, "realValue->>" + realValue);
                // "0.0" always keeps a leading zero and one decimal, unlike the "#.0" pattern used
                // by the edit dialog.
                DecimalFormat df = new DecimalFormat("0.0");
                // The new level shifts the stored level by the gap between 94 and the live
                // reading. With a level of 50.0 and resault[4] of 92.5, offset is 1.5 and the result
                // is "48.5".
                float offset = 94 - realValue;
                newSensitivityLevel = df.format(sl - offset);

                tvSensitivity.setText(newSensitivityLevel);
            };
            Observable<Long> tickObservable = timer.doOnNext(onTick);
            // Runs after the tenth tick and restores the start button. The last
            // newSensitivityLevel is kept for the confirm button.
            Action onFinish = () -> {
                isCalibrationStart = false;
                tvTime.setVisibility(View.GONE);
                ivStart.setVisibility(View.VISIBLE);
                tvTip.setText("点击开始校准");
            };
            Observable<Long> countdown = tickObservable.doOnComplete(onFinish);
            // Subscribing starts the countdown; the disposable is kept so closing the dialog can
            // stop it.
            mDisposable = countdown.subscribe();

        });

        //取消按钮
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            if (isCalibrationStart) {
                ToastUtils.showShort("正在校准");
                return;
            }
            // Cancel leaves the main sensitivity text untouched and clears the flag, so setSuccess
            // will not rewrite the level for this calibration.
            isSensitivityLevel = false;
            if (dialog != null) {
                if (mDisposable!=null){
                    mDisposable.dispose();
                }
                dialog.dismiss();
            }

        });

        //确认按钮
        view.findViewById(R.id.commit_btn).setOnClickListener(v -> {

            if (isCalibrationStart) {
                ToastUtils.showShort("正在校准");
                return;
            }

            // Without a result the old level stays. Otherwise the derived text replaces the main
            // sensitivity view, so preSave sees it as a change.
            if (TextUtils.isEmpty(newSensitivityLevel)){
                isSensitivityLevel = false;
            }else {
                LogUtil.log("newSensitivityLevel", "newSensitivityLevel->>" + newSensitivityLevel);
                dataBinding.tvSensitivityLevel.setText(newSensitivityLevel);
                isSensitivityLevel = true;
            }
            if (dialog != null) {
                if (mDisposable!=null){
                    mDisposable.dispose();
                }
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        // Not cancelable, so only the two buttons close it, and both dispose the countdown on the
        // way out.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Fails fast if the shown dialog has no window, before its background is made transparent.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    //视频压缩
    private void videoCompressor(String inputFile, String outPutFile) {
        VideoCompressListener l = new VideoCompressListener() {
            @Override
            public void onStart() {
                GlobalDialogUtil.getInstance().show(getActivity().getFragmentManager(), "视频准备中");
                LogUtil.log("VideoCompress", "onStart->>");
            }

            @Override
            public void onSuccess() {
                LogUtil.log("VideoCompress", "onSuccess->>");
                GlobalDialogUtil.getInstance().dismiss();
            }

            @Override
            public void onFail() {
                LogUtil.log("VideoCompress", "onFail->>");
                GlobalDialogUtil.getInstance().dismiss();
            }

            @Override
            public void onProgress(float percent) {
            }
        };

        new VideoCompressTask(l, 3).execute(inputFile, outPutFile);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so the background follows a night-mode change made while
        // the fragment was away.
        if (BarUtil.isNightModeEnabled(getContext()))
            dataBinding.ivSettingBg.setVisibility(View.GONE);
        else
            dataBinding.ivSettingBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtil.log("setUserVisibleHint", "->>onPause");
        // Cleared so becoming visible again does not reload values until initData has set it once
        // more.
        isFirstVisible = false;
    }

    @Override
    public void setSuccess() {
        signChange = false;
        if (isSensitivityLevel) {
            SpSettingDataAccess.writeSensitivityLevel(sensitivityLevel);
            HandMyAllAnalyzeMgr.getInstance().startGetData();
        }
        SpSettingDataAccess.writeIntegralTime(integralTime);
        SpSettingDataAccess.writeMicrophone(microphone);
        SpSettingDataAccess.writeSamplingInterval(samplingInterval);
        SpSettingDataAccess.writeFrequencyWeighting(frequencyWeighting);
        SpSettingDataAccess.writeTimeWeighting(timeWeighting);
        ToastUtils.showShort("保存成功！");
    }

    @Override
    public void setFail() {
        ToastUtils.showShort("保存失败！");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            LogUtil.log("isVisibleToUser", "->>" + isFirstVisible);

            if (isFirstVisible) {
                LogUtil.log("isVisibleToUser", "->>" + isFirstVisible);
                setData();
            }

        }
    }

}
