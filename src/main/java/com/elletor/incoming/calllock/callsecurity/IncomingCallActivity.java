/*
 * Opens a window that the system may show above the lock screen; it sets no layout of its own, so
 * the window stays empty.
 */
package com.elletor.incoming.calllock.callsecurity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class IncomingCallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }
}
