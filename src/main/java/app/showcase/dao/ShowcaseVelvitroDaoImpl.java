/*
 * Room-backed writes for velvitro rows and their benefit lists. Each single operation wraps a
 * Callable that reads this object's database and shared statements, and runs it through
 * CoroutinesRoom.execute. insertVelvitroEntity instead runs ActivityComponent's default
 * insertVelvitroEntity routine inside withTransaction. The four statement fields are created once
 * per dao and shared by every call.
 */
package app.showcase.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.showcase.velvitro.ShowcaseVelvitroEntity;
import app.showcase.velvitro.ShowcaseVelvitroRelation;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowcaseVelvitroDaoImpl implements ActivityComponent {
    public final RoomDatabase database;
    public final VelvitroInsertAdapter velvitroInsertAdapter;
    public final BenefitInsertAdapter benefitInsertAdapter;
    public final VelvitroDeleteByIdQuery velvitroDeleteAdapter;
    public final BenefitDeleteByVelvitroQuery benefitDeleteAdapter;


    /**
     * Every adapter is bound to this same database, which the callables also use to open their
     * transactions.
     */
    public ShowcaseVelvitroDaoImpl(RoomDatabase database) {
        this.database = database;
        this.velvitroInsertAdapter = new VelvitroInsertAdapter(database);
        this.benefitInsertAdapter = new BenefitInsertAdapter(database);
        this.velvitroDeleteAdapter = new VelvitroDeleteByIdQuery(database);
        new AtomicBoolean(false);
        this.benefitDeleteAdapter = new BenefitDeleteByVelvitroQuery(database);
        new AtomicBoolean(false);
    }

    @Override
    public Object insertBenefits(List list, InsertVelvitroEntityContinuation continuation) {
        InsertBenefitsCallable continuation2 = new InsertBenefitsCallable(this, list);
        // Passing true makes the insert join an already open transaction, such as the one
        // insertVelvitroEntity holds.
        return CoroutinesRoom.execute(this.database, true, continuation2, continuation);
    }

    @Override
    public Object insertVelvitro(ShowcaseVelvitroEntity velvitro, InsertVelvitroEntityContinuation continuation) {
        InsertVelvitroCallable callable = new InsertVelvitroCallable(this, velvitro);

        // Resolves to the rowid that InsertVelvitroCallable reads from executeInsert, boxed as a
        // Long.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object deleteBenefitsByVelvitroId(long id, InsertVelvitroEntityContinuation continuation) {
        DeleteBenefitsCallable callable = new DeleteBenefitsCallable(this, id);

        // Removes every benefit whose velvitro_id equals id; zero matches completes normally.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    /**
     * Removes the velvitro row with this id; no match deletes nothing.
     */
    public Object deleteVelvitro(long id, InsertVelvitroEntityContinuation continuation) {
        DeleteVelvitroCallable callable = new DeleteVelvitroCallable(this, id);

        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object insertVelvitroEntity(ShowcaseVelvitroRelation relation, Continuation<? super Unit> continuation) {
        Function1 txFunction = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Continuation c = (Continuation)obj;

                return ActivityComponent.DefaultImpls.insertVelvitroEntity(ShowcaseVelvitroDaoImpl.this, relation, c);
            }
        };

        // withTransaction keeps a transaction open while the routine runs, so every DAO call it
        // makes commits or rolls back with it.
        return RoomDatabaseKt.withTransaction(this.database, txFunction, continuation);
    }
}
