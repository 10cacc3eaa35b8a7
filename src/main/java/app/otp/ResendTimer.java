/*
 * Sixty-second count-down that each second disables the resend button through the view model and
 * publishes the remaining time as minutes and seconds. When it finishes, it shows zero time and
 * re-enables resend.
 */
package app.otp;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;


import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;

public final class ResendTimer extends CountDownTimer {
	public final VerifyOtpScreen screen;

	public ResendTimer(VerifyOtpScreen screen) {
		super(60000L, 1000);
		this.screen = screen;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		screen.getViewModel().getButtonResend().setValue(false);
		// With 65000 ms left, t = 65, seconds = 65 % 60 = 5 and minutes = 65 / 60 = 1.
		long t = millisUntilFinished / 1000;
		long second = t % 60;
		// seconds are shown with two digits, e.g. "1:05"
		String secondStr = second < 10 ? "0" + second : String.valueOf(second);
		screen.timerText.setValue((t / 60) + ":" + secondStr);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onFinish() {
		screen.timerText.setValue("00:00");
		screen.getViewModel().getButtonResend().setValue(true);
	}
}
