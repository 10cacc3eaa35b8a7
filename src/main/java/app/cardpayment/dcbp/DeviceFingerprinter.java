/*
 * Derives a device fingerprint by concatenating device attributes read through DeviceSource and
 * hashing the US-ASCII bytes with SHA-256. fingerprint() then hex-encodes that digest. Changing
 * the order or set of appended fields changes every resulting fingerprint.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class DeviceFingerprinter {

	private final Context context;
	private final DeviceInfo imeiSource;

	public DeviceFingerprinter(Context context, DeviceInfo imeiSource) {
		this.context = context;
		this.imeiSource = imeiSource;
	}

	public byte[] buildFingerprintBytes() {
		// A fresh DeviceSource snapshot is taken on every call.
		DeviceSource deviceData = new DeviceSource(this.context, "");
		StringBuilder sb = new StringBuilder();

		// osName and nfcSupport are appended unconditionally, and StringBuilder writes a null
		// String as the text null.
		sb.append(deviceData.osName);
		if (null != deviceData.manufacturer) {
			sb.append(deviceData.manufacturer);
		}
		if (null != deviceData.model) {
			sb.append(deviceData.model);
		}
		if (null != deviceData.product) {
			sb.append(deviceData.product);
		}
		if (null != deviceData.osUniqueIdentifier) {
			sb.append(deviceData.osUniqueIdentifier);
		}
		// The null check is on deviceData.imei, but the appended text comes from the injected
		// imeiSource.getImei().
		if (null != deviceData.imei) {
			sb.append(this.imeiSource.getImei());
		}
		if (null != deviceData.macAddress) {
			sb.append(deviceData.macAddress);
		}
		sb.append(deviceData.nfcSupport);

		// String.getBytes with US_ASCII replaces any non-ASCII character with '?', so names that
		// differ only in non-ASCII characters hash the same.
		return CryptoUtils.sha256(sb.toString().getBytes(StandardCharsets.US_ASCII));
	}

	public String fingerprint() {
		return CryptoUtils.toHex(buildFingerprintBytes());
	}
}
