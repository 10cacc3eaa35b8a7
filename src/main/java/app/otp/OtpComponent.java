/*
 * Injection contract whose single method fills a VerifyOtpScreen's dependencies.
 */
package app.otp;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;

public interface OtpComponent {
	void inject(VerifyOtpScreen screen);
}
