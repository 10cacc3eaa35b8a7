/*
 * Holds a VAS instance identifier and a copy of a profile byte array, with one getter for each.
 * The constructor and both getters first pass strings built by the private decode routine to
 * Logger2.log and Reporter.report, then do their real work. Decode uses the shared OffsetState
 * lock and index, so decode calls from different threads run one at a time. The getters also
 * advance the static pathCounter and pathIndex fields, which all instances share.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.OffsetState;
import app.codec2.Logger2;

import reporting.Reporter;

public class DataPreparationResponse {
	// Counters that only alternate the control flow between calls
	private static int pathCounter = 1;
	/**
	 * Multiplied by each character's position inside decode; the product is a long, so only its
	 * low 16 bits survive the final cast to char.
	 */
	private static long xorKey = 5405479770497088818L;
	private static int pathIndex;
	private static char[] encodedChars = {};
	private String vasInstanceId;
	private byte[] vasProfile;

	public DataPreparationResponse(String vasInstanceId, byte[] vasProfile) {
		Logger2.log(decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46039),
				ViewConfiguration.getKeyRepeatDelay() >> 16, 23 - View.combineMeasuredStates(0, 0)).intern(),
				decode((char) (View.MeasureSpec.getSize(0) + 48247), 22 - ImageFormat.getBitsPerPixel(0),
				Gravity.getAbsoluteGravity(0, 0) + 11).intern());
		String tag = decode((char) (MotionEvent.axisFromString("") + 43826),
				34 - ExpandableListView.getPackedPositionType(0L), 4 - (android.os.Process.myPid() >> 22)).intern();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// The ternary chains reduce the float and the double to -1, 0 or 1; if scroll friction is
		// positive, for instance, the key becomes 1 - 1 = 0.
		Reporter.report(tag,
				decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
				38 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
				5 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
		this.vasInstanceId = vasInstanceId;
		// Stores a copy, so later writes to the caller's array do not change this object; a null
		// profile throws NullPointerException here, after the logging above has already run.
		this.vasProfile = vasProfile.clone();
	}

	/**
	 * Decodes {@code length} characters of the encoded table starting at {@code offset},
	 * XOR-ing each with its position times the key and with {@code key}.
	 */
	private static String decode(char key, int offset, int length) {
		// Holding the shared lock stops other decode calls from resetting OffsetState.index while
		// this loop reads and advances it.
		synchronized (OffsetState.lock) {
			char[] decoded = new char[length];
			OffsetState.index = 0;
			while (true) {
				int position = OffsetState.index;
				if (position >= length) {
					return new String(decoded);
				}
				// At position 0 the product term is zero, so the first character is just the table
				// entry XOR key.
				decoded[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ key);
				position++;
				OffsetState.index = position;
			}
		}
	}

	public String getVasInstanceId() {
		// With pathIndex 0, this sets pathCounter to 19; before the return, pathIndex becomes (19
		// + 113) % 128 = 4.
		int next = pathIndex + 19;
		pathCounter = next % 128;
		int parity = next % 2;
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		Logger2.log(decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46038),
				TextUtils.getOffsetAfter("", 0), 22 - ExpandableListView.getPackedPositionChild(0L)).intern(),
				decode((char) (20086 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
				42 - ImageFormat.getBitsPerPixel(0), 16 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
		float length = PointF.length(0.0F, 0.0F);
		long uptimeMillis = SystemClock.uptimeMillis();
		long uptimeMillis1 = SystemClock.uptimeMillis();
		Reporter.report(decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43825),
				35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
				(uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 3).intern(),
				decode((char) (11383 - TextUtils.getOffsetAfter("", 0)), 59 - (ViewConfiguration.getTouchSlop() >> 8),
				7 - MotionEvent.axisFromString("")).intern());
		String result = vasInstanceId;
		int after = pathCounter + 113;
		pathIndex = after % 128;
		int afterParity = after % 2;
		return result;
	}

	public byte[] getVasProfile() {
		// This is the same counter step as in getVasInstanceId with other constants: pathIndex 4
		// gives pathCounter 45, then pathIndex becomes (45 + 73) % 128 = 118.
		int next = pathIndex + 41;
		pathCounter = next % 128;
		int parity = next % 2;
		String logTag = decode((char) (View.combineMeasuredStates(0, 0) + 46039),
				android.os.Process.getThreadPriority(0) + 20 >> 6,
				(ViewConfiguration.getPressedStateDuration() >> 16) + 23).intern();
		float maxVolume = AudioTrack.getMaxVolume();
		Logger2.log(logTag, decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16864),
				(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67,
				13 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		String tag = decode((char) (43826 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 34 - Color.alpha(0),
				View.MeasureSpec.getMode(0) + 4).intern();
		char key = (char) (18465 - (ViewConfiguration.getScrollBarSize() >> 8));
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		Reporter.report(tag,
				decode(key, 79 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
				(ViewConfiguration.getDoubleTapTimeout() >> 16) + 7).intern());
		// A fresh copy is returned on each call, so a caller that changes the array cannot alter
		// the stored profile.
		byte[] profile = vasProfile.clone();
		int after = pathCounter + 73;
		pathIndex = after % 128;
		int afterParity = after % 2;
		return profile;
	}

}
