/*
 * Hooks for creating, opening and upgrading an SQLite database, each given the open database.
 */
package app.cardpayment.dcbp;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
	void onCreate(SQLiteDatabase db);
	void onOpen(SQLiteDatabase db);
	void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
