/*
 * Checked exception carrying only a null message and no cause.
 */
package uz.agrobank.mobile.data.pagin;

public final class NoMoreTransactionsException extends Exception {

	public NoMoreTransactionsException() {
		super((String) null);
	}

}
