/*
 * Immutable holder of one history_day row, linked to its month row by monthId. The constructor
 * only copies its nine arguments.
 */
package app.entity;

/**
 * One row of history_day: the amount of one day of a history_month row.
 */
public final class HistoryDayEntity {
    public final String id;
    public final String monthId;
    public final String type;
    /**
     * day and amount are boxed and may hold null, unlike the primitive currentDay flag.
     */
    public final Integer day;
    public final Long amount;
    public final String formattedAmount;
    public final boolean currentDay;
    public final String color;
    public final String colorDark;

    public HistoryDayEntity(String id, String monthId, String type, Integer day, Long amount, String formattedAmount, boolean currentDay, String color, String colorDark) {
        this.id = id;
        this.monthId = monthId;
        this.type = type;
        this.day = day;
        this.amount = amount;
        this.formattedAmount = formattedAmount;
        this.currentDay = currentDay;
        this.color = color;
        this.colorDark = colorDark;
    }
}
