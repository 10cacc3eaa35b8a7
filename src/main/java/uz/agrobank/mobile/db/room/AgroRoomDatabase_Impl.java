package uz.agrobank.mobile.db.room;

import android.content.Context;

import app.atm.AtmDao;
import app.atm.AtmDaoImpl;
import b2.o_2;
import bankservice.BankServiceDao;
import bankservice.BankServiceDao_Impl;
import card.CardDao;
import card.CardDaoImpl;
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
import dao.SearchWordDao;
import dao.SearchWordDaoImpl;
import dao.VitrinaCategoryDao;
import dao.VitrinaCategoryDaoImpl;
import deposit.DepositDao;
import deposit.DepositDaoImpl;
import app.filial.FilialDao;
import app.filial.FilialDaoImpl;
import history.HistoryDayDao;
import app.history.HistoryDayDaoImpl;
import app.history.HistoryMonthDao;
import app.history.HistoryMonthDaoImpl;
import history.HistoryMonthTransactionDao;
import history.HistoryMonthTransactionDaoImpl;
import app.history.HistoryTransactionDao;
import history.HistoryTransactionDaoImpl;
import historylist.HistoryDao;
import historylist.HistoryDaoImpl;
import app.torvino.db.TorviNoDao;
import app.torvino.db.TorviNoDaoImpl;
import lastsearch.LastSearchDao;
import lastsearch.LastSearchDaoImpl;
import payment.dao.CategoryDao;
import payment.dao.CategoryDaoImpl;
import payment.PartnerDao;
import payment.dao.PartnerDaoImpl;
import showcase.MicroloanDao;
import showcase.MicroloanDaoImpl;
import showcase.ShowcaseFlagsDao;
import app.showcase.dao.ShowcaseFlagsHolder;
import showcase.ShowcaseInsuranceDao;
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
 * Database class whose methods create, drop, validate and clear the same 32 tables; any table
 * added or renamed must change the CREATE list, the DROP list, the column checks in g, the name
 * list in f and the DELETE list in d together.
 */
final public class AgroRoomDatabase_Impl extends uz.agrobank.mobile.db.room.AgroRoomDatabase {
  /**
   * Every DAO field is volatile so the unlocked null check in its getter sees a fully built
   * instance written by another thread.
   */
  public volatile HistoryTransactionDaoImpl historyTransactionDao;

  public volatile HistoryMonthTransactionDaoImpl historyMonthTransactionDao;

  public volatile CategoryDaoImpl categoryDao;

  public volatile DepositDaoImpl depositDao;

  public volatile AtmDaoImpl atmDao;

  public volatile FilialDaoImpl filialDao;

  public volatile VirtualCardDaoImpl virtualCardDao;

  public volatile MicroloanDaoImpl velvitroDao;

  public volatile ShowcaseFlagsHolder showcaseFlagsDao;

  public volatile PartnerDaoImpl partnerDao;

  public volatile HistoryDaoImpl historyDao;

  public volatile BankServiceDao_Impl bankServiceDao;

  public volatile ShowcaseInsuranceDaoImpl showcaseInsuranceDao;

  public volatile CardDaoImpl cardDao;

  public volatile CardBinDaoImpl cardBinDao;

  public volatile SearchWordDaoImpl searchWordDao;

  public volatile LastSearchDaoImpl lastSearchDao;

  public volatile VitrinaCategoryDaoImpl valvoroCategoryDao;

  public volatile CbCourseDaoImpl cbCourseDao;

  public volatile AgroCourseDaoImpl agroCourseDao;

  public volatile P2pReceiverDaoImpl p2pReceiverDao;

  public volatile P2pLastOperationDaoImpl p2pLastOperationDao;

  public volatile PaymentLastOperationDaoImpl paymentLastOperationDao;

  public volatile TorviNoDaoImpl torviNoDao;

  public volatile HistoryMonthDaoImpl historyMonthDao;

  public volatile HistoryDayDaoImpl historyDayDao;

  @Override
  public final g2.c_2 g(final b2.f_2 config) {
    // The 125 passed here is the schema number; changing any table below without raising it leaves
    // installed databases out of step with the checks in g.
    final b2.s_2 _openCallback = new b2.s_2(config, new b2.s_2.a_2(125) {
      @Override
      public final void a(h2.a_2 _db) {
        // Each call passes the database first, then the statements in the order they are to run.
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `user_all_cards` (`balance` INTEGER, `card` TEXT, `currency` TEXT, `pan` TEXT, `exp` TEXT, `formatted_balance` TEXT, `balanceMain` TEXT, `name` TEXT, `status` TEXT, `template_id` INTEGER, `title` TEXT, `uuid` TEXT NOT NULL, `isMain` INTEGER, `options` TEXT, `actions` TEXT, `icon` TEXT, `bankName` TEXT, `template` TEXT, `mainTemp` TEXT, `cardType` TEXT, `isFavorite` INTEGER, `cardNotification` INTEGER, `askPin` INTEGER, `bankIcon` TEXT, `balanceHide` INTEGER, `visaPay` INTEGER, `visaP2p` INTEGER, `unavailableOption` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`uuid`))",
            "CREATE TABLE IF NOT EXISTS `cards_bin` (`prefix` TEXT NOT NULL, `type` TEXT, `cvv` INTEGER, `pin` INTEGER, `torviNo` INTEGER, `credit` INTEGER, `paynet` INTEGER, `p2p` INTEGER, `upt` INTEGER, `visaPay` INTEGER, PRIMARY KEY(`prefix`))",
            "CREATE TABLE IF NOT EXISTS `searchDatabase` (`data` TEXT, `title` TEXT, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `LastSearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `bank_service` (`action` TEXT, `bgColor` TEXT, `comment` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `info` TEXT, `order` TEXT, `status` TEXT, `title` TEXT, `type` TEXT, `updatedAt` TEXT, `statusMessage` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `center_bank_course` (`Ccy` TEXT, `CcyNm_EN` TEXT, `CcyNm_RU` TEXT, `CcyNm_UZ` TEXT, `CcyNm_UZC` TEXT, `Code` TEXT, `Date` TEXT, `Diff` TEXT, `Nominal` TEXT, `Rate` TEXT, `id` INTEGER, `logo` TEXT, `show` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `main_bank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buy` TEXT, `ccy` TEXT, `code` TEXT, `logo` TEXT, `nominal` TEXT, `sale` TEXT, `show` INTEGER, `title` TEXT)",
            "CREATE TABLE IF NOT EXISTS `p2p_last_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masked_pan` TEXT, `name` TEXT, `pan` TEXT, `icon` TEXT)");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `main_p2p_screen_last_operation` (`amount` REAL, `formattedAmount` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `partner_id` INTEGER, `receiver_name` TEXT, `partner_number` TEXT, `type` TEXT, `user_id` INTEGER, `successTitle` TEXT, `successTitleColor` TEXT, `list` TEXT, `qr` TEXT, `fiscalUrl` TEXT, `actions` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `main_p2p_screen_last_operation_payment` (`amount` REAL, `fortmattedAmount` TEXT, `createdAt` TEXT, `id` INTEGER, `image` TEXT, `partner_id` INTEGER, `receiver_name` TEXT, `partner_number` TEXT, `type` TEXT, `user_id` INTEGER, `successtitle` TEXT, `list` TEXT, `qr` TEXT, `fiscalUrl` TEXT, `policyUrl` TEXT, `actions` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TorviNoCard` (`card` TEXT NOT NULL, `cardUID` TEXT, `exp` TEXT, `bankCode` TEXT, `holder` TEXT, `cardPan` TEXT, `name` TEXT, `lastname` TEXT, PRIMARY KEY(`card`))",
            "CREATE TABLE IF NOT EXISTS `history_month` (`id` TEXT NOT NULL, `pageOrder` INTEGER NOT NULL, `monitoringType` TEXT NOT NULL, `cardUUID` TEXT, `name` TEXT, `year` INTEGER, `borderColor` TEXT, `totalAmountDebit` INTEGER, `totalAmountCredit` INTEGER, `formattedTotalBalanceDebit` TEXT, `formattedTotalBalanceCredit` TEXT, PRIMARY KEY(`id`))");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `history_day` (`id` TEXT NOT NULL, `monthId` TEXT NOT NULL, `type` TEXT NOT NULL, `day` INTEGER, `amount` INTEGER, `formatted_amount` TEXT, `current_day` INTEGER NOT NULL, `color` TEXT, `colorDark` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `history_transaction` (`id` TEXT NOT NULL, `card` TEXT NOT NULL, `card_uuid` TEXT NOT NULL, `tran_type` TEXT NOT NULL, `tran_cat` TEXT NOT NULL, `tran_type_title_ru` TEXT NOT NULL, `tran_type_title_en` TEXT NOT NULL, `tran_type_title_uz` TEXT NOT NULL, `tran_type_code` TEXT NOT NULL, `merchant` TEXT NOT NULL, `terminal` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `currency` TEXT NOT NULL, `date` TEXT NOT NULL, `date_long` INTEGER NOT NULL, `formatted_date` TEXT NOT NULL, `amount` REAL NOT NULL, `formatted_amount` TEXT NOT NULL, `place` TEXT NOT NULL, `qr_url` TEXT NOT NULL, `receiver` TEXT NOT NULL, `sender` TEXT NOT NULL, `icon` TEXT NOT NULL, `status_text` TEXT NOT NULL, `status_ru` TEXT NOT NULL, `status_en` TEXT NOT NULL, `status_uz` TEXT NOT NULL, `status_color` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `history_month_transaction` (`id` TEXT NOT NULL, `formatted_debit_balance` TEXT NOT NULL, `formatted_credit_balance` TEXT NOT NULL, `atm_name` TEXT NOT NULL, `atm_percent` REAL NOT NULL, `atm_color` TEXT NOT NULL, `atm_icon` TEXT NOT NULL, `atm_display_name` TEXT NOT NULL, `atm_formatted_amount` TEXT NOT NULL, `bonus_name` TEXT NOT NULL, `bonus_percent` REAL NOT NULL, `bonus_color` TEXT NOT NULL, `bonus_icon` TEXT NOT NULL, `bonus_display_name` TEXT NOT NULL, `bonus_formatted_amount` TEXT NOT NULL, `cashback_name` TEXT NOT NULL, `cashback_percent` REAL NOT NULL, `cashback_color` TEXT NOT NULL, `cashback_icon` TEXT NOT NULL, `cashback_display_name` TEXT NOT NULL, `cashback_formatted_amount` TEXT NOT NULL, `other_name` TEXT NOT NULL, `other_percent` REAL NOT NULL, `other_color` TEXT NOT NULL, `other_icon` TEXT NOT NULL, `other_display_name` TEXT NOT NULL, `other_formatted_amount` TEXT NOT NULL, `p2p_name` TEXT NOT NULL, `p2p_percent` REAL NOT NULL, `p2p_color` TEXT NOT NULL, `p2p_icon` TEXT NOT NULL, `p2p_display_name` TEXT NOT NULL, `p2p_formatted_amount` TEXT NOT NULL, `pay_name` TEXT NOT NULL, `pay_percent` REAL NOT NULL, `pay_color` TEXT NOT NULL, `pay_icon` TEXT NOT NULL, `pay_display_name` TEXT NOT NULL, `pay_formatted_amount` TEXT NOT NULL, `reversal_name` TEXT NOT NULL, `reversal_percent` REAL NOT NULL, `reversal_color` TEXT NOT NULL, `reversal_icon` TEXT NOT NULL, `reversal_display_name` TEXT NOT NULL, `reversal_formatted_amount` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `category_name` TEXT NOT NULL, `category_status` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `my_group_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `title` INTEGER NOT NULL, `widget_order` INTEGER NOT NULL, `can_show` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `AtmEntity` (`id` INTEGER NOT NULL, `region` TEXT, `count` INTEGER, `list` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `FilialEntity` (`id` INTEGER NOT NULL, `region` TEXT, `count` INTEGER, `list` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `showcase_virtual_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background` TEXT NOT NULL, `card` TEXT NOT NULL, `benefitBackground` TEXT NOT NULL, `benefit_child_background` TEXT NOT NULL, `benefit_title` TEXT NOT NULL, `card_type` TEXT NOT NULL, `currency` TEXT NOT NULL, `description` TEXT NOT NULL, `features_button_action` TEXT NOT NULL, `features_button_color` TEXT NOT NULL, `features_button_text` TEXT NOT NULL, `features_description` TEXT NOT NULL, `features_title` TEXT NOT NULL, `image` TEXT NOT NULL, `oferta_url` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `showcase_virtual_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_card_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_virtual_inner_image_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_card_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_velvitro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storage_url` TEXT NOT NULL, `bg_color` TEXT NOT NULL, `bg_img` TEXT NOT NULL, `description` TEXT NOT NULL, `text_color` TEXT NOT NULL, `title` TEXT NOT NULL, `benefit_background` TEXT NOT NULL, `benefit_child_background` TEXT NOT NULL, `bpr_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `data+description` TEXT NOT NULL, `guarantor_contract` TEXT NOT NULL, `requirements` TEXT NOT NULL, `type` TEXT NOT NULL, `info_expire` TEXT NOT NULL, `info_image` TEXT NOT NULL, `info_oferta_url` TEXT NOT NULL, `info_pay_date` TEXT NOT NULL, `info_percent` TEXT NOT NULL, `info_summa` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_velvitro_benefit_list_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `velvitro_id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `showcase_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `benefit_background` TEXT NOT NULL, `benefit_title` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `info_code_currency` TEXT NOT NULL, `info_ed_sroc` TEXT NOT NULL, `info_is_open` TEXT NOT NULL, `info_kod_b` TEXT NOT NULL, `info_min_sum` TEXT NOT NULL, `info_min_summa_formatted` TEXT NOT NULL, `info_name` TEXT NOT NULL, `info_proc` TEXT NOT NULL, `info_proc_curr` TEXT NOT NULL, `info_sroc` TEXT NOT NULL, `kod_b` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_deposit_addition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deposit_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `button_color` TEXT NOT NULL, `button_title` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `title` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_deposit_benefit_list_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deposit_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `showcase_insurance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insurance_id` INTEGER NOT NULL, `bg_color` TEXT NOT NULL, `bg_image` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `title_color` TEXT NOT NULL, `status` TEXT NOT NULL, `statusMessage` TEXT NOT NULL)");
        au.a_2.d(_db,
            "CREATE TABLE IF NOT EXISTS `showcase_virtual_card_new` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bg_color` TEXT NOT NULL, `bg_img` TEXT NOT NULL, `description` TEXT NOT NULL, `description_color` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_color` TEXT NOT NULL, `status` TEXT NOT NULL, `statusMessage` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `payment_partners` (`id` INTEGER NOT NULL, `partnerName` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `partnerOrder` INTEGER NOT NULL, `localOrder` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `p2p_list` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `id` INTEGER, `title` TEXT)",
            "CREATE TABLE IF NOT EXISTS `egov_list` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `icon` TEXT, `bg_image` TEXT, `font_color` TEXT, `is_main` INTEGER, `order` INTEGER, `description` TEXT, `isOneId` INTEGER, `status` TEXT, `statusMessage` TEXT)");
        // The master table holds a single row with id 42 so the stored identity hash can be read
        // back and compared on later opens.
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed after the callback; if the two differ, the
        // stored schema is seen as a different one.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b8a3e46af455e6b7ad6f4f396623fa1')");
      }

      @Override
      public final void b(h2.a_2 _db) {
        au.a_2.d(_db, "DROP TABLE IF EXISTS `user_all_cards`", "DROP TABLE IF EXISTS `cards_bin`",
            "DROP TABLE IF EXISTS `searchDatabase`", "DROP TABLE IF EXISTS `LastSearchModel`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `bank_service`", "DROP TABLE IF EXISTS `center_bank_course`",
            "DROP TABLE IF EXISTS `main_bank`", "DROP TABLE IF EXISTS `p2p_last_info`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `main_p2p_screen_last_operation`",
            "DROP TABLE IF EXISTS `main_p2p_screen_last_operation_payment`",
            "DROP TABLE IF EXISTS `TorviNoCard`", "DROP TABLE IF EXISTS `history_month`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `history_day`", "DROP TABLE IF EXISTS `history_transaction`",
            "DROP TABLE IF EXISTS `history_month_transaction`", "DROP TABLE IF EXISTS `category`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `widget`", "DROP TABLE IF EXISTS `AtmEntity`",
            "DROP TABLE IF EXISTS `FilialEntity`", "DROP TABLE IF EXISTS `showcase_virtual_card`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `showcase_virtual_info`",
            "DROP TABLE IF EXISTS `showcase_virtual_inner_image_model`",
            "DROP TABLE IF EXISTS `showcase_velvitro`",
            "DROP TABLE IF EXISTS `showcase_velvitro_benefit_list_data`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `showcase_deposit`",
            "DROP TABLE IF EXISTS `showcase_deposit_addition`",
            "DROP TABLE IF EXISTS `showcase_deposit_benefit_list_data`",
            "DROP TABLE IF EXISTS `showcase_insurance`");
        au.a_2.d(_db, "DROP TABLE IF EXISTS `showcase_virtual_card_new`",
            "DROP TABLE IF EXISTS `payment_partners`", "DROP TABLE IF EXISTS `p2p_list`",
            "DROP TABLE IF EXISTS `egov_list`");
        // Only reads each registered callback; the list may be null, in which case nothing runs.
        o_2 database = AgroRoomDatabase_Impl.this;
        List<o_2.b_2> callbacks = database.g;
        // A null list means no callbacks were registered and is skipped rather than iterated.
        if (callbacks != null) {
          // Size is read once, so a callback added while this loop runs is not visited.
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // each registered callback must be non-null
            database.g.get(i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        o_2 database = AgroRoomDatabase_Impl.this;
        List<o_2.b_2> callbacks = database.g;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            database.g.get(i).getClass();
          }
        }
      }

      @Override
      public final void d(h2.a_2 _db) {
        // The open database is stored before m and the callbacks run, so anything they call
        // through this object already sees it.
        AgroRoomDatabase_Impl.this.a = _db;
        AgroRoomDatabase_Impl.this.m(_db);
        List<o_2.b_2> callbacks = AgroRoomDatabase_Impl.this.g;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // Each registered callback receives the open database, in registration order.
            AgroRoomDatabase_Impl.this.g.get(i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(h2.a_2 _db) {
        d2.c_2.a(_db);
      }

      @Override
      public final b2.s_2.b_2 g(h2.a_2 _db) {
        // Capacity 29 matches the column count: 28 columns are put here and enable, the 29th, is
        // passed to the call below.
        final HashMap _columnsUserAllCards = new HashMap<>(29);
        // Arguments are name, declared type, NOT NULL flag, primary key position (0 when not part
        // of the key), default value, and a final 1.
        _columnsUserAllCards.put("balance", new d2.d_2.a_2("balance", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("card", new d2.d_2.a_2("card", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("currency", new d2.d_2.a_2("currency", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("pan", new d2.d_2.a_2("pan", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("exp", new d2.d_2.a_2("exp", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("formatted_balance", new d2.d_2.a_2("formatted_balance", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("balanceMain", new d2.d_2.a_2("balanceMain", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("name", new d2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("status", new d2.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("template_id", new d2.d_2.a_2("template_id", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("title", new d2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        // uuid is the only column with position 1 and the NOT NULL flag, matching PRIMARY
        // KEY(`uuid`) and NOT NULL in the CREATE statement.
        _columnsUserAllCards.put("uuid", new d2.d_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsUserAllCards.put("isMain", new d2.d_2.a_2("isMain", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("options", new d2.d_2.a_2("options", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("actions", new d2.d_2.a_2("actions", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("icon", new d2.d_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("bankName", new d2.d_2.a_2("bankName", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("template", new d2.d_2.a_2("template", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("mainTemp", new d2.d_2.a_2("mainTemp", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("cardType", new d2.d_2.a_2("cardType", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("isFavorite", new d2.d_2.a_2("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("cardNotification", new d2.d_2.a_2("cardNotification", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("askPin", new d2.d_2.a_2("askPin", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("bankIcon", new d2.d_2.a_2("bankIcon", "TEXT", false, 0, null, 1));
        _columnsUserAllCards.put("balanceHide", new d2.d_2.a_2("balanceHide", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("visaPay", new d2.d_2.a_2("visaPay", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("visaP2p", new d2.d_2.a_2("visaP2p", "INTEGER", false, 0, null, 1));
        _columnsUserAllCards.put("unavailableOption", new d2.d_2.a_2("unavailableOption", "TEXT", false, 0, null, 1));
        // The last column goes in through this call together with the map; its result is the set
        // passed as the third argument of the table description.
        final HashSet _foreignKeysUserAllCards = com.google.android.gms.internal.location.b_2.c(_columnsUserAllCards, "enable",
            new d2.d_2.a_2("enable", "INTEGER", true, 0, null, 1), 0);
        // No indices are declared for this table, so the set is empty; the same holds for every
        // table below.
        final HashSet _indicesUserAllCards = new HashSet<>(0);
        final d2.d_2 _infoUserAllCards = new d2.d_2("user_all_cards", _columnsUserAllCards, _foreignKeysUserAllCards, _indicesUserAllCards);
        // Reads the table as it exists in the database, for comparison with the description above.
        final d2.d_2 _existingUserAllCards = d2.d_2.a(_db, "user_all_cards");
        // Any difference in name, columns, types, nullability or key positions fails the open with
        // the message below.
        if (!_infoUserAllCards.equals(_existingUserAllCards)) {
          // The message names the table, then the model class in parentheses, then both
          // descriptions so the differing column can be found.
          return new b2.s_2.b_2(false,
              dw.a_2.c("user_all_cards(uz.agrobank.mobile.newDataModel.card.dataCard.Card).\n Expected:\n",
                  _infoUserAllCards, "\n Found:\n", _existingUserAllCards));
        }
        // 10 columns: 9 put here and visaPay passed to the call below.
        final HashMap _columnsCardsBin = new HashMap<>(10);
        // prefix is the text primary key and must not be null.
        _columnsCardsBin.put("prefix", new d2.d_2.a_2("prefix", "TEXT", true, 1, null, 1));
        _columnsCardsBin.put("type", new d2.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsCardsBin.put("cvv", new d2.d_2.a_2("cvv", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("pin", new d2.d_2.a_2("pin", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("torviNo", new d2.d_2.a_2("torviNo", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("credit", new d2.d_2.a_2("credit", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("paynet", new d2.d_2.a_2("paynet", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("p2p", new d2.d_2.a_2("p2p", "INTEGER", false, 0, null, 1));
        _columnsCardsBin.put("upt", new d2.d_2.a_2("upt", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCardsBin = com.google.android.gms.internal.location.b_2.c(_columnsCardsBin, "visaPay",
            new d2.d_2.a_2("visaPay", "INTEGER", false, 0, null, 1), 0);
        final HashSet _indicesCardsBin = new HashSet<>(0);
        final d2.d_2 _infoCardsBin = new d2.d_2("cards_bin", _columnsCardsBin, _foreignKeysCardsBin, _indicesCardsBin);
        final d2.d_2 _existingCardsBin = d2.d_2.a(_db, "cards_bin");
        if (!_infoCardsBin.equals(_existingCardsBin)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("cards_bin(uz.agrobank.mobile.newDataModel.card.cardBin.CardBin).\n Expected:\n",
                  _infoCardsBin, "\n Found:\n", _existingCardsBin));
        }
        // 4 columns: 3 put here plus id.
        final HashMap _columnsSearchDatabase = new HashMap<>(4);
        _columnsSearchDatabase.put("data", new d2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsSearchDatabase.put("title", new d2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSearchDatabase.put("type", new d2.d_2.a_2("type", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSearchDatabase = com.google.android.gms.internal.location.b_2.c(_columnsSearchDatabase, "id",
            new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1), 0);
        final HashSet _indicesSearchDatabase = new HashSet<>(0);
        final d2.d_2 _infoSearchDatabase = new d2.d_2("searchDatabase", _columnsSearchDatabase, _foreignKeysSearchDatabase, _indicesSearchDatabase);
        final d2.d_2 _existingSearchDatabase = d2.d_2.a(_db, "searchDatabase");
        if (!_infoSearchDatabase.equals(_existingSearchDatabase)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("searchDatabase(uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchWord).\n Expected:\n",
                  _infoSearchDatabase, "\n Found:\n", _existingSearchDatabase));
        }
        // 2 columns: id put here and name passed to the call.
        final HashMap _columnsLastSearchModel = new HashMap<>(2);
        _columnsLastSearchModel.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysLastSearchModel = com.google.android.gms.internal.location.b_2.c(_columnsLastSearchModel, "name",
            new d2.d_2.a_2("name", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesLastSearchModel = new HashSet<>(0);
        final d2.d_2 _infoLastSearchModel = new d2.d_2("LastSearchModel", _columnsLastSearchModel, _foreignKeysLastSearchModel, _indicesLastSearchModel);
        final d2.d_2 _existingLastSearchModel = d2.d_2.a(_db, "LastSearchModel");
        if (!_infoLastSearchModel.equals(_existingLastSearchModel)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("LastSearchModel(uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel).\n Expected:\n",
                  _infoLastSearchModel, "\n Found:\n", _existingLastSearchModel));
        }
        final HashMap _columnsBankService = new HashMap<>(13);
        _columnsBankService.put("action", new d2.d_2.a_2("action", "TEXT", false, 0, null, 1));
        _columnsBankService.put("bgColor", new d2.d_2.a_2("bgColor", "TEXT", false, 0, null, 1));
        _columnsBankService.put("comment", new d2.d_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsBankService.put("createdAt", new d2.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        // id is the key (position 1) yet not marked NOT NULL, matching the CREATE statement, which
        // does not declare it NOT NULL.
        _columnsBankService.put("id", new d2.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBankService.put("image", new d2.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsBankService.put("info", new d2.d_2.a_2("info", "TEXT", false, 0, null, 1));
        _columnsBankService.put("order", new d2.d_2.a_2("order", "TEXT", false, 0, null, 1));
        _columnsBankService.put("status", new d2.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsBankService.put("title", new d2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsBankService.put("type", new d2.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsBankService.put("updatedAt", new d2.d_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBankService = com.google.android.gms.internal.location.b_2.c(_columnsBankService, "statusMessage",
            new d2.d_2.a_2("statusMessage", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesBankService = new HashSet<>(0);
        final d2.d_2 _infoBankService = new d2.d_2("bank_service", _columnsBankService, _foreignKeysBankService, _indicesBankService);
        final d2.d_2 _existingBankService = d2.d_2.a(_db, "bank_service");
        if (!_infoBankService.equals(_existingBankService)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("bank_service(uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory).\n Expected:\n",
                  _infoBankService, "\n Found:\n", _existingBankService));
        }
        // 13 columns: 12 put here and show passed below.
        final HashMap _columnsCenterBankCourse = new HashMap<>(13);
        _columnsCenterBankCourse.put("Ccy", new d2.d_2.a_2("Ccy", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_EN", new d2.d_2.a_2("CcyNm_EN", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_RU", new d2.d_2.a_2("CcyNm_RU", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_UZ", new d2.d_2.a_2("CcyNm_UZ", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("CcyNm_UZC", new d2.d_2.a_2("CcyNm_UZC", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Code", new d2.d_2.a_2("Code", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Date", new d2.d_2.a_2("Date", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Diff", new d2.d_2.a_2("Diff", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Nominal", new d2.d_2.a_2("Nominal", "TEXT", false, 0, null, 1));
        _columnsCenterBankCourse.put("Rate", new d2.d_2.a_2("Rate", "TEXT", false, 0, null, 1));
        // As with bank_service, id is the key but may be null, matching its CREATE statement.
        _columnsCenterBankCourse.put("id", new d2.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCenterBankCourse.put("logo", new d2.d_2.a_2("logo", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCenterBankCourse = com.google.android.gms.internal.location.b_2.c(_columnsCenterBankCourse, "show",
            new d2.d_2.a_2("show", "INTEGER", false, 0, null, 1), 0);
        final HashSet _indicesCenterBankCourse = new HashSet<>(0);
        final d2.d_2 _infoCenterBankCourse = new d2.d_2("center_bank_course", _columnsCenterBankCourse, _foreignKeysCenterBankCourse, _indicesCenterBankCourse);
        final d2.d_2 _existingCenterBankCourse = d2.d_2.a(_db, "center_bank_course");
        if (!_infoCenterBankCourse.equals(_existingCenterBankCourse)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("center_bank_course(uz.agrobank.mobile.newDataModel.course.cb.Course).\n Expected:\n",
                  _infoCenterBankCourse, "\n Found:\n", _existingCenterBankCourse));
        }
        // 9 columns: 8 put here plus title.
        final HashMap _columnsMainBank = new HashMap<>(9);
        _columnsMainBank.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMainBank.put("buy", new d2.d_2.a_2("buy", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("ccy", new d2.d_2.a_2("ccy", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("code", new d2.d_2.a_2("code", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("logo", new d2.d_2.a_2("logo", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("nominal", new d2.d_2.a_2("nominal", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("sale", new d2.d_2.a_2("sale", "TEXT", false, 0, null, 1));
        _columnsMainBank.put("show", new d2.d_2.a_2("show", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMainBank = com.google.android.gms.internal.location.b_2.c(_columnsMainBank, "title",
            new d2.d_2.a_2("title", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesMainBank = new HashSet<>(0);
        final d2.d_2 _infoMainBank = new d2.d_2("main_bank", _columnsMainBank, _foreignKeysMainBank, _indicesMainBank);
        final d2.d_2 _existingMainBank = d2.d_2.a(_db, "main_bank");
        if (!_infoMainBank.equals(_existingMainBank)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("main_bank(uz.agrobank.mobile.newDataModel.course.agro.Course).\n Expected:\n",
                  _infoMainBank, "\n Found:\n", _existingMainBank));
        }
        // 5 columns: 4 put here plus icon.
        final HashMap _columnsP2pLastInfo = new HashMap<>(5);
        _columnsP2pLastInfo.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsP2pLastInfo.put("masked_pan", new d2.d_2.a_2("masked_pan", "TEXT", false, 0, null, 1));
        _columnsP2pLastInfo.put("name", new d2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsP2pLastInfo.put("pan", new d2.d_2.a_2("pan", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysP2pLastInfo = com.google.android.gms.internal.location.b_2.c(_columnsP2pLastInfo, "icon",
            new d2.d_2.a_2("icon", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesP2pLastInfo = new HashSet<>(0);
        final d2.d_2 _infoP2pLastInfo = new d2.d_2("p2p_last_info", _columnsP2pLastInfo, _foreignKeysP2pLastInfo, _indicesP2pLastInfo);
        final d2.d_2 _existingP2pLastInfo = d2.d_2.a(_db, "p2p_last_info");
        if (!_infoP2pLastInfo.equals(_existingP2pLastInfo)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("p2p_last_info(uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver).\n Expected:\n",
                  _infoP2pLastInfo, "\n Found:\n", _existingP2pLastInfo));
        }
        // 16 columns: 15 put here plus actions.
        final HashMap _columnsMainP2pScreenLastOperation = new HashMap<>(16);
        _columnsMainP2pScreenLastOperation.put("amount", new d2.d_2.a_2("amount", "REAL", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("formattedAmount", new d2.d_2.a_2("formattedAmount", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("createdAt", new d2.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        // id is the key but nullable, as in the CREATE statement for this table.
        _columnsMainP2pScreenLastOperation.put("id", new d2.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMainP2pScreenLastOperation.put("image", new d2.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("partner_id", new d2.d_2.a_2("partner_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("receiver_name", new d2.d_2.a_2("receiver_name", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("partner_number", new d2.d_2.a_2("partner_number", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("type", new d2.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("user_id", new d2.d_2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("successTitle", new d2.d_2.a_2("successTitle", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("successTitleColor", new d2.d_2.a_2("successTitleColor", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("list", new d2.d_2.a_2("list", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("qr", new d2.d_2.a_2("qr", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperation.put("fiscalUrl", new d2.d_2.a_2("fiscalUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMainP2pScreenLastOperation = com.google.android.gms.internal.location.b_2.c(_columnsMainP2pScreenLastOperation, "actions",
            new d2.d_2.a_2("actions", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesMainP2pScreenLastOperation = new HashSet<>(0);
        final d2.d_2 _infoMainP2pScreenLastOperation = new d2.d_2("main_p2p_screen_last_operation", _columnsMainP2pScreenLastOperation, _foreignKeysMainP2pScreenLastOperation, _indicesMainP2pScreenLastOperation);
        final d2.d_2 _existingMainP2pScreenLastOperation = d2.d_2.a(_db, "main_p2p_screen_last_operation");
        if (!_infoMainP2pScreenLastOperation.equals(_existingMainP2pScreenLastOperation)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("main_p2p_screen_last_operation(uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.Transaction).\n Expected:\n",
                  _infoMainP2pScreenLastOperation, "\n Found:\n", _existingMainP2pScreenLastOperation));
        }
        // 16 columns: 15 put here plus actions; the spellings fortmattedAmount and successtitle
        // must stay as they are, since they match the CREATE statement.
        final HashMap _columnsMainP2pScreenLastOperationPayment = new HashMap<>(16);
        _columnsMainP2pScreenLastOperationPayment.put("amount", new d2.d_2.a_2("amount", "REAL", false, 0, null, 1));
        // This column name differs from formattedAmount in the table above; the two tables are
        // checked separately and each must match its own SQL.
        _columnsMainP2pScreenLastOperationPayment.put("fortmattedAmount", new d2.d_2.a_2("fortmattedAmount", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("createdAt", new d2.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("id", new d2.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("image", new d2.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("partner_id", new d2.d_2.a_2("partner_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("receiver_name", new d2.d_2.a_2("receiver_name", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("partner_number", new d2.d_2.a_2("partner_number", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("type", new d2.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("user_id", new d2.d_2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("successtitle", new d2.d_2.a_2("successtitle", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("list", new d2.d_2.a_2("list", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("qr", new d2.d_2.a_2("qr", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("fiscalUrl", new d2.d_2.a_2("fiscalUrl", "TEXT", false, 0, null, 1));
        _columnsMainP2pScreenLastOperationPayment.put("policyUrl", new d2.d_2.a_2("policyUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMainP2pScreenLastOperationPayment = com.google.android.gms.internal.location.b_2.c(_columnsMainP2pScreenLastOperationPayment, "actions",
            new d2.d_2.a_2("actions", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesMainP2pScreenLastOperationPayment = new HashSet<>(0);
        final d2.d_2 _infoMainP2pScreenLastOperationPayment = new d2.d_2("main_p2p_screen_last_operation_payment", _columnsMainP2pScreenLastOperationPayment, _foreignKeysMainP2pScreenLastOperationPayment, _indicesMainP2pScreenLastOperationPayment);
        final d2.d_2 _existingMainP2pScreenLastOperationPayment = d2.d_2.a(_db, "main_p2p_screen_last_operation_payment");
        if (!_infoMainP2pScreenLastOperationPayment.equals(_existingMainP2pScreenLastOperationPayment)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("main_p2p_screen_last_operation_payment(uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.Transaction).\n Expected:\n",
                  _infoMainP2pScreenLastOperationPayment, "\n Found:\n", _existingMainP2pScreenLastOperationPayment));
        }
        // 8 columns: 7 put here plus lastname.
        final HashMap _columnsTorviNoCard = new HashMap<>(8);
        // card is the text primary key and the only NOT NULL column of this table.
        _columnsTorviNoCard.put("card", new d2.d_2.a_2("card", "TEXT", true, 1, null, 1));
        _columnsTorviNoCard.put("cardUID", new d2.d_2.a_2("cardUID", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("exp", new d2.d_2.a_2("exp", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("bankCode", new d2.d_2.a_2("bankCode", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("holder", new d2.d_2.a_2("holder", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("cardPan", new d2.d_2.a_2("cardPan", "TEXT", false, 0, null, 1));
        _columnsTorviNoCard.put("name", new d2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTorviNoCard = com.google.android.gms.internal.location.b_2.c(_columnsTorviNoCard, "lastname",
            new d2.d_2.a_2("lastname", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesTorviNoCard = new HashSet<>(0);
        final d2.d_2 _infoTorviNoCard = new d2.d_2("TorviNoCard", _columnsTorviNoCard, _foreignKeysTorviNoCard, _indicesTorviNoCard);
        final d2.d_2 _existingTorviNoCard = d2.d_2.a(_db, "TorviNoCard");
        if (!_infoTorviNoCard.equals(_existingTorviNoCard)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("TorviNoCard(uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData).\n Expected:\n",
                  _infoTorviNoCard, "\n Found:\n", _existingTorviNoCard));
        }
        // 11 columns: 10 put here plus formattedTotalBalanceCredit.
        final HashMap _columnsHistoryMonth = new HashMap<>(11);
        // id, pageOrder and monitoringType are NOT NULL; the other columns may hold null.
        _columnsHistoryMonth.put("id", new d2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHistoryMonth.put("pageOrder", new d2.d_2.a_2("pageOrder", "INTEGER", true, 0, null, 1));
        _columnsHistoryMonth.put("monitoringType", new d2.d_2.a_2("monitoringType", "TEXT", true, 0, null, 1));
        _columnsHistoryMonth.put("cardUUID", new d2.d_2.a_2("cardUUID", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("name", new d2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("year", new d2.d_2.a_2("year", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("borderColor", new d2.d_2.a_2("borderColor", "TEXT", false, 0, null, 1));
        _columnsHistoryMonth.put("totalAmountDebit", new d2.d_2.a_2("totalAmountDebit", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("totalAmountCredit", new d2.d_2.a_2("totalAmountCredit", "INTEGER", false, 0, null, 1));
        _columnsHistoryMonth.put("formattedTotalBalanceDebit",
            new d2.d_2.a_2("formattedTotalBalanceDebit", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHistoryMonth = com.google.android.gms.internal.location.b_2.c(_columnsHistoryMonth, "formattedTotalBalanceCredit",
            new d2.d_2.a_2("formattedTotalBalanceCredit", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesHistoryMonth = new HashSet<>(0);
        final d2.d_2 _infoHistoryMonth = new d2.d_2("history_month", _columnsHistoryMonth, _foreignKeysHistoryMonth, _indicesHistoryMonth);
        final d2.d_2 _existingHistoryMonth = d2.d_2.a(_db, "history_month");
        if (!_infoHistoryMonth.equals(_existingHistoryMonth)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("history_month(uz.agrobank.mobile.db.entity.history.calendar.HistoryMonthEntity).\n Expected:\n",
                  _infoHistoryMonth, "\n Found:\n", _existingHistoryMonth));
        }
        // 9 columns: 8 put here plus colorDark.
        final HashMap _columnsHistoryDay = new HashMap<>(9);
        _columnsHistoryDay.put("id", new d2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHistoryDay.put("monthId", new d2.d_2.a_2("monthId", "TEXT", true, 0, null, 1));
        _columnsHistoryDay.put("type", new d2.d_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsHistoryDay.put("day", new d2.d_2.a_2("day", "INTEGER", false, 0, null, 1));
        _columnsHistoryDay.put("amount", new d2.d_2.a_2("amount", "INTEGER", false, 0, null, 1));
        _columnsHistoryDay.put("formatted_amount", new d2.d_2.a_2("formatted_amount", "TEXT", false, 0, null, 1));
        // current_day is NOT NULL although day and amount are nullable, matching the CREATE
        // statement.
        _columnsHistoryDay.put("current_day", new d2.d_2.a_2("current_day", "INTEGER", true, 0, null, 1));
        _columnsHistoryDay.put("color", new d2.d_2.a_2("color", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHistoryDay = com.google.android.gms.internal.location.b_2.c(_columnsHistoryDay, "colorDark",
            new d2.d_2.a_2("colorDark", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesHistoryDay = new HashSet<>(0);
        final d2.d_2 _infoHistoryDay = new d2.d_2("history_day", _columnsHistoryDay, _foreignKeysHistoryDay, _indicesHistoryDay);
        final d2.d_2 _existingHistoryDay = d2.d_2.a(_db, "history_day");
        if (!_infoHistoryDay.equals(_existingHistoryDay)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("history_day(uz.agrobank.mobile.db.entity.history.calendar.HistoryDayEntity).\n Expected:\n",
                  _infoHistoryDay, "\n Found:\n", _existingHistoryDay));
        }
        // 28 columns: 27 put here plus status_color; every column of this table is NOT NULL.
        final HashMap _columnsHistoryTransaction = new HashMap<>(28);
        _columnsHistoryTransaction.put("id", new d2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHistoryTransaction.put("card", new d2.d_2.a_2("card", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("card_uuid", new d2.d_2.a_2("card_uuid", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type", new d2.d_2.a_2("tran_type", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_cat", new d2.d_2.a_2("tran_cat", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_ru", new d2.d_2.a_2("tran_type_title_ru", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_en", new d2.d_2.a_2("tran_type_title_en", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_title_uz", new d2.d_2.a_2("tran_type_title_uz", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("tran_type_code", new d2.d_2.a_2("tran_type_code", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("merchant", new d2.d_2.a_2("merchant", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("terminal", new d2.d_2.a_2("terminal", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("merchant_name", new d2.d_2.a_2("merchant_name", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("currency", new d2.d_2.a_2("currency", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("date", new d2.d_2.a_2("date", "TEXT", true, 0, null, 1));
        // date_long is stored as INTEGER next to the text date; both are required.
        _columnsHistoryTransaction.put("date_long", new d2.d_2.a_2("date_long", "INTEGER", true, 0, null, 1));
        _columnsHistoryTransaction.put("formatted_date", new d2.d_2.a_2("formatted_date", "TEXT", true, 0, null, 1));
        // amount is REAL here, while the amounts in history_day and history_month are INTEGER.
        _columnsHistoryTransaction.put("amount", new d2.d_2.a_2("amount", "REAL", true, 0, null, 1));
        _columnsHistoryTransaction.put("formatted_amount", new d2.d_2.a_2("formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("place", new d2.d_2.a_2("place", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("qr_url", new d2.d_2.a_2("qr_url", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("receiver", new d2.d_2.a_2("receiver", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("sender", new d2.d_2.a_2("sender", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_text", new d2.d_2.a_2("status_text", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_ru", new d2.d_2.a_2("status_ru", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_en", new d2.d_2.a_2("status_en", "TEXT", true, 0, null, 1));
        _columnsHistoryTransaction.put("status_uz", new d2.d_2.a_2("status_uz", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryTransaction = com.google.android.gms.internal.location.b_2.c(_columnsHistoryTransaction, "status_color",
            new d2.d_2.a_2("status_color", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesHistoryTransaction = new HashSet<>(0);
        final d2.d_2 _infoHistoryTransaction = new d2.d_2("history_transaction", _columnsHistoryTransaction, _foreignKeysHistoryTransaction, _indicesHistoryTransaction);
        final d2.d_2 _existingHistoryTransaction = d2.d_2.a(_db, "history_transaction");
        if (!_infoHistoryTransaction.equals(_existingHistoryTransaction)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("history_transaction(uz.agrobank.mobile.db.entity.history.transaction.HistoryTransactionEntity).\n Expected:\n",
                  _infoHistoryTransaction, "\n Found:\n", _existingHistoryTransaction));
        }
        // 46 columns: id, the two balances, and 7 groups of 6 (name, percent, color, icon, display
        // name, formatted amount) make 45, and date is the 46th, passed below.
        final HashMap _columnsHistoryMonthTransaction = new HashMap<>(46);
        _columnsHistoryMonthTransaction.put("id", new d2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsHistoryMonthTransaction.put("formatted_debit_balance",
            new d2.d_2.a_2("formatted_debit_balance", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("formatted_credit_balance",
            new d2.d_2.a_2("formatted_credit_balance", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_name", new d2.d_2.a_2("atm_name", "TEXT", true, 0, null, 1));
        // Every percent column is REAL and NOT NULL; the other columns of this table are NOT NULL
        // TEXT.
        _columnsHistoryMonthTransaction.put("atm_percent", new d2.d_2.a_2("atm_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_color", new d2.d_2.a_2("atm_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_icon", new d2.d_2.a_2("atm_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_display_name", new d2.d_2.a_2("atm_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("atm_formatted_amount", new d2.d_2.a_2("atm_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_name", new d2.d_2.a_2("bonus_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_percent", new d2.d_2.a_2("bonus_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_color", new d2.d_2.a_2("bonus_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_icon", new d2.d_2.a_2("bonus_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_display_name", new d2.d_2.a_2("bonus_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("bonus_formatted_amount", new d2.d_2.a_2("bonus_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_name", new d2.d_2.a_2("cashback_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_percent", new d2.d_2.a_2("cashback_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_color", new d2.d_2.a_2("cashback_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_icon", new d2.d_2.a_2("cashback_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_display_name", new d2.d_2.a_2("cashback_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("cashback_formatted_amount",
            new d2.d_2.a_2("cashback_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_name", new d2.d_2.a_2("other_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_percent", new d2.d_2.a_2("other_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_color", new d2.d_2.a_2("other_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_icon", new d2.d_2.a_2("other_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_display_name", new d2.d_2.a_2("other_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("other_formatted_amount", new d2.d_2.a_2("other_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_name", new d2.d_2.a_2("p2p_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_percent", new d2.d_2.a_2("p2p_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_color", new d2.d_2.a_2("p2p_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_icon", new d2.d_2.a_2("p2p_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_display_name", new d2.d_2.a_2("p2p_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("p2p_formatted_amount", new d2.d_2.a_2("p2p_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_name", new d2.d_2.a_2("pay_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_percent", new d2.d_2.a_2("pay_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_color", new d2.d_2.a_2("pay_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_icon", new d2.d_2.a_2("pay_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_display_name", new d2.d_2.a_2("pay_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("pay_formatted_amount", new d2.d_2.a_2("pay_formatted_amount", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_name", new d2.d_2.a_2("reversal_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_percent", new d2.d_2.a_2("reversal_percent", "REAL", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_color", new d2.d_2.a_2("reversal_color", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_icon", new d2.d_2.a_2("reversal_icon", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_display_name", new d2.d_2.a_2("reversal_display_name", "TEXT", true, 0, null, 1));
        _columnsHistoryMonthTransaction.put("reversal_formatted_amount",
            new d2.d_2.a_2("reversal_formatted_amount", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryMonthTransaction = com.google.android.gms.internal.location.b_2.c(_columnsHistoryMonthTransaction, "date",
            new d2.d_2.a_2("date", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesHistoryMonthTransaction = new HashSet<>(0);
        final d2.d_2 _infoHistoryMonthTransaction = new d2.d_2("history_month_transaction", _columnsHistoryMonthTransaction, _foreignKeysHistoryMonthTransaction, _indicesHistoryMonthTransaction);
        final d2.d_2 _existingHistoryMonthTransaction = d2.d_2.a(_db, "history_month_transaction");
        if (!_infoHistoryMonthTransaction.equals(_existingHistoryMonthTransaction)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("history_month_transaction(uz.agrobank.mobile.db.entity.history.transaction.HistoryMonthTransactionEntity).\n Expected:\n",
                  _infoHistoryMonthTransaction, "\n Found:\n", _existingHistoryMonthTransaction));
        }
        // 7 columns: 6 put here plus my_group_enabled.
        final HashMap _columnsCategory = new HashMap<>(7);
        _columnsCategory.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        // parent_id is the only nullable column of this table.
        _columnsCategory.put("parent_id", new d2.d_2.a_2("parent_id", "INTEGER", false, 0, null, 1));
        _columnsCategory.put("category_name", new d2.d_2.a_2("category_name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_status", new d2.d_2.a_2("category_status", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_icon", new d2.d_2.a_2("category_icon", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_order", new d2.d_2.a_2("category_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategory = com.google.android.gms.internal.location.b_2.c(_columnsCategory, "my_group_enabled",
            new d2.d_2.a_2("my_group_enabled", "INTEGER", true, 0, null, 1), 0);
        final HashSet _indicesCategory = new HashSet<>(0);
        final d2.d_2 _infoCategory = new d2.d_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final d2.d_2 _existingCategory = d2.d_2.a(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("category(uz.agrobank.mobile.db.entity.payment.CategoryEntity).\n Expected:\n",
                  _infoCategory, "\n Found:\n", _existingCategory));
        }
        // 6 columns: 5 put here plus can_show.
        final HashMap _columnsWidget = new HashMap<>(6);
        _columnsWidget.put("id", new d2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsWidget.put("type", new d2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("is_active", new d2.d_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        // title is declared INTEGER, as in the CREATE statement; it must stay INTEGER or the check
        // fails.
        _columnsWidget.put("title", new d2.d_2.a_2("title", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("widget_order", new d2.d_2.a_2("widget_order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWidget = com.google.android.gms.internal.location.b_2.c(_columnsWidget, "can_show",
            new d2.d_2.a_2("can_show", "INTEGER", true, 0, null, 1), 0);
        final HashSet _indicesWidget = new HashSet<>(0);
        final d2.d_2 _infoWidget = new d2.d_2("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final d2.d_2 _existingWidget = d2.d_2.a(_db, "widget");
        if (!_infoWidget.equals(_existingWidget)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("widget(uz.agrobank.mobile.db.entity.widget.WidgetEntity).\n Expected:\n", _infoWidget,
                  "\n Found:\n", _existingWidget));
        }
        // 4 columns: 3 put here plus list; FilialEntity below has the same layout and the two are
        // checked separately.
        final HashMap _columnsAtmEntity = new HashMap<>(4);
        _columnsAtmEntity.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAtmEntity.put("region", new d2.d_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsAtmEntity.put("count", new d2.d_2.a_2("count", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAtmEntity = com.google.android.gms.internal.location.b_2.c(_columnsAtmEntity, "list",
            new d2.d_2.a_2("list", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesAtmEntity = new HashSet<>(0);
        final d2.d_2 _infoAtmEntity = new d2.d_2("AtmEntity", _columnsAtmEntity, _foreignKeysAtmEntity, _indicesAtmEntity);
        final d2.d_2 _existingAtmEntity = d2.d_2.a(_db, "AtmEntity");
        if (!_infoAtmEntity.equals(_existingAtmEntity)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("AtmEntity(uz.agrobank.mobile.db.entity.atmEntity.AtmEntity).\n Expected:\n", _infoAtmEntity,
                  "\n Found:\n", _existingAtmEntity));
        }
        final HashMap _columnsFilialEntity = new HashMap<>(4);
        _columnsFilialEntity.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFilialEntity.put("region", new d2.d_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsFilialEntity.put("count", new d2.d_2.a_2("count", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFilialEntity = com.google.android.gms.internal.location.b_2.c(_columnsFilialEntity, "list",
            new d2.d_2.a_2("list", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesFilialEntity = new HashSet<>(0);
        final d2.d_2 _infoFilialEntity = new d2.d_2("FilialEntity", _columnsFilialEntity, _foreignKeysFilialEntity, _indicesFilialEntity);
        final d2.d_2 _existingFilialEntity = d2.d_2.a(_db, "FilialEntity");
        if (!_infoFilialEntity.equals(_existingFilialEntity)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("FilialEntity(uz.agrobank.mobile.db.entity.filialEntity.FilialEntity).\n Expected:\n",
                  _infoFilialEntity, "\n Found:\n", _existingFilialEntity));
        }
        // 18 columns: 17 put here plus type; all are NOT NULL.
        final HashMap _columnsVirtualCard = new HashMap<>(18);
        _columnsVirtualCard.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVirtualCard.put("background", new d2.d_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("card", new d2.d_2.a_2("card", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefitBackground", new d2.d_2.a_2("benefitBackground", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefit_child_background",
            new d2.d_2.a_2("benefit_child_background", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("benefit_title", new d2.d_2.a_2("benefit_title", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("card_type", new d2.d_2.a_2("card_type", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("currency", new d2.d_2.a_2("currency", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("description", new d2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_action", new d2.d_2.a_2("features_button_action", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_color", new d2.d_2.a_2("features_button_color", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_button_text", new d2.d_2.a_2("features_button_text", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_description", new d2.d_2.a_2("features_description", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("features_title", new d2.d_2.a_2("features_title", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("image", new d2.d_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("oferta_url", new d2.d_2.a_2("oferta_url", "TEXT", true, 0, null, 1));
        _columnsVirtualCard.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysVirtualCard = com.google.android.gms.internal.location.b_2.c(_columnsVirtualCard, "type",
            new d2.d_2.a_2("type", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesVirtualCard = new HashSet<>(0);
        final d2.d_2 _infoVirtualCard = new d2.d_2("showcase_virtual_card", _columnsVirtualCard, _foreignKeysVirtualCard, _indicesVirtualCard);
        final d2.d_2 _existingVirtualCard = d2.d_2.a(_db, "showcase_virtual_card");
        if (!_infoVirtualCard.equals(_existingVirtualCard)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_virtual_card(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualCardEntity).\n Expected:\n",
                  _infoVirtualCard, "\n Found:\n", _existingVirtualCard));
        }
        // 4 columns: 3 put here plus value.
        final HashMap _columnsVirtualInfo = new HashMap<>(4);
        _columnsVirtualInfo.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        // virtual_card_id is a plain NOT NULL integer; no foreign key is declared in the SQL.
        _columnsVirtualInfo.put("virtual_card_id", new d2.d_2.a_2("virtual_card_id", "INTEGER", true, 0, null, 1));
        _columnsVirtualInfo.put("key", new d2.d_2.a_2("key", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysVirtualInfo = com.google.android.gms.internal.location.b_2.c(_columnsVirtualInfo, "value",
            new d2.d_2.a_2("value", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesVirtualInfo = new HashSet<>(0);
        final d2.d_2 _infoVirtualInfo = new d2.d_2("showcase_virtual_info", _columnsVirtualInfo, _foreignKeysVirtualInfo, _indicesVirtualInfo);
        final d2.d_2 _existingVirtualInfo = d2.d_2.a(_db, "showcase_virtual_info");
        if (!_infoVirtualInfo.equals(_existingVirtualInfo)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_virtual_info(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualInfoEntity).\n Expected:\n",
                  _infoVirtualInfo, "\n Found:\n", _existingVirtualInfo));
        }
        // 7 columns: 6 put here plus type.
        final HashMap _columnsShowcaseVirtualInnerImageModel = new HashMap<>(7);
        _columnsShowcaseVirtualInnerImageModel.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("virtual_card_id", new d2.d_2.a_2("virtual_card_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("background", new d2.d_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("order", new d2.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualInnerImageModel.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVirtualInnerImageModel = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseVirtualInnerImageModel, "type",
            new d2.d_2.a_2("type", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseVirtualInnerImageModel = new HashSet<>(0);
        final d2.d_2 _infoShowcaseVirtualInnerImageModel = new d2.d_2("showcase_virtual_inner_image_model", _columnsShowcaseVirtualInnerImageModel, _foreignKeysShowcaseVirtualInnerImageModel, _indicesShowcaseVirtualInnerImageModel);
        final d2.d_2 _existingShowcaseVirtualInnerImageModel = d2.d_2.a(_db, "showcase_virtual_inner_image_model");
        if (!_infoShowcaseVirtualInnerImageModel.equals(_existingShowcaseVirtualInnerImageModel)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_virtual_inner_image_model(uz.agrobank.mobile.db.entity.showcase.virtualCard.ShowcaseVirtualInnerImageModelEntity).\n Expected:\n",
                  _infoShowcaseVirtualInnerImageModel, "\n Found:\n", _existingShowcaseVirtualInnerImageModel));
        }
        // 21 columns: 20 put here plus info_summa.
        final HashMap _columnsShowcaseVelvitro = new HashMap<>(21);
        _columnsShowcaseVelvitro.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVelvitro.put("storage_url", new d2.d_2.a_2("storage_url", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bg_color", new d2.d_2.a_2("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bg_img", new d2.d_2.a_2("bg_img", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("description", new d2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("text_color", new d2.d_2.a_2("text_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("benefit_background", new d2.d_2.a_2("benefit_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("benefit_child_background",
            new d2.d_2.a_2("benefit_child_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("bpr_id", new d2.d_2.a_2("bpr_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("category", new d2.d_2.a_2("category", "TEXT", true, 0, null, 1));
        // The column name contains a plus sign; it is quoted with backticks in the SQL and must be
        // spelled exactly the same here.
        _columnsShowcaseVelvitro.put("data+description", new d2.d_2.a_2("data+description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("guarantor_contract", new d2.d_2.a_2("guarantor_contract", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("requirements", new d2.d_2.a_2("requirements", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("type", new d2.d_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_expire", new d2.d_2.a_2("info_expire", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_image", new d2.d_2.a_2("info_image", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_oferta_url", new d2.d_2.a_2("info_oferta_url", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_pay_date", new d2.d_2.a_2("info_pay_date", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitro.put("info_percent", new d2.d_2.a_2("info_percent", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVelvitro = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseVelvitro, "info_summa",
            new d2.d_2.a_2("info_summa", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseVelvitro = new HashSet<>(0);
        final d2.d_2 _infoShowcaseVelvitro = new d2.d_2("showcase_velvitro", _columnsShowcaseVelvitro, _foreignKeysShowcaseVelvitro, _indicesShowcaseVelvitro);
        final d2.d_2 _existingShowcaseVelvitro = d2.d_2.a(_db, "showcase_velvitro");
        if (!_infoShowcaseVelvitro.equals(_existingShowcaseVelvitro)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_velvitro(uz.agrobank.mobile.db.entity.showcase.microload.ShowcaseVelvitroEntity).\n Expected:\n",
                  _infoShowcaseVelvitro, "\n Found:\n", _existingShowcaseVelvitro));
        }
        // 5 columns: 4 put here plus order.
        final HashMap _columnsShowcaseVelvitroBenefitListData = new HashMap<>(5);
        _columnsShowcaseVelvitroBenefitListData.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("velvitro_id", new d2.d_2.a_2("velvitro_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseVelvitroBenefitListData.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVelvitroBenefitListData = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseVelvitroBenefitListData, "order",
            new d2.d_2.a_2("order", "INTEGER", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseVelvitroBenefitListData = new HashSet<>(0);
        final d2.d_2 _infoShowcaseVelvitroBenefitListData = new d2.d_2("showcase_velvitro_benefit_list_data", _columnsShowcaseVelvitroBenefitListData, _foreignKeysShowcaseVelvitroBenefitListData, _indicesShowcaseVelvitroBenefitListData);
        final d2.d_2 _existingShowcaseVelvitroBenefitListData = d2.d_2.a(_db, "showcase_velvitro_benefit_list_data");
        if (!_infoShowcaseVelvitroBenefitListData.equals(_existingShowcaseVelvitroBenefitListData)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_velvitro_benefit_list_data(uz.agrobank.mobile.db.entity.showcase.microload.ShowcaseVelvitroBenefitListDataEntity).\n Expected:\n",
                  _infoShowcaseVelvitroBenefitListData, "\n Found:\n", _existingShowcaseVelvitroBenefitListData));
        }
        // 19 columns: 18 put here plus type.
        final HashMap _columnsShowcaseDeposit = new HashMap<>(19);
        _columnsShowcaseDeposit.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDeposit.put("benefit_background", new d2.d_2.a_2("benefit_background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("benefit_title", new d2.d_2.a_2("benefit_title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("code", new d2.d_2.a_2("code", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("description", new d2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("image", new d2.d_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_code_currency", new d2.d_2.a_2("info_code_currency", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_ed_sroc", new d2.d_2.a_2("info_ed_sroc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_is_open", new d2.d_2.a_2("info_is_open", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_kod_b", new d2.d_2.a_2("info_kod_b", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_min_sum", new d2.d_2.a_2("info_min_sum", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_min_summa_formatted",
            new d2.d_2.a_2("info_min_summa_formatted", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_name", new d2.d_2.a_2("info_name", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_proc", new d2.d_2.a_2("info_proc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_proc_curr", new d2.d_2.a_2("info_proc_curr", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("info_sroc", new d2.d_2.a_2("info_sroc", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("kod_b", new d2.d_2.a_2("kod_b", "TEXT", true, 0, null, 1));
        _columnsShowcaseDeposit.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDeposit = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseDeposit, "type",
            new d2.d_2.a_2("type", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseDeposit = new HashSet<>(0);
        final d2.d_2 _infoShowcaseDeposit = new d2.d_2("showcase_deposit", _columnsShowcaseDeposit, _foreignKeysShowcaseDeposit, _indicesShowcaseDeposit);
        final d2.d_2 _existingShowcaseDeposit = d2.d_2.a(_db, "showcase_deposit");
        if (!_infoShowcaseDeposit.equals(_existingShowcaseDeposit)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_deposit(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositEntity).\n Expected:\n",
                  _infoShowcaseDeposit, "\n Found:\n", _existingShowcaseDeposit));
        }
        // 9 columns: 8 put here plus title.
        final HashMap _columnsShowcaseDepositAddition = new HashMap<>(9);
        _columnsShowcaseDepositAddition.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDepositAddition.put("deposit_id", new d2.d_2.a_2("deposit_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("background", new d2.d_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("button_color", new d2.d_2.a_2("button_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("button_title", new d2.d_2.a_2("button_title", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("order", new d2.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositAddition.put("rotate", new d2.d_2.a_2("rotate", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDepositAddition = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseDepositAddition, "title",
            new d2.d_2.a_2("title", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseDepositAddition = new HashSet<>(0);
        final d2.d_2 _infoShowcaseDepositAddition = new d2.d_2("showcase_deposit_addition", _columnsShowcaseDepositAddition, _foreignKeysShowcaseDepositAddition, _indicesShowcaseDepositAddition);
        final d2.d_2 _existingShowcaseDepositAddition = d2.d_2.a(_db, "showcase_deposit_addition");
        if (!_infoShowcaseDepositAddition.equals(_existingShowcaseDepositAddition)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_deposit_addition(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositAdditionalEntity).\n Expected:\n",
                  _infoShowcaseDepositAddition, "\n Found:\n", _existingShowcaseDepositAddition));
        }
        // 7 columns: 6 put here plus type.
        final HashMap _columnsShowcaseDepositBenefitListData = new HashMap<>(7);
        _columnsShowcaseDepositBenefitListData.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseDepositBenefitListData.put("deposit_id", new d2.d_2.a_2("deposit_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("background", new d2.d_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("order", new d2.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseDepositBenefitListData.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseDepositBenefitListData = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseDepositBenefitListData, "type",
            new d2.d_2.a_2("type", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseDepositBenefitListData = new HashSet<>(0);
        final d2.d_2 _infoShowcaseDepositBenefitListData = new d2.d_2("showcase_deposit_benefit_list_data", _columnsShowcaseDepositBenefitListData, _foreignKeysShowcaseDepositBenefitListData, _indicesShowcaseDepositBenefitListData);
        final d2.d_2 _existingShowcaseDepositBenefitListData = d2.d_2.a(_db, "showcase_deposit_benefit_list_data");
        if (!_infoShowcaseDepositBenefitListData.equals(_existingShowcaseDepositBenefitListData)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_deposit_benefit_list_data(uz.agrobank.mobile.db.entity.showcase.deposit.ShowcaseDepositBenefitListDataEntity).\n Expected:\n",
                  _infoShowcaseDepositBenefitListData, "\n Found:\n", _existingShowcaseDepositBenefitListData));
        }
        // 11 columns: 10 put here plus statusMessage.
        final HashMap _columnsShowcaseInsurance = new HashMap<>(11);
        _columnsShowcaseInsurance.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShowcaseInsurance.put("insurance_id", new d2.d_2.a_2("insurance_id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseInsurance.put("bg_color", new d2.d_2.a_2("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("bg_image", new d2.d_2.a_2("bg_image", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("description", new d2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("name", new d2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("order", new d2.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsShowcaseInsurance.put("title_color", new d2.d_2.a_2("title_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseInsurance.put("status", new d2.d_2.a_2("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseInsurance = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseInsurance, "statusMessage",
            new d2.d_2.a_2("statusMessage", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseInsurance = new HashSet<>(0);
        final d2.d_2 _infoShowcaseInsurance = new d2.d_2("showcase_insurance", _columnsShowcaseInsurance, _foreignKeysShowcaseInsurance, _indicesShowcaseInsurance);
        final d2.d_2 _existingShowcaseInsurance = d2.d_2.a(_db, "showcase_insurance");
        if (!_infoShowcaseInsurance.equals(_existingShowcaseInsurance)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_insurance(uz.agrobank.mobile.db.entity.showcase.insurance.ShowcaseInsuranceEntity).\n Expected:\n",
                  _infoShowcaseInsurance, "\n Found:\n", _existingShowcaseInsurance));
        }
        // 10 columns: 9 put here plus statusMessage.
        final HashMap _columnsShowcaseVirtualCardNew = new HashMap<>(10);
        // The key column is primaryKey; id is a separate required integer with key position 0.
        _columnsShowcaseVirtualCardNew.put("primaryKey", new d2.d_2.a_2("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsShowcaseVirtualCardNew.put("bg_color", new d2.d_2.a_2("bg_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("bg_img", new d2.d_2.a_2("bg_img", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("description", new d2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("description_color", new d2.d_2.a_2("description_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("id", new d2.d_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("title", new d2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("title_color", new d2.d_2.a_2("title_color", "TEXT", true, 0, null, 1));
        _columnsShowcaseVirtualCardNew.put("status", new d2.d_2.a_2("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShowcaseVirtualCardNew = com.google.android.gms.internal.location.b_2.c(_columnsShowcaseVirtualCardNew, "statusMessage",
            new d2.d_2.a_2("statusMessage", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesShowcaseVirtualCardNew = new HashSet<>(0);
        final d2.d_2 _infoShowcaseVirtualCardNew = new d2.d_2("showcase_virtual_card_new", _columnsShowcaseVirtualCardNew, _foreignKeysShowcaseVirtualCardNew, _indicesShowcaseVirtualCardNew);
        final d2.d_2 _existingShowcaseVirtualCardNew = d2.d_2.a(_db, "showcase_virtual_card_new");
        if (!_infoShowcaseVirtualCardNew.equals(_existingShowcaseVirtualCardNew)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("showcase_virtual_card_new(uz.agrobank.mobile.db.entity.showcase.virtualCardNew.NewVirtualCardEntity).\n Expected:\n",
                  _infoShowcaseVirtualCardNew, "\n Found:\n", _existingShowcaseVirtualCardNew));
        }
        // 7 columns: 6 put here plus status.
        final HashMap _columnsPartner = new HashMap<>(7);
        _columnsPartner.put("id", new d2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPartner.put("partnerName", new d2.d_2.a_2("partnerName", "TEXT", true, 0, null, 1));
        _columnsPartner.put("categoryId", new d2.d_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("icon", new d2.d_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsPartner.put("partnerOrder", new d2.d_2.a_2("partnerOrder", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("localOrder", new d2.d_2.a_2("localOrder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPartner = com.google.android.gms.internal.location.b_2.c(_columnsPartner, "status",
            new d2.d_2.a_2("status", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesPartner = new HashSet<>(0);
        final d2.d_2 _infoPartner = new d2.d_2("payment_partners", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final d2.d_2 _existingPartner = d2.d_2.a(_db, "payment_partners");
        if (!_infoPartner.equals(_existingPartner)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("payment_partners(uz.agrobank.mobile.db.entity.payment.PartnerEntity).\n Expected:\n",
                  _infoPartner, "\n Found:\n", _existingPartner));
        }
        // 4 columns: 3 put here plus title.
        final HashMap _columnsP2pEntity = new HashMap<>(4);
        // primaryKey is the autoincrement key; id here may be null.
        _columnsP2pEntity.put("primaryKey", new d2.d_2.a_2("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsP2pEntity.put("icon", new d2.d_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsP2pEntity.put("id", new d2.d_2.a_2("id", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysP2pEntity = com.google.android.gms.internal.location.b_2.c(_columnsP2pEntity, "title",
            new d2.d_2.a_2("title", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesP2pEntity = new HashSet<>(0);
        final d2.d_2 _infoP2pEntity = new d2.d_2("p2p_list", _columnsP2pEntity, _foreignKeysP2pEntity, _indicesP2pEntity);
        final d2.d_2 _existingP2pEntity = d2.d_2.a(_db, "p2p_list");
        if (!_infoP2pEntity.equals(_existingP2pEntity)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("p2p_list(uz.agrobank.mobile.db.entity.p2p.P2pEntity).\n Expected:\n", _infoP2pEntity,
                  "\n Found:\n", _existingP2pEntity));
        }
        // 12 columns: 11 put here plus statusMessage.
        final HashMap _columnsSelteVel = new HashMap<>(12);
        _columnsSelteVel.put("primaryKey", new d2.d_2.a_2("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsSelteVel.put("id", new d2.d_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("title", new d2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("icon", new d2.d_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("bg_image", new d2.d_2.a_2("bg_image", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("font_color", new d2.d_2.a_2("font_color", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("is_main", new d2.d_2.a_2("is_main", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("order", new d2.d_2.a_2("order", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("description", new d2.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsSelteVel.put("isOneId", new d2.d_2.a_2("isOneId", "INTEGER", false, 0, null, 1));
        _columnsSelteVel.put("status", new d2.d_2.a_2("status", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSelteVel = com.google.android.gms.internal.location.b_2.c(_columnsSelteVel, "statusMessage",
            new d2.d_2.a_2("statusMessage", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesSelteVel = new HashSet<>(0);
        final d2.d_2 _infoSelteVel = new d2.d_2("egov_list", _columnsSelteVel, _foreignKeysSelteVel, _indicesSelteVel);
        final d2.d_2 _existingSelteVel = d2.d_2.a(_db, "egov_list");
        if (!_infoSelteVel.equals(_existingSelteVel)) {
          return new b2.s_2.b_2(false,
              dw.a_2.c("egov_list(uz.agrobank.mobile.db.entity.egov.EgovEntity).\n Expected:\n", _infoSelteVel,
                  "\n Found:\n", _existingSelteVel));
        }
        // Reached only when all 32 tables matched.
        return new b2.s_2.b_2(true, null);
      }
    }, "1b8a3e46af455e6b7ad6f4f396623fa1", "b328b96eb8e4fd5655ae01108cb4ebcc");
    // A configuration without a context cannot build the helper, so it fails here with an
    // IllegalArgumentException instead of later.
    Context context = config.b;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper is built with the context, config.c and the callback above; the final argument is
    // false.
    final g2.c_2.b_2 _sqliteConfig = new g2.c_2.b_2(context, config.c, _openCallback, false);
    final g2.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final b2.k_2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new b2.k_2(this, _shadowTablesMap, _viewTables, "user_all_cards","cards_bin","searchDatabase","LastSearchModel","bank_service","center_bank_course","main_bank","p2p_last_info","main_p2p_screen_last_operation","main_p2p_screen_last_operation_payment","TorviNoCard","history_month","history_day","history_transaction","history_month_transaction","category","widget","AtmEntity","FilialEntity","showcase_virtual_card","showcase_virtual_info","showcase_virtual_inner_image_model","showcase_velvitro","showcase_velvitro_benefit_list_data","showcase_deposit","showcase_deposit_addition","showcase_deposit_benefit_list_data","showcase_insurance","showcase_virtual_card_new","payment_partners","p2p_list","egov_list");
  }

  @Override
  public final List h() {
    return Arrays.asList(new c2.b_2[0]);
  }

  @Override
  public final Set<Class<? extends c2.a_2>> i() {
    final Set<Class<? extends c2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends c2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardBinDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchWordDao.class, Collections.emptyList());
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
    _typeConvertersMap.put(HistoryTransactionDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryMonthTransactionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(DepositDao.class, Collections.emptyList());
    _typeConvertersMap.put(AtmDao.class, Collections.emptyList());
    _typeConvertersMap.put(FilialDao.class, Collections.emptyList());
    _typeConvertersMap.put(VirtualCardDao.class, Collections.emptyList());
    _typeConvertersMap.put(MicroloanDao.class, Collections.emptyList());
    _typeConvertersMap.put(ShowcaseFlagsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PartnerDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BankServiceDao.class, Collections.emptyList());
    _typeConvertersMap.put(ShowcaseInsuranceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final HistoryMonthTransactionDao getHistoryMonthTransactionDao() {
    if (historyMonthTransactionDao != null) {
      return historyMonthTransactionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have set the field between the
        // first check and entering the block.
        if(historyMonthTransactionDao == null) {
          historyMonthTransactionDao = new HistoryMonthTransactionDaoImpl(this);
        }
        return historyMonthTransactionDao;
      }
    }
  }

  @Override
  public final HistoryTransactionDao getHistoryTransactionDao() {
    if (historyTransactionDao != null) {
      return historyTransactionDao;
    } else {
      synchronized(this) {
        if(historyTransactionDao == null) {
          historyTransactionDao = new HistoryTransactionDaoImpl(this);
        }
        return historyTransactionDao;
      }
    }
  }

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

  @Override
  public final CardDao getCardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new CardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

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

  @Override
  public final SearchWordDao getSearchWordDao() {
    if (searchWordDao != null) {
      return searchWordDao;
    } else {
      synchronized(this) {
        if(searchWordDao == null) {
          searchWordDao = new SearchWordDaoImpl(this);
        }
        return searchWordDao;
      }
    }
  }

  @Override
  public final ShowcaseFlagsDao getListDao() {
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

  @Override
  public final ShowcaseInsuranceDao getFiscalDao() {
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

  @Override
  public final MicroloanDao getVelvitroDao() {
    if (velvitroDao != null) {
      return velvitroDao;
    } else {
      synchronized(this) {
        if(velvitroDao == null) {
          velvitroDao = new MicroloanDaoImpl(this);
        }
        return velvitroDao;
      }
    }
  }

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

  @Override
  public final void d() {
    super.a();
    // Obtained before the try so the finally block can use it even when a DELETE throws.
    final g2.b_2 _db = super.d.j0();
    try {
      super.c();
      // Table order matches the CREATE list; no foreign keys are declared, so the order does not
      // affect the deletes.
      _db.n("DELETE FROM `user_all_cards`");
      _db.n("DELETE FROM `cards_bin`");
      _db.n("DELETE FROM `searchDatabase`");
      _db.n("DELETE FROM `LastSearchModel`");
      _db.n("DELETE FROM `bank_service`");
      _db.n("DELETE FROM `center_bank_course`");
      _db.n("DELETE FROM `main_bank`");
      _db.n("DELETE FROM `p2p_last_info`");
      _db.n("DELETE FROM `main_p2p_screen_last_operation`");
      _db.n("DELETE FROM `main_p2p_screen_last_operation_payment`");
      _db.n("DELETE FROM `TorviNoCard`");
      _db.n("DELETE FROM `history_month`");
      _db.n("DELETE FROM `history_day`");
      _db.n("DELETE FROM `history_transaction`");
      _db.n("DELETE FROM `history_month_transaction`");
      _db.n("DELETE FROM `category`");
      _db.n("DELETE FROM `widget`");
      _db.n("DELETE FROM `AtmEntity`");
      _db.n("DELETE FROM `FilialEntity`");
      _db.n("DELETE FROM `showcase_virtual_card`");
      _db.n("DELETE FROM `showcase_virtual_info`");
      _db.n("DELETE FROM `showcase_virtual_inner_image_model`");
      _db.n("DELETE FROM `showcase_velvitro`");
      _db.n("DELETE FROM `showcase_velvitro_benefit_list_data`");
      _db.n("DELETE FROM `showcase_deposit`");
      _db.n("DELETE FROM `showcase_deposit_addition`");
      _db.n("DELETE FROM `showcase_deposit_benefit_list_data`");
      _db.n("DELETE FROM `showcase_insurance`");
      _db.n("DELETE FROM `showcase_virtual_card_new`");
      _db.n("DELETE FROM `payment_partners`");
      _db.n("DELETE FROM `p2p_list`");
      _db.n("DELETE FROM `egov_list`");
      // Called only after every DELETE succeeded; if one throws, this is skipped and the finally
      // block still runs.
      super.p();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always ended.
      super.l();
      _db.k0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when v0 returns false, and after the transaction has ended.
      if (!_db.v0()) {
        _db.n("VACUUM");
      }
    }
  }
}
