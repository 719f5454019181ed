/*
 * ViewModel subclass adding no state or behavior to BaseViewModel; its constructor only passes the
 * Application to the superclass.
 */
package com.nortevia.monitor.core.contactus;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {
    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }
}
