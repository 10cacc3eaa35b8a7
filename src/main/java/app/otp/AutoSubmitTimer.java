/*
 * Count-down timer that fires about one second after it is started. It then reads the entered SMS
 * code and the stored user uuid from the screen, packs them into a JSON object and asks the view
 * model to check them. Any exception on the way is only printed, and nothing retries.
 */
package app.otp;

import android.os.CountDownTimer;


import com.google.gson.JsonObject;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM;


public final class AutoSubmitTimer extends CountDownTimer {
	public final VerifyOtpScreen screen;

	public AutoSubmitTimer(VerifyOtpScreen screen) {
		super(1000, 1000);
		this.screen = screen;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		try {
			JsonObject object = new JsonObject();
			object.addProperty("smsCode", String.valueOf(screen.getBinding().smsCodeInput.getText()));
			object.addProperty("uuid", screen.getLocalStorage().getUser_uuid());
			VerifyOtpVM vm = screen.getViewModel();
			// sends the verification request in a coroutine of the view model
			vm.checkSms("U3", object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
