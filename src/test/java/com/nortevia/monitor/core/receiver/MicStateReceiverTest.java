/*
 * Calls MicStateReceiver.onReceive directly with headset-plug intents and counts notifications
 * from an observer registered on MicrophoneObserverCenter, checking which microphone each intent
 * leaves stored in SpSettingDataAccess.
 */
package com.nortevia.monitor.core.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.observer.center.MicrophoneObserverCenter;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** Plugging and unplugging the headset microphone. */
@RunWith(RobolectricTestRunner.class)
public class MicStateReceiverTest {

    @Test
    public void plugAndUnplugReachTheObservers() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger changes = new AtomicInteger();
        // Fully qualified because the imported Microphone names the microphone values, not the
        // observer type; the lambda counts each notification.
        com.nortevia.monitor.core.observer.Microphone observer = changes::incrementAndGet;
        MicrophoneObserverCenter.registerObserver(observer);
        MicStateReceiver receiver = new MicStateReceiver();
        Intent plug = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1);
        // a headset without a microphone changes nothing
        receiver.onReceive(app, plug);
        assertEquals(0, changes.get());
        // putExtra changes the same intent, so this is the earlier plug now carrying microphone 1.
        receiver.onReceive(app, plug.putExtra("microphone", 1));
        assertEquals(Microphone.AWA1600A, SpSettingDataAccess.loadRealMicrophone());
        receiver.onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertEquals(Microphone.NATIVE_MICROPHONE, SpSettingDataAccess.loadRealMicrophone());
        // One notification for the plug with a microphone and one for the unplug.
        assertEquals(2, changes.get());
        // The center is reached through static methods, so the observer is removed to stop it
        // counting in later tests.
        MicrophoneObserverCenter.unregisterObserver(observer);
    }
}
