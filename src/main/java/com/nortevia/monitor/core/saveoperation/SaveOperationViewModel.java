/*
 * Uploads a noise recording: it optionally compresses the video with FFmpeg, uploads the video
 * file, then builds an UploadDataRequest from the recording and its sound samples and posts it.
 * Control runs uploadVideo, then the compression callback, then uploadVideoFile, then convertData,
 * then uploadData. Each step reports its outcome to SaveOperationView. setSaveOperationView must
 * run before uploadVideo, because it supplies the activity and the FFmpeg subscriber. The "数据上传中"
 * dialog is opened once by whichever step starts first, and is dismissed when the data upload
 * completes or a step fails.
 */
package com.nortevia.monitor.core.saveoperation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.bean.SoundBean;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.BaseResponse;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.client.response.VideoResponse;
import com.nortevia.monitor.core.room.SoundData;
import com.nortevia.monitor.core.utils.CheckUtil;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.nortevia.monitor.core.utils.FileUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.MyRxFFmpegSubscriber;
import com.nortevia.monitor.core.utils.NumberUtil;
import com.nortevia.monitor.core.utils.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.List;

import logging.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class SaveOperationViewModel extends BaseViewModel {
    private final String TAG = "SaveOperationActivity";
    private RecordTemporary recordTemporary;
    private List<SoundData> soundDataList;
    private SaveOperationView saveOperationView;
    /**
     * These form values, together with recordTemporary and soundDataList, are stored by
     * uploadVideo so that convertData can read them after the asynchronous video steps.
     */
    private int mNoiseCode;
    private int mWorriedCode;
    private String mWorriedDesc;
    /**
     * Path of the last compressed output. It is kept across uploadVideo calls, so a retry reuses
     * the file if it still exists.
     */
    private String compressorPath;
    @SuppressLint("StaticFieldLeak")
    private Activity activity;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    public SaveOperationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before uploadVideo; otherwise activity and myRxFFmpegSubscriber are null when
     * compression or the dialog needs them.
     */
    public void setSaveOperationView(SaveOperationView saveOperationView, Activity activity) {
        this.saveOperationView = saveOperationView;
        this.activity = activity;
        createFFmpegSubscriber();
    }

    /**
     * Chooses one of four routes: upload an existing compressed file, compress then upload, upload
     * the original as is, or skip the video and send only the data. A null record does nothing at
     * all.
     */
    public void uploadVideo(RecordTemporary recordTemporary, int mNoiseCode, int mWorriedCode, List<SoundData> soundDataList, String mWorriedDesc) {
        if (recordTemporary == null) return;
        LogUtil.log("setOnClickListenerBack,lat=" + recordTemporary.getLatitude() + ",lng=" + recordTemporary.getLongitude());
        this.recordTemporary = recordTemporary;
        this.mNoiseCode = mNoiseCode;
        this.mWorriedCode = mWorriedCode;
        this.soundDataList = soundDataList;
        this.mWorriedDesc = mWorriedDesc;
        String videoFilePath = recordTemporary.getVideoFilePath();
        if (!TextUtils.isEmpty(videoFilePath)) {
            boolean isExists = false;
            File videoFile = new File(videoFilePath);
            // A leftover compressed file happens when an earlier video upload ended in onError,
            // which does not delete it. uploadVideo then sends it without compressing again.
            if (!TextUtils.isEmpty(compressorPath)) {
                LogUtil.log("compressorPath", "compressorPath->>" + compressorPath);
                isExists = new File(compressorPath).exists();
            }
            if (isExists) {
                uploadVideoFile(compressorPath, true);
            } else if (videoFile.exists()) {
                // Only files over 30 MB are compressed;
                // smaller ones upload as they are.
                if (FileUtil.getFileOrFilesSize(videoFilePath, FileUtil.SIZETYPE_MB) > 30) {
                    // The output name is derived from the original file name. The subscriber
                    // callback uploads whatever compressorPath holds when FINISH arrives.
                    compressorPath = ConstUtil.getVideoCompressorFilePath(activity, videoFile.getName());
                    String[] commands = FileUtil.getCommands(videoFilePath, compressorPath);
                    LogUtil.log("MyRxFFmpegSubscriber", "onStart->>");
                    // The dialog opens here because uploadVideoFile skips opening it when
                    // isCompressor is true.
                    GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "数据上传中");
                    RxFFmpegInvoke.getInstance()
                            .runCommandRxJava(commands)
                            .subscribe(myRxFFmpegSubscriber);
                } else {
                    uploadVideoFile(videoFilePath, false);
                }
            } else {
                // The path is set but the file is missing, so only the data is sent. Empty url and
                // name make convertData open the dialog itself.
                convertData("", "");
            }
        } else {
            // No video path at all; the same data-only route as above.
            convertData("", "");
        }
    }

    /**
     * On FINISH, compressorPath holds the output file, which is then uploaded. On ERROR or CANCEL
     * the partial output is deleted, so a retry compresses again, the dialog is closed and nothing
     * is uploaded.
     */
    private void createFFmpegSubscriber() {
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        myRxFFmpegSubscriber.setOnCompressorListener(new MyRxFFmpegSubscriber.onCompressorListener() {
            @Override
            public void onCompressor(int status, String progress) {
                // A subscriber runs one command, so the next compression gets a fresh one.
                createFFmpegSubscriber();
                if (MyRxFFmpegSubscriber.FINISH == status) {
                    uploadVideoFile(compressorPath, true);
                } else if (MyRxFFmpegSubscriber.ERROR == status || MyRxFFmpegSubscriber.CANCEL == status) {
                    new File(compressorPath).delete();
                    GlobalDialogUtil.getInstance().dismiss();
                    ToastUtils.showShort("上传失败！");
                }
            }
        });
    }

    /**
     * Sends the file as the multipart field "file". On success it passes the returned video URL
     * and the sent name on to convertData, which posts the data.
     */
    private void uploadVideoFile(String filePath, boolean isCompressor) {
        File file = new File(filePath);
        // compressed files carry a prefix before the first "_"
        String fileName = isCompressor ? file.getName().substring(file.getName().indexOf("_") + 1) : file.getName();
        MultipartBody.Part video = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(file, MediaType.get("multipart/form-data")));
        // Compressed uploads already opened the dialog before compression started.
        if (!isCompressor) {
            GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "数据上传中");
        }
        ApiClient.getInstance().uploadVideoFile(video).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VideoResponse videoResponse) {
                // The compressed copy is deleted after any server response, success or not. The
                // log prints true when deletion worked and "Fail" otherwise. A file left by
                // onError is reused on the next try.
                if (isCompressor) {
                    LogUtil.log("isFailAgain->" + (file.delete() ? isCompressor : "Fail"));
                }
                if (videoResponse.isSuccess()) {
                    convertData(videoResponse.getResult().getVideoUrl(), fileName);
                } else if (videoResponse.getCode() == 401) {
                    // No data upload follows to close the dialog.
                    GlobalDialogUtil.getInstance().dismiss();
                    // Logout uses the activity passed to setSaveOperationView.
                    CheckUtil.logout(activity);
                } else {
                    // A failed response other than 401 reports an empty result to the view and
                    // posts no data.
                    saveOperationView.uploadVideoFileFinish("");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("onError->" + e.toString());
                GlobalDialogUtil.getInstance().dismiss();
                saveOperationView.uploadVideoFileFinish("");
            }

            @Override
            public void onComplete() {
                LogUtil.log("onComplete", "onComplete->>" + isCompressor);
            }
        });
    }

    /**
     * isVideo true means the video step already opened the dialog, so it is not shown twice.
     */
    private void uploadData(UploadDataRequest uploadData, boolean isVideo) {
        if (!isVideo)
            GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "数据上传中");
        ApiClient.getInstance().uploadData(uploadData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    // A failed response still leads to onComplete, which closes the dialog for
                    // every non-error outcome.
                    saveOperationView.uploadSuccess();
                } else if (baseResponse.getCode() == 401) {
                    // The dialog is left for onComplete to dismiss.
                    CheckUtil.logout(activity);
                } else {
                    saveOperationView.uploadFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("onError->" + e.toString());
                GlobalDialogUtil.getInstance().dismiss();
                saveOperationView.uploadFail();
            }

            @Override
            public void onComplete() {
                GlobalDialogUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * Maps the stored recording fields and samples into the request, rounding numbers to fixed
     * decimals. It then posts the request, marking it as video-backed when a URL is present.
     */
    private void convertData(String videoUrl, String videoName) {
        UploadDataRequest uploadData = new UploadDataRequest();
        // startTime is stored as a string of digits; Long.parseLong throws NumberFormatException
        // on anything else.
        uploadData.setDateTime(Long.parseLong(recordTemporary.getStartTime()));
        // The ts and tm values are scaled by 1000 before formatting, so 90 becomes 90000. The long
        // literal keeps the product from overflowing int.
        uploadData.setTs(TimeUtils.createRecordTime(recordTemporary.getTs().intValue() * 1000L));
        uploadData.setTm(TimeUtils.createRecordTime(recordTemporary.getTm().intValue() * 1000L));
        // Leq gets one decimal, coordinates four and each sample level two.
        uploadData.setLeqt(NumberUtil.convertDecimalValue(recordTemporary.getLeqT(), 1));
        uploadData.setNoiseType(String.valueOf(mNoiseCode));
        uploadData.setMicType(recordTemporary.getMicrophoneName());
        uploadData.setWorried(String.valueOf(mWorriedCode));
        uploadData.setDescription(mWorriedDesc);
        uploadData.setLatitude(NumberUtil.convertDecimalValue(recordTemporary.getLatitude(), 4));
        uploadData.setLongitude(NumberUtil.convertDecimalValue(recordTemporary.getLongitude(), 4));
        uploadData.setAddress(recordTemporary.getAddress());
        uploadData.setMicType(recordTemporary.getMicrophoneName());
        uploadData.setSensitivity(recordTemporary.getSensitivity());
        uploadData.setSamplingInterval(String.valueOf(recordTemporary.getSamplingInterval()));
        // Only the first character of each weighting name is sent, so a name starting with "A"
        // sends "A". An empty name would make substring throw.
        uploadData.setFWeighting(recordTemporary.getFrequencyWeighting().substring(0, 1));
        uploadData.setTWeighting(recordTemporary.getTimeWeighting().substring(0, 1));
        // Unlike setTm, which gets the formatted time, the integral time is sent as the raw tm
        // value.
        uploadData.setIntegralTime(String.valueOf(recordTemporary.getTm()));
        // A null or empty sample list leaves infoList unset instead of sending an empty array.
        if (soundDataList != null && soundDataList.size() > 0) {
            SoundBean[] soundBeans = new SoundBean[soundDataList.size()];
            for (int i = 0; i < soundDataList.size(); i++) {
                SoundBean soundBean = new SoundBean();
                // Each SoundData becomes one SoundBean at the same index, with measureTime sent as
                // a string.
                soundBean.setDateTime(String.valueOf(soundDataList.get(i).measureTime));
                soundBean.setLAFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LAFp, 2));
                soundBean.setLASp(NumberUtil.convertDecimalValue(soundDataList.get(i).LASp, 2));
                soundBean.setLAIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LAIp, 2));
                soundBean.setLCFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCFp, 2));
                soundBean.setLCSp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCSp, 2));
                soundBean.setLCIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LCIp, 2));
                soundBean.setLZFp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZFp, 2));
                soundBean.setLZSp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZSp, 2));
                soundBean.setLZIp(NumberUtil.convertDecimalValue(soundDataList.get(i).LZIp, 2));
                soundBeans[i] = soundBean;
            }
            uploadData.setInfoList(soundBeans);
        }
        uploadData.setVideoUrl(videoUrl);
        uploadData.setVideoName(videoName);
        // An empty URL means no video upload ran before this, so uploadData must open the dialog
        // itself.
        if (TextUtils.isEmpty(videoUrl)) {
            uploadData(uploadData, false);
        } else {
            uploadData(uploadData, true);
        }
    }
}
