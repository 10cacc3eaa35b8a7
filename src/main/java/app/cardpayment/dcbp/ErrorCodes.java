/*
 * Shared integer error codes in the 1101 to 1110 range. Through the interface inheritance, any
 * class that implements ErrorCodes also sees every constant from HttpErrorCodes.
 */
package app.cardpayment.dcbp;

public interface ErrorCodes extends HttpErrorCodes {

	int GENERAL_ERROR = 1101;
	int CRYPTO_ERROR = 1102;
	int SERVER_ERROR = 1103;	// general server error
	int LDE_ERROR = 1104;
	int SSL_ERROR_CODE = 1106;
	int HTTP_TIMEOUT_OCCURRED = 1107;
	int FAILED_TO_RETRIEVE_CERTIFICATE = 1108;
	int CARD_ALREADY_PROVISION = 1109;
	int USER_ALREADY_REGISTER = 1110;
}
