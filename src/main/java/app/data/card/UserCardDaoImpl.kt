package app.data.card

import android.database.Cursor
import android.os.CancellationSignal
import app.repayment.ViewUtils
import b2.h_2
import b2.o_2
import b2.r_2
import b2.t_2
import b2.x_2
import d2.b_2
import g2.f_2
import java.util.concurrent.Callable
import uz.agrobank.mobile.newDataModel.card.dataCard.Actions
import uz.agrobank.mobile.newDataModel.card.dataCard.ActionsTypeConverter
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.CardIgnore
import uz.agrobank.mobile.newDataModel.card.dataCard.OptionTypeConverter
import uz.agrobank.mobile.newDataModel.card.dataCard.Options
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOptionTypeConvertor

/**
 * Room-style data access for the `user_all_cards` table. Every statement string and its cursor
 * reads name columns by text, so renaming a column of `Card` means changing the SQL, the bind
 * positions and the column lookups together.
 */
class UserCardDaoImpl(
    database: o_2

) : UserCardDao {

    val __db: o_2

    /**
     * Writes a whole `Card` row. The column list and the 29 placeholders must stay in the same
     * order as the binds in `d`.
     */
    val __insertionAdapterOfCard: h_2<Card>

    /**
     * One converter instance is shared by every insert and read. It turns `Options` into a string
     * column and back.
     */
    val __optionTypeConverter = OptionTypeConverter()

    val __actionsTypeConverter = ActionsTypeConverter()

    val __unavailableOptionTypeConvertor =
        UnavailableOptionTypeConvertor()

    /**
     * Writes only part of a row, addressed by uuid. Columns that are not in its SET list keep
     * whatever value is already stored.
     */
    val __updateAdapterOfCardIgnore: h_2<CardIgnore?>

    val __preparedStmtOfDeleteAllCards: x_2

    val __preparedStmtOfDeleteCardByUuid: x_2

    val __preparedStmtOfUpdateBalanceHide: x_2


    /**
     * All statement objects are built once, here. Each method below reuses the one it needs
     * instead of building its SQL on every call.
     */
    init {
        this.__db = database
        this.__insertionAdapterOfCard = object : h_2<Card>(database) {
            override fun b(): String {
                // With INSERT OR REPLACE, a row that clashes on a unique key is deleted and
                // written again in full. So every column, including the flags, takes the new
                // card's value, not the old one.
                return "INSERT OR REPLACE INTO `user_all_cards` (`balance`,`card`,`currency`,`pan`,`exp`,`formatted_balance`,`balanceMain`,`name`,`status`,`template_id`,`title`,`uuid`,`isMain`,`options`,`actions`,`icon`,`bankName`,`template`,`mainTemp`,`cardType`,`isFavorite`,`cardNotification`,`askPin`,`bankIcon`,`balanceHide`,`visaPay`,`visaP2p`,`unavailableOption`,`enable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Placeholders are numbered from 1 and follow the column list above. For example,
            // `uuid` is column 12 and must bind at position 12. Moving one column shifts every
            // later position.
            override fun d(statement: f_2, entity: Card) {
                // Each nullable field goes through its own null check. A null field takes the null
                // branch, so the column is stored as SQL NULL rather than a default value.
                if (entity.balance == null) {
                    statement.u0(1)
                } else {
                    statement.h0(1, entity.balance)
                }
                if (entity.cardNumber == null) {
                    statement.u0(2)
                } else {
                    statement.Y(2, entity.cardNumber)
                }
                if (entity.currency == null) {
                    statement.u0(3)
                } else {
                    statement.Y(3, entity.currency)
                }
                if (entity.pan == null) {
                    statement.u0(4)
                } else {
                    statement.Y(4, entity.pan)
                }
                if (entity.exp == null) {
                    statement.u0(5)
                } else {
                    statement.Y(5, entity.exp)
                }
                if (entity.formattedBalance == null) {
                    statement.u0(6)
                } else {
                    statement.Y(6, entity.formattedBalance)
                }
                if (entity.balanceMain == null) {
                    statement.u0(7)
                } else {
                    statement.Y(7, entity.balanceMain)
                }
                if (entity.name == null) {
                    statement.u0(8)
                } else {
                    statement.Y(8, entity.name)
                }
                if (entity.status == null) {
                    statement.u0(9)
                } else {
                    statement.Y(9, entity.status)
                }
                if (entity.templateId == null) {
                    statement.u0(10)
                } else {
                    // `templateId` is an Int but is bound through the long-valued call. The read
                    // side gets it back with `getInt`.
                    statement.h0(10, entity.templateId.toLong())
                }
                if (entity.title == null) {
                    statement.u0(11)
                } else {
                    statement.Y(11, entity.title)
                }
                if (entity.uuid == null) {
                    statement.u0(12)
                } else {
                    statement.Y(12, entity.uuid)
                }
                if (entity.isMain == null) {
                    statement.u0(13)
                } else {
                    statement.h0(13, entity.isMain.toLong())
                }
                // `options` and `actions` have no null branch. The converter's string result is
                // bound directly, so it must return a non-null String for every input, including a
                // null field.
                val options: String = __optionTypeConverter.fromObjectToString(entity.options)
                statement.Y(14, options)
                val actions: String = __actionsTypeConverter.fromObjectToString(entity.actions)
                statement.Y(15, actions)
                if (entity.icon == null) {
                    statement.u0(16)
                } else {
                    statement.Y(16, entity.icon)
                }
                if (entity.bankName == null) {
                    statement.u0(17)
                } else {
                    statement.Y(17, entity.bankName)
                }
                if (entity.template == null) {
                    statement.u0(18)
                } else {
                    statement.Y(18, entity.template)
                }
                if (entity.mainTemp == null) {
                    statement.u0(19)
                } else {
                    statement.Y(19, entity.mainTemp)
                }
                if (entity.cardType == null) {
                    statement.u0(20)
                } else {
                    statement.Y(20, entity.cardType)
                }
                if (entity.isFavorite == null) {
                    statement.u0(21)
                } else {
                    statement.h0(21, entity.isFavorite.toLong())
                }
                if (entity.cardNotification == null) {
                    statement.u0(22)
                } else {
                    statement.h0(22, entity.cardNotification.toLong())
                }
                if (entity.askPin == null) {
                    statement.u0(23)
                } else {
                    statement.h0(23, entity.askPin.toLong())
                }
                if (entity.bankIcon == null) {
                    statement.u0(24)
                } else {
                    statement.Y(24, entity.bankIcon)
                }
                // A nullable Boolean is stored in three states. For example, true becomes 1, false
                // becomes 0 and null stays NULL. The read side turns any non-zero value back into
                // true.
                val __tmp: Int? =
                    if (entity.balanceHide == null) null else (if (entity.balanceHide) 1 else 0)
                if (__tmp == null) {
                    statement.u0(25)
                } else {
                    statement.h0(25, __tmp.toLong())
                }
                // `visaPay` and `visaP2p` use the same three-state 1/0/NULL encoding as
                // `balanceHide`.
                val _tmp: Int? = if (entity.visaPay == null) null else (if (entity.visaPay!!) 1 else 0)
                if (_tmp == null) {
                    statement.u0(26)
                } else {
                    statement.h0(26, _tmp.toLong())
                }
                val _tmp_1: Int? = if (entity.visaP2p == null) null else (if (entity.visaP2p!!) 1 else 0)
                if (_tmp_1 == null) {
                    statement.u0(27)
                } else {
                    statement.h0(27, _tmp_1.toLong())
                }
                // The `unavailableOption` converter result is bound without a null check, just
                // like `options` and `actions`.
                val unavailableOption: String = __unavailableOptionTypeConvertor.fromObjectToString(
                    entity.unavailableOption
                )
                statement.Y(28, unavailableOption)
                // `enable` is a non-null Boolean and is always written as 1 or 0. Reads rely on
                // this, because they take the column without a null check.
                statement.h0(29, (if (entity.enable) 1 else 0).toLong())
            }
        }

        // Updates the stored card with the same uuid; options, actions and the visa/enable flags are left as stored
        this.__updateAdapterOfCardIgnore = object : h_2<CardIgnore?>(database) {
            override fun b(): String {
                // UPDATE OR ABORT undoes the statement when a constraint fails. The SET list has
                // 23 columns, and the WHERE clause adds a 24th placeholder for the uuid.
                return "UPDATE OR ABORT `user_all_cards` SET `balance` = ?,`card` = ?,`currency` = ?,`pan` = ?,`exp` = ?,`formatted_balance` = ?,`balanceMain` = ?,`name` = ?,`status` = ?,`template_id` = ?,`title` = ?,`uuid` = ?,`isMain` = ?,`icon` = ?,`bankName` = ?,`template` = ?,`mainTemp` = ?,`cardType` = ?,`isFavorite` = ?,`cardNotification` = ?,`askPin` = ?,`bankIcon` = ?,`unavailableOption` = ? WHERE `uuid` = ?"
            }

            // The entity type is nullable, but the first field access asserts non-null. A null
            // `CardIgnore` throws before anything is bound.
            override fun d(statement: f_2, entity: CardIgnore?) {
                if (entity!!.balance == null) {
                    statement.u0(1)
                } else {
                    statement.h0(1, entity.balance)
                }
                if (entity.cardNumber == null) {
                    statement.u0(2)
                } else {
                    statement.Y(2, entity.cardNumber)
                }
                if (entity.currency == null) {
                    statement.u0(3)
                } else {
                    statement.Y(3, entity.currency)
                }
                if (entity.pan == null) {
                    statement.u0(4)
                } else {
                    statement.Y(4, entity.pan)
                }
                if (entity.exp == null) {
                    statement.u0(5)
                } else {
                    statement.Y(5, entity.exp)
                }
                if (entity.formattedBalance == null) {
                    statement.u0(6)
                } else {
                    statement.Y(6, entity.formattedBalance)
                }
                if (entity.balanceMain == null) {
                    statement.u0(7)
                } else {
                    statement.Y(7, entity.balanceMain)
                }
                if (entity.name == null) {
                    statement.u0(8)
                } else {
                    statement.Y(8, entity.name)
                }
                if (entity.status == null) {
                    statement.u0(9)
                } else {
                    statement.Y(9, entity.status)
                }
                if (entity.templateId == null) {
                    statement.u0(10)
                } else {
                    statement.h0(10, entity.templateId.toLong())
                }
                if (entity.title == null) {
                    statement.u0(11)
                } else {
                    statement.Y(11, entity.title)
                }
                if (entity.uuid == null) {
                    // `uuid` is bound here as a value to SET and again at position 24 to choose
                    // the row. Since the update sets uuid to itself, the row keeps its key.
                    statement.u0(12)
                } else {
                    statement.Y(12, entity.uuid)
                }
                if (entity.isMain == null) {
                    statement.u0(13)
                } else {
                    statement.h0(13, entity.isMain.toLong())
                }
                // From here on the positions differ from the insert. `options` and `actions` are
                // left out, so `icon` is 14 here but 16 in the insert.
                if (entity.icon == null) {
                    statement.u0(14)
                } else {
                    statement.Y(14, entity.icon)
                }
                if (entity.bankName == null) {
                    statement.u0(15)
                } else {
                    statement.Y(15, entity.bankName)
                }
                if (entity.template == null) {
                    statement.u0(16)
                } else {
                    statement.Y(16, entity.template)
                }
                if (entity.mainTemp == null) {
                    statement.u0(17)
                } else {
                    statement.Y(17, entity.mainTemp)
                }
                if (entity.cardType == null) {
                    statement.u0(18)
                } else {
                    statement.Y(18, entity.cardType)
                }
                if (entity.isFavorite == null) {
                    statement.u0(19)
                } else {
                    statement.h0(19, entity.isFavorite.toLong())
                }
                if (entity.cardNotification == null) {
                    statement.u0(20)
                } else {
                    statement.h0(20, entity.cardNotification.toLong())
                }
                if (entity.askPin == null) {
                    statement.u0(21)
                } else {
                    statement.h0(21, entity.askPin.toLong())
                }
                if (entity.bankIcon == null) {
                    statement.u0(22)
                } else {
                    statement.Y(22, entity.bankIcon)
                }
                val unavailableOption: String =
                    __unavailableOptionTypeConvertor.fromObjectToString(
                        entity.unavailableOption
                    )
                statement.Y(23, unavailableOption)
                // This binds the WHERE uuid. If the uuid is null, `uuid = NULL` matches no row in
                // SQL, so nothing is updated.
                if (entity.uuid == null) {
                    statement.u0(24)
                } else {
                    statement.Y(24, entity.uuid)
                }
            }
        }
        this.__preparedStmtOfDeleteAllCards = object : x_2(database) {
            override fun b(): String {
                // The statement has no WHERE clause, so it removes every row in the table.
                val _query: String = "Delete from user_all_cards"
                return _query
            }
        }
        this.__preparedStmtOfDeleteCardByUuid = object : x_2(database) {
            override fun b(): String {
                // A single placeholder holds the uuid of the row to remove. No match leaves the
                // table unchanged.
                val _query: String = "DELETE FROM user_all_cards WHERE uuid = ?"
                return _query
            }
        }
        this.__preparedStmtOfUpdateBalanceHide = object : x_2(database) {
            override fun b(): String {
                // The first placeholder is the new flag and the second is the uuid. The binds in
                // `updateBalanceHide` follow this order.
                val _query: String = "UPDATE user_all_cards SET balanceHide = ? WHERE uuid = ?"
                return _query
            }
        }
    }

    /**
     * Returns every stored card, with rows that have a larger `isMain` first. In SQLite, NULL
     * sorts as the smallest value, so rows with NULL `isMain` come last under DESC. The order
     * among equal values is not fixed.
     */
    override fun getAll(): ArrayList<Card?>? {
        // `select *` together with lookups by name means a column added to the table later does
        // not break the reads below.
        val _sql: String = "select * from user_all_cards ORDER BY isMain DESC"
        val _statement: t_2 = t_2.c(0, _sql)
        this.__db.b()
        val _cursor: Cursor = d2.c_2.b(this.__db, _statement, false)
        try {
            // Column positions are looked up by name once per query, before the loop, rather than
            // for every row.
            val _cursorIndexOfBalance: Int = b_2.b(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = b_2.b(_cursor, "card")
            val _cursorIndexOfCurrency: Int = b_2.b(_cursor, "currency")
            val _cursorIndexOfPan: Int = b_2.b(_cursor, "pan")
            val _cursorIndexOfExp: Int = b_2.b(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                b_2.b(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = b_2.b(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = b_2.b(_cursor, "name")
            val _cursorIndexOfStatus: Int = b_2.b(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = b_2.b(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = b_2.b(_cursor, "title")
            val _cursorIndexOfUuid: Int = b_2.b(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = b_2.b(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = b_2.b(_cursor, "options")
            val _cursorIndexOfActions: Int = b_2.b(_cursor, "actions")
            val _cursorIndexOfIcon: Int = b_2.b(_cursor, "icon")
            val _cursorIndexOfBankName: Int = b_2.b(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = b_2.b(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = b_2.b(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = b_2.b(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = b_2.b(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                b_2.b(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = b_2.b(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = b_2.b(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = b_2.b(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = b_2.b(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = b_2.b(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                b_2.b(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = b_2.b(_cursor, "enable")
            // The list is sized to the row count up front. An empty table gives an empty list,
            // never null.
            val _result: ArrayList<Card?> = ArrayList<Card?>(_cursor.getCount())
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
                // The stored string, which may be null, is handed to the converter. The converter
                // decides what a missing `options` value becomes.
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
                // Any non-zero stored value counts as true. For example, 1 and 2 both read as
                // true, 0 reads as false and NULL reads as null.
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
                // The constructor takes its values in a different order from the table columns.
                // Here `options`, `actions` and `unavailableOption` come after `balanceHide`, and
                // the arguments must match the constructor's parameter order.
                _item = Card(
                    _tmpBalance, _tmpCardNumber, _tmpCurrency, _tmpPan, _tmpExp,
                    _tmpFormattedBalance, _tmpBalanceMain, _tmpName, _tmpStatus, _tmpTemplateId,
                    _tmpTitle, _tmpUuid, _tmpIsMain, _tmpIcon, _tmpBankName, _tmpTemplate,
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
                // `enable` is read without a null check. A NULL value reads as 0, so the card
                // comes back disabled.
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
     * Same mapping as `getAll`, but only rows whose `cardType` is exactly the lowercase text
     * 'humo'. The comparison is case-sensitive, and rows with NULL `cardType` are left out.
     */
    override fun getHumoCards(): ArrayList<Card?>? {
        val _sql: String = "select * from user_all_cards where cardType=='humo' ORDER BY isMain DESC"
        val _statement: t_2 = t_2.c(0, _sql)
        this.__db.b()
        val _cursor: Cursor = d2.c_2.b(this.__db, _statement, false)
        try {
            val _cursorIndexOfBalance: Int = b_2.b(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = b_2.b(_cursor, "card")
            val _cursorIndexOfCurrency: Int = b_2.b(_cursor, "currency")
            val _cursorIndexOfPan: Int = b_2.b(_cursor, "pan")
            val _cursorIndexOfExp: Int = b_2.b(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                b_2.b(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = b_2.b(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = b_2.b(_cursor, "name")
            val _cursorIndexOfStatus: Int = b_2.b(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = b_2.b(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = b_2.b(_cursor, "title")
            val _cursorIndexOfUuid: Int = b_2.b(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = b_2.b(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = b_2.b(_cursor, "options")
            val _cursorIndexOfActions: Int = b_2.b(_cursor, "actions")
            val _cursorIndexOfIcon: Int = b_2.b(_cursor, "icon")
            val _cursorIndexOfBankName: Int = b_2.b(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = b_2.b(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = b_2.b(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = b_2.b(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = b_2.b(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                b_2.b(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = b_2.b(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = b_2.b(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = b_2.b(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = b_2.b(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = b_2.b(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                b_2.b(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = b_2.b(_cursor, "enable")
            val _result: ArrayList<Card?> = ArrayList<Card?>(_cursor.getCount())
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
                _item = Card(
                    _tmpBalance, _tmpCardNumber, _tmpCurrency, _tmpPan, _tmpExp,
                    _tmpFormattedBalance, _tmpBalanceMain, _tmpName, _tmpStatus, _tmpTemplateId,
                    _tmpTitle, _tmpUuid, _tmpIsMain, _tmpIcon, _tmpBankName, _tmpTemplate,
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
     * Removes the row with this uuid. The delete is committed only if the statement runs without
     * throwing.
     */
    override fun deleteByUuid(uuid: String) {
        this.__db.b()
        // The shared prepared statement is taken here and handed back in the finally block. It
        // must be returned even when the delete fails, so the next call can reuse it.
        val _stmt: f_2 = this.__preparedStmtOfDeleteCardByUuid.a()
        _stmt.Y(1, uuid)
        __db.c()
        try {
            // The success mark is set only after the statement runs. If the statement throws, the
            // transaction ends without that mark and its changes are not kept.
            _stmt.q()
            __db.p()
        } finally {
            __db.l()
            this.__preparedStmtOfDeleteCardByUuid.c(_stmt)
        }
    }

    /**
     * The work is delegated to `UpdateOrInsertCardFunction` with this DAO and the card. What it
     * writes is decided there.
     */
    override suspend fun insertCard(card: Card) {
        return r_2.b(this.__db, UpdateOrInsertCardFunction(this, card))
    }

    /**
     * Sets `balanceHide` for one uuid, with true stored as 1 and false as 0. A null uuid matches
     * no row, so nothing changes.
     */
    override fun updateBalanceHide(uuid: String?, plan: Boolean) {
        this.__db.b()
        val _stmt: f_2 = this.__preparedStmtOfUpdateBalanceHide.a()
        var _argIndex: Int = 1
        // The Boolean is turned into 1 or 0 here, which keeps the same encoding the insert uses
        // for this column.
        val _tmp: Int = if (plan) 1 else 0
        _stmt.h0(_argIndex, _tmp.toLong())
        _argIndex = 2
        if (uuid == null) {
            _stmt.u0(_argIndex)
        } else {
            _stmt.Y(_argIndex, uuid)
        }
        __db.c()
        try {
            _stmt.q()
            __db.p()
        } finally {
            __db.l()
            this.__preparedStmtOfUpdateBalanceHide.c(_stmt)
        }
    }

    /**
     * Clears the table inside a transaction. The suspending call returns after the delete has
     * committed.
     */
    override suspend fun deleteAll() {
        val _result = a9.c_2.e(
            this.__db
        ) {
            val _stmt: f_2 = this.__preparedStmtOfDeleteAllCards.a()
            __db.c()
            try {
                // The success mark comes after the delete, so a failed delete keeps all rows.
                _stmt.q()
                __db.p()
                Unit
            } finally {
                __db.l()
                this.__preparedStmtOfDeleteAllCards.c(_stmt)
            }
        }
        return _result
    }

    /**
     * Returns the first row that matches the uuid, or null when none does. If more than one row
     * matched, only the first would be read.
     */
    override fun getByUuid(uuid: String?): Card? {
        val _sql: String = "select * from user_all_cards WHERE uuid=?"
        val _statement: t_2 = t_2.c(1, _sql)
        // A null uuid is bound as NULL. `uuid=NULL` is never true in SQL, so the result is null
        // even if rows with a NULL uuid are stored.
        if (uuid == null) {
            _statement.u0(1)
        } else {
            _statement.Y(1, uuid)
        }
        this.__db.b()
        val _cursor: Cursor = d2.c_2.b(this.__db, _statement, false)
        try {
            val _cursorIndexOfBalance: Int = b_2.b(_cursor, "balance")
            val _cursorIndexOfCardNumber: Int = b_2.b(_cursor, "card")
            val _cursorIndexOfCurrency: Int = b_2.b(_cursor, "currency")
            val _cursorIndexOfPan: Int = b_2.b(_cursor, "pan")
            val _cursorIndexOfExp: Int = b_2.b(_cursor, "exp")
            val _cursorIndexOfFormattedBalance: Int =
                b_2.b(_cursor, "formatted_balance")
            val _cursorIndexOfBalanceMain: Int = b_2.b(_cursor, "balanceMain")
            val _cursorIndexOfName: Int = b_2.b(_cursor, "name")
            val _cursorIndexOfStatus: Int = b_2.b(_cursor, "status")
            val _cursorIndexOfTemplateId: Int = b_2.b(_cursor, "template_id")
            val _cursorIndexOfTitle: Int = b_2.b(_cursor, "title")
            val _cursorIndexOfUuid: Int = b_2.b(_cursor, "uuid")
            val _cursorIndexOfIsMain: Int = b_2.b(_cursor, "isMain")
            val _cursorIndexOfOptions: Int = b_2.b(_cursor, "options")
            val _cursorIndexOfActions: Int = b_2.b(_cursor, "actions")
            val _cursorIndexOfIcon: Int = b_2.b(_cursor, "icon")
            val _cursorIndexOfBankName: Int = b_2.b(_cursor, "bankName")
            val _cursorIndexOfTemplate: Int = b_2.b(_cursor, "template")
            val _cursorIndexOfMainTemp: Int = b_2.b(_cursor, "mainTemp")
            val _cursorIndexOfCardType: Int = b_2.b(_cursor, "cardType")
            val _cursorIndexOfIsFavorite: Int = b_2.b(_cursor, "isFavorite")
            val _cursorIndexOfCardNotification: Int =
                b_2.b(_cursor, "cardNotification")
            val _cursorIndexOfAskPin: Int = b_2.b(_cursor, "askPin")
            val _cursorIndexOfBankIcon: Int = b_2.b(_cursor, "bankIcon")
            val _cursorIndexOfBalanceHide: Int = b_2.b(_cursor, "balanceHide")
            val _cursorIndexOfVisaPay: Int = b_2.b(_cursor, "visaPay")
            val _cursorIndexOfVisaP2p: Int = b_2.b(_cursor, "visaP2p")
            val _cursorIndexOfUnavailableOption: Int =
                b_2.b(_cursor, "unavailableOption")
            val _cursorIndexOfEnable: Int = b_2.b(_cursor, "enable")
            var _result: Card? = null
            // `moveToFirst` is false on an empty result. In that case `_result` stays null and
            // none of the mapping below runs.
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
                // The same constructor order as in `getAll`: `balanceHide` comes before the three
                // converted fields.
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
                    _tmpUuid,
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
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnable)
                _tmpEnable = _tmp_6 != 0
                _result.enable = _tmpEnable
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Despite its name, this calls `InsertCardCallable` with the card. What it writes is decided
     * there.
     */
    override suspend fun updateCard(card: Card) {
        val _result = a9.c_2.e(
            this.__db,
            InsertCardCallable(this, card)
        )
        return _result
    }

    /**
     * Deletes every card whose uuid is not in `list`. The SQL is built for the list's size, so the
     * statement is compiled on each call.
     */
    override fun deleteExcept(list: ArrayList<String?>) {
        this.__db.b()
        val _stringBuilder: StringBuilder = StringBuilder()
        // Under SQL NOT IN rules, an empty list removes every row, and rows with a NULL uuid are
        // never removed. If the list holds a null, NOT IN is never true and no row is removed.
        _stringBuilder.append("DELETE FROM user_all_cards WHERE uuid NOT IN (")
        val _inputSize: Int = list.size
        // One placeholder is added per list entry, so the list must not change size between this
        // point and the bind loop.
        ViewUtils.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: f_2 = this.__db.e(_sql)
        // Positions start at 1 and follow the list order. For example, a list of three uuids binds
        // positions 1, 2 and 3.
        var _argIndex: Int = 1
        for (_item: String? in list) {
            if (_item == null) {
                _stmt.u0(_argIndex)
            } else {
                _stmt.Y(_argIndex, _item)
            }
            _argIndex++
        }
        __db.c()
        try {
            // The delete commits only if it runs without throwing. This statement is built per
            // call, so there is no shared statement to return afterwards.
            _stmt.q()
            __db.p()
        } finally {
            __db.l()
        }
    }

    /**
     * Passes the `CardIgnore` to `InsertCardIgnoreCallable`. What it writes is decided there.
     */
    override suspend fun updateIgnore(cardIgnore: CardIgnore) {
        val _result = a9.c_2.e(
            this.__db,
            InsertCardIgnoreCallable(this, cardIgnore)
        )
        return _result
    }

    // Checks whether a card with the given uuid is stored
    suspend fun exists(uuid: String?): Boolean {
        // SELECT EXISTS always returns exactly one row, holding 1 or 0, so the first column is
        // read directly.
        val _sql: String = "SELECT EXISTS(SELECT * FROM user_all_cards WHERE uuid = ?)"
        // The statement has a single placeholder, filled with the uuid just below.
        val _statement: t_2 = t_2.c(1, _sql)
        if (uuid == null) {
            _statement.u0(1)
        } else {
            _statement.Y(1, uuid)
        }
        // The signal is handed over with the query so that the read can be cancelled.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        val _result = a9.c_2.d(
            this.__db, _cancellationSignal, object : Callable<Boolean> {
                override fun call(): Boolean {
                    val _cursor: Cursor = d2.c_2.b(__db, _statement, false)
                    try {
                        val _result: Boolean
                        // The else branch returns false if no row comes back at all. This guards
                        // the read, even though EXISTS yields one row.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            _tmp = _cursor.getInt(0)
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        // The statement is released inside the callable once the read finishes, so
                        // `exists` is not used again after this call.
                        _statement.release()
                    }
                }
            })
        return _result
    }
}
