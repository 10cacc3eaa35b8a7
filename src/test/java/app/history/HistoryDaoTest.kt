package app.history

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import app.entity.HistoryDayEntity
import app.entity.HistoryMonthEntity
import app.entity.HistoryMonthWithDays
import app.history2.HistoryTransactionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The history Room layer (calendar months with their days, card transactions), on an in-memory
 * database holding the app's own table definitions.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDaoTest {
    private lateinit var db: HistoryTestDb

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, HistoryTestDb::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.list() = (this as Flow<List<T>>).first()

    private fun month(id: String, order: Int, type: String, card: String) =
        HistoryMonthEntity(id, order, type, card, "m$order", 2024, null, 100L * order, 0L, null, null)

    private fun day(id: String, monthId: String, day: Int) =
        HistoryDayEntity(id, monthId, "D", day, 10L * day, null, false, null, null)

    @Test
    fun monthsPageIsFilteredNewestFirstAndEachMonthCarriesOnlyItsDays() = runBlocking {
        val months = HistoryMonthDaoImpl(db)
        val days = HistoryDayDaoImpl(db)
        for (m in listOf(month("a1", 1, "D", "c1"), month("a2", 2, "D", "c1"), month("a3", 3, "D", "c1"),
            month("b3", 3, "C", "c1"), month("x3", 3, "D", "c2"))) {
            months.insertMonth(m)
        }
        days.deleteAndInsertDays("a2", arrayListOf(day("a2-1", "a2", 1)))
        days.deleteAndInsertDays("a3", arrayListOf(day("a3-1", "a3", 1), day("a3-2", "a3", 2)))

        val page = months.getMonthsPage(2, "D", "c1").list<HistoryMonthWithDays>()
        assertEquals(listOf("a3", "a2"), page.map { it.month.id })
        assertEquals(listOf(listOf("a3-1", "a3-2"), listOf("a2-1")), page.map { p -> p.days.map { it.id }.sorted() })

        // Replacing one month's days leaves the other months' days alone.
        days.deleteAndInsertDays("a3", arrayListOf(day("a3-9", "a3", 9)))
        val after = months.getMonthsPage(1, "D", "c1").list<HistoryMonthWithDays>()
        assertEquals(listOf(listOf("a3-9"), listOf("a2-1"), listOf()), after.map { p -> p.days.map { it.id } })
    }

    private fun tran(id: String, card: String, type: String, dateLong: Long) = HistoryTransactionEntity(
        id, "8600****$card", card, type, "cat", "ru", "en", "uz", "code", "m", "t", "shop", "UZS", "2024-01-01",
        dateLong, "01.01", 1500.0, "15.00", "place", "", "r", "s", "icon", "ok", "ok", "ok", "ok", "#000")

    @Test
    fun transactionsAreFilteredByCardAndTypeNewestFirstAndDeleteKeepsOnlyGivenCards() = runBlocking {
        val dao = HistoryTransactionDao(db)
        dao.insertAll(arrayListOf(tran("1", "c1", "debit", 10), tran("2", "c1", "credit", 30),
            tran("3", "c2", "debit", 20), tran("4", "c3", "debit", 40)))
        assertEquals(listOf("2", "3", "1"), dao.getByIds(listOf("c1", "c2")).list<HistoryTransactionEntity>().map { it.id })
        assertEquals(listOf("3", "1"), dao.getByCardAndIds("debit", listOf("c1", "c2")).list<HistoryTransactionEntity>().map { it.id })

        dao.delete(listOf("c1"))
        assertEquals(listOf("2", "1"), dao.getAll().list<HistoryTransactionEntity>().map { it.id })
    }

    companion object {
        // The table definitions of the app's database (AgroRoomDatabase_Impl).
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `showcase_velvitro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storage_url` TEXT NOT NULL, `bg_color` TEXT NOT NULL, `bg_img` TEXT NOT NULL, `description` TEXT NOT NULL, `text_color` TEXT NOT NULL, `title` TEXT NOT NULL, `benefit_background` TEXT NOT NULL, `benefit_child_background` TEXT NOT NULL, `bpr_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `data+description` TEXT NOT NULL, `guarantor_contract` TEXT NOT NULL, `requirements` TEXT NOT NULL, `type` TEXT NOT NULL, `info_expire` TEXT NOT NULL, `info_image` TEXT NOT NULL, `info_oferta_url` TEXT NOT NULL, `info_pay_date` TEXT NOT NULL, `info_percent` TEXT NOT NULL, `info_summa` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_velvitro_benefit_list_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `velvitro_id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `LastSearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `history_month` (`id` TEXT NOT NULL, `pageOrder` INTEGER NOT NULL, `monitoringType` TEXT NOT NULL, `cardUUID` TEXT, `name` TEXT, `year` INTEGER, `borderColor` TEXT, `totalAmountDebit` INTEGER, `totalAmountCredit` INTEGER, `formattedTotalBalanceDebit` TEXT, `formattedTotalBalanceCredit` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `history_day` (`id` TEXT NOT NULL, `monthId` TEXT NOT NULL, `type` TEXT NOT NULL, `day` INTEGER, `amount` INTEGER, `formatted_amount` TEXT, `current_day` INTEGER NOT NULL, `color` TEXT, `colorDark` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `history_transaction` (`id` TEXT NOT NULL, `card` TEXT NOT NULL, `card_uuid` TEXT NOT NULL, `tran_type` TEXT NOT NULL, `tran_cat` TEXT NOT NULL, `tran_type_title_ru` TEXT NOT NULL, `tran_type_title_en` TEXT NOT NULL, `tran_type_title_uz` TEXT NOT NULL, `tran_type_code` TEXT NOT NULL, `merchant` TEXT NOT NULL, `terminal` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `currency` TEXT NOT NULL, `date` TEXT NOT NULL, `date_long` INTEGER NOT NULL, `formatted_date` TEXT NOT NULL, `amount` REAL NOT NULL, `formatted_amount` TEXT NOT NULL, `place` TEXT NOT NULL, `qr_url` TEXT NOT NULL, `receiver` TEXT NOT NULL, `sender` TEXT NOT NULL, `icon` TEXT NOT NULL, `status_text` TEXT NOT NULL, `status_ru` TEXT NOT NULL, `status_en` TEXT NOT NULL, `status_uz` TEXT NOT NULL, `status_color` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
    }
}

/** A database holding the tables of the app's database that these DAOs use. */
abstract class HistoryTestDb : RoomDatabase()

class HistoryTestDb_Impl : HistoryTestDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = HistoryDaoTest.TABLES.forEach { db.execSQL(it) }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
            }).build())

    override fun createInvalidationTracker() =
        InvalidationTracker(this, "showcase_velvitro", "showcase_velvitro_benefit_list_data", "history_month", "history_day", "history_transaction", "LastSearchModel")

    override fun clearAllTables() {}
}
