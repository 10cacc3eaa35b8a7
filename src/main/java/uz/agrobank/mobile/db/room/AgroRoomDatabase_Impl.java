/*
 * Builds and manages the app's Room database. It creates, drops, validates and empties 32 SQLite
 * tables, and it supplies the open helper that runs those steps. The helper's delegate runs
 * createAllTables and the onCreate callbacks on a new file. The pre-migrate hook runs before
 * migrations, and onValidateSchema checks the result after creation or migration. onOpen runs on
 * every open; it stores the connection and starts the invalidation tracker, which watches the same
 * 32 tables. Each getter builds its DAO the first time it is called, keeps it in a volatile field
 * under the database's own lock, and returns that object on later calls. clearAllTables has to run
 * off the main thread.
 */
package uz.agrobank.mobile.db.room;

import android.content.Context;

import app.atm.AtmDao;
import app.atm.AtmDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import bankservice.BankServiceDao;
import bankservice.BankServiceDao_Impl;
import app.data.card.UserCardDao;
import app.data.card.UserCardDaoImpl;
import data.cardbin.CardBinDao;
import data.cardbin.CardBinDaoImpl;
import dao.AgroCourseDao;
import dao.AgroCourseDaoImpl;
import dao.CbCourseDao;
import dao.CbCourseDaoImpl;
import dao.P2pLastOperationDao;
import dao.P2pLastOperationDaoImpl;
import dao.P2pReceiverDao;
import dao.P2pReceiverDaoImpl;
import dao.PaymentLastOperationDao;
import dao.PaymentLastOperationDaoImpl;
import search.ActivationState;
import search.SearchDaoImpl;
import dao.VitrinaCategoryDao;
import dao.VitrinaCategoryDaoImpl;
import deposit.DepositDao;
import deposit.DepositDaoImpl;
import app.filial.FilialDao;
import app.filial.FilialDaoImpl;
import app.history.HistoryDayDao;
import app.history.HistoryDayDaoImpl;
import app.history.HistoryMonthDao;
import app.history.HistoryMonthDaoImpl;
import app.history.HistoryDataSource;
import app.history.MonthTransactionDaoImpl;
import app.history.HistoryTransactionDao;
import app.history.TransactionDao;
import historylist.HistoryDao;
import historylist.HistoryDaoImpl;
import app.torvino.db.TorviNoDao;
import app.torvino.db.TorviNoDaoImpl;
import lastsearch.LastSearchDao;
import lastsearch.LastSearchDaoImpl;
import payment.dao.CategoryDao;
import payment.dao.CategoryDaoImpl;
import payment.dao.PartnerDao;
import payment.dao.PartnerDaoImpl;
import app.showcase.dao.ActivityComponent;
import app.showcase.dao.ShowcaseVelvitroDaoImpl;
import app.showcase.dao.ProvisioningResponse;
import app.showcase.dao.ShowcaseFlagsHolder;
import app.showcase.dao.ComponentBase;
import app.showcase.dao.ShowcaseInsuranceDaoImpl;
import app.showcase.dao.VirtualCardDao;
import app.showcase.dao.VirtualCardDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of the app's Room database type. Every public volatile field below is a cache
 * that stays null until its getter first runs, and is then set once for the life of this database
 * object.
 */
final public class AgroRoomDatabase_Impl extends uz.agrobank.mobile.db.room.AgroRoomDatabase {
  /**
   * The field is declared as HistoryTransactionDao, but getHistoryTransactionDao returns it as a
   * TransactionDao, so callers only see that interface.
   */
  public volatile HistoryTransactionDao historyTransactionDao;

  /**
   * Set on the first conversionDao() call to a conversiondb.ConversionDaoImpl built on this
   * database. It is volatile so that a thread reading it outside the lock sees a fully built
   * object.
   */
  public volatile conversiondb.ConversionDao conversionDao;

  /**
   * Cache for queueDao(), which stores a WidgetDaoImpl here. Whatever the field holds must satisfy
   * queue.QueueDao.
   */
  public volatile queue.QueueDao queueDao;

  /**
   * Cache for myAutoDao(), which fills it with a P2pListDaoImpl the first time the getter is
   * called.
   */
  public volatile myautodb.MyAutoDao myAutoDao;

  /**
   * Typed as MonthTransactionDaoImpl but returned as a HistoryDataSource by
   * getHistoryMonthTransactionDao. Because the field has the same type as the object built, the
   * getter assigns it without a cast.
   */
  public volatile MonthTransactionDaoImpl historyMonthTransactionDao;

  /**
   * Holds the CategoryDaoImpl behind getCategoryDao. It stays null if that getter is never called,
   * so nothing is built for code paths that do not use it.
   */
  public volatile CategoryDaoImpl categoryDao;

  /**
   * Cache for getShowcaseDao, which returns it as a DepositDao. The getter name and the field name
   * differ, so follow the field when tracing callers.
   */
  public volatile DepositDaoImpl depositDao;

  /**
   * Cache for getAtmDao, built once with this database as its only constructor argument.
   */
  public volatile AtmDaoImpl atmDao;

  /**
   * Cache for getFilialDao; it is filled the same way as atmDao, under the shared lock.
   */
  public volatile FilialDaoImpl filialDao;

  /**
   * Cache for getVirtualCardDao. It is written at most once, inside that getter's synchronized
   * block.
   */
  public volatile VirtualCardDaoImpl virtualCardDao;

  /**
   * Holds a ShowcaseVelvitroDaoImpl, which getVelvitroDao returns under the ActivityComponent
   * type.
   */
  public volatile ShowcaseVelvitroDaoImpl velvitroDao;

  /**
   * Cache for getListDao, which returns it as a ProvisioningResponse. Unlike the other caches, the
   * object stored here is constructed without being handed this database.
   */
  public volatile ShowcaseFlagsHolder showcaseFlagsDao;

  /**
   * Cache for getPartnerDao, typed as the implementation but returned through the PartnerDao
   * interface.
   */
  public volatile PartnerDaoImpl partnerDao;

  /**
   * Cache for getHistoryDao. It holds a HistoryDaoImpl and is separate from the month, day and
   * transaction caches above and below.
   */
  public volatile HistoryDaoImpl historyDao;

  /**
   * Cache for getBankServiceNewDao, holding a BankServiceDao_Impl.
   */
  public volatile BankServiceDao_Impl bankServiceDao;

  /**
   * Holds the ShowcaseInsuranceDaoImpl that getFiscalDao returns as a ComponentBase.
   */
  public volatile ShowcaseInsuranceDaoImpl showcaseInsuranceDao;

  /**
   * Cache for getCardDao, which hands it out as a UserCardDao.
   */
  public volatile UserCardDaoImpl cardDao;

  /**
   * Cache for getCardBinDao; it is null until that getter first runs.
   */
  public volatile CardBinDaoImpl cardBinDao;

  /**
   * Holds the SearchDaoImpl that getSearchWordDao returns as an ActivationState.
   */
  public volatile SearchDaoImpl searchWordDao;

  /**
   * Cache for getLastSearchDao, holding a LastSearchDaoImpl.
   */
  public volatile LastSearchDaoImpl lastSearchDao;

  /**
   * Holds the VitrinaCategoryDaoImpl that getValvoroCategoryDao returns.
   */
  public volatile VitrinaCategoryDaoImpl valvoroCategoryDao;

  /**
   * Cache for getCbCourseDao, holding a CbCourseDaoImpl.
   */
  public volatile CbCourseDaoImpl cbCourseDao;

  /**
   * Cache for getAgroCourseDao, holding an AgroCourseDaoImpl.
   */
  public volatile AgroCourseDaoImpl agroCourseDao;

  /**
   * Cache for getP2pReceiverDao, holding a P2pReceiverDaoImpl.
   */
  public volatile P2pReceiverDaoImpl p2pReceiverDao;

  /**
   * Cache for getP2pLastOperationDao, holding a P2pLastOperationDaoImpl.
   */
  public volatile P2pLastOperationDaoImpl p2pLastOperationDao;

  /**
   * Cache for getPaymentLastOperationDao, holding a PaymentLastOperationDaoImpl.
   */
  public volatile PaymentLastOperationDaoImpl paymentLastOperationDao;

  /**
   * Cache for getTorviNoDao, holding a TorviNoDaoImpl.
   */
  public volatile TorviNoDaoImpl torviNoDao;

  /**
   * Cache for getHistoryMonthDao. It is separate from historyMonthTransactionDao, which is
   * returned under a different type.
   */
  public volatile HistoryMonthDaoImpl historyMonthDao;

  /**
   * Cache for getHistoryDayDao, holding a HistoryDayDaoImpl.
   */
  public volatile HistoryDayDaoImpl historyDayDao;

  /**
   * Builds the SQLite open helper that Room uses for every connection. The RoomOpenHelper wraps
   * the delegate below, which knows how to create, drop and check this schema. The two hash
   * strings passed at the end are compared with the hash stored in the file to decide whether the
   * file's schema matches. The configuration's factory then turns that callback into the helper
   * that is returned.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 125 is the schema version. When an existing file reports a lower version, Room runs the
    // registered migrations. If no path covers the gap and destructive fallback is allowed, Room
    // calls dropAllTables and then createAllTables instead.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(125) {
      // Runs when the file has no schema yet, and again after dropAllTables in a destructive
      // fallback, before onValidateSchema and the onCreate callbacks. Every statement uses IF NOT
      // EXISTS, so a table that already exists is kept as is, and any difference in its columns is
      // only caught later by validation. A column added here must also be added, with the same
      // type, nullability and key position, to the matching block in onValidateSchema.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Of the 29 columns only uuid, the primary key, and enable are NOT NULL, so every other
        // field of a stored card may be NULL. A second row with the same uuid collides on the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_all_cards` (`balance` INTEGER, `card` TEXT, `currency` TEXT, `pan` TEXT, `exp` TEXT, `formatted_balance` TEXT, `balanceMain` TEXT, `name` TEXT, `status` TEXT, `template_id` INTEGER, `title` TEXT, `uuid` TEXT NOT NULL, `isMain` INTEGER, `options` TEXT, `actions` TEXT, `icon` TEXT, `bankName` TEXT, `template` TEXT, `mainTemp` TEXT, `cardType` TEXT, `isFavorite` INTEGER, `cardNotification` INTEGER, `askPin` INTEGER, `bankIcon` TEXT, `balanceHide` INTEGER, `visaPay` INTEGER, `visaP2p` INTEGER, `unavailableOption` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
            // Keyed by the non-null text prefix. The other nine columns are all nullable, type as
            // TEXT and eight as INTEGER, so a missing flag is stored as NULL rather than 0.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `cards_bin` (`prefix` TEXT NOT NULL, `type` TEXT, `cvv` INTEGER, `pin` INTEGER, `torviNo` INTEGER, `credit` INTEGER, `paynet` INTEGER, `p2p` INTEGER, `upt` INTEGER, `visaPay` INTEGER, PRIMARY KEY(`prefix`))");
            // id is an AUTOINCREMENT rowid. SQLite assigns it when the insert leaves it unset, and
            // it never reuses a number even after rows are deleted. data, title and type are all
            // nullable.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `searchDatabase` (`data` TEXT, `title` TEXT, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Two columns only, an AUTOINCREMENT id and a non-null name. There is no unique index
            // on name, so the same name can be stored more than once.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `LastSearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // The key id is a nullable INTEGER, so it aliases the rowid: inserting NULL makes SQLite
        // pick the next free rowid. The `order` column works as a name only because it is
        // back-quoted, since ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_service` (`action` TEXT, `bgColor` TEXT, `comment` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `info` TEXT, `order` TEXT, `status` TEXT, `title` TEXT, `type` TEXT, `updatedAt` TEXT, `statusMessage` TEXT, PRIMARY KEY(`id`))");
            // Column names here keep upper-case letters, such as Ccy and CcyNm_EN, and
            // onValidateSchema must spell them the same way. Rate, Nominal and Diff are TEXT, so
            // an SQL ORDER BY Rate compares characters: '10' sorts before '9'.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `center_bank_course` (`Ccy` TEXT, `CcyNm_EN` TEXT, `CcyNm_RU` TEXT, `CcyNm_UZ` TEXT, `CcyNm_UZC` TEXT, `Code` TEXT, `Date` TEXT, `Diff` TEXT, `Nominal` TEXT, `Rate` TEXT, `id` INTEGER, `logo` TEXT, `show` INTEGER, PRIMARY KEY(`id`))");
            // Unlike center_bank_course, whose key is nullable, this table's id is NOT NULL
            // AUTOINCREMENT. buy, sale and nominal are TEXT, so SQL orders them by characters, not
            // by value.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `main_bank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buy` TEXT, `ccy` TEXT, `code` TEXT, `logo` TEXT, `nominal` TEXT, `sale` TEXT, `show` INTEGER, `title` TEXT)");
            // Holds both masked_pan and pan as nullable text, keyed by an AUTOINCREMENT id. There
            // is no unique constraint on pan, so the same number can appear in several rows.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `p2p_last_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masked_pan` TEXT, `name` TEXT, `pan` TEXT, `icon` TEXT)");
        // 16 columns keyed by a nullable INTEGER id that aliases the rowid. amount is REAL, and
        // formattedAmount is stored beside it as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_p2p_screen_last_operation` (`amount` REAL, `formattedAmount` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `partner_id` INTEGER, `receiver_name` TEXT, `partner_number` TEXT, `type` TEXT, `user_id` INTEGER, `successTitle` TEXT, `successTitleColor` TEXT, `list` TEXT, `qr` TEXT, `fiscalUrl` TEXT, `actions` TEXT, PRIMARY KEY(`id`))");
            // Has the same 16-column shape as the table above, but the names differ:
            // fortmattedAmount, successtitle and policyUrl take the places of formattedAmount,
            // successTitle and successTitleColor. Any change to these names must be matched letter
            // for letter in validation.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `main_p2p_screen_last_operation_payment` (`amount` REAL, `fortmattedAmount` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `partner_id` INTEGER, `receiver_name` TEXT, `partner_number` TEXT, `type` TEXT, `user_id` INTEGER, `successtitle` TEXT, `list` TEXT, `qr` TEXT, `fiscalUrl` TEXT, `policyUrl` TEXT, `actions` TEXT, PRIMARY KEY(`id`))");
            // Keyed by the non-null card text. cardUID and cardPan are separate nullable columns
            // with no index, so a lookup by either one scans the table.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `TorviNoCard` (`card` TEXT NOT NULL, `cardUID` TEXT, `exp` TEXT, `bankCode` TEXT, `holder` TEXT, `cardPan` TEXT, `name` TEXT, `lastname` TEXT, PRIMARY KEY(`card`))");
            // id, pageOrder and monitoringType are NOT NULL and the other eight columns are
            // nullable. The two totals are INTEGER, while their formatted counterparts are TEXT.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `history_month` (`id` TEXT NOT NULL, `pageOrder` INTEGER NOT NULL, `monitoringType` TEXT NOT NULL, `cardUUID` TEXT, `name` TEXT, `year` INTEGER, `borderColor` TEXT, `totalAmountDebit` INTEGER, `totalAmountCredit` INTEGER, `formattedTotalBalanceDebit` TEXT, `formattedTotalBalanceCredit` TEXT, PRIMARY KEY(`id`))");
        // monthId is a NOT NULL text column with no foreign key. A day row can therefore exist
        // without a matching history_month row, and nothing cascades when a month is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_day` (`id` TEXT NOT NULL, `monthId` TEXT NOT NULL, `type` TEXT NOT NULL, `day` INTEGER, `amount` INTEGER, `formatted_amount` TEXT, `current_day` INTEGER NOT NULL, `color` TEXT, `colorDark` TEXT, PRIMARY KEY(`id`))");
            // All 28 columns are NOT NULL and none has a default, so SQLite rejects a row that
            // carries NULL in any of them. date is TEXT, and date_long, an INTEGER beside it,
            // gives a column that sorts numerically.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `history_transaction` (`id` TEXT NOT NULL, `card` TEXT NOT NULL, `card_uuid` TEXT NOT NULL, `tran_type` TEXT NOT NULL, `tran_cat` TEXT NOT NULL, `tran_type_title_ru` TEXT NOT NULL, `tran_type_title_en` TEXT NOT NULL, `tran_type_title_uz` TEXT NOT NULL, `tran_type_code` TEXT NOT NULL, `merchant` TEXT NOT NULL, `terminal` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `currency` TEXT NOT NULL, `date` TEXT NOT NULL, `date_long` INTEGER NOT NULL, `formatted_date` TEXT NOT NULL, `amount` REAL NOT NULL, `formatted_amount` TEXT NOT NULL, `place` TEXT NOT NULL, `qr_url` TEXT NOT NULL, `receiver` TEXT NOT NULL, `sender` TEXT NOT NULL, `icon` TEXT NOT NULL, `status_text` TEXT NOT NULL, `status_ru` TEXT NOT NULL, `status_en` TEXT NOT NULL, `status_uz` TEXT NOT NULL, `status_color` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Holds 46 NOT NULL columns: id, two formatted balances, date, and seven groups (atm,
            // bonus, cashback, other, p2p, pay, reversal). Each group has six columns: name,
            // percent, color, icon, display_name and formatted_amount. 3 + 1 + 7 × 6 = 46, the
            // size given to its validation map.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `history_month_transaction` (`id` TEXT NOT NULL, `formatted_debit_balance` TEXT NOT NULL, `formatted_credit_balance` TEXT NOT NULL, `atm_name` TEXT NOT NULL, `atm_percent` REAL NOT NULL, `atm_color` TEXT NOT NULL, `atm_icon` TEXT NOT NULL, `atm_display_name` TEXT NOT NULL, `atm_formatted_amount` TEXT NOT NULL, `bonus_name` TEXT NOT NULL, `bonus_percent` REAL NOT NULL, `bonus_color` TEXT NOT NULL, `bonus_icon` TEXT NOT NULL, `bonus_display_name` TEXT NOT NULL, `bonus_formatted_amount` TEXT NOT NULL, `cashback_name` TEXT NOT NULL, `cashback_percent` REAL NOT NULL, `cashback_color` TEXT NOT NULL, `cashback_icon` TEXT NOT NULL, `cashback_display_name` TEXT NOT NULL, `cashback_formatted_amount` TEXT NOT NULL, `other_name` TEXT NOT NULL, `other_percent` REAL NOT NULL, `other_color` TEXT NOT NULL, `other_icon` TEXT NOT NULL, `other_display_name` TEXT NOT NULL, `other_formatted_amount` TEXT NOT NULL, `p2p_name` TEXT NOT NULL, `p2p_percent` REAL NOT NULL, `p2p_color` TEXT NOT NULL, `p2p_icon` TEXT NOT NULL, `p2p_display_name` TEXT NOT NULL, `p2p_formatted_amount` TEXT NOT NULL, `pay_name` TEXT NOT NULL, `pay_percent` REAL NOT NULL, `pay_color` TEXT NOT NULL, `pay_icon` TEXT NOT NULL, `pay_display_name` TEXT NOT NULL, `pay_formatted_amount` TEXT NOT NULL, `reversal_name` TEXT NOT NULL, `reversal_percent` REAL NOT NULL, `reversal_color` TEXT NOT NULL, `reversal_icon` TEXT NOT NULL, `reversal_display_name` TEXT NOT NULL, `reversal_formatted_amount` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // parent_id is the only nullable column. No foreign key ties it to another category's
            // id, so the parent/child shape depends only on the values written.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `category_name` TEXT NOT NULL, `category_status` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `my_group_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is TEXT, and the other five columns are NOT NULL integers. title is declared INTEGER
        // here, unlike the TEXT titles of the other tables, and validation expects exactly that
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `title` INTEGER NOT NULL, `widget_order` INTEGER NOT NULL, `can_show` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // id is a NOT NULL INTEGER key that aliases the rowid. list is a single TEXT column,
            // so any collection stored there must be turned into one string before it is inserted.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AtmEntity` (`id` INTEGER NOT NULL, `region` TEXT, `count` INTEGER, `list` TEXT, PRIMARY KEY(`id`))");
            // Has the same four columns and types as AtmEntity but is a separate table, so a
            // layout change to one does not carry over to the other.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FilialEntity` (`id` INTEGER NOT NULL, `region` TEXT, `count` INTEGER, `list` TEXT, PRIMARY KEY(`id`))");
            // 18 NOT NULL columns with an AUTOINCREMENT id. benefitBackground is camel-cased while
            // benefit_child_background is snake-cased, and both must be kept as written.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_virtual_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background` TEXT NOT NULL, `card` TEXT NOT NULL, `benefitBackground` TEXT NOT NULL, `benefit_child_background` TEXT NOT NULL, `benefit_title` TEXT NOT NULL, `card_type` TEXT NOT NULL, `currency` TEXT NOT NULL, `description` TEXT NOT NULL, `features_button_action` TEXT NOT NULL, `features_button_color` TEXT NOT NULL, `features_button_text` TEXT NOT NULL, `features_description` TEXT NOT NULL, `features_title` TEXT NOT NULL, `image` TEXT NOT NULL, `oferta_url` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Key/value rows that point at a virtual card through virtual_card_id, with no foreign
        // key. Deleting a showcase_virtual_card row leaves its info rows in place until they are
        // deleted separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_virtual_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_card_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
            // Child rows of a virtual card, linked by virtual_card_id. The NOT NULL integer
            // `order` must stay back-quoted because ORDER is a keyword.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_virtual_inner_image_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_card_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)");
            // 21 NOT NULL columns. `data+description` contains a plus sign and is usable only
            // because it is back-quoted; a query that names it without the quotes is read by
            // SQLite as data plus description.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_velvitro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storage_url` TEXT NOT NULL, `bg_color` TEXT NOT NULL, `bg_img` TEXT NOT NULL, `description` TEXT NOT NULL, `text_color` TEXT NOT NULL, `title` TEXT NOT NULL, `benefit_background` TEXT NOT NULL, `benefit_child_background` TEXT NOT NULL, `bpr_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `data+description` TEXT NOT NULL, `guarantor_contract` TEXT NOT NULL, `requirements` TEXT NOT NULL, `type` TEXT NOT NULL, `info_expire` TEXT NOT NULL, `info_image` TEXT NOT NULL, `info_oferta_url` TEXT NOT NULL, `info_pay_date` TEXT NOT NULL, `info_percent` TEXT NOT NULL, `info_summa` TEXT NOT NULL)");
            // Five NOT NULL columns. Rows are linked to showcase_velvitro only by the value in
            // velvitro_id, since no foreign key is declared.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_velvitro_benefit_list_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `velvitro_id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        // 19 NOT NULL columns, with id the only INTEGER. info_min_sum and info_proc are TEXT, so
        // SQL compares them as characters: '500' sorts after '1000'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `benefit_background` TEXT NOT NULL, `benefit_title` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `info_code_currency` TEXT NOT NULL, `info_ed_sroc` TEXT NOT NULL, `info_is_open` TEXT NOT NULL, `info_kod_b` TEXT NOT NULL, `info_min_sum` TEXT NOT NULL, `info_min_summa_formatted` TEXT NOT NULL, `info_name` TEXT NOT NULL, `info_proc` TEXT NOT NULL, `info_proc_curr` TEXT NOT NULL, `info_sroc` TEXT NOT NULL, `kod_b` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)");
            // Child rows tied to a deposit by deposit_id, with no cascade. rotate and order are
            // NOT NULL integers, so every row must supply both.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_deposit_addition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deposit_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `button_color` TEXT NOT NULL, `button_title` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `title` TEXT NOT NULL)");
            // Linked to the same deposit_id as the additions table. Both child tables depend on
            // one parent id with no cascade, so removing a deposit means clearing both tables as
            // well.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_deposit_benefit_list_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deposit_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)");
            // Keeps insurance_id as an ordinary NOT NULL integer beside the AUTOINCREMENT id. Only
            // id is unique, so two rows may carry the same insurance_id.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_insurance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insurance_id` INTEGER NOT NULL, `bg_color` TEXT NOT NULL, `bg_image` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `title_color` TEXT NOT NULL, `status` TEXT NOT NULL, `statusMessage` TEXT NOT NULL)");
        // primaryKey is the AUTOINCREMENT rowid and id is an ordinary NOT NULL integer, so two
        // rows may share the same id and lookups by id are not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `showcase_virtual_card_new` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bg_color` TEXT NOT NULL, `bg_img` TEXT NOT NULL, `description` TEXT NOT NULL, `description_color` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_color` TEXT NOT NULL, `status` TEXT NOT NULL, `statusMessage` TEXT NOT NULL)");
            // Keyed by a NOT NULL INTEGER id without AUTOINCREMENT. categoryId links each partner
            // to a category only by value. partnerOrder and localOrder are two separate required
            // integers.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_partners` (`id` INTEGER NOT NULL, `partnerName` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `partnerOrder` INTEGER NOT NULL, `localOrder` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // primaryKey is the generated key, so the nullable id column may repeat. Every column
            // except primaryKey is nullable.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `p2p_list` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `id` INTEGER, `title` TEXT)");
            // 12 columns, all nullable except the generated primaryKey. is_main and isOneId use
            // different naming styles and must be matched exactly in validation.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `egov_list` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `icon` TEXT, `bg_image` TEXT, `font_color` TEXT, `is_main` INTEGER, `order` INTEGER, `description` TEXT, `isOneId` INTEGER, `status` TEXT, `statusMessage` TEXT)");
        // Room's own bookkeeping table. It is left out of dropAllTables, clearAllTables and the
        // invalidation tracker, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash string that is passed first to RoomOpenHelper; later opens
        // compare the two. INSERT OR REPLACE with a fixed id keeps a single row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b8a3e46af455e6b7ad6f4f396623fa1')");
      }

      // Drops the same 32 tables that createAllTables makes, in the same order. IF EXISTS skips a
      // table that is missing instead of failing. room_master_table is not dropped here.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_all_cards`"); _db.execSQL("DROP TABLE IF EXISTS `cards_bin`");
            _db.execSQL("DROP TABLE IF EXISTS `searchDatabase`"); _db.execSQL("DROP TABLE IF EXISTS `LastSearchModel`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_service`"); _db.execSQL("DROP TABLE IF EXISTS `center_bank_course`");
            _db.execSQL("DROP TABLE IF EXISTS `main_bank`"); _db.execSQL("DROP TABLE IF EXISTS `p2p_last_info`");
        // Each DROP is independent: no table declares a foreign key to another, so the order of
        // drops cannot break on references.
        _db.execSQL("DROP TABLE IF EXISTS `main_p2p_screen_last_operation`");
            _db.execSQL("DROP TABLE IF EXISTS `main_p2p_screen_last_operation_payment`");
            _db.execSQL("DROP TABLE IF EXISTS `TorviNoCard`"); _db.execSQL("DROP TABLE IF EXISTS `history_month`");
        _db.execSQL("DROP TABLE IF EXISTS `history_day`"); _db.execSQL("DROP TABLE IF EXISTS `history_transaction`");
            _db.execSQL("DROP TABLE IF EXISTS `history_month_transaction`"); _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `widget`"); _db.execSQL("DROP TABLE IF EXISTS `AtmEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `FilialEntity`"); _db.execSQL("DROP TABLE IF EXISTS `showcase_virtual_card`");
        _db.execSQL("DROP TABLE IF EXISTS `showcase_virtual_info`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_virtual_inner_image_model`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_velvitro`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_velvitro_benefit_list_data`");
        _db.execSQL("DROP TABLE IF EXISTS `showcase_deposit`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_deposit_addition`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_deposit_benefit_list_data`");
            _db.execSQL("DROP TABLE IF EXISTS `showcase_insurance`");
        _db.execSQL("DROP TABLE IF EXISTS `showcase_virtual_card_new`");
            _db.execSQL("DROP TABLE IF EXISTS `payment_partners`"); _db.execSQL("DROP TABLE IF EXISTS `p2p_list`");
            _db.execSQL("DROP TABLE IF EXISTS `egov_list`");
        AgroRoomDatabase_Impl database = AgroRoomDatabase_Impl.this;
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        // A null callback list means none were supplied, and the loop is skipped.
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // each registered callback must be non-null
            database.mCallbacks.get(i).getClass();
          }
        }
      }

      // Runs after createAllTables has built a new file, so each RoomDatabase.Callback receives a
      // database that already has every table and can insert starting rows. Callbacks run in list
      // order, and an exception from one stops the rest.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        AgroRoomDatabase_Impl database = AgroRoomDatabase_Impl.this;
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            database.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the one right after creation.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that calls on this database object reach it. The
        // invalidation tracker is then set up on the same connection before any callback runs, so
        // writes made by callbacks are already tracked.
        AgroRoomDatabase_Impl.this.mDatabase = _db;
        AgroRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> callbacks = AgroRoomDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            AgroRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      // Left empty: none of the 32 tables is an FTS table, so there are no sync triggers to
      // restore after migrating.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Drops Room's FTS sync triggers before migrations run so that migration SQL can change
      // tables without them. No table in this schema is an FTS table, so it only affects such
      // triggers if the file already has them.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the open file against the expected layout, table by table, in createAllTables
      // order. For each table it builds the expected TableInfo from a column map, reads the actual
      // one with TableInfo.read, and on the first mismatch returns a failed result whose message
      // prints both. Room then refuses to use the file. Only when all 32 tables match does it
      // report success. Column arguments are: name, SQL type, NOT NULL flag, primary-key position
      // (1 for the key column, 0 otherwise), default value, and origin.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 29 equals the column count of user_all_cards. It only sizes the
        // map, so a wrong number would not change the result; what matters is that the puts cover
        // every column in the CREATE statement.
        final HashMap _columnsUserAllCards = new HashMap<>(29);
        _columnsUserAllCards.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("pan", new TableInfo.Column("pan", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("exp", new TableInfo.Column("exp", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("formatted_balance", new TableInfo.Column("formatted_balance", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("balanceMain", new TableInfo.Column("balanceMain", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // uuid is the one column with key position 1 and the NOT NULL flag set, matching TEXT NOT
        // NULL and PRIMARY KEY(`uuid`) in createAllTables.
        _columnsUserAllCards.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsUserAllCards.put("isMain", new TableInfo.Column("isMain", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("mainTemp", new TableInfo.Column("mainTemp", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("cardNotification", new TableInfo.Column("cardNotification", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("askPin", new TableInfo.Column("askPin", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("bankIcon", new TableInfo.Column("bankIcon", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("balanceHide", new TableInfo.Column("balanceHide", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("visaPay", new TableInfo.Column("visaPay", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("visaP2p", new TableInfo.Column("visaP2p", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("unavailableOption", new TableInfo.Column("unavailableOption", "TEXT", false, 0, null, 1));
        // enable is NOT NULL here, as in the CREATE statement. If the entity ever makes it
        // nullable, both places must change, or every open fails validation.
        _columnsUserAllCards.put("enable",
            new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        // Every table here passes empty foreign-key and index sets, matching createAllTables,
        // which declares neither.
        final HashSet _foreignKeysUserAllCards = new HashSet<>(0);
        final HashSet _indicesUserAllCards = new HashSet<>(0);
        // The expected info carries the table name, so two tables with the same columns, such as
        // AtmEntity and FilialEntity, are still compared separately.
        final TableInfo _infoUserAllCards = new TableInfo("user_all_cards", _columnsUserAllCards, _foreignKeysUserAllCards, _indicesUserAllCards);
        // TableInfo.read asks the open file for the table's actual columns, foreign keys and
        // indices. A table that is missing reads back with no columns, which then fails the equals
        // check.
        final TableInfo _existingUserAllCards = TableInfo.read(_db, "user_all_cards");
        // On a mismatch the method returns at once, so later tables are not checked. The message
        // names the table, the entity class written in the string, and both layouts.
        if (!_infoUserAllCards.equals(_existingUserAllCards)) {
          return new RoomOpenHelper.ValidationResult(false,
              "user_all_cards(uz.agrobank.mobile.newDataModel.card.dataCard.Card).\n Expected:\n" +
                  _infoUserAllCards + "\n Found:\n" + _existingUserAllCards);
        }
        // Ten entries, one per column of cards_bin, and only prefix is NOT NULL. A file where,
        // say, cvv had been made NOT NULL would fail this check even though its data fits.
        final HashMap _columnsCardsBin = new HashMap<>(10);
        _columnsCardsBin.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 1, null, 1));
        _columnsCardsBin.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCardsBin.put("cvv", new TableInfo.Column("cvv", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("pin", new TableInfo.Column("pin", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("torviNo", new TableInfo.Column("torviNo", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("credit", new TableInfo.Column("credit", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("paynet", new TableInfo.Column("paynet", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("p2p", new TableInfo.Column("p2p", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("upt", new TableInfo.Column("upt", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("visaPay",
            new TableInfo.Column("visaPay", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCardsBin = new HashSet<>(0);
        final HashSet _indicesCardsBin = new HashSet<>(0);
        final TableInfo _infoCardsBin = new TableInfo("cards_bin", _columnsCardsBin, _foreignKeysCardsBin, _indicesCardsBin);
        final TableInfo _existingCardsBin = TableInfo.read(_db, "cards_bin");
        if (!_infoCardsBin.equals(_existingCardsBin)) {
          return new RoomOpenHelper.ValidationResult(false,
              "cards_bin(uz.agrobank.mobile.newDataModel.card.cardBin.CardBin).\n Expected:\n" +
                  _infoCardsBin + "\n Found:\n" + _existingCardsBin);
        }
        // id is registered with NOT NULL, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // AUTOINCREMENT itself is not part of TableInfo.Column, so it is not compared.
        final HashMap _columnsSearchDatabase = new HashMap<>(4);
        _columnsSearchDatabase.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsSearchDatabase.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSearchDatabase.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSearchDatabase.put("id",
            new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysSearchDatabase = new HashSet<>(0);
        final HashSet _indicesSearchDatabase = new HashSet<>(0);
        final TableInfo _infoSearchDatabase = new TableInfo("searchDatabase", _columnsSearchDatabase, _foreignKeysSearchDatabase, _indicesSearchDatabase);
        final TableInfo _existingSearchDatabase = TableInfo.read(_db, "searchDatabase");
        if (!_infoSearchDatabase.equals(_existingSearchDatabase)) {
          return new RoomOpenHelper.ValidationResult(false,
              "searchDatabase(uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord).\n Expected:\n" +
                  _infoSearchDatabase + "\n Found:\n" + _existingSearchDatabase);
        }
        // Two entries, both NOT NULL, with id at key position 1.
        final HashMap _columnsLastSearchModel = new HashMap<>(2);
        _columnsLastSearchModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLastSearchModel.put("name",
            new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLastSearchModel = new HashSet<>(0);
        final HashSet _indicesLastSearchModel = new HashSet<>(0);
        final TableInfo _infoLastSearchModel = new TableInfo("LastSearchModel", _columnsLastSearchModel, _foreignKeysLastSearchModel, _indicesLastSearchModel);
        final TableInfo _existingLastSearchModel = TableInfo.read(_db, "LastSearchModel");
        if (!_infoLastSearchModel.equals(_existingLastSearchModel)) {
          return new RoomOpenHelper.ValidationResult(false,
              "LastSearchModel(uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel).\n Expected:\n" +
                  _infoLastSearchModel + "\n Found:\n" + _existingLastSearchModel);
        }
        // id has key position 1 but the NOT NULL flag is false, mirroring a CREATE statement whose
        // key column carries no NOT NULL. Changing only one of the two sides makes every open
        // fail.
        final HashMap _columnsBankService = new HashMap<>(13);
        _columnsBankService.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsBankService.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, 1));
        _columnsBankService.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsBankService.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsBankService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBankService.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsBankService.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsBankService.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, 1));
        _columnsBankService.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsBankService.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBankService.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBankService.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsBankService.put("statusMessage",
            new TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBankService = new HashSet<>(0);
        final HashSet _indicesBankService = new HashSet<>(0);
        final TableInfo _infoBankService = new TableInfo("bank_service", _columnsBankService, _foreignKeysBankService, _indicesBankService);
        final TableInfo _existingBankService = TableInfo.read(_db, "bank_service");
        if (!_infoBankService.equals(_existingBankService)) {
          return new RoomOpenHelper.ValidationResult(false,
              "bank_service(uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory).\n Expected:\n" +
                  _infoBankService + "\n Found:\n" + _existingBankService);
        }
        // 13 entries whose keys keep upper-case spellings such as CcyNm_UZC. id follows the same
        // nullable-key pattern as in bank_service.
        final HashMap _columnsCenterBankCourse = new HashMap<>(13);
        _columnsCenterBankCourse.put("Ccy", new TableInfo.Column("Ccy", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_EN", new TableInfo.Column("CcyNm_EN", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_RU", new TableInfo.Column("CcyNm_RU", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_UZ", new TableInfo.Column("CcyNm_UZ", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_UZC", new TableInfo.Column("CcyNm_UZC", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Date", new TableInfo.Column("Date", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Diff", new TableInfo.Column("Diff", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Nominal", new TableInfo.Column("Nominal", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Rate", new TableInfo.Column("Rate", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCenterBankCourse.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("show",
            new TableInfo.Column("show", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCenterBankCourse = new HashSet<>(0);
        final HashSet _indicesCenterBankCourse = new HashSet<>(0);
        final TableInfo _infoCenterBankCourse = new TableInfo("center_bank_course", _columnsCenterBankCourse, _foreignKeysCenterBankCourse, _indicesCenterBankCourse);
        final TableInfo _existingCenterBankCourse = TableInfo.read(_db, "center_bank_course");
        if (!_infoCenterBankCourse.equals(_existingCenterBankCourse)) {
          return new RoomOpenHelper.ValidationResult(false,
              "center_bank_course(uz.agrobank.mobile.newDataModel.course.cb.Course).\n Expected:\n" +
                  _infoCenterBankCourse + "\n Found:\n" + _existingCenterBankCourse);
        }
        // Nine entries. id is NOT NULL here, unlike the nullable id of center_bank_course checked
        // just before.
        final HashMap _columnsMainBank = new HashMap<>(9);
        _columnsMainBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMainBank.put("buy", new TableInfo.Column("buy", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("ccy", new TableInfo.Column("ccy", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("nominal", new TableInfo.Column("nominal", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("sale", new TableInfo.Column("sale", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("show", new TableInfo.Column("show", "INTEGER", false, 0, null, 1));
        _columnsMainBank.put("title",
            new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMainBank = new HashSet<>(0);
        final HashSet _indicesMainBank = new HashSet<>(0);
        final TableInfo _infoMainBank = new TableInfo("main_bank", _columnsMainBank, _foreignKeysMainBank, _indicesMainBank);
        final TableInfo _existingMainBank = TableInfo.read(_db, "main_bank");
        if (!_infoMainBank.equals(_existingMainBank)) {
          return new RoomOpenHelper.ValidationResult(false,
              "main_bank(uz.agrobank.mobile.newDataModel.course.agro.Course).\n Expected:\n" +
                  _infoMainBank + "\n Found:\n" + _existingMainBank);
        }
        // Five entries; only id is NOT NULL.
        final HashMap _columnsP2pLastInfo = new HashMap<>(5);
        _columnsP2pLastInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsP2pLastInfo.put("masked_pan", new TableInfo.Column("masked_pan", "TEXT", false, 0, null, 1));
        _columnsP2pLastInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsP2pLastInfo.put("pan", new TableInfo.Column("pan", "TEXT", false, 0, null, 1));
        _columnsP2pLastInfo.put("icon",
            new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysP2pLastInfo = new HashSet<>(0);
        final HashSet _indicesP2pLastInfo = new HashSet<>(0);
        final TableInfo _infoP2pLastInfo = new TableInfo("p2p_last_info", _columnsP2pLastInfo, _foreignKeysP2pLastInfo, _indicesP2pLastInfo);
        final TableInfo _existingP2pLastInfo = TableInfo.read(_db, "p2p_last_info");
        if (!_infoP2pLastInfo.equals(_existingP2pLastInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "p2p_last_info(uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver).\n Expected:\n" +
                  _infoP2pLastInfo + "\n Found:\n" + _existingP2pLastInfo);
        }
        // 16 entries in CREATE order. HashMap equality ignores the order of puts, so only the
        // names and attributes matter.
        final HashMap _columnsMainP2pScreenLastOperation = new HashMap<>(16);
        _columnsMainP2pScreenLastOperation.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("formattedAmount", new TableInfo.Column("formattedAmount", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMainP2pScreenLastOperation.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("partner_id", new TableInfo.Column("partner_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("partner_number", new TableInfo.Column("partner_number", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("successTitle", new TableInfo.Column("successTitle", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("successTitleColor", new TableInfo.Column("successTitleColor", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("fiscalUrl", new TableInfo.Column("fiscalUrl", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("actions",
            new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMainP2pScreenLastOperation = new HashSet<>(0);
        final HashSet _indicesMainP2pScreenLastOperation = new HashSet<>(0);
        final TableInfo _infoMainP2pScreenLastOperation = new TableInfo("main_p2p_screen_last_operation", _columnsMainP2pScreenLastOperation, _foreignKeysMainP2pScreenLastOperation, _indicesMainP2pScreenLastOperation);
        final TableInfo _existingMainP2pScreenLastOperation = TableInfo.read(_db, "main_p2p_screen_last_operation");
        if (!_infoMainP2pScreenLastOperation.equals(_existingMainP2pScreenLastOperation)) {
          return new RoomOpenHelper.ValidationResult(false,
              "main_p2p_screen_last_operation(uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.Transaction).\n Expected:\n" +
                  _infoMainP2pScreenLastOperation + "\n Found:\n" + _existingMainP2pScreenLastOperation);
        }
        // 16 entries again. The keys fortmattedAmount, successtitle and policyUrl set this table
        // apart from the previous one and must match the file exactly.
        final HashMap _columnsMainP2pScreenLastOperationPayment = new HashMap<>(16);
        _columnsMainP2pScreenLastOperationPayment.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("fortmattedAmount", new TableInfo.Column("fortmattedAmount", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("partner_id", new TableInfo.Column("partner_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("partner_number", new TableInfo.Column("partner_number", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("successtitle", new TableInfo.Column("successtitle", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("fiscalUrl", new TableInfo.Column("fiscalUrl", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("policyUrl", new TableInfo.Column("policyUrl", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("actions",
            new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMainP2pScreenLastOperationPayment = new HashSet<>(0);
        final HashSet _indicesMainP2pScreenLastOperationPayment = new HashSet<>(0);
        final TableInfo _infoMainP2pScreenLastOperationPayment = new TableInfo("main_p2p_screen_last_operation_payment", _columnsMainP2pScreenLastOperationPayment, _foreignKeysMainP2pScreenLastOperationPayment, _indicesMainP2pScreenLastOperationPayment);
        final TableInfo _existingMainP2pScreenLastOperationPayment = TableInfo.read(_db, "main_p2p_screen_last_operation_payment");
        if (!_infoMainP2pScreenLastOperationPayment.equals(_existingMainP2pScreenLastOperationPayment)) {
          return new RoomOpenHelper.ValidationResult(false,
              "main_p2p_screen_last_operation_payment(uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.Transaction).\n Expected:\n" +
                  _infoMainP2pScreenLastOperationPayment + "\n Found:\n" + _existingMainP2pScreenLastOperationPayment);
        }
        // Eight entries. card is the NOT NULL text key, and the other seven are nullable TEXT.
        final HashMap _columnsTorviNoCard = new HashMap<>(8);
        _columnsTorviNoCard.put("card", new TableInfo.Column("card", "TEXT", true, 1, null, 1));
        _columnsTorviNoCard.put("cardUID", new TableInfo.Column("cardUID", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("exp", new TableInfo.Column("exp", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("holder", new TableInfo.Column("holder", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("cardPan", new TableInfo.Column("cardPan", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("lastname",
            new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTorviNoCard = new HashSet<>(0);
        final HashSet _indicesTorviNoCard = new HashSet<>(0);
        final TableInfo _infoTorviNoCard = new TableInfo("TorviNoCard", _columnsTorviNoCard, _foreignKeysTorviNoCard, _indicesTorviNoCard);
        final TableInfo _existingTorviNoCard = TableInfo.read(_db, "TorviNoCard");
        if (!_infoTorviNoCard.equals(_existingTorviNoCard)) {
          return new RoomOpenHelper.ValidationResult(false,
              "TorviNoCard(uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData).\n Expected:\n" +
                  _infoTorviNoCard + "\n Found:\n" + _existingTorviNoCard);
        }
        // 11 entries. id, pageOrder and monitoringType are NOT NULL and the other eight are
        // nullable, as in the CREATE statement.
        final HashMap _columnsHistoryMonth = new HashMap<>(11);
        _columnsHistoryMonth.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHistoryMonth.put("pageOrder", new TableInfo.Column("pageOrder", "INTEGER", true, 0, null, 1));
        _columnsHistoryMonth.put("monitoringType", new TableInfo.Column("monitoringType", "TEXT", true, 0, null, 1));
        _columnsHistoryMonth.put("cardUUID", new TableInfo.Column("cardUUID", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("totalAmountDebit", new TableInfo.Column("totalAmountDebit", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("totalAmountCredit", new TableInfo.Column("totalAmountCredit", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("formattedTotalBalanceDebit",
            new TableInfo.Column("formattedTotalBalanceDebit", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("formattedTotalBalanceCredit",
            new TableInfo.Column("formattedTotalBalanceCredit", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHistoryMonth = new HashSet<>(0);
        final HashSet _indicesHistoryMonth = new HashSet<>(0);
        final TableInfo _infoHistoryMonth = new TableInfo("history_month", _columnsHistoryMonth, _foreignKeysHistoryMonth, _indicesHistoryMonth);
        final TableInfo _existingHistoryMonth = TableInfo.read(_db, "history_month");
        if (!_infoHistoryMonth.equals(_existingHistoryMonth)) {
          return new RoomOpenHelper.ValidationResult(false,
              "history_month(uz.agrobank.mobile.db.entity.history.calendar.HistoryMonthEntity).\n Expected:\n" +
                  _infoHistoryMonth + "\n Found:\n" + _existingHistoryMonth);
        }
        // Nine entries. id, monthId, type and current_day are the NOT NULL ones.
        final HashMap _columnsHistoryDay = new HashMap<>(9);
        _columnsHistoryDay.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHistoryDay.put("monthId", new TableInfo.Column("monthId", "TEXT", true, 0, null, 1));
        _columnsHistoryDay.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsHistoryDay.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, 1));
        _columnsHistoryDay.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, 1));
        _columnsHistoryDay.put("formatted_amount", new TableInfo.Column("formatted_amount", "TEXT", false, 0, null, 1));
        _columnsHistoryDay.put("current_day", new TableInfo.Column("current_day", "INTEGER", true, 0, null, 1));
        _columnsHistoryDay.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsHistoryDay.put("colorDark",
            new TableInfo.Column("colorDark", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHistoryDay = new HashSet<>(0);
        final HashSet _indicesHistoryDay = new HashSet<>(0);
        final TableInfo _infoHistoryDay = new TableInfo("history_day", _columnsHistoryDay, _foreignKeysHistoryDay, _indicesHistoryDay);
        final TableInfo _existingHistoryDay = TableInfo.read(_db, "history_day");
        if (!_infoHistoryDay.equals(_existingHistoryDay)) {
          return new RoomOpenHelper.ValidationResult(false,
              "history_day(uz.agrobank.mobile.db.entity.history.calendar.HistoryDayEntity).\n Expected:\n" +
                  _infoHistoryDay + "\n Found:\n" + _existingHistoryDay);
        }
        // 28 entries, each with the NOT NULL flag set. amount (REAL) and date_long (INTEGER) are
        // the only columns that are not TEXT.
        final HashMap _columnsHistoryTransaction = new HashMap<>(28);
        _columnsHistoryTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHistoryTransaction.put("card", new TableInfo.Column("card", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("card_uuid", new TableInfo.Column("card_uuid", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type", new TableInfo.Column("tran_type", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_cat", new TableInfo.Column("tran_cat", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_ru", new TableInfo.Column("tran_type_title_ru", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_en", new TableInfo.Column("tran_type_title_en", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_uz", new TableInfo.Column("tran_type_title_uz", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_code", new TableInfo.Column("tran_type_code", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("merchant", new TableInfo.Column("merchant", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("terminal", new TableInfo.Column("terminal", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("date_long", new TableInfo.Column("date_long", "INTEGER", true, 0, null, 1));
        _columnsHistoryTransaction.put("formatted_date", new TableInfo.Column("formatted_date", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsHistoryTransaction.put("formatted_amount", new TableInfo.Column("formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("qr_url", new TableInfo.Column("qr_url", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("receiver", new TableInfo.Column("receiver", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_text", new TableInfo.Column("status_text", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_ru", new TableInfo.Column("status_ru", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_en", new TableInfo.Column("status_en", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_uz", new TableInfo.Column("status_uz", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_color",
            new TableInfo.Column("status_color", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryTransaction = new HashSet<>(0);
        final HashSet _indicesHistoryTransaction = new HashSet<>(0);
        final TableInfo _infoHistoryTransaction = new TableInfo("history_transaction", _columnsHistoryTransaction, _foreignKeysHistoryTransaction, _indicesHistoryTransaction);
        final TableInfo _existingHistoryTransaction = TableInfo.read(_db, "history_transaction");
        if (!_infoHistoryTransaction.equals(_existingHistoryTransaction)) {
          return new RoomOpenHelper.ValidationResult(false,
              "history_transaction(uz.agrobank.mobile.db.entity.history.transaction.HistoryTransactionEntity).\n Expected:\n" +
                  _infoHistoryTransaction + "\n Found:\n" + _existingHistoryTransaction);
        }
        // 46 entries, all NOT NULL. The seven *_percent columns are the only REAL ones; all the
        // rest are TEXT.
        final HashMap _columnsHistoryMonthTransaction = new HashMap<>(46);
        _columnsHistoryMonthTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHistoryMonthTransaction.put("formatted_debit_balance",
            new TableInfo.Column("formatted_debit_balance", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("formatted_credit_balance",
            new TableInfo.Column("formatted_credit_balance", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_name", new TableInfo.Column("atm_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_percent", new TableInfo.Column("atm_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_color", new TableInfo.Column("atm_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_icon", new TableInfo.Column("atm_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_display_name", new TableInfo.Column("atm_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_formatted_amount", new TableInfo.Column("atm_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_name", new TableInfo.Column("bonus_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_percent", new TableInfo.Column("bonus_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_color", new TableInfo.Column("bonus_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_icon", new TableInfo.Column("bonus_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_display_name", new TableInfo.Column("bonus_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_formatted_amount", new TableInfo.Column("bonus_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_name", new TableInfo.Column("cashback_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_percent", new TableInfo.Column("cashback_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_color", new TableInfo.Column("cashback_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_icon", new TableInfo.Column("cashback_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_display_name", new TableInfo.Column("cashback_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_formatted_amount",
            new TableInfo.Column("cashback_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_name", new TableInfo.Column("other_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_percent", new TableInfo.Column("other_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_color", new TableInfo.Column("other_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_icon", new TableInfo.Column("other_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_display_name", new TableInfo.Column("other_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_formatted_amount", new TableInfo.Column("other_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_name", new TableInfo.Column("p2p_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_percent", new TableInfo.Column("p2p_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_color", new TableInfo.Column("p2p_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_icon", new TableInfo.Column("p2p_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_display_name", new TableInfo.Column("p2p_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_formatted_amount", new TableInfo.Column("p2p_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_name", new TableInfo.Column("pay_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_percent", new TableInfo.Column("pay_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_color", new TableInfo.Column("pay_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_icon", new TableInfo.Column("pay_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_display_name", new TableInfo.Column("pay_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_formatted_amount", new TableInfo.Column("pay_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_name", new TableInfo.Column("reversal_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_percent", new TableInfo.Column("reversal_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_color", new TableInfo.Column("reversal_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_icon", new TableInfo.Column("reversal_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_display_name", new TableInfo.Column("reversal_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_formatted_amount",
            new TableInfo.Column("reversal_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("date",
            new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryMonthTransaction = new HashSet<>(0);
        final HashSet _indicesHistoryMonthTransaction = new HashSet<>(0);
        final TableInfo _infoHistoryMonthTransaction = new TableInfo("history_month_transaction", _columnsHistoryMonthTransaction, _foreignKeysHistoryMonthTransaction, _indicesHistoryMonthTransaction);
        final TableInfo _existingHistoryMonthTransaction = TableInfo.read(_db, "history_month_transaction");
        if (!_infoHistoryMonthTransaction.equals(_existingHistoryMonthTransaction)) {
          return new RoomOpenHelper.ValidationResult(false,
              "history_month_transaction(uz.agrobank.mobile.db.entity.history.transaction.HistoryMonthTransactionEntity).\n Expected:\n" +
                  _infoHistoryMonthTransaction + "\n Found:\n" + _existingHistoryMonthTransaction);
        }
        // Seven entries; parent_id is the only one without NOT NULL.
        final HashMap _columnsCategory = new HashMap<>(7);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_status", new TableInfo.Column("category_status", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_order", new TableInfo.Column("category_order", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("my_group_enabled",
            new TableInfo.Column("my_group_enabled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet<>(0);
        final HashSet _indicesCategory = new HashSet<>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false,
              "category(uz.agrobank.mobile.db.entity.payment.CategoryEntity).\n Expected:\n" +
                  _infoCategory + "\n Found:\n" + _existingCategory);
        }
        // Six entries. The key id is TEXT, and the other five are NOT NULL INTEGER, title
        // included.
        final HashMap _columnsWidget = new HashMap<>(6);
        _columnsWidget.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWidget.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("title", new TableInfo.Column("title", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("widget_order", new TableInfo.Column("widget_order", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("can_show",
            new TableInfo.Column("can_show", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWidget = new HashSet<>(0);
        final HashSet _indicesWidget = new HashSet<>(0);
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "widget");
        if (!_infoWidget.equals(_existingWidget)) {
          return new RoomOpenHelper.ValidationResult(false,
              "widget(uz.agrobank.mobile.db.entity.widget.WidgetEntity).\n Expected:\n" + _infoWidget +
                  "\n Found:\n" + _existingWidget);
        }
        // Four entries; id is NOT NULL with key position 1.
        final HashMap _columnsAtmEntity = new HashMap<>(4);
        _columnsAtmEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAtmEntity.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsAtmEntity.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsAtmEntity.put("list",
            new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAtmEntity = new HashSet<>(0);
        final HashSet _indicesAtmEntity = new HashSet<>(0);
        final TableInfo _infoAtmEntity = new TableInfo("AtmEntity", _columnsAtmEntity, _foreignKeysAtmEntity, _indicesAtmEntity);
        final TableInfo _existingAtmEntity = TableInfo.read(_db, "AtmEntity");
        if (!_infoAtmEntity.equals(_existingAtmEntity)) {
          return new RoomOpenHelper.ValidationResult(false,
              "AtmEntity(uz.agrobank.mobile.db.entity.atmEntity.AtmEntity).\n Expected:\n" + _infoAtmEntity +
                  "\n Found:\n" + _existingAtmEntity);
        }
        // Checked with its own map even though its four columns match AtmEntity's, because each
        // TableInfo is compared under its own table name.
        final HashMap _columnsFilialEntity = new HashMap<>(4);
        _columnsFilialEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFilialEntity.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsFilialEntity.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsFilialEntity.put("list",
            new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFilialEntity = new HashSet<>(0);
        final HashSet _indicesFilialEntity = new HashSet<>(0);
        final TableInfo _infoFilialEntity = new TableInfo("FilialEntity", _columnsFilialEntity, _foreignKeysFilialEntity, _indicesFilialEntity);
        final TableInfo _existingFilialEntity = TableInfo.read(_db, "FilialEntity");
        if (!_infoFilialEntity.equals(_existingFilialEntity)) {
          return new RoomOpenHelper.ValidationResult(false,
              "FilialEntity(uz.agrobank.mobile.db.entity.filialEntity.FilialEntity).\n Expected:\n" +
                  _infoFilialEntity + "\n Found:\n" + _existingFilialEntity);
        }
        // 18 entries, all NOT NULL, with id the only INTEGER.
        final HashMap _columnsVirtualCard = new HashMap<>(18);
        _columnsVirtualCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVirtualCard.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("card", new TableInfo.Column("card", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefitBackground", new TableInfo.Column("benefitBackground", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefit_child_background",
            new TableInfo.Column("benefit_child_background", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefit_title", new TableInfo.Column("benefit_title", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_action", new TableInfo.Column("features_button_action", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_color", new TableInfo.Column("features_button_color", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_text", new TableInfo.Column("features_button_text", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_description", new TableInfo.Column("features_description", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_title", new TableInfo.Column("features_title", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("oferta_url", new TableInfo.Column("oferta_url", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("type",
            new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysVirtualCard = new HashSet<>(0);
        final HashSet _indicesVirtualCard = new HashSet<>(0);
        final TableInfo _infoVirtualCard = new TableInfo("showcase_virtual_card", _columnsVirtualCard, _foreignKeysVirtualCard, _indicesVirtualCard);
        final TableInfo _existingVirtualCard = TableInfo.read(_db, "showcase_virtual_card");
        if (!_infoVirtualCard.equals(_existingVirtualCard)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_virtual_card(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualCardEntity).\n Expected:\n" +
                  _infoVirtualCard + "\n Found:\n" + _existingVirtualCard);
        }
        // Four entries, all NOT NULL. virtual_card_id has key position 0 because it is a plain
        // column, not part of the key.
        final HashMap _columnsVirtualInfo = new HashMap<>(4);
        _columnsVirtualInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVirtualInfo.put("virtual_card_id", new TableInfo.Column("virtual_card_id", "INTEGER", true, 0, null, 1));
        _columnsVirtualInfo.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsVirtualInfo.put("value",
            new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysVirtualInfo = new HashSet<>(0);
        final HashSet _indicesVirtualInfo = new HashSet<>(0);
        final TableInfo _infoVirtualInfo = new TableInfo("showcase_virtual_info", _columnsVirtualInfo, _foreignKeysVirtualInfo, _indicesVirtualInfo);
        final TableInfo _existingVirtualInfo = TableInfo.read(_db, "showcase_virtual_info");
        if (!_infoVirtualInfo.equals(_existingVirtualInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_virtual_info(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualInfoEntity).\n Expected:\n" +
                  _infoVirtualInfo + "\n Found:\n" + _existingVirtualInfo);
        }
        // Seven entries. order is INTEGER here, while bank_service stores its `order` column as
        // TEXT.
        final HashMap _columnsShowcaseVirtualInnerImageModel = new HashMap<>(7);
        _columnsShowcaseVirtualInnerImageModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("virtual_card_id", new TableInfo.Column("virtual_card_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("type",
            new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVirtualInnerImageModel = new HashSet<>(0);
        final HashSet _indicesShowcaseVirtualInnerImageModel = new HashSet<>(0);
        final TableInfo _infoShowcaseVirtualInnerImageModel = new TableInfo("showcase_virtual_inner_image_model", _columnsShowcaseVirtualInnerImageModel, _foreignKeysShowcaseVirtualInnerImageModel, _indicesShowcaseVirtualInnerImageModel);
        final TableInfo _existingShowcaseVirtualInnerImageModel = TableInfo.read(_db, "showcase_virtual_inner_image_model");
        if (!_infoShowcaseVirtualInnerImageModel.equals(_existingShowcaseVirtualInnerImageModel)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_virtual_inner_image_model(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualInnerImageModelEntity).\n Expected:\n" +
                  _infoShowcaseVirtualInnerImageModel + "\n Found:\n" + _existingShowcaseVirtualInnerImageModel);
        }
        // 21 entries. The key string data+description needs no quoting in Java, only in SQL.
        final HashMap _columnsShowcaseVelvitro = new HashMap<>(21);
        _columnsShowcaseVelvitro.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVelvitro.put("storage_url", new TableInfo.Column("storage_url", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bg_color", new TableInfo.Column("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bg_img", new TableInfo.Column("bg_img", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("text_color", new TableInfo.Column("text_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("benefit_background", new TableInfo.Column("benefit_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("benefit_child_background",
            new TableInfo.Column("benefit_child_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bpr_id", new TableInfo.Column("bpr_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("data+description", new TableInfo.Column("data+description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("guarantor_contract", new TableInfo.Column("guarantor_contract", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("requirements", new TableInfo.Column("requirements", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_expire", new TableInfo.Column("info_expire", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_image", new TableInfo.Column("info_image", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_oferta_url", new TableInfo.Column("info_oferta_url", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_pay_date", new TableInfo.Column("info_pay_date", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_percent", new TableInfo.Column("info_percent", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_summa",
            new TableInfo.Column("info_summa", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVelvitro = new HashSet<>(0);
        final HashSet _indicesShowcaseVelvitro = new HashSet<>(0);
        final TableInfo _infoShowcaseVelvitro = new TableInfo("showcase_velvitro", _columnsShowcaseVelvitro, _foreignKeysShowcaseVelvitro, _indicesShowcaseVelvitro);
        final TableInfo _existingShowcaseVelvitro = TableInfo.read(_db, "showcase_velvitro");
        if (!_infoShowcaseVelvitro.equals(_existingShowcaseVelvitro)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_velvitro(uz.agrobank.mobile.db.entity.showcase.microload.ShowcaseVelvitroEntity).\n Expected:\n" +
                  _infoShowcaseVelvitro + "\n Found:\n" + _existingShowcaseVelvitro);
        }
        // Five entries, all NOT NULL; velvitro_id and order are the INTEGER columns besides id.
        final HashMap _columnsShowcaseVelvitroBenefitListData = new HashMap<>(5);
        _columnsShowcaseVelvitroBenefitListData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("velvitro_id", new TableInfo.Column("velvitro_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("order",
            new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVelvitroBenefitListData = new HashSet<>(0);
        final HashSet _indicesShowcaseVelvitroBenefitListData = new HashSet<>(0);
        final TableInfo _infoShowcaseVelvitroBenefitListData = new TableInfo("showcase_velvitro_benefit_list_data", _columnsShowcaseVelvitroBenefitListData, _foreignKeysShowcaseVelvitroBenefitListData, _indicesShowcaseVelvitroBenefitListData);
        final TableInfo _existingShowcaseVelvitroBenefitListData = TableInfo.read(_db, "showcase_velvitro_benefit_list_data");
        if (!_infoShowcaseVelvitroBenefitListData.equals(_existingShowcaseVelvitroBenefitListData)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_velvitro_benefit_list_data(uz.agrobank.mobile.db.entity.showcase.microload.ShowcaseVelvitroBenefitListDataEntity).\n Expected:\n" +
                  _infoShowcaseVelvitroBenefitListData + "\n Found:\n" + _existingShowcaseVelvitroBenefitListData);
        }
        // 19 entries, all NOT NULL, with id the only INTEGER.
        final HashMap _columnsShowcaseDeposit = new HashMap<>(19);
        _columnsShowcaseDeposit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDeposit.put("benefit_background", new TableInfo.Column("benefit_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("benefit_title", new TableInfo.Column("benefit_title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_code_currency", new TableInfo.Column("info_code_currency", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_ed_sroc", new TableInfo.Column("info_ed_sroc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_is_open", new TableInfo.Column("info_is_open", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_kod_b", new TableInfo.Column("info_kod_b", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_min_sum", new TableInfo.Column("info_min_sum", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_min_summa_formatted",
            new TableInfo.Column("info_min_summa_formatted", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_name", new TableInfo.Column("info_name", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_proc", new TableInfo.Column("info_proc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_proc_curr", new TableInfo.Column("info_proc_curr", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_sroc", new TableInfo.Column("info_sroc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("kod_b", new TableInfo.Column("kod_b", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("type",
            new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDeposit = new HashSet<>(0);
        final HashSet _indicesShowcaseDeposit = new HashSet<>(0);
        final TableInfo _infoShowcaseDeposit = new TableInfo("showcase_deposit", _columnsShowcaseDeposit, _foreignKeysShowcaseDeposit, _indicesShowcaseDeposit);
        final TableInfo _existingShowcaseDeposit = TableInfo.read(_db, "showcase_deposit");
        if (!_infoShowcaseDeposit.equals(_existingShowcaseDeposit)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_deposit(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositEntity).\n Expected:\n" +
                  _infoShowcaseDeposit + "\n Found:\n" + _existingShowcaseDeposit);
        }
        // Nine entries; order and rotate are INTEGER alongside id and deposit_id.
        final HashMap _columnsShowcaseDepositAddition = new HashMap<>(9);
        _columnsShowcaseDepositAddition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDepositAddition.put("deposit_id", new TableInfo.Column("deposit_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("button_color", new TableInfo.Column("button_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("button_title", new TableInfo.Column("button_title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("title",
            new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDepositAddition = new HashSet<>(0);
        final HashSet _indicesShowcaseDepositAddition = new HashSet<>(0);
        final TableInfo _infoShowcaseDepositAddition = new TableInfo("showcase_deposit_addition", _columnsShowcaseDepositAddition, _foreignKeysShowcaseDepositAddition, _indicesShowcaseDepositAddition);
        final TableInfo _existingShowcaseDepositAddition = TableInfo.read(_db, "showcase_deposit_addition");
        if (!_infoShowcaseDepositAddition.equals(_existingShowcaseDepositAddition)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_deposit_addition(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositAdditionalEntity).\n Expected:\n" +
                  _infoShowcaseDepositAddition + "\n Found:\n" + _existingShowcaseDepositAddition);
        }
        // Seven entries, all NOT NULL; its column names overlap with the inner-image table checked
        // earlier but are compared under this table's name.
        final HashMap _columnsShowcaseDepositBenefitListData = new HashMap<>(7);
        _columnsShowcaseDepositBenefitListData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDepositBenefitListData.put("deposit_id", new TableInfo.Column("deposit_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("type",
            new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDepositBenefitListData = new HashSet<>(0);
        final HashSet _indicesShowcaseDepositBenefitListData = new HashSet<>(0);
        final TableInfo _infoShowcaseDepositBenefitListData = new TableInfo("showcase_deposit_benefit_list_data", _columnsShowcaseDepositBenefitListData, _foreignKeysShowcaseDepositBenefitListData, _indicesShowcaseDepositBenefitListData);
        final TableInfo _existingShowcaseDepositBenefitListData = TableInfo.read(_db, "showcase_deposit_benefit_list_data");
        if (!_infoShowcaseDepositBenefitListData.equals(_existingShowcaseDepositBenefitListData)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_deposit_benefit_list_data(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositBenefitListDataEntity).\n Expected:\n" +
                  _infoShowcaseDepositBenefitListData + "\n Found:\n" + _existingShowcaseDepositBenefitListData);
        }
        // 11 entries; insurance_id and order are the INTEGER columns besides id.
        final HashMap _columnsShowcaseInsurance = new HashMap<>(11);
        _columnsShowcaseInsurance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseInsurance.put("insurance_id", new TableInfo.Column("insurance_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseInsurance.put("bg_color", new TableInfo.Column("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("bg_image", new TableInfo.Column("bg_image", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseInsurance.put("title_color", new TableInfo.Column("title_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("statusMessage",
            new TableInfo.Column("statusMessage", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseInsurance = new HashSet<>(0);
        final HashSet _indicesShowcaseInsurance = new HashSet<>(0);
        final TableInfo _infoShowcaseInsurance = new TableInfo("showcase_insurance", _columnsShowcaseInsurance, _foreignKeysShowcaseInsurance, _indicesShowcaseInsurance);
        final TableInfo _existingShowcaseInsurance = TableInfo.read(_db, "showcase_insurance");
        if (!_infoShowcaseInsurance.equals(_existingShowcaseInsurance)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_insurance(uz.agrobank.mobile.db.entity.showcase.insurance.ShowcaseInsuranceEntity).\n Expected:\n" +
                  _infoShowcaseInsurance + "\n Found:\n" + _existingShowcaseInsurance);
        }
        // Ten entries. primaryKey, not id, has key position 1.
        final HashMap _columnsShowcaseVirtualCardNew = new HashMap<>(10);
        _columnsShowcaseVirtualCardNew.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVirtualCardNew.put("bg_color", new TableInfo.Column("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("bg_img", new TableInfo.Column("bg_img", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("description_color", new TableInfo.Column("description_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("title_color", new TableInfo.Column("title_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("statusMessage",
            new TableInfo.Column("statusMessage", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVirtualCardNew = new HashSet<>(0);
        final HashSet _indicesShowcaseVirtualCardNew = new HashSet<>(0);
        final TableInfo _infoShowcaseVirtualCardNew = new TableInfo("showcase_virtual_card_new", _columnsShowcaseVirtualCardNew, _foreignKeysShowcaseVirtualCardNew, _indicesShowcaseVirtualCardNew);
        final TableInfo _existingShowcaseVirtualCardNew = TableInfo.read(_db, "showcase_virtual_card_new");
        if (!_infoShowcaseVirtualCardNew.equals(_existingShowcaseVirtualCardNew)) {
          return new RoomOpenHelper.ValidationResult(false,
              "showcase_virtual_card_new(uz.agrobank.mobile.db.entity.showcase.virtualCardNew.NewVirtualCardEntity).\n Expected:\n" +
                  _infoShowcaseVirtualCardNew + "\n Found:\n" + _existingShowcaseVirtualCardNew);
        }
        // Seven entries, all NOT NULL. id, categoryId, partnerOrder and localOrder are INTEGER.
        final HashMap _columnsPartner = new HashMap<>(7);
        _columnsPartner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPartner.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
        _columnsPartner.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsPartner.put("partnerOrder", new TableInfo.Column("partnerOrder", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("localOrder", new TableInfo.Column("localOrder", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("status",
            new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPartner = new HashSet<>(0);
        final HashSet _indicesPartner = new HashSet<>(0);
        final TableInfo _infoPartner = new TableInfo("payment_partners", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(_db, "payment_partners");
        if (!_infoPartner.equals(_existingPartner)) {
          return new RoomOpenHelper.ValidationResult(false,
              "payment_partners(uz.agrobank.mobile.db.entity.payment.PartnerEntity).\n Expected:\n" +
                  _infoPartner + "\n Found:\n" + _existingPartner);
        }
        // Four entries; only primaryKey is NOT NULL.
        final HashMap _columnsP2pEntity = new HashMap<>(4);
        _columnsP2pEntity.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsP2pEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsP2pEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsP2pEntity.put("title",
            new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysP2pEntity = new HashSet<>(0);
        final HashSet _indicesP2pEntity = new HashSet<>(0);
        final TableInfo _infoP2pEntity = new TableInfo("p2p_list", _columnsP2pEntity, _foreignKeysP2pEntity, _indicesP2pEntity);
        final TableInfo _existingP2pEntity = TableInfo.read(_db, "p2p_list");
        if (!_infoP2pEntity.equals(_existingP2pEntity)) {
          return new RoomOpenHelper.ValidationResult(false,
              "p2p_list(uz.agrobank.mobile.db.entity.p2p.P2pEntity).\n Expected:\n" + _infoP2pEntity +
                  "\n Found:\n" + _existingP2pEntity);
        }
        // 12 entries for egov_list. Only primaryKey is NOT NULL, and id, is_main, order and
        // isOneId are INTEGER.
        final HashMap _columnsSelteVel = new HashMap<>(12);
        _columnsSelteVel.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsSelteVel.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("bg_image", new TableInfo.Column("bg_image", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("isOneId", new TableInfo.Column("isOneId", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("statusMessage",
            new TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSelteVel = new HashSet<>(0);
        final HashSet _indicesSelteVel = new HashSet<>(0);
        final TableInfo _infoSelteVel = new TableInfo("egov_list", _columnsSelteVel, _foreignKeysSelteVel, _indicesSelteVel);
        final TableInfo _existingSelteVel = TableInfo.read(_db, "egov_list");
        if (!_infoSelteVel.equals(_existingSelteVel)) {
          return new RoomOpenHelper.ValidationResult(false,
              "egov_list(uz.agrobank.mobile.db.entity.egov.EgovEntity).\n Expected:\n" + _infoSelteVel +
                  "\n Found:\n" + _existingSelteVel);
        }
        // Reached only when all 32 tables matched. A true result with no message means the file
        // can be used.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b8a3e46af455e6b7ad6f4f396623fa1", "b328b96eb8e4fd5655ae01108cb4ebcc");
    // Room needs a Context to locate the database file, so a configuration without one stops here,
    // before any helper is built.
    Context context = config.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.name may be null, in which case the SQLite helper keeps the database in memory. The
    // callback passed in is the RoomOpenHelper above, so all schema work goes through the
    // delegate. Both optional configuration flags are passed as false.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The factory chosen in the builder creates the actual helper. Opening it later is what fires
    // onCreate, onUpgrade or onOpen on the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the 32 tables that observers may watch, and an observer on a table not in this list is
   * rejected. The shadow-table map is empty because there are no FTS tables, and the view map is
   * empty because no views are declared.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_all_cards","cards_bin","searchDatabase","LastSearchModel","bank_service","center_bank_course","main_bank","p2p_last_info","main_p2p_screen_last_operation","main_p2p_screen_last_operation_payment","TorviNoCard","history_month","history_day","history_transaction","history_month_transaction","category","widget","AtmEntity","FilialEntity","showcase_virtual_card","showcase_virtual_info","showcase_virtual_inner_image_model","showcase_velvitro","showcase_velvitro_benefit_list_data","showcase_deposit","showcase_deposit_addition","showcase_deposit_benefit_list_data","showcase_insurance","showcase_virtual_card_new","payment_partners","p2p_list","egov_list");
  }

  /**
   * No auto-migrations are declared, so a move to version 125 relies on migrations registered in
   * the builder or on its fallback settings.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Empty because no auto-migration needs a spec. Room checks this set against the specs given in
   * the builder.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each listed DAO type to the type converters it needs supplied from outside. Every one of
   * the 26 lists is empty, so none of these types requires a provided converter.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserCardDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardBinDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActivationState.class, Collections.emptyList());
    _typeConvertersMap.put(LastSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(VitrinaCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CbCourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(AgroCourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(P2pReceiverDao.class, Collections.emptyList());
    _typeConvertersMap.put(P2pLastOperationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentLastOperationDao.class, Collections.emptyList());
    _typeConvertersMap.put(TorviNoDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryMonthDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDayDao.class, Collections.emptyList());
    _typeConvertersMap.put(TransactionDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDataSource.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(DepositDao.class, Collections.emptyList());
    _typeConvertersMap.put(AtmDao.class, Collections.emptyList());
    _typeConvertersMap.put(FilialDao.class, Collections.emptyList());
    _typeConvertersMap.put(VirtualCardDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActivityComponent.class, Collections.emptyList());
    _typeConvertersMap.put(ProvisioningResponse.class, Collections.emptyList());
    _typeConvertersMap.put(PartnerDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BankServiceDao.class, Collections.emptyList());
    _typeConvertersMap.put(ComponentBase.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the single MonthTransactionDaoImpl as a HistoryDataSource. The unlocked read at the
   * top is the fast path once the field is set, so only the first callers take the lock. The
   * second null check inside the lock stops two threads that both saw null from each building an
   * instance. Making the field volatile lets the unlocked read see the object written inside the
   * lock.
   */
  @Override
  public final HistoryDataSource getHistoryMonthTransactionDao() {
    if (historyMonthTransactionDao != null) {
      return historyMonthTransactionDao;
    } else {
      // Locks on the database object itself, the same monitor every getter here uses, so first
      // calls to different getters also wait for each other.
      synchronized(this) {
        if(historyMonthTransactionDao == null) {
          historyMonthTransactionDao = new MonthTransactionDaoImpl(this);
        }
        // Returns from inside the lock, so the caller gets the instance this thread saw there,
        // whether this thread or another one built it.
        return historyMonthTransactionDao;
      }
    }
  }

  /**
   * Builds a HistoryTransactionDao and returns it typed as TransactionDao, keeping the same
   * single-instance rule as the other getters.
   */
  @Override
  public final TransactionDao getHistoryTransactionDao() {
    if (historyTransactionDao != null) {
      return historyTransactionDao;
    } else {
      synchronized(this) {
        if(historyTransactionDao == null) {
          historyTransactionDao = new HistoryTransactionDao(this);
        }
        return historyTransactionDao;
      }
    }
  }

  /**
   * Once torviNoDao is set, this class never clears it, so every caller for the life of the
   * database shares one TorviNoDaoImpl.
   */
  @Override
  public final TorviNoDao getTorviNoDao() {
    if (torviNoDao != null) {
      return torviNoDao;
    } else {
      synchronized(this) {
        if(torviNoDao == null) {
          torviNoDao = new TorviNoDaoImpl(this);
        }
        return torviNoDao;
      }
    }
  }

  /**
   * With two threads calling at once, both may read null and enter the lock in turn. The first
   * builds the LastSearchDaoImpl; the second then sees the field set and returns the same object.
   */
  @Override
  public final LastSearchDao getLastSearchDao() {
    if (lastSearchDao != null) {
      return lastSearchDao;
    } else {
      synchronized(this) {
        if(lastSearchDao == null) {
          lastSearchDao = new LastSearchDaoImpl(this);
        }
        return lastSearchDao;
      }
    }
  }

  /**
   * Returns UserCardDaoImpl through the UserCardDao interface, so callers depend only on that
   * interface.
   */
  @Override
  public final UserCardDao getCardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new UserCardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

  /**
   * Builds AgroCourseDaoImpl on first use; later calls return the cached object without taking the
   * lock.
   */
  @Override
  public final AgroCourseDao getAgroCourseDao() {
    if (agroCourseDao != null) {
      return agroCourseDao;
    } else {
      synchronized(this) {
        if(agroCourseDao == null) {
          agroCourseDao = new AgroCourseDaoImpl(this);
        }
        return agroCourseDao;
      }
    }
  }

  /**
   * HistoryDaoImpl receives this database in its constructor. Because it is built lazily, nothing
   * about it is created until the first call.
   */
  @Override
  public final HistoryDao getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  /**
   * Builds P2pReceiverDaoImpl on first use and returns it as a P2pReceiverDao.
   */
  @Override
  public final P2pReceiverDao getP2pReceiverDao() {
    if (p2pReceiverDao != null) {
      return p2pReceiverDao;
    } else {
      synchronized(this) {
        if(p2pReceiverDao == null) {
          p2pReceiverDao = new P2pReceiverDaoImpl(this);
        }
        return p2pReceiverDao;
      }
    }
  }

  /**
   * Builds P2pLastOperationDaoImpl on first use. Each later call reads the volatile field without
   * the lock.
   */
  @Override
  public final P2pLastOperationDao getP2pLastOperationDao() {
    if (p2pLastOperationDao != null) {
      return p2pLastOperationDao;
    } else {
      synchronized(this) {
        if(p2pLastOperationDao == null) {
          p2pLastOperationDao = new P2pLastOperationDaoImpl(this);
        }
        return p2pLastOperationDao;
      }
    }
  }

  /**
   * Builds PartnerDaoImpl on first use and returns it as a PartnerDao.
   */
  @Override
  public final PartnerDao getPartnerDao() {
    if (partnerDao != null) {
      return partnerDao;
    } else {
      synchronized(this) {
        if(partnerDao == null) {
          partnerDao = new PartnerDaoImpl(this);
        }
        return partnerDao;
      }
    }
  }

  /**
   * Builds PaymentLastOperationDaoImpl on first use and returns that same object on later calls.
   */
  @Override
  public final PaymentLastOperationDao getPaymentLastOperationDao() {
    if (paymentLastOperationDao != null) {
      return paymentLastOperationDao;
    } else {
      synchronized(this) {
        if(paymentLastOperationDao == null) {
          paymentLastOperationDao = new PaymentLastOperationDaoImpl(this);
        }
        return paymentLastOperationDao;
      }
    }
  }

  /**
   * Returns a SearchDaoImpl under the ActivationState type, the same type that
   * getRequiredTypeConverters lists.
   */
  @Override
  public final ActivationState getSearchWordDao() {
    if (searchWordDao != null) {
      return searchWordDao;
    } else {
      synchronized(this) {
        if(searchWordDao == null) {
          searchWordDao = new SearchDaoImpl(this);
        }
        return searchWordDao;
      }
    }
  }

  /**
   * Returns showcaseFlagsDao as a ProvisioningResponse. Its ShowcaseFlagsHolder is the one cached
   * object here that is built without being handed this database.
   */
  @Override
  public final ProvisioningResponse getListDao() {
    if (showcaseFlagsDao != null) {
      return showcaseFlagsDao;
    } else {
      synchronized(this) {
        if(showcaseFlagsDao == null) {
          showcaseFlagsDao = new ShowcaseFlagsHolder();
        }
        return showcaseFlagsDao;
      }
    }
  }

  /**
   * Caches and returns a ShowcaseInsuranceDaoImpl, typed as ComponentBase.
   */
  @Override
  public final ComponentBase getFiscalDao() {
    if (showcaseInsuranceDao != null) {
      return showcaseInsuranceDao;
    } else {
      synchronized(this) {
        if(showcaseInsuranceDao == null) {
          showcaseInsuranceDao = new ShowcaseInsuranceDaoImpl(this);
        }
        return showcaseInsuranceDao;
      }
    }
  }

  /**
   * Caches a ShowcaseVelvitroDaoImpl and returns it as an ActivityComponent.
   */
  @Override
  public final ActivityComponent getVelvitroDao() {
    if (velvitroDao != null) {
      return velvitroDao;
    } else {
      synchronized(this) {
        if(velvitroDao == null) {
          velvitroDao = new ShowcaseVelvitroDaoImpl(this);
        }
        return velvitroDao;
      }
    }
  }

  /**
   * Builds VirtualCardDaoImpl on first use and returns it as a VirtualCardDao.
   */
  @Override
  public final VirtualCardDao getVirtualCardDao() {
    if (virtualCardDao != null) {
      return virtualCardDao;
    } else {
      synchronized(this) {
        if(virtualCardDao == null) {
          virtualCardDao = new VirtualCardDaoImpl(this);
        }
        return virtualCardDao;
      }
    }
  }

  /**
   * Returns the DepositDaoImpl stored in the depositDao field, typed as DepositDao.
   */
  @Override
  public final DepositDao getShowcaseDao() {
    if (depositDao != null) {
      return depositDao;
    } else {
      synchronized(this) {
        if(depositDao == null) {
          depositDao = new DepositDaoImpl(this);
        }
        return depositDao;
      }
    }
  }

  /**
   * Caches a VitrinaCategoryDaoImpl in valvoroCategoryDao and returns it as a VitrinaCategoryDao.
   */
  @Override
  public final VitrinaCategoryDao getValvoroCategoryDao() {
    if (valvoroCategoryDao != null) {
      return valvoroCategoryDao;
    } else {
      synchronized(this) {
        if(valvoroCategoryDao == null) {
          valvoroCategoryDao = new VitrinaCategoryDaoImpl(this);
        }
        return valvoroCategoryDao;
      }
    }
  }

  /**
   * Builds CardBinDaoImpl on first use and returns it as a CardBinDao.
   */
  @Override
  public final CardBinDao getCardBinDao() {
    if (cardBinDao != null) {
      return cardBinDao;
    } else {
      synchronized(this) {
        if(cardBinDao == null) {
          cardBinDao = new CardBinDaoImpl(this);
        }
        return cardBinDao;
      }
    }
  }

  /**
   * Builds CategoryDaoImpl on first use and returns it as a CategoryDao.
   */
  @Override
  public final CategoryDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Builds CbCourseDaoImpl on first use and returns it as a CbCourseDao.
   */
  @Override
  public final CbCourseDao getCbCourseDao() {
    if (cbCourseDao != null) {
      return cbCourseDao;
    } else {
      synchronized(this) {
        if(cbCourseDao == null) {
          cbCourseDao = new CbCourseDaoImpl(this);
        }
        return cbCourseDao;
      }
    }
  }

  /**
   * Caches a BankServiceDao_Impl and returns it as a BankServiceDao.
   */
  @Override
  public final BankServiceDao getBankServiceNewDao() {
    if (bankServiceDao != null) {
      return bankServiceDao;
    } else {
      synchronized(this) {
        if(bankServiceDao == null) {
          bankServiceDao = new BankServiceDao_Impl(this);
        }
        return bankServiceDao;
      }
    }
  }

  /**
   * Builds FilialDaoImpl on first use and returns it as a FilialDao.
   */
  @Override
  public final FilialDao getFilialDao() {
    if (filialDao != null) {
      return filialDao;
    } else {
      synchronized(this) {
        if(filialDao == null) {
          filialDao = new FilialDaoImpl(this);
        }
        return filialDao;
      }
    }
  }

  /**
   * Builds AtmDaoImpl on first use and returns it as an AtmDao.
   */
  @Override
  public final AtmDao getAtmDao() {
    if (atmDao != null) {
      return atmDao;
    } else {
      synchronized(this) {
        if(atmDao == null) {
          atmDao = new AtmDaoImpl(this);
        }
        return atmDao;
      }
    }
  }

  /**
   * Builds HistoryDayDaoImpl on first use and returns it as a HistoryDayDao.
   */
  @Override
  public final HistoryDayDao getHistoryDayDao() {
    if (historyDayDao != null) {
      return historyDayDao;
    } else {
      synchronized(this) {
        if(historyDayDao == null) {
          historyDayDao = new HistoryDayDaoImpl(this);
        }
        return historyDayDao;
      }
    }
  }

  /**
   * Builds HistoryMonthDaoImpl on first use and returns it as a HistoryMonthDao.
   */
  @Override
  public final HistoryMonthDao getHistoryMonthDao() {
    if (historyMonthDao != null) {
      return historyMonthDao;
    } else {
      synchronized(this) {
        if(historyMonthDao == null) {
          historyMonthDao = new HistoryMonthDaoImpl(this);
        }
        return historyMonthDao;
      }
    }
  }

  /**
   * Fills myAutoDao with a P2pListDaoImpl built on this database and returns it as
   * myautodb.MyAutoDao.
   */
  @Override
  public final myautodb.MyAutoDao myAutoDao() {
    if (myAutoDao != null) {
      return myAutoDao;
    } else {
      synchronized(this) {
        if(myAutoDao == null) {
          myAutoDao = new P2pListDaoImpl(this);
        }
        return myAutoDao;
      }
    }
  }

  /**
   * Returns a WidgetDaoImpl under the queue.QueueDao type. The same lock-and-recheck pattern keeps
   * it to one instance.
   */
  @Override
  public final queue.QueueDao queueDao() {
    if (queueDao != null) {
      return queueDao;
    } else {
      synchronized(this) {
        if(queueDao == null) {
          queueDao = new WidgetDaoImpl(this);
        }
        return queueDao;
      }
    }
  }

  /**
   * Refers to conversiondb.ConversionDaoImpl by its full name, then follows the same
   * single-instance pattern.
   */
  @Override
  public final conversiondb.ConversionDao conversionDao() {
    if (conversionDao != null) {
      return conversionDao;
    } else {
      synchronized(this) {
        if(conversionDao == null) {
          conversionDao = new conversiondb.ConversionDaoImpl(this);
        }
        return conversionDao;
      }
    }
  }

  /**
   * Deletes every row of the 32 tables in one transaction and then compacts the file. Because it
   * empties tables instead of dropping them, the schema and room_master_table with its identity
   * hash stay in place.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below are slow disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own beginTransaction rather than the raw connection's, so the
      // invalidation tracker takes part and observers of the emptied tables are told about the
      // change once the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE empties the table but leaves the sqlite_sequence counters of the
      // AUTOINCREMENT tables. New rows keep numbering from the old maximum: after ids 1 to 5 are
      // deleted, the next insert gets 6.
      _db.execSQL("DELETE FROM `user_all_cards`");
      _db.execSQL("DELETE FROM `cards_bin`");
      _db.execSQL("DELETE FROM `searchDatabase`");
      _db.execSQL("DELETE FROM `LastSearchModel`");
      _db.execSQL("DELETE FROM `bank_service`");
      _db.execSQL("DELETE FROM `center_bank_course`");
      _db.execSQL("DELETE FROM `main_bank`");
      _db.execSQL("DELETE FROM `p2p_last_info`");
      _db.execSQL("DELETE FROM `main_p2p_screen_last_operation`");
      _db.execSQL("DELETE FROM `main_p2p_screen_last_operation_payment`");
      _db.execSQL("DELETE FROM `TorviNoCard`");
      _db.execSQL("DELETE FROM `history_month`");
      _db.execSQL("DELETE FROM `history_day`");
      _db.execSQL("DELETE FROM `history_transaction`");
      _db.execSQL("DELETE FROM `history_month_transaction`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `widget`");
      _db.execSQL("DELETE FROM `AtmEntity`");
      _db.execSQL("DELETE FROM `FilialEntity`");
      _db.execSQL("DELETE FROM `showcase_virtual_card`");
      _db.execSQL("DELETE FROM `showcase_virtual_info`");
      _db.execSQL("DELETE FROM `showcase_virtual_inner_image_model`");
      _db.execSQL("DELETE FROM `showcase_velvitro`");
      _db.execSQL("DELETE FROM `showcase_velvitro_benefit_list_data`");
      _db.execSQL("DELETE FROM `showcase_deposit`");
      _db.execSQL("DELETE FROM `showcase_deposit_addition`");
      _db.execSQL("DELETE FROM `showcase_deposit_benefit_list_data`");
      _db.execSQL("DELETE FROM `showcase_insurance`");
      _db.execSQL("DELETE FROM `showcase_virtual_card_new`");
      _db.execSQL("DELETE FROM `payment_partners`");
      _db.execSQL("DELETE FROM `p2p_list`");
      _db.execSQL("DELETE FROM `egov_list`");
      // Marks success only after all 32 deletes. If any delete throws, this line is skipped and
      // endTransaction rolls every delete back, so the tables are never left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction begun above.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because its result is not needed. This runs even after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller wrapped this call
      // in an outer one. Otherwise it rebuilds the file and frees the space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
