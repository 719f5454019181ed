/*
 * Fetches one page of measure data for RecordNewFragment and routes the reply to its
 * RecordNewView. The request runs on an io thread and reports on the main thread. setRecordNewView
 * must be called first, because every reply goes to the stored view and a 401 logs out through the
 * stored activity.
 */
package com.nortevia.monitor.core.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.utils.CheckUtil;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class RecordNewViewModel extends BaseViewModel {

    private RecordNewView recordNewView;

    @SuppressLint("StaticFieldLeak")
    private Activity activity;

    public RecordNewViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMeasureData(int pageNum, int pageSize) {
        ApiClient.getInstance().getMeasureData(String.valueOf(pageNum), String.valueOf(pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to addDisposable of the base class.
                addDisposable(d);
            }

            @Override
            public void onNext(DataResponse dataResponse) {
                // Code 200 passes the result list on. A 401 logs out and sends no callback, so the
                // fragment's pageNum and isFirstVisible stay as they were. Any other code, or a
                // thrown error, counts as failure.
                if (dataResponse.getCode() == 200) {
                    recordNewView.getMeasureDataSuccess(dataResponse.getResult());
                } else if(dataResponse.getCode() == 401){
                    CheckUtil.logout(activity);
                }else {
                    recordNewView.getMeasureDataFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                recordNewView.getMeasureDataFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setRecordNewView(RecordNewView recordNewView, Activity activity) {
        this.recordNewView = recordNewView;
        this.activity = activity;
    }

}
