/*
 * Does the work of the bulk insert: every CardBin in the list goes through the DAO's insertion
 * adapter inside one transaction, so the rows are written together or not at all.
 */
package data.cardbin;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin;

public final class InsertCardBinsCallable implements Callable<Unit> {
    public final CardBinDaoImpl dao;
    public final List<CardBin> cardBins;
    public InsertCardBinsCallable(final CardBinDaoImpl dao, final ArrayList<CardBin> cardBins) {
        this.dao = dao;
        this.cardBins = cardBins;
    }

    @Override
    public final Unit call() throws Exception {
        final RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            // If any element fails, the exception skips setTransactionSuccessful and
            // endTransaction undoes rows already written. An empty list commits nothing.
            this.dao.__insertAdapterOfCardBin.insert(this.cardBins);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
