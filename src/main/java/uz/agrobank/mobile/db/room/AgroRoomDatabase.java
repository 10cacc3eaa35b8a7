package uz.agrobank.mobile.db.room;

import androidx.room.RoomDatabase;

import app.atm.AtmDao;
import card.CardDao;
import data.cardbin.CardBinDao;
import catalog.CatalogDao;
import app.filial.FilialDao;
import history.HistoryDao;
import app.history.HistoryDataSource;
import app.history.HistoryMonthDao;
import app.history.TransactionDao;
import historybizy.GetHistoryBizyDao;
import app.torvino.db.TorviNoDao;
import lastsearch.LastSearchDao;
import payment.BillDao;
import payment.PaymentDao;
import profile.ProfileDao;
import search.ActivationState;
import search.ActivationTask;
import search.BaseParams;
import search.ContactlessErrorTask;
import search.PartnerDao;
import search.SearchDao;
import search.SearchHistoryDao;
import showcase.ActivityComponent;
import showcase.ShowcaseCardDao;
import showcase.ShowcaseDao;
import app.showcase.dao.VirtualCardDao;

/**
 * Room database exposing one accessor per DAO; Room generates the implementations of these
 * abstract getters.
 */
public abstract class AgroRoomDatabase extends RoomDatabase {

  public abstract SearchDao getSearchDao();

  public abstract PaymentDao getPaymentDao();

  public abstract SearchHistoryDao getSearchHistoryDao();

  public abstract BaseParams getBaseParams();

  public abstract ActivationTask getActivationTask();

  public abstract ActivationState getActivationState();

  public abstract ContactlessErrorTask getContactlessErrorTask();

  public abstract BillDao getBillDao();

  public abstract CatalogDao getCatalogDao();

  public abstract CardDao getCardDao();

  public abstract HistoryDataSource getHistoryDataSource();

  public abstract ProfileDao getProfileDao();

  public abstract CardBinDao getCardBinDao();

  public abstract PartnerDao getPartnerDao();

  public abstract TransactionDao getTransactionDao();

  public abstract GetHistoryBizyDao getHistoryBizyDao();

  public abstract HistoryDao getHistoryDao();

  public abstract HistoryMonthDao getHistoryMonthDao();

  public abstract AtmDao getAtmDao();

  public abstract FilialDao getFilialDao();

  public abstract TorviNoDao getTorviNoDao();

  public abstract VirtualCardDao getVirtualCardDao();

  public abstract ShowcaseDao getShowcaseDao();

  public abstract ShowcaseCardDao getShowcaseCardDao();

  public abstract ActivityComponent getActivityComponent();

  public abstract LastSearchDao getLastSearchDao();

  /**
   * Shared holder for a single database instance; it is a public non-final field, so nothing here
   * prevents it being reassigned or read before set.
   */
  public static AgroRoomDatabase INSTANCE = null;

}
