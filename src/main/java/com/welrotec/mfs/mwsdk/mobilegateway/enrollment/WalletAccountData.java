/*
 * Holds a wallet account's ID, name, email and address, each set by a setter or, for the ID, by
 * the constructor, and returned unchanged by its getter. Every accessor also advances two static
 * step counters shared by all instances, each kept in 0..127 by mod 128 and each written from the
 * other's value. The getters additionally send two string pairs to Logger2.log and Reporter.debug
 * before reading their field. They build those strings with two private helpers that turn a
 * literal and a numeric salt into text while holding a lock owned by the cipher class they use.
 */
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.BitPermuter;
import app.cipher2.CounterHolder;

/**
 * Encapsulates the details of a Wallet account.
 */
public final class WalletAccountData {

    // Step counters updated on every access; their parity selects the branches below.
    private static int flowCounter = 1;
    /**
     * Key passed to BitPermuter.permute and multiplied by the position in the second pass of
     * decodePermuted.
     */
    private static long permuteKey = -229433690408448706L;
    /**
     * Folded into every character by decodeXor; the char cast keeps only its low 16 bits.
     */
    private static long xorKey = -4296691389430471169L;
    /**
     * Companion counter to flowCounter; each method reads one counter and stores its update in the
     * other.
     */
    private static int flowState;

    /**
     * Stored exactly as given by the setters, with no validation, so null is accepted and
     * returned.
     */
    private Address address;
    private String name;
    private String email;
    private String accountId;

    /**
     * Instantiates a new {@link WalletAccountData} object with a wallet account ID.
     *
     * @param accountId the wallet account ID.
     */
    public WalletAccountData(String accountId) {
        // Only the ID is set here; name, email and address remain null until their setters run.
        this.accountId = accountId;
    }

    /**
     * Character i of the result is input[i] ^ (salt * i) ^ xorKey cut to a char, so character 0 is
     * affected only by xorKey. The loop index and salt live in static fields of CounterHolder,
     * which is why the whole loop holds CounterHolder.lock.
     */
    private static String decodeXor(String str, int salt) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = salt;
            char[] out = new char[charArray.length];
            for (CounterHolder.countA = 0; CounterHolder.countA < charArray.length; CounterHolder.countA++) {
                out[CounterHolder.countA] = (char) (charArray[CounterHolder.countA] ^ CounterHolder.countB * CounterHolder.countA ^ xorKey);
            }
            return new String(out);
        }
    }

    /**
     * After permuting with permuteKey and the salt, each character from index 4 on is XORed with
     * one of the first four (index % 4) and with (index - 4) * permuteKey. The first four
     * characters serve only as mask material and are dropped from the returned string.
     */
    private static String decodePermuted(String str, int salt) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (BitPermuter.lock) {
            char[] msg = BitPermuter.permute(permuteKey, charArray, salt);
            for (BitPermuter.shiftA = 4; BitPermuter.shiftA < msg.length; BitPermuter.shiftA++) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                msg[BitPermuter.shiftA] = (char) (msg[BitPermuter.shiftA] ^ msg[BitPermuter.shiftA % 4] ^ BitPermuter.shiftB * permuteKey);
            }
            return new String(msg, 4, msg.length - 4);
        }
    }

    /**
     * Gets the wallet account ID.
     *
     * @return the wallet account ID.
     */
    public String getAccountId() {
        // With flowCounter at its start value 1, this gives step 40, so flowState becomes 40 and
        // stepParity is 0.
        int step = flowCounter + 39;
        flowState = step % 128;
        int stepParity = step % 2;
        Logger2.log(decodeXor("",
                Drawable.resolveOpacity(0, 0) + 7331).intern(),
                decodeXor("",
                51130 - TextUtils.indexOf("", '0', 0)).intern());
        // Only the sign of this result (-1, 0 or 1) reaches decodePermuted as its salt.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Reporter.debug(decodePermuted("",
                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern(),
                decodeXor("", TextUtils.lastIndexOf("", '0') + 58392)
                .intern());
        // The field is read after both reporting calls, so it is returned only if they complete.
        String str = this.accountId;
        int nextStep = flowCounter + 29;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Gets the address associated with this wallet account.
     *
     * @return the address associated with this wallet account.
     */
    public Address getAddress() {
        // Unlike getAccountId, this reads flowState and writes flowCounter.
        int step = flowState + 3;
        flowCounter = step % 128;
        int stepParity = step % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.log(decodeXor("",
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7331).intern(),
                decodeXor("", 22189 - Color.green(0)).intern());
        Reporter.debug(decodePermuted("", TextUtils.indexOf("", "", 0)).intern(),
                decodeXor("", 12373 - View.getDefaultSize(0, 0)).intern());
        // The same value is returned on both branches that follow.
        Address address = this.address;
        int nextStep = flowState + 77;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 37 / 0;
                return address;
            } catch (Throwable e) {
                throw e;
            }
        }
        return address;
    }

    /**
     * Gets the email associated with this wallet account.
     *
     * @return the email associated with this wallet account.
     */
    public String getEmail() {
        int step = flowState + 25;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // The salt is 7379 minus the mirror character of '0', computed by AndroidCharacter.
        String tag = decodeXor("",
                7379 - AndroidCharacter.getMirror('0')).intern();
        // Only the sign of the uptime is used, subtracted from 8528 to form the salt.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.log(tag, decodeXor("",
                8528 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
        Reporter.debug(decodePermuted("", TextUtils.indexOf("", "", 0)).intern(),
                decodeXor("", 61781 - KeyEvent.keyCodeFromString("")).intern());
        String str = this.email;
        int nextStep = flowCounter + 13;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 76 : 7) == 7) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the name associated with this wallet account.
     *
     * @return the name associated with this wallet account.
     */
    public String getName() {
        int step = flowCounter + 111;
        flowState = step % 128;
        int stepParity = step % 2;
        // The sign of the zoom timeout is subtracted from 7332. Touch slop shifted right by 8 is
        // added to 5227.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Logger2.log(decodeXor("",
                7332 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                decodeXor("", (ViewConfiguration.getTouchSlop() >> 8) + 5227)
                .intern());
        Reporter.debug(decodePermuted("", ViewConfiguration.getScrollBarSize() >> 8).intern(),
                decodeXor("", ImageFormat.getBitsPerPixel(0) + 36084).intern());
        String str = this.name;
        int nextStep = flowCounter + 7;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            int trap = 97 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets account id.
     *
     * @param accountId the account id
     */
    public void setAccountId(String accountId) {
        // Both updates start from the same snapshot, so the second write replaces the first. For
        // example, flowState 40 sets flowCounter to 3 (131 % 128) and then to 71.
        int current = flowState;
        int step = current + 91;
        flowCounter = step % 128;
        int stepParity = step % 2;
        this.accountId = accountId;
        int nextStep = current + 31;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(Address address) {
        // From the start value 1, step is 60, so flowState becomes 60 and odd is 0.
        int step = flowCounter + 59;
        flowState = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        this.address = address;
        if (odd != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        // Each update is computed from the snapshot. For example, flowState 10 writes flowCounter
        // as 11 and then 71.
        int current = flowState;
        int step = current + 1;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 62 : 3;
        this.email = email;
        if (marker == 62) {
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 61;
        flowCounter = current % 128;
        int nextParity = current % 2;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        // From flowCounter 1, flowState is set to 68 and then to 48. Both values are derived from
        // the same snapshot.
        int current = flowCounter;
        int step = current + 67;
        flowState = step % 128;
        int stepParity = step % 2;
        this.name = name;
        int nextStep = current + 47;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
