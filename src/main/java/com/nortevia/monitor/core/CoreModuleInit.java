package com.nortevia.monitor.core;

import android.app.Application;

import com.nortevia.monitor.core.room.RoomDbMgr;

import app.misc.ModuleInit;

/**
 * The core module's start-up, found by ModuleInitLoader through ServiceLoader: opens the local
 * databases before any screen asks RoomDbMgr for a DAO.
 */
public class CoreModuleInit implements ModuleInit {

    @Override
    public void onCreate(Application app) {
        RoomDbMgr.getInstance().init(app);
    }

    @Override
    public void onDelayedCreate(Application app) {
    }
}
