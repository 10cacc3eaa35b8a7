package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;

/** @noinspection NullableProblems*/
public final class OtpTextWatcher implements TextWatcher {
	public final VerifyOtpScreen screen;

	public OtpTextWatcher(VerifyOtpScreen screen) {
		this.screen = screen;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		CharSequence text = screen.getBinding().smsCodeInput.getText();
		// submits the code on its own once six characters are entered
		if (text != null && text.length() == 6) {
			new AutoSubmitTimer(screen).start();
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
