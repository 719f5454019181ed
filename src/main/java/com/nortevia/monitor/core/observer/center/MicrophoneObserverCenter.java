/*
 * Keeps one lazily created MicrophoneObserverImpl shared by the whole process, and sends observer
 * registration, removal and change notification through it. Every public method goes through
 * getChangeHandlerPush, so the instance exists before use. Null observers are ignored instead of
 * registered.
 */
package com.nortevia.monitor.core.observer.center;

import com.nortevia.monitor.core.observer.Microphone;
import com.nortevia.monitor.core.observer.MicrophoneObserver;
import com.nortevia.monitor.core.observer.MicrophoneObserverImpl;

public class MicrophoneObserverCenter {

    private static MicrophoneObserverImpl microphoneObserver;

    /**
     * Called only from the synchronized getChangeHandlerPush, which stops two threads from each
     * creating an instance.
     */
    private static void checkChangeHandler() {
        if (null == microphoneObserver) {
            microphoneObserver = new MicrophoneObserver();
        }
    }

    public static synchronized MicrophoneObserverImpl getChangeHandlerPush() {
        checkChangeHandler();
        return microphoneObserver;
    }

    public static void handlerChange() {
        getChangeHandlerPush().notifyChange();
    }

    public static void registerObserver(Microphone observer) {
        MicrophoneObserverImpl handler = getChangeHandlerPush();
        if (null != observer) {
            handler.registerObserver(observer);
        }
    }

    public static void unregisterObserver(Microphone observer) {
        MicrophoneObserverImpl handler = getChangeHandlerPush();
        if (null != observer) {
            handler.unregisterObserver(observer);
        }
    }
}
