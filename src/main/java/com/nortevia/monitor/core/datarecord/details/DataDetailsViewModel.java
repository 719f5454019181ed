/*
 * Fetches a record's detail and its Lp list from ApiClient for the details screen. Each request
 * runs on the io scheduler, delivers on the main thread, and registers its subscription through
 * addDisposable. A 200 code forwards the result to the DataDetailsView set by setDataDetailsView.
 * A 401 logs out through CheckUtil using the stored activity. Any other code, and any error, is
 * dropped without telling the view.
 */
package com.nortevia.monitor.core.datarecord.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.client.response.LpListResponse;
import com.nortevia.monitor.core.utils.CheckUtil;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class DataDetailsViewModel extends BaseViewModel {

    private DataDetailsView dataDetailsView;
    @SuppressLint("StaticFieldLeak")
    private Activity activity;

    public DataDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * May finish before or after getMeasureDataLpList; the view must cope with either order.
     */
    public void getMeasureDataDetail(Long id){
        ApiClient.getInstance().getMeasureDataDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataDetailResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DataDetailResponse dataDetailResponse) {
                // Only code 200 reaches the view, and its result may be null, which the activity
                // checks.
                if(dataDetailResponse.getCode()==200){
                    dataDetailsView.getMeasureDataDetailSuccess(dataDetailResponse.getResult());
                }else if(dataDetailResponse.getCode()==401){
                    CheckUtil.logout(activity);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void getMeasureDataLpList(Long id){
        ApiClient.getInstance().getMeasureDataLpList(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LpListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LpListResponse lpListResponse) {
                if(lpListResponse.getCode()==200){
                    // The list may be null or empty; the activity ignores both.
                    dataDetailsView.getMeasureDataLpListSuccess(lpListResponse.getResult());
                }else if(lpListResponse.getCode()==401){
                    CheckUtil.logout(activity);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must run before either request answers, since onNext calls dataDetailsView without a null
     * check; the activity is kept only for the logout on a 401.
     */
    public void setDataDetailsView(DataDetailsView dataDetailsView, Activity activity) {
        this.dataDetailsView = dataDetailsView;
        this.activity = activity;
    }
}
