package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/** Binding of res/layout/p04_verify_otp_screen.xml: the SMS code */
public final class P04VerifyOtpScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView p04OtpTitle;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final TextView p04TimerText;

  @NonNull
  public final Button p04Resend;

  public P04VerifyOtpScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView p04OtpTitle, @NonNull EditText smsCodeInput, @NonNull TextView p04TimerText, @NonNull Button p04Resend) {
    this.rootView = rootView;
    this.p04OtpTitle = p04OtpTitle;
    this.smsCodeInput = smsCodeInput;
    this.p04TimerText = p04TimerText;
    this.p04Resend = p04Resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P04VerifyOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P04VerifyOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p04_verify_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P04VerifyOtpScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p04_otp_title;
      TextView p04OtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (p04OtpTitle == null) {
        break missingId;
      }
      id = R.id.sms_code_input;
      EditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }
      id = R.id.p04_timer_text;
      TextView p04TimerText = ViewBindings.findChildViewById(rootView, id);
      if (p04TimerText == null) {
        break missingId;
      }
      id = R.id.p04_resend;
      Button p04Resend = ViewBindings.findChildViewById(rootView, id);
      if (p04Resend == null) {
        break missingId;
      }
      return new P04VerifyOtpScreenBinding((LinearLayout) rootView, p04OtpTitle, smsCodeInput, p04TimerText, p04Resend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
