package app.otp;

import android.os.CountDownTimer;

import androidx.activity.q_2;

import com.google.gson.JsonObject;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM;

import app.mapping.e_2;

public final class AutoSubmitTimer extends CountDownTimer {
	public final VerifyOtpScreen screen;

	public AutoSubmitTimer(VerifyOtpScreen screen) {
		// One interval equal to the whole duration, so onFinish fires about a second after the
		// sixth character, with no useful tick.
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
			// The text is read when the timer ends, so edits made during the delay are what gets
			// sent.
			object.addProperty("smsCode", String.valueOf(screen.getBinding().smsCodeInput.getText()));
			object.addProperty("uuid", screen.getLocalStorage().getUuid());
			VerifyOtpVM vm = screen.getViewModel();
			// sends the verification request in a coroutine of the view model
			e_2.e(q_2.p(vm), null, 0, new HandleRequestContinuation(vm, "U3", object, null), 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
