/*
 * Room-backed access to the insurance table. It offers a Flow of all rows and a replace-all that
 * runs the clear-and-insert routine inside withTransaction. The insert and delete statements are
 * created once here; the callables read them, with the database, from this object's fields.
 * deleteAllInsurance and insertInsurance each run one such callable through
 * CoroutinesRoom.execute, taking that routine's continuation type.
 */
package app.showcase.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import app.showcase.model.InsuranceServiceItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class ShowcaseInsuranceDaoImpl implements ComponentBase {
    public final RoomDatabase database;
    public final InsuranceInsertAdapter insertAdapter;
    public final InsuranceDeleteAllQuery deleteAdapter;

    public ShowcaseInsuranceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsuranceInsertAdapter(database);
        this.deleteAdapter = new InsuranceDeleteAllQuery(database);
    }

    @Override
    public final Flow getAllInsurance() {
        String sql = "SELECT * FROM showcase_insurance";
        // No bind arguments; the callable's finalize releases this query, not this method.
        RoomSQLiteQuery metadata = RoomSQLiteQuery.acquire(sql, 0);
        String[] tables = new String[]{"showcase_insurance"};
        QueryInsuranceCallable function0 = new QueryInsuranceCallable(this, metadata);
        // Because the flow watches showcase_insurance, any write to that table reruns the callable
        // and emits a fresh list. false means the read does not open a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, function0);
    }

    @Override
    public final Object replaceAllInsurance(List<InsuranceServiceItem> items, Continuation<? super Unit> continuation) {
        Function1 block = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Continuation c = (Continuation)obj;
                return ComponentBase.SessionResult.clearAndInsertInsurance(ShowcaseInsuranceDaoImpl.this, items, c);
            }

        };

        // The whole clear-and-insert routine runs in one transaction, so its writes commit or roll
        // back together.
        return RoomDatabaseKt.withTransaction(this.database, block, continuation);
    }

    public final Object deleteAllInsurance(ClearAndInsertInsuranceContinuation continuation) {
        DeleteAllInsuranceCallable callback = new DeleteAllInsuranceCallable(this);

        // true asks Room to run the callable in transaction mode. When a transaction is already
        // open on this thread, as inside replaceAllInsurance, it runs directly in that
        // transaction.
        return CoroutinesRoom.execute(this.database, true, callback, continuation);
    }

    @Override
    public Object insertInsurance(List items,
                                  ClearAndInsertInsuranceContinuation continuation) {
        InsertInsuranceCallable callback = new InsertInsuranceCallable(this, items);

        return CoroutinesRoom.execute(this.database, true, callback, continuation);
    }
}
