/*
 * Declares the main Room database as abstract DAO accessors, one for each DAO type listed. Room
 * implements each accessor in a generated subclass, together with table creation and schema
 * checks. Callers take a DAO from a database instance and run their queries through it. The static
 * INSTANCE field gives other code one shared place to keep that instance.
 */
package uz.agrobank.mobile.db.room;

import androidx.room.RoomDatabase;

import app.atm.AtmDao;
import app.data.card.UserCardDao;
import data.cardbin.CardBinDao;
import bankservice.BankServiceDao;
import app.filial.FilialDao;
import historylist.HistoryDao;
import app.history.HistoryDataSource;
import app.history.HistoryMonthDao;
import app.history.TransactionDao;
import app.history.HistoryDayDao;
import app.torvino.db.TorviNoDao;
import lastsearch.LastSearchDao;
import dao.AgroCourseDao;
import dao.CbCourseDao;
import dao.P2pLastOperationDao;
import dao.P2pReceiverDao;
import dao.PaymentLastOperationDao;
import dao.VitrinaCategoryDao;
import deposit.DepositDao;
import payment.dao.CategoryDao;
import payment.dao.PartnerDao;
import search.ActivationState;
import app.showcase.dao.ActivityComponent;
import app.showcase.dao.ComponentBase;
import app.showcase.dao.ProvisioningResponse;
import app.showcase.dao.VirtualCardDao;

public abstract class AgroRoomDatabase extends RoomDatabase {

  public abstract HistoryDataSource getHistoryMonthTransactionDao();

  public abstract TransactionDao getHistoryTransactionDao();

  public abstract TorviNoDao getTorviNoDao();

  public abstract LastSearchDao getLastSearchDao();

  public abstract UserCardDao getCardDao();

  public abstract AgroCourseDao getAgroCourseDao();

  public abstract HistoryDao getHistoryDao();

  public abstract P2pReceiverDao getP2pReceiverDao();

  public abstract P2pLastOperationDao getP2pLastOperationDao();

  public abstract PartnerDao getPartnerDao();

  public abstract PaymentLastOperationDao getPaymentLastOperationDao();

  /**
   * Returns ActivationState; several accessors here are named differently from the type they
   * return, so callers pick by return type.
   */
  public abstract ActivationState getSearchWordDao();

  public abstract ProvisioningResponse getListDao();

  public abstract ComponentBase getFiscalDao();

  public abstract ActivityComponent getVelvitroDao();

  public abstract VirtualCardDao getVirtualCardDao();

  public abstract DepositDao getShowcaseDao();

  public abstract VitrinaCategoryDao getValvoroCategoryDao();

  public abstract CardBinDao getCardBinDao();

  public abstract CategoryDao getCategoryDao();

  public abstract CbCourseDao getCbCourseDao();

  public abstract BankServiceDao getBankServiceNewDao();

  public abstract FilialDao getFilialDao();

  public abstract AtmDao getAtmDao();

  public abstract HistoryDayDao getHistoryDayDao();

  public abstract HistoryMonthDao getHistoryMonthDao();

  /** The e-government services list (table egov_list). */
  public abstract conversiondb.ConversionDao conversionDao();

  /** The main screen's widgets (table widget). */
  public abstract queue.QueueDao queueDao();

  /** The P2P list (table p2p_list). */
  public abstract myautodb.MyAutoDao myAutoDao();

  /**
   * Public and non-final, so code outside this class can assign it; it starts null and nothing in
   * this class sets it, so readers must handle null.
   */
  public static AgroRoomDatabase INSTANCE = null;

}
