/*
 * Holds process-wide static references: a lazily created DBManager singleton and the
 * DatabaseHelper that init builds.
 */
package com.elletor.incoming.calllock.callsecurity.db;

import android.content.Context;

public class DBManager {
    private static DBManager dbManager;
    private static DatabaseHelper databaseHelper;

    public static DBManager getDBManagerInstance() {
        if (dbManager == null) {
            dbManager = new DBManager();
        }
        return dbManager;
    }

    public static void init(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Returns null until init has run; CallLockApplication calls init at startup.
     */
    public static DatabaseHelper getDatabaseHelperInstanceNow() {
        return databaseHelper;
    }
}
