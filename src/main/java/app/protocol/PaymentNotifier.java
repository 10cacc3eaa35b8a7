/*
 * Hands transaction data to the engine's QR-code payment listener once it is ready, as a Runnable
 * the engine can schedule. run looks up the listener, writes a debug log line and a report, and
 * then calls onDataReadyForPayment with the engine and the captured TransactionContext, or logs a
 * warning when no listener is registered. Any throwable inside run is caught, logged with its
 * message and reported. decodeText rebuilds the log and report strings from the table field and a
 * per-call key. It keeps its working values in CipherState's static fields under CipherState.lock.
 */
package app.protocol;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.CipherState;
import app.codec2.Logger2;

import com.welrotec.mfs.mwsdk.payment.engine.QRCodePaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;


import reporting.Reporter;

public final class PaymentNotifier implements Runnable
{
	public static int counter = 0x01;
	public static int state = 0;
	/**
	 * decodeText reads this array as rows of six and looks up entries at row * 6 + column.
	 */
	public static final char[] table = {};
	public final TransactionContext dataPack;
	
	public final PaymentEngine source;

	public PaymentNotifier(PaymentEngine source, TransactionContext dataPack)
	{
		this.dataPack = dataPack;
		this.source = source;
	}

    /**
     * Decodes the first length characters of text two at a time. The text must have at least
     * length characters, or the array reads throw ArrayIndexOutOfBoundsException.
     */
    public static String decodeText(int length, String text, byte key)
    {
        char[] input = text.toCharArray();

        String result;
        synchronized (CipherState.lock)
        {
            char[] matrix = table;
            char[] tmp = new char[length];

            int rounds;

            // For an odd length the last character is decoded alone by subtracting the key, and
            // the pair loop stops before it. For example, length 5 gives pairs 0–1 and 2–3, and
            // character 4 becomes input[4] - key.
            if (length % 2 != 0)
            {
                rounds = length - 1;
                tmp[rounds] = (char) (input[rounds] - key);
            } else
            {
                rounds = length;
            }

            // Lengths 0 and 1 leave no pair to process and go straight to the final XOR.
            if (rounds > 1)
            {
                CipherState.roundCounter = 0;

                while (CipherState.roundCounter < rounds)
                {
                    CipherState.inputChar = input[CipherState.roundCounter];
                    CipherState.outputChar = input[CipherState.roundCounter + 1];

                    // A pair of identical characters cannot be placed in the grid, so both are
                    // only shifted down by the key.
                    if (CipherState.inputChar == CipherState.outputChar)
                    {
                        tmp[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
                        tmp[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
                    } else
                    {
                        // Each character splits into a row (value / 6) and a column (value % 6).
                        CipherState.keyIndex = CipherState.inputChar / 6;
                        CipherState.seed = CipherState.inputChar % 6;
                        CipherState.blockIndex = CipherState.outputChar / 6;
                        CipherState.mask = CipherState.outputChar % 6;

                        // When both share a column, each moves up one row and wraps from row 0 to
                        // row 5. For example, 14 (row 2, col 2) and 20 (row 3, col 2) become rows
                        // 1 and 2, so the lookup reads table[8] and table[14].
                        if (CipherState.seed == CipherState.mask)
                        {
                            CipherState.keyIndex = (CipherState.keyIndex + 6 - 1) % 6;
                            CipherState.blockIndex = (CipherState.blockIndex + 6 - 1) % 6;

                            int first = CipherState.keyIndex * 6 + CipherState.seed;
                            int second = CipherState.blockIndex * 6 + CipherState.mask;

                            tmp[CipherState.roundCounter] = matrix[first];
                            tmp[CipherState.roundCounter + 1] = matrix[second];
                        } else if (CipherState.keyIndex == CipherState.blockIndex)
                        {
                            CipherState.seed = (CipherState.seed + 6 - 1) % 6;
                            CipherState.mask = (CipherState.mask + 6 - 1) % 6;

                            int first = CipherState.keyIndex * 6 + CipherState.seed;
                            int second = CipherState.blockIndex * 6 + CipherState.mask;

                            tmp[CipherState.roundCounter] = matrix[first];
                            tmp[CipherState.roundCounter + 1] = matrix[second];
                        } else
                        {
                            int first = CipherState.keyIndex * 6 + CipherState.mask;
                            int second = CipherState.blockIndex * 6 + CipherState.seed;

                            tmp[CipherState.roundCounter] = matrix[first];
                            tmp[CipherState.roundCounter + 1] = matrix[second];
                        }
                    }

                    CipherState.roundCounter += 2;
                }
            }

            // Every output character, including the odd trailing one, is finally XORed with
            // 0x359a.
            for (int i = 0; i < length; i++)
            {
                tmp[i] ^= 0x359a;
            }

            result = new String(tmp);
        }

        return result;
    }
	
	@Override
	public void run()
	{
        state = (counter + 23) % 128;
		try
		{
			// A listener that is not a QRCodePaymentServiceListener causes ClassCastException
			// here, which the catch block handles.
			final QRCodePaymentServiceListener listener = (QRCodePaymentServiceListener) source.getPaymentServiceListener();
            final String logTag = decodeText(14 - TextUtils.indexOf("", ""),

                    "",
                    (byte)(83 - (ViewConfiguration.getWindowTouchSlop()>>8))).intern();
            final double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Logger2.debug(logTag, decodeText((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 21,
                    "",

                    (byte)(14-(ViewConfiguration.getTouchSlop()>>8))).intern());

			Reporter.report(decodeText(Color.rgb(0, 0, 0) + 16777220, "",
                    (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 114)).intern(),
                    decodeText(13 - Color.argb(0, 0, 0, 0), "",
                    (byte)(MotionEvent.axisFromString("") + 63)).intern());

            // A non-null listener yields 95, which differs from 62 and so selects delivery. A null
            // listener yields 62 and takes the warning branch.
            if ((listener != null ? 95 : 62) != 62)
            {
                counter = (state + 27) % 128;
				if (counter % 2 == 0)
				{
					listener.onDataReadyForPayment(source, dataPack);
					int fault = 0 / 0;
				}
				else
					listener.onDataReadyForPayment(source, dataPack);
            }
            else
            {
                final String tag = PaymentEngine.getLogTag();
                final float length = PointF.length(0.0F, 0.0F);
                Logger2.warn(tag, decodeText(52 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        "",

                        (byte)(75-(ViewConfiguration.getMinimumFlingVelocity()>>16))).intern());
            }
		}
		catch (Throwable e)
		{
			// The exception message is appended to the decoded text and shows as null when the
			// throwable has none.
			Logger2.error(PaymentEngine.getLogTag(), decodeText(35 - (android.os.Process.myTid()>>22), "",

                    (byte)(View.getDefaultSize(0, 0) + 121)).intern() + e.getMessage());
            final int length = 4 - View.MeasureSpec.getMode(0);
            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			Reporter.report(decodeText(length, "",

                            (byte)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 115)).intern(),
                    decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 14, "",
                            (byte)(46 - Drawable.resolveOpacity(0, 0))).intern());
		}
	}
}
