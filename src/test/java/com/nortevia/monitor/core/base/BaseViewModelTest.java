/*
 * Clearing a BaseViewModel must dispose work started through execute. After onCleared, a 200 ms
 * wait for background work and a drained paused main looper, the observer must have received no
 * value.
 */
package com.nortevia.monitor.core.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** A view model's running tasks end with it. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void aClearedModelGetsNoAnswer() throws Exception {
        BaseViewModel model = new BaseViewModel(RuntimeEnvironment.getApplication());
        TestObserver<Integer> callback = new TestObserver<>();
        model.execute(Observable.just(1), callback);
        model.onCleared();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        callback.assertNoValues();
    }
}
