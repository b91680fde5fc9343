/*
 * Runs AppInitializer when the application is created, then builds a LogConfig from this
 * application and the value 4 and installs it as the logger that CommonUtils shares.
 */
package com.fendanix.clikdial;

import app.logging.CommonUtils;

import android.app.Application;

import app.util.LogConfig;

import startup.AppInitializer;

public class MyApplication extends Application {
    public LogConfig appComponent;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        this.appComponent = new LogConfig(this, 4);
        if (getApplicationContext() instanceof MyApplication) {
            // The cast is guarded by the instanceof check, so the logger is only replaced when the
            // application context is this class.
            CommonUtils.logger = ((MyApplication) getApplicationContext()).appComponent;
        }
    }
}
