/*
 * Immutable holder of one history_month row; HistoryMonthWithDays pairs it with its day rows. The
 * constructor only copies its eleven arguments.
 */
package app.entity;

/**
 * One row of history_month: a calendar month of one card's history (monitoring type "D" for
 * debit, "C" for credit), with the month's totals.
 */
public final class HistoryMonthEntity {
    public final String id;
    /**
     * pageOrder is a primitive int and can't be null, while year and both totals are boxed and may
     * be.
     */
    public final int pageOrder;
    public final String monitoringType;
    public final String cardUUID;
    public final String name;
    public final Integer year;
    public final String borderColor;
    /**
     * Debit and credit totals are kept apart, each as a raw Long and as a formatted string, and
     * neither is derived from the other here.
     */
    public final Long totalAmountDebit;
    public final Long totalAmountCredit;
    public final String formattedTotalBalanceDebit;
    public final String formattedTotalBalanceCredit;

    public HistoryMonthEntity(String id, int pageOrder, String monitoringType, String cardUUID, String name, Integer year, String borderColor, Long totalAmountDebit, Long totalAmountCredit, String formattedTotalBalanceDebit, String formattedTotalBalanceCredit) {
        this.id = id;
        this.pageOrder = pageOrder;
        this.monitoringType = monitoringType;
        this.cardUUID = cardUUID;
        this.name = name;
        this.year = year;
        this.borderColor = borderColor;
        this.totalAmountDebit = totalAmountDebit;
        this.totalAmountCredit = totalAmountCredit;
        this.formattedTotalBalanceDebit = formattedTotalBalanceDebit;
        this.formattedTotalBalanceCredit = formattedTotalBalanceCredit;
    }
}
