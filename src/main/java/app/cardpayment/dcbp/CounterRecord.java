/*
 * Plain mutable pair of a long timestamp and an int count, both zero until set; nothing links the
 * two values.
 */
package app.cardpayment.dcbp;

public final class CounterRecord {

	private long timestamp;
	private int count;

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public final int getCount() {
		return this.count;
	}
}
