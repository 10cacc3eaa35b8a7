/*
 * OtpHiltFragment injects itself, cast to OtpVerificationScreen, through this single method.
 */
package app.p2p.otp;

import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen;

public interface OtpComponent {
  void inject(OtpVerificationScreen fragment);
}
