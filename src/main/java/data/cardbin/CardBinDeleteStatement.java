/*
 * Holds the shared SQL that clears the card-bin table; DeleteCardBinsCallable acquires it, runs it
 * and releases it.
 */
package data.cardbin;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class CardBinDeleteStatement extends SharedSQLiteStatement {
    public CardBinDeleteStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final @NotNull String createQuery() {
        return "Delete from cards_bin";
    }
}
