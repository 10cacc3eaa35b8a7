package dao;

import java.util.List;
import uz.agrobank.mobile.newDataModel.course.cb.Course;

/**
 * Room DAO of the `center_bank_course` table (AgroRoomDatabase): the central bank's exchange rates as the last answer listed them (GetBankCourseJob clears and saves them) (run off the main thread).
 */
public interface CbCourseDao {
    /** Deletes every stored row. */
    void clear();

    /** Stores the rows, replacing those with the same id (null entries are skipped). */
    void save(List<? extends Course> list);
}
