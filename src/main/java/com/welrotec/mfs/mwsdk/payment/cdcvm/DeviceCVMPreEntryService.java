/*
 * Runs as a started, non-bindable service that logs and reports on each start command. It then
 * registers a DeviceCVMPreEntryReceiver for one broadcast action and returns START_STICKY;
 * onDestroy logs, reports and unregisters that receiver. Log and report texts and the action
 * string come from decode, a block cipher that reads pairs of ints as 64-bit blocks. It runs 16
 * Feistel rounds with keys from the static key table, which is set in the static initializer. The
 * receiver field links registration in onStartCommand to removal in onDestroy, so a start must
 * come before a destroy.
 */
package com.welrotec.mfs.mwsdk.payment.cdcvm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.TableCipher;

public class DeviceCVMPreEntryService extends Service
{
	// round keys used by decode(int[], int)
	private static int[] keyTable;
	private static int branchSeed;
	private static final String TAG;
	private static int branchState;
	/**
	 * Kept from onStartCommand until onDestroy so that the instance that was registered is the one
	 * unregistered.
	 */
	private DeviceCVMPreEntryReceiver receiver;

	static
	{
		branchState = 1;
		initKeyTable();
		TAG = DeviceCVMPreEntryService.class.getName();
		int next = branchSeed + 11;
		branchState = next % 128;
		int parity = next % 2;
	}

	/**
	 * Decodes a string from blocks of encrypted data using a 16-round Feistel cipher.
	 */
	private static String decode(int[] data, int length)
	{
		// The lock covers the shared TableCipher fields index, left and right, which hold the
		// block state while decoding.
		synchronized (TableCipher.lock)
		{
			char[] block = new char[4];
			// Each int yields two chars, so 4 ints give 8 chars; the String is then cut to length.
			char[] result = new char[data.length << 1];
			// Copied because reverseArray reorders its argument in place, leaving the shared table
			// unchanged.
			int[] keys = (int[]) keyTable.clone();
			TableCipher.index = 0;
			while (true)
			{
				int index = TableCipher.index;
				if (index >= data.length)
				{
					return new String(result, 0, length);
				}
				// Two consecutive ints form one block, data[index] as the left half and data[index
				// + 1] as the right, each split into high and low chars; an odd data length would
				// read past the end.
				int word = data[index];
				char leftHigh = block[0] = (char) (word >> 16);
				char leftLow = block[1] = (char) word;
				char rightHigh = block[2] = (char) (data[index + 1] >> 16);
				index++;
				char rightLow = block[3] = (char) data[index];
				TableCipher.left = (leftHigh << 16) + leftLow;
				TableCipher.right = (rightHigh << 16) + rightLow;
				// Reversing before the rounds applies the keys last-to-first, inverting the
				// encryption order; the second reversal below restores the order for the next
				// block.
				TableCipher.reverseArray(keys);
				for (int round = 0; round < 16; round++)
				{
					// Each round XORs the left half with a round key, passes it through
					// substitute, XORs the result into the right half, then swaps the halves.
					TableCipher.right = TableCipher.substitute(TableCipher.left ^= keys[round]) ^ TableCipher.right;
					int swap = TableCipher.left;
					TableCipher.left = TableCipher.right;
					TableCipher.right = swap;
				}
				// The final swap is undone and keys 16 and 17 are XORed into the halves, so the
				// key table needs at least 18 entries.
				int last = TableCipher.left;
				TableCipher.left = TableCipher.right;
				TableCipher.right = last;
				TableCipher.right = last ^ keys[16];
				TableCipher.left ^= keys[17];
				int left = TableCipher.left;
				block[0] = (char) (left >>> 16);
				block[1] = (char) left;
				int right = TableCipher.right;
				block[2] = (char) (right >>> 16);
				block[3] = (char) right;
				TableCipher.reverseArray(keys);
				// TableCipher.index still holds the block's first int here, so the block at ints 2
				// and 3 fills chars 4 to 7, and the index then moves on by 2.
				int position = TableCipher.index;
				result[position << 1] = block[0];
				result[(position << 1) + 1] = block[1];
				result[(position << 1) + 2] = block[2];
				result[(position << 1) + 3] = block[3];
				TableCipher.index = position + 2;
			}
		}
	}

	/**
	 * register receiver
	 * @return START_STICKY
	 */
	private int registerPreEntryReceiver( Intent rIntent , int rFlags , int rStartId)
	{
		Logger2.debug(TAG, decode(new int[]{}, 24 - (android.os.Process.myPid() >> 22))
				.intern());
		String actionStart = decode(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 35)
				.intern();
		
		IntentFilter prEntryIntent = new IntentFilter();
		prEntryIntent.addAction( actionStart );
		
		receiver = new DeviceCVMPreEntryReceiver();
		// RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU); earlier versions use the
		// two-argument form.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
		{
			registerReceiver( receiver , prEntryIntent , Context.RECEIVER_NOT_EXPORTED );
		}
		else
		{
			registerReceiver( receiver , prEntryIntent );
		}

		int exit = branchSeed + 57;
		branchState = exit % 128;
		int exitParity = exit % 2;
		// 1 equals Service.START_STICKY, so the system may restart the service after killing it
		// and call onStartCommand again.
		return 1;
	}

	public static void initKeyTable()
	{
		keyTable = new int[]{};
	}

	@Override
	public IBinder onBind(Intent rIntent)
	{
		int next = branchSeed + 35;
		branchState = next % 128;
		if ((next % 2 == 0 ? 0 : 1) == 0)
		{
			try
			{
				int parity = 88 / 0;
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
		// Returning null means clients cannot bind; the service works only in started mode.
		return null;
	}

	@Override
	public void onDestroy()
	{
		int entry = branchState + 29;
		branchSeed = entry % 128;
		int entryParity = entry % 2;
		Logger2.debug(TAG, decode(new int[]{},
				27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
		String infoTag = decode(new int[]{},
				(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24).intern();
		int[] message = {};
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		Logger2.info(infoTag, decode(message, 8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern());
		Reporter.report(decode(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern(),
				decode(new int[]{},
				Color.alpha(0) + 10).intern());
		// Relies on registerPreEntryReceiver having run, since unregisterReceiver needs the
		// instance that was registered.
		unregisterReceiver( receiver );
		int exit = branchState + 35;
		branchSeed = exit % 128;
		int exitParity = exit % 2;
	}

	@Override
	public int onStartCommand(Intent rIntent , int rFlags, int rStartId)
	{
		int entry = branchState + 13;
		branchSeed = entry % 128;
		int entryParity = entry % 2;
		Logger2.info(decode(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 24)
				.intern(),
				decode(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 14).intern());
		Reporter.report(decode(new int[]{}, View.resolveSize(0, 0) + 4).intern(),
				decode(new int[]{},
				TextUtils.getCapsMode("", 0, 0) + 11).intern());
		
		// Registration comes after the start log and report, and its return value becomes this
		// method's result.
		int prEntryOperationSuccesful = registerPreEntryReceiver( rIntent , rFlags , rStartId );
		
		int exit = branchState + 125;
		branchSeed = exit % 128;
		if ((exit % 2 != 0 ? 1 : 0) == 0)
		{
			return prEntryOperationSuccesful;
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
	
}
