/*
 * Stores a year, month and day behind accessors that each also advance the shared static counters
 * sCounter and sStep. Several accessors throw NullPointerException when one of these counter sums
 * is even, so whether a call succeeds depends on how many calls came before it, on any instance.
 */
package com.welrotec.mfs.mwsdk.payment.engine;

public class Date {
   // Shared flow counters advanced by every accessor; some counter states make an accessor throw.
   private static int sCounter = 1;
   private static int sStep;

   private int year;
   private int month;
   private int day;

   public Date() {
   }

   public Date(int year, int month, int day) {
   }

    public int getYear() {
        sCounter = (sStep + 57) % 128;
        return this.year;
    }

    public void setYear(int year) {
        // Traced from the start with sCounter 1 and sStep 0, next is 52 and check is 157, which is
        // odd, so the call returns and sCounter becomes 29.
        int next = (sCounter + 51) % 128;
        sStep = next;
        // The year is stored before the parity check, so it stays set even when the call throws.
        this.year = year;
        int check = next + 105;
        sCounter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public int getMonth() {
        int next = (sCounter + 29) % 128;
        sStep = next;
        int check = next + 19;
        sCounter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return this.month;
    }

    public void setMonth(int month) {
        int sum = sCounter + 37;
        int next = sum % 128;
        sStep = next;
        this.month = month;
        // Unlike the other checks, this one throws on an odd sum, and it does so before sCounter
        // is updated, so a failing call changes only sStep.
        if (sum % 2 != 0) {
            throw new NullPointerException();
        }
        sCounter = (next + 119) % 128;
    }

    public int getDay() {
        // Only sStep is read here, so the outcome ignores the current sCounter.
        int check = sStep + 103;
        sCounter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return this.day;
    }

    public void setDay(int day) {
        int sum = sStep + 49;
        sCounter = sum % 128;
        this.day = day;
        if (sum % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public boolean isValid() {
        // Only the counter is touched; the stored fields are never read.
        sCounter = (sStep + 91) % 128;
        return true;
    }

    public byte[] getDateAsByteArray() {
        sCounter = (sStep + 121) % 128;
        return null;
    }
}
