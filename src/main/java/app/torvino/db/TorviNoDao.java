package app.torvino.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData;

/**
 * Storage for cached card records in the TorviNoCard table.
 */
public interface TorviNoDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object insert(TorviNoData torviNoData, Continuation<? super Unit> continuation);

    /**
     * Blocking read of every row; it is not suspend-capable.
     */
    ArrayList getAll();
}
