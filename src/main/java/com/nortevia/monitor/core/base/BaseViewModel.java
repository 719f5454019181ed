package com.nortevia.monitor.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base ViewModel that collects RxJava subscriptions and disposes of them when the ViewModel is
 * cleared. execute subscribes a task on the IO scheduler and delivers its results on the Android
 * main thread. It registers the Disposable through addDisposable when the subscription starts, so
 * onCleared stops any work still running.
 */
public class BaseViewModel extends AndroidViewModel {

    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily on the first add, so a ViewModel that never subscribes holds no
        // composite.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The delay is in milliseconds on the computation scheduler, while the task itself is
     * subscribed on IO. The subscription is disposed with the others in onCleared.
     */
    public <T> void execute(ObservableSource<T> task, Observer<T> onResponseCallback) {
        // 延时后在 IO 线程执行，主线程回调
        Observable.wrap(task).delay(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(onResponseCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once disposed, the composite disposes anything added later at once, so a call to execute
        // after clearing cancels its own subscription immediately.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
