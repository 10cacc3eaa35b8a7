package app.entity;

import java.util.List;

/**
 * A history_month row with its history_day rows (the Room relation the month queries return).
 */
public final class HistoryMonthWithDays {
    public final HistoryMonthEntity month;
    public final List<HistoryDayEntity> days;

    public HistoryMonthWithDays(HistoryMonthEntity month, List<HistoryDayEntity> days) {
        this.month = month;
        this.days = days;
    }
}
