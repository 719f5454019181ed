/*
 * Saves one finished noise measurement, loaded from settings storage, to the Room database after
 * the user picks a noise type and a satisfaction level, then either closes or uploads it. The
 * upload path runs from saveNative(false) to uploadVideo. If there is no video file, it goes
 * straight to convertData with an empty URL. A file of 30 MB or less goes to the view model's
 * uploadVideoFile, and a larger one is first compressed by FFmpeg, with the compression listener
 * uploading the copy. The view model answers through uploadVideoFileFinish, which builds the data
 * request in convertData, then through uploadSuccess or uploadFail. Those mark the row found again
 * by its start time with uploadStatus 1 or 3, replacing the 2 set on save.
 */
package com.nortevia.monitor.core.datarecord.save;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.bean.SelectItem;
import com.nortevia.monitor.core.bean.SoundBean;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.databinding.ActivitySaveRecordBinding;
import com.nortevia.monitor.core.room.MeasureRecord;
import com.nortevia.monitor.core.room.MeasureRecordDao;
import com.nortevia.monitor.core.room.RoomDbMgr;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.room.SoundDataDao;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.DialogBuild;
import com.nortevia.monitor.core.utils.FileUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.MyRxFFmpegSubscriber;
import com.nortevia.monitor.core.utils.NumberUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

/**
 * 保存测量数据
 */
public class SaveRecordActivity extends BaseActivity<SaveRecordViewModel, ActivitySaveRecordBinding>
        implements SaveRecordView {

    private final String TAG = SaveRecordActivity.class.getSimpleName();
    private List<SelectItem> selectItemList;
    /**
     * -1 means nothing chosen yet, and saveNative refuses to save until both this and worriedCode
     * hold a dialog's code.
     */
    private int noiseCode = -1;
    private int worriedCode = -1;
    /**
     * Loaded once in initData. When null, saveNative and uploadVideo return without doing
     * anything.
     */
    private RecordTemporary temporary;
    private List<SoundData> soundDataList;
    private MeasureRecordDao recordDao;
    private SoundDataDao soundDataDao;
    /**
     * Replaced by a new instance each time a compression reports a state, so this always points at
     * the subscriber the next compression will use.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Written in uploadVideo just before compression starts and read by the compression listener
     * when FFmpeg finishes.
     */
    private String compressorPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_save_record;
    }

    @Override
    public void initData() {
        // The view model keeps this activity both as its result callback and as the source of the
        // fragment manager for its dialog and for logout.
        viewModel.setSaveRecordView(this, this);
        temporary = SpSettingDataAccess.loadRecordTemporary();
        soundDataList = SpSettingDataAccess.loadSoundData();
        recordDao = RoomDbMgr.getInstance().getMeasureRecordDao();
        soundDataDao = RoomDbMgr.getInstance().getSoundDataDao();
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        myRxFFmpegSubscriber.setOnCompressorListener(new MyRxFFmpegSubscriber.onCompressorListener() {
            @Override
            public void onCompressor(int state, String message) {
                // A subscriber runs one command, so the next press compresses with a fresh one.
                myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
                myRxFFmpegSubscriber.setOnCompressorListener(this);
                // Passing true tells the view model the dialog is already showing from uploadVideo
                // and that it should delete this compressed copy once the upload ends.
                if (MyRxFFmpegSubscriber.FINISH == state) {
                    viewModel.uploadVideoFile(compressorPath, true);
                } else if (MyRxFFmpegSubscriber.ERROR == state || MyRxFFmpegSubscriber.CANCEL == state) {
                    // The record saved before compression keeps uploadStatus 2. States other than
                    // FINISH, ERROR and CANCEL leave the dialog open.
                    GlobalDialogUtil.getInstance().dismiss();
                    ToastUtils.showShort("上传失败！");
                }
            }
        });
    }

    @Override
    public void initView() {

        // One list is shared by both selection dialogs, so each click clears and refills it before
        // showing its dialog.
        selectItemList = new ArrayList<>();
        //噪声类型
        ClickUtils.applySingleDebouncing(dataBinding.lyNoiseType, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                selectItemList.clear();
                selectItemList.add(new SelectItem("生活噪声", ConstUtil.NOISE_LIFE));
                selectItemList.add(new SelectItem("交通噪声", ConstUtil.NOISE_TRAFFIC));
                selectItemList.add(new SelectItem("工业噪声", ConstUtil.NOISE_INDUSTRY));
                selectItemList.add(new SelectItem("施工噪声", ConstUtil.NOISE_CONSTRUCTION));
                DialogBuild.showSelectDialog(SaveRecordActivity.this,
                        "噪声类型",
                        selectItemList,
                        true, 7, new DialogBuild.SelectListener() {
                            @Override
                            public void onSelectListener(String select, int code) {
                                dataBinding.tvNoiseType.setText(select);
                                // The code, not the shown text, is what gets stored in the record
                                // and sent in the request.
                                noiseCode = code;
                            }
                        });
            }
        });

        /**
         * 满意度
         */
        ClickUtils.applySingleDebouncing(dataBinding.lySatisfaction, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                selectItemList.clear();
                selectItemList.add(new SelectItem("满意", ConstUtil.WORRIED_YES));
                selectItemList.add(new SelectItem("一般", ConstUtil.WORRIED_FINE));
                selectItemList.add(new SelectItem("不满意", ConstUtil.WORRIED_NO));
                DialogBuild.showSelectDialog(SaveRecordActivity.this,
                        "满意度情况",
                        selectItemList,
                        true, 8, new DialogBuild.SelectListener() {
                            @Override
                            public void onSelectListener(String select, int code) {
                                dataBinding.tvSatisfaction.setText(select);
                                // Satisfaction uses the same -1 unset check as the noise type in
                                // saveNative.
                                worriedCode = code;
                            }
                        });
            }
        });

        /**
         * 本地保存
         */
        ClickUtils.applySingleDebouncing(dataBinding.buttonNative, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // true makes saveNative finish the activity with RESULT_OK right after the
                // database write, with no upload.
                saveNative(true);
            }
        });


        /**
         * 立刻上传
         */
        ClickUtils.applySingleDebouncing(dataBinding.buttonSaveUpload, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //压缩视频
                saveNative(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current subscriber is disposed, because earlier ones were replaced after they
        // had already reported their final state.
        if (myRxFFmpegSubscriber!=null){
            myRxFFmpegSubscriber.dispose();
        }
    }

    private void saveNative(boolean isFinish) {

        // Without a stored measurement there is nothing to save, and no toast is shown.
        if (temporary == null) {
            return;
        }

        if (noiseCode == -1) {
            ToastUtils.showShort("请选择噪声类型");
            return;
        }

        if (worriedCode == -1) {
            ToastUtils.showShort("请选择满意度情况");
            return;
        }


        MeasureRecord record = new MeasureRecord();
        // The start time is kept as a string and parsed here, in uploadSuccess, in uploadFail and
        // in convertData. The same number is the key that ties the database row to the upload
        // outcome, so it must parse as a long.
        record.startTime = Long.parseLong(temporary.getStartTime());
        record.tm = temporary.getTm();
        record.ts = temporary.getTs();
        record.sensitivity = temporary.getSensitivity();
        record.frequencyWeighting = temporary.getFrequencyWeighting();
        record.timeWeighting = temporary.getTimeWeighting();
        record.samplingInterval = String.valueOf(temporary.getSamplingInterval());
        record.lpList = temporary.getLpList();
        record.LeqT = temporary.getLeqT();
        record.videoFilePath = temporary.getVideoFilePath();
        record.noiseType = noiseCode;
        record.worriedType = worriedCode;
        record.microphoneName = temporary.getMicrophoneName();
        // 2 marks a record saved but not yet uploaded. uploadSuccess changes it to 1 and
        // uploadFail changes it to 3.
        record.uploadStatus = 2;
        record.latitude = temporary.getLatitude();
        record.longitude = temporary.getLongitude();
        record.worriedDesc = String.valueOf(dataBinding.edtNoiseDesc.getText());
        // Inserted before any upload starts, so uploadSuccess and uploadFail can find this row by
        // its start time and update it. A second press after a failed video upload updates that
        // row and leaves its samples as they are.
        MeasureRecord saved = recordDao.findByStartTime(record.startTime);
        if (saved != null) {
            record.id = saved.id;
            recordDao.update(record);
        } else {
            recordDao.insert(record);

            // Samples are written only when the row is new. An empty or missing list skips the
            // insert but still saves the record.
            if (soundDataList != null && soundDataList.size() > 0) {
                SoundData[] soundDatas = soundDataList.toArray(new SoundData[soundDataList.size()]);
                soundDataDao.insertAll(soundDatas);
            }
        }

        if (isFinish) {//直接跳转
            setResult(RESULT_OK, new Intent());
            finish();
        } else {//需要视频压缩后上传
            uploadVideo();
        }
    }

    @Override
    public void uploadSuccess() {
        // The lookup relies on the row written by saveNative before the upload. Success and
        // failure both return RESULT_OK, so the caller can tell them apart only by the stored
        // uploadStatus.
        MeasureRecord record = recordDao.findByStartTime(Long.parseLong(temporary.getStartTime()));
        record.uploadStatus = 1;
        recordDao.update(record);
        ToastUtils.showShort("上传成功！");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void uploadFail() {
        MeasureRecord record = recordDao.findByStartTime(Long.parseLong(temporary.getStartTime()));
        // Failure still finishes the activity, leaving the row marked 3 for a later upload.
        record.uploadStatus = 3;
        recordDao.update(record);
        ToastUtils.showShort("上传失败！");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void uploadVideo() {
        if (temporary == null) {
            return;
        }

        String filePath = temporary.getVideoFilePath();
        // An empty path or a file that no longer exists both fall through to convertData with an
        // empty URL, which uploads the data alone.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                double size = FileUtil.getFileOrFilesSize(filePath, FileUtil.SIZETYPE_MB);
                // The test is strict: a 30.0 MB file is uploaded directly, while a 45.5 MB file is
                // compressed first.
                if (size > 30) {//大于30M的视频需要压缩
                    compressorPath = ConstUtil.getVideoCompressorFilePath(this, file.getName());
                    final String[] commands = FileUtil.getCommands(filePath, compressorPath);
                    LogUtil.log("MyRxFFmpegSubscriber", "onStart->>");
                    // The dialog is opened here because the compressed file is later uploaded with
                    // isCompressor true, and in that case the view model does not open one itself.
                    GlobalDialogUtil.getInstance().show(getFragmentManager(),"数据上传中");
                    // The outcome arrives in the listener set in initData, which uploads
                    // compressorPath on FINISH.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(myRxFFmpegSubscriber);
                } else {//直接上传
                    // false makes the view model show the loading dialog itself and keep the
                    // original file.
                    viewModel.uploadVideoFile(filePath, false);
                }
            } else {
                convertData("");
            }
        } else {
            convertData("");
        }
    }

    @Override
    public void uploadVideoFileFinish(String fileUrl) {
        // An empty URL comes from a failed or errored video upload. The activity stays open with
        // the record at status 2, and pressing upload again reaches saveNative's update branch.
        if (TextUtils.isEmpty(fileUrl)) {
            GlobalDialogUtil.getInstance().dismiss();
            ToastUtils.showShort("视频上传失败！");
        } else {
            // The dialog stays up and is handed on to uploadData, which convertData calls with
            // true for a non-empty URL.
            convertData(fileUrl);
        }
    }

    private void convertData(String fileUrl) {
        UploadDataRequest request = new UploadDataRequest();
        request.setDateTime(Long.parseLong(temporary.getStartTime()));
        request.setTs(String.valueOf(temporary.getTs()));
        // Leq and each sample level go through convertDecimalValue with 2, and the coordinates
        // with 4.
        request.setLeqt(NumberUtil.convertDecimalValue(temporary.getLeqT(), 2));
        request.setNoiseType(String.valueOf(noiseCode));
        request.setMicType(temporary.getMicrophoneName());
        request.setWorried(String.valueOf(worriedCode));
        request.setDescription(String.valueOf(dataBinding.edtNoiseDesc.getText()));
        request.setLatitude(NumberUtil.convertDecimalValue(temporary.getLatitude(), 4));
        request.setLongitude(NumberUtil.convertDecimalValue(temporary.getLongitude(), 4));
        request.setMicType(temporary.getMicrophoneName());
        request.setSensitivity(temporary.getSensitivity());
        request.setSamplingInterval(String.valueOf(temporary.getSamplingInterval()));
        // Only the first character of each weighting name is sent, so both names must be non-empty
        // or substring throws.
        request.setFWeighting(temporary.getFrequencyWeighting().substring(0, 1));
        request.setTWeighting(temporary.getTimeWeighting().substring(0, 1));
        request.setIntegralTime(String.valueOf(temporary.getTm()));


        // Each stored sample becomes one SoundBean at the same index, with its measure time as a
        // string and its nine levels converted. When there are no samples, setInfoList is never
        // called.
        if (soundDataList != null && soundDataList.size() > 0) {
            SoundBean[] bean = new SoundBean[soundDataList.size()];
            for (int i = 0; i < soundDataList.size(); i++) {
                SoundBean soundBean = new SoundBean();
                soundBean.setDateTime(String.valueOf(
                        soundDataList.get(i).measureTime
                ));
                soundBean.setLAFp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LAFp, 2)
                );
                soundBean.setLASp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LASp, 2)
                );
                soundBean.setLAIp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LAIp, 2)
                );
                soundBean.setLCFp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LCFp, 2)
                );
                soundBean.setLCSp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LCSp, 2)
                );
                soundBean.setLCIp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LCIp, 2)
                );
                soundBean.setLZFp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LZFp, 2)
                );
                soundBean.setLZSp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LZSp, 2)
                );
                soundBean.setLZIp(
                        NumberUtil.convertDecimalValue(soundDataList.get(i).LZIp, 2)
                );
                bean[i] = soundBean;
            }
            request.setInfoList(bean);
        }
        request.setVideoUrl(fileUrl);

        // An empty URL means no video step ran, so uploadData must open the loading dialog itself.
        // With a URL, the dialog from the video upload is still showing.
        if (TextUtils.isEmpty(fileUrl)) {
            viewModel.uploadData(request, false);
        } else {
            viewModel.uploadData(request, true);
        }
    }
}
