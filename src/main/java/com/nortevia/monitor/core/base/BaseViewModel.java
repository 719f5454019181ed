package com.nortevia.monitor.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.TimeUnit;

import reactive.Callback;
import reactive.Scheduler;
import reactive.Task;

import disposables.CompositeDisposable;
import disposables.Disposable;

import schedulers.Schedulers;
import rxandroid.AndroidSchedulers;
import operators.DelayedTask;

public class BaseViewModel extends AndroidViewModel {

    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The container is created on first add; everything added is disposed together in onCleared.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The delay is in milliseconds on the computation scheduler, while the task itself is
     * subscribed on IO.
     */
    public <T> void execute(Task<T> task, Callback<T> onResponseCallback) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.COMPUTATION;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // 延时后在 IO 线程执行，主线程回调
        new DelayedTask<>(task, unit, scheduler)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponseCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The field stays null if nothing was added, and a container already disposed is not
        // disposed again.
        if (mCompositeDisposable != null && !mCompositeDisposable.disposed) {
            mCompositeDisposable.dispose();
        }
    }
}
