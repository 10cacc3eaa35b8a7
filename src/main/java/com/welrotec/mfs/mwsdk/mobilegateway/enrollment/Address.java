/*
 * Address holds six text fields for an enrollment address, and each field has a getter and a
 * setter. Before returning its field, each getter builds strings with the two private decoders and
 * hands them to Logger2.record and Reporter.report; the setters only store the value. Every
 * accessor also updates guardIndex and guardMarker, two static counters kept modulo 128 and shared
 * by all instances, and in several accessors the parity of one counter decides whether the method
 * returns normally. The decoders lock BitPermuter.lock and ChecksumState.lock because they use
 * static fields of those classes as their loop variables.
 */
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import reporting.Reporter;

import app.codec2.Logger2;

import app.cipher2.ChecksumState;
import app.cipher2.BitPermuter;

/**
 * This class represents an address.
 *
 */
public class Address {

	/**
	 * Static and updated without locking, so whatever one accessor leaves here changes the branch
	 * taken by the next accessor on any Address instance.
	 */
	private static int guardIndex;
	/**
	 * Subtracted from every character in decodeShiftedString, so the net shift per character is
	 * predefinedKey minus this value.
	 */
	private static int shiftKey = 100;
	/**
	 * Passed to BitPermuter.permute and also mixed into each character by decodeXorString.
	 */
	private static long xorKey = -2672394729927376718L;
	private static int guardMarker = 1;
	/**
	 * String representing AddressLine1.
	 */
	private String line1;
	/**
	 * String representing AddressLine2.
	 */
	private String line2;
	/**
	 * String representing City.
	 */
	private String city;
	/**
	 * String representing State/Province.
	 */
	private String state;
	/**
	 * String representing Postal Code.
	 */
	private String postalCode;
	/**
	 * String representing Country.
	 */
	private String country;

	/**
	 * Decodes an obfuscated string by XOR-ing its characters with the static key.
	 * @param xored the encoded string
	 * @param shiftedIndex the index passed to the permutation
	 * @return the decoded string
	 */
	private static String decodeXorString(final String xored, int shiftedIndex) {
		// A null input becomes a null buffer, and what happens to it then is up to
		// BitPermuter.permute.
		final char[] xorBuffer = xored != null ? xored.toCharArray() : null;
		char[] outputData;
		// The loop below counts with the static BitPermuter.shiftA and shiftB, so the lock keeps
		// other threads from moving those counters mid-loop.
		synchronized(BitPermuter.lock) {
			outputData = BitPermuter.permute(xorKey, xorBuffer, shiftedIndex);
			// The output must have at least four characters; with fewer, the String constructor
			// below gets a negative count and throws.
			for (BitPermuter.shiftA = 4;BitPermuter.shiftA < outputData.length;BitPermuter.shiftA++) {
				BitPermuter.shiftB = BitPermuter.shiftA - 4;
				// Each character from index 4 on is XORed with one of the first four (index % 4)
				// and with the low 16 bits of (index - 4) * xorKey; for index 5 that is
				// outputData[1] and xorKey times one.
				outputData[BitPermuter.shiftA] = (char) (outputData[BitPermuter.shiftA] ^ outputData[BitPermuter.shiftA % 4] ^ (BitPermuter.shiftB) * (xorKey));
			}
		}
		/**
		 * We need to ignore the first 4 chars of the decoded message as it does not contains the
		 * result but garbage.
		 */
		return new String(outputData, 4, outputData.length - 4);
	}

	/**
	 * Decodes an obfuscated string by adding a key, rotating and optionally reversing it.
	 * @param msg the encoded string
	 * @param reversed whether the result is reversed
	 * @param shiftRightPos the number of positions to rotate
	 * @param messageLengthToProcess the number of characters to decode
	 * @param predefinedKey the value added to each character
	 * @return the decoded string
	 */
	private static String decodeShiftedString(final String msg, final boolean reversed, final int shiftRightPos,
			final int messageLengthToProcess, final int predefinedKey) {
		// A null msg is only touched inside the loop, so it throws a NullPointerException there
		// unless messageLengthToProcess is zero.
		final char[] message = msg != null ? msg.toCharArray() : null;
		char[] outputMessage;
		// The counters below are static fields of ChecksumState, so the lock is needed for the
		// whole decode.
		synchronized(ChecksumState.lock) {
			outputMessage = new char[messageLengthToProcess];
			// Only the first messageLengthToProcess characters are read; a larger value runs past
			// the input array and throws.
			for (ChecksumState.checksumA = 0; ChecksumState.checksumA < messageLengthToProcess; ChecksumState.checksumA++) {
				ChecksumState.checksumB = message[ChecksumState.checksumA];
				outputMessage[ChecksumState.checksumA] = (char) (ChecksumState.checksumB + predefinedKey);
				// The add and subtract wrap as char arithmetic; with predefinedKey 166, 'A' (65)
				// becomes 65 + 166 - 100 = 131.
				outputMessage[ChecksumState.checksumA] -= shiftKey;
			}
			// Rotates left by shiftRightPos: for "abcde" and 2, "ab" is moved to the end and "cde"
			// to the front, giving "cdeab". The value must not exceed the array length, or the
			// copies throw.
			if (shiftRightPos > 0) {
				ChecksumState.checksumC = shiftRightPos;
				char[] left = new char[outputMessage.length];
				System.arraycopy(outputMessage, 0, left, 0, left.length);
				System.arraycopy(left, 0, outputMessage,
						outputMessage.length - ChecksumState.checksumC, ChecksumState.checksumC);
				System.arraycopy(left, ChecksumState.checksumC, outputMessage, 0, outputMessage.length - ChecksumState.checksumC);
			}
			// The reversal runs after the rotation, so "cdeab" becomes "baedc".
			if (reversed) {
				final char[] temp = new char[outputMessage.length];
				for (ChecksumState.checksumA = 0; ChecksumState.checksumA < outputMessage.length; ChecksumState.checksumA++) {
					temp[ChecksumState.checksumA] = outputMessage[outputMessage.length - ChecksumState.checksumA - 1];
				}
				outputMessage = temp;
			}
		}
		return new String(outputMessage);
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		// Starting from the initial counters, getCity sets guardMarker to 65 here and then 33
		// before returning.
		guardMarker = (guardIndex + 65) % 128;
		double latitude = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// Each index argument is the sign of a platform value mapped to 1, 0 or -1, and this sign
		// is what reaches the decoder.
		Logger2.record(Address.decodeXorString("", latitude > 0.0 ? 1 : (latitude == 0.0
				? 0 : -1)).intern(), Address.decodeXorString("",
						ExpandableListView.getPackedPositionType(0)).intern());
		Reporter.report(Address.decodeXorString("", ViewConfiguration.getMaximumFlingVelocity()
				>> 16).intern(), Address.decodeShiftedString("", true,
						50 - (AndroidCharacter.getMirror('0')),
						6 - (ViewConfiguration.getWindowTouchSlop() >> 8),
						166 + ExpandableListView.getPackedPositionType(0)).intern());
		final String intern = city;
		guardMarker = (guardIndex + 33) % 128;
		return intern;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		guardMarker = (guardIndex + 3) % 128;
		long uptime = SystemClock.uptimeMillis();
		long threadTime = SystemClock.currentThreadTimeMillis();
		Logger2.record(Address.decodeXorString("", (uptime >= 0 ? (uptime == 0 ? 0 : 1) : -1) - 1)
				.intern(), Address.decodeShiftedString("", false,
						10 - (ExpandableListView.getPackedPositionGroup(0)),
						9 + (threadTime >= -1 ? (threadTime == -1 ? 0 : 1) : -1),
						208 + (byte) KeyEvent.getModifierMetaStateMask()).intern());
		float volume = AudioTrack.getMinVolume();
		long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		Reporter.report(Address.decodeXorString("", volume > 0 ? 1 : (volume == 0 ? 0 : -1))
				.intern(), Address.decodeShiftedString("", true, 3 + (TextUtils.lastIndexOf("",
						'0')), 5 - (TextUtils.indexOf("", '0', 0, 0)),
						167 - (zoomTimeout >= 0 ?
								(zoomTimeout == 0 ? 0 : 1) : -1)).intern());
		final String intern = country;
		// If getCountry runs first, guardMarker is 3, so guardIndex becomes 116, an even number,
		// and the country is returned.
		guardIndex = (guardMarker + 113) % 128;
		if((guardIndex % 2 ) != 0 ){
			try{
				throw null;
			}catch(Throwable e){
				throw e;
			}
		}
		return intern;
	}
	/**
	 * @return the line1
	 */
	public String getLine1() {
		// Unlike some getters, getLine1 never tests the counters, so it always returns line1.
		guardMarker = (guardIndex + 55) % 128;
		int processGroup = ExpandableListView.getPackedPositionGroup(0);
		long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		Logger2.record(Address.decodeXorString("", processGroup).intern(),
				Address.decodeShiftedString("", false, 5 + (ViewConfiguration.getKeyRepeatDelay()
						>> 16), 7 - (childPosition >= 0 ?
								(childPosition == 0 ? 0 : 1) : -1),
						195 + (Color.blue(0))).intern());
		Reporter.report(Address.decodeXorString("", KeyEvent.keyCodeFromString("")).intern(),
				Address.decodeShiftedString("", false, 2 + (ViewConfiguration.getDoubleTapTimeout()
						>> 16), 7 + (ExpandableListView.getPackedPositionType(0)),
						165 - (Color.green(0))).intern());
		final String intern = line1;
		guardMarker = (guardIndex + 97) % 128;
		return intern;
	}
	/**
	 * @return the line2
	 */
	public String getLine2() {
		guardMarker = (guardIndex + 53) % 128;
		Logger2.record(Address.decodeXorString("", 1 + (TextUtils.indexOf("", '0'))).intern(),
				Address.decodeXorString("", -1 - (TextUtils.lastIndexOf("", '0'))).intern());
		long cpuTime = android.os.Process.getElapsedCpuTime();
		Reporter.report(Address.decodeXorString("", ViewConfiguration.getMaximumDrawingCacheSize()
				>> 24).intern(), Address.decodeShiftedString("", false, 6 + (cpuTime >= 0 ?
						(cpuTime == 0 ? 0 : 1) : -1), 9 + (TextUtils.lastIndexOf("", '0')),
						163 + (Color.blue(0))).intern());
		final String intern = line2;
		// If getLine2 runs first, guardMarker is 53, so guardIndex becomes 160 % 128 = 32, which
		// is even and picks 61, so line2 is returned.
		guardIndex = (guardMarker + 107) % 128;
		if((guardIndex % 2 != 0 ? 69 : 61) == 61){
			return intern;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @return the postalCode
	 */
	public String getPostalCode() {
		// The first assignment is overwritten before it is read, so only the update after the
		// reads decides the return.
		guardMarker = (guardIndex + 9) % 128;
		float volume = AudioTrack.getMaxVolume();
		float fraction = TypedValue.complexToFraction(0, 0, 0);
		Logger2.record(Address.decodeXorString("", 1 - (volume > 0.0f ? 1 : (volume == 0 ?
				0 : -1))).intern(), Address.decodeShiftedString("", false, 12
						+ ((android.os.Process.getThreadPriority(0) + 20) >> 6),
						13 - (fraction >= 0 ? (fraction == 0 ? 0 : 1) : -1),
						202 - (KeyEvent.getDeadChar(0, 0))).intern());
		Reporter.report(Address.decodeXorString("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
				Address.decodeXorString("", KeyEvent.getDeadChar(0, 0)).intern());
		final String intern = postalCode;
		guardMarker = (guardIndex + 99) % 128;
		// With guardIndex 0, guardMarker becomes 99, which is odd and picks 29, so the postal code
		// is returned.
		if((guardMarker % 2 == 0 ? 47 : 29) != 47){
			return intern;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @return the state
	 */
	public String getState() {
		// The first update is replaced before the parity test, so only the second one, guardMarker
		// + 107, counts.
		guardIndex = (guardMarker + 121) % 128;
		Logger2.record(Address.decodeXorString("", (ViewConfiguration.getScrollBarSize()
				>> 8)).intern(), Address.decodeXorString("", (ViewConfiguration.getTouchSlop()
						>> 8)).intern());
		Reporter.report(Address.decodeXorString("", AndroidCharacter.getMirror('0') - 48).intern(),
				Address.decodeXorString("", (ViewConfiguration.getEdgeSlop() >> 16)).intern());
		final String intern = state;
		guardIndex = (guardMarker + 107) % 128;
		// With guardMarker 1, guardIndex is 108, which is even and picks 26, so state is returned.
		if((guardIndex % 2 != 0 ? 38 : 26) != 38){
			return intern;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		// The two intermediate sums are kept only modulo 128, so guardMarker ends as guardIndex +
		// 67 wrapped at 128.
		int stateVar = guardIndex + 35;
		guardMarker = stateVar % 128;
		this.city = city;
		int finalConst = guardIndex + 67;
		guardMarker = finalConst % 128;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		guardMarker = (guardIndex + 3) % 128;
		this.country = country;
		// The modulo is applied in a second step, so for a moment guardIndex can hold up to 202.
		guardIndex = guardMarker + 75;
		guardIndex = guardIndex % 128;
	}
	/**
	 * @param line1 the line1 to set
	 */
	public void setLine1(String line1) {
		// With the initial guardMarker 1, guardIndex becomes 104, which is even, so the method
		// returns after the store.
		guardIndex = guardMarker + 103;
		guardIndex =  guardIndex % 128;
		this.line1 = line1;
		if(guardIndex % 2 == 0){
			return;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @param line2 the line2 to set
	 */
	public void setLine2(String line2) {
		guardMarker = (guardIndex + 41) % 128;
		this.line2 = line2;
		// Here the store happens before the parity test, so line2 is already set whichever branch
		// is taken.
		if(guardMarker % 2 != 0){
			return;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @param postalCode the postalCode to set
	 */
	public void setPostalCode(String postalCode) {
		guardMarker = (guardIndex + 107) % 128;
		this.postalCode = postalCode;
		// With guardIndex 0, guardMarker is 107 and guardIndex becomes 218 % 128 = 90, which is
		// even and maps to 1, so the method returns.
		guardIndex = guardMarker + 111;
		guardIndex = guardIndex % 128;
		if((guardIndex % 2 != 0 ? 0 : 1) == 1){
			return;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		guardMarker = (guardIndex + 23) % 128;
		this.state = state;
		guardIndex = guardMarker + 25;
		guardIndex = guardIndex % 128;
		// With guardIndex 0, guardMarker is 23 and guardIndex becomes 48, which is even and maps
		// to 1, so the method returns.
		if((guardIndex % 2 != 0 ? 0 : 1) != 0){
			return;
		}
		try{
			throw null;
		}catch(Throwable e){
			throw e;
		}
	}

}
