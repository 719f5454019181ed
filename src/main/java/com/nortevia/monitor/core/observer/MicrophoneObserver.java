/*
 * Keeps a shared, duplicate-free list of Microphone observers and calls updateConnectState on each
 * one when notifyChange runs.
 */
package com.nortevia.monitor.core.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MicrophoneObserver implements MicrophoneObserverImpl {

    /**
     * Static, so every MicrophoneObserver instance shares one registry.
     */
    private static List<Microphone> pusherList = new CopyOnWriteArrayList<>();

    @Override
    public void notifyChange() {
        // CopyOnWriteArrayList iterates over a snapshot, so registering or unregistering during a
        // notify does not change the current pass.
        for (Microphone imp : pusherList) {
            imp.updateConnectState();
        }
    }

    @Override
    public void registerObserver(Microphone c) {
        // Registering the same observer twice has no effect. The contains check uses equals.
        if (pusherList.contains(c)) {
            return;
        }
        pusherList.add(c);
    }

    @Override
    public void unregisterObserver(Microphone c) {
        pusherList.remove(c);
    }
}
