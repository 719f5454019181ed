/*
 * Sends a settings request to the server and reports the outcome to a SettingView. setSettingView
 * must be called first, because saveSetting uses the stored Activity's fragment manager for a
 * progress dialog and the callbacks call the stored view. The request runs on the RxJava io
 * scheduler and its results arrive on the Android main thread, where the dialog is dismissed on
 * completion or on error.
 */
package com.nortevia.monitor.core.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.BaseResponse;
import com.nortevia.monitor.core.client.request.SettingRequest;
import com.nortevia.monitor.core.utils.CheckUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;

import logging.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {
    private final String TAG=SettingViewModel.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    private Activity mContext;
    private SettingView settingView;
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveSetting(SettingRequest request){
        GlobalDialogUtil.getInstance().show(mContext.getFragmentManager(),"保存中");
        ApiClient.getInstance()
                .setSetting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onComplete() {
                        GlobalDialogUtil.getInstance().dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.log("onError->"+throwable.toString());
                        GlobalDialogUtil.getInstance().dismiss();
                        // Network or parsing failures report the same failure to the view as an
                        // unsuccessful response code.
                        settingView.setFail();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        // There are three outcomes. Success calls setSuccess. Code 401 hands off
                        // to CheckUtil.logout and tells the view nothing. Any other code calls
                        // setFail. In every case the dialog is closed by onComplete, which follows
                        // onNext.
                        if(response.isSuccess()){
                            settingView.setSuccess();
                        }else if (response.getCode() == 401) {
                            CheckUtil.logout(mContext);
                        }
                        else{
                            settingView.setFail();
                        }
                    }
                });
    }

    public void setSettingView(SettingView settingView,Activity context) {
        this.settingView = settingView;
        this.mContext=context;
    }
}
