/*
 * Builds the shared database helper at process start, before any activity or receiver code runs.
 */
package com.elletor.incoming.calllock.callsecurity;

import android.app.Application;

import com.elletor.incoming.calllock.callsecurity.db.DBManager;

public class CallLockApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DBManager.init(this);
    }
}
