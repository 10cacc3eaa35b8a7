/*
 * Builds a JSON string that describes the host app and device. It holds the package version code
 * and name, looked up by reflection on the app context; the platform SDK level; several static
 * field values read by reflection; an SDK version constant; and a status from DataValidator. JSON
 * keys, log texts and reflected class and member names are produced at run time by three helpers.
 * decodeName sums byte deltas from encodedData, decodeText shifts, rotates and can reverse
 * characters, and decryptBlocks runs sixteen rounds per block using roundKeys. The static counter
 * and state are rewritten modulo 128 throughout, but no returned value depends on them.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.SDKEnv;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import org.json.JSONException;
import org.json.JSONObject;

import app.cipher2.ChecksumState;
import app.cipher2.TableCipher;
import app.codec2.Logger2;
import app.state.DataValidator;
import app.support.AppContextHolder;
import buffer.BufferPool;

public final class DeviceInfoCollector
{
    /**
     * Set in the static block to the class's fully qualified name and used as the log tag by both
     * public builders.
     */
    public static final String TAG;

    /**
     * 收集设备信息并返回包含这些信息的<code>JSON</code>.
     * @return 包含设备信息的<code>JSON</code>字符串.
     */
    public static String collectDeviceInfo() throws InternalComponentException
    {
        // Every Throwable, including checked ones raised through reflection, is passed on
        // unchanged by sneakyThrow, so callers can see exceptions other than the declared
        // InternalComponentException.
        try
        {
            String tag = TAG;
            Logger2.debug(tag, decodeText("", false, Color.green(0) + 23,
                    24 - (byte) KeyEvent.getModifierMetaStateMask(),
                    246 - ExpandableListView.getPackedPositionGroup(0L)).intern());
            // A JSONException in any put below stops further puts, but the entries already added
            // are still serialized at the end.
            JSONObject jsonobj = new JSONObject();
            try
            {
                byte[] data = encodedData;
                String versionName;
                try
                {
                    // The context comes from the AppContextHolder singleton. A no-argument method
                    // invoked on it returns the object whose (String, int) method is then called
                    // with the package name and 0, and that result is cast to PackageInfo.
                    Context context = AppContextHolder.getInstance().getContext();
                    counter = (state + 91) % 128;
                    Object object0;
                    try
                    {
                        Class<?> class0 = Class.forName(decodeName((byte) 95, (byte) (95 & 0x3b), data[9]));
                        object0 = class0.getMethod(decodeName(data[19], (byte) 33, data[19]), null).invoke(
                                context, null);
                    }
                    catch(Throwable cause)
                    {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException; throwing getCause() instead lets the real
                        // exception, such as NameNotFoundException, reach the catch below.
                        if(cause.getCause() != null)
                            throw cause.getCause();
                        else
                            throw cause;
                    }
                    String packageName = AppContextHolder.getInstance().getContext().getPackageName();
                    PackageInfo info;
                    try
                    {
                        info = (PackageInfo) Class.forName(decodeName((byte) 73, (byte) 27, data[4])).getMethod(
                                decodeName((byte) 108, (byte) 33, data[7]), String.class, int.class).invoke(object0,
                                packageName, 0);
                    }
                    catch(Throwable cause)
                    {
                        if(cause.getCause() != null)
                            throw cause.getCause();
                        else
                            throw cause;
                    }
                    // Joins versionCode, a text from decryptBlocks and versionName into one
                    // string.
                    versionName = info.versionCode
                            + decryptBlocks(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 2).intern()
                            + info.versionName;
                }
                catch(PackageManager.NameNotFoundException e)
                {
                    Logger2.logException(e);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Logger2.error(tag, decryptBlocks(new int[]{},
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 107).intern());
                    // When the package is not found, the version entry becomes an empty string so
                    // the rest of the JSON is still built.
                    versionName = "";
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Each key is computed rather than written as a literal. Expressions of the form
                // (x < 0 ? -1 : x == 0 ? 0 : 1) give the sign of a platform value, and that sign
                // is added to a base to form a helper argument.
                String key0 = decodeText("", false, 6 - Color.alpha(0), AndroidCharacter.getMirror('0') - 40,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 255).intern();
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                float length = PointF.length(0.0F, 0.0F);
                float complexFloat = TypedValue.complexToFloat(0);
                jsonobj.put(key0,
                        decodeText("", false, 4 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 221).intern());
                // The value is a static field read with get(null) from a class whose name
                // decodeName produces; the same class expression recurs below with other field
                // names.
                jsonobj.put(decodeText("", false, 4 - TextUtils.indexOf("", "", 0, 0), 7 - View.MeasureSpec.getMode(0),
                        251 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                        Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                                decodeName((byte) -data[13], data[4], data[65])).get(null));
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                jsonobj.put(decryptBlocks(new int[]{},
                        (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1) + 9).intern(),
                        Build.VERSION.SDK_INT);
                // With offsetSeed 166 this is 166 >>> 2 = 41. It selects one field name that is
                // reused for the secondary text.
                byte shiftedSeed = (byte) (offsetSeed >>> 2);
                jsonobj.put(decodeText("", true, View.combineMeasuredStates(0, 0) + 4,
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 253).intern(),
                        Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                                decodeName(shiftedSeed, data[87], (byte) (data[87] << 2))).get(null));
                long threadTime = SystemClock.currentThreadTimeMillis();
                jsonobj.put(decodeText("", false, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5,
                        View.resolveSize(0, 0) + 12, 254 - MotionEvent.axisFromString("")).intern(),
                        Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                                decodeName((byte) (data[57] + 1), data[87], data[37])).get(null));
                jsonobj.put(decryptBlocks(new int[]{}, 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), versionName);
                // labelValue starts as the secondary field value and is replaced only when that
                // text does not contain the primary one. For example, with secondary "ab" and
                // primary "xy" it becomes "XY" + separator + "AB", but with secondary "xyz" it
                // stays "xyz".
                Object labelValue = Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                        decodeName(shiftedSeed, data[87], (byte) (data[87] << 2))).get(null);
                // The cast to String throws ClassCastException if the reflected field holds
                // another type.
                String secondaryText = (String) Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5]))
                        .getField(decodeName(shiftedSeed, data[87], (byte) (data[87] << 2))).get(null);
                if(!secondaryText.contains((CharSequence) Class.forName(
                        decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                        decodeName((byte) (data[57] + 1), data[87], data[37])).get(null)))
                {
                    String primaryText = ((String) Class.forName(decodeName(data[4], (byte) (data[4] | 0x1b), data[5]))
                            .getField(decodeName((byte) (data[57] + 1), data[87], data[37])).get(null)).toUpperCase();
                    String separator = decodeText("", true, Color.blue(0) + 1,
                            1 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            180 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
                    labelValue = primaryText + separator + ((String) Class.forName(
                            decodeName(data[4], (byte) (data[4] | 0x1b), data[5])).getField(
                            decodeName(shiftedSeed, data[87], (byte) (data[87] << 2))).get(null)).toUpperCase();
                }
                jsonobj.put(decryptBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 12).intern(), labelValue);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                jsonobj.put(decryptBlocks(new int[]{},
                        12 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)).intern(), SDKEnv.SDK_VERSION);
                // shift, size and the sign of packedChild1 are the three numeric arguments to
                // decodeText for the last key, whose value is DataValidator.getStatus().
                float maxVolume = AudioTrack.getMaxVolume();
                int shift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
                int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                long packedChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                jsonobj.put(decodeText("", true, shift, size,
                        (packedChild1 < 0L ? -1 : packedChild1 == 0L ? 0 : 1) + 250).intern(),
                        DataValidator.getStatus());
            }
            catch(JSONException e)
            {
                // JSON failures are logged together with the exception message instead of being
                // thrown.
                Logger2.error(tag, decryptBlocks(new int[]{},
                        14 - TextUtils.lastIndexOf("", '0')).intern() + e.getMessage());
            }
            String result = jsonobj.toString();
            state = (counter + 23) % 128;
            return result;
        }
        catch(Throwable undeclared)
        {
            // sneakyThrow does the real throw; writing "throw" here only satisfies the compiler's
            // flow checks.
            throw sneakyThrow(undeclared);
        }
    }

	/**
	 * decodeName reads this byte table as a run of deltas. collectDeviceInfo also indexes it
	 * directly to supply decodeName arguments.
	 */
	public static final byte[] encodedData;

	public static final int offsetSeed;

	/**
	 * counter and state are updated modulo 128 by several methods, and none of the returned values
	 * depend on them.
	 */
	public static int counter;

	public static int state;

	/**
	 * decryptBlocks clones this array on each call, so its in-place reversals never change the
	 * shared keys. The rounds read indices 0 through 17 of the clone.
	 */
	public static int[] roundKeys;

	/**
	 * Traced: state = 1, counter = (1 + 115) % 128 = 116, state = (116 + 109) % 128 = 97, and
	 * counter = (97 + 109) % 128 = 78. TAG is assigned here before any method can log.
	 */
	static
	{
		state = 1;
		roundKeys = new int[]{};
		int seed = state + 115;
		counter = seed % 128;
		encodedData = new byte[]{};
		offsetSeed = 166;
		seed = counter + 109;
		state = seed % 128;
		TAG = DeviceInfoCollector.class.getName();
		seed = state + 109;
		counter = seed % 128;
	}

    /**
     * 从编码表中逐字节累加得出字符串.
     */
    public static String decodeName(int op1, int op2, int op3)
    {
        int seed = state;
        counter = (seed + 91) % 128;

        // The arguments map to a start index (112 - op1), a first character value (op2 + 70) and a
        // length (33 - op3). For example, op1 = 100, op2 = 0 and op3 = 30 give index 12, first
        // value 70 and length 3.
        int index = 112 - op1;
        int count = op2 + 70;
        int length = 33 - op3;

        byte[] ba = new byte[length];
        int loopLimit = length - 1;
        byte[] table = encodedData;
        int i = 0;

        if(table == null)
        {
            seed += 67;
            counter = seed % 128;
            int start = index;
            index++;
            count = loopLimit + start - 2;
        }

        // Each character is written before the end test, so length must be at least 1. Every later
        // character is the previous value plus table[index] - 2; for example, 70 and table[12] = 5
        // give 73. The table must hold length - 1 bytes from the start index.
        while(true)
        {
            ba[i] = (byte) count;
            // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte
            // to the char with that low byte and a zero high byte.
            if(i == loopLimit)
                return new String(ba, 0);
            byte encodeByte = table[index];
            i++;
            index++;
            count = count + encodeByte - 2;
        }
    }

    /**
     * 将数字字节两两压缩为半字节格式, 首字节为长度加16.
     * @param data 用于压缩的数字字节数组.
     * @return 压缩后的byte数组.
     */
    public static byte[] packHexBytes(byte[] data)
    {
        String tag = TAG;
        Logger2.debug(tag, decodeText("", false, (android.os.Process.myTid() >> 22) + 27,
                Color.argb(0, 0, 0, 0) + 28,
                TextUtils.getOffsetBefore("", 0) + 238).intern());
        int cmbIdx = 0;
        int srcMaxIdx = data.length;
        int desMaxIdx = cmbIdx;

        // Input rejected by DataValidator.isValid raises IllegalArgumentException with a decrypted
        // message.
        if(!DataValidator.isValid(data))
            throw new IllegalArgumentException(decryptBlocks(new int[]{},
                    26 - (KeyEvent.getMaxKeyCode() >> 16)).intern());

        // The result is the whole 64-byte pooled buffer. Byte 0 holds the digit count plus 16, so
        // a reader can recover the count, and up to 126 digits fit in the remaining 63 bytes.
        byte[] desData = BufferPool.INSTANCE.obtain(64);
        desData[desMaxIdx++] = (byte)(srcMaxIdx + 16);

        Logger2.debug(tag, decodeText("", false, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13,
                ExpandableListView.getPackedPositionGroup(0L) + 14,
                242 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());

        while(cmbIdx < srcMaxIdx)
        {
            // Each ASCII digit minus 48 becomes a nibble, high nibble first. For example, "1234"
            // gives the header 20 followed by 0x12 and 0x34.
            byte first = (byte)(data[cmbIdx] - 48);
            byte second = cmbIdx + 1 < srcMaxIdx ? (byte)(data[cmbIdx + 1] - 48 & 15) : (byte)(desData[cmbIdx + 1] & 15);
            desData[desMaxIdx++] = (byte)((first << 4) + second);
            counter = (state + 81) % 128;
            // Advances by two digits per output byte, or by one when only a final unpaired digit
            // is left.
            cmbIdx += cmbIdx + 1 < srcMaxIdx ? 2 : 1;
        }

        Logger2.debug(tag, decryptBlocks(new int[]{},
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20).intern());
        state = (counter + 83) % 128;
        return desData;
    }

    /**
     * 按偏移还原字符, 可选循环移位与反转.
     */
    public static String decodeText(String text, boolean reverse, int syml, int symh, int symd)
    {
        // The loop reads arr[0] through arr[symh - 1], so text must have at least symh characters.
        char[] arr = text.toCharArray();

        // ChecksumState's static fields serve as the loop index and a temporary, so every use must
        // hold its lock.
        synchronized(ChecksumState.lock)
        {
            char[] ca0 = new char[symh];
            ChecksumState.checksumA = 0;

            while(ChecksumState.checksumA < symh)
            {
                ChecksumState.checksumB = arr[ChecksumState.checksumA];
                // Each output char is input + symd - 148, computed in char arithmetic that wraps
                // modulo 65536. For example, 'a' (97) with symd 200 gives 149.
                ca0[ChecksumState.checksumA] = (char)(ChecksumState.checksumB + symd);
                ca0[ChecksumState.checksumA] -= 148;
                ChecksumState.checksumA++;
            }

            // Rotates left by syml, which must not exceed symh. For example, symh 5 and syml 2
            // turn "abcde" into "cdeab".
            if(syml > 0)
            {
                ChecksumState.checksumC = syml;
                char[] ca1 = new char[symh];
                System.arraycopy(ca0, 0, ca1, 0, symh);
                System.arraycopy(ca1, 0, ca0, symh - ChecksumState.checksumC, ChecksumState.checksumC);
                System.arraycopy(ca1, ChecksumState.checksumC, ca0, 0, symh - ChecksumState.checksumC);
            }

            // Reversal is applied after the rotation, so "cdeab" becomes "baedc".
            if(reverse)
            {
                char[] ca2 = new char[symh];
                ChecksumState.checksumA = 0;
                while(ChecksumState.checksumA < symh)
                {
                    ca2[ChecksumState.checksumA] = ca0[symh - ChecksumState.checksumA - 1];
                    ChecksumState.checksumA++;
                }
                ca0 = ca2;
            }

            return new String(ca0);
        }
    }

    /**
     * 用轮密钥对每两个int做16轮解密, 返回前limit个字符.
     */
    public static String decryptBlocks(int[] data, int limit)
    {
        // TableCipher's static fields hold the block index and both 32-bit halves, so the lock
        // keeps concurrent calls from mixing state.
        synchronized(TableCipher.lock)
        {
            char[] desBlock = new char[4];
            // Two chars are produced per int. Each step reads data[i] and data[i + 1], so the
            // length must be even.
            char[] desData = new char[data.length * 2];

            int[] arr = roundKeys.clone();

            TableCipher.tableA = 0;
            while(TableCipher.tableA < data.length)
            {
                int index = TableCipher.tableA;
                // Splits each int into high and low 16-bit chars and rebuilds the two halves
                // tableB and tableC from them.
                desBlock[0] = (char)(data[index] >> 16);
                desBlock[1] = (char)(data[index]);
                index++;
                desBlock[2] = (char)(data[index] >> 16);
                desBlock[3] = (char)(data[index]);
                TableCipher.tableB = (desBlock[0] << 16) + desBlock[1];
                TableCipher.tableC = (desBlock[2] << 16) + desBlock[3];

                // Key order is reversed for this block and restored at the end of it, so every
                // block runs with the same reversed schedule.
                TableCipher.reverseArray(arr);

                for(int i = 0; i < 16; i++)
                {
                    // In each round tableB is XORed with the round key and tableC with
                    // substitute(tableB). The add/subtract steps then swap the halves without a
                    // temporary, which is exact because int overflow wraps.
                    TableCipher.tableB = TableCipher.tableB ^ arr[i];
                    TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;

                    TableCipher.tableB += TableCipher.tableC;
                    TableCipher.tableC = TableCipher.tableB - TableCipher.tableC;
                    TableCipher.tableB = TableCipher.tableB - TableCipher.tableC;
                }

                // Undoes the swap from the sixteenth round before the final XOR with keys 16 and
                // 17.
                TableCipher.tableB = TableCipher.tableB + TableCipher.tableC;
                TableCipher.tableC = TableCipher.tableB - TableCipher.tableC;
                TableCipher.tableB = TableCipher.tableB - TableCipher.tableC;

                TableCipher.tableC = TableCipher.tableC ^ arr[16];
                TableCipher.tableB = TableCipher.tableB ^ arr[17];

                desBlock[0] = (char)(TableCipher.tableB >>> 16);
                desBlock[1] = (char)(TableCipher.tableB);

                desBlock[2] = (char)(TableCipher.tableC >>> 16);
                desBlock[3] = (char)(TableCipher.tableC);

                TableCipher.reverseArray(arr);

                int blockIndex = TableCipher.tableA;
                // A block at index tableA writes desData[2 * tableA] to [2 * tableA + 3]. Since
                // tableA grows by 2, the next block starts four chars later; for example, tableA =
                // 2 writes positions 4 to 7.
                desData[blockIndex * 2] = desBlock[0];
                desData[blockIndex * 2 + 1] = desBlock[1];
                desData[blockIndex * 2 + 2] = desBlock[2];
                desData[blockIndex * 2 + 3] = desBlock[3];

                TableCipher.tableA = blockIndex + 2;
            }

            // Only the first limit chars are returned, so limit must not exceed 2 * data.length.
            return new String(desData, 0, limit);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped and
        // the method never returns normally.
        throw (T) thrown;
    }
}
