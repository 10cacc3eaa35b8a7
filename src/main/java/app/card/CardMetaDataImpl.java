/*
 * Holds one card's values: issuer, product, description, token and PAN strings, plus a map of
 * extra key/value pairs, behind the CardMetaData interface. Values go in through the public fields
 * or the two setters. Each getter returns its field unchanged, but only after doing side work
 * first. That work builds two strings with unpackString or scrambleChars and passes them to
 * Logger2.debug, then builds two more for Reporter.report, and only then reads the field. Each
 * accessor also steps the shared static counters rem and seq, and some branch on the parity of the
 * new value; the two static string helpers guard their scratch fields with the FlagState and
 * ChecksumState locks.
 */
package app.card;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec2.Logger2;
import reporting.Reporter;
import app.cipher2.ChecksumState;
import app.cipher2.FlagState;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardMetaData;

import java.util.HashMap;

public final class CardMetaDataImpl implements CardMetaData {
    /**
     * Static, so every instance and thread shares it. Accessors write it as seq plus a constant,
     * taken modulo 128, which stays in 0..127 as long as seq is non-negative.
     */
    public static int rem = 0;
    /**
     * Counterpart of rem, written by several getters as (rem + constant) % 128. It starts at 1, so
     * if getIssuerName is the first accessor called it sets rem to (1 + 57) % 128 = 58.
     */
    public static int seq = 1;

    /**
     * Public and mutable: callers can assign these fields directly, which skips the setters and
     * their counter updates. Getters return whatever was last stored, or null if nothing was.
     */
    public String issuerName;
    public String issuerPhoneNumber;
    public String issuerEmail;
    public String issuerWebsite;
    public String termsAndConditionsUrl;
    public String privacyPolicyUrl;
    public String longDescription;
    public String shortDescription;
    public String productName;
    public String tokenExpiryDate;
    public String tokenLastDigits;
    public String tokenId;
    public String productId;
    public String panExpiryDate;
    public String panLastDigits;
    /**
     * Final and created with the instance, so getKeyValues hands back this same live map and later
     * calls see any changes made through it.
     */
    public final HashMap<String, String> keyValues = new HashMap<>();

    /**
     * Stores the name between two updates of rem, both computed from seq. The parity of the second
     * sum decides which branch follows the store.
     */
    public final void setIssuerName(final String issuerName) {
        // With seq at its initial 1 this gives i = 24 and rem = 24.
        int i = seq + 23;
        rem = i % 128;
        int i2 = i % 2;
        this.issuerName = issuerName;
        // rem is recomputed from seq, not from the rem just written. With seq = 1, i3 = 106.
        int i3 = seq + 105;
        rem = i3 % 128;
        // An even i3 selects 26 and returns; the example value 106 is even.
        if ((i3 % 2 != 0 ? '[' : 26) == 26) {
            return;
        }
        throw null;
    }

    /**
     * The field is written before the parity test, so the stored value does not depend on which
     * branch runs.
     */
    public final void setProductName(final String productName) {
        int i = seq + 11;
        rem = i % 128;
        // i2 becomes 1 for an even sum. With seq = 1, i = 12, so i2 = 1 and the method returns.
        int i2 = i % 2 != 0 ? 0 : 1;
        this.productName = productName;
        if (i2 == 1) {
            return;
        }
        throw null;
    }

    // Decodes a string from lookupBytes, each char built on the previous one.
    public static String unpackString(int offset, int start, byte key, short delta, int flags) {
        String str;
        // The loop index, read position and previous char live in static FlagState fields. The
        // whole decode must therefore run under FlagState.lock, or parallel callers would
        // overwrite each other's progress.
        synchronized (FlagState.lock) {
            StringBuilder sb = new StringBuilder();
            // flags + 45 is the number of chars to produce. A flags value of -46 makes this -1,
            // which switches to reading the count from the table instead.
            int i = flags + 45;
            // i2 records which path was taken. It also shifts the read position by one below, so
            // that the count byte itself is not consumed as a char.
            int i2 = i == -1 ? 1 : 0;
            if (i2 != 0) {
                // The count is the table byte at index offset - 377918765, plus 45, narrowed to a
                // byte.
                i = (byte) (lookupBytes[offset - 377918765] + 45);
            }
            // A count of zero or less appends nothing, and an empty string is returned.
            if (i > 0) {
                int position;
                try {
                    // Starting index of a backward read: offset - 377918765 + count - 2, plus 1
                    // when the count came from the table. With table index 10 and count 4 this is
                    // 12 (reads bytes 12, 11, 10) or 13 (reads bytes 13, 12, 11), so the count
                    // byte at 10 is skipped.
                    position = (offset + i + -2 + -377918765) + i2;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                FlagState.flagB = position;
                // The first char is not taken from the table. It is start - 1119591147, so start
                // alone fixes it.
                sb.append(FlagState.markerC = (char) (start - 1119591147));
                FlagState.markerD = FlagState.markerC;
                FlagState.flagA = 1;
                // flagA starts at 1 because one char is already in sb, so the loop appends count -
                // 1 more.
                while (FlagState.flagA < i) {
                    byte value = lookupBytes[FlagState.flagB--];
                    // Each char is the previous char plus ((byte)(value + delta) XOR key),
                    // truncated to 16 bits. For example, a previous 'a' (97) with value 3, delta
                    // -2 and key 0 gives a step of 1, producing 'b'.
                    sb.append(FlagState.markerC = (char) (FlagState.markerD + ((byte) (value + delta) ^ key)));
                    FlagState.markerD = FlagState.markerC;
                    FlagState.flagA++;
                }
            }
            // The string is taken while still holding the lock, so it reflects only this call's
            // appends.
            str = sb.toString();
        }
        return str;
    }

    /**
     * Static table shared by all unpackString calls. Reads walk it backward from the position
     * computed from offset.
     */
    public static final byte[] lookupBytes = {};

    // Shifts the chars, then optionally rotates and reverses them.
    public static String scrambleChars(String input, boolean reverse, int rotation, int length, int shift) {
        // Precondition: input has at least length chars. Only the first length chars are used, and
        // any beyond that are ignored.
        char[] charArray = input.toCharArray();
        // The loop index and scratch char are static ChecksumState fields, so the lock is held for
        // the whole transform.
        synchronized (ChecksumState.lock) {
            char[] cArr = new char[length];
            ChecksumState.checksumA = 0;
            while (ChecksumState.checksumA < length) {
                ChecksumState.checksumB = charArray[ChecksumState.checksumA];
                // Together with the next line the net change is shift - 44 (',' is 44). A shift of
                // 44 leaves a char as it is, and 45 turns 'A' into 'B'.
                cArr[ChecksumState.checksumA] = (char) (ChecksumState.checksumB + shift);
                cArr[ChecksumState.checksumA] = (char) (cArr[ChecksumState.checksumA] - ',');
                ChecksumState.checksumA++;
            }
            // A positive rotation moves the first rotation chars to the end (a left rotation). It
            // needs rotation <= length; zero or a negative value skips this step.
            if (rotation > 0) {
                ChecksumState.checksumC = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                // For ABCD with rotation 1, this copy puts A at index 3 and the next copies BCD to
                // 0..2, giving BCDA.
                System.arraycopy(cArr2, 0, cArr, length - ChecksumState.checksumC, ChecksumState.checksumC);
                System.arraycopy(cArr2, ChecksumState.checksumC, cArr, 0, length - ChecksumState.checksumC);
            }
            // Reversal happens after rotation, so BCDA with reverse set becomes ADCB. Swapping
            // these two steps would give a different result.
            if (reverse) {
                char[] cArr3 = new char[length];
                ChecksumState.checksumA = 0;
                while (ChecksumState.checksumA < length) {
                    cArr3[ChecksumState.checksumA] = cArr[(length - ChecksumState.checksumA) - 1];
                    ChecksumState.checksumA++;
                }
                cArr = cArr3;
            }
            // The result always has exactly length chars, whatever the length of input.
            return new String(cArr);
        }
    }

    /**
     * The field is read only after Logger2.debug and Reporter.report return, so an exception from
     * either helper call ends the method without a value.
     */
    @Override
    public final String getIssuerName() {
        // Reads seq and writes rem. Getters differ in which counter they read first, so the order
        // of calls changes the parities seen by later accessors.
        int i = seq + 57;
        rem = i % 128;
        int i2 = i % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The ternary reduces the packed position to its sign (-1, 0 or 1), and that sign moves
        // the offset around 377918766. The other platform calls contribute through fixed
        // arithmetic on their results.
        String intern = unpackString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 377918766, 1119591214 - Color.green(0), (byte) ((-1) - Gravity.getAbsoluteGravity(0, 0)), (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), -46 - Color.green(0)).intern();
        String s = "";
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int i3 = 377918872 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        int i4 = TextUtils.indexOf(s, s) + 1119591250;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This sign test pivots on -1, not 0, so a thread time of 0 still counts as "above" and
        // yields 1, giving the byte 24.
        byte b = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The second debug string uses a byte key and a short delta derived from signs of clock
        // readings, so its exact chars follow those readings.
        Logger2.debug(intern, unpackString(i3, i4, b, (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), -46 - Color.red(0)).intern());
        // Reporter.report receives a scrambled key and an unpacked value. Both are interned, so
        // repeated calls pass canonical String instances.
        Reporter.report(scrambleChars(s, false, 4 - TextUtils.indexOf(s, s, 0, 0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 122 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), unpackString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 377918886, AndroidCharacter.getMirror('0') + 1119591167, (byte) (20 - ExpandableListView.getPackedPositionType(0L)), (short) (android.os.Process.myPid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) - 46).intern());
        String str = this.issuerName;
        // A final counter step, made after the field is read, so it cannot affect the returned
        // value.
        int i5 = seq + 99;
        rem = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    /**
     * Same shape as getIssuerName, but the first update reads rem and writes seq, and the last one
     * reads seq and writes rem.
     */
    @Override
    public final String getIssuerPhoneNumber() {
        int i = rem + 75;
        seq = i % 128;
        int i2 = i % 2;
        String intern = unpackString(TextUtils.lastIndexOf("", '0') + 377918766, View.MeasureSpec.getSize(0) + 1119591214, (byte) ((-1) - (ViewConfiguration.getJumpTapTimeout() >> 16)), (short) TextUtils.indexOf("", "", 0, 0), AndroidCharacter.getMirror('0') - 94).intern();
        String s = "";
        int i3 = TextUtils.lastIndexOf(s, '0') + 377918895;
        int i4 = TextUtils.getCapsMode(s, 0, 0) + 1119591250;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Only the sign of the packed group position matters, so the key byte is 27, 28 or 29.
        byte b = (byte) (28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        short s1 = (short) TextUtils.getCapsMode(s, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume is formed with the greater-than test first, but it
        // still yields -1, 0 or 1, which is added to -46 to give the flags argument.
        Logger2.debug(intern, unpackString(i3, i4, b, s1, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 46).intern());
        int i5 = Color.blue(0) + 4;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Both report strings are rebuilt on every call, and nothing is cached between calls.
        Reporter.report(scrambleChars(s, false, i5, 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 122 - View.combineMeasuredStates(0, 0)).intern(), unpackString(TextUtils.getCapsMode(s, 0, 0) + 377918914, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1119591215, (byte) (MotionEvent.axisFromString(s) - 119), (short) (-1 - TextUtils.indexOf(s, '0', 0, 0)), AndroidCharacter.getMirror('0') - 94).intern());
        String str = this.issuerPhoneNumber;
        int i6 = seq + 29;
        rem = i6 % 128;
        int i7 = i6 % 2;
        return str;
    }

    /**
     * Both values here, and the report key, come from scrambleChars. Only the first debug argument
     * comes from unpackString.
     */
    @Override
    public final String getIssuerEmail() {
        int i = rem + 11;
        seq = i % 128;
        int i2 = i % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String intern = unpackString(377918765 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.getOffsetBefore("", 0) + 1119591214, (byte) ((-1) - Gravity.getAbsoluteGravity(0, 0)), (short) ((-1) - TextUtils.lastIndexOf("", '0')), -46 - TextUtils.indexOf("", "", 0)).intern();
        String s = "";
        long j = SystemClock.elapsedRealtimeNanos();
        // A base shift of 147 nets 103 per char once scrambleChars subtracts 44. The length is 14
        // plus the indexOf result.
        Logger2.debug(intern, scrambleChars(s, false, 11 - (j < 0L ? -1 : j == 0L ? 0 : 1), TextUtils.indexOf(s, s, 0, 0) + 14, (ViewConfiguration.getFadingEdgeLength() >> 16) + 147).intern());
        Reporter.report(scrambleChars(s, false, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.keyCodeFromString(s) + 4, 121 - android.os.Process.getGidForName(s)).intern(), scrambleChars(s, false, View.MeasureSpec.getSize(0) + 3, 8 - TextUtils.indexOf(s, s, 0, 0), 110 - TextUtils.lastIndexOf(s, '0')).intern());
        String str = this.issuerEmail;
        int i3 = seq + 123;
        rem = i3 % 128;
        // An odd i3 selects '7'; only an even i3 reaches the return.
        if ((i3 % 2 != 0 ? '7' : 'I') != 'I') {
            throw null;
        }
        return str;
    }

    /**
     * The second report value passes reverse = true, so its chars are shifted, rotated left by i5,
     * then mirrored.
     */
    @Override
    public final String getIssuerWebsite() {
        int i = rem + 115;
        seq = i % 128;
        int i2 = i % 2;
        String intern = unpackString(TextUtils.indexOf("", "") + 377918765, 1119591214 - TextUtils.getCapsMode("", 0, 0), (byte) ((-1) - (ViewConfiguration.getTapTimeout() >> 16)), (short) KeyEvent.keyCodeFromString(""), Color.green(0) - 46).intern();
        String s = "";
        int i3 = TextUtils.lastIndexOf(s, '0', 0) + 377918924;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout's sign is subtracted, so a positive timeout gives start 1119591250.
        int i4 = 1119591251 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte b = (byte) (View.resolveSize(0, 0) + 57);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.debug(intern, unpackString(i3, i4, b, (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 46).intern());
        String scrambled = scrambleChars(s, false, Drawable.resolveOpacity(0, 0) + 4, 4 - KeyEvent.normalizeMetaState(0), 122 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        int i5 = 2 - (KeyEvent.getMaxKeyCode() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The rotation i5 subtracts the high bits of the maximum key code; for any key code below
        // 65536 these are 0, leaving 2.
        Reporter.report(scrambled, scrambleChars(s, true, i5, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8, 113 - Color.alpha(0)).intern());
        String str = this.issuerWebsite;
        int i6 = rem + 53;
        seq = i6 % 128;
        // The flag is 1 for an even sum, so only an odd i6 reaches the return.
        if ((i6 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        throw null;
    }

    @Override
    public final String getTermsAndConditionsUrl() {
        int i = rem + 1;
        seq = i % 128;
        int i2 = i % 2;
        long j = SystemClock.elapsedRealtime();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Both offset and start subtract a clock sign, so positive elapsed and CPU times lower
        // each by one. The key is indexOf narrowed to a byte.
        String intern = unpackString(377918766 - (j < 0L ? -1 : j == 0L ? 0 : 1), 1119591215 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (byte) TextUtils.indexOf("", '0', 0), (short) View.resolveSize(0, 0), Color.argb(0, 0, 0, 0) - 46).intern();
        String s = "";
        int i3 = KeyEvent.keyCodeFromString(s) + 12;
        int i4 = 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // The debug value gets rotation 12 plus keyCodeFromString's result, and a shift of 148
        // minus the sign of the maximum volume.
        Logger2.debug(intern, scrambleChars(s, false, i3, i4, 148 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
        int i5 = 4 - (android.os.Process.myTid() >> 22);
        int i6 = TextUtils.lastIndexOf(s, '0', 0, 0) + 5;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The first string is taken forward and the second with reverse = true. Each has its own
        // rotation and length, taken from platform values shifted down.
        Reporter.report(scrambleChars(s, false, i5, i6, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 122).intern(), scrambleChars(s, true, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, ExpandableListView.getPackedPositionChild(0L) + 11, View.resolveSizeAndState(0, 0, 0) + 113).intern());
        String str = this.termsAndConditionsUrl;
        int i7 = rem + 25;
        seq = i7 % 128;
        // Only an odd i7 reaches the return.
        if ((i7 % 2 != 0 ? 1 : 0) == 1) {
            return str;
        }
        throw null;
    }

    /**
     * Unlike most getters, the first unpackString's arguments are computed inline and not cached
     * in intern.
     */
    @Override
    public final String getPrivacyPolicyUrl() {
        int i = rem + 29;
        seq = i % 128;
        int i2 = i % 2;
        // Color.argb(0, 0, 0, 0) packs all four channels as 0, so the offset stays 377918765.
        int i3 = Color.argb(0, 0, 0, 0) + 377918765;
        int i4 = 1119591213 - (byte) KeyEvent.getModifierMetaStateMask();
        byte b = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The sign of the global action key timeout, minus 47, gives -46 when the timeout is
        // positive. That selects the path where the count is read from the table.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String s = "";
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the second
        // offset is 361141723 + 16777216 = 377918939.
        Logger2.debug(unpackString(i3, i4, b, (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 47).intern(), unpackString(361141723 - Color.rgb(0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1119591250, (byte) (-62 - KeyEvent.keyCodeFromString(s)), (short) (-1 - TextUtils.lastIndexOf(s, '0', 0, 0)), TextUtils.indexOf(s, '0', 0) - 45).intern());
        // The same black constant makes the length Color.rgb(0, 0, 0) + 16777220 = 4.
        String scrambled = scrambleChars(s, false, TextUtils.getCapsMode(s, 0, 0) + 4, Color.rgb(0, 0, 0) + 16777220, 121 - TextUtils.indexOf(s, '0', 0, 0)).intern();
        int i5 = View.combineMeasuredStates(0, 0) + 8;
        long j = ExpandableListView.getPackedPositionForGroup(0);
        long g = SystemClock.elapsedRealtimeNanos();
        Reporter.report(scrambled, scrambleChars(s, true, i5, (j < 0L ? -1 : j == 0L ? 0 : 1) + 9, 116 - (g < 0L ? -1 : g == 0L ? 0 : 1)).intern());
        String str = this.privacyPolicyUrl;
        int i6 = seq + 93;
        rem = i6 % 128;
        // An odd i6 gives 0 and takes the first branch; an even one goes straight to the return.
        if ((i6 % 2 != 0 ? 0 : 1) != 1) {
            int i7 = 35 / 0;
            return str;
        }
        return str;
    }

    /**
     * The return condition is tested on rem + 123 after the field has been read.
     */
    @Override
    public final String getLongDescription() {
        int i = rem + 103;
        seq = i % 128;
        int i2 = i % 2;
        long j = ExpandableListView.getPackedPositionForGroup(0);
        String intern = unpackString((j < 0L ? -1 : j == 0L ? 0 : 1) + 377918765, 1119591214 - TextUtils.indexOf("", ""), (byte) ((-1) - KeyEvent.keyCodeFromString("")), (short) (AndroidCharacter.getMirror('0') - 48), TextUtils.getOffsetAfter("", 0) - 46).intern();
        String s = "";
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is read twice, once for the rotation and once for the shift, and each
        // read is reduced to its sign.
        int i3 = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int i4 = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        Logger2.debug(intern, scrambleChars(s, true, i3, i4, 149 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1)).intern());
        // (getThreadPriority(0) + 20) >> 6 is 0 for any priority from -20 to 43, so Android's
        // usual -20..19 range keeps this length at 4.
        Reporter.report(scrambleChars(s, false, 3 - TextUtils.indexOf(s, '0', 0, 0), 4 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 122 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), scrambleChars(s, false, View.MeasureSpec.makeMeasureSpec(0, 0) + 4, View.resolveSize(0, 0) + 8, 111 - ExpandableListView.getPackedPositionType(0L)).intern());
        String str = this.longDescription;
        int i5 = rem + 123;
        seq = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        int i6 = 8 / 0;
        return str;
    }

    @Override
    public final String getShortDescription() {
        int i = seq + 73;
        rem = i % 128;
        int i2 = i % 2;
        int i3 = 377918765 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1119591214;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is the negated sign of the zoom-controls timeout, which is -1 when that timeout
        // is positive.
        String intern = unpackString(i3, i4, (byte) -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (short) ExpandableListView.getPackedPositionType(0L), (android.os.Process.myTid() >> 22) - 46).intern();
        String s = "";
        int i5 = View.combineMeasuredStates(0, 0) + 377918854;
        long j = ViewConfiguration.getGlobalActionKeyTimeout();
        int i6 = (j < 0L ? -1 : j == 0L ? 0 : 1) + 1119591249;
        // myPid() >> 22 is 0 for any pid below 4194304, which keeps this key at -42.
        byte b = (byte) ((android.os.Process.myPid() >> 22) - 42);
        short s1 = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger2.debug(intern, unpackString(i5, i6, b, s1, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 47).intern());
        // Color.rgb(0, 0, 0) + 16777338 is 122, the same report-key shift that other getters build
        // from different terms.
        String scrambled = scrambleChars(s, false, 4 - View.getDefaultSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 4, Color.rgb(0, 0, 0) + 16777338).intern();
        int i7 = 7 - (byte) KeyEvent.getModifierMetaStateMask();
        float maxVolume = AudioTrack.getMaxVolume();
        Reporter.report(scrambled, scrambleChars(s, false, i7, 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 112).intern());
        String str = this.shortDescription;
        int i8 = seq + 43;
        rem = i8 % 128;
        // Only an odd i8 reaches the first return.
        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        int i9 = 51 / 0;
        return str;
    }

    @Override
    public final String getProductName() {
        int i = rem + 123;
        seq = i % 128;
        int i2 = i % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        int i3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 377918765;
        int i4 = 1119591214 - View.getDefaultSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String s = "";
        Logger2.debug(unpackString(i3, i4, (byte) -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -46 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), unpackString(377918789 - View.MeasureSpec.makeMeasureSpec(0, 0), 1119591250 - View.getDefaultSize(0, 0), (byte) (-19 - TextUtils.getTrimmedLength(s)), (short) TextUtils.indexOf(s, s), -46 - Color.green(0)).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // PointF.length(0, 0) is the hypotenuse of a zero vector, 0, so its sign adds nothing and
        // the length is 4.
        float length = PointF.length(0.0F, 0.0F);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String s2 = scrambleChars(s, false, 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 122).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime lowers the offset to 377918803, and the pid term in i6 works the same
        // way for start.
        int i5 = 377918804 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int i6 = 1119591215 - (android.os.Process.myPid() >> 22);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float minVolume = AudioTrack.getMinVolume();
        Reporter.report(s2, unpackString(i5, i6, (byte) (47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -47 - android.os.Process.getGidForName(s)).intern());
        String str = this.productName;
        int i7 = seq + 13;
        rem = i7 % 128;
        // Only an even i7 returns the field.
        if ((i7 % 2 != 0 ? 1 : 0) == 0) {
            return str;
        }
        throw null;
    }

    @Override
    public final String getProductId() {
        int i = rem + 77;
        seq = i % 128;
        int i2 = i % 2;
        long j = ViewConfiguration.getZoomControlsTimeout();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The offset base here is 377918764, one lower than most getters. The sign of the
        // zoom-controls timeout brings it back to 377918765 when that timeout is positive.
        String intern = unpackString((j < 0L ? -1 : j == 0L ? 0 : 1) + 377918764, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1119591214, (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 1), (short) TextUtils.indexOf("", "", 0), -47 - ImageFormat.getBitsPerPixel(0)).intern();
        int i3 = 377918777 - KeyEvent.keyCodeFromString("");
        int i4 = TextUtils.getOffsetBefore("", 0) + 1119591250;
        byte b = (byte) ((-56) - TextUtils.lastIndexOf("", '0'));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The delta is 1 minus the sign of the scroll friction, so it is 0 for positive friction
        // and 1 for zero.
        Logger2.debug(intern, unpackString(i3, i4, b, (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 46).intern());
        String s = "";
        // The second report value is reversed, with rotation 2 plus the high bits of the scroll
        // delay.
        Reporter.report(scrambleChars(s, false, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, 4 - Color.blue(0), 122 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), scrambleChars(s, true, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2, 8 - Drawable.resolveOpacity(0, 0), 112 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        String str = this.productId;
        int i5 = seq + 75;
        rem = i5 % 128;
        // The counter step is made after the field is read and has no effect on the result.
        int i6 = i5 % 2;
        return str;
    }

    @Override
    public final String getTokenID() {
        int i = rem + 57;
        seq = i % 128;
        int i2 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The thread-time sign uses -1 as its pivot, so any non-negative thread time gives offset
        // 377918765.
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 377918764;
        int i4 = 1119591214 - ExpandableListView.getPackedPositionGroup(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String s = "";
        // The debug value is reversed, with a base shift of 141, which nets 97 per char after the
        // 44 subtraction.
        Logger2.debug(unpackString(i3, i4, (byte) (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -46 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), scrambleChars(s, true, 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 10 - (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 141).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Both report strings are taken forward. Their lengths, 4 and 8, are reduced only by the
        // high bits of platform values.
        Reporter.report(scrambleChars(s, false, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4, 4 - View.getDefaultSize(0, 0), 122 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), scrambleChars(s, false, 5 - View.combineMeasuredStates(0, 0), 8 - (ViewConfiguration.getPressedStateDuration() >> 16), 113 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        String str = this.tokenId;
        int i5 = rem + 19;
        seq = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    @Override
    public final String getTokenExpiryDate() {
        int i = seq + 41;
        rem = i % 128;
        int i2 = i % 2;
        String intern = unpackString(TextUtils.indexOf("", "", 0, 0) + 377918765, 1119591214 - TextUtils.indexOf("", ""), (byte) ((-1) - View.resolveSizeAndState(0, 0, 0)), (short) ((-1) - TextUtils.lastIndexOf("", '0')), Color.red(0) - 46).intern();
        String s = "";
        // The rotation is the negated lastIndexOf result. If that result is 0 or positive, the
        // rotation is 0 or less and scrambleChars skips the rotate step.
        int i3 = -TextUtils.lastIndexOf(s, '0', 0, 0);
        int i4 = TextUtils.getOffsetBefore(s, 0) + 18;
        float minVolume = AudioTrack.getMinVolume();
        Logger2.debug(intern, scrambleChars(s, false, i3, i4, 147 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        float minVolume2 = AudioTrack.getMinVolume();
        // Color.argb(0, 0, 0, 0) is 0, so the shift is exactly 122.
        String scrambled = scrambleChars(s, false, 4 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1), 4 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.argb(0, 0, 0, 0) + 122).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The reversed second value rotates by 6 plus the timeout sign, so 7 when the timeout is
        // positive.
        Reporter.report(scrambled, scrambleChars(s, true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6, 9 - (ViewConfiguration.getTouchSlop() >> 8), 111 - TextUtils.indexOf(s, '0', 0, 0)).intern());
        String str = this.tokenExpiryDate;
        int i5 = rem + 9;
        seq = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    @Override
    public final String getTokenLastDigits() {
        int i = seq + 27;
        rem = i % 128;
        int i2 = i % 2;
        String intern = unpackString(377918765 - View.resolveSize(0, 0), View.MeasureSpec.getSize(0) + 1119591214, (byte) TextUtils.indexOf("", '0', 0), (short) View.MeasureSpec.getSize(0), (ViewConfiguration.getScrollBarSize() >> 8) - 46).intern();
        String s = "";
        float maxVolume = AudioTrack.getMaxVolume();
        // The debug value is reversed, with rotation 10 plus the sign of the maximum volume and
        // length 18 minus Color.blue(0), which is 0.
        Logger2.debug(intern, scrambleChars(s, true, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10, 18 - Color.blue(0), View.resolveSize(0, 0) + 146).intern());
        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String scrambled = scrambleChars(s, false, i3, i4, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 122).intern();
        int i5 = 377918845 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i6 = Drawable.resolveOpacity(0, 0) + 1119591215;
        // getWindowTouchSlop() >> 8 is 0 for any slop under 256, which makes the key byte 10.
        byte b = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 10);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The delta is the uptime sign minus 1, so 0 while uptime is positive.
        Reporter.report(scrambled, unpackString(i5, i6, b, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), (ViewConfiguration.getLongPressTimeout() >> 16) - 46).intern());
        String str = this.tokenLastDigits;
        int i7 = rem + 101;
        seq = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }

    @Override
    public final String getPanExpiryDate() {
        int i = seq + 111;
        rem = i % 128;
        int i2 = i % 2;
        int maximumFlingVelocity = 377918765 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int deadChar = 1119591214 - KeyEvent.getDeadChar(0, 0);
        byte b = (byte) ((-1) - KeyEvent.normalizeMetaState(0));
        short s = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger2.debug(unpackString(maximumFlingVelocity, deadChar, b, s, -45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), unpackString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 377918820, 1119591249 - TextUtils.lastIndexOf("", '0'), (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 123), (short) (ViewConfiguration.getLongPressTimeout() >> 16), -46 - View.combineMeasuredStates(0, 0)).intern());
        // getModifierMetaStateMask is narrowed to a byte before the subtraction, so only its low 8
        // bits move the rotation.
        int i3 = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String scrambled = scrambleChars("", false, i3, i4, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 123).intern();
        int i5 = 377918836 - TextUtils.getOffsetBefore("", 0);
        int i6 = Color.red(0) + 1119591215;
        byte b2 = (byte) (View.resolveSizeAndState(0, 0, 0) + 103);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Reporter.report(scrambled, unpackString(i5, i6, b2, (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), -46 - TextUtils.getTrimmedLength("")).intern());
        String str = this.panExpiryDate;
        int i7 = seq + 117;
        rem = i7 % 128;
        // An odd i7 selects 78; only an even i7 returns the field.
        if ((i7 % 2 != 0 ? 78 : 55) != 78) {
            return str;
        }
        throw null;
    }

    @Override
    public final String getPanLastDigits() {
        int i = rem + 119;
        seq = i % 128;
        int i2 = i % 2;
        long j = ViewConfiguration.getZoomControlsTimeout();
        // The debug value is reversed, with length 16 minus the pressed-state duration's high bits
        // and a shift of 145 plus an offset result.
        Logger2.debug(unpackString(377918766 - (j < 0L ? -1 : j == 0L ? 0 : 1), 1119591214 - Gravity.getAbsoluteGravity(0, 0), (byte) ((-1) - (KeyEvent.getMaxKeyCode() >> 16)), (short) View.MeasureSpec.getSize(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 46).intern(), scrambleChars("", true, 9 - (ViewConfiguration.getLongPressTimeout() >> 16), 16 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.getOffsetBefore("", 0) + 145).intern());
        String scrambled = scrambleChars("", false, (ViewConfiguration.getEdgeSlop() >> 16) + 4, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, 122 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 377918811;
        int i4 = TextUtils.getOffsetBefore("", 0) + 1119591215;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Color.argb(0, 0, 0, 0) is 0, so the delta for this value is 0.
        Reporter.report(scrambled, unpackString(i3, i4, (byte) (-72 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), (short) Color.argb(0, 0, 0, 0), -46 - View.getDefaultSize(0, 0)).intern());
        String str = this.panLastDigits;
        int i5 = rem + 91;
        seq = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    /**
     * Returns the keyValues instance itself, so changes the caller makes to it are visible to
     * every later caller.
     */
    @Override
    public final HashMap<String, String> getKeyValues() {
        int i = seq + 61;
        rem = i % 128;
        int i2 = i % 2;
        int i3 = 377918765 - (KeyEvent.getMaxKeyCode() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String intern = unpackString(i3, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1119591214, (byte) (TextUtils.indexOf("", "", 0, 0) - 1), (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) - 45).intern();
        String s = "";
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.debug(intern, scrambleChars(s, false, 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 12 - Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) + 147).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The scrambled key's length adds getGidForName's result to 5, so the group lookup decides
        // how many chars are taken.
        Reporter.report(scrambleChars(s, false, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4, android.os.Process.getGidForName(s) + 5, TextUtils.getTrimmedLength(s) + 122).intern(), unpackString(TextUtils.lastIndexOf(s, '0', 0, 0) + 377918959, TextUtils.getOffsetAfter(s, 0) + 1119591215, (byte) (-93 - TextUtils.getOffsetBefore(s, 0)), (short) ExpandableListView.getPackedPositionType(0L), -46 - KeyEvent.getDeadChar(0, 0)).intern());
        HashMap<String, String> map = this.keyValues;
        int i4 = rem + 35;
        seq = i4 % 128;
        // Only an odd i4 reaches the return of the map.
        if ((i4 % 2 != 0 ? 1 : 0) == 1) {
            return map;
        }
        throw null;
    }
}
