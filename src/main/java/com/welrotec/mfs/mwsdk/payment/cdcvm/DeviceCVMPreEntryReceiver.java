/*
 * Reacts to a broadcast by logging and reporting, then switching StringDecoder off and marking
 * CvmRegistry.state active. Separately, init() logs and reports, then asks DeviceCVMManager to set
 * pre-entry activation to the single byte 0x01. The log and report texts come from decode, which
 * XORs a slice of the static character table. That table and its key are set in the static
 * initializer, so they are in place before any instance method runs. Two static counters, shared
 * by all methods, are advanced when each method starts and finishes.
 */
package com.welrotec.mfs.mwsdk.payment.cdcvm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;

import reporting.Reporter;

import app.codec2.StringDecoder;
import app.codec2.Logger2;

import app.cipher2.OffsetState;

import mapping.CvmRegistry;

public class DeviceCVMPreEntryReceiver
	extends BroadcastReceiver
{
	// encoded character table used by decode(char, int, int)
	private static char[] encodedChars;
	/**
	 * Mixed into each character as index * xorKey, so the mask changes with position; only the low
	 * 16 bits survive the char cast.
	 */
	private static long xorKey;
	/**
	 * Counter pair shared by all methods: each method adds a fixed step to one and stores the
	 * result modulo 128 into the other, so both stay in 0..127.
	 */
	private static int branchSeed;
	private static final String TAG;
	private static int branchState;

	static
	{
		branchState = 1;
		// Runs before TAG is set and before any decode call, since decode reads encodedChars and
		// xorKey.
		initTables();
		TAG = DeviceCVMPreEntryReceiver.class.getName();
		int next = branchSeed + 83;
		branchState = next % 128;
		if ((next % 2 == 0 ? 47 : 10) != 10)
		{
			try
			{
				int parity = 0 / 0;
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
	}

	/**
	 * Decodes a string from the encoded character table.
	 */
	private static String decode(char key, int offset, int length)
	{
		// The lock guards OffsetState.index, which serves as the loop counter; without it, two
		// threads decoding at once would share and disturb the same position.
		synchronized (OffsetState.lock)
		{
			char[] result = new char[length];
			// Reset because the index is shared static state, left at the previous call's length.
			OffsetState.index = 0;
			while (true)
			{
				int index = OffsetState.index;
				if (index >= length)
				{
					return new String(result);
				}
				// At position 2 with key 0, this gives encodedChars[offset + 2] ^ (2 * xorKey),
				// cut to 16 bits; offset picks where in the table this string starts.
				result[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
				index++;
				OffsetState.index = index;
			}
		}
	}

	public static void initTables()
	{
		xorKey = 3577363963473639411L;
		encodedChars = new char[]{};
	}

	@Override
	public void onReceive(Context rContext, Intent rIntent)
	{
		int entry = branchState + 1;
		branchSeed = entry % 128;
		int entryParity = entry % 2;
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// Key and length come from platform calls on fixed inputs: a positive timeout has sign 1,
		// giving key 1 - 1 = 0, and any long-press timeout under 65536 ms shifts to 0, giving
		// length 25.
		String infoTag = decode((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
				Drawable.resolveOpacity(0, 0), 25 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		float complexToFloat = TypedValue.complexToFloat(0);
		Logger2.info(infoTag, decode((char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
				25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), KeyEvent.normalizeMetaState(0) + 9)
				.intern());
		// Shifting the fade duration right by 16 yields 0 for any value under 65536, so the report
		// key is then 0.
		char reportKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		long uptimeMillis = SystemClock.uptimeMillis();
		Reporter.report(decode(reportKey, 35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 4 - Gravity.getAbsoluteGravity(0, 0))
				.intern(),
				decode((char) (android.os.Process.myTid() >> 22), 38 - (KeyEvent.getMaxKeyCode() >> 16),
				9 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
		// The state change happens only after the log and report calls have returned.
		handleReceive( rContext, rIntent );
		int exit = branchSeed + 65;
		branchState = exit % 128;
		if ((exit % 2 == 0 ? 30 : 21) == 21)
		{
			return;
		}
		try
		{
			throw null;
		}
		catch (Throwable e)
		{
			throw e;
		}
	}
	
	private void handleReceive(Context rContext, Intent rIntent)
	{
		int entry = branchSeed + 63;
		branchState = entry % 128;
		int entryParity = entry % 2;
		Logger2.debug(TAG, decode((char) (62968 - TextUtils.indexOf("", '0')), 166 - (android.os.Process.myPid() >> 22),
				(byte) KeyEvent.getModifierMetaStateMask() + 38).intern());
		// Both calls go through static members, so they act on state shared beyond this receiver
		// instance.
		StringDecoder.setEnabled(false);
		CvmRegistry.state.setActive(true);
		int exit = branchSeed + 103;
		branchState = exit % 128;
		if ((exit % 2 != 0 ? 1 : 0) != 0)
		{
			return;
		}
		try
		{
			throw null;
		}
		catch (Throwable e)
		{
			throw e;
		}
	}

	private void activatePreEntry()
	{
		int entry = branchSeed + 61;
		branchState = entry % 128;
		int entryParity = entry % 2;
		String tag = TAG;
		// getDeadChar(0, 0) serves only as a numeric source for the decode key, like the other
		// platform calls around it.
		char key = (char) KeyEvent.getDeadChar(0, 0);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		float minVolume = AudioTrack.getMinVolume();
		Logger2.debug(tag, decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61,
				(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39).intern());
		try
		{
			// The one-byte array holding 0x01 is the activation value handed to the manager's
			// singleton.
			DeviceCVMManager.INSTANCE.setPreEntryActivation( new byte[]{ 0x01 } );
		}
		catch (ExceptionInInitializerError e)
		{
			// Only an initializer failure in the manager is caught: its message is appended to a
			// decoded prefix, and the method returns without the exit counter update.
			Logger2.error(TAG, decode((char) (MotionEvent.axisFromString("") + 26163), Color.argb(0, 0, 0, 0) + 100,
					66 - View.MeasureSpec.getMode(0)).intern() + e.getMessage());
			return;
		}
		int exit = branchState + 27;
		branchSeed = exit % 128;
		int exitParity = exit % 2;
	}

	/**
	 * init the receiver
	 */
	public void init()
	{
		int entry = branchSeed + 17;
		branchState = entry % 128;
		int entryParity = entry % 2;
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		// Tag and message come from two separate table slices; since getMirror('0') returns '0',
		// the tag offset is 48 - 48 = 0.
		Logger2.info(decode((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
				AndroidCharacter.getMirror('0') - 48, TextUtils.getOffsetBefore("", 0) + 25).intern(),
				decode((char) Color.green(0), 48 - Color.blue(0), TextUtils.getOffsetAfter("", 0) + 4).intern());
		char reportKey = (char) TextUtils.indexOf("", "", 0, 0);
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		String reportTag = decode(reportKey, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 34,
				TextUtils.getCapsMode("", 0, 0) + 4).intern();
		char messageKey = (char) Color.green(0);
		int messageOffset = 52 - View.resolveSizeAndState(0, 0, 0);
		float length = PointF.length(0.0F, 0.0F);
		Reporter.report(reportTag, decode(messageKey, messageOffset, 9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
		// init reaches the manager only through this call; the onReceive path never calls
		// activatePreEntry.
		activatePreEntry();
		int exit = branchState + 35;
		branchSeed = exit % 128;
		int exitParity = exit % 2;
	}
	
}
