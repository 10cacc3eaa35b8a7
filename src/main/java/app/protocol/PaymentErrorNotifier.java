/*
 * Delivers a payment error to the engine's registered listener as a Runnable, so the engine can
 * choose the thread that runs it. The constructor captures the engine and the error. run fetches
 * the listener, writes a debug log line and a report, and then either passes the error to onError
 * or logs a warning when no listener is set. decodeChars turns stored character strings into the
 * text for those log and report calls. Any throwable raised inside run is caught, logged with its
 * message and reported instead of propagating.
 */
package app.protocol;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.CounterHolder;
import app.codec2.Logger2;
import app.sdkconfig.ErrorDetail;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.QRCodePaymentServiceListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import reporting.Reporter;

public final class PaymentErrorNotifier implements Runnable
{
	public static int state = 1;
	public final SDKError error;
	
	public final PaymentEngine source;

	public static int counter = 0;

	public PaymentErrorNotifier(PaymentEngine source, ErrorDetail error)
	{
		this.error = error;
		this.source = source;
	}

	/**
	 * Each character is XORed with the key times its index and with a fixed long constant, and
	 * only the low 16 bits survive the narrowing back to char, so index 0 depends on the constant
	 * alone. The key and the running index live in CounterHolder's static fields, so the loop
	 * holds CounterHolder.lock to stop concurrent callers from overwriting each other's index.
	 */
	public static String decodeChars(String s,
                                     final int key)
    {
        final char[] input = s.toCharArray();

        synchronized (CounterHolder.lock)
        {
            CounterHolder.countB = key;


            final char[] output = new char[input.length];
            CounterHolder.countA = 0;


            while (CounterHolder.countA < input.length) {
                final char crypt = (char) (int) (input[CounterHolder.countA] ^ CounterHolder.countB * CounterHolder.countA ^ 0xfd4cb0a4c82ac56cL);
                output[CounterHolder.countA] = crypt;
                CounterHolder.countA++;
            }

            return new String(output);
        }
    }

	@Override
	public void run()
	{
		state = (counter + 57) % 128;
		try
		{
			// The cast means a listener of any other type raises ClassCastException, which the
			// catch block below logs and reports.
			final PaymentServiceListener listener = (QRCodePaymentServiceListener) source.getPaymentServiceListener();
            final String logTag = decodeChars("",
					View.resolveSize(0, 0) + 53453).intern();
            final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			Logger2.debug(logTag, decodeChars("",
					(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 52433).intern());
            final String reportTag = decodeChars("",
                    (ViewConfiguration.getMinimumFlingVelocity()>>16) + 63419).intern();
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			Reporter.report(reportTag, decodeChars("",
					(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18617).intern());
			
			if ((listener != null ? 0 : 1) != 0)
			{
                final String msg = decodeChars("",
						46638 - TextUtils.indexOf("", '0')).intern();

				Logger2.warn(PaymentEngine.getLogTag(), msg);

			}
			else
			{
				listener.onError(error);
			}
		}
		catch (Throwable e)
		{
            // A null exception message is appended as the text null by string concatenation.
            final String errorMsg = decodeChars("",
                    15216 - (byte) KeyEvent.getModifierMetaStateMask()).intern() +
                    e.getMessage();

			Logger2.error(PaymentEngine.getLogTag(), errorMsg);
			Reporter.report(decodeChars("", 63418 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                    decodeChars("", 35533 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
			return;
		}
		counter = (state + 69) % 128;
	}
}
