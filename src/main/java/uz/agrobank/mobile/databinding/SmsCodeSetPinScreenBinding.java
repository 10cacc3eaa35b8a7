/*
 * Inflates sms_code_set_pin_screen and binds an OTP screen with an account number text, a resend
 * text, a timer text, a PinView for the code and a back image. The three-argument inflate inflates
 * the layout, optionally attaches it and checks eight ids in order, with no separate bind. The
 * status bar view, sms_text and view_tool_bar_title must exist but are dropped. The one-argument
 * inflate passes no parent and does not attach.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class SmsCodeSetPinScreenBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView accountNumber;

  public final TextView replayOtp;

  public final TextView timer;

  /**
   * Bound from verify_otp_pin_view.
   */
  public final PinView verifyOtpPinView;

  /**
   * Bound from view_tool_bar_back.
   */
  public final ImageView toolbarBackImage;

  /**
   * The back image comes first and the root fifth, unlike the field order; any call must follow
   * this parameter order, because the three TextViews can be swapped without a compile error.
   */
  public SmsCodeSetPinScreenBinding(ImageView toolbarBackImage,
      TextView accountNumberText, TextView replayOtpText,
      TextView timerText, ConstraintLayout rootView,
      PinView otpPinView) {
    this.rootLayout = rootView;
    this.accountNumber = accountNumberText;
    this.replayOtp = replayOtpText;
    this.timer = timerText;
    this.verifyOtpPinView = otpPinView;
    this.toolbarBackImage = toolbarBackImage;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static SmsCodeSetPinScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view, which is later cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.sms_code_set_pin_screen, parent, false);
    // The root is attached before validation, so a missing child can leave it inside parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so the error path can name the view that failed.
    missingId: {
      id = R.id.account_number;
      TextView accountNumberText = (TextView) ViewBindings.findChildViewById(root, R.id.account_number);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.replay_otp;
      TextView replayOtpText = (TextView) ViewBindings.findChildViewById(root, R.id.replay_otp);
      if (replayOtpText == null) {
        break missingId;
      }

      // The status bar view is only checked for presence.
      id = R.id.sms_code_card_screen_status_bar_view;
      StatusBarSizeView smsCodeCardScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(root, R.id.sms_code_card_screen_status_bar_view);
      if (smsCodeCardScreenStatusBarView == null) {
        break missingId;
      }

      // sms_text is required, but no field keeps it.
      id = R.id.sms_text;
      TextView smsText = (TextView) ViewBindings.findChildViewById(root, R.id.sms_text);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timerText = (TextView) ViewBindings.findChildViewById(root, R.id.timer);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verify_otp_pin_view;
      PinView otpPinView = (PinView) ViewBindings.findChildViewById(root, R.id.verify_otp_pin_view);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.view_tool_bar_back;
      ImageView toolbarBackImage = (ImageView) ViewBindings.findChildViewById(root, R.id.view_tool_bar_back);
      if (toolbarBackImage == null) {
        break missingId;
      }

      // This view is cast to ImageView, so the layout must declare an ImageView or a subclass
      // under this id, or a ClassCastException is thrown instead of the missing-view error.
      id = R.id.view_tool_bar_title;
      ImageView viewToolBarTitle = (ImageView) ViewBindings.findChildViewById(root, R.id.view_tool_bar_title);
      if (viewToolBarTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element.
      return new SmsCodeSetPinScreenBinding(toolbarBackImage, accountNumberText, replayOtpText,
          timerText, (ConstraintLayout) root, otpPinView);
    }
    // For example, if only timer is absent, id is R.id.timer here and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent is accepted because attachToParent is false, so addView is never reached.
   */
  public static SmsCodeSetPinScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
