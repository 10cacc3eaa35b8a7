/*
 * Callable that inserts the given support entities through the DAO's insert adapter inside one
 * Room transaction and returns Unit when it succeeds.
 */
package app.support2;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAndInsertAllCallable implements Callable {
   public final SupportDaoImpl dao;
   public final List items;

   public DeleteAndInsertAllCallable(SupportDaoImpl dao, List items) {
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object call() throws Exception {
      SupportDaoImpl dao = this.dao;
      RoomDatabase database = dao.get__db();
      // endTransaction in finally rolls the insert back if it throws, because
      // setTransactionSuccessful is reached only after a successful insert.
      database.beginTransaction();
      try {
         dao.get__insertAdapterOfSupportEntity().insert(this.items);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
