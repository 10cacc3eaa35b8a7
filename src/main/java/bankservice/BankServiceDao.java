package bankservice;

import java.util.List;

import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory;

/**
 * Room DAO of the `bank_service` table (AgroRoomDatabase): the main menu's service categories as the last answer
 * listed them (ValvoroMainMenuCategoryListRepoAction clears and saves them; run off the main thread).
 */
public interface BankServiceDao {
    /** Deletes every stored category. */
    void clear();

    /** Stores the categories, replacing those with the same id (null entries are skipped). */
    void save(List<? extends ValvoroCategory> list);
}
