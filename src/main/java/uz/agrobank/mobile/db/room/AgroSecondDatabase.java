/*
 * Declares a Room database that exposes a single support DAO and a shared INSTANCE slot.
 */
package uz.agrobank.mobile.db.room;

import androidx.room.RoomDatabase;

import app.support2.SupportDao;

public abstract class AgroSecondDatabase extends RoomDatabase {

  public abstract SupportDao getSupportDao();

  public static AgroSecondDatabase INSTANCE = null;

}
