/*
 * Holds one card transaction's values and serves them through the MGTransactionRecord getters.
 * Each getter first steps the shared static counters sequenceIndex and sequenceSeed, sends two
 * decoded strings to Logger2.debug and two more to Reporter.report, and only then reads its field,
 * so every read has logging side effects. getTransactionStatus and getTransactionType also compare
 * the stored name, ignoring case, with labels decoded by CardArtLabels and also step that class's
 * static counters. decrypt1 and decrypt2 take the locks of BitPermuter and CounterHolder because
 * they use those classes' static fields as loop counters.
 */
package vd;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.MGTransactionRecord;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionType;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.BitPermuter;
import app.cipher2.CounterHolder;

import yd.CardArtLabels;

/**
 * Values live in public mutable fields that callers set directly; the getters never change them,
 * only the static counters.
 */
public final class MobileTransactionRecord implements MGTransactionRecord {

    // Control-flow counters; their parity decides which exit path a getter takes.
    public static int sequenceIndex;

    /**
     * sequenceIndex starts at 0 and sequenceSeed at 1. Each getter sets one from the other plus a
     * constant, modulo 128, so both stay in 0..127; because they are static, every instance and
     * every thread moves the same pair.
     */
    public static int sequenceSeed = 1;

    public String cardId;

    public String transactionDate;

    /**
     * Read only by getTransactionType, which maps it to a TransactionType and never keeps the
     * result.
     */
    public String transactionTypeName;

    /**
     * Read only by getTransactionStatus, which maps it to a TransactionStatus on every call.
     */
    public String transactionStatusName;

    public String transactionId;

    public String currencyCode;

    /**
     * Returned as stored by getAmount; displayAmount is a separate text field and nothing in this
     * class derives one from the other.
     */
    public double amount;

    public String displayAmount;

    public String merchantName;

    public String merchantType;

    public String merchantPostalCode;

    // Decodes an obfuscated string: permutes it, then XORs each char after the 4-char header.
    public static String decrypt1(String in, int key) {
        // toCharArray yields a fresh array, so the caller's string is untouched by the in-place
        // XOR below.
        char[] chars = in.toCharArray();
        // shiftA and shiftB are static fields of BitPermuter, so without this lock two threads
        // decoding at once would overwrite each other's loop position.
        synchronized (BitPermuter.lock) {
            char[] permuted = BitPermuter.permute(6229477544490263939L, chars, key);
            // Positions 0 to 3 are never rewritten and serve as the key for the rest: each later
            // char is XORed with permuted[pos % 4] and with the low 16 bits of (pos - 4) times the
            // constant. For pos 5 that is permuted[1] and 1 times the constant.
            BitPermuter.shiftA = 4;
            while (BitPermuter.shiftA < permuted.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                int pos = BitPermuter.shiftA;
                permuted[pos] = (char) (permuted[pos] ^ permuted[pos % 4]
                        ^ BitPermuter.shiftB * 6229477544490263939L);
                BitPermuter.shiftA++;
            }
            // The four key chars are dropped, so the result is four chars shorter than the
            // permuted array; an array shorter than four gives a negative count and new String
            // throws StringIndexOutOfBoundsException.
            return new String(permuted, 4, permuted.length - 4);
        }
    }

    // Decodes an obfuscated string by XORing each char with a key derived from its position.
    public static String decrypt2(String in, int key) {
        char[] buf = in.toCharArray();
        // countA and countB are static in CounterHolder; the lock keeps concurrent callers from
        // sharing one loop counter and key.
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = key;
            char[] ret = new char[buf.length];
            CounterHolder.countA = 0;
            while (CounterHolder.countA < buf.length) {
                int pos = CounterHolder.countA;
                // Multiplication binds tighter than XOR, so the mask is key times pos, XORed with
                // the constant, then cut to 16 bits by the char cast. At pos 0 the key drops out
                // and only the constant's low bits apply; output length always equals input
                // length.
                ret[pos] = (char) (buf[pos] ^ CounterHolder.countB * pos ^ 0x1c940783e740103fL);
                CounterHolder.countA++;
            }
            return new String(ret);
        }
    }

    @Override
    public final double getAmount() {
        // With sequenceSeed at 1 this gives 112, which becomes sequenceIndex.
        int step = sequenceSeed + 111;
        sequenceIndex = step % 128;
        Logger2.debug(decrypt2("",
                TextUtils.indexOf("", '0', 0, 0) + 9740).intern(),
                decrypt1("",
                1 - View.MeasureSpec.getMode(0)).intern());
        String tag = decrypt2("", TextUtils.indexOf("", "", 0, 0) + 9461).intern();
        // The sign of the scroll friction chooses the decrypt1 key: 1 if positive, 0 if zero, -1
        // if negative.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Reporter.report(tag,
                decrypt1("",
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern());
        double ret = this.amount;
        // Continuing the example, 112 + 39 = 151, so sequenceSeed becomes 23. The field is
        // returned only when this sum is odd, as 151 is.
        int next = sequenceIndex + 39;
        sequenceSeed = next % 128;
        if ((next % 2 == 0 ? 98 : 75) != 98) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getCurrencyCode() {
        // Unlike getAmount, this reads sequenceIndex and writes sequenceSeed, so the order in
        // which getters are called changes later counter values.
        int step = sequenceIndex + 77;
        sequenceSeed = step % 128;
        Logger2.debug(decrypt2("",
                9739 - TextUtils.indexOf("", "", 0, 0)).intern(),
                decrypt1("",
                (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern());
        Reporter.report(decrypt2("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9461).intern(),
                decrypt1("", -TextUtils.lastIndexOf("", '0', 0, 0))
                .intern());
        String ret = this.currencyCode;
        // The currency code is returned only when sequenceIndex + 17 is odd.
        int next = sequenceIndex + 17;
        sequenceSeed = next % 128;
        if ((next % 2 == 0 ? 87 : 1) != 87) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDigitalCardId() {
        int step = sequenceSeed + 93;
        sequenceIndex = step % 128;
        String tag = decrypt2("",
                View.resolveSize(0, 0) + 9739).intern();
        // The sign of the packed group position is added to the base, giving a key one above,
        // equal to, or one below it.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.debug(tag, decrypt2("",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58657).intern());
        Reporter.report(decrypt2("", 9460 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                decrypt2("", (android.os.Process.myTid() >> 22) + 64811).intern());
        String ret = this.cardId;
        // Here the field is returned only when the sum is even; the getters differ in which parity
        // returns. With sequenceSeed at 23 the sum is 82, so the card id is returned.
        int next = sequenceSeed + 59;
        sequenceIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDisplayAmount() {
        // Same pattern as getDigitalCardId: advance the counters, log, report, then read the
        // field.
        int step = sequenceSeed + 11;
        sequenceIndex = step % 128;
        Logger2.debug(decrypt2("",
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 9739).intern(),
                decrypt1("",
                -TextUtils.lastIndexOf("", '0', 0)).intern());
        Reporter.report(decrypt2("", 9461 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(),
                decrypt2("", 54011 - Color.alpha(0)).intern());
        String ret = this.displayAmount;
        int next = sequenceIndex + 17;
        sequenceSeed = next % 128;
        // Returned only when sequenceIndex + 17 is odd, the same test getCurrencyCode uses.
        if ((next % 2 == 0 ? 88 : 13) == 13) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getMerchantName() {
        int step = sequenceSeed + 107;
        sequenceIndex = step % 128;
        Logger2.debug(decrypt2("",
                9739 - Color.argb(0, 0, 0, 0)).intern(),
                decrypt2("",
                -16774299 - Color.rgb(0, 0, 0)).intern());
        // The sign of the elapsed CPU time is subtracted from 9462 to form the report tag key.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Reporter.report(decrypt2("", 9462 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))
                .intern(),
                decrypt2("", 4091 - (android.os.Process.myTid() >> 22)).intern());
        String ret = this.merchantName;
        // Unlike the getters above, this one has no parity check and always returns the field
        // after updating sequenceIndex.
        int next = sequenceSeed + 81;
        sequenceIndex = next % 128;
        return ret;
    }

    @Override
    public final String getMerchantPostalCode() {
        int step = sequenceSeed + 23;
        sequenceIndex = step % 128;
        // The sign of the zoom controls timeout adjusts the debug tag key by one, as in
        // getTransactionId and getMerchantType.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Logger2.debug(decrypt2("",
                9740 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                decrypt1("",
                1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        Reporter.report(decrypt2("", 9461 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                decrypt1("",
                1 - View.combineMeasuredStates(0, 0)).intern());
        String ret = this.merchantPostalCode;
        // Always returns after the counter update; no parity test applies.
        int next = sequenceSeed + 21;
        sequenceIndex = next % 128;
        return ret;
    }

    @Override
    public final String getMerchantType() {
        int step = sequenceSeed + 89;
        sequenceIndex = step % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.debug(decrypt2("",
                9740 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                decrypt2("",
                View.resolveSize(0, 0) + 59497).intern());
        Reporter.report(decrypt2("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9461).intern(),
                decrypt1("",
                -ExpandableListView.getPackedPositionChild(0L)).intern());
        // Reads sequenceIndex rather than sequenceSeed for the final step, then returns without a
        // parity test.
        String ret = this.merchantType;
        int next = sequenceIndex + 97;
        sequenceSeed = next % 128;
        return ret;
    }

    @Override
    public final String getTransactionDate() {
        // Reads sequenceIndex and writes sequenceSeed on entry, the reverse of getDigitalCardId
        // and getDisplayAmount.
        int step = sequenceIndex + 13;
        sequenceSeed = step % 128;
        String tag = decrypt2("",
                9739 - TextUtils.getOffsetBefore("", 0)).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.debug(tag, decrypt2("",
                8663 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern());
        Reporter.report(decrypt2("", 9460 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                decrypt1("", 1 - TextUtils.getOffsetAfter("", 0))
                .intern());
        String ret = this.transactionDate;
        int next = sequenceIndex + 87;
        sequenceSeed = next % 128;
        // The date is returned only when sequenceIndex + 87 is odd.
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getTransactionId() {
        int step = sequenceIndex + 107;
        sequenceSeed = step % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.debug(decrypt2("",
                9740 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                decrypt1("",
                Color.green(0) + 1).intern());
        Reporter.report(decrypt2("", (ViewConfiguration.getTapTimeout() >> 16) + 9461).intern(),
                decrypt2("", 23581 - KeyEvent.getDeadChar(0, 0)).intern());
        String ret = this.transactionId;
        int next = sequenceSeed + 109;
        sequenceIndex = next % 128;
        // The id is returned only when sequenceSeed + 109 is even.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TransactionStatus getTransactionStatus() {
        int step = sequenceSeed + 87;
        sequenceIndex = step % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Logger2.debug(decrypt2("",
                9738 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                decrypt1("",
                1 - Color.green(0)).intern());
        Reporter.report(decrypt2("", (KeyEvent.getMaxKeyCode() >> 16) + 9461).intern(),
                decrypt2("", 23269 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern());
        String name = this.transactionStatusName;
        // From here the method also reads and writes CardArtLabels' own static counters, so
        // calling it changes state that other users of that class see.
        int labelStep = CardArtLabels.sequenceIndex + 91;
        CardArtLabels.sequenceSeed = labelStep % 128;
        // DECLINED is the result for a null name, an empty name, a name matching the second label,
        // and any name matching no label.
        TransactionStatus status = TransactionStatus.DECLINED;
        // The null test comes first, so length() is never called on null; an empty name skips
        // every comparison.
        if ((name != null ? 0 : 56) == 0 && name.length() > 0) {
            // Each comparison decodes its label anew on every call, and the first match wins, so
            // label order decides the result if two labels ever compare equal.
            if (name.equalsIgnoreCase(CardArtLabels.decryptPacked(
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 685212627,
                    -168421014 - Drawable.resolveOpacity(0, 0),
                    (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (short) (AndroidCharacter.getMirror('0') + 36), TextUtils.indexOf("", '0') - 81).intern())) {
                int branchStep = CardArtLabels.sequenceSeed + 109;
                CardArtLabels.sequenceIndex = branchStep % 128;
                status = TransactionStatus.APPROVED;
            } else if (name.equalsIgnoreCase(CardArtLabels.decryptPacked(
                    (byte) KeyEvent.getModifierMetaStateMask() + 685212635,
                    ExpandableListView.getPackedPositionGroup(0L) - 168421011, (byte) TextUtils.getOffsetAfter("", 0),
                    (short) (-30 - TextUtils.getTrimmedLength("")),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 82).intern())) {
                // A match on the second label only advances the counter; status keeps its DECLINED
                // default.
                int branchStep = CardArtLabels.sequenceIndex + 121;
                CardArtLabels.sequenceSeed = branchStep % 128;
            } else {
                // Comparing against -1 means any thread time above -1 yields 1, so the decryptText
                // key becomes 8.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equalsIgnoreCase(CardArtLabels.decryptText("",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7).intern())) {
                    int branchStep = CardArtLabels.sequenceSeed + 119;
                    CardArtLabels.sequenceIndex = branchStep % 128;
                    status = TransactionStatus.REFUNDED;
                } else if ((name.equalsIgnoreCase(CardArtLabels.decryptText("",
                        6 - TextUtils.indexOf("", '0', 0)).intern()) ? 9 : 18) == 9) {
                    status = TransactionStatus.CLEARED;
                }
            }
        }
        // The status is returned only when exitStep is odd and sequenceSeed + 121 is even; both
        // counters must be in step for the value to reach the caller.
        int exitStep = CardArtLabels.sequenceIndex + 103;
        CardArtLabels.sequenceSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 2 : 10) != 2) {
            int next = sequenceSeed + 121;
            sequenceIndex = next % 128;
            if ((next % 2 != 0 ? 14 : 83) == 83) {
                return status;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TransactionType getTransactionType() {
        int step = sequenceIndex + 83;
        sequenceSeed = step % 128;
        String tag = decrypt2("",
                ExpandableListView.getPackedPositionChild(0L) + 9740).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Logger2.debug(tag, decrypt1("",
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1).intern());
        String reportTag = decrypt2("", Color.blue(0) + 9461).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        Reporter.report(reportTag,
                decrypt1("",
                1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
        String name = this.transactionTypeName;
        // As in getTransactionStatus, this steps CardArtLabels' counters as well as this class's.
        int labelStep = CardArtLabels.sequenceSeed + 9;
        CardArtLabels.sequenceIndex = labelStep % 128;
        // OTHER covers a null name, an empty name, and any name matching none of the four labels.
        TransactionType type = TransactionType.OTHER;
        // The length test runs only after the null test, so a null name never reaches length().
        if (name != null && (name.length() > 0 ? 72 : 77) == 72) {
            int branchStep = CardArtLabels.sequenceIndex + 41;
            CardArtLabels.sequenceSeed = branchStep % 128;
            if (name.equalsIgnoreCase(CardArtLabels.decryptText("",
                    TextUtils.getOffsetBefore("", 0) + 8).intern())) {
                // A PURCHASE match skips the remaining comparisons, so those labels are not
                // decoded on that path.
                type = TransactionType.PURCHASE;
                int matchStep = CardArtLabels.sequenceIndex + 25;
                CardArtLabels.sequenceSeed = matchStep % 128;
            } else {
                // These locals build the decryptPacked arguments; the sign of the elapsed realtime
                // shifts the low word by one.
                int high = 685212622 - View.MeasureSpec.getSize(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int low = -168420996 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte flags = (byte) View.MeasureSpec.getSize(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // A case-insensitive match on this packed label selects REFUND.
                if ((name.equalsIgnoreCase(CardArtLabels.decryptPacked(high, low, flags,
                        (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 124),
                        -84 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 27 : 10) != 10) {
                    type = TransactionType.REFUND;
                } else if (name.equalsIgnoreCase(CardArtLabels.decryptText("",
                        ExpandableListView.getPackedPositionChild(0L) + 15).intern())) {
                    int matchStep = CardArtLabels.sequenceIndex + 67;
                    CardArtLabels.sequenceSeed = matchStep % 128;
                    type = TransactionType.ATM_WITHDRAWAL;
                } else if (name.equalsIgnoreCase(CardArtLabels.decryptText("",
                        17 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    // ATM_OTHER_SERVICE is the last label checked; anything after it falls through
                    // as OTHER.
                    type = TransactionType.ATM_OTHER_SERVICE;
                } else {
                    // Only the CardArtLabels counter changes here; type stays OTHER.
                    int missStep = CardArtLabels.sequenceIndex + 7;
                    CardArtLabels.sequenceSeed = missStep % 128;
                }
            }
        }
        // Unlike getTransactionStatus, the mapped type is returned on every path once the counters
        // are updated.
        int next = sequenceSeed + 35;
        sequenceIndex = next % 128;
        return type;
    }
}
