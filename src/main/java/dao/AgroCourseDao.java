package dao;

import java.util.List;
import uz.agrobank.mobile.newDataModel.course.agro.Course;

/**
 * Room DAO of the `main_bank` table (AgroRoomDatabase): the bank's own exchange rates as the last answer listed them (GetAgroCourseJob clears and saves them) (run off the main thread).
 */
public interface AgroCourseDao {
    /** Deletes every stored row. */
    void clear();

    /** Stores the rows, replacing those with the same id; an id of 0 gets a new one (null entries are skipped). */
    void save(List<? extends Course> list);
}
