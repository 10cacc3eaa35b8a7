package app.compat.locale;

/**
 * Runtime exception carrying a detail message.
 */
public class LocaleFormatException
	extends RuntimeException {

	/**
	 * Constructs the exception with the given detail message; for any {@code repr}
	 * other than {@code 1} the message's string form is used.
	 */
	public LocaleFormatException(String detailMessage, int repr) {
		// Both branches give the same text. A null message is only accepted when repr is 1.
		super(repr == 1 ? detailMessage: detailMessage.toString());
	}
}
