/*
 * Saves and loads SearchWord rows in the searchDatabase table through Room, converting each word's
 * data and title to strings with SearchTypeConvertor and back again. insertAll and deleteAll
 * suspend and each run in one transaction, while getAll reads on the caller's thread. The insert
 * adapter and the shared delete statement are built once in init and reused.
 */
package search

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.DataX
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchTypeConvertor
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.Title

class SearchDaoImpl(
    val database: RoomDatabase
): ActivationState {
    /**
     * Both bind and getAll use this converter, so every stored string must be one that the same
     * converter can parse back.
     */
    val typeConvertor= SearchTypeConvertor()
    val insertAdapter:EntityInsertionAdapter<SearchWord>
    val deleteAllStatement:DeleteAllStatement
    init{

        this.insertAdapter=object:EntityInsertionAdapter<SearchWord>(database){
            override fun createQuery():String{
                // nullif sends an id of 0 as NULL, and OR REPLACE overwrites a stored row that
                // clashes on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `searchDatabase` (`data`,`title`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))"
            }
            // Placeholders 1 to 4 follow the query's column order of data, title, type and id, and
            // only type may be bound as NULL.
            override fun bind(statement: SupportSQLiteStatement,value:SearchWord){
                value.data.let({typeConvertor.convertDataToObjectStringify(it)}).let({
                    statement.bindString(1, it)
                    value.title.let({typeConvertor.convertTitleToObjectStringify(it)}).let({
                        statement.bindString(2, it)
                        if (value.type == null){statement.bindNull(3)}else{statement.bindString(3, value.type!!)}
                        statement.bindLong(4, value.id.toLong())
                    })
                })
            }

        }
        this.deleteAllStatement=DeleteAllStatement(database)


    }
    /**
     * It is compiled once and handed out by acquire, so every deleteAll reuses one statement,
     * which must be released after use.
     */
    class DeleteAllStatement(database: RoomDatabase): SharedSQLiteStatement(database) {
        override fun createQuery():String{
            return "Delete from searchDatabase"
        }

    }

    override  fun getAll():ArrayList<SearchWord>{
        val sql:String="select * from searchDatabase "
        val _statement:RoomSQLiteQuery=RoomSQLiteQuery.acquire(sql, 0)
        // Room rejects a call made from inside a suspending transaction, because this read blocks
        // the calling thread.
        database.assertNotSuspendingTransaction()
        val _cursor:Cursor=query(database, _statement,false, null)
        try{
            val _cursorIndexOfData:Int=getColumnIndexOrThrow(_cursor, "data")
            val _cursorIndexOfTitle:Int=getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType:Int=getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfId:Int=getColumnIndexOrThrow(_cursor, "id")
            val _result:ArrayList<SearchWord> = ArrayList(_cursor.count)
            while(_cursor.moveToNext()){
                val _item:SearchWord
                val _tmpData:DataX
                val _tmp:String?
                if(_cursor.isNull(_cursorIndexOfData)){_tmp = null}else{_tmp = _cursor.getString(_cursorIndexOfData)}
                // A NULL data column throws NullPointerException here, and the title column below
                // follows the same rule.
                _tmpData = typeConvertor.stringToDataX(_tmp!!)
                val _tmpTitle:Title
                val _tmp_:String?
                if(_cursor.isNull(_cursorIndexOfTitle)){_tmp_ = null}else{_tmp_ = _cursor.getString(_cursorIndexOfTitle)}
                _tmpTitle = typeConvertor.stringTitle(_tmp_!!)
                val _tmpType:String?
                if(_cursor.isNull(_cursorIndexOfType)){_tmpType = null}else{_tmpType = _cursor.getString(_cursorIndexOfType)}
                val _tmpId:Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                _item = SearchWord(_tmpData,_tmpTitle,_tmpType,_tmpId)
                _result.add(_item)
            }
            return _result
        }finally{
            _cursor.close()
            _statement.release()
        }
    }


    override  suspend fun deleteAll():Unit{
        // The delete runs inside one transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
        return(CoroutinesRoom.execute(database, true, Callable<Unit>{val _stmt:SupportSQLiteStatement=deleteAllStatement.acquire()
            database.beginTransaction()
            try{
               _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return@Callable
            }finally{
                database.endTransaction()
                deleteAllStatement.release(_stmt)
            }

        }) )
    }

    override  suspend fun insertAll(list:List<SearchWord>):Unit{
        return(CoroutinesRoom.execute(database, true, Callable<Unit>{database.beginTransaction()
            try{
                // The whole list goes in within one transaction, so a failure on any row rolls
                // back every row of this call, and an empty list commits nothing.
                insertAdapter.insert(list)
                database.setTransactionSuccessful()
                return@Callable
            }finally{
                database.endTransaction()
            }

        }) )
    }}
