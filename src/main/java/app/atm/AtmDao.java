/*
 * DAO contract: read every ATM entity, and insert a list while suspending.
 */
package app.atm;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface AtmDao {
    ArrayList getAll();

    Object insertAll(ArrayList entities, Continuation continuation);
}
