/*
 * Maps rows of the user_all_cards table to Card objects and back, calling Room's low-level helpers
 * directly. Writes go through an insertion adapter that replaces whole rows, an update adapter
 * that rewrites a subset of columns from a CardIgnore matched by uuid, and three shared compiled
 * statements for deleting all rows, deleting one uuid and setting balanceHide. Reads run a SELECT,
 * resolve every column index once, then walk the cursor, turning NULL into null, stored integers
 * into Booleans and three text columns into objects through converter instances held as fields.
 * Blocking methods first assert they are not inside a suspending transaction, while suspend
 * methods hand their work to CoroutinesRoom.execute or withTransaction. Besides the table, an
 * in-memory set of uuids is kept per instance and is never written to the database.
 */
package app.data.card

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.util.appendPlaceholders
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.CoroutinesRoom
import androidx.room.util.query
import uz.agrobank.mobile.newDataModel.card.dataCard.Actions
import uz.agrobank.mobile.newDataModel.card.dataCard.ActionsTypeConverter
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.CardIgnore
import uz.agrobank.mobile.newDataModel.card.dataCard.OptionTypeConverter
import uz.agrobank.mobile.newDataModel.card.dataCard.Options
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOptionTypeConvertor

/**
 * Takes the RoomDatabase that owns user_all_cards; every adapter and shared statement built in
 * init is tied to this one instance, so an object of this class works only against the database it
 * was constructed with.
 */
class UserCardDaoImpl(
    database: RoomDatabase

) : UserCardDao {

    /**
     * Database used for every query, transaction and assert in this class; it is assigned first in
     * init, before any adapter or statement is created from the same reference.
     */
    val __db: RoomDatabase

    /**
     * Writes complete Card rows; its SQL text and its bind order both live in init and must list
     * the same 29 columns in the same order, or values land in the wrong columns.
     */
    val __insertionAdapterOfCard: EntityInsertionAdapter<Card>

    /**
     * Created once per DAO and shared by the insert binding and all three readers, so the options
     * column is always written and read through the same converter object.
     */
    val __optionTypeConverter = OptionTypeConverter()

    /**
     * Like the options converter, one instance serves both the insert binding and every read of
     * the actions column.
     */
    val __actionsTypeConverter = ActionsTypeConverter()

    /**
     * Serves three paths: the insert binding, the CardIgnore update binding and every reader, so
     * the unavailableOption column is written by two adapters but decoded in one way.
     */
    val __unavailableOptionTypeConvertor =
        UnavailableOptionTypeConvertor()

    /**
     * Partial-update adapter for CardIgnore; the type argument is nullable, but bind dereferences
     * the entity with !!, so handing it a null entity throws NullPointerException.
     */
    val __updateAdapterOfCardIgnore: EntityDeletionOrUpdateAdapter<CardIgnore?>

    /**
     * SharedSQLiteStatement keeps one compiled statement that acquire hands out and release gives
     * back; every caller below releases in a finally block so the next call can reuse it.
     */
    val __preparedStmtOfDeleteAllCards: SharedSQLiteStatement

    /**
     * Shared DELETE keyed by uuid, used by deleteByUuid; its single placeholder is bound per call,
     * so bindings never outlive one acquire/release pair.
     */
    val __preparedStmtOfDeleteCardByUuid: SharedSQLiteStatement

    /**
     * Shared UPDATE for the balanceHide flag alone, used by updateBalanceHide; it touches no other
     * column of the row.
     */
    val __preparedStmtOfUpdateBalanceHide: SharedSQLiteStatement


    /**
     * Each adapter and statement is constructed here, but its createQuery body runs later, when
     * the statement is first compiled on use, so SQL errors in these strings surface at the first
     * call, not at construction.
     */
    init {
        this.__db = database
        // The anonymous subclass supplies the SQL and the binding; the base adapter compiles and
        // executes the statement, so this object only defines what one row looks like.
        this.__insertionAdapterOfCard = object : EntityInsertionAdapter<Card>(database) {
            override fun createQuery(): String {
                // OR REPLACE means that when the new row would break a primary-key or unique
                // constraint, the conflicting row is deleted and this one inserted, so every
                // column, including balanceHide, visaPay, visaP2p and enable, takes its value from
                // the Card passed in. The 29 placeholders pair with the 29 listed columns by
                // position.
                return "INSERT OR REPLACE INTO `user_all_cards` (`balance`,`card`,`currency`,`pan`,`exp`,`formatted_balance`,`balanceMain`,`name`,`status`,`template_id`,`title`,`uuid`,`isMain`,`options`,`actions`,`icon`,`bankName`,`template`,`mainTemp`,`cardType`,`isFavorite`,`cardNotification`,`askPin`,`bankIcon`,`balanceHide`,`visaPay`,`visaP2p`,`unavailableOption`,`enable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Binds placeholders 1 to 29 in the exact column order of createQuery; each nullable
            // field takes a NULL branch so null is stored as SQL NULL rather than as a default
            // value.
            override fun bind(statement: SupportSQLiteStatement, entity: Card) {
                if (entity.balance == null) {
                    statement.bindNull(1)
                } else {
                    // balance is bound as a 64-bit integer, matching the getLong used for it on
                    // every read path, so large amounts survive the round trip unchanged.
                    statement.bindLong(1, entity.balance)
                }
                if (entity.cardNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.cardNumber)
                }
                if (entity.currency == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.currency)
                }
                if (entity.pan == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.pan)
                }
                if (entity.exp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.exp)
                }
                if (entity.formattedBalance == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.formattedBalance)
                }
                if (entity.balanceMain == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.balanceMain)
                }
                if (entity.name == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.name)
                }
                if (entity.status == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.status)
                }
                if (entity.templateId == null) {
                    statement.bindNull(10)
                } else {
                    // templateId is an Int on the entity and is widened with toLong for bindLong;
                    // the readers narrow it back with getInt, and isMain, isFavorite,
                    // cardNotification and askPin follow the same pattern.
                    statement.bindLong(10, entity.templateId.toLong())
                }
                if (entity.title == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.title)
                }
                if (entity.uuid == null) {
                    statement.bindNull(12)
                } else {
                    // A null uuid is bound as NULL here; if the schema lets such a row be stored,
                    // each reader below later throws at its uuid!! when it reaches that row.
                    statement.bindString(12, entity.uuid)
                }
                if (entity.isMain == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, entity.isMain.toLong())
                }
                // The converter returns a non-null String, so the options column is always bound
                // as text on this path and never as SQL NULL, unlike the plain nullable fields
                // around it.
                val options: String = __optionTypeConverter.fromObjectToString(entity.options)
                statement.bindString(14, options)
                // Actions are serialized the same way as options, into position 15, again without
                // a NULL branch.
                val actions: String = __actionsTypeConverter.fromObjectToString(entity.actions)
                statement.bindString(15, actions)
                if (entity.icon == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.icon)
                }
                if (entity.bankName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.bankName)
                }
                if (entity.template == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.template)
                }
                if (entity.mainTemp == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.mainTemp)
                }
                if (entity.cardType == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.cardType)
                }
                if (entity.isFavorite == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, entity.isFavorite.toLong())
                }
                if (entity.cardNotification == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, entity.cardNotification.toLong())
                }
                if (entity.askPin == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, entity.askPin.toLong())
                }
                if (entity.bankIcon == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.bankIcon)
                }
                // Nullable Booleans are kept three-way: true is stored as 1, false as 0 and null
                // as NULL; for example balanceHide = false writes 0, which reads back as false,
                // while null writes NULL and reads back as null.
                val __tmp: Int? =
                    if (entity.balanceHide == null) null else (if (entity.balanceHide!!) 1 else 0)
                if (__tmp == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, __tmp.toLong())
                }
                val _tmp: Int? = if (entity.visaPay == null) null else (if (entity.visaPay!!) 1 else 0)
                if (_tmp == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmp.toLong())
                }
                val _tmp_1: Int? = if (entity.visaP2p == null) null else (if (entity.visaP2p!!) 1 else 0)
                if (_tmp_1 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmp_1.toLong())
                }
                // unavailableOption is serialized last among the converted columns and bound at
                // 28, again always as text.
                val unavailableOption: String = __unavailableOptionTypeConvertor.fromObjectToString(
                    entity.unavailableOption
                )
                statement.bindString(28, unavailableOption)
                // enable is a non-null Boolean, so it is always stored as 0 or 1; the readers rely
                // on this by reading it without an isNull check.
                statement.bindLong(29, (if (entity.enable) 1 else 0).toLong())
            }
        }

        // Updates the stored card with the same uuid; options, actions and the visa/enable flags are left as stored
        this.__updateAdapterOfCardIgnore = object : EntityDeletionOrUpdateAdapter<CardIgnore?>(database) {
            // balanceHide is also absent from the SET list, so a value stored by updateBalanceHide
            // survives this update. The WHERE uuid = ? is the 24th placeholder. OR ABORT makes a
            // constraint violation stop this statement and undo its own changes.
            override fun createQuery(): String {
                return "UPDATE OR ABORT `user_all_cards` SET `balance` = ?,`card` = ?,`currency` = ?,`pan` = ?,`exp` = ?,`formatted_balance` = ?,`balanceMain` = ?,`name` = ?,`status` = ?,`template_id` = ?,`title` = ?,`uuid` = ?,`isMain` = ?,`icon` = ?,`bankName` = ?,`template` = ?,`mainTemp` = ?,`cardType` = ?,`isFavorite` = ?,`cardNotification` = ?,`askPin` = ?,`bankIcon` = ?,`unavailableOption` = ? WHERE `uuid` = ?"
            }

            // Positions differ from the insert binding: because options and actions are not in the
            // SET list, icon moves to 14, bankName to 15 and so on, ending with unavailableOption
            // at 23 and the key at 24.
            override fun bind(statement: SupportSQLiteStatement, entity: CardIgnore?) {
                if (entity!!.balance == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, entity.balance)
                }
                if (entity.cardNumber == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.cardNumber)
                }
                if (entity.currency == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.currency)
                }
                if (entity.pan == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.pan)
                }
                if (entity.exp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.exp)
                }
                if (entity.formattedBalance == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.formattedBalance)
                }
                if (entity.balanceMain == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.balanceMain)
                }
                if (entity.name == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.name)
                }
                if (entity.status == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.status)
                }
                if (entity.templateId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.templateId.toLong())
                }
                if (entity.title == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.title)
                }
                if (entity.uuid == null) {
                    statement.bindNull(12)
                } else {
                    // uuid is bound twice, at 12 as a SET value and at 24 as the match key, so the
                    // row keeps its own uuid; a null uuid makes the WHERE read uuid = NULL, which
                    // matches no row, so nothing changes.
                    statement.bindString(12, entity.uuid)
                }
                if (entity.isMain == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, entity.isMain.toLong())
                }
                if (entity.icon == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.icon)
                }
                if (entity.bankName == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, entity.bankName)
                }
                if (entity.template == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.template)
                }
                if (entity.mainTemp == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.mainTemp)
                }
                if (entity.cardType == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.cardType)
                }
                if (entity.isFavorite == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, entity.isFavorite.toLong())
                }
                if (entity.cardNotification == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, entity.cardNotification.toLong())
                }
                if (entity.askPin == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, entity.askPin.toLong())
                }
                if (entity.bankIcon == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, entity.bankIcon)
                }
                val unavailableOption: String =
                    __unavailableOptionTypeConvertor.fromObjectToString(
                        entity.unavailableOption
                    )
                // Bound as text without a NULL branch, exactly as on insert, so both write paths
                // store this column in the converter's format.
                statement.bindString(23, unavailableOption)
                // The trailing uuid fills the WHERE placeholder; it must stay the last binding
                // because it is the 24th question mark in the SQL.
                if (entity.uuid == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.uuid)
                }
            }
        }
        // No WHERE clause, so each execution empties the whole table; only deleteAll uses it.
        this.__preparedStmtOfDeleteAllCards = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query: String = "Delete from user_all_cards"
                return _query
            }
        }
        this.__preparedStmtOfDeleteCardByUuid = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM user_all_cards WHERE uuid = ?"
                return _query
            }
        }
        this.__preparedStmtOfUpdateBalanceHide = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // First placeholder is the 0/1 flag and the second the uuid; updateBalanceHide
                // binds them in that order.
                val _query: String = "UPDATE user_all_cards SET balanceHide = ? WHERE uuid = ?"
                return _query
            }
        }
    }

    /**
     * Always returns a new list and never null, despite the nullable type; an empty table gives an
     * empty list. Rows are sorted by isMain descending and SQLite sorts NULL below every number,
     * so isMain values 1, 0 and NULL come out in that order; rows with equal isMain have no
     * defined order.
     */
    override fun getAll(): ArrayList<Card?>? {
        val _sql: String = "select * from user_all_cards ORDER BY isMain DESC"
        // acquire takes a pooled RoomSQLiteQuery sized for zero arguments; the finally block
        // closes the cursor first and only then releases the query back to the pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Throws IllegalStateException when this blocking call is made from a coroutine context
        // that carries a suspending Room transaction not held by the current thread, since the
        // read would otherwise run outside that transaction.
        this.__db.assertNotSuspendingTransaction()
        // false means the cursor is used as is, not copied into memory first, and null means no
        // CancellationSignal, so the read cannot be cancelled part way.
        val _cursor: Cursor = query(this.__db, _statement, false, null)
        try {
            // Column positions are resolved once, before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing from the result, and the finally
            // block still closes the cursor and releases the query.
            val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_cursor, "card")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
            val _cursorIndexOfPan: Int = getColumnIndexOrThrow(_cursor, "pan")
            val _cursorIndexOfExp: Int = getColumnIndexOrThrow(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                getColumnIndexOrThrow(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = getColumnIndexOrThrow(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = getColumnIndexOrThrow(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = getColumnIndexOrThrow(_cursor, "options")
            val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
            val _cursorIndexOfBankName: Int = getColumnIndexOrThrow(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = getColumnIndexOrThrow(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = getColumnIndexOrThrow(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = getColumnIndexOrThrow(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                getColumnIndexOrThrow(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = getColumnIndexOrThrow(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = getColumnIndexOrThrow(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = getColumnIndexOrThrow(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = getColumnIndexOrThrow(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = getColumnIndexOrThrow(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                getColumnIndexOrThrow(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = getColumnIndexOrThrow(_cursor, "enable")
            // Capacity comes from the row count, so the list does not grow while it is filled.
            val _result: ArrayList<Card?> = ArrayList<Card?>(_cursor.getCount())
            // One pass per row; each nullable column is tested with isNull before its getter so
            // that NULL becomes null instead of depending on what a getter returns for NULL.
            while (_cursor.moveToNext()) {
                val _item: Card
                val _tmpBalance: Long?
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _tmpBalance = null
                } else {
                    _tmpBalance = _cursor.getLong(_cursorIndexOfBalance)
                }
                val _tmpCardNumber: String?
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber)
                }
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
                }
                val _tmpPan: String?
                if (_cursor.isNull(_cursorIndexOfPan)) {
                    _tmpPan = null
                } else {
                    _tmpPan = _cursor.getString(_cursorIndexOfPan)
                }
                val _tmpExp: String?
                if (_cursor.isNull(_cursorIndexOfExp)) {
                    _tmpExp = null
                } else {
                    _tmpExp = _cursor.getString(_cursorIndexOfExp)
                }
                val _tmpFormattedBalance: String?
                if (_cursor.isNull(_cursorIndexOfFormattedBalance)) {
                    _tmpFormattedBalance = null
                } else {
                    _tmpFormattedBalance = _cursor.getString(_cursorIndexOfFormattedBalance)
                }
                val _tmpBalanceMain: String?
                if (_cursor.isNull(_cursorIndexOfBalanceMain)) {
                    _tmpBalanceMain = null
                } else {
                    _tmpBalanceMain = _cursor.getString(_cursorIndexOfBalanceMain)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                val _tmpTemplateId: Int?
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null
                } else {
                    _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpUuid: String?
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                }
                val _tmpIsMain: Int?
                if (_cursor.isNull(_cursorIndexOfIsMain)) {
                    _tmpIsMain = null
                } else {
                    _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain)
                }
                val _tmpOptions: Options?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfOptions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOptions)
                }
                // The converter is called even when the column is NULL, so it alone decides what
                // options holds for such rows; actions just below is handled the same way.
                _tmpOptions = __optionTypeConverter.toOptionJson(_tmp)
                val _tmpActions: Actions?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfActions)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfActions)
                }
                _tmpActions = __actionsTypeConverter.toActionString(_tmp_1)
                val _tmpIcon: String?
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                }
                val _tmpBankName: String?
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName)
                }
                val _tmpTemplate: String?
                if (_cursor.isNull(_cursorIndexOfTemplate)) {
                    _tmpTemplate = null
                } else {
                    _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
                }
                val _tmpMainTemp: String?
                if (_cursor.isNull(_cursorIndexOfMainTemp)) {
                    _tmpMainTemp = null
                } else {
                    _tmpMainTemp = _cursor.getString(_cursorIndexOfMainTemp)
                }
                val _tmpCardType: String?
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType)
                }
                val _tmpIsFavorite: Int?
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmpIsFavorite = null
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite)
                }
                val _tmpCardNotification: Int?
                if (_cursor.isNull(_cursorIndexOfCardNotification)) {
                    _tmpCardNotification = null
                } else {
                    _tmpCardNotification = _cursor.getInt(_cursorIndexOfCardNotification)
                }
                val _tmpAskPin: Int?
                if (_cursor.isNull(_cursorIndexOfAskPin)) {
                    _tmpAskPin = null
                } else {
                    _tmpAskPin = _cursor.getInt(_cursorIndexOfAskPin)
                }
                val _tmpBankIcon: String?
                if (_cursor.isNull(_cursorIndexOfBankIcon)) {
                    _tmpBankIcon = null
                } else {
                    _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon)
                }
                val _tmpBalanceHide: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfBalanceHide)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBalanceHide)
                }
                // Any nonzero integer reads as true, zero as false and NULL as null; for example a
                // stored 2 would give true, and rewriting that card stores 1.
                _tmpBalanceHide = if (_tmp_2 == null) null else _tmp_2 != 0
                val _tmpUnavailableOption: UnavailableOption?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfUnavailableOption)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfUnavailableOption)
                }
                _tmpUnavailableOption = __unavailableOptionTypeConvertor.toUnavailableOptionString(
                    _tmp_3
                )
                // Constructor order differs from table order: balanceHide, options, actions and
                // unavailableOption come last. The uuid is forced with !!, so a row whose uuid is
                // NULL throws NullPointerException and aborts the whole read; no partial list is
                // returned, and the finally block still closes the cursor.
                _item = Card(
                    _tmpBalance, _tmpCardNumber, _tmpCurrency, _tmpPan, _tmpExp,
                    _tmpFormattedBalance, _tmpBalanceMain, _tmpName, _tmpStatus, _tmpTemplateId,
                    _tmpTitle, _tmpUuid!!, _tmpIsMain, _tmpIcon, _tmpBankName, _tmpTemplate,
                    _tmpMainTemp, _tmpCardType, _tmpIsFavorite, _tmpCardNotification, _tmpAskPin,
                    _tmpBankIcon, _tmpBalanceHide, _tmpOptions, _tmpActions, _tmpUnavailableOption
                )
                // visaPay, visaP2p and enable are not constructor parameters and are set afterwards
                val _tmpVisaPay: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_cursorIndexOfVisaPay)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisaPay)
                }
                _tmpVisaPay = if (_tmp_4 == null) null else _tmp_4 != 0
                _item.visaPay = _tmpVisaPay
                val _tmpVisaP2p: Boolean?
                val _tmp_5: Int?
                if (_cursor.isNull(_cursorIndexOfVisaP2p)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfVisaP2p)
                }
                _tmpVisaP2p = if (_tmp_5 == null) null else _tmp_5 != 0
                _item.visaP2p = _tmpVisaP2p
                val _tmpEnable: Boolean
                val _tmp_6: Int
                // Read without an isNull check, matching the insert binding, which always stores 0
                // or 1 for enable.
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnable)
                _tmpEnable = _tmp_6 != 0
                _item.enable = _tmpEnable
                _result.add(_item)
            }
            // Returned from inside the try block, so the cursor is closed and the query released
            // only after the whole list has been built.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Uses the same row mapping as getAll, but SQL keeps only rows whose cardType equals the
     * literal in the query; SQLite treats == like =, so a NULL cardType never matches. The result
     * is ordered by isMain descending, as in getAll, and is empty, not null, when nothing matches.
     */
    override fun getHumoCards(): ArrayList<Card?>? {
        val _sql: String = "select * from user_all_cards where cardType=='humo' ORDER BY isMain DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        this.__db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.__db, _statement, false, null)
        try {
            val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_cursor, "card")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
            val _cursorIndexOfPan: Int = getColumnIndexOrThrow(_cursor, "pan")
            val _cursorIndexOfExp: Int = getColumnIndexOrThrow(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                getColumnIndexOrThrow(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = getColumnIndexOrThrow(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = getColumnIndexOrThrow(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = getColumnIndexOrThrow(_cursor, "options")
            val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
            val _cursorIndexOfBankName: Int = getColumnIndexOrThrow(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = getColumnIndexOrThrow(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = getColumnIndexOrThrow(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = getColumnIndexOrThrow(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                getColumnIndexOrThrow(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = getColumnIndexOrThrow(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = getColumnIndexOrThrow(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = getColumnIndexOrThrow(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = getColumnIndexOrThrow(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = getColumnIndexOrThrow(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                getColumnIndexOrThrow(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = getColumnIndexOrThrow(_cursor, "enable")
            val _result: ArrayList<Card?> = ArrayList<Card?>(_cursor.getCount())
            // Rows are built exactly as in getAll; any change to how a column is read must be made
            // in getAll, here and in getByUuid alike, or the three readers return differently
            // filled Cards.
            while (_cursor.moveToNext()) {
                val _item: Card
                val _tmpBalance: Long?
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _tmpBalance = null
                } else {
                    _tmpBalance = _cursor.getLong(_cursorIndexOfBalance)
                }
                val _tmpCardNumber: String?
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber)
                }
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
                }
                val _tmpPan: String?
                if (_cursor.isNull(_cursorIndexOfPan)) {
                    _tmpPan = null
                } else {
                    _tmpPan = _cursor.getString(_cursorIndexOfPan)
                }
                val _tmpExp: String?
                if (_cursor.isNull(_cursorIndexOfExp)) {
                    _tmpExp = null
                } else {
                    _tmpExp = _cursor.getString(_cursorIndexOfExp)
                }
                val _tmpFormattedBalance: String?
                if (_cursor.isNull(_cursorIndexOfFormattedBalance)) {
                    _tmpFormattedBalance = null
                } else {
                    _tmpFormattedBalance = _cursor.getString(_cursorIndexOfFormattedBalance)
                }
                val _tmpBalanceMain: String?
                if (_cursor.isNull(_cursorIndexOfBalanceMain)) {
                    _tmpBalanceMain = null
                } else {
                    _tmpBalanceMain = _cursor.getString(_cursorIndexOfBalanceMain)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                val _tmpTemplateId: Int?
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null
                } else {
                    _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpUuid: String?
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                }
                val _tmpIsMain: Int?
                if (_cursor.isNull(_cursorIndexOfIsMain)) {
                    _tmpIsMain = null
                } else {
                    _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain)
                }
                val _tmpOptions: Options?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfOptions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOptions)
                }
                _tmpOptions = __optionTypeConverter.toOptionJson(_tmp)
                val _tmpActions: Actions?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfActions)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfActions)
                }
                _tmpActions = __actionsTypeConverter.toActionString(_tmp_1)
                val _tmpIcon: String?
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                }
                val _tmpBankName: String?
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName)
                }
                val _tmpTemplate: String?
                if (_cursor.isNull(_cursorIndexOfTemplate)) {
                    _tmpTemplate = null
                } else {
                    _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
                }
                val _tmpMainTemp: String?
                if (_cursor.isNull(_cursorIndexOfMainTemp)) {
                    _tmpMainTemp = null
                } else {
                    _tmpMainTemp = _cursor.getString(_cursorIndexOfMainTemp)
                }
                val _tmpCardType: String?
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType)
                }
                val _tmpIsFavorite: Int?
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmpIsFavorite = null
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite)
                }
                val _tmpCardNotification: Int?
                if (_cursor.isNull(_cursorIndexOfCardNotification)) {
                    _tmpCardNotification = null
                } else {
                    _tmpCardNotification = _cursor.getInt(_cursorIndexOfCardNotification)
                }
                val _tmpAskPin: Int?
                if (_cursor.isNull(_cursorIndexOfAskPin)) {
                    _tmpAskPin = null
                } else {
                    _tmpAskPin = _cursor.getInt(_cursorIndexOfAskPin)
                }
                val _tmpBankIcon: String?
                if (_cursor.isNull(_cursorIndexOfBankIcon)) {
                    _tmpBankIcon = null
                } else {
                    _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon)
                }
                val _tmpBalanceHide: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfBalanceHide)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBalanceHide)
                }
                _tmpBalanceHide = if (_tmp_2 == null) null else _tmp_2 != 0
                val _tmpUnavailableOption: UnavailableOption?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfUnavailableOption)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfUnavailableOption)
                }
                _tmpUnavailableOption = __unavailableOptionTypeConvertor.toUnavailableOptionString(
                    _tmp_3
                )
                // Same argument order as in getAll, including the !! on uuid, so a matching row
                // with a NULL uuid aborts this read in the same way.
                _item = Card(
                    _tmpBalance, _tmpCardNumber, _tmpCurrency, _tmpPan, _tmpExp,
                    _tmpFormattedBalance, _tmpBalanceMain, _tmpName, _tmpStatus, _tmpTemplateId,
                    _tmpTitle, _tmpUuid!!, _tmpIsMain, _tmpIcon, _tmpBankName, _tmpTemplate,
                    _tmpMainTemp, _tmpCardType, _tmpIsFavorite, _tmpCardNotification, _tmpAskPin,
                    _tmpBankIcon, _tmpBalanceHide, _tmpOptions, _tmpActions, _tmpUnavailableOption
                )
                val _tmpVisaPay: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_cursorIndexOfVisaPay)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisaPay)
                }
                _tmpVisaPay = if (_tmp_4 == null) null else _tmp_4 != 0
                _item.visaPay = _tmpVisaPay
                val _tmpVisaP2p: Boolean?
                val _tmp_5: Int?
                if (_cursor.isNull(_cursorIndexOfVisaP2p)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfVisaP2p)
                }
                _tmpVisaP2p = if (_tmp_5 == null) null else _tmp_5 != 0
                _item.visaP2p = _tmpVisaP2p
                val _tmpEnable: Boolean
                val _tmp_6: Int
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnable)
                _tmpEnable = _tmp_6 != 0
                _item.enable = _tmpEnable
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds the uuid and runs the shared DELETE in its own transaction; if executeUpdateDelete
     * throws, setTransactionSuccessful is skipped and endTransaction rolls back. A uuid that
     * matches no row deletes nothing and raises no error.
     */
    override fun deleteByUuid(uuid: String) {
        this.__db.assertNotSuspendingTransaction()
        // acquire returns the shared compiled statement when it is free, or a freshly compiled one
        // when another call holds it, so two concurrent deletes never share bindings.
        val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteCardByUuid.acquire()
        _stmt.bindString(1, uuid)
        __db.beginTransaction()
        try {
            // The number of deleted rows is returned by this call but not used, so callers cannot
            // tell whether the card existed.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Runs after endTransaction, whatever the outcome, so the shared statement is handed
            // back even when the delete failed.
            this.__preparedStmtOfDeleteCardByUuid.release(_stmt)
        }
    }

    /**
     * Runs updateOrInsetCard inside Room's suspending transaction, so all database work done
     * during that call commits together or, if it throws, rolls back together.
     */
    override suspend fun insertCard(card: Card) {
        return this.__db.withTransaction { updateOrInsetCard(card) }
    }

    /**
     * plan is stored as 1 for true and 0 for false. A null uuid binds NULL, and uuid = NULL
     * matches no row, so the call then changes nothing. A row later written through the insertion
     * adapter takes balanceHide from its Card and replaces this value, while the CardIgnore update
     * leaves it as stored.
     */
    override fun updateBalanceHide(uuid: String?, plan: Boolean) {
        this.__db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = this.__preparedStmtOfUpdateBalanceHide.acquire()
        var _argIndex: Int = 1
        val _tmp: Int = if (plan) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        if (uuid == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, uuid)
        }
        // The single UPDATE gets its own transaction, committed only when executeUpdateDelete
        // returns without throwing.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released in the finally block so the shared UPDATE stays reusable after a failure.
            this.__preparedStmtOfUpdateBalanceHide.release(_stmt)
        }
    }

    /**
     * Clears the table from a suspend function: CoroutinesRoom.execute, with true as its
     * transaction flag, runs the block through Room and suspends the caller until the block ends;
     * inside, the DELETE is still wrapped in its own begin/commit pair.
     */
    override suspend fun deleteAll() {
        val _result = CoroutinesRoom.execute(
            this.__db, true
        ) {
            val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteAllCards.acquire()
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                // The block's last expression is Unit, so execute yields Unit and the function
                // returns nothing to inspect, not even a deleted-row count.
                Unit
            } finally {
                __db.endTransaction()
                // Releasing inside the block's finally frees the shared statement on every path,
                // including a failed delete.
                this.__preparedStmtOfDeleteAllCards.release(_stmt)
            }
        }
        return _result
    }

    /**
     * Looks up one card; a null uuid binds NULL, which matches no row, so the result is null. Only
     * the first row is mapped, so if several rows shared a uuid, the rest would be ignored.
     */
    override fun getByUuid(uuid: String?): Card? {
        val _sql: String = "select * from user_all_cards WHERE uuid=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (uuid == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, uuid)
        }
        this.__db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(this.__db, _statement, false, null)
        try {
            val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_cursor, "card")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
            val _cursorIndexOfPan: Int = getColumnIndexOrThrow(_cursor, "pan")
            val _cursorIndexOfExp: Int = getColumnIndexOrThrow(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                getColumnIndexOrThrow(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = getColumnIndexOrThrow(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = getColumnIndexOrThrow(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = getColumnIndexOrThrow(_cursor, "options")
            val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
            val _cursorIndexOfBankName: Int = getColumnIndexOrThrow(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = getColumnIndexOrThrow(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = getColumnIndexOrThrow(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = getColumnIndexOrThrow(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                getColumnIndexOrThrow(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = getColumnIndexOrThrow(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = getColumnIndexOrThrow(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = getColumnIndexOrThrow(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = getColumnIndexOrThrow(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = getColumnIndexOrThrow(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                getColumnIndexOrThrow(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = getColumnIndexOrThrow(_cursor, "enable")
            // Starts as null and stays null when the cursor is empty, which is how a missing card
            // is reported to the caller.
            var _result: Card? = null
            if (_cursor.moveToFirst()) {
                val _tmpBalance: Long?
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _tmpBalance = null
                } else {
                    _tmpBalance = _cursor.getLong(_cursorIndexOfBalance)
                }
                val _tmpCardNumber: String?
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber)
                }
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
                }
                val _tmpPan: String?
                if (_cursor.isNull(_cursorIndexOfPan)) {
                    _tmpPan = null
                } else {
                    _tmpPan = _cursor.getString(_cursorIndexOfPan)
                }
                val _tmpExp: String?
                if (_cursor.isNull(_cursorIndexOfExp)) {
                    _tmpExp = null
                } else {
                    _tmpExp = _cursor.getString(_cursorIndexOfExp)
                }
                val _tmpFormattedBalance: String?
                if (_cursor.isNull(_cursorIndexOfFormattedBalance)) {
                    _tmpFormattedBalance = null
                } else {
                    _tmpFormattedBalance = _cursor.getString(_cursorIndexOfFormattedBalance)
                }
                val _tmpBalanceMain: String?
                if (_cursor.isNull(_cursorIndexOfBalanceMain)) {
                    _tmpBalanceMain = null
                } else {
                    _tmpBalanceMain = _cursor.getString(_cursorIndexOfBalanceMain)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                val _tmpTemplateId: Int?
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null
                } else {
                    _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpUuid: String?
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                }
                val _tmpIsMain: Int?
                if (_cursor.isNull(_cursorIndexOfIsMain)) {
                    _tmpIsMain = null
                } else {
                    _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain)
                }
                val _tmpOptions: Options?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfOptions)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOptions)
                }
                _tmpOptions = __optionTypeConverter.toOptionJson(_tmp)
                val _tmpActions: Actions?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfActions)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfActions)
                }
                _tmpActions = __actionsTypeConverter.toActionString(_tmp_1)
                val _tmpIcon: String?
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                }
                val _tmpBankName: String?
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName)
                }
                val _tmpTemplate: String?
                if (_cursor.isNull(_cursorIndexOfTemplate)) {
                    _tmpTemplate = null
                } else {
                    _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
                }
                val _tmpMainTemp: String?
                if (_cursor.isNull(_cursorIndexOfMainTemp)) {
                    _tmpMainTemp = null
                } else {
                    _tmpMainTemp = _cursor.getString(_cursorIndexOfMainTemp)
                }
                val _tmpCardType: String?
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType)
                }
                val _tmpIsFavorite: Int?
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmpIsFavorite = null
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite)
                }
                val _tmpCardNotification: Int?
                if (_cursor.isNull(_cursorIndexOfCardNotification)) {
                    _tmpCardNotification = null
                } else {
                    _tmpCardNotification = _cursor.getInt(_cursorIndexOfCardNotification)
                }
                val _tmpAskPin: Int?
                if (_cursor.isNull(_cursorIndexOfAskPin)) {
                    _tmpAskPin = null
                } else {
                    _tmpAskPin = _cursor.getInt(_cursorIndexOfAskPin)
                }
                val _tmpBankIcon: String?
                if (_cursor.isNull(_cursorIndexOfBankIcon)) {
                    _tmpBankIcon = null
                } else {
                    _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon)
                }
                val _tmpBalanceHide: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfBalanceHide)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBalanceHide)
                }
                _tmpBalanceHide = if (_tmp_2 == null) null else _tmp_2 != 0
                val _tmpUnavailableOption: UnavailableOption?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfUnavailableOption)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfUnavailableOption)
                }
                _tmpUnavailableOption = __unavailableOptionTypeConvertor.toUnavailableOptionString(
                    _tmp_3
                )
                // Same constructor order as in getAll. With a non-null uuid argument, uuid = ?
                // never matches a NULL uuid, so the !! here can only fail when the lookup was made
                // with a null uuid, and that lookup finds no row at all.
                _result = Card(
                    _tmpBalance,
                    _tmpCardNumber,
                    _tmpCurrency,
                    _tmpPan,
                    _tmpExp,
                    _tmpFormattedBalance,
                    _tmpBalanceMain,
                    _tmpName,
                    _tmpStatus,
                    _tmpTemplateId,
                    _tmpTitle,
                    _tmpUuid!!,
                    _tmpIsMain,
                    _tmpIcon,
                    _tmpBankName,
                    _tmpTemplate,
                    _tmpMainTemp,
                    _tmpCardType,
                    _tmpIsFavorite,
                    _tmpCardNotification,
                    _tmpAskPin,
                    _tmpBankIcon,
                    _tmpBalanceHide,
                    _tmpOptions,
                    _tmpActions,
                    _tmpUnavailableOption
                )
                val _tmpVisaPay: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_cursorIndexOfVisaPay)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVisaPay)
                }
                _tmpVisaPay = if (_tmp_4 == null) null else _tmp_4 != 0
                _result.visaPay = _tmpVisaPay
                val _tmpVisaP2p: Boolean?
                val _tmp_5: Int?
                if (_cursor.isNull(_cursorIndexOfVisaP2p)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfVisaP2p)
                }
                _tmpVisaP2p = if (_tmp_5 == null) null else _tmp_5 != 0
                _result.visaP2p = _tmpVisaP2p
                val _tmpEnable: Boolean
                val _tmp_6: Int
                // enable is read without an isNull check, just as in the list readers, relying on
                // the insert binding always storing 0 or 1.
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnable)
                _tmpEnable = _tmp_6 != 0
                _result.enable = _tmpEnable
            }
            // Returned from inside try, so the cursor is closed and the pooled query released
            // before the caller receives the Card or null.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Passes this DAO and the card to an InsertCardCallable and runs it through
     * CoroutinesRoom.execute with the transaction flag set; the write itself is whatever that
     * callable's call performs, and this method only waits for it to finish.
     */
    override suspend fun updateCard(card: Card) {
        val _result = CoroutinesRoom.execute(
            this.__db, true,
            InsertCardCallable(this, card)
        )
        return _result
    }

    /**
     * Deletes every row whose uuid is not in list. For list [a, b] the SQL becomes DELETE FROM
     * user_all_cards WHERE uuid NOT IN (?,?) with a bound at 1 and b at 2, so only rows a and b
     * remain. With a non-empty list, a row whose uuid is NULL is never deleted, and a null item in
     * the list makes the test unknown for every other uuid, so then no row is deleted.
     */
    override fun deleteExcept(list: ArrayList<String?>) {
        this.__db.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM user_all_cards WHERE uuid NOT IN (")
        val _inputSize: Int = list.size
        // appendPlaceholders writes one question mark per item, separated by commas; with an empty
        // list nothing is written, the SQL ends in NOT IN (), which SQLite accepts and treats as
        // true for every row, so the whole table is cleared.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Compiled anew on each call because the number of placeholders follows the list size; a
        // list longer than SQLite's host-parameter limit makes this compile throw before anything
        // is deleted.
        val _stmt: SupportSQLiteStatement = this.__db.compileStatement(_sql)
        var _argIndex: Int = 1
        // Bind positions start at 1 and follow list order; a duplicate uuid simply repeats a value
        // in the clause and changes nothing about which rows are removed.
        for (_item: String? in list) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // The whole delete runs in one transaction, so either all rows outside the list go or, if
        // execution throws, none do.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Passes this DAO and the CardIgnore to an InsertCardIgnoreCallable and runs it through
     * CoroutinesRoom.execute with the transaction flag set; this method waits for the callable and
     * adds no logic of its own.
     */
    override suspend fun updateIgnore(cardIgnore: CardIgnore) {
        val _result = CoroutinesRoom.execute(
            this.__db, true,
            InsertCardIgnoreCallable(this, cardIgnore)
        )
        return _result
    }

    // Checks whether a card with the given uuid is stored
    override suspend fun exists(uuid: String?): Boolean {
        // EXISTS yields exactly one row holding 1 or 0; a null uuid binds NULL, which matches
        // nothing, so the answer is then false.
        val _sql: String = "SELECT EXISTS(SELECT * FROM user_all_cards WHERE uuid = ?)"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (uuid == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, uuid)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false means no transaction is opened for this read. The callable releases the pooled
        // query in its own finally block, so the bound statement stays valid until the callable
        // has actually run.
        val _result = CoroutinesRoom.execute(
            this.__db, false, _cancellationSignal, object : Callable<Boolean> {
                override fun call(): Boolean {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _result: Boolean
                        // For an EXISTS query moveToFirst succeeds whenever the query runs; the
                        // false branch just maps an empty cursor to false.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            // Column 0 is the EXISTS value, so any nonzero value reads as true.
                            _tmp = _cursor.getInt(0)
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
        // The Boolean computed inside the callable is returned as is, after the cursor has been
        // closed and the query released.
        return _result
    }

    /** Cards whose e-mailed receipt still waits to be checked (not a column of the table). */
    private val cardsNeedCheckingEmail: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /**
     * Adds the uuid when the flag is true and removes it when false; adding twice or removing an
     * absent uuid changes nothing. The set is held in memory by this DAO instance only, backed by
     * a concurrent key set so calls from different threads can update it, and a new instance
     * starts with it empty.
     */
    override suspend fun setCardsIsNeedCheckingEmail(uuid: String, isNeedCheckingEmail: Boolean) {
        if (isNeedCheckingEmail) cardsNeedCheckingEmail.add(uuid) else cardsNeedCheckingEmail.remove(uuid)
    }

    /**
     * Answers from the in-memory set only, never from the table; it is true only after
     * setCardsIsNeedCheckingEmail(uuid, true) on this same instance and before a later call with
     * false for that uuid.
     */
    override fun isNeedCheckingEmail(uuid: String): Boolean = uuid in cardsNeedCheckingEmail
}
