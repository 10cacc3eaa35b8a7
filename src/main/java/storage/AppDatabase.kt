package storage

import androidx.room.RoomDatabase

/** A Room database whose observers can be told to look again (app/callbacks/DispatchingCallback's else branch of apply). */
abstract class AppDatabase : RoomDatabase() {

    /** Re-reads the tables' versions, so that observers of changed tables are told. */
    fun refresh() {
        invalidationTracker.refreshVersionsAsync()
    }
}
