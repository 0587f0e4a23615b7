/*
 * Reacts to phone-state broadcasts by launching IncomingCallActivity half a second after the phone
 * starts ringing. Each onReceive opens the database, builds the launch intent and reads two
 * preference flags. When both "enable" and "contacts" are true, every ringing call triggers the
 * launch. When only "enable" is true, the launch happens only if the caller's number is in the
 * selected-contacts list from the database. The fields hold per-broadcast values that onReceive
 * overwrites each time.
 */
package com.elletor.incoming.calllock.callsecurity.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.elletor.incoming.calllock.callsecurity.IncomingCallActivity;
import com.elletor.incoming.calllock.callsecurity.db.DBManager;
import com.elletor.incoming.calllock.callsecurity.db.DatabaseHelper;
import com.elletor.incoming.calllock.callsecurity.utilits.SharedPreferencesUtil;

import java.util.ArrayList;

public class PhoneStateReceiver extends BroadcastReceiver {
    private String incommingNumber;
    int notempty;
    ArrayList<String> getlist;
    ArrayList<String> numbers;
    SharedPreferencesUtil sharedPreferencesUtil;
    Intent activityIntent;
    DatabaseHelper dbHelper;


    @Override
    public void onReceive(final Context context, Intent intent) {




                // Gets the shared manager before asking it for the helper, which is opened so the
                // contact query below can run.
                DBManager.getDBManagerInstance();
                dbHelper = DBManager.getDatabaseHelperInstanceNow();
                dbHelper.openDataBase();
                activityIntent = new Intent(context, IncomingCallActivity.class);
                // setFlags replaces any earlier flags, so CLEAR_TASK comes first and the rest are
                // added; NEW_TASK is needed because a receiver's context has no activity task.
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                activityIntent.setAction(Intent.ACTION_MAIN);
                activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        SharedPreferencesUtil.init(context);

        sharedPreferencesUtil = new SharedPreferencesUtil();

        boolean check = SharedPreferencesUtil.get("enable");

        boolean allcontact = SharedPreferencesUtil.getAllContact("contacts");


        try {
            // If this throws, getlist and notempty keep their previous values (null and 0 on a new
            // receiver), so the selected-contacts branch is skipped.
            getlist = dbHelper.getOnlySelectedContactNumbers();

            notempty=getlist.size();

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();

        }

        Bundle bundle = intent.getExtras();
        String state = bundle.getString(TelephonyManager.EXTRA_STATE);
        incommingNumber = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

        // With both flags true, the number is never checked.
        if (check && allcontact) {

            if (state != null && state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {

                // Show the lock screen shortly after the system call UI appears
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        context.startActivity(activityIntent);
                    }
                }, 500);


            }
        }

        else if (check && notempty>0) {

             // Exact string match, so a stored number in another format, such as one with spaces,
             // does not match.
             if (state!=null&&state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)&&getlist.contains(incommingNumber)){


                 new Handler().postDelayed(new Runnable() {
                        public void run() {
                            context.startActivity(activityIntent);
                        }
                    }, 500);


    }
}
    }
    }
