/*
 * Contract for notifying, registering and unregistering Microphone observers.
 */
package com.nortevia.monitor.core.observer;

public interface MicrophoneObserverImpl {
    void notifyChange(); // 通知所有观察者

    void registerObserver(Microphone c);

    void unregisterObserver(Microphone c);
}
