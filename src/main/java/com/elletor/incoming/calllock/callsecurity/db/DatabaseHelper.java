/*
 * Keeps selected phone numbers in a single-column SQLite table and reads them back as strings.
 */
package com.elletor.incoming.calllock.callsecurity.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "calllock.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE selected_contacts (number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opening for writing makes SQLite create the file and run onCreate on first use.
     */
    public void openDataBase() {
        getWritableDatabase();
    }

    /**
     * Returns every stored number in query order, with duplicates kept because the column has no
     * unique constraint; an empty table gives an empty list.
     */
    public ArrayList<String> getOnlySelectedContactNumbers() {
        ArrayList<String> numbers = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT number FROM selected_contacts", null);
        while (cursor.moveToNext()) {
            numbers.add(cursor.getString(0));
        }
        cursor.close();
        return numbers;
    }
}
