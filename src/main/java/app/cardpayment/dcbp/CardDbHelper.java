package app.cardpayment.dcbp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the card store's database file and hands creation, opening and upgrades to the store.
 */
public class CardDbHelper extends SQLiteOpenHelper {

    /**
     * The schema version; onUpgrade migrates from versions 2/65541 and 3/65542.
     */
    static final int VERSION = 4;

    private final DatabaseCallback callback;

    public CardDbHelper(Context context, String name, DatabaseCallback callback) {
        super(context, name, null, VERSION);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
