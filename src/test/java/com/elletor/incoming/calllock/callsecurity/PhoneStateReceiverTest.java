/*
 * Tests the phone-state broadcast path end to end under Robolectric: each call() writes the enable
 * and contacts flags, broadcasts a call-state change, runs queued main-thread work, and returns
 * whichever activity was started. The tests check that a ringing call with both flags on launches
 * IncomingCallActivity with FLAG_SHOW_WHEN_LOCKED. A disabled flag or an off-hook state launches
 * nothing, and with contacts off only numbers stored in selected_contacts are locked.
 */
package com.elletor.incoming.calllock.callsecurity;

import static android.telephony.TelephonyManager.*;
import static android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import com.elletor.incoming.calllock.callsecurity.db.DBManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {
    Intent call(boolean enable, boolean contacts, String state, String number) {
        var app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the broadcast handler sees the new values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("enable", enable).putBoolean("contacts", contacts).commit();
        app.sendBroadcast(new Intent(ACTION_PHONE_STATE_CHANGED)
                .putExtra(EXTRA_STATE, state).putExtra(EXTRA_INCOMING_NUMBER, number));
        // Advances the main looper by 600 ms so that delayed work posted for the broadcast runs
        // before the check.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void everyCallerIsLocked() {
        Intent lock = call(true, true, EXTRA_STATE_RINGING, "555");
        assertNotNull(lock);
        assertNotEquals(0, Robolectric.buildActivity(IncomingCallActivity.class, lock).setup().get()
                .getWindow().getAttributes().flags & FLAG_SHOW_WHEN_LOCKED);
        assertNull(call(false, true, EXTRA_STATE_RINGING, "555"));
        assertNull(call(true, true, EXTRA_STATE_OFFHOOK, "555"));
    }

    @Test
    public void onlySelectedContactsAreLocked() {
        assertNull(call(true, false, EXTRA_STATE_RINGING, "111"));
        DBManager.getDatabaseHelperInstanceNow().getWritableDatabase().execSQL(
                "INSERT INTO selected_contacts VALUES (?), (?)", new Object[]{"111", "222"});
        assertNotNull(call(true, false, EXTRA_STATE_RINGING, "222"));
        assertNull(call(true, false, EXTRA_STATE_RINGING, "333"));
    }
}
