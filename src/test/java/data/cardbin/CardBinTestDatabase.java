package data.cardbin;

import androidx.room.RoomDatabase;

/** In-memory database holding only the cards_bin table, for the DAO test. */
public abstract class CardBinTestDatabase extends RoomDatabase {
}
