/*
 * Holds a year, month and day, defaulting to today's date, and checks whether they form a real
 * calendar date. The month is one-based throughout, and isValid is excluded from JSON output.
 */
package app.cardpayment.dcbp;

import java.util.Calendar;

import flexjson.JSON;

public class ExpiryDate {

    private int year;
    private int month;
    private int day;

    public ExpiryDate() {
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to store January as 1.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public ExpiryDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return this.day;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    @JSON(include = false)
    public boolean isValid() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so only the year and month set below affect the day bounds.
        calendar.clear();
        if (year == 0 && month == 0 && day == 0) {
            // An all-zero date counts as valid; TransactionData2 uses 0, 0, 0 when no expiry date
            // was set.
            return true;
        }
        if (this.getYear() <= 2000) {
            return false;
        }
        calendar.set(Calendar.YEAR, this.getYear());
        if (this.month < 1 || this.month > 12) return false;
        calendar.set(Calendar.MONTH, this.month - 1);
        // The bounds follow the real month length: year 2024, month 2 gives an upper bound of 29,
        // so day 30 fails.
        int upperBound = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int lowerBound = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        if (lowerBound > this.day || this.day > upperBound) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Date{Year=" + this.year + ", Day=" + this.day + ", Month=" + this.month + '}';
    }

}
