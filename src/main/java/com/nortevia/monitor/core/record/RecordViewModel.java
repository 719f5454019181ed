/*
 * Uploads a measurement record and its video file and reports the outcome to a RecordView. Both
 * uploads run on an io thread, answer on the main thread, and show a progress dialog unless
 * isCompress is set. A 401 reply logs out through the stored activity. setRecordView must be
 * called before either upload, because the activity supplies the dialog's fragment manager and the
 * logout context, and the view receives every result.
 */
package com.nortevia.monitor.core.record;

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

import logging.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecordViewModel extends BaseViewModel {

    private final String TAG = "RecordViewModel";

    private RecordView recordView;

    @SuppressLint("StaticFieldLeak")
    private Activity activity;

    public RecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the result target and the activity used for the dialog and for logout.
     */
    public void setRecordView(RecordView recordView, Activity activity) {
        this.recordView = recordView;
        this.activity = activity;
    }

    /**
     * Each result carries the request's dateTime, so the caller can tell which record finished.
     */
    public void uploadData(UploadDataRequest uploadDataRequest, boolean isCompress) {
        if (!isCompress) {
            GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "数据上传中");
        }
        ApiClient.getInstance().uploadData(uploadDataRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // A 401 reply sends neither uploadSuccess nor uploadFail.
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    recordView.uploadSuccess(uploadDataRequest.getDateTime());
                } else if (baseResponse.getCode() == 401) {
                    CheckUtil.logout(activity);
                }else {
                    recordView.uploadFail(uploadDataRequest.getDateTime());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("onError->" + e.toString());
                // The dialog is dismissed here and in onComplete, because a stream ends through
                // only one of the two.
                GlobalDialogUtil.getInstance().dismiss();
                recordView.uploadFail(uploadDataRequest.getDateTime());
            }

            @Override
            public void onComplete() {
                GlobalDialogUtil.getInstance().dismiss();
            }
        });
    }

    public void uploadVideoFile(String path, boolean isCompress){
        File file = new File(path);
        // Sends the whole file as one multipart part under the form name "file", keeping the
        // file's own name.
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        if (!isCompress) {
            GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "数据上传中");
        }
        ApiClient.getInstance().uploadVideoFile(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VideoResponse videoResponse) {
                // On success the returned video URL goes to the view; a non-401 failure or a
                // thrown error sends an empty string instead.
                if (videoResponse.isSuccess()) {
                    recordView.uploadVideoFileFinish(videoResponse.getResult().getVideoUrl());
                } else if (videoResponse.getCode() == 401) {
                    // No data upload follows to close the dialog.
                    GlobalDialogUtil.getInstance().dismiss();
                    CheckUtil.logout(activity);
                }else {
                    recordView.uploadVideoFileFinish("");
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("onError->" + e.toString());
                GlobalDialogUtil.getInstance().dismiss();
                recordView.uploadVideoFileFinish("");
            }

            // Unlike in uploadData, onComplete leaves the dialog open. The file is deleted only
            // when isCompress is set and only after a completed stream, so a failed upload keeps
            // it.
            @Override
            public void onComplete() {
                if (isCompress) {
                    file.delete();
                }
            }
        });
    }

}
