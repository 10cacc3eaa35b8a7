package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;

/** @noinspection NullableProblems*/
public final class OtpTextWatcher implements TextWatcher {
	public final VerifyOtpScreen screen;
	private AutoSubmitTimer pending;

	public OtpTextWatcher(VerifyOtpScreen screen) {
		this.screen = screen;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		CharSequence text = screen.getBinding().smsCodeInput.getText();
		// each edit drops the submit still waiting, so one code is sent once six characters are entered
		if (pending != null) {
			pending.cancel();
			pending = null;
		}
		if (text != null && text.length() == 6) {
			pending = new AutoSubmitTimer(screen);
			pending.start();
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
