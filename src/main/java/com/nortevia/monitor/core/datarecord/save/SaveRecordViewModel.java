/*
 * Sends a saved measurement to the server through ApiClient, running each call on the io scheduler
 * and delivering results to the SaveRecordView on the main thread. uploadVideoFile posts one file
 * and returns its server URL, or an empty string on failure, through uploadVideoFileFinish.
 * uploadData posts the measurement request and answers with uploadSuccess or uploadFail.
 * setSaveRecordView must be called before either upload, because both use the view and the
 * activity. The loading dialog is opened only by the first call of an upload chain and closed when
 * that chain ends, and every subscription is registered through addDisposable.
 */
package com.nortevia.monitor.core.datarecord.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.BaseResponse;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.client.response.VideoResponse;
import com.nortevia.monitor.core.utils.CheckUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import logging.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class SaveRecordViewModel extends BaseViewModel {

    private final String TAG = SaveRecordViewModel.class.getSimpleName();


    /**
     * Both fields are set by setSaveRecordView. The view receives results, and the activity
     * supplies the fragment manager for the dialog and the context for logout.
     */
    private SaveRecordView saveRecordView;
    @SuppressLint("StaticFieldLeak")
    private Activity activity;

    public SaveRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSaveRecordView(SaveRecordView saveRecordView, Activity activity) {
        this.saveRecordView = saveRecordView;
        this.activity = activity;
    }


    public void uploadData(UploadDataRequest request, boolean isWaitUploadVideo) {
        // When isWaitUploadVideo is true, the dialog is already open from the video upload and is
        // not opened again.
        if (!isWaitUploadVideo)GlobalDialogUtil.getInstance().show(activity.getFragmentManager(),"数据上传中");
        ApiClient.getInstance()
                .uploadData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            saveRecordView.uploadSuccess();
                        } else {
                            // A 401 logs the user out without calling uploadFail, so the record
                            // keeps uploadStatus 2 and the activity is not finished here.
                            if (baseResponse.getCode() == 401) {
                                CheckUtil.logout(activity);
                            } else {
                                saveRecordView.uploadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("onError->" + e.toString());
                        // A network or parsing error closes the dialog and marks the record as
                        // failed through uploadFail.
                        GlobalDialogUtil.getInstance().dismiss();
                        saveRecordView.uploadFail();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for each response, so the dialog closes whether the
                        // server reported success or failure.
                        GlobalDialogUtil.getInstance().dismiss();
                    }
                });
    }

    public void uploadVideoFile(String url, boolean isCompressor) {
        final File file = new File(url);
        MediaType mediaType = MediaType.get("multipart/form-data");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        // The file is sent as the multipart form field "file" under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // When isCompressor is true, the activity opened the dialog before compressing, so it is
        // not opened again.
        if (!isCompressor)GlobalDialogUtil.getInstance().show(activity.getFragmentManager(),"数据上传中");
        ApiClient.getInstance()
                .uploadVideoFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(VideoResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the dialog stays open, because the activity goes on to
                            // upload the data with this URL.
                            saveRecordView.uploadVideoFileFinish(baseResponse.getResult().getVideoUrl());
                        } else {
                            if (baseResponse.getCode() == 401) {
                                // No data upload follows to close the dialog.
                                GlobalDialogUtil.getInstance().dismiss();
                                CheckUtil.logout(activity);
                            } else {
                                // An empty URL tells the activity the video upload failed. The
                                // activity then closes the dialog and shows a toast.
                                saveRecordView.uploadVideoFileFinish("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("onError->" + e.toString());
                        GlobalDialogUtil.getInstance().dismiss();
                        // A failed upload also removes the compressed copy, so a retry compresses
                        // the original again.
                        if (isCompressor)file.delete();
                        saveRecordView.uploadVideoFileFinish("");
                    }

                    @Override
                    public void onComplete() {
                        // Only the compressed copy is deleted, once the upload completes or fails.
                        // The original recording is never deleted here.
                        if (isCompressor)file.delete();
                    }
                });
    }

}
