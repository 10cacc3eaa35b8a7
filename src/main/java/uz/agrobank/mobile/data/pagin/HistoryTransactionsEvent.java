/*
 * Event type for history transactions whose single variant, LoadHistoryTransactions, is a
 * singleton reached through INSTANCE.
 */
package uz.agrobank.mobile.data.pagin;

public abstract class HistoryTransactionsEvent {

	private HistoryTransactionsEvent() {
		super();
	}

	/**
	 * The int argument is ignored; this constructor only delegates to the private one.
	 */
	public HistoryTransactionsEvent(int i) {
		this();
	}

	public static final class LoadHistoryTransactions extends HistoryTransactionsEvent {

		public static final HistoryTransactionsEvent.LoadHistoryTransactions INSTANCE;

		private LoadHistoryTransactions() {
			super(0);
		}

		static {
			HistoryTransactionsEvent.LoadHistoryTransactions instance = new HistoryTransactionsEvent.LoadHistoryTransactions();
			INSTANCE = instance;
		}
	}
}
