/*
 * Binds verify_otp_screen: a title, the code input, a timer text and a resend button, under a
 * LinearLayout root. inflate produces the tree and calls bind, which looks up the four views in
 * order. bind returns the binding only when each view is found; otherwise it throws with the name
 * of the first missing one.
 */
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

/** Binding of res/layout/verify_otp_screen.xml: the SMS code */
public final class VerifyOtpScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Button resend;

  public VerifyOtpScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView otpTitle, @NonNull EditText smsCodeInput, @NonNull TextView timerText, @NonNull Button resend) {
    this.rootView = rootView;
    this.otpTitle = otpTitle;
    this.smsCodeInput = smsCodeInput;
    this.timerText = timerText;
    this.resend = resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done with addView afterwards, so a null parent with
   * attachToParent true throws.
   */
  @NonNull
  public static VerifyOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is otp_title, sms_code_input, timer_text, resend. A missing timer_text leaves id at
   * that value, skips the resend lookup and leads to the throw below.
   */
  @NonNull
  public static VerifyOtpScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otp_title;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }
      id = R.id.sms_code_input;
      EditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }
      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }
      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }
      return new VerifyOtpScreenBinding((LinearLayout) rootView, otpTitle, smsCodeInput, timerText, resend);
    }
    // getResourceName gives the full package-qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
