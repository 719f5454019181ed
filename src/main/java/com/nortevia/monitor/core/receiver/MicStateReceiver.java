/*
 * Handles wired headset plug broadcasts by switching the app's shared microphone selection between
 * the phone's built-in microphone and an external one. Each real switch updates
 * ConstUtil.MIC_TYPE, saves the choice through SpSettingDataAccess, notifies observers via
 * MicrophoneObserverCenter and shows a toast.
 */
package com.nortevia.monitor.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.observer.center.MicrophoneObserverCenter;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.ConstUtil;
import com.blankj.utilcode.util.ToastUtils;

public class MicStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // A state of 0 means unplugged and 1 means plugged. A missing extra defaults to 0, so
            // it is handled as an unplug.
            int state = intent.getIntExtra("state", 0);
            int microphone = intent.getIntExtra("microphone", 0);
            boolean microphoneIncluded = microphone != 0;
            switch (state) {
                case 0: //拔出
                    // Checking MIC_TYPE makes a repeated broadcast for the current state do
                    // nothing, so observers hear only about real changes.
                    if (!ConstUtil.MIC_TYPE.equals("phone")) {
                        ConstUtil.MIC_TYPE = "phone";
                        SpSettingDataAccess.writeRealMicrophone(Microphone.NATIVE_MICROPHONE);
                        MicrophoneObserverCenter.handlerChange();
                        ToastUtils.showShort("麦克风已拔出");
                    }
                    break;
                case 1: //插入
                    // A headset without a microphone (extra 0) leaves the selection as it was.
                    if (microphoneIncluded && !ConstUtil.MIC_TYPE.equals("awa1600A")) {
                        ConstUtil.MIC_TYPE = "awa1600A";
                        SpSettingDataAccess.writeRealMicrophone(Microphone.AWA1600A);
                        MicrophoneObserverCenter.handlerChange();
                        ToastUtils.showShort("麦克风已插入");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
